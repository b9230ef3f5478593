/*
 * Wraps a JSON contents object together with document id, version and rule id. Only contents can
 * be given from outside; the other three fields are filled only by the copy constructor from
 * another LobbyDoc. clone gives a shallow copy, while the copy constructor copies contents through
 * JsonUtils.copyObject. equals and hashCode use all four fields.
 */
package com.elmedor.casinog.models

import com.google.gson.JsonObject
import com.elmedor.auth.JsonUtils
import com.elmedor.casinog.utils.AssertUtils
import java.util.UUID

class LobbyDoc : Cloneable {
    private var documentID: UUID? = null
    private var version: Long? = null
    var contents: JsonObject? = null
        private set
    var ruleID: UUID? = null
        private set

    constructor(contents: JsonObject?) {
        this.contents = contents
    }

    /**
     * Object.clone copies field references only, so the clone and the original share one contents
     * JsonObject.
     */
    @Throws(CloneNotSupportedException::class)
    public override fun clone(): Any {
        return super.clone()
    }

    /**
     * When AssertUtils.assertAllNotNull(doc) is false, all four fields stay null. Otherwise
     * contents goes through JsonUtils.copyObject instead of sharing the source's reference.
     */
    constructor(doc: LobbyDoc) {
        if (AssertUtils.assertAllNotNull(doc)) {
            documentID = doc.documentID
            version = doc.version
            contents = if (doc.contents != null) JsonUtils.copyObject(doc.contents!!) else null
            ruleID = doc.ruleID
        }
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // Requires exactly LobbyDoc, so a subclass instance is never equal.
        if (other?.javaClass != LobbyDoc::class.java) return false

        val lobbyDoc = other as LobbyDoc?

        if (documentID != lobbyDoc!!.documentID) return false
        if (version != lobbyDoc.version) return false
        if (contents != lobbyDoc.contents) return false
        return if (ruleID != lobbyDoc.ruleID) false else true

    }

    override fun hashCode(): Int {
        var result: Int = if (documentID != null) documentID!!.hashCode() else 0
        result = 31 * result + if (version != null) version!!.hashCode() else 0
        result = 31 * result + if (contents != null) contents!!.hashCode() else 0
        result = 31 * result + if (ruleID != null) ruleID!!.hashCode() else 0
        return result
    }
}
