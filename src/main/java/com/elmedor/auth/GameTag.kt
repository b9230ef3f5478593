package com.elmedor.auth

import androidx.annotation.VisibleForTesting
import com.google.gson.JsonElement
import com.elmedor.mf.license.BrandLicense

/**
 * Typed game tag descriptor parsed from plain-string tags.
 *
 * @property name Canonical tag category, one of [TAGS].
 * @property value Optional parsed value associated with the tag.
 */
class GameTag private constructor(val name: String, val value: String?) {
    companion object {
        /**
         * The first matching prefix wins, so order matters. multiplier10000 precedes
         * multiplier100, so a tag "multiplier10000" is not read as multiplier100 with value "0".
         */
        private val TAGS = arrayOf(
            "New", "Exclusive", "Hot", "High Roller", "LoggedIn",
            "multiplier20000", "multiplier10000",
            "multiplier5000", "multiplier500", "multiplier300", "multiplier100",
            "o_Exclusive",
            "multiplier2500", "multiplier7500", "multiplier15000",
        )

        @JvmStatic
        @VisibleForTesting
        /**
         * Parses one tag string into a [GameTag].
         *
         * Returns null when tag prefix is unknown.
         */
        fun parse(tag: String): GameTag? {
            return parseTag(tag)
        }

        @VisibleForTesting
        /**
         * Parses one JSON string element into a [GameTag].
         *
         * Returns null for missing/blank JSON values and unknown tags.
         */
        fun parseElement(element: JsonElement?): GameTag? {
            val rawTag = JsonUtils.asString(element)
            // Null, missing or blank elements give null without a prefix lookup.
            return if (rawTag.isNullOrBlank()) null else parseTag(rawTag)
        }

        @VisibleForTesting
        /**
         * Extracts the known tag prefix and normalizes an empty value to the default license name.
         */
        fun parseTag(tag: String): GameTag? {
            for (tagName in TAGS) {
                if (tag.startsWith(tagName)) {
                    // The remainder after the prefix is trimmed of spaces and control characters,
                    // e.g. "Hot 5" gives name "Hot", value "5". A bare "Hot" gets the default
                    // license name as its value.
                    var start = tagName.length
                    val value = tag.substring(start).trim { it <= ' ' }
                    return GameTag(
                        tagName,
                        if (value.isEmpty()) BrandLicense.getDefaultLicense().name else value
                    )
                }
            }
            // Tags matching no prefix give null.
            return null
        }
    }
}
