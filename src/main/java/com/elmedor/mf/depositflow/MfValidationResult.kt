/*
 * Pairs a pass or fail flag with a label for a checked input.
 */
package com.elmedor.mf.depositflow

data class MfValidationResult(
    val isValid: Boolean,
    val label: String
)
