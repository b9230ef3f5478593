/*
 * Copies the strings, in list order, into a new JSONArray.
 */
package com.lansano.otpublishers.headless.UI.extensions

import org.json.JSONArray

fun List<String>.toJsonArray(): JSONArray {
    val jsonArray = JSONArray()
    forEach { jsonArray.put(it) }
    return jsonArray
}
