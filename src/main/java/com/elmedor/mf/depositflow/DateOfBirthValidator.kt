/*
 * Applies a stricter date-of-birth check on top of the base date validator. Empty or hint input is
 * Invalid here, not Empty. A parsed date is rejected for a negative day difference, an age below
 * minAge (returned as Min) or an age above maxAge. Each of these rejections sends a Snowplow
 * tracking event.
 */
package com.elmedor.mf.depositflow

import com.elmedor.auth.SnowplowInputTracker
import com.elmedor.casinog.models.r2d.MfDateConfig
import com.elmedor.casinog.utils.DateDiffUtils
import java.text.ParseException
import java.util.Date

open class DateOfBirthValidator(
    private val dateConfig: MfDateConfig
) : BaseDateValidator(dateConfig) {

    override fun validate(input: String): ValidationResult {

        if (input.isEmpty() || input == dateConfig.hint) {
            SnowplowInputTracker.trackCustomEvent("PLEASE_TRY_AGAIN", "", "signUp", "dateOfBirth")
            return ValidationResult.Invalid
        }

        return try {
            val dateOfBirth = dateConfig.format.parse(input) ?: return ValidationResult.Invalid
            val currentDate = Date()

            // This check runs before the age checks, so they only see a non-negative day span.
            if (DateDiffUtils.daysBetween(currentDate, dateOfBirth) < 0) {
                SnowplowInputTracker.trackCustomEvent("PLEASE_TRY_AGAIN", "", "signUp", "dateOfBirth")
                return ValidationResult.Invalid
            }
            // Min is a separate result from Invalid, so the caller can show an age-specific
            // message, and it sends a different event name.
            if (DateDiffUtils.yearsBetween(currentDate, dateOfBirth) < dateConfig.minAge) {
                SnowplowInputTracker.trackCustomEvent("NEED_TO_BE_OVER_18", "", "signUp", "dateOfBirth")
                return ValidationResult.Min
            }
            if (DateDiffUtils.yearsBetween(currentDate, dateOfBirth) > dateConfig.maxAge) {
                SnowplowInputTracker.trackCustomEvent("PLEASE_TRY_AGAIN", "", "signUp", "dateOfBirth")
                return ValidationResult.Invalid
            }

            ValidationResult.Valid

        } catch (_: ParseException) {
            // Parse failures return Invalid without a tracking event.
            ValidationResult.Invalid
        }
    }
}
