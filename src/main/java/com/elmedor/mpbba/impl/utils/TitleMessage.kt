/*
 * Serializable pair of title and message with value equality over both fields.
 */
package com.elmedor.mpbba.impl.utils

import java.io.Serializable

class TitleMessage(val title: String, val message: String) : Serializable {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true

        if (other !is TitleMessage) return false

        if (title != other.title) return false
        if (message != other.message) return false

        return true
    }

    /**
     * Combines both hashes as 31 * title.hashCode() + message.hashCode(), which matches equals.
     */
    override fun hashCode(): Int {
        var result = title.hashCode()
        result = 31 * result + message.hashCode()
        return result
    }

    override fun toString(): String {
        return "TitleMessage(title=$title, message=$message)"
    }
}
