/*
 * Supplies a number range configuration: its maximum, its minimum and an optional prefix.
 */
package com.elmedor.mf.depositflow

interface ConfigProvider {
    val config: NumberRangeConfig
}
