/*
 * Translates "i18n" keys, where an optional mode symbol in the key chooses how the translated text
 * is post-processed. transform finds the first mode whose symbol appears anywhere in the key and
 * removes every copy of that symbol. It then translates the rest and applies the mode. Keys
 * without a symbol are translated as given.
 */
package com.elmedor.mf.transformer;

import com.elmedor.casinog.utils.StringUtils;
import com.elmedor.auth.TextResources;

import java.util.Locale;

import kotlin.NoWhenBranchMatchedException;

import org.jetbrains.annotations.NotNull;

public final class I18nTransformer implements LobbyTransformer {
    @NotNull
    private final String key;

    public I18nTransformer() {
        key = "i18n";
    }

    /**
     * Checks modes in declaration order, so a key holding both ^ and + is treated as CAPITALIZE.
     * Returns null when no symbol appears.
     */
    private final TextMode findTextMode(String name) {
        TextMode[] modes = TextMode.values();
        for (TextMode mode : modes) {
            if (name.contains(mode.getSymbol())) {
                return mode;
            }
        }
        return null;
    }

    @Override
    @NotNull
    public String transform(@NotNull String value) {
        TextMode mode = findTextMode(value);
        String result;
        if (mode != null) {
            // For example, "^welcome" becomes "welcome", which is translated and then has its
            // first letter capitalized.
            String stripped = value.replace(mode.getSymbol(), "");
            String translated = TextResources.translate(stripped);
            switch (mode) {
                case CAPITALIZE:
                    result = StringUtils.INSTANCE.capitalizeFirst(translated);
                    break;
                case UPPERCASE:
                    result = translated.toUpperCase(Locale.ROOT);
                    break;
                case LOWERCASE:
                    result = translated.toLowerCase(Locale.ROOT);
                    break;
                case REMOVE_NEW_LINES:
                    result = translated.replace("\n", " ");
                    break;
                case CONDENSED_SPACES:
                    // Swaps ordinary spaces for hair spaces (U+200A) to tighten the text.
                    result = translated.replace(" ", "\u200a");
                    break;
                case NON_DYNAMIC:
                    // Ignores the translation and returns the cached text for the stripped key.
                    result = TextResources.getCachedText(stripped);
                    break;
                default:
                    throw new NoWhenBranchMatchedException();
            }
            // A null from the chosen mode falls through to translating the raw key, symbol
            // included.
            if (result != null) {
                return result;
            }
        }
        result = TextResources.translate(value);
        return result;
    }

    @Override
    @NotNull
    public String getKey() {
        return key;
    }

    @Override
    public boolean staticTransformer() {
        return true;
    }

    /**
     * One marker character per mode; a key may contain the marker at any position.
     */
    private enum TextMode {
        CAPITALIZE("^"),
        UPPERCASE("+"),
        LOWERCASE("-"),
        REMOVE_NEW_LINES("!"),
        CONDENSED_SPACES("="),
        NON_DYNAMIC("#");

        @NotNull
        private final String symbol;

        TextMode(String symbol) {
            this.symbol = symbol;
        }

        @NotNull
        public final String getSymbol() {
            return symbol;
        }
    }
}
