/*
 * Holds a code and name pair that Gson maps under the keys code and name. Both are non-null
 * Strings given to the constructor, with no public setter. Equality and hashing use both fields.
 */
package com.elmedor.casinog.models

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class Province(code: String, name: String) {

    @Expose
    @SerializedName("code")
    var code = code
        private set

    @Expose
    @SerializedName("name")
    var name = name
        private set

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is Province) return false

        if (code != other.code) return false
        if (name != other.name) return false

        return true
    }

    override fun hashCode(): Int {
        var result = code.hashCode()
        result = 31 * result + name.hashCode()
        return result
    }

    override fun toString(): String {
        return "Province(code=$code, name=$name)"
    }
}
