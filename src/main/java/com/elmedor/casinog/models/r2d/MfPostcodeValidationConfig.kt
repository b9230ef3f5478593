/*
 * Postcode validation settings: NumberRangeConfig's min, max and prefix, whether space or hyphen
 * separators are allowed, and the allowed characters.
 */
package com.elmedor.casinog.models.r2d

import com.elmedor.mf.depositflow.NumberRangeConfig

data class MfPostcodeValidationConfig(
    override val min: Int,
    override val max: Int,
    override val prefix: String?,
    val whitespaceSeparatorAllowed: Boolean,
    val hyphenSeparatorAllowed: Boolean,
    val allowedCharacters: String,
) : NumberRangeConfig
