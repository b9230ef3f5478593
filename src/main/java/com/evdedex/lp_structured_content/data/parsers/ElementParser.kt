/*
 * Maps a structured-content JSON object to a typed element by its "type" field, and checks whether
 * a layout JSON has no children. Both methods read "type" with getString, which throws
 * JSONException when the key is missing; that exception is logged as a warning and turned into
 * null or false. A JSONException thrown by an element constructor is handled the same way.
 */
package com.evdedex.lp_structured_content.data.parsers

import com.evdedex.lp_structured_content.data.model.elements.StructuredContentElement
import com.evdedex.lp_structured_content.data.model.elements.basic.ButtonElement
import com.evdedex.lp_structured_content.data.model.elements.basic.ImageElement
import com.evdedex.lp_structured_content.data.model.elements.basic.MapElement
import com.evdedex.lp_structured_content.data.model.elements.basic.TextElement
import com.evdedex.lp_structured_content.data.model.elements.complex.CarouselElement
import com.evdedex.lp_structured_content.data.model.elements.complex.LayoutElement
import com.evdedex.lp_structured_content.data.model.elements.complex.QuickRepliesElement
import com.evdedex.lp_structured_content.logger.StructuredContentLogger

import org.json.JSONException
import org.json.JSONObject

class ElementParser {
    companion object {

        /**
         * Parses raw [JSONObject] to extract an [StructuredContentElement] and all its contained data
         */
        fun parseElement(jsonObject: JSONObject?): StructuredContentElement? {

            try {
                // A null object makes the subject null and falls to the else branch, returning
                // null without logging; "horizontal" and "vertical" both build a LayoutElement,
                // and unknown types also give null silently.
                return when (jsonObject?.getString("type")) {
                    "map" -> MapElement(jsonObject)
                    "button" -> ButtonElement(jsonObject)
                    "text" -> TextElement(jsonObject)
                    "image" -> ImageElement(jsonObject)
                    "carousel" -> CarouselElement(jsonObject)
                    "quickReplies" -> QuickRepliesElement(jsonObject)
                    "horizontal" -> LayoutElement(jsonObject)
                    "vertical" -> LayoutElement(jsonObject)
                    else -> null
                }
            } catch (e: JSONException) {
                // Only JSONException is caught here, so other exceptions from element constructors
                // reach the caller.
                StructuredContentLogger.warning("ElementParser", "parse: Error parsing json. Either missing mandatory element or incorrect json. jsonObject: $e")
                return null
            }
        }

        /**
         * Returns true if the given json describes an empty container, otherwise false
         */
        fun isEmptyContainer(jsonObject: JSONObject?): Boolean {
            // A null object skips this block and returns false.
            jsonObject?.let {
                try {
                    // Only horizontal and vertical types count as containers:
                    // {"type":"vertical","elements":[]} gives true, a non-empty array gives false,
                    // and any other type gives false without reading elements.
                    return when (it.getString("type")) {
                        "horizontal" -> it.getJSONArray("elements").length() == 0
                        "vertical" -> it.getJSONArray("elements").length() == 0
                        else -> false
                    }
                } catch (e: JSONException) {
                    // A missing type or elements key is logged and falls through to false.
                    StructuredContentLogger.warning("ElementParser", "parse: Error parsing json. Either missing mandatory element or incorrect json. jsonObject: $e")
                }
            }
            return false
        }
    }
}
