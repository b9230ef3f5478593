package com.elmedor.casinog.utils

/**
 * Build-level switches of the sign-up screens.
 */
object AppConfigUtils {
    /**
     * This build shows the limit descriptions of the deposit-limits step.
     */
    @JvmStatic
    fun isDescriptionHidden(): Boolean = false
}
