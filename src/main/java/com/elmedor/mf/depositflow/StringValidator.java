/*
 * Validation contract that turns a string into a ValidationResult.
 */
package com.elmedor.mf.depositflow;

import org.jetbrains.annotations.NotNull;

public interface StringValidator {

    @NotNull
    ValidationResult validate(@NotNull String value);

}
