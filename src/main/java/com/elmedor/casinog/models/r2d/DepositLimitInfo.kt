/*
 * Describes one deposit limit period with its bounds, current amount, currency and visibility.
 */
package com.elmedor.casinog.models.r2d

data class DepositLimitInfo (
        val minLimit: Long,
        val maxLimit: Long,
        val amount: Long,
        val currency: String,
        val isVisible: Boolean
) {
    /**
     * -1 marks an unset amount; any other value, including 0, counts as set.
     */
    val hasAmount: Boolean
        get() = amount != -1L
}
