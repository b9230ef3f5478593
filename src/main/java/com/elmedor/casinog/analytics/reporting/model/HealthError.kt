package com.elmedor.casinog.analytics.reporting.model

/**
 * Data class providing basic analytics error event information.
 *
 * @param code Code of this error encountered.
 * @param desc Description of this error encountered.
 */
data class HealthError(private var code: Int, private var desc: String) {

    /**
     * The fields are private, so this map and toString are their only outputs.
     */
    fun toMap(): Map<String, Any> {
        return mapOf(
            "code" to code,
            "desc" to desc
        )
    }

    override fun toString(): String =
        "MfHealthError(code=$code, desc=$desc)"
}
