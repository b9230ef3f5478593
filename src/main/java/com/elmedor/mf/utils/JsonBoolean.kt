@file:JvmName("JsonBooleanExt")

package com.elmedor.mf.utils

import com.google.gson.JsonElement

/**
 * The Kotlin forms of JsonBooleanKt.parseBoolean, as a function and as an extension; the default
 * is true, as in parseBooleanOrTrue.
 */
fun parseBoolean(element: JsonElement?, defaultValue: Boolean = true): Boolean =
    JsonBooleanKt.parseBoolean(element, defaultValue)

@JvmName("parseBooleanOf")
fun JsonElement?.parseBoolean(defaultValue: Boolean = true): Boolean =
    JsonBooleanKt.parseBoolean(this, defaultValue)
