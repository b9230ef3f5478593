/*
 * Describes a numeric range by its maximum and minimum, with a prefix that may be null.
 */
package com.elmedor.mf.depositflow

interface NumberRangeConfig {

    val max: Int

    val min: Int

    val prefix: String?

}
