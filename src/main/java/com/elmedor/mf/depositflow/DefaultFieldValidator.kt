/*
 * Turns a ValidationResult into an MfValidationResult that pairs a validity flag with a label. A
 * valid result carries the field name, and each failure carries a translated or built message.
 */
package com.elmedor.mf.depositflow

import com.elmedor.auth.TextResources

open class DefaultFieldValidator : AmountValidator {
    companion object {
        private val minCharsMessage = TextResources.translate("TXTMOB_Min_characters");
        private val emptyMessage = TextResources.translate("TXTMOB_Field_cannot_be_empty");
    }

    override fun validate(field: InputField, result: ValidationResult): MfValidationResult {
        return when (result) {
            ValidationResult.Valid -> MfValidationResult(true, field.fieldName)
            ValidationResult.Empty -> MfValidationResult(false, emptyMessage)
            // The Min label appends the configured minimum, so a minimum of 5 gives the translated
            // text followed by ": 5".
            ValidationResult.Min -> MfValidationResult(false, minCharsMessage + ": ${field.config.config.min}" )
            ValidationResult.Invalid -> MfValidationResult(false, "Invalid ${field.fieldName}")
            else -> MfValidationResult(false, field.fieldName)
        }
    }
}
