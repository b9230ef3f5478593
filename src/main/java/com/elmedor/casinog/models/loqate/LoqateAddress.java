/*
 * Holds one suggestion from an address search, filled by Gson through the serialized names; id,
 * text and type are readable, and type feeds the inherited isAddress and isContainer checks.
 */
package com.elmedor.casinog.models.loqate;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import org.jetbrains.annotations.NotNull;

public final class LoqateAddress  implements ILoqateAddress {

    @Expose
    @NotNull
    @SerializedName("Id")
    private String id;

    @NotNull
    @Expose
    @SerializedName("Text")
    private final String text;

    @Expose
    @NotNull
    @SerializedName("Type")
    private String type;

    @Expose
    @NotNull
    @SerializedName("Highlight")
    private final String highlight;

    @Expose
    @NotNull
    @SerializedName("Description")
    private final String description;

    @NotNull
    public String getId() {
        return id;
    }

    @NotNull
    public final String getText() {
        return text;
    }

    @Override
    @NotNull
    public String getType() {
        return type;
    }

    /**
     * Gson can build objects through this private no-argument constructor, so keys absent from the
     * JSON leave these empty strings instead of null.
     */
    private LoqateAddress() {
        id = "";
        type = "";
        text = "";
        highlight = "";
        description = "";
    }
}
