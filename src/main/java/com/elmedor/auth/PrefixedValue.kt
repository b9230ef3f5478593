package com.elmedor.auth

/**
 * A transformer value that names a poker lobby list ("lists:<list id>") instead of giving a number.
 */
class PrefixedValue {
    companion object {
        private const val PREFIX = "lists:"

        fun isPrefixed(value: String): Boolean = value.startsWith(PREFIX)
    }
}
