/*
 * Answers "_" placeholders from lobby config: "title_X" reads the config string "_.X.title",
 * "sn_X" reads "_.X.sn", and any other name reads the flag "_.X" as "true" or "false", with
 * default false.
 */
package com.elmedor.mf.transformer

import com.elmedor.auth.MfLobbyService

class StringResourceTransformer : LobbyTransformer {
    companion object

    private val keyName = "_"

    override fun getKey(): String = keyName

    override fun staticTransformer(): Boolean = false

    override fun transform(value: String): String {
        val lobbyService = MfLobbyService.getInstance()

        val transformedValue = when {
            value.startsWith("title_") -> {
                val value = value.substring("title_".length)
                lobbyService.getConfigString("_.${value}.title")
            }

            value.startsWith("sn_") -> {
                val value = value.substring("sn_".length)
                lobbyService.getConfigString("_.${value}.sn")
            }

            else -> {
                lobbyService.isFlagEnabled("_.${value}", false).toString()
            }
        }

        // When getConfigString gives null, the input is returned, and MfBaseTransformer keeps the
        // placeholder as unresolved.
        return transformedValue ?: value
    }
}
