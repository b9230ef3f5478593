/*
 * Gson model holding an access token read from JSON, null when absent.
 */
package com.elmedor.casinog.models

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class EvdeDexOAuthResponse(@SerializedName("accessToken") @Expose val accessToken: String? = null)
