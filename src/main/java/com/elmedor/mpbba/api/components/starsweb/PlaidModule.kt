/*
 * Opens Plaid for the web page and reports its closing back as a plaidclosed event. open publishes
 * OPEN_PLAID with the page's parameter and sets plaidOpened. The PLAID_CLOSED bus listener then
 * dispatches the result string and resets the flag.
 */
package com.elmedor.mpbba.api.components.starsweb

import android.os.Bundle
import com.elmedor.mpbba.impl.utils.PresentationBus

class PlaidModule : BaseStarsWebModule() {
    companion object {
        const val PLAID_BUNDLE_RESULT_KEY = "PLAID_BUNDLE_RESULT"
    }

    private var plaidOpened = false
    /**
     * Because of the plaidOpened check, a close event reaches the page only after this module
     * opened Plaid, and only once per open.
     */
    private val plaidNotificationListener = PresentationBus.PresentationListener { bundle, _ ->
        if (plaidOpened) {
            dispatchEventToStars("plaidclosed", bundle?.getString(PLAID_BUNDLE_RESULT_KEY))
            plaidOpened = false
        }
    }

    init {
        PresentationBus.subscribe(
                PresentationBus.PresentationEvent.PLAID_CLOSED,
                plaidNotificationListener
        )
    }

    override fun buildFunctions(map: MutableMap<String, (String, Array<String>) -> Boolean>) {
        super.buildFunctions(map)

        map.putAll(mapOf<String, (String, Array<String>) -> Boolean>(
                "open" to ::open
        ))
    }

    override fun destroy() {
        super.destroy()
        PresentationBus.unsubscribe(PresentationBus.PresentationEvent.PLAID_CLOSED, plaidNotificationListener)
    }

    /**
     * Returns true even when args[1] is missing. In that case it only logs and leaves plaidOpened
     * unchanged.
     */
    fun open(functionName: String, args: Array<String>): Boolean {
        if(args.size > 1) {
            val plaidOpenBundle = Bundle()
            plaidOpenBundle.putString("PARAMS_KEY", args[1])
            plaidOpened = true
            getWebContainer()?.publishActionWithBundle(PresentationBus.PresentationAction.OPEN_PLAID, plaidOpenBundle, true)
        } else {
            getWebContainer()?.log(false, "PlaidModule.open()", "Plaid link token is missing")
        }

        return true
    }

    override fun objectName(): String {
        return "starsweb.plaid"
    }
}
