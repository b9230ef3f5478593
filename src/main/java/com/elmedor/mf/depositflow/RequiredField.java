/*
 * Field with no input filters that only checks presence: an empty string gives Empty, and anything
 * else, even a single space, gives Valid.
 */
package com.elmedor.mf.depositflow;

import android.text.InputFilter;

import org.jetbrains.annotations.NotNull;

public final class RequiredField implements CombinedConfigSource {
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
        return value.length() == 0 ? ValidationResult.Empty : ValidationResult.Valid;
    }

    public RequiredField() {
        super();
        this.config = new DefaultNumberConfig();
    }
}
