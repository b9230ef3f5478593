/*
 * Maps an error entry from an address service response through Gson into id, error text, cause and
 * resolution; no accessors are declared, and keys the JSON omits keep the empty constructor
 * defaults.
 */
package com.elmedor.casinog.models.loqate;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import org.jetbrains.annotations.NotNull;

public final class LoqateError  {

    @Expose
    @NotNull
    @SerializedName("Id")
    private String id;

    @Expose
    @NotNull
    @SerializedName("Error")
    private String errorText;

    @Expose
    @NotNull
    @SerializedName("Cause")
    private String cause;

    @Expose
    @NotNull
    @SerializedName("Resolution")
    private String resolution;

    private LoqateError() {
        id = "";
        errorText = "";
        cause = "";
        resolution = "";
    }
}
