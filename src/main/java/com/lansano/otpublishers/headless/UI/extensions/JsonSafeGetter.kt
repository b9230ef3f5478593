/*
 * Wraps JSONObject getters so a missing key, a wrong type or any other exception yields a default
 * instead of propagating.
 */
package com.lansano.otpublishers.headless.UI.extensions

import org.json.JSONArray
import org.json.JSONObject

fun optInt(jsonObject: JSONObject, key: String, defaultValue: Int): Int =
    try {
        jsonObject.getInt(key)
    } catch (e: Exception) {
        defaultValue
    }

fun optString(jsonObject: JSONObject, key: String): String? =
    try {
        jsonObject.getString(key)
    } catch (e: Exception) {
        null
    }

/**
 * A null object and a failed lookup both give defaultValue, which is "" unless passed.
 */
fun optStringOrDefault(
    jsonObject: JSONObject?,
    key: String,
    defaultValue: String = ""
): String =
    try {
        jsonObject?.getString(key)
    } catch (e: Exception) {
        defaultValue
    } ?: defaultValue

fun optJSONArray(jsonObject: JSONObject, key: String, defaultValue: JSONArray = JSONArray()): JSONArray =
    try {
        jsonObject.getJSONArray(key)
    } catch (e: Exception) {
        defaultValue
    }

/**
 * A null jsonObject also gives defaultValue, false unless passed.
 */
fun optBoolean(jsonObject: JSONObject?, key: String, defaultValue: Boolean = false): Boolean =
    try {
        jsonObject?.getBoolean(key) ?: defaultValue
    } catch (e: Exception) {
        defaultValue
    }
