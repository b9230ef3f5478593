/*
 * Date field validator that answers a Min result with a translated minimum-age message and passes
 * every other result to DateFieldValidator, so invalid dates still get its format message.
 */
package com.elmedor.mf.depositflow;

import com.elmedor.auth.TextResources;

import org.jetbrains.annotations.NotNull;

public class MinimumAgeField extends DateFieldValidator {
    public MinimumAgeField() {
    }

    @Override
    @NotNull
    public MfValidationResult validate(@NotNull InputField field, @NotNull ValidationResult result) {
        return result == ValidationResult.Min ? new MfValidationResult(false, TextResources.translate("TXTWCL_SorryX_you_need_to_be_18_or_ol_ELL")) : super.validate(field, result);
    }
}
