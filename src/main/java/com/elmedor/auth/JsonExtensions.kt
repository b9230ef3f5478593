/*
 * Extension functions that let Kotlin code call the JsonUtils helpers on JSON elements and strings
 * that may be null, each passing its receiver straight through. Only isOn adds logic of its own,
 * deciding whether the value at a path counts as switched on.
 */
package com.elmedor.auth

import com.google.gson.JsonElement
import com.google.gson.JsonObject

// Kotlin forms of the JsonUtils helpers.

fun JsonElement?.asObject(): JsonObject = JsonUtils.asObject(this)

fun JsonElement?.asStringOr(defaultValue: String): String = JsonUtils.asStringOr(this, defaultValue)

val JsonElement?.isObject: Boolean get() = JsonUtils.isObject(this)

fun JsonElement?.asStringOrNull(): String? = JsonUtils.asString(this)

fun JsonElement?.getJsonElement(path: String): JsonElement? = JsonUtils.getElement(this, path)

fun JsonElement?.getString(path: String): String? = JsonUtils.getString(this, path)

fun JsonElement?.getInt(path: String, defaultValue: Int): Int = JsonUtils.getInt(this, path, defaultValue)

/**
 * Whether the value at path is present and not switched off (false, "false" or 0).
 */
fun JsonElement?.isOn(path: String): Boolean {
    // A missing or JSON-null value is off, while an object or array at the path counts as on.
    val element = getJsonElement(path) ?: return false
    if (element.isJsonNull) return false
    if (!element.isJsonPrimitive) return true
    val primitive = element.asJsonPrimitive
    return when {
        primitive.isBoolean -> primitive.asBoolean
        // Any non-zero number is on, 0.5 included, and any string other than "false" in any letter
        // case, such as "no", is on.
        primitive.isNumber -> primitive.asDouble != 0.0
        else -> !primitive.asString.equals("false", ignoreCase = true)
    }
}

fun String?.parseObject(): JsonObject = JsonUtils.parseObject(this)
