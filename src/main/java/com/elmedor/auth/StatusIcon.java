/*
 * Three statuses, each carrying a symbol string; WARNING's symbol is two chars long and the other
 * two are one char.
 */
package com.elmedor.auth;

import org.jetbrains.annotations.NotNull;

public enum StatusIcon {
    SUCCESS ("\u2705"),
    ERROR ("\u26d4"),
    WARNING ("\u26a0\ufe0f");

    @NotNull
    private final String symbol;

    StatusIcon(@NotNull String symbol) {
        this.symbol = symbol;
    }


    @NotNull
    public final String getSymbol() {
        return symbol;
    }
}
