/*
 * Resolves a tag against the translations map and substitutes indexed placeholders into the text
 * it finds. When the tag is absent, it raises a developer warning and returns null.
 */
package com.elmedor.auth

import com.elmedor.casinog.utils.DialogUtils

/**
 * Looks up temporary translations by tag and fills in their %0, %1, ... placeholders.
 */
object Translator {

    private val translations: Map<String, String> = mapOf()

    // Replaces %0, %1, ... with the placeholder at that index
    private fun String.formatTranslation(placeholders: List<String>): String {
        val map = placeholders.mapIndexed { index, s -> Pair<String, String>("%$index", s) }
        var retVal = this
        // Replacements run in index order and are case sensitive. For example, "%0 of %1" with
        // ["3","5"] becomes "3 of 5".
        map.forEach { pair -> retVal = retVal.replace(pair.first, pair.second, false) }
        return retVal
    }

    fun translate(translationCode: String, vararg placeholders: String): String? {
        if (translations.containsKey(translationCode)) {
            return translations[translationCode]?.formatTranslation(placeholders.toList())
        }

        // Reached only when the tag is absent; the caller gets null and must handle it.
        DialogUtils.showDeveloperWarning("\u0410 temporary translation tag is missing from the list of pending " +
                "translations", Translator::class.simpleName, "The missing tag is: $translationCode")

        return null
    }

    fun warmUp() {
    }
}
