package com.elmedor.auth;

import android.content.ContentResolver;
import android.content.Context;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.elmedor.casinog.App;
import com.elmedor.casinog.idlingresource.EspressoIdlingResource;
import com.elmedor.casinog.providers.GamesContract;
import com.elmedor.casinog.utils.ActionUtils;
import com.elmedor.casinog.utils.ConversionUtils;
import com.elmedor.casinog.utils.StringUtils;
import com.elmedor.mf.license.BrandLicense;

import java.util.AbstractCollection;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.LinkedList;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Static registry of casino games and their lobby sections, filled by storeGames and emptied by
 * clearAll. gamesByCode and sectionGameCodes are guarded by their own monitors, playableCache and
 * gameCounts are concurrent maps, and the other maps are used without a lock.
 */
public final class GameTypeRegistry {

    /**
     * A cache that stores JSON arrays of games by their associated source keys
     */
    @NonNull
    private static final Map<String, JsonArray> gameArrays = new HashMap<>();

    /**
     * Caches the source keys stored for each section
     */
    @NonNull
    private static final Map<String, Set<String>> sectionGames = new HashMap<>();

    /**
     * Caches all games by their lower-cased codes
     */
    @NonNull
    private static final HashMap<String, GameType> gamesByCode = new LinkedHashMap<>();

    /**
     * Caches the games' codes by section
     */
    @NonNull
    private static final HashMap<String, LinkedHashSet<String>> sectionGameCodes = new LinkedHashMap<>();

    /**
     * Caches information about whether the game is playable
     */
    @NonNull
    private static final Map<String, Boolean> playableCache = new ConcurrentHashMap<>();

    /**
     * Caches supplements (source titles) by section
     */
    @NonNull
    private static final Map<String, String> supplements = new HashMap<>();

    /**
     * Caches the number of games for each section
     */
    @NonNull
    private static final Map<String, Integer> gameCounts = new ConcurrentHashMap<>();

    /**
     * Only syncSelectedGames sets this, and nothing in this class sets it back to false.
     */
    private static boolean changed = false;

    /**
     * Kept as a single instance so removeCallbacks in scheduleRefresh can find and cancel the
     * pending post; a fresh lambda per call would never match.
     */
    private static final Runnable refreshTask = () -> refreshCaches();

    /**
     * The LobbyListener constructor posts its own registration, so this listener starts receiving
     * events shortly after the class is initialised. Any lobby or games change schedules a
     * refresh.
     */
    private static final LobbyListener lobbyListener = new LobbyListener() {
        @Override
        public void onLobbyChanged(@NonNull String s) {
            // The idling resource is released only under a casino license; the refresh below is
            // scheduled in every case.
            ActionUtils.runSafely(() -> {
                if (MfRAMService.getInstance().isCasinoLicense()) {
                    EspressoIdlingResource.INSTANCE.release();
                }
                return null;
            });
            scheduleRefresh();
        }

        @Override
        public void onGamesChanged() {
            scheduleRefresh();
        }
    };

    public static boolean isChanged() {
        return changed;
    }

    /**
     * @param game The supplement key
     * @return The supplement value for the specified key
     */
    @Nullable
    public static String getSupplement(@NonNull String game) {
        return supplements.get(game);
    }

    /**
     * @param key The source key
     * @return Whether games are cached for {@code key}
     */
    public static boolean hasCachedResult(@NonNull String key) {
        return gameArrays.containsKey(key);
    }

    /**
     * @param code The game code
     * @return The game if it is cached and playable, null otherwise
     */
    @Nullable
    public static GameType getPlayableGame(@NonNull String code) {
        // isPlayable runs first and fills playableCache as a side effect.
        return isPlayable(code) ? gamesByCode.get(code.toLowerCase(Locale.US)) : null;
    }

    @Nullable
    public static GameType getGame(@NonNull String code) {
        return gamesByCode.get(code.toLowerCase(Locale.US));
    }

    /**
     * The code is compared as stored from getTtName, not lower-cased, so this match is
     * case-sensitive, unlike getGame.
     */
    public static boolean isGameInSection(@NonNull String sectionKey, @NonNull String code) {
        synchronized (sectionGameCodes) {
            Collection<String> values = sectionGameCodes.get(sectionKey);
            return values != null && values.contains(code);
        }
    }

    /**
     * Never returns null. A code with no cached game gives false and is not cached. A cached
     * result is reused until clearPlayableCache or clearAll runs, even if login state or lobby
     * flags have changed since.
     */
    public static Boolean isPlayable(@NonNull String code) {
        boolean isAllowed = false;
        GameType game = gamesByCode.get(code.toLowerCase(Locale.US));
        if (game != null) {
            isAllowed = true;
            // Keyed by the game's own code, so lookups that differ only in case share one entry.
            Boolean playable = playableCache.get(game.getTtName());
            if (playable != null) {
                // Don't do the latter computations
                return playable;
            }
        }
        // Filter out non-playable casino games
        if (isAllowed) {
            // A game whose type is 999 is never playable.
            if (game.getGType() != 999L) {
                isAllowed = true;
            } else {
                isAllowed = false;
            }
            // Applies only while logged out with legal-age filtering on. An adult tag without a
            // value blocks the game under any license; a tag with a value blocks it only when the
            // value equals the active license name, ignoring case.
            if (!MfRAMService.getInstance().isLoggedIn() && MfLobbyService.getInstance().isLegalAgeFiltered()) {
                GameTag parse = GameTag.parse(MfLobbyService.getInstance().getAdultTag());
                if (null != parse && game.getSession().hasTag(parse.getName())) {
                    String value = parse.getValue();
                    if (null == value || value.equalsIgnoreCase(BrandLicense.getActiveLicense().getName())) {
                        isAllowed = false;
                    }
                }
            }
        }
        if (isAllowed) {
            final boolean liveGamesVisible = MfRAMService.getInstance().isCasinoLiveGamesVisible();
            // Games of level 4 are hidden unless live games are visible.
            final boolean liveGame = game.getLevel() == 4;
            isAllowed = liveGamesVisible || !liveGame;
        }
        if (isAllowed && MfLobbyService.getInstance().isCanadaFixEnabled()) {
            // In that case any game whose type appears in the lobby's type array is blocked.
            if (MfLobbyService.getInstance().isRcCountry()) {
                JsonArray gTypeArray = MfLobbyService.getInstance().getGTypeArray();
                for (int i = 0; i < gTypeArray.size(); i++) {
                    if (gTypeArray.get(i).getAsLong() == game.getGType()) {
                        isAllowed = false;
                        break;
                    }
                }
            }
        }
        if (isAllowed && AppConfig.isExperimentalEnabled()) {
            // Acts as an allow-list: only game types among the vendor ids pass, and a null set
            // blocks every game.
            HashSet<Long> vendorIds = MfLobbyService.getInstance().loadVendorIds("NONE");
            isAllowed = vendorIds != null ? vendorIds.contains(game.getGType()) : false;
        }
        // When game is null, isAllowed is still false here, since every check above requires it.
        if (game != null) {
            // Cache this result
            playableCache.put(game.getTtName(), isAllowed);
        }
        return isAllowed;
    }

    /**
     * Clears the caches and refetches the games
     */
    private static void refreshCaches() {
        // Without a casino license the caches are kept and nothing is refetched.
        if (MfRAMService.getInstance().isCasinoLicense()) {
            clearAll();
            MfGamesService.INSTANCE.refreshGames();
        }
    }

    /**
     * @param normalized A normalized user provided string
     * @param pair A lobby section
     * @return Whether the localized name of the section equals {@code normalized}
     */
    private static boolean sectionMatches(@NonNull String normalized, @NonNull JsonRule pair) {
        String s = pair.getKey();
        // The section's localised name goes through the same toWordKey normalisation as the search
        // term before the comparison.
        return normalized.equals(StringUtils.toWordKey(MfLobbyService.getInstance().getL10nString(s)));
    }

    /**
     * @param word An input word to search
     * @param game The game to search
     * @return True if the word is found in the session tags
     */
    private static boolean sessionContains(@NonNull String word, @NonNull GameType game) {
        for (String s : game.getSession().getTagNames()) {
            // The caller passes an already lower-cased word, and this is a substring match.
            if (s.toLowerCase(Locale.ROOT).contains(word)) {
                return true;
            }
        }
        return false;
    }

    /**
     * @param word An input word to search
     * @param game The game to search
     * @return True if the word is found in the classifications
     */
    private static boolean classificationContains(@NonNull String word, @NonNull GameType game) {
        // The word should at least exist in one of the strings in the set
        for (String s : game.getClassifications()) {
            if (s.toLowerCase(Locale.ROOT).contains(word)) {
                return true;
            }
        }
        return false;
    }

    /**
     * Returns whether the short name of a game contains a given word
     * @param word An input word to search
     * @param game The game to search
     * @return Whether {@code word} exists in game's short name
     */
    private static boolean shortNameMatches(@NonNull String word, @NonNull GameType game) {
        // Case-sensitive substring match against the normalised term. String.contains is true for
        // an empty word, so a term that normalises to empty matches every game.
        return game.getShortName().contains(word);
    }

    /**
     * Gathers search results and locates them in the corresponding result map categories
     * @param search The user input search string
     * @return A map containing lobby games grouped by lobby section
     */
    @NonNull
    public static Map<JsonRule, Set<GameType>> searchGames(@NonNull String search) {
        // Keep insertion order
        Map<JsonRule, Set<GameType>> results = new LinkedHashMap<>();
        // The passes below run in a fixed order that decides the ranking. Within a section, games
        // keep the order in which they were first added. addToSectionMap keeps a game only in the
        // first section it lands in, unless the section is sticky. Example: a game is listed in
        // sections A and B, its name matches the term, and only B's name matches too. Pass 1
        // places the game in B, and pass 3 then skips it for A.
        MfLobbyService mfLobbyService = MfLobbyService.getInstance();
        List<JsonRule> list = mfLobbyService.getPriorityItems();
        Map<JsonRule, LinkedHashSet<String>> map = mapSectionsToCodes(list);
        Set<Map.Entry<JsonRule, LinkedHashSet<String>>> entries = map.entrySet();
        // Games of these sections are added even when already listed in another section
        List<JsonRule> sticky = mfLobbyService.getStickyItems();
        // Normalize the search term
        String s = StringUtils.toWordKey(search);
        // 1) The first check is whether any keys match the user term
        for (Map.Entry<JsonRule, LinkedHashSet<String>> entry : entries) {
            JsonRule pair = entry.getKey();
            // Pass 1 puts the name-matching games of a matching section ahead of its other games,
            // which pass 2 then appends.
            if (sectionMatches(s, pair)) {
                // Grab all items in that section
                for (String gameKey : entry.getValue()) {
                    GameType gameSearchCriteria = getPlayableGame(gameKey);
                    if (gameSearchCriteria != null && shortNameMatches(s, gameSearchCriteria)) {
                        addToSectionMap(results, pair, gameSearchCriteria, list, sticky);
                    }
                }
            }
        }
        // 2) Allow ALL games of matching sections to resurface at this point
        for (Map.Entry<JsonRule, LinkedHashSet<String>> entry : entries) {
            JsonRule pair = entry.getKey();
            if (sectionMatches(s, pair)) {
                // Grab all items in that section
                for (String gameKey : entry.getValue()) {
                    GameType game = getPlayableGame(gameKey);
                    if (game != null) {
                        addToSectionMap(results, pair, game, list, sticky);
                    }
                }
            }
        }
        // 3) Games whose short name matches, in any section
        for (Map.Entry<JsonRule, LinkedHashSet<String>> entry : entries) {
            JsonRule pair = entry.getKey();
            for (String gameKey : entry.getValue()) {
                GameType game = getPlayableGame(gameKey);
                if (game != null && shortNameMatches(s, game)) {
                    addToSectionMap(results, pair, game, list, sticky);
                }
            }
        }
        // 4) Any match in game attributes comes last
        if (search.length() > 0) {
            String word = search.toLowerCase(Locale.ROOT);
            for (Map.Entry<JsonRule, LinkedHashSet<String>> entry : entries) {
                JsonRule pair = entry.getKey();
                // Search the games using their session tags and classifications
                for (String gameKey : entry.getValue()) {
                    GameType game = getPlayableGame(gameKey);
                    if (game != null && (sessionContains(word, game) || classificationContains(word, game))) {
                        addToSectionMap(results, pair, game, list, sticky);
                    }
                }
            }
        }
        // 5) Return all games if no results were found
        if (results.isEmpty()) {
            for (Map.Entry<JsonRule, LinkedHashSet<String>> entry : entries) {
                JsonRule pair = entry.getKey();
                // Return all games
                for (String gameKey : entry.getValue()) {
                    GameType gameSearchCriteria = getPlayableGame(gameKey);
                    if (gameSearchCriteria != null) {
                        addToSectionMap(results, pair, gameSearchCriteria, list, sticky);
                    }
                }
            }
        }
        return results;
    }

    /**
     * searchGames keyed by the sections as lobby pages, as the search screen holds them.
     */
    @NonNull
    public static Map<PageKey, Set<GameType>> findGameCodes(@NonNull String search) {
        return new LinkedHashMap<>(searchGames(search));
    }

    /**
     * Caches the games of a source and associates them with the lobby sections
     * @param sectionKey Source key
     * @param response Raw source data
     * @param offset Number of leading games to drop
     */
    static void storeGames(@NonNull final String sectionKey, @NonNull JsonObject response, int offset) {
        // normalizeGames returns the response itself when it has no "games" key, so that response
        // must carry its own "data" array.
        JsonObject data = normalizeGames(response);
        JsonArray gamesArray = JsonUtils.getArray(data, "data");
        // Drop the first offset games
        for (int i = 0; i < offset; i++) {
            if (gamesArray.size() > 0) {
                gamesArray.remove(0);
            }
        }
        // Cache arrays by source key
        gameArrays.put(sectionKey, gamesArray);
        List<JsonRule> priorityItems = MfLobbyService.getInstance().buildGameItems();
        // Convert to list of games
        List<GameType> games = parseGames(gamesArray);
        // Subscribe to the new games' jackpots
        subscribeJackpots(games);
        // Cache games by their codes
        indexGamesByCode(games);
        for (JsonRule item : priorityItems) {
            final String itemKey = item.getKey();
            // The source keys already attached to this section; isAllowed decides from them
            // whether this source may join now.
            Set<String> codes = sectionGames.get(itemKey);
            if (codes == null) {
                codes = new LinkedHashSet<>();
                sectionGames.put(itemKey, codes);
            }
            if (item.isAllowed(sectionKey, codes)) {
                // Now proceed to associate the games with the given key
                String supp = JsonUtils.getString(data, "supp");
                // Stored only when the section key, with "casino_" removed, occurs in the source
                // key. For example, section "casino_slots" takes the title of source "top_slots".
                if (supp != null && StringUtils.isNonEmptyString(supp)) {
                    if (sectionKey.contains(itemKey.replace("casino_", ""))) {
                        supplements.put(itemKey, supp);
                    }
                }
                recordSectionCodes(games, item);
                codes.add(sectionKey);
                // My games depend on this
                if (itemKey.equals("player_recent_games")) {
                    RecentGames.addAllGames(games);
                }
                // Associate the following cached sources with this section as well
                for (String key : item.resolveKeys(sectionKey)) {
                    JsonArray details = gameArrays.get(key);
                    if (details != null) {
                        List<GameType> gameTypes = parseGames(details);
                        recordSectionCodes(gameTypes, item);
                        codes.add(key);
                    } else {
                        break;
                    }
                }
            }
        }
        for (JsonRule item : priorityItems) {
            final String itemKey = item.getKey();
            // May be null when no game of this section has been recorded.
            LinkedHashSet<String> urls = sectionGameCodes.get(itemKey);
            synchronized (sectionGameCodes) {
                item.collectKeys(urls);
            }
        }
        // Notify providers a single time
        notifyProviders();
    }

    /**
     * Notifies {@link GamesContract} subscribers about the new changes
     */
    private static void notifyProviders() {
        // All three game URIs are signalled on every call, whatever changed.
        Context context = App.getAppContext();
        ContentResolver resolver = context.getContentResolver();
        resolver.notifyChange(GamesContract.CategoryColumns.categoriesUri, null);
        resolver.notifyChange(GamesContract.GameColumns.casinoUri, null);
        resolver.notifyChange(GamesContract.VariantColumns.variantsUri, null);
    }

    /**
     * Subscribes to the jackpots of the games that have any.
     * @param games List of games
     * @see JackpotUpdateManager#addSubscription(long, String)
     */
    private static void subscribeJackpots(@NonNull List<GameType> games) {
        JackpotUpdateManager jackpotUpdateManager = JackpotUpdateManager.getInstance();
        for (GameType game : games) {
            // Games without a code are not subscribed.
            if (game.hasJackpots()) {
                String gameKey = game.getTtName();
                if (StringUtils.isNonEmptyString(gameKey)) {
                    jackpotUpdateManager.addSubscription(game.getLastId(), gameKey);
                }
            }
        }
    }

    /**
     * Caches the games by their lower-cased codes
     * @param games List of games
     */
    private static void indexGamesByCode(List<GameType> games) {
        for (GameType game : games) {
            String code = game.getTtName();
            if (StringUtils.isNonEmptyString(code)) {
                synchronized (gamesByCode) {
                    // Lower-cased with Locale.US to match the lookups in getGame and isPlayable. A
                    // later game with the same code replaces the earlier one but keeps its map
                    // position.
                    gamesByCode.put(code.toLowerCase(Locale.US), game);
                }
            }
        }
    }

    /**
     * Syncs the flag of each cached game with the pending codes of {@link MfRAMService}
     */
    static void syncSelectedGames() {
        List<String> selected = MfRAMService.getInstance().getPendingUrls();
        boolean modified = false;
        // The copy is shallow, so the flags below are changed on the cached game objects
        // themselves.
        Collection<GameType> games = copyGames().values();
        for (GameType game : games) {
            // Membership is checked on the exact code, so selection is case-sensitive.
            if (game.modified && !selected.contains(game.getTtName())) {
                game.modified = false;
                modified = true;
            } else if (!game.modified && selected.contains(game.getTtName())) {
                game.modified = true;
                modified = true;
            }
        }
        // Flushing and notifying happen only when at least one flag flipped.
        if (modified) {
            changed = true;
            MfRAMService.getInstance().requestFlushA();
            notifyProviders();
        }
    }

    /**
     * @param json JSON array representing a list of games
     * @return List of all mapped games of a feed
     */
    private static List<GameType> parseGames(@NonNull JsonArray json) {
        List<GameType> games = new LinkedList<>();
        for (JsonElement jsonElement : json) {
            // Elements that are not objects are skipped.
            if (jsonElement.isJsonObject()) {
                JsonObject object = JsonUtils.asObject(jsonElement);
                games.addAll(new GameTile(object).getTables());
            }
        }
        return games;
    }

    /**
     * @return A snapshot of all cached games
     */
    private static HashMap<String, GameType> copyGames() {
        synchronized (gamesByCode) {
            // Copying under the lock lets callers iterate without holding it while storeGames
            // keeps adding games.
            return new HashMap<>(gamesByCode);
        }
    }

    /**
     * Converts a response object with a "games" array into one containing a data node.
     *
     * @param response Original response object
     * @return A {@code JsonObject} containing data array
     */
    private static JsonObject normalizeGames(@NonNull JsonObject response) {
        // Some sources return a key other than "data"
        if (response.has("games")) {
            JsonArray gamesArray = JsonUtils.getArray(response, "games");
            String supp = JsonUtils.getString(response, "title");
            JsonObject data = new JsonObject();
            data.add("data", gamesArray);
            // A missing title becomes an empty string, which storeGames then treats as no
            // supplement.
            data.addProperty("supp", StringUtils.nullToEmpty(supp));
            return data;
        } else {
            return response;
        }
    }

    /**
     * @param codes Game codes to look up
     * @return The codes of the playable games among {@code codes}
     */
    @NonNull
    static ArrayList<String> getPlayableCodes(@NonNull List<String> codes) {
        ArrayList<String> result = new ArrayList<>();
        for (String code : codes) {
            GameType game = getPlayableGame(code);
            if (game != null) {
                result.add(game.getTtName());
            }
        }
        return result;
    }

    /**
     * @param items Lobby sections
     * @return Map of sections to their game codes
     */
    @NonNull
    private static Map<JsonRule, LinkedHashSet<String>> mapSectionsToCodes(@NonNull List<JsonRule> items) {
        Map<JsonRule, LinkedHashSet<String>> results = new LinkedHashMap<>();
        for (JsonRule s : items) {
            Set<String> matchingKeys = getSectionCodes(s.getKey());
            // The cast holds because getSectionCodes always returns a LinkedHashSet. Sections that
            // are equal under JsonRule.equals share one entry, and the later section's
            // codes win.
            results.put(s, (LinkedHashSet<String>) matchingKeys);
        }
        return results;
    }

    /**
     * Records the codes of the matching games in {@link #sectionGameCodes}
     *
     * @param games   Games to record
     * @param s The lobby section
     */
    private static void recordSectionCodes(@NonNull List<GameType> games, @NonNull JsonRule s) {
        String sectionKey = s.getKey();
        for (GameType game : games) {
            String url = game.getTtName();
            if (StringUtils.isNonEmptyString(url)) {
                // The per-section set is created lazily, so a section with no matching game has no
                // entry at all.
                if (s.matches(game)) {
                    synchronized (sectionGameCodes) {
                        LinkedHashSet<String> urls = sectionGameCodes.get(sectionKey);
                        if (urls == null) {
                            urls = new LinkedHashSet<>();
                            sectionGameCodes.put(sectionKey, urls);
                        }
                        urls.add(url);
                    }
                }
            }
        }
    }

    @NonNull
    private static LinkedHashSet<String> getSectionCodes(@NonNull String key) {
        LinkedHashSet<String> set = new LinkedHashSet<>();
        // Always returns a new set, so callers may modify it without touching the caches.
        switch (key) {
            case "my_games": {
                Collection<String> allUrls = RecentGames.getRecentGames();
                set.addAll(allUrls);
                break;
            }
            // The modified flag read here is the one set by syncSelectedGames.
            case "free_spin_bonuses": {
                Collection<GameType> games = copyGames().values();
                for (GameType game : games) {
                    if (game.modified) {
                        set.add(game.getTtName());
                    }
                }
                break;
            }
            default: {
                Set<String> selectedUrls = copySectionCodes(key);
                if (selectedUrls != null) {
                    if (!selectedUrls.isEmpty()) {
                        set.addAll(selectedUrls);
                    }
                }
                break;
            }
        }
        return set;
    }

    /**
     * @param games The map of games to process
     * @param pair The current key to process
     * @param game The game to add to the results
     * @param items The list of section pairs to check for duplicates
     * @param sectionKeys A list of pairs whose games are added regardless of the said duplicates
     */
    private static void addToSectionMap(@NonNull Map<JsonRule, Set<GameType>> games,
        @NonNull JsonRule pair, @NonNull GameType game, @NonNull List<JsonRule> items,
        @NonNull List<JsonRule> sectionKeys) {
        // No game should be listed in more sections
        boolean duplicate = false;
        // Only other sections in items count as duplicates; a repeat in the same section keeps its
        // first position.
        for (JsonRule it : items) {
            if (!it.equals(pair)) {
                Set<GameType> it1 = games.get(it);
                if (it1 != null && it1.contains(game)) {
                    duplicate = true;
                    break;
                }
            }
        }
        // Sticky sections take the game even when another section already holds it.
        if (!duplicate || sectionKeys.contains(pair)) {
            // Initialize the container
            Set<GameType> games1 = games.get(pair);
            if (games1 == null) {
                games1 = new LinkedHashSet<>();
                games.put(pair, games1);
            }
            // Add the new game
            games1.add(game);
        }
    }

    /**
     * Returns a map containing lobby sections mapped to their corresponding playable games.
     * @return Map containing all the lobby items mapped to their corresponding games
     */
    @NonNull
    public static Map<JsonRule, Set<GameType>> getGamesBySection() {
        Map<JsonRule, Set<GameType>> result = new LinkedHashMap<>();
        // Retrieve the lobby items
        List<JsonRule> priorityItems = MfLobbyService.getInstance().buildGameItems();
        Map<JsonRule, LinkedHashSet<String>> items = mapSectionsToCodes(priorityItems);
        new ListRangeFilter().moveMatchingToFront(items);
        Map<JsonRule, LinkedHashSet<String>> priorities = new ListRangeFilter()
                .buildRangeMap(priorityItems, items);
        // putAll replaces the values of sections already present without moving them and appends
        // any new sections.
        items.putAll(priorities);
        // Map the data
        for (Map.Entry<JsonRule, LinkedHashSet<String>> entry : items.entrySet()) {
            JsonRule currentGroup = entry.getKey();
            Set<String> value = entry.getValue();
            // Every section gets an entry, even when none of its games is playable.
            Set<GameType> games = new LinkedHashSet<>(32, 0.75F);
            result.put(currentGroup, games);
            for (String code : value) {
                // Ignore games that are not playable
                GameType game = getPlayableGame(code);
                if (null != game) {
                    games.add(game);
                }
            }
        }
        return result;
    }

    /**
     * @param key A lobby section key
     * @return Playable games contained in the section
     * @see #mapSectionsToCodes(List)
     */
    @NonNull
    public static LinkedHashSet<GameType> getSectionGames(String key) {
        AbstractCollection<String> items = getSectionCodes(key);
        // Initialize the returned set with a predicted size
        LinkedHashSet<GameType> actualGames = new LinkedHashSet<>(items.size());
        for (String item : items) {
            if (null != item) {
                GameType gameType = getPlayableGame(item);
                if (null != gameType) {
                    actualGames.add(gameType);
                }
            }
        }
        return actualGames;
    }

    /**
     * @param type   The game type
     * @param variant The game variant, or 0 for any variant
     * @return Codes of the games that match {@code type} and {@code variant}.
     */
    @NonNull
    public static Set<String> findGameCodes(long type, long variant) {
        Set<String> result = new HashSet<>();
        Set<Map.Entry<String, GameType>> entries = copyGames().entrySet();
        for (Map.Entry<String, GameType> entry : entries) {
            GameType gType = entry.getValue();
            if (gType.isPff()) {
                continue;
            }
            // If no variant is given, ignore this parameter
            boolean matchVType = true;
            // A variant of 0 matches any variant.
            if (0L != variant) {
                matchVType = gType.getVType() == variant;
            }
            // Compare the game type/variant with the given values
            if ((gType.getGType() == type) && matchVType) {
                if (StringUtils.isNonEmptyString(gType.getTtName())) {
                    result.add(gType.getTtName());
                }
                // With a variant, at most one code is returned. The map copy has no defined order,
                // so which match comes first is unspecified.
                if (0L != variant) {
                    // Only the first match is returned for a given variant
                    break;
                }
            }
        }
        return result;
    }

    @Nullable
    public static GameType findGame(long type, long variant) {
        GameType result = null;
        Set<String> keys = findGameCodes(type, variant);
        for (String key : keys) {
            // Returns the first playable game among the matches, or null.
            result = getPlayableGame(key);
            if (result != null) {
                break;
            }
        }
        return result;
    }

    /**
     * @param title The session name to look for
     * @return The code of the first game whose session name matches {@code title}
     */
    @Nullable
    public static String findGameByTitle(@NonNull String title) {
        Map<String, GameType> games = copyGames();
        // Compare only word characters
        String fixClean = title.replaceAll("[^\\w_]", "");
        for (GameType game : games.values()) {
            String sName = game.getSession().getName() != null
                    ? game.getSession().getName().replaceAll("[^\\w_]", "") : null;
            // Games without a session name never match, since equalsIgnoreCase(null) is false.
            if (fixClean.equalsIgnoreCase(sName)) {
                return game.getTtName();
            }
        }
        return null;
    }

    /**
     * @param locale A "type-variant" (or "type_variant") string
     * @return The code of the first game with that type and variant, or null
     */
    @Nullable
    public static String findGameByLocale(@NonNull String locale) {
        Map<String, GameType> games = copyGames();
        // "5_12" and "5-12" both give type 5 and variant 12. Anything that does not split into
        // exactly two parts returns null.
        String[] split = StringUtils.tokenize(locale.replace("_", "-"), "-");
        if (split.length != 2) {
            return null;
        }
        long typec = ConversionUtils.parseLongOrDefault(split[0], -1L);
        long typeo = ConversionUtils.parseLongOrDefault(split[1], -1L);
        // Unparseable parts default to -1 and are rejected along with negative values.
        if (typec < 0 || typeo < 0) {
            return null;
        }
        Collection<GameType> values = games.values();
        for (GameType gameType : values) {
            if (gameType.getGType() == typec && gameType.getVType() == typeo) {
                return gameType.getTtName();
            }
        }
        return null;
    }

    /**
     * Clears the cached playable states and notifies the providers
     */
    public static void clearPlayableCache() {
        // Must be called whenever an input of isPlayable changes, because cached results are
        // otherwise reused.
        playableCache.clear();
        notifyProviders();
    }

    /**
     * All cached elements are re-initialized
     */
    static synchronized void clearAll() {
        // Supplements and game counts survive this call.
        MfLogger.INSTANCE.logDebug(GameTypeRegistry.class, GameTypeRegistry::clearingMessage);
        gameArrays.clear();
        sectionGames.clear();
        // Clear games map
        synchronized (gamesByCode) {
            gamesByCode.clear();
        }
        synchronized (sectionGameCodes) {
            sectionGameCodes.clear();
        }
        // Reset
        playableCache.clear();
    }

    @NonNull
    private static String clearingMessage() {
        return "Mf - Clearing games cache. One should not be seeing this message very often.";
    }

    /**
     * @param key A lobby section key
     * @return The number of games cached for the corresponding section
     */
    public static int getGameCount(String key) {
        Integer integer = gameCounts.get(key);
        // Reflects the last refreshGameCounts, not the live section codes; unknown keys give 0.
        return integer != null ? integer : 0;
    }

    /**
     * @return The game codes of the given section.
     */
    @NonNull
    public static ArrayList<String> getSectionGameCodes(@NonNull String key) {
        synchronized (sectionGameCodes) {
            // Returns a copy with the codes as stored, so the caller may change it.
            return !sectionGameCodes.isEmpty() && sectionGameCodes.get(key) != null ?
                    new ArrayList<>(sectionGameCodes.get(key)) : new ArrayList<>();
        }
    }

    /**
     * @param games A lobby section key
     * @return The number of game codes recorded for the section
     */
    public static int countSectionGames(String games) {
        Set<String> set = copySectionCodes(games);
        return set != null ? set.size() : 0;
    }

    @Nullable
    private static LinkedHashSet<String> copySectionCodes(String games) {
        synchronized (sectionGameCodes) {
            LinkedHashSet<String> set = sectionGameCodes.get(games);
            if (set != null) {
                set = new LinkedHashSet<>(set);
            }
            // Null when the section has no recorded codes.
            return set;
        }
    }

    @NonNull
    public static ArrayList<GameType> getPlayableGames(@NonNull Collection<String> codes) {
        ArrayList<GameType> result = new ArrayList<>();
        for (String code : codes) {
            GameType game = getPlayableGame(code);
            if (game != null) {
                result.add(game);
            }
        }
        return result;
    }

    public static void scheduleRefresh() {
        MfGamesService.setFetching(false);
        // Each call cancels the pending refresh and restarts the delay, so a burst of events leads
        // to a single refreshCaches after the last one. The delay depends on whether the active
        // license uses fast refresh.
        boolean fastRefresh = BrandLicense.getActiveLicense().isFastRefresh();
        // Remove the previous callback if one exists...
        App.mainHandler.removeCallbacks(refreshTask);
        // ... and schedule a refresh
        App.mainHandler.postDelayed(refreshTask, fastRefresh ? 2000L : 300L);
    }

    /**
     * Rebuilds the per-section game count cache.
     */
    public static void refreshGameCounts() {
        rebuildGameCounts();
    }

    /**
     * Rebuilds the per-section game count cache under lock.
     */
    private static void rebuildGameCounts() {
        synchronized (sectionGameCodes) {
            // countSectionGames takes the same monitor again, which Java allows because monitors
            // are reentrant. Clearing first drops the counts of sections no longer recorded.
            Set<String> snapshot = new HashSet<>(sectionGameCodes.keySet());
            gameCounts.clear();
            for (String key : snapshot) {
                gameCounts.put(key, countSectionGames(key));
            }
        }
    }

    private GameTypeRegistry() {
    }

}
