/*
 * Maps each deposit flow choice to its short string code.
 */
package com.elmedor.casinog.models

enum class DepositVariant(val value: String) {
    StarsWebCashier("swc"),
    LegacyCashier("legacy"),
    None("none");

    companion object {
        /**
         * Linear, case-sensitive match on value: "swc" gives StarsWebCashier, while "SWC" or any
         * unknown code gives null, not None.
         */
        fun fromValue(value: String): DepositVariant? {
            for (depositVariant in DepositVariant.values()) {
                if (depositVariant.value == value) {
                    return depositVariant
                }
            }
            return null
        }
    }
}
