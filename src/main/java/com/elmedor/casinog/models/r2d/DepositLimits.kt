package com.elmedor.casinog.models.r2d

/**
 * Holds one limit entry each for the daily, weekly and monthly periods.
 */
data class DepositLimits (
        val daily: DepositLimitInfo,
        val weekly: DepositLimitInfo,
        val monthly: DepositLimitInfo,
        /** The player may choose no limits at all (config "required.noLimit"). */
        val isNoLimitsAllowed: Boolean,
        /** The periods that must be set: "all" or names such as "daily|weekly" (config "required.what"). */
        val requiredLimits: String
)
