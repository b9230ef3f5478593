package com.elmedor.mf.depositflow

import android.text.InputFilter
import android.text.Spanned
import com.elmedor.casinog.models.r2d.MfPostcodeValidationConfig
import com.elmedor.casinog.utils.InputValidator
import com.elmedor.auth.R2dScreenConfig

/**
 * Postcode field filter and validator.
 *
 * Reads all rules from [MfPostcodeValidationConfig] (from [R2dScreenConfig.getPostcodeConfig]):
 *  - allowed character class
 *  - max length, extended by the prefix length when the typed text starts with the prefix
 *  - a single space / dash when the config allows them
 *  - "numbers" mode switches the field to the numeric postcode type
 *
 * Filters characters before they reach the EditText and notifies [ValueChangeListener]
 * with the typed and the accepted text while there is still room for input.
 */
class PostcodeInputFilter : CombinedConfigSource, HandlerAware {

    /**
     * Read once when the filter is built, so later config changes are not picked up by this
     * instance.
     */
    override val config: MfPostcodeValidationConfig = R2dScreenConfig.getPostcodeConfig()

    /** Field type; the numeric variant when the config's allowed characters are "numbers". */
    val postcodeMode: InputField.Companion.KeyboardType =
        if (config.allowedCharacters == "numbers") InputField.Companion.KeyboardType.PostcodeNumeric
        else InputField.Companion.KeyboardType.Postcode

    override fun setHandler(handler: ValueChangeListener?) {
        listener = handler
    }

    private fun filterChars(source: CharSequence, start: Int, end: Int, dest: Spanned, dstart: Int, dend: Int): CharSequence {
        return filterPostcode(config, source.subSequence(start, end).toString(), dest.toString(), listener)
    }

    /** Notified with (typed text, accepted text) by [filterPostcode]. */
    var listener: ValueChangeListener? = null
        private set

    /**
     * Each read builds a new one-element array. The filter uses the inserted start/end range of
     * the source and the whole current text, ignoring dstart/dend, so text about to be replaced
     * still counts toward the length.
     */
    override val inputFilters: Array<InputFilter>
        get() = arrayOf(InputFilter(::filterChars))

    override fun validate(value: String): ValidationResult {
        // The prefix and separators are removed before the length check, so they never count
        // toward the configured min or max.
        val raw = InputValidator.removeChars(value, config.prefix)
        val stripped = InputValidator.stripPostcodeSpaces(raw, config)
        return InputValidator.validateLength(stripped, config)
    }

    companion object {
        /**
         * Returns the upper-cased characters of [extra] that may be added to [originalValue].
         *
         *  1. A multi-char [extra] equal to [originalValue] yields an empty result.
         *  2. A char is kept when it is in the allowed class, is an allowed space or dash
         *     (only once in [originalValue]), or is allowed by the prefix, and
         *     [exceedsMaxLength] still reports room for it.
         *  3. [listener] gets the typed and the accepted text while there is room.
         */
        fun filterPostcode(
            config: MfPostcodeValidationConfig,
            extra: String,
            originalValue: String,
            listener: ValueChangeListener?
        ): String {
            // A multi-character insertion identical to the current field text is rejected
            // entirely, and the listener is not called.
            if (extra.length > 1 && extra == originalValue) return ""

            val current = originalValue
            val result = StringBuilder()
            var i = 0

            // String.uppercase() can lengthen the text (for example 'ß' becomes "SS"), so [i]
            // counts uppercase characters, not typed ones.
            for (ch in extra.uppercase()) {
                val atMax = exceedsMaxLength(config, extra, originalValue, i)
                // The space/dash rule checks only [originalValue], so a single pasted string can
                // still carry several spaces or dashes.
                val isAllowed = InputValidator.matchesCharClass(config.allowedCharacters, ch) ||
                        (isSpaceAllowed(config, ch, current)) ||
                        (isDashAllowed(config, ch, current)) ||
                        (InputValidator.isCharAllowedByPrefix(config.prefix, ch, extra))

                if (isAllowed && atMax) {
                    result.append(ch)
                }
                i++
            }

            val resultStr = result.toString()
            // Checked with zero accepted characters, so the listener fires whenever the original
            // text has room, even if nothing was accepted.
            if (exceedsMaxLength(config, extra, originalValue, 0)) {
                listener?.onValueChanged(extra, resultStr)
            }
            return resultStr
        }

        /** True while another character still fits after [i] accepted ones. */
        private fun exceedsMaxLength(
            config: MfPostcodeValidationConfig,
            current: String,
            originalValue: String,
            i: Int
        ): Boolean {
            // Example with no prefix: max 8, original "AB 12" gives clean "AB12" (4), so at i=2
            // remaining is 2. A space in the typed text adds 1, and typed text starting with the
            // prefix adds the prefix length.
            val clean = InputValidator.removeChars(originalValue, config.prefix)
                .filter { !it.isWhitespace() }
            val remaining = config.max - clean.length - i
            val effectiveRemaining = if (config.whitespaceSeparatorAllowed && current.contains(' ')) {
                remaining + 1
            } else remaining
            val effectiveMax = if (config.prefix != null && current.startsWith(config.prefix)) {
                effectiveRemaining + config.prefix.length
            } else effectiveRemaining
            return effectiveMax > 0
        }

        private fun isDashAllowed(config: MfPostcodeValidationConfig, ch: Char, current: String): Boolean =
            config.hyphenSeparatorAllowed && ch == '-' && !current.contains('-')

        private fun isSpaceAllowed(config: MfPostcodeValidationConfig, ch: Char, current: String): Boolean =
            config.whitespaceSeparatorAllowed && ch == ' ' && !current.contains(' ')
    }
}
