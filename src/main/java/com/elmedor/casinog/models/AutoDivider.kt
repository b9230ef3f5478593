/*
 * Gson model with an optional uuid and style, both read-only from outside, compared and hashed by
 * value.
 */
package com.elmedor.casinog.models

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class AutoDivider(uuid: String? = null, style: String? = null) {

    @SerializedName("uuid")
    @Expose
    var uuid: String? = uuid
        private set

    @SerializedName("style")
    @Expose
    var style: String? = style
        private set

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is AutoDivider) return false

        if (uuid != other.uuid) return false
        if (style != other.style) return false

        return true
    }

    override fun hashCode(): Int {
        // A null field hashes as 0, so two dividers with both fields null are equal and both hash
        // to 0.
        var result = uuid?.hashCode() ?: 0
        result = 31 * result + (style?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "AutoDivider(uuid=$uuid, style=$style)"
    }
}
