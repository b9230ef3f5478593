/*
 * Field with no input filters whose validation depends on the required flag: when the flag is off
 * every value is Valid, otherwise length is checked against DefaultNumberConfig.
 */
package com.elmedor.mf.depositflow;

import android.text.InputFilter;

import com.elmedor.casinog.utils.InputValidator;

import org.jetbrains.annotations.NotNull;

public final class OptionalField implements CombinedConfigSource {
    private final boolean required;
    @NotNull
    private final DefaultNumberConfig config;

    @Override
    @NotNull
    public InputFilter[] getInputFilters() {
        return new InputFilter[0];
    }

    @Override
    @NotNull
    public DefaultNumberConfig getConfig() {
        return this.config;
    }

    @Override
    @NotNull
    public ValidationResult validate(@NotNull String value) {
        // The raw value is length-checked as given, with no trimming.
        return !this.required ? ValidationResult.Valid : InputValidator.INSTANCE.validateLength(value, this.getConfig());
    }

    public OptionalField(boolean required) {
        super();
        this.required = required;
        this.config = new DefaultNumberConfig();
    }
}
