/*
 * Supplies BaseLauncherFragment with the custom launcher's tracking name, launcher name and rows
 * key, and creates plain instances without arguments.
 */
package com.elmedor.casinog.fragments.lobby

class CustomLauncherFragment : BaseLauncherFragment() {

    override fun getTrackingName(): String = "sn.custom-launcher"

    override fun getLauncherName(): String = "customLauncher"

    override fun getRowsKey(): String = "rows_custom_launcher"

    companion object {
        fun create(): CustomLauncherFragment {
            return CustomLauncherFragment()
        }
    }
}
