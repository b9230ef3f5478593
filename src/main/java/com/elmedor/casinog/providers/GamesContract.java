/*
 * Defines the content URIs, column-name arrays and row builders used by GamesProvider. Each
 * builder turns a category (JsonRule), a game tile (GameTile) or a single table (GameType) into an
 * Object[] whose values line up by position with the matching columnNames array, ready for
 * MatrixCursor.addRow. applyFilters can post-process GameColumns rows: it finds columns by name
 * through columnIndex and overwrites flag values. Category rows fill only poker_display_name among
 * the poker columns, and game rows leave every poker column null.
 */
package com.elmedor.casinog.providers;

import android.content.ContentResolver;
import android.net.Uri;
import android.provider.BaseColumns;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.elmedor.auth.JsonRule;
import com.elmedor.auth.Currency;
import com.elmedor.auth.GameTile;
import com.elmedor.auth.GameType;
import com.elmedor.auth.GameTypeRegistry;

import java.util.List;

/**
 * Holds only static members; the nested column classes implement BaseColumns to inherit the _ID
 * column name.
 */
public final class GamesContract {

    private static final Uri baseUri = new Uri.Builder().scheme(ContentResolver.SCHEME_CONTENT).authority("uspa.elmedor.casino").build();

    /**
     * The static fields of the nested classes call this during their own initialization, which
     * first initializes GamesContract, so baseUri is already set.
     */
    static Uri getBaseUri () {
        return baseUri;
    }

    /**
     * Schema for the single-row cursor that GamesProvider returns for a categories/<section>
     * query.
     */
    public static final class CategoryColumns implements BaseColumns {

        public static final Uri categoriesUri = getBaseUri().buildUpon().appendPath("categories").build();

        /**
         * Eleven columns. categoryRow must supply values in exactly this order and count, because
         * MatrixCursor.addRow throws IllegalArgumentException when a row's length differs from the
         * column count.
         */
        static final String [] columnNames = {_ID, "_count",
                "is_consolidate",
                "poker_min_buy_in",
                "poker_max_buy_in",
                "poker_classification",
                "poker_play_money",
                "poker_buyin_currency",
                "poker_image_url",
                "poker_video_url",
                "poker_display_name"
        };


        /**
         * length is the game count computed by the caller: GamesProvider passes the number of
         * distinct sessions for enabled categories and the raw table count otherwise.
         */
        @NonNull
        static Object[] categoryRow(@NonNull JsonRule category, long length) {
            // The category name goes into the _ID column, the count into _count and isEnabled into
            // is_consolidate. Of the poker columns only poker_display_name is filled, from the
            // registry's supplement for the category name; the other seven stay null.
            Object [] row = { category.getName(), length,
                    category.isEnabled(),
                    null, // poker_min_buy_in
                    null, // poker_max_buy_in
                    null, // poker_classification
                    null, // poker_play_money
                    null, // poker_buyin_currency
                    null, // poker_image_url
                    null, // poker_video_url
                    GameTypeRegistry.getSupplement(category.getName())
            };
            return row;
        }
    }

    /**
     * Schema and row builders for game listings. gameRow emits one row per GameTile and
     * gameRowFromItem one row per GameType table, and both produce the same column layout.
     */
    public static final class GameColumns implements BaseColumns {

        public static final Uri gamesUri = getBaseUri().buildUpon().appendPath("games").build();
        /**
         * A filteredGames/<section>?tags=a;b query lists the section's games whose session has any
         * of the listed tags.
         */
        public static final Uri filteredGamesUri = getBaseUri().buildUpon().appendPath("filteredGames").build();
        public static final Uri casinoUri = gamesUri.buildUpon().appendPath("casino").build();

        // The category is not used; the casino games uri is always returned.
        public static Uri casinoUriFor(String category) {
            return casinoUri;
        }

        /**
         * Row values are positional: the column each value lands in is fixed only by its index in
         * this array. Inserting, removing or reordering a name therefore needs the same change in
         * gameRow and gameRowFromItem. Renaming an entry that applyFilters looks up makes
         * columnIndex return -1, and the write to row[-1] then throws
         * ArrayIndexOutOfBoundsException.
         */
        static final String [] columnNames = {_ID, "type", "_count",
                "name",
                "default_uuid",
                "is_multiplayer",
                "is_new",
                "is_exclusive",
                "is_o_exclusive",
                "is_hot",
                "is_high_roller",
                "multiplier_value",
                "is_jackpot_game",
                "jackpot_currency",
                "jackpot_value",
                "currency",
                "is_bet_based",
                "min_bet",
                "max_bet",
                "description",
                "image_url_square",
                "image_url_2_1",
                "image_url_16_9",
                "image_url_poster",
                "image_url_live",
                "video_url_square",
                "video_url_2_1",
                "video_url_16_9",
                "lines",
                "has_free_spins",
                "gtype_category_id",
                "gtype_category_label",
                "is_album",
                "v_id",
                "has_bonus_game",
                "max_seats",
                "status_meta",
                "has_wilds",
                "has_multiplier",
                "poker_max_win_to_display",
                "poker_game_item_type",
                "poker_buy_in_type",
                "poker_game_type",
                "poker_hand_type",
                "poker_game_type_name",
                "poker_speed",
                "poker_max_per_table",
                "poker_name",
                "poker_mobile_name",
                "poker_min_buy_in",
                "poker_max_buy_in",
                "poker_amount_on_head",
                "poker_lo_bet",
                "poker_hi_bet",
                "poker_blinds",
                "poker_is_play_money",
                "poker_currency",
                "poker_fpp_buy_in",
                "poker_start_time",
                "poker_entrants",
                "poker_min_players",
                "poker_max_players",
                "poker_pot_structure",
                "poker_rake",
                "poker_late_reg_ends",
                "poker_prize_pool",
                "poker_prize_unit",
                "poker_tourn_status",
                "poker_is_registration_open",
                "poker_tourn_variant_flags",
                "poker_tourn_progressive_knockout",
                "poker_is_pwd_protected",
                "poker_tourn_group_type",
                "poker_hi_lo",
                "poker_cap",
                "poker_ante",
                "poker_var_antes",
                "poker_reentry",
                "poker_ticket_names",
                "poker_is_zoom",
                "poker_is_stealth",
                "poker_is_early_bird",
                "poker_is_external_content",
                "poker_max_payout",
                "poker_sag_promo_payout_amount",
                "poker_club_id",
                "poker_awards"
        };

        // Clears the columns named by the given filter keys.
        static Object[] applyFilters (Object[] row, List<String> filters) {
            // Each key is handled independently. Keys with no case are ignored, and a repeated key
            // just writes the same value again. The array is modified in place and also returned.
            for (String filter : filters) {
                switch (filter) {
                    case "exclusive": {
                        // Example: is_exclusive sits at index 7 of columnNames (_ID 0, type 1,
                        // _count 2, name 3, default_uuid 4, is_multiplayer 5, is_new 6), so
                        // "exclusive" sets row[7] to FALSE.
                        int index = columnIndex("is_exclusive");
                        row[index] = Boolean.FALSE;
                        break;
                    }
                    case "fsb": {
                        // In rows from this class's builders, has_free_spins holds the table's
                        // modified value; this write replaces it with FALSE.
                        int index = columnIndex("has_free_spins");
                        row[index] = Boolean.FALSE;
                        break;
                    }
                    case "hot": {
                        int index = columnIndex("is_hot");
                        row[index] = Boolean.FALSE;
                        break;
                    }
                    case "highroller": {
                        int index = columnIndex("is_high_roller");
                        row[index] = Boolean.FALSE;
                        break;
                    }
                    case "mp": {
                        int index = columnIndex("is_multiplayer");
                        row[index] = Boolean.FALSE;
                        break;
                    }
                    case "multiplier": {
                        int index = columnIndex("multiplier_value");
                        // multiplier_value is numeric rather than boolean, so it is cleared with
                        // the Integer -1 instead of FALSE.
                        row[index] = -1;
                        break;
                    }
                    case "new": {
                        int index = columnIndex("is_new");
                        row[index] = Boolean.FALSE;
                        break;
                    }
                    case "o_exclusive": {
                        int index = columnIndex("is_o_exclusive");
                        row[index] = Boolean.FALSE;
                        break;
                    }
                }
            }
            return row;
        }

        /**
         * Builds the row for a whole tile. Tile-level values (name, tags, multiplier, images,
         * videos, status meta, multiple tables) come from the GameTile, and per-table values come
         * from its first table.
         */
        static Object[] gameRow (@NonNull  GameTile game) {

            List<GameType> tables = game.getTables();

            // The tile must have at least one table: on an empty list, get(0) throws
            // IndexOutOfBoundsException.
            GameType head = tables.get(0);
            Currency lastCurrency = head.getLastCurrency();

            // A jackpot is reported only when the table has jackpots and a last currency.
            // Otherwise is_jackpot_game is false and jackpot_currency is null, so toString is only
            // ever called on a non-null currency.
            boolean isJackpotGame = head.hasJackpots() && lastCurrency != null;
            String jackpotCurrency = isJackpotGame? lastCurrency.toString() : null;
            Currency currency = head.getCurrency();

            // The image columns square, 2_1, 16_9, poster and live take getImageUrl indexes 1, 2,
            // 0, 3 and 4; the video columns square, 2_1 and 16_9 take 1, 2 and 0. _count receives
            // tables.size() boxed as an Integer. In this builder, the columns labelled
            // is_bet_based, min_bet and max_bet receive hasAvailableTable, getEarliestEndTime and
            // getLatestStartTime.
            Object [] row = {
                    head.getTtId(),
                    "TYPE_CASINO",
                    tables.size(), // _count
                    game.getName(),
                    head.getTtName(),
                    head.isMultiplayer(),
                    game.hasTag("New"),
                    game.hasTag("Exclusive"),
                    game.hasTag("o_Exclusive"),
                    game.hasTag("Hot"),
                    game.hasTag("High Roller"),
                    game.multiplierValue(),
                    isJackpotGame,
                    jackpotCurrency,
                    head.getLastAmount(),
                    currency != null? currency.toString() : null,
                    game.hasAvailableTable(), // is_bet_based
                    game.getEarliestEndTime(), // min_bet
                    game.getLatestStartTime(), // max_bet
                    head.getDescription(),
                    game.getImageUrl(1),
                    game.getImageUrl(2),
                    game.getImageUrl(0),
                    game.getImageUrl(3),
                    game.getImageUrl(4),
                    game.getVideoUrl(1),
                    game.getVideoUrl(2),
                    game.getVideoUrl(0),
                    head.getLines(),
                    head.modified,
                    head.getLobbyKey(),
                    head.getLobbyName(),
                    game.hasMultipleTables(),
                    head.getVId(),
                    head.getFlag16(),
                    head.getMaxStake(),
                    game.getStatusMeta(),
                    head.getWilds(),
                    head.getMultiplier(),

                    null,  // poker_max_win_to_display
                    null,  // poker_game_item_type
                    null,  // poker_buy_in_type
                    null,  // poker_game_type
                    null,  // poker_hand_type
                    null,  // poker_game_type_name
                    null,  // poker_speed
                    null,  // poker_max_per_table
                    null,  // poker_name
                    null,  // poker_mobile_name
                    null,  // poker_min_buy_in
                    null,  // poker_max_buy_in
                    null,  // poker_amount_on_head
                    null,  // poker_lo_bet
                    null,  // poker_hi_bet
                    null,  // poker_blinds
                    null,  // poker_is_play_money
                    null,  // poker_currency
                    null,  // poker_fpp_buy_in
                    null,  // poker_start_time
                    null,  // poker_entrants
                    null,  // poker_min_players
                    null,  // poker_max_players
                    null,  // poker_pot_structure
                    null,  // poker_rake
                    null,  // poker_late_reg_ends
                    null,  // poker_prize_pool
                    null,  // poker_prize_unit
                    null,  // poker_tourn_status
                    null,  // poker_is_registration_open
                    null,  // poker_tourn_variant_flags
                    null,  // poker_tourn_progressive_knockout
                    null,  // poker_is_pwd_protected
                    null,  // poker_tourn_group_type
                    null,  // poker_hi_lo
                    null,  // poker_cap
                    null,  // poker_ante
                    null,  // poker_var_antes
                    null,  // poker_reentry
                    null,  // poker_ticket_names
                    null,  // poker_is_zoom
                    null,  // poker_is_stealth
                    null,  // poker_is_early_bird
                    null,  // poker_is_external_content
                    null,  // poker_max_payout
                    null,  // poker_sag_promo_payout_amount
                    null,  // poker_club_id
                    null   // poker_awards
            };

            return row;
        }

        /**
         * Builds the tile row, then clears the flag columns named by the given filter keys; the
         * provider uses this for enabled categories.
         */
        static Object[] gameRowWithFilters (GameTile game, @NonNull List<String> filters) {
            return applyFilters(gameRow(game), filters);
        }

        /**
         * Scans GameColumns.columnNames linearly and returns the first exact, case-sensitive
         * match, or -1 when the name is absent. Example: "is_multiplayer" returns 5.
         */
        private static int columnIndex (@NonNull String name) {
            int sz = columnNames.length;
            for (int i = 0; i < sz; i++) {
                final String candidate = columnNames[i];
                if (candidate.equals(name)) {
                    return i;
                }
            }
            return -1;
        }

        /**
         * Builds the row for one table. Per-table values come from this GameType and tile-level
         * values from its session. Several tables of one tile therefore yield rows that share
         * name, tags and images but differ in _ID and per-table fields.
         */
        static Object [] gameRowFromItem(@NonNull GameType game) {

            GameTile topGame = game.getSession();

            // _count is the session's table count, not 1, even though the row describes a single
            // table.
            List<GameType> tables = topGame.getTables();

            Currency lastCurrency = game.getLastCurrency();

            // Same jackpot rule as gameRow: a currency string appears only when jackpots exist and
            // the last currency is non-null.
            boolean isJackpotGame = game.hasJackpots() && lastCurrency != null;
            String jackpotCurrency = isJackpotGame? lastCurrency.toString() : null;
            Currency currency = game.getCurrency();

            // Unlike gameRow, the is_bet_based, min_bet and max_bet positions here hold this
            // table's getHasMinBet, getMinBet and getMaxBet; the image and video index mapping is
            // the same.
            Object [] row = {
                    game.getTtId(),
                    "TYPE_CASINO",
                    tables.size(), // _count
                    topGame.getName(),
                    game.getTtName(),
                    game.isMultiplayer(),
                    topGame.hasTag("New"),
                    topGame.hasTag("Exclusive"),
                    topGame.hasTag("o_Exclusive"),
                    topGame.hasTag("Hot"),
                    topGame.hasTag("High Roller"),
                    topGame.multiplierValue(),
                    isJackpotGame,
                    jackpotCurrency,
                    game.getLastAmount(),
                    currency != null? currency.toString() : null,
                    game.getHasMinBet(), // is_bet_based
                    game.getMinBet(), // min_bet
                    game.getMaxBet(), // max_bet
                    game.getDescription(),
                    topGame.getImageUrl(1),
                    topGame.getImageUrl(2),
                    topGame.getImageUrl(0),
                    topGame.getImageUrl(3),
                    topGame.getImageUrl(4),
                    topGame.getVideoUrl(1),
                    topGame.getVideoUrl(2),
                    topGame.getVideoUrl(0),
                    game.getLines(),
                    game.modified,
                    game.getLobbyKey(),
                    game.getLobbyName(),
                    topGame.hasMultipleTables(),
                    game.getVId(),
                    game.getFlag16(),
                    game.getMaxStake(),
                    topGame.getStatusMeta(),
                    game.getWilds(),
                    game.getMultiplier(),

                    null,  // poker_max_win_to_display
                    null,  // poker_game_item_type
                    null,  // poker_buy_in_type
                    null,  // poker_game_type
                    null,  // poker_hand_type
                    null,  // poker_game_type_name
                    null,  // poker_speed
                    null,  // poker_max_per_table
                    null,  // poker_name
                    null,  // poker_mobile_name
                    null,  // poker_min_buy_in
                    null,  // poker_max_buy_in
                    null,  // poker_amount_on_head
                    null,  // poker_lo_bet
                    null,  // poker_hi_bet
                    null,  // poker_blinds
                    null,  // poker_is_play_money
                    null,  // poker_currency
                    null,  // poker_fpp_buy_in
                    null,  // poker_start_time
                    null,  // poker_entrants
                    null,  // poker_min_players
                    null,  // poker_max_players
                    null,  // poker_pot_structure
                    null,  // poker_rake
                    null,  // poker_late_reg_ends
                    null,  // poker_prize_pool
                    null,  // poker_prize_unit
                    null,  // poker_tourn_status
                    null,  // poker_is_registration_open
                    null,  // poker_tourn_variant_flags
                    null,  // poker_tourn_progressive_knockout
                    null,  // poker_is_pwd_protected
                    null,  // poker_tourn_group_type
                    null,  // poker_hi_lo
                    null,  // poker_cap
                    null,  // poker_ante
                    null,  // poker_var_antes
                    null,  // poker_reentry
                    null,  // poker_ticket_names
                    null,  // poker_is_zoom
                    null,  // poker_is_stealth
                    null,  // poker_is_early_bird
                    null,  // poker_is_external_content
                    null,  // poker_max_payout
                    null,  // poker_sag_promo_payout_amount
                    null,  // poker_club_id
                    null   // poker_awards
            };

            return row;
        }


        /**
         * Single-table row with the category's filter keys applied; the provider uses it when a
         * category is not enabled and lists each table separately.
         */
        static Object[] gameRowFromItemWithFilters(@NonNull GameType game, @NonNull List<String> filters) {
            return applyFilters(gameRowFromItem(game), filters);
        }

    }

    /**
     * Schema for variant listings: one row per GameType, with the category id and label supplied
     * by the caller rather than read from the game.
     */
    public static final class VariantColumns implements BaseColumns {

        /**
         * The content URI for this table
         */
        public static final Uri variantsUri = getBaseUri().buildUpon().appendPath("variants").build();

        /**
         * Thirty-one columns, matched one for one by variantRow. Unlike GameColumns there is no
         * type, _count or poker column, and category_id and category_label come from the method's
         * arguments.
         */
        static final String [] columnNames = {_ID, "name",
                "uuid",
                "is_multiplayer",
                "is_new",
                "is_exclusive",
                "is_o_exclusive",
                "is_hot",
                "is_high_roller",
                "multiplier_value",
                "is_jackpot_game",
                "jackpot_currency",
                "jackpot_value",
                "currency",
                "is_bet_based",
                "min_bet",
                "max_bet",
                "description",
                "image_url_square",
                "image_url_2_1",
                "image_url_16_9",
                "image_url_poster",
                "image_url_live",
                "video_url_square",
                "video_url_2_1",
                "video_url_16_9",
                "category_id",
                "category_label",
                "lines",
                "has_free_spins",
                "has_bonus_game"
                };

        /**
         * categoryId is required and categoryLabel may be null; both are written as given into
         * category_id and category_label.
         */
        static Object[] variantRow(@NonNull GameType game, @NonNull String categoryId, @Nullable String categoryLabel) {

            // Tile-level values (name, tags, multiplier, images, videos) are read from the table's
            // session, so getSession must not return null here.
            GameTile session = game.getSession();

            Currency lastCurrency = game.getLastCurrency();

            boolean isJackpotGame = game.hasJackpots() && lastCurrency != null;
            String jackpotCurrency = isJackpotGame? lastCurrency.toString() : null;
            Currency currency = game.getCurrency();

            // Positional like the other builders: after lines, has_free_spins receives modified
            // and has_bonus_game receives getFlag16. The image and video indexes match
            // GameColumns.
            Object [] row = {
                    game.getTtId(),
                    session.getName(),
                    game.getTtName(),
                    game.isMultiplayer(),
                    session.hasTag("New"),
                    session.hasTag("Exclusive"),
                    session.hasTag("o_Exclusive"),
                    session.hasTag("Hot"),
                    session.hasTag("High Roller"),
                    session.multiplierValue(),
                    isJackpotGame,
                    jackpotCurrency,
                    game.getLastAmount(),
                    currency != null? currency.toString() : null,
                    game.getHasMinBet(), // is_bet_based
                    game.getMinBet(), // min_bet
                    game.getMaxBet(), // max_bet
                    game.getDescription(),
                    session.getImageUrl(1),
                    session.getImageUrl(2),
                    session.getImageUrl(0),
                    session.getImageUrl(3),
                    session.getImageUrl(4),
                    session.getVideoUrl(1),
                    session.getVideoUrl(2),
                    session.getVideoUrl(0),
                    categoryId,
                    categoryLabel,
                    game.getLines(),
                    game.modified,
                    game.getFlag16(),
            };

            return row;
        }

    }
}
