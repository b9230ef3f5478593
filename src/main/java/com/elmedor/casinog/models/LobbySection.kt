/*
 * Lobby section with auto-divider settings on top of the shared base fields. It is built by
 * copying another section, which may be null. equals and hashCode extend the base versions with
 * the two divider fields.
 */
package com.elmedor.casinog.models

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * The base copy constructor runs first and copies the shared fields; init then copies the divider
 * fields.
 */
class LobbySection(section: LobbySection?) : LobbyBaseItem(section) {
    @SerializedName("auto_divider")
    @Expose
    var autoDivider: List<AutoDivider>? = null
        private set

    @SerializedName("auto_divider_start")
    @Expose
    var autoDividerStart: Int? = null
        private set

    init {
        // A new list holding the same AutoDivider objects, so changing the list membership of one
        // section leaves the other alone.
        autoDivider = if ((section?.autoDivider) != null) ArrayList(section!!.autoDivider!!) else null
        // Falls back to 0 when there is no source section or the source has no start value.
        autoDividerStart = if (section?.autoDividerStart != null) section.autoDividerStart else 0
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is LobbySection) return false
        if (!super.equals(other)) return false

        val that = other as LobbySection?

        if (if (autoDivider != null) !autoDivider!!.equals(that!!.autoDivider) else that!!.autoDivider != null) return false
        return autoDividerStart == that.autoDividerStart

    }

    override fun hashCode(): Int {
        var result = super.hashCode()
        result = 31 * result + if (autoDivider != null) autoDivider!!.hashCode() else 0
        // A null start adds 0, the same as a start of 0.
        result = 31 * result + (if (autoDividerStart != null) autoDividerStart else 0)!!
        return result
    }
}
