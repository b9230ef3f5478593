/*
 * Validates a numeric amount typed into a form field against limits loaded from screen
 * configuration by the limit type's name. Input length is capped by the config's max. Validation
 * strips the config prefix, parses the rest as a decimal, and checks it against the min and max
 * values before checking length.
 */
package com.elmedor.mf.depositflow;

import android.text.InputFilter;

import com.elmedor.casinog.models.r2d.MfNumberValidationConfig;
import com.elmedor.casinog.utils.InputValidator;
import com.elmedor.auth.R2dScreenConfig;

import java.math.BigDecimal;

import kotlin.text.StringsKt;

import org.jetbrains.annotations.NotNull;

public final class AmountField implements CombinedConfigSource {
    @NotNull
    private final MfNumberValidationConfig config;

    @Override
    @NotNull
    public MfNumberValidationConfig getConfig() {
        return this.config;
    }

    @Override
    @NotNull
    public InputFilter[] getInputFilters() {
        return new InputFilter[]{new InputFilter.LengthFilter(this.getConfig().getMax())};
    }

    @Override
    @NotNull
    public ValidationResult validate(@NotNull String value) {
        InputValidator validator = InputValidator.INSTANCE;
        String sanitized = validator.removeChars(value, this.getConfig().getPrefix());
        BigDecimal bigValue = StringsKt.toBigDecimalOrNull(sanitized);
        // Text that does not parse after stripping, including an empty string, gives Empty rather
        // than a range result.
        if (bigValue == null) {
            return ValidationResult.Empty;
        } else if (bigValue.compareTo(this.getConfig().getMinValue()) < 0) {
            return ValidationResult.Min;
        } else {
            // Range comes before length, so a value below minValue reports Min even if its length
            // would also fail.
            return bigValue.compareTo(this.getConfig().getMaxValue()) > 0 ? ValidationResult.Max : validator.validateLength(sanitized, this.getConfig());
        }
    }

    public AmountField(@NotNull LimitType limitType) {
        super();
        // The config is read once here, so this field keeps the rules in force at construction.
        this.config = R2dScreenConfig.INSTANCE.getNumberFieldValidation(limitType.name());
    }
}
