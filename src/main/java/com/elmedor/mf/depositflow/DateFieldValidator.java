/*
 * Field validator that turns an Invalid result into a failed result with a translated date-format
 * message, and leaves every other result to DefaultFieldValidator.
 */
package com.elmedor.mf.depositflow;

import com.elmedor.auth.TextResources;

import org.jetbrains.annotations.NotNull;

public class DateFieldValidator extends DefaultFieldValidator {
    public DateFieldValidator() {
    }

    @Override
    @NotNull
    public MfValidationResult validate(@NotNull InputField field, @NotNull ValidationResult result) {
        return result == ValidationResult.Invalid ? new MfValidationResult(false, TextResources.translate("TXTMOB_Invalid_date_format")) : super.validate(field, result);
    }
}
