package com.ixrevan.sns.core.data.model

import kotlinx.serialization.Serializable
import kotlinx.serialization.json.JsonElement

/**
 * Stand-in for the identity-verification SDK's raw server message (the SDK can't be had here):
 * the type string and the payload still undecoded, as ServerMessage.parse reads them.
 */
@Serializable
data class ServerMessageEnvelope(
    val type: String? = null,
    val payload: JsonElement? = null,
)
