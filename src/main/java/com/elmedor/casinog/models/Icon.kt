/*
 * Wraps the optional image URI of an icon, from JSON key uri.
 */
package com.elmedor.casinog.models

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class Icon(
    @Expose
    @SerializedName("uri")
    val uri: String? = null
)
