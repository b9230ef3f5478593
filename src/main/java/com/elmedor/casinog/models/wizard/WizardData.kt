/*
 * One wizard filter entry as mapped by Gson; every field is nullable and defaults to null.
 */
package com.elmedor.casinog.models.wizard

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * Property names differ from JSON keys: type, filterTypeToCount and values map to wizard-prefixed
 * keys.
 */
data class WizardData (
    @SerializedName("key")
    @Expose
    val key: String? = null,
    @SerializedName("wizardType")
    @Expose
    val type: Int? = null,
    @SerializedName("wizardFilterTypeToCount")
    @Expose
    val filterTypeToCount: Int? = null,
    @SerializedName("wizardValues")
    @Expose
    val values: List<String>? = null,
)
