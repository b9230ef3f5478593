/*
 * Adds optional BigDecimal value bounds to NumberRangeConfig's min, max and prefix; prefix has no
 * default here.
 */
package com.elmedor.casinog.models.r2d

import com.elmedor.mf.depositflow.NumberRangeConfig
import java.math.BigDecimal

data class MfNumberValidationConfig(
    override val min: Int,
    override val max: Int,
    override val prefix: String?,
    val minValue: BigDecimal?,
    val maxValue: BigDecimal?,
) : NumberRangeConfig
