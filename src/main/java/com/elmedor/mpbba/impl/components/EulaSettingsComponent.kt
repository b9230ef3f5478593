/*
 * Sets up a RamWebComponent in EULA settings mode, using the logout client flag. It adds an
 * EulaAuthModule after the base modules. The suppressed field switches off the inherited logout
 * handling.
 */
package com.elmedor.mpbba.impl.components

import com.elmedor.mpbba.api.components.WebComponentsEnums
import com.elmedor.mpbba.api.components.starsweb.EulaAuthModule
import com.elmedor.mpsrv.PYRSWClientSWFlags

class EulaSettingsComponent(key: String, qSHide: Boolean, flags: Int) : RamWebComponent(WebComponentsEnums.WebRamMode.EULA_SETTINGS, key, PYRSWClientSWFlags.PYRSWC_Logout.ordinal.toLong(), null, true, qSHide, flags, false) {

    var suppressed = false

    companion object {
        fun create(key: String, qSHide: Boolean, flags: Int): EulaSettingsComponent {
            return EulaSettingsComponent(key, qSHide, flags)
        }
    }

    override fun registerModules() {
        super.registerModules()
        registerModule(EulaAuthModule())
    }

    /**
     * While suppressed is true the logout result is dropped, so it must be set before the logout
     * arrives.
     */
    override fun handleLogout(result: Boolean) {
        if (!suppressed) {
            super.handleLogout(result)
        }
    }
}
