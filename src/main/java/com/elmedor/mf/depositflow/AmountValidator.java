package com.elmedor.mf.depositflow;

import org.jetbrains.annotations.NotNull;

/**
 * Validates a numeric deposit amount input against its bounds.
 */
public interface AmountValidator {

    /** Validates the given field */
    @NotNull
    MfValidationResult validate(@NotNull InputField field, @NotNull ValidationResult result);
}
