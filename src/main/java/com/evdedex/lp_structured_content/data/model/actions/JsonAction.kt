/*
 * An action that keeps its raw JSON, ignores visitors and reports an empty type and text.
 */
package com.evdedex.lp_structured_content.data.model.actions

import com.evdedex.lp_structured_content.data.visitor.StructuredContentVisitor

import org.json.JSONException
import org.json.JSONObject

/**
 * An action carrying raw JSON data
 */
class JsonAction @Throws(JSONException::class) constructor(val json: JSONObject) : StructuredContentAction(json) {

    override fun accept(visitor: StructuredContentVisitor) {}
    override fun toString() = ""
    override fun getActionType() = ""
}
