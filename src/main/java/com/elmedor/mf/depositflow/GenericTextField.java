/*
 * Free text field built on the fixed DefaultNumberConfig. Input is capped at that config's max
 * length and passed through a whitespace filter, and validation checks only length against it,
 * with no screen configuration involved.
 */
package com.elmedor.mf.depositflow;

import android.text.InputFilter;

import com.elmedor.casinog.utils.InputValidator;
import com.elmedor.casinog.utils.WhitespaceInputFilter;

import org.jetbrains.annotations.NotNull;

public final class GenericTextField implements CombinedConfigSource {
    @NotNull
    private final DefaultNumberConfig config = new DefaultNumberConfig();

    @Override
    @NotNull
    public InputFilter[] getInputFilters() {
        return new InputFilter[]{new InputFilter.LengthFilter(this.getConfig().getMax()), new WhitespaceInputFilter()};
    }

    @Override
    @NotNull
    public DefaultNumberConfig getConfig() {
        return this.config;
    }

    @Override
    @NotNull
    public ValidationResult validate(@NotNull String value) {
        InputValidator validator = InputValidator.INSTANCE;
        return validator.validateLength(value, this.getConfig());
    }
}
