/*
 * Wraps a style JSON object along with an optional document id, version and rule id. Equality and
 * hashing cover all four fields, and contents uses JsonObject's own equality.
 */
package com.elmedor.casinog.models

import com.google.gson.JsonObject
import com.elmedor.casinog.utils.AssertUtils
import com.elmedor.auth.JsonUtils

import java.util.UUID

/**
 * clone() is Object's field-by-field copy, so the clone shares the same contents object. The copy
 * constructor instead passes contents through JsonUtils.copyObject.
 */
class StyleDoc : Cloneable {
    private var documentID: UUID? = null
    private var version: Long? = null
    var contents: JsonObject? = null
        private set
    var ruleID: UUID? = null
        private set

    @Throws(CloneNotSupportedException::class)
    public override fun clone(): Any {
        return super.clone()
    }

    /**
     * Sets only contents, so documentID, version and ruleID start as null.
     */
    constructor(contents: JsonObject?) {
        this.contents = contents
    }

    /**
     * If assertAllNotNull rejects doc, every field stays null. UUID and Long values are immutable,
     * so sharing them is harmless.
     */
    constructor(doc: StyleDoc) {
        if (AssertUtils.assertAllNotNull(doc)) {
            documentID = doc.documentID
            version = doc.version
            doc.contents?.let { contents = JsonUtils.copyObject(it) }
            ruleID = doc.ruleID
        }
    }

    override fun equals(o: Any?): Boolean {
        if (this === o) return true
        if (o !is StyleDoc) return false

        if (documentID != o.documentID) return false
        if (version != o.version) return false
        if (contents != o.contents) return false
        return ruleID == o.ruleID
    }

    /**
     * contents is a mutable JsonObject, so changing it alters this hash. That includes changes
     * through a clone, which shares the same object.
     */
    override fun hashCode(): Int {
        var result = documentID?.hashCode() ?: 0
        result = 31 * result + (version?.hashCode() ?: 0)
        result = 31 * result + (contents?.hashCode() ?: 0)
        result = 31 * result + (ruleID?.hashCode() ?: 0)
        return result
    }
}
