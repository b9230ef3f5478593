/*
 * Maps a location suggestion that carries coordinates through Gson; latitude and longitude are
 * kept as strings with no getters, so only the type is read, via getType and the inherited
 * isAddress and isContainer checks.
 */
package com.elmedor.casinog.models.loqate;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import org.jetbrains.annotations.NotNull;

public final class LoqateGeoLocation implements ILoqateAddress {

    @Expose
    @NotNull
    @SerializedName("Id")
    private String id;

    @Expose
    @NotNull
    @SerializedName("Type")
    private String type;

    @Expose
    @NotNull
    @SerializedName("Text")
    private String text;

    @Expose
    @NotNull
    @SerializedName("Description")
    private String description;

    @Expose
    @NotNull
    @SerializedName("Latitude")
    private String latitude;

    @Expose
    @NotNull
    @SerializedName("Longitude")
    private String longitude;

    @Override
    @NotNull
    public String getType() {
        return type;
    }

    /**
     * Empty defaults stay for any key absent from the JSON, keeping getType non-null in that case.
     */
    private LoqateGeoLocation() {
        id = "";
        type = "";
        text = "";
        description = "";
        latitude = "";
        longitude = "";
    }
}
