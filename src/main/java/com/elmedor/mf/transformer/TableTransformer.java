/*
 * Answers "table" keys with the text of a boolean about the selected poker table, the table
 * manager or feature flags. transform switches on the key, and each known key sets result to a
 * Boolean whose toString gives "true" or "false". Unknown keys come back unchanged. The selected
 * table is fetched on every call, and with no table selected the three table checks are false.
 */
package com.elmedor.mf.transformer;

import com.elmedor.auth.FeatureFlags;
import com.elmedor.core.poker.GameLabels;
import com.elmedor.core.poker.PokerGameSession;
import com.elmedor.core.poker.TableManager;

import org.jetbrains.annotations.NotNull;

public final class TableTransformer implements LobbyTransformer {
    @NotNull
    private final String key;

    public TableTransformer() {
        key = "table";
    }

    @Override
    @NotNull
    public String transform(@NotNull String value) {
        // Starts as the key so that unmatched keys are returned as given.
        Object result = value;
        TableManager tableManager = TableManager.INSTANCE;
        switch (value) {
            case "withVideoChat":
                result = tableManager.hasVideoChat();
                break;
            case "isCashGame":
                result = isCashGame(TableManager.getSelectedTable());
                break;
            case "isPlayMoney":
                result = isPlayMoney(TableManager.getSelectedTable());
                break;
            case "showTheDealInBurgerMenu":
                // The numbers are flag bits passed to FeatureFlags.isAvailable.
                result = FeatureFlags.INSTANCE.isAvailable(8);
                break;
            case "showSessionSummaryInBurgerMenu":
                result = FeatureFlags.INSTANCE.isAvailable(4096);
                break;
            case "showRewardsInBurgerMenu":
                result = FeatureFlags.INSTANCE.isAvailable(16);
                break;
            case "showSportsInBurgerMenu":
                result = FeatureFlags.INSTANCE.isAvailable(256);
                break;
            case "withCasualThemes":
                result = TableManager.getHasOptionalThemes();
                break;
            case "showButtonsDividerInBurgerMenu":
                // The divider shows whenever any feature is enabled.
                result = FeatureFlags.INSTANCE.isAnyFeatureEnabled();
                break;
            case "showPokerInBurgerMenu":
                result = FeatureFlags.INSTANCE.isAvailable(64);
                break;
            case "showChallengesInBurgerMenu":
                result = FeatureFlags.INSTANCE.isAvailable(4);
                break;
            case "showCasinoInBurgerMenu":
                result = FeatureFlags.INSTANCE.isAvailable(1024);
                break;
            case "isTournGame":
                result = isTournGame(TableManager.getSelectedTable());
                break;
            default:
                break;
        }
        return result.toString();
    }

    /** The selected table is a ring (cash) game whose item is loaded. */
    private static boolean isCashGame(PokerGameSession table) {
        // The game item is checked for null before its type is read.
        return table != null && table.isCashGame() && table.getGameItem() != null
                && GameLabels.isRingOrTable(table.getGameItem().getType());
    }

    /** The selected table plays for play money (a cash table whose item is not loaded yet counts). */
    private static boolean isPlayMoney(PokerGameSession table) {
        return table != null && table.isPlayMoneyOrSafe();
    }

    /** The selected table is a sit-and-go or tournament table. */
    private static boolean isTournGame(PokerGameSession table) {
        return table != null && table.isSitAndGoGame();
    }

    @Override
    @NotNull
    public String getKey() {
        return key;
    }

    @Override
    public boolean staticTransformer() {
        // Unlike the other transformers here, it defers to the interface default instead of
        // returning true.
        return LobbyTransformer.StaticTransformerDefaults.isStaticTransformer(this);
    }
}
