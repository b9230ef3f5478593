/*
 * Bundles field validation settings: NumberRangeConfig's min, max and prefix, plus charsets,
 * forbidden characters and an optional regex.
 */
package com.elmedor.casinog.models.r2d

import com.elmedor.mf.depositflow.NumberRangeConfig

data class MfFieldValidationConfig(
    override val min: Int,
    override val max: Int,
    override val prefix: String? = null,
    val charsets: List<String>,
    val forbidden: String,
    val regex: Regex?,
) : NumberRangeConfig
