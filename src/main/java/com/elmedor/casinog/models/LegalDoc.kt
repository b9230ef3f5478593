/*
 * Gson model pairing a legal LobbyDoc with an optional md5 string, both read from JSON.
 */
package com.elmedor.casinog.models

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class LegalDoc(
        @SerializedName("legal")
        @Expose val legal: LobbyDoc,
        @SerializedName("md5")
        @Expose val md5: String?
)
