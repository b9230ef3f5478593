/*
 * Holds a success flag, a changed flag and a kind string, and exposes them as a three-entry map or
 * a labelled string.
 */
package com.elmedor.casinog.analytics.reporting.model

internal data class StatusPayload(
    val success: Boolean,
    private val changed: Boolean,
    private val kind: String
) {
    fun toMap(): Map<String, Any> {
        return mapOf(
            "success" to success,
            "changed" to changed,
            "kind" to kind
        )
    }

    override fun toString(): String =
        "MfACMSPayload(success=$success, changed=$changed, kind=$kind)"
}
