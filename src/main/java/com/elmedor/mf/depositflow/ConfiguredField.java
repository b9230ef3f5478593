/*
 * A text field whose length and character rules come from screen configuration for one
 * UserDataField. Its filters cap the length, apply a CharacterFilter built from the config and the
 * current handler, and pass input through a whitespace filter. Validate checks only length.
 * Subclasses such as FiscalCodeField append further filters.
 */
package com.elmedor.mf.depositflow;

import android.text.InputFilter;

import com.elmedor.casinog.models.r2d.MfFieldValidationConfig;
import com.elmedor.casinog.utils.CharacterFilter;
import com.elmedor.casinog.utils.InputValidator;
import com.elmedor.casinog.utils.WhitespaceInputFilter;
import com.elmedor.auth.R2dScreenConfig;

import org.jetbrains.annotations.NotNull;

public class ConfiguredField implements CombinedConfigSource, HandlerAware {
    @NotNull
    private final MfFieldValidationConfig config;
    /**
     * Listener handed to CharacterFilter; null until setHandler is called.
     */
    private ValueChangeListener handler;

    @Override
    @NotNull
    public MfFieldValidationConfig getConfig() {
        return this.config;
    }

    @Override
    @NotNull
    public InputFilter[] getInputFilters() {
        // The handler is read each time the filters are built, so it must be set before this call
        // to take effect.
        return new InputFilter[]{new InputFilter.LengthFilter(this.getConfig().getMax()), new CharacterFilter(this.getConfig(), this.getHandler()), new WhitespaceInputFilter()};
    }

    @Override
    @NotNull
    public ValidationResult validate(@NotNull String value) {
        InputValidator validator = InputValidator.INSTANCE;
        return validator.validateLength(value, this.getConfig());
    }

    public ValueChangeListener getHandler() {
        return this.handler;
    }

    @Override
    public void setHandler(ValueChangeListener handler) {
        this.handler = handler;
    }

    public ConfiguredField(@NotNull UserDataField field) {
        super();
        this.config = R2dScreenConfig.INSTANCE.getFieldValidation(field);
    }
}
