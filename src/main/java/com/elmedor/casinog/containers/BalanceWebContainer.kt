/*
 * Holds one shared web container for balance pages, with the social-casino and balance modules
 * registered on top of the parent's modules. getInstance creates the container lazily, and clear
 * destroys it so the next call builds a fresh one. The container survives logout and is not
 * released on detach, so it persists until clear is called.
 */
package com.elmedor.casinog.containers

import android.annotation.SuppressLint
import com.elmedor.mf.starswebmodules.SocialCasinoModule
import com.elmedor.mpbba.api.components.starsweb.BalanceModule
import com.elmedor.mpbba.impl.components.StarsWebComponent
import com.elmedor.mpsrv.PYRWebTokenType

class BalanceWebContainer : StarsWebComponent() {

    companion object {
        @SuppressLint("StaticFieldLeak")
        private var instance: BalanceWebContainer? = null

        fun getInstance(): BalanceWebContainer {
            var container = instance
            if (container != null) return container

            container = BalanceWebContainer()
            instance = container
            return container
        }

        @JvmStatic
        fun clear() {
            val container = instance
            if (container != null) container.destroy()
            instance = null
        }

    }


    override fun registerModules() {
        // The parent's modules are registered first, and these two are added after them.
        super.registerModules()
        registerModule(SocialCasinoModule())
        registerModule(BalanceModule())
    }


    override fun isKeptOnLogout() = true


    override fun shouldReleaseOnDetach() = false


    override fun getWebTokenType() = PYRWebTokenType.PYRT_RationalWebServices
}
