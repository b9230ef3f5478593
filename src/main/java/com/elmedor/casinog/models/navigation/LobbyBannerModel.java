/*
 * Gson-mapped lobby banner: a style string, a Data object holding a zone string, and a visibility
 * value. An absent key keeps the field's default, so style, data and zone stay non-null unless the
 * JSON sends an explicit null for them.
 */
package com.elmedor.casinog.models.navigation;

import com.google.gson.JsonElement;
import com.google.gson.annotations.SerializedName;

import org.jetbrains.annotations.NotNull;

public final class LobbyBannerModel {

    @NotNull
    @SerializedName("style")
    private String style = "";

    @NotNull
    @SerializedName("data")
    private Data data = new Data();

    /**
     * Kept as an untyped JsonElement, so any JSON shape is accepted; it is null when the key is
     * absent.
     */
    @SerializedName("visibility")
    private JsonElement visibility;

    @NotNull
    public final String getStyle() {
        return this.style;
    }

    public final JsonElement getVisibility() {
        return this.visibility;
    }

    @NotNull
    public final Data getData() {
        return this.data;
    }


    public static final class Data {
        @NotNull
        @SerializedName("zone")
        private String zone = "";

        @NotNull
        public final String getZone() {
            return this.zone;
        }
    }
}
