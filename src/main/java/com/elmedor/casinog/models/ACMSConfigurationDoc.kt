/*
 * Holds a lobby and style document pair with an md5 value, offering a copy constructor, a clone
 * and value equality over all three fields.
 */
package com.elmedor.casinog.models

import com.elmedor.casinog.utils.StringUtils

class ACMSConfigurationDoc : Cloneable {
    var md5: String? = null
        private set

    val style: StyleDoc
    val lobby: LobbyDoc

    /**
     * Builds fresh StyleDoc and LobbyDoc copies through their copy constructors, whereas clone,
     * via Object.clone, shares the same style and lobby instances with the original.
     */
    constructor(other: ACMSConfigurationDoc) {
        this.md5 = other.md5
        this.style = StyleDoc(other.style)
        this.lobby = LobbyDoc(other.lobby)
        validate()
    }

    /**
     * md5 stays null here and its setter is private, so such a document compares equal only to
     * others whose md5 is also null.
     */
    constructor(lobby: LobbyDoc, style: StyleDoc) {
        this.lobby = lobby
        this.style = style
        validate()
    }

    private fun validate() {
        val lobbyRuleId = if (lobby.ruleID == null) null else lobby.ruleID.toString()
        if (StringUtils.isNonEmptyString(lobbyRuleId)) {
            val styleRuleId = style.ruleID.toString()
            if (StringUtils.isNonEmptyString(styleRuleId)) {
                // The description of both rule ids is built but not used
                StringBuilder().append("L:").append(lobbyRuleId).append(", S:").append(styleRuleId)
            }
        }
    }

    @Throws(CloneNotSupportedException::class)
    public override fun clone(): Any {
        return super.clone()
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ACMSConfigurationDoc) return false

        if (md5 != other.md5) return false
        if (lobby != other.lobby) return false
        if (style != other.style) return false

        return true
    }

    override fun hashCode(): Int {
        var result = md5?.hashCode() ?: 0
        result = 31 * result + lobby.hashCode()
        result = 31 * result + style.hashCode()
        return result
    }
}
