/*
 * Gson model carrying the optional token string of an OAuth response.
 */
package com.elmedor.casinog.models

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class SumSubOAuthResponse(
    @Expose
    @SerializedName("token") val token: String? = null
)
