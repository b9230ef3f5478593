/*
 * Checks date text typed into a form field against the configured date format. validate handles
 * complete input: empty or hint text gives Empty, unparsable text gives Invalid, and a parsed date
 * whose yearsBetween value exceeds config.max gives Invalid. validatePartial handles text while it
 * is being typed, parsing only once the length reaches the pattern length and otherwise deferring
 * to a prefix check.
 */
package com.elmedor.mf.depositflow

import android.text.InputFilter
import com.elmedor.casinog.models.r2d.MfDateConfig
import com.elmedor.casinog.utils.DateDiffUtils
import java.text.ParseException
import java.util.Date

open class BaseDateValidator(
    private val dateConfig: MfDateConfig
) : CombinedConfigSource {

    override val config: DefaultNumberConfig = DefaultNumberConfig()

    override fun validate(input: String): ValidationResult {

        // Placeholder text is treated like an empty field, so an untouched field reports Empty
        // rather than Invalid.
        if (input.isEmpty() || input == dateConfig.hint) {
            return ValidationResult.Empty
        }

        return try {
            val date = dateConfig.format.parse(input) ?: return ValidationResult.Invalid
            val currentDate = Date()

            if (DateDiffUtils.yearsBetween(currentDate,date) > config.max)
                return ValidationResult.Invalid

            ValidationResult.Valid

        } catch (_: ParseException) {
            ValidationResult.Invalid
        }
    }

    override val inputFilters: Array<InputFilter>
        get() = emptyArray()

    fun validatePartial(
        value: String,
        length: Int
    ): ValidationResult {

        return when {
            // This branch is tested first, so a full-length value that equals the pattern is
            // parsed here and reported Invalid if parsing fails, rather than Empty.
            length == dateConfig.pattern.length -> {

                try {
                    dateConfig.format.parse(value)

                    ValidationResult.Valid

                } catch (_: ParseException) {
                    ValidationResult.Invalid
                }
            }

            value.isEmpty()
                    || value == dateConfig.pattern -> {
                ValidationResult.Empty
            }

            // Shorter prefixes are only checked for impossible characters so far, never parsed, so
            // a prefix that could still be completed stays Valid.
            DateDiffUtils.isInvalidDatePrefix(
                dateConfig,
                value,
                length
            ) -> {
                ValidationResult.Invalid
            }

            else -> {
                ValidationResult.Valid
            }
        }
    }
}
