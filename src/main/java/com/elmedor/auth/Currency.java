package com.elmedor.auth;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.Locale;

/**
 * The currencies amounts are shown in. PLAY is play money (whole chips), FPP player points and
 * ALL stands for "any currency". displayFormat places the formatted number (%s).
 */
public enum Currency {
    PLAY("PLAY", "", 0, "%s", ',', '.', null),
    USD("USD", "$", 2, "$%s", ',', '.', "¢"),
    EUR("EUR", "€", 2, "€%s", '.', ',', "c"),
    FPP("FPP", "", 2, "%s", ',', '.', null),
    ALL("ALL", "", 2, "%s", ',', '.', null),
    GBP("GBP", "£", 2, "£%s", ',', '.', "p"),
    DKK("DKK", "kr.", 2, "%s kr.", '.', ',', null),
    SEK("SEK", "kr", 2, "%s kr", ' ', ',', null),
    CAD("CAD", "$", 2, "$%s", ',', '.', "¢"),
    INR("INR", "₹", 2, "₹%s", ',', '.', null),
    RON("RON", "lei", 2, "%s lei", '.', ',', null),
    CZK("CZK", "Kč", 2, "%s Kč", ' ', ',', null),
    BGN("BGN", "лв", 2, "%s лв", ' ', ',', null),
    BRL("BRL", "R$", 2, "R$%s", '.', ',', null);

    /** The dollar currency besides USD that real-money accounts may hold. */
    public static final Currency SECONDARY = CAD;

    @NonNull
    private final String code;
    @NonNull
    private final String symbol;
    private final int fractionDigits;
    @NonNull
    private final String displayFormat;
    private final char groupingSeparator;
    private final char decimalSeparator;
    @Nullable
    private final String shortLabel;

    Currency(@NonNull String code, @NonNull String symbol, int fractionDigits, @NonNull String displayFormat,
             char groupingSeparator, char decimalSeparator, @Nullable String shortLabel) {
        this.code = code;
        this.symbol = symbol;
        this.fractionDigits = fractionDigits;
        this.displayFormat = displayFormat;
        this.groupingSeparator = groupingSeparator;
        this.decimalSeparator = decimalSeparator;
        this.shortLabel = shortLabel;
    }

    @NonNull
    public String getCode() {
        return code;
    }

    @NonNull
    public String getSymbol() {
        return symbol;
    }

    public int getFractionDigits() {
        return fractionDigits;
    }

    public boolean isIntegral() {
        return fractionDigits == 0;
    }

    @NonNull
    public String getDisplayFormat() {
        return displayFormat;
    }

    public char getGroupingSeparator() {
        return groupingSeparator;
    }

    public char getDecimalSeparator() {
        return decimalSeparator;
    }

    /**
     * The label of the minor unit, for amounts below one whole unit; null when there is none.
     */
    @Nullable
    public String getShortLabel() {
        return shortLabel;
    }

    public boolean isPlayMoney() {
        return this == PLAY;
    }

    /** Money that can be paid in and out: neither play money nor player points. */
    public boolean isRealMoney() {
        return this != PLAY && this != FPP;
    }

    /**
     * The currency of a code, case ignored; null for a code that maps to none.
     */
    public static Currency fromCode(@Nullable String code) {
        if (code != null) {
            String upper = code.trim().toUpperCase(Locale.ROOT);
            for (Currency currency : values()) {
                if (currency.code.equals(upper)) {
                    return currency;
                }
            }
        }
        return null;
    }

    /**
     * Currency lookup that always answers: a code that maps to none gives USD.
     */
    public static final class CurrencyInfoFactory {
        private CurrencyInfoFactory() {
        }

        @NonNull
        public static Currency fromCode(@Nullable String code) {
            Currency currency = Currency.fromCode(code);
            return currency != null ? currency : USD;
        }
    }
}
