package com.elmedor.auth

import com.google.gson.JsonArray
import com.google.gson.JsonObject

/**
 * Resolves values keyed by "gType_vType" patterns, with "*" as wildcard.
 */
object ValueResolver
{
    // Parts are separated by "|". For key "A_x|y" with gType "A" and vType "y", the first part
    // sets the prefix to "A" and fails on "x". The second part reuses "A" and matches "y", so the
    // whole key is returned. The result is "" when no part matches.
    fun findMatchingKey(key: String, gType: String, vType: String): String {
        // The wildcard key matches every type.
        if (key == "*") {
            return key
        }

        // The prefix carries over to later parts that have none of their own.
        var prefix = ""
        with(toJsonArray(key.split("|"))) {
            forEach { keyElem ->
                // toString() keeps the JSON quotes, they are stripped before comparing
                val varArr :JsonArray
                // The check uses the unquoted text, and the first underscore is removed from the
                // quoted text. So "_y" becomes the single piece "y" and keeps the earlier prefix.
                if (keyElem.asString.startsWith("_")) {
                    // drop the first underscore before splitting
                    varArr= toJsonArray(keyElem.toString().replaceFirst("_", "").split("_"))
                } else {
                    varArr = toJsonArray(keyElem.toString().split("_"))
                }

                var pkg: String
                if (varArr.size() > 1) { // only the first two parts are used
                    prefix = varArr.get(0).asString
                    pkg = varArr.get(1).asString
                } else {
                    pkg = varArr.get(0).asString
                }

                // A part matches when its prefix equals gType and its piece is "*" or equals
                // vType. While the prefix is still empty, only an empty gType can match.
                if (gType == prefix.replace("\"","") && pkg.replace("\"","") == "*" ||
                    gType == prefix.replace("\"","") && vType == pkg.replace("\"","")) {
                    return key
                }
            }
        }
        return ""
    }

    /**
     * Returns the object of [values] whose key matches the "gType" and "vType" of [source],
     * or the object for an empty key if no key matches.
     */
    fun resolveValue(values: JsonObject, source: JsonObject): JsonObject
    {
        val gType = source.get("gType")?.asString
        val vType = source.get("vType")?.asString
        var key = ""
        if (gType != null && vType != null) {
            // An exact "gType_vType" key wins before any pattern is tried.
            if (values.has("${gType}_${vType}")) {
                return JsonUtils.getObject(values, "${gType}_${vType}")
            }
            // The first key in keySet order that matches wins.
            for (k in values.keySet()) {
                key = findMatchingKey(k, gType, vType)
                if (key.isNotEmpty()) {
                    break
                }
            }
        }
        return JsonUtils.getObject(values, key)
    }

    private fun toJsonArray(list: List<String>): JsonArray {
        return JsonArray().also {
            list.forEach { item ->  it.add(item)}
        }
    }
}
