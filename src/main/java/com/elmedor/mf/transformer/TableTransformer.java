package com.elmedor.mf.transformer;

import com.elmedor.auth.FeatureFlags;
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
        // Keys that match no case are returned unchanged. Matched results come back through
        // toString.
        Object result = value;
        TableManager tableManager = TableManager.INSTANCE;
        switch (value) {
            case "withVideoChat":
                result = tableManager.hasVideoChat();
                break;
            case "isCashGame":
                result = tableManager.isCashGame();
                break;
            case "isPlayMoney":
                result = tableManager.isPlayMoney();
                break;
            case "showTheDealInBurgerMenu":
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
                result = tableManager.isTournGame();
                break;
            default:
                break;
        }
        return result.toString();
    }

    @Override
    @NotNull
    public String getKey() {
        return key;
    }

    @Override
    public boolean staticTransformer() {
        // Unlike the other transformers here, which return true, this one takes its static-ness
        // from the default in Transformer.
        return LobbyTransformer.StaticTransformerDefaults.isStaticTransformer(this);
    }
}
