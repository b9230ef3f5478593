/*
 * Validates a deposit-limit amount against bounds taken from an optional DepositLimitInfo and
 * converted from cents by GameLimits. The config is rebuilt on every getConfig call, so the prefix
 * is fetched from the supplier at call time. Validation strips that prefix, then checks only
 * length.
 */
package com.elmedor.mf.depositflow;

import android.text.InputFilter;

import com.elmedor.casinog.models.r2d.DepositLimitInfo;
import com.elmedor.casinog.models.r2d.MfNumberValidationConfig;
import com.elmedor.casinog.utils.InputValidator;

import java.math.BigDecimal;

import kotlin.jvm.functions.Function0;

import org.jetbrains.annotations.NotNull;

public final class DepositLimitField implements CombinedConfigSource {
   private final DepositLimitInfo depositLimit;
   @NotNull
   private final Function0<String> prefixProvider;

   @Override
   @NotNull
   public NumberRangeConfig getConfig() {
      BigDecimal minValue;
      DepositLimitInfo limit = this.depositLimit;
      // With no limit info both bounds stay null; with it, a min limit of 500 cents becomes 5.00.
      if(limit != null) {
         minValue = GameLimits.instance.fromCents(limit.getMinLimit());
      } else {
         minValue = null;
      }

      BigDecimal maxValue = null;
      if(limit != null) {
         maxValue = GameLimits.instance.fromCents(limit.getMaxLimit());
      }

      return new MfNumberValidationConfig(0, 12, this.prefixProvider.invoke(), minValue, maxValue);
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
      // Stripping the prefix first keeps its characters out of the length check.
      String sanitized = validator.removeChars(value, this.getConfig().getPrefix());
      return validator.validateLength(sanitized, this.getConfig());
   }

   public DepositLimitField(DepositLimitInfo depositLimit, @NotNull Function0<String> prefixProvider) {
      this.depositLimit = depositLimit;
      this.prefixProvider = prefixProvider;
   }
}
