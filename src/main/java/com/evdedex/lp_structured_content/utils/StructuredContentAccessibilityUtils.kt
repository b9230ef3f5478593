/*
 * Builds spoken accessibility text for a tree of structured-content JSON elements.
 * getGroupDescription either announces a carousel by its element count or formats the joined text
 * from buildAccessibilityText. That text comes from getDescriptionList, which walks the tree and
 * labels each element through describeElement. describeElement picks a wording by the element's
 * "type" and hands maps, images and buttons to their own helpers. The JSONArray and click-action
 * extensions at the end support this walk.
 */
package com.evdedex.lp_structured_content.utils

import android.content.Context
import androidx.annotation.VisibleForTesting
import com.evdedex.lp_structured_content.StringResources
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject

/**
 * Unknown types give an empty string, which buildAccessibilityText later filters out.
 */
@VisibleForTesting
internal fun describeElement(elementObject: JSONObject, context: Context, accessibilityTitle: String) =
    when (elementObject.optString("type")) {
        "text" -> "${context.getString(StringResources.TEXT)}, $accessibilityTitle"
        "link", "navigate" -> "$accessibilityTitle, ${context.getString(StringResources.LINK)}"
        "map" -> describeMap(context, StringResources.MAP, accessibilityTitle, elementObject.hasLink())
        "image" -> describeImage(context, StringResources.IMAGE, accessibilityTitle, elementObject.getLinkElement())
        "button" -> describeButton(context, accessibilityTitle, elementObject.hasLink())
        else -> ""
    }

/**
 * The map word comes first, then the title only if it is non-blank, then the link word if a click
 * action links; e.g. a blank title with a link gives "<map>, <link>".
 */
@VisibleForTesting
internal fun describeMap(context: Context, resId: Int, title: String, hasLink: Boolean): String {
    return buildString {
        append(context.getString(resId))

        if (title.isNotBlank()) append(", $title")

        if (hasLink) append(", ${context.getString(StringResources.LINK)}")
    }
}

@VisibleForTesting
internal fun describeButton(context: Context, title: String, hasLink: Boolean): String {
    return buildString {
        append(title)
        append(", ")
        if (hasLink) {
            append(context.getString(StringResources.LINK))
        } else {
            append(context.getString(StringResources.BUTTON))
        }
    }
}

@VisibleForTesting
internal fun describeImage(context: Context, resId: Int, title: String, link: JSONObject?): String {
    val imageDescription = buildString {
        append(context.getString(resId))

        // The title is skipped when it equals the link's name, so the name is not spoken twice.
        if (title.isNotBlank() && title != link?.optString("name")) append(", $title")

        if (link != null) {
            // A navigate action with no name falls back to its "la" and "lo" values joined by a
            // space; other action types give null, which falls back to the generic link word
            // below.
            val linkDescription = when (link.optString("type")) {

                "link" -> link.optNonBlankString("name") ?: link.optNonBlankString("uri")

                "navigate" -> link.optNonBlankString("name") ?: link.optString("la") + " " + link.optString("lo")

                else -> null
            }


            append(", ${linkDescription ?: context.getString(StringResources.LINK)}")
        }

    }

    return imageDescription
}

private val visualTypes = listOf("map", "image")

internal fun isCarousel(jsonObject: JSONObject) = jsonObject.optString("type") == "carousel"

@Throws(JSONException::class)
internal fun getGroupDescription(jsonObject: JSONObject, context: Context): String {
    val elementCount = getElementsCount(jsonObject)

    // A carousel with at least one element is announced by its count alone; anything else,
    // including a carousel with no elements, gets the joined element text.
    return if (!isCarousel(jsonObject)) {
       context.getString(StringResources.GROUP, buildAccessibilityText(jsonObject, context))
    } else {
        if(elementCount < 1) {
            context.getString(StringResources.GROUP, buildAccessibilityText(jsonObject, context))
        } else {
            context.getString(StringResources.GROUP_WITH_COUNT, elementCount)
        }
    }
}

internal fun getElementsCount(jsonObject: JSONObject): Int = jsonObject.optJSONArray("elements")?.length() ?: 0

@VisibleForTesting
internal fun buildAccessibilityText(jsonObject: JSONObject, context: Context) =
    getDescriptionList(jsonObject, context).filter{ it.isNotBlank() }.joinToString()

@VisibleForTesting
internal fun getDescriptionList(jsonObject: JSONObject, context: Context): List<String> {
    // Only the first non-blank of tooltip, title and text is used, in that priority order, so this
    // element adds zero or one entry.
    val descriptionList = listOf(
        jsonObject.optString("tooltip"),
        jsonObject.optString("title"),
        jsonObject.optString("text")
    ).filter { it.isNotBlank() }.take(1).map { describeElement(jsonObject, context, it) }.toMutableList()

    if (descriptionList.isEmpty() && visualTypes.contains(jsonObject.optString("type"))) {
        descriptionList.add(describeElement(jsonObject, context, ""))
    }

    // Child descriptions follow depth-first, each after its parent's; non-object array entries are
    // skipped.
    return descriptionList + (jsonObject.optJSONArray("elements")?.asSequence()?.filterIsInstance<JSONObject>()?.map {getDescriptionList(it, context)}
        ?.flatten()?.toList() ?: emptyList())

}

/**
 * Checks whether the click actions of a JSON element include a link or navigate action
 */
internal fun JSONObject.hasLink() = optJSONObject("click")?.optJSONArray("actions")?.asSequence()?.filterIsInstance<JSONObject>()
    ?.map {it.optString("type")}?.any {it == "link" || it == "navigate" } ?: false

/**
 * Returns the first click action object, or `null` if none exists
 */
internal fun JSONObject.getLinkElement() = optJSONObject("click")?.optJSONArray("actions")?.asSequence()?.filterIsInstance<JSONObject>()
    ?.firstOrNull()

/**
 * Lazily yields each entry by index via opt, leaving type filtering to callers.
 */
@VisibleForTesting
internal fun JSONArray.asSequence() = sequence {
    repeat(length()) {
        yield(opt(it))
    }
}

/**
 * Treats a missing key or a whitespace-only value as absent and returns null, so callers can fall
 * back with ?:.
 */
internal fun JSONObject.optNonBlankString(key: String): String? = optString(key).takeIf(String::isNotBlank)
