/*
 * Reads a JSON config object once, at construction, into read-only display settings. Three flags
 * come from MfLobbyService.getFlag, superimposed comes from getBoolean under the dotted key
 * withSecondaryIcon.superimposed, and a missing action string becomes empty. Initializers run top
 * to bottom, so textArray and textTag are set before buildText uses them.
 */
package com.elmedor.casinog.models

import com.google.gson.JsonArray
import com.google.gson.JsonObject
import com.elmedor.casinog.utils.StringUtils
import com.elmedor.auth.JsonUtils
import com.elmedor.auth.MfLobbyService
import com.elmedor.auth.TextResources

class ResponsibleGamingMessageCfgModel(doc: JsonObject) {
    val isWithTextView = MfLobbyService.getInstance().getFlag(doc, IS_WITH_TEXT_VIEW, false)
    private val textArray = JsonUtils.getArray(doc, TEXT_TAG)
    /**
     * The single string under text is read only when the array lookup comes back empty. A
     * non-empty array wins, and textTag stays null.
     */
    private val textTag = if (textArray.size() == 0) JsonUtils.getString(doc, TEXT_TAG) else null
    val iconAction = JsonUtils.getString(doc, ICON_ACTION) ?: ""
    val textAction = JsonUtils.getString(doc, TEXT_ACTION) ?: ""
    val imageAction = JsonUtils.getString(doc, IMAGE_ACTION) ?: ""
    val withFirstIcon = MfLobbyService.getInstance().getFlag(doc, IS_WITH_FIRST_ICON, false)
    val withSecondaryIcon = MfLobbyService.getInstance().getFlag(doc, IS_WITH_SECONDARY_ICON, false)
    val isSuperimposed = JsonUtils.getBoolean(doc, IS_SUPERIMPOSED, false)
    val text = buildText(textTag, textArray)

    /**
     * Each array entry is translated and passed through htmlToSpanned. Entries are joined with the
     * line separator between them but not after the last, so keys a, b, c give a, sep, b, sep, c,
     * and a single entry gives no separator. The array path always returns a String built by
     * templates, while the single-key path returns the htmlToSpanned value unchanged. With neither
     * form, the result is empty.
     */
    private fun buildText(textTag: String?, textArray: JsonArray): CharSequence {
        var textToReturn: CharSequence = ""
        if (textTag != null) {
            textToReturn = StringUtils.htmlToSpanned(TextResources.translate(key = textTag))
        } else {
            textArray.forEachIndexed { i, jsonElement ->
                val translation = JsonUtils.asStringOr(jsonElement, "")
                val text = StringUtils.htmlToSpanned(TextResources.translate(key = translation))
                textToReturn = when(i) {
                    textArray.size() - 1 -> "$textToReturn$text"
                    else -> {
                        val newline = System.getProperty("line.separator")
                        "$textToReturn$text$newline"
                    }
                }
            }
        }
        return textToReturn
    }

    companion object {
        private const val IS_WITH_TEXT_VIEW = "withText"
        private const val TEXT_TAG = "text"
        private const val ICON_ACTION = "iconAction"
        private const val TEXT_ACTION = "textAction"
        private const val IMAGE_ACTION = "imageAction"
        private const val IS_WITH_FIRST_ICON = "withFirstIcon"
        private const val IS_WITH_SECONDARY_ICON = "withSecondaryIcon"
        private const val IS_SUPERIMPOSED = "$IS_WITH_SECONDARY_ICON.superimposed"
    }
}
