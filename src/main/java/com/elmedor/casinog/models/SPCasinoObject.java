/*
 * Immutable record for one casino game: game and variant ids, a non-null name, a jackpot amount
 * with its currency, a tag list, a pff flag and a Gson JsonObject payload. It defines no equals or
 * hashCode, so two instances compare by identity.
 */
package com.elmedor.casinog.models;

import com.google.gson.JsonObject;

import java.util.List;

import org.jetbrains.annotations.NotNull;

public final class SPCasinoObject {
    private final long jackpotValue;
    private final List<String> gametags;
    private final int gameId;
    @NotNull
    private final String gameName;
    private final String jackpotCurrency;
    private final JsonObject payload;
    private final boolean pff;
    private final int variantId;

    /**
     * Only gameName is annotated non-null. Tags, currency and payload are stored exactly as given,
     * so their getters may return null.
     */
    public SPCasinoObject(int gameId, int variantId, @NotNull String gameName, long jackpotValue, String jackpotCurrency, List<String> gametags, boolean pff, JsonObject jsonObject) {
        this.gameId = gameId;
        this.variantId = variantId;
        this.gameName = gameName;
        this.jackpotValue = jackpotValue;
        this.jackpotCurrency = jackpotCurrency;
        this.gametags = gametags;
        this.pff = pff;
        this.payload = jsonObject;
    }

    public final int getGameId() {
        return this.gameId;
    }

    @NotNull
    public final String getGameName() {
        return this.gameName;
    }

    /**
     * Returns the same list instance passed to the constructor, so changes made through it show in
     * this object.
     */
    public final List<String> getGametags() {
        return this.gametags;
    }

    public final String getJackpotCurrency() {
        return this.jackpotCurrency;
    }

    public final long getJackpotValue() {
        return this.jackpotValue;
    }

    /**
     * Returns the stored JsonObject itself, not a copy.
     */
    public final JsonObject getPayload() {
        return this.payload;
    }

    public final boolean getPff() {
        return this.pff;
    }

    public final int getVariantId() {
        return this.variantId;
    }
}
