package com.elmedor.casinog.models.r2d

/**
 * Holds one limit entry each for the daily, weekly and monthly periods.
 */
data class DepositLimits (
        val dailyLimitInfo: DepositLimitInfo,
        val weeklyLimitInfo: DepositLimitInfo,
        val monthlyLimitInfo: DepositLimitInfo,
        val requiredNoLimit: Boolean,
        val requiredWhat: String
)
