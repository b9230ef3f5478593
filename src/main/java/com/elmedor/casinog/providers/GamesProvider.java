/*
 * Read-only content provider that builds in-memory MatrixCursors from GameTypeRegistry on every
 * query. onCreate registers six URI patterns. query matches the URI, reads an optional limit
 * parameter and collects rows through the GamesContract builders. It then optionally sorts the
 * rows by one column and registers the cursor for change notifications on the queried URI. Nothing
 * is stored: insert, update and delete change nothing, and getType returns null.
 */
package com.elmedor.casinog.providers;

import android.content.ContentProvider;
import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Context;
import android.content.UriMatcher;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.elmedor.casinog.providers.GamesContract.CategoryColumns;
import com.elmedor.casinog.providers.GamesContract.GameColumns;
import com.elmedor.casinog.providers.GamesContract.VariantColumns;
import com.elmedor.casinog.utils.AssertUtils;
import com.elmedor.casinog.utils.StringUtils;
import com.elmedor.auth.JsonRule;
import com.elmedor.auth.GameTile;
import com.elmedor.auth.GameType;
import com.elmedor.auth.GameTypeRegistry;
import com.elmedor.auth.MfLobbyService;
import com.elmedor.auth.MfLogger;
import com.elmedor.auth.PageKey;

import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.HashSet;
import java.util.LinkedHashSet;
import java.util.LinkedList;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

public class GamesProvider extends ContentProvider {

    /**
     * Shared by all instances; patterns are added in onCreate. A URI matching none of them returns
     * -1, for which query builds no cursor and returns null.
     */
    private static final UriMatcher uriMatcher = new UriMatcher(-1);

    @Nullable
    private static JsonRule findCategoryByName(@NonNull Map<JsonRule, Set<GameType>> gamesBySection, @NonNull String sectionName) {
        JsonRule category = null;
        for (JsonRule key : gamesBySection.keySet()) {
            if (key.getName().equals(sectionName)) {
                category = key;
            }
        }
        return category;
    }

    /**
     * Example: ?tags=Hot;New gives {hot, new}. An empty tags value gives a set holding one empty
     * string, and a missing parameter gives an empty set.
     */
    private static Set<String> parseTags(Uri uri) {

        Set<String> tagList = new HashSet<>();

        // Tags are given in the URI as ?tags=tag1;tag2 and are collected as lower case Strings.
        String tagsStr = uri.getQueryParameter("tags");
        if (tagsStr != null) {
            String decoded = Uri.decode(tagsStr);
            String lower = decoded.toLowerCase(Locale.ROOT);
            String [] unfiltered = lower.split(";");
            tagList.addAll(Arrays.asList(unfiltered));
        }

        return tagList;
    }

    @NonNull
    private Set<GameTile> collectGames(Collection<GameType> games) {

        Set<GameTile> tiles = new LinkedHashSet<>();
        for (GameType item : games) {
            GameTile session = item.getSession();
            tiles.add(session);
        }

        return tiles;
    }

    /**
     * Values are compared only when both are Boolean, both String or both Long. Mixed or other
     * types, such as the Integer in _count, compare as 0. A null sorts before any non-null value,
     * and two nulls are equal.
     */
    private static int compareRows(int column, String[] parsedSortOrder, Object[] row1, Object[] row2) {

        Object v1 = row1[column];
        Object v2 = row2[column];

        // Allowed types:
        //    Boolean
        //    Long
        //    String
        // All other types are ignored and will receive a 0 comparison.

        int ret = 0;
        if (v1 != null && v2 != null) {
            if (v1 instanceof Boolean && v2 instanceof Boolean) {
                ret = ((Boolean) v1).compareTo((Boolean) v2);
            } else if (v1 instanceof String && v2 instanceof String){
                ret = ((String) v1).compareTo((String) v2);
            } else if (v1 instanceof Long && v2 instanceof Long){
                ret = ((Long) v1).compareTo((Long) v2);
            } else {
                ret = 0;
            }
        } else if (v2 != null) {
            ret = -1;
        } else if (v1 != null) {
            ret = 1;
        }

        // sortRows has already checked that parsed[1] is asc or desc, ignoring case, and desc
        // flips the sign. Example: for name desc, "Blackjack" vs "Roulette" gives compareTo < 0,
        // times -1 > 0, so Roulette sorts first.
        String order = parsedSortOrder[1];
        int inverse = 1;
        String normal = order.toLowerCase(Locale.ROOT);
        switch (normal) {
            case "asc":
                // positive
                break;
            case "desc":
                // negative
                inverse = -1;
                break;
            default:
                break;
        }
        return inverse * ret;
    }


    /**
     * Every caller passes its full columnNames array as projection, so the sort column is looked
     * up by name in that schema, not in the client's projection. Sorting is skipped when
     * StringUtils.isNonEmptyString rejects sortOrder or when the order does not name an existing
     * column followed by asc or desc.
     */
    private void sortRows(@Nullable String[] projection, @Nullable String sortOrder, @NonNull List<Object[]> rows) {
        if (projection == null || !StringUtils.isNonEmptyString(sortOrder)) {
            return;
        }

        // Parse strings like "name asc" into "name", "asc" pairs.
        String[] parsed = StringUtils.tokenize(sortOrder, " ");
        // Anything other than exactly two space-separated tokens leaves the rows in collection
        // order.
        if (!AssertUtils.assertTrue(parsed.length == 2)) {
            // Invalid sort order string. Do nothing.
            return;
        }
        String dir = parsed[1];
        if (!AssertUtils.assertTrue("asc".equalsIgnoreCase(dir) || "desc".equalsIgnoreCase(dir))) {
            // Direction is neither asc nor desc. Do nothing.
            return;
        }

        // Find index of column to sort by within row set.
        int column = -1;
        for (int i = 0; i < projection.length; i++) {
            String c = projection[i];
            if (c.equals(parsed[0])) {
                column = i;
                break;
            }
        }
        if (!AssertUtils.assertTrue(column >= 0)) {
            // Invalid column descriptor. Do nothing.
            return;
        }

        // Copied to an effectively final local so the lambda can capture it. Collections.sort is
        // stable, so rows that compare equal keep the order in which they were collected.
        int finalColumn = column;
        Collections.sort(rows, (o1, o2) -> compareRows(finalColumn, parsed, o1, o2));
    }

    @Override
    public boolean onCreate() {
        // Codes: 1 categories/<section>, 2 games/<x>/<section>, 3 games/<x>/<y>/<game>, 4
        // variants, 5 variants/<category>/<game>, 6 filteredGames/<section>. Each * matches
        // exactly one path segment.
        uriMatcher.addURI("uspa.elmedor.casino", "categories/*", 1);
        uriMatcher.addURI("uspa.elmedor.casino", "games/*/*", 2);
        uriMatcher.addURI("uspa.elmedor.casino", "games/*/*/*", 3);
        uriMatcher.addURI("uspa.elmedor.casino", "filteredGames/*", 6);
        uriMatcher.addURI("uspa.elmedor.casino", "variants", 4);
        uriMatcher.addURI("uspa.elmedor.casino", "variants/*/*", 5);

        return true;
    }

    @Nullable
    @Override
    public Cursor query(@NonNull Uri uri, @Nullable String[] projection, @Nullable String selection, @Nullable String[] selectionArgs, @Nullable String sortOrder) {

        int match = uriMatcher.match(uri);
        MatrixCursor ret = null;

        // A missing or non-numeric limit yields -1, meaning no limit, and limit 0 yields empty
        // listings. The limit is applied while rows are collected, before sorting, so a sorted
        // query returns the first N rows collected, then sorted, not the top N by the sort column.
        int limitValue = parseIntParam(uri, "limit");


        switch (match) {
            case 1: {
                String[] columns = CategoryColumns.columnNames;
                String sectionName = uri.getLastPathSegment();

                // For a poker section, ret stays null, so this case returns a null cursor rather
                // than an empty one.
                if (!PageKey.isPokerPage(sectionName)) {
                    ret = new MatrixCursor(columns);

                    Map<JsonRule, Set<GameType>> gamesBySection = GameTypeRegistry.getGamesBySection();
                    JsonRule category = findCategoryByName(gamesBySection, sectionName);
                    if (category != null) {
                        Set<GameType> games = gamesBySection.get(category);
                        if (games != null) {
                            long gameCount;
                            // Enabled categories count distinct sessions and other categories
                            // count tables, matching how case 2 lists them.
                            if (category.isEnabled()) {
                                gameCount = collectGames(games).size();
                            } else {
                                gameCount = games.size();
                            }
                            Object [] row = CategoryColumns.categoryRow(category, gameCount);
                            ret.addRow(row);
                        }
                    }
                }
                break;
            }

            case 2: {
                String[] columns = GameColumns.columnNames;
                // For games/casino/<section> the last segment is the section name; the middle
                // segment is not read.
                String sectionName = uri.getLastPathSegment();
                ret = new MatrixCursor(columns);

                Map<JsonRule, Set<GameType>> gamesBySection = GameTypeRegistry.getGamesBySection();
                List<Object[]> rows = new LinkedList<>();

                if (!PageKey.isPokerPage(sectionName)) {
                    JsonRule category = findCategoryByName(gamesBySection, sectionName);

                    if (category != null) {
                        Set<GameType> games = gamesBySection.get(category);
                        if (games != null && !games.isEmpty()) {

                            // The category's included keys are handed to applyFilters, which
                            // clears the matching flag columns on every row of this listing.
                            List<String> filters = category.getIncludedKeys();

                            // Enabled categories give one row per distinct tile; otherwise each
                            // table gets its own row.
                            if (category.isEnabled()) {
                                // Collect the distinct sessions of the games.
                                Set<GameTile> collected = collectGames(games);
                                for(GameTile item : collected) {
                                    // A negative limit admits every row. Otherwise the loop keeps
                                    // iterating but adds nothing once rows reaches the limit.
                                    if (limitValue < 0 || rows.size() < limitValue) {
                                        Object [] row = GameColumns.gameRowWithFilters(item, filters);
                                        rows.add(row);
                                    }
                                }
                            } else {
                                for(GameType item : games) {
                                    if (limitValue < 0 || rows.size() < limitValue) {
                                        Object [] row = GameColumns.gameRowFromItemWithFilters(item, filters);
                                        rows.add(row);
                                    }
                                }
                            }
                        }

                        // Sorting and copying into the cursor happen only when the category
                        // exists; for a poker or unknown section the empty cursor is returned.
                        sortRows(columns, sortOrder, rows);

                        for (Object[] row: rows) {
                            ret.addRow(row);
                        }
                    }
                }
                break;
            }

            case 3: {
                String[] columns = GameColumns.columnNames;
                // Only the last segment, a game name, is read. The row describes that game's whole
                // session, with no filters, limit or sort.
                String gameName = uri.getLastPathSegment();
                ret = new MatrixCursor(columns);

                GameType playable = GameTypeRegistry.getPlayableGame(gameName);
                if (playable != null) {
                    GameTile session = playable.getSession();
                    Object [] row = GameColumns.gameRow(session);
                    ret.addRow(row);
                }
                break;
            }

            case 4: {
                String[] columns = VariantColumns.columnNames;
                // A query parameter takes precedence: it selects search results, and the gType and
                // vType parameters are then never read.
                String query = getQueryParam(uri, "query");
                String queryStr = null;
                if (query != null) {
                    queryStr = Uri.decode(query);
                }

                ret = new MatrixCursor(columns);

                Map<JsonRule, Set<GameType>> gamesBySection = null;
                GameType focusGame = null;

                if (queryStr != null) {
                    gamesBySection = GameTypeRegistry.searchGames(queryStr);
                } else {
                    String typeParam = getQueryParam(uri, "gType");
                    String subtypeParam = getQueryParam(uri, "vType");

                    Long gTypeId = null;
                    Long vTypeId = null;
                    // Both ids must parse, and Long.parseLong throws NumberFormatException for a
                    // missing (null) or non-numeric value. If only gType parses, gTypeId stays set
                    // but vTypeId is null, so the full section listing is used.
                    try {
                        gTypeId = Long.parseLong(typeParam);
                        vTypeId = Long.parseLong(subtypeParam);
                    } catch (NumberFormatException e) {
                        MfLogger.INSTANCE.logDebug(this, GamesProvider::invalidTypeMessage);
                    }

                    if (gTypeId != null && vTypeId != null) {
                        // If findGame returns null, both sources stay null and the cursor is
                        // empty.
                        focusGame = GameTypeRegistry.findGame(gTypeId, vTypeId);
                    } else {
                        gamesBySection = GameTypeRegistry.getGamesBySection();
                    }
                }

                List<Object[]> rows = new LinkedList<>();
                // At most one of gamesBySection and focusGame is non-null here, so only one branch
                // can add rows.
                if (gamesBySection != null) {
                    for (Map.Entry<JsonRule, Set<GameType>> item : gamesBySection.entrySet()) {
                        String categoryName = item.getKey().getName();

                        Set<GameType> games = item.getValue();

                        if (games != null && !games.isEmpty()) {
                            // The label is looked up once per category and shared by its rows; the
                            // category name itself becomes category_id.
                            String categoryLabel = MfLobbyService.getInstance().getL10nString(categoryName);
                            for (GameType game : games) {

                                if (limitValue < 0 || rows.size() < limitValue) {
                                    rows.add(VariantColumns.variantRow(game, categoryName, categoryLabel));
                                }
                            }
                        }
                    }
                } else if (focusGame != null) {
                    // A single focused game takes its category id and label from its own lobby key
                    // and lobby name.
                    String categoryId = focusGame.getLobbyKey();
                    String categoryLabel = focusGame.getLobbyName();
                    rows.add(VariantColumns.variantRow(focusGame, categoryId, categoryLabel));
                }

                sortRows(columns, sortOrder, rows);

                for (Object[] row : rows) {
                    ret.addRow(row);
                }

                break;
            }

            case 5: {
                String[] columns = VariantColumns.columnNames;
                List<String> pathSegments = uri.getPathSegments();
                int size = pathSegments.size();
                // The matcher guarantees exactly two segments after variants, so the last two path
                // segments are the category name and the game name.
                String categoryName = pathSegments.get(size - 2);
                String gameName = pathSegments.get(size - 1);

                ret = new MatrixCursor(columns);
                List<Object[]> rows = new LinkedList<>();

                GameType playable = GameTypeRegistry.getPlayableGame(gameName);
                if (playable != null) {
                    GameTile session = playable.getSession();
                    List<GameType> tables = session.getTables();

                    String categoryLabel = MfLobbyService.getInstance().getL10nString(categoryName);
                    // Every table of the game's session becomes a row labelled with the category
                    // from the URI, subject to the limit.
                    for (GameType table : tables) {
                        if (limitValue < 0 || rows.size() < limitValue) {
                            rows.add(VariantColumns.variantRow(table, categoryName, categoryLabel));
                        }
                    }

                    sortRows(columns, sortOrder, rows);

                    for (Object[] row : rows) {
                        ret.addRow(row);
                    }
                }
                break;
            }

            case 6: {
                String[] columns = GameColumns.columnNames;
                String sectionName = uri.getLastPathSegment();
                // The tags are lower-cased before they are handed to hasAnyTag.
                Set<String> tags = parseTags(uri);

                ret = new MatrixCursor(columns);

                Map<JsonRule, Set<GameType>> gamesBySection = GameTypeRegistry.getGamesBySection();
                List<Object[]> rows = new LinkedList<>();

                // Every category whose name equals the section contributes rows, not only the
                // first as with findCategoryByName, and no filter keys are applied.
                for (Map.Entry<JsonRule, Set<GameType>> item : gamesBySection.entrySet()) {
                    JsonRule spec = item.getKey();
                    String categoryName = spec.getName();
                    if (categoryName.equals(sectionName)) {
                        Collection<GameType> games = item.getValue();
                        for (GameType game : games) {
                            // The limit check comes before the tag test, but rows grow only on
                            // matches, so the limit counts matching rows. Each matching table adds
                            // its session's row, so a tile with several tables in the section
                            // appears once per table.
                            if (limitValue < 0 || rows.size() < limitValue) {
                                GameTile session = game.getSession();
                                boolean hasTags = session.hasAnyTag(tags);
                                if (hasTags) {
                                    rows.add(GameColumns.gameRow(session));
                                }
                            }
                        }
                    }
                }

                sortRows(columns, sortOrder, rows);

                for (Object[] row : rows) {
                    ret.addRow(row);
                }
                break;
            }
        }
        if (ret != null) {
            Context context = getContext();
            if (context != null) {
                ContentResolver resolver = context.getContentResolver();

                // The cursor's observer is registered for this URI and its descendants, so a
                // notifyChange on either reaches it.
                ret.setNotificationUri(resolver, uri);
            }
        }
        return ret;
    }

    /**
     * A missing parameter also gives -1, because Integer.parseInt(null) throws
     * NumberFormatException.
     */
    private static int parseIntParam (@NonNull Uri uri, @NonNull String paramName) {
        int limitValue = -1;
        try {
            String limitStr = getQueryParam(uri, paramName);
            limitValue = Integer.parseInt(limitStr);
        } catch (NumberFormatException ignored) {}
        return limitValue;
    }

    @Nullable
    private static String getQueryParam (@NonNull Uri uri, @NonNull String paramName) {
        return uri.getQueryParameter(paramName);
    }

    private static String invalidTypeMessage() {
        return "Not a valid gType or vType";
    }

    @Nullable
    @Override
    public String getType(@NonNull Uri uri) {
        // No MIME types are declared; every URI reports null.
        return null;
    }

    @Nullable
    @Override
    public Uri insert(@NonNull Uri uri, @Nullable ContentValues values) {
        // Unsupported Operation
        return null;
    }

    @Override
    public int delete(@NonNull Uri uri, @Nullable String selection, @Nullable String[] selectionArgs) {
        // Unsupported Operation
        return 0;
    }

    @Override
    public int update(@NonNull Uri uri, @Nullable ContentValues values, @Nullable String selection, @Nullable String[] selectionArgs) {
        // Unsupported Operation
        return 0;
    }
}
