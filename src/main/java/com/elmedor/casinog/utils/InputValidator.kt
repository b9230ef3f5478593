/*
 * Stateless helpers for form input: per-character allow rules, and bonus parsing from a JSON item
 * or from an HTML body via regexes that item supplies. Also filtering JSON items on visibility,
 * focusing the first invalid or empty field, and length or character cleanup. Regex helpers read
 * capture group 1 only.
 */
package com.elmedor.casinog.utils

import android.view.View
import com.google.gson.JsonArray
import com.google.gson.JsonElement
import com.elmedor.casinog.models.r2d.Bonus
import com.elmedor.casinog.models.r2d.MfPostcodeValidationConfig
import com.elmedor.casinog.views.viewholders.R2DBaseViewHolder
import com.elmedor.auth.JsonUtils
import com.elmedor.mf.depositflow.EditTextValidator
import com.elmedor.mf.depositflow.NumberRangeConfig
import com.elmedor.mf.depositflow.ValidationResult
import com.elmedor.mf.utils.parseBoolean
import java.util.regex.Pattern

object InputValidator {

    interface ValidationCallback {
        fun onStart()
        fun onStop()
        fun onReset()
    }

    private fun isPunctuation(ch: Char): Boolean = Pattern.matches("\\p{P}", ch.toString());

    private fun isSymbol(ch: Char): Boolean = Pattern.matches("\\p{S}", ch.toString());

    /**
     * Returns capture group 1 of the first match, or null when nothing matches or the pattern has
     * no group.
     */
    fun findFirstGroup(pattern: Regex, text: String): String? =
        pattern.find(text)?.groupValues?.getOrNull(1)

    fun findAllGroups(pattern: Regex, text: String): List<String?> =
        pattern.findAll(text).map { it.groupValues.getOrNull(1) }.toList()

    fun matchesCharClass(charClass: String, c: Char): Boolean = when (charClass) {
        "numbers" -> Character.isDigit(c)
        "symbols" -> isSymbol(c)
        "punctuationCharacters" -> isPunctuation(c)
        "whitespaces" -> c.isWhitespace()
        "alpha_numeric" -> Character.isLetterOrDigit(c)
        "letters" -> Character.isLetter(c)
        else -> true
    }

    fun matchesAllowed(regex: Regex?, allowedRanges: List<String>, c: Char): Boolean {
        // A null regex does not restrict. With an empty range list, the "none" class accepts
        // anything, so the character needs only to pass the regex.
        val regexMatches = regex?.matches(c.toString()) ?: true
        if (!regexMatches) return false
        val effectiveRanges = if (allowedRanges.isEmpty()) listOf("none") else allowedRanges
        return effectiveRanges.any { charClass -> matchesCharClass(charClass, c) }
    }

    fun parseBonus(item: JsonElement, bonusCode: String): Bonus {
        return Bonus(
            bonusCode,
            image = null,
            name = JsonUtils.getString(item, "title"),
            termsTitle = null,
            info = null,
            terms = JsonUtils.getString(item, "description")?.replace("\n", "")
        )
    }

    fun parseBonusWithRegex(item: JsonElement, body: String): Bonus {
        val bonusCodeRegex = JsonUtils.getString(item, "bonusCodeRegex")?.toRegex()
        val bgImageRegex = JsonUtils.getString(item, "backgroundImageRegex")?.toRegex()
        val infoParagraphRegex = JsonUtils.getString(item, "infoParagraphRegex")?.toRegex()
        val termsDivRegex = JsonUtils.getString(item, "termsDivRegex")?.toRegex()
        val infoHeadingRegex = JsonUtils.getString(item, "headerRegex")?.toRegex()
        val termsParagraphsRegex = JsonUtils.getString(item, "termsParagraphsRegex")?.toRegex()

        // Terms title and paragraphs are searched only inside group 1 of termsDivRegex. When that
        // regex is absent or misses, they are searched in an empty string.
        val termsDivHtml = termsDivRegex?.let { findFirstGroup(it, body) } ?: ""

        return Bonus(
            code = bonusCodeRegex?.let { findFirstGroup(it, body) },
            image = bgImageRegex?.let { findFirstGroup(it, body) },
            name = null,
            info = infoParagraphRegex?.let { findFirstGroup(it, body) },
            termsTitle = infoHeadingRegex?.let { findFirstGroup(it, termsDivHtml) },
            terms = termsParagraphsRegex?.let {
                // Group 1 of every match is joined with newlines, so two paragraphs a and b give
                // a, a newline, then b.
                findAllGroups(it, termsDivHtml).joinToString("\n")
            }
        )
    }

    fun filterVisibleItems(array: JsonArray): JsonArray {
        // Each element is deep-copied, so the result shares no objects with the input, and is kept
        // when its visibility member parses as true.
        val items = (0 until array.size()).map { JsonUtils.asObject(array[it]).deepCopy() }
        return JsonArray().apply { items.filter { it["visibility"].parseBoolean() }.forEach { add(it) } }
    }

    fun markSelected(handlers: List<Pair<R2DBaseViewHolder, Boolean>>) {
        // Only the first holder flagged false is touched. There, validate() runs for every item
        // before the first invalid field gets focus.
        handlers.firstInvalid()?.markFirstSelected()
    }

    // Returns the first element whose flag is false.
    private fun <T> List<Pair<T, Boolean>>.firstInvalid(): T? = firstOrNull { !it.second }?.first

    private fun List<EditTextValidator>.toValidityPairs(): List<Pair<EditTextValidator, Boolean>> =
        map { it to it.validate().isValid }

    private fun R2DBaseViewHolder.markFirstSelected() {
        getItems().toValidityPairs().firstInvalid()?.focusField()
    }

    fun hasFollowingEnabledItem(items: List<EditTextValidator>, editText: View?): Boolean {
        if (editText == null) return false
        val index = items.indexOfFirst { it.editText == editText }
        if (index == -1 || index == items.lastIndex) return false
        // The any call stops at the first later empty field whose focusField() returns true, so at
        // most one field gets focus. A view not in the list, or the last one, gives false.
        return items.drop(index + 1).any { it.isEmpty() && it.focusField() }
    }

    fun isCharAllowedByPrefix(prefix: String?, c: Char, currentValue: String): Boolean =
        prefix != null && currentValue.startsWith(prefix) && prefix.contains(c)

    fun stripPostcodeSpaces(value: CharSequence, config: MfPostcodeValidationConfig): String {
        val sb = StringBuilder()
        // With whitespaceSeparatorAllowed, all whitespace is dropped, so "AB1 2CD" becomes
        // "AB12CD". Otherwise the value is copied unchanged.
        value.toString().forEach { char ->
            if (!(config.whitespaceSeparatorAllowed && char.isWhitespace())) {
                sb.append(char)
            }
        }
        return sb.toString()
    }

    fun removeChars(value: CharSequence, chars: String?): String {
        val sb = StringBuilder()
        // Removes every occurrence of any character found in chars, anywhere in the value. Null
        // chars copy the value.
        value.toString().forEach { char ->
            if (chars == null || !chars.contains(char)) {
                sb.append(char)
            }
        }
        return sb.toString()
    }

    fun validateLength(value: String, config: NumberRangeConfig): ValidationResult {
        // An empty value is Empty only when min is above zero. For example, with min 3 and max 5,
        // "ab" gives Min, "abcdef" Max and "abcd" Valid.
        return when {
            value.isEmpty() && config.min > 0 -> ValidationResult.Empty
            value.length < config.min -> ValidationResult.Min
            value.length > config.max -> ValidationResult.Max
            else -> ValidationResult.Valid
        }
    }
}
