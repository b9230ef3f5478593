/*
 * Panic button options; every field has a default, and the JSON key long_press fills longPress.
 */
package com.elmedor.mf.panic

import com.google.gson.annotations.SerializedName

data class PanicConfigData(
    val strict: Boolean = true,
    val prompt: Boolean = false,
    @SerializedName("long_press")
    val longPress: Boolean = false,
    val table: Boolean = false
)
