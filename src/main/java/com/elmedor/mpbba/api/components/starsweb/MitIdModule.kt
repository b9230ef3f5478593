/*
 * Exposes the MitID token to web content as the token property of starsweb.mitid and lets the page
 * ask the app to show the MitID screen. New tokens go through updateMitIdToken. If the container
 * fragment is resumed, the token is pushed at once. Otherwise it is parked in tokenForResume until
 * onResume delivers it.
 */
package com.elmedor.mpbba.api.components.starsweb

import com.elmedor.mpbba.impl.utils.PresentationBus
import com.elmedor.mpsrv.Authentication

class MitIdModule : BaseStarsWebModule() {
    companion object {
        const val mitIdTokenProperty = "token";
    }

    /**
     * Holds only the latest undelivered token. A newer call overwrites it, and a delivered update
     * clears it.
     */
    private var tokenForResume: String? = null

    override fun buildFunctions(map: MutableMap<String, (String, Array<String>) -> Boolean>) {
        super.buildFunctions(map)

        map.putAll(mapOf<String, (String, Array<String>) -> Boolean>(
                "requestToken" to ::requestToken
        ))
    }

    override fun buildProperties(map: MutableMap<String, StarsWebProperties.Property>) {
        super.buildProperties(map)

        map.putAll(mapOf<String, StarsWebProperties.Property>(
                mitIdTokenProperty to StarsWebProperties.StringProperty(Authentication.getMitIdToken())
        ))
    }

    override fun onResume() {
        super.onResume()
        if (tokenForResume != null) {
            updateMitIdToken(tokenForResume!!)
        }
    }

    fun updateMitIdToken(token: String) {
        val component = getWebContainer()
        val shown = component != null && component.isFragmentResumed

        // Keep the token until the container is resumed
        tokenForResume = if (!shown) token else null

        if (shown) {
            tokenForResume = null
            updateProperty(
                    mitIdTokenProperty,
                    StarsWebProperties.StringProperty(token),
                    "starsmitidtoken"
            )
        }
    }

    override fun objectName(): String {
        return "starsweb.mitid"
    }

    /**
     * Always returns true, even when there is no container and nothing is published.
     */
    protected fun requestToken(functionName: String, args: Array<String>): Boolean {
        val container = getWebContainer()
        container?.publishActionWithBundle(PresentationBus.PresentationAction.MIT_ID_SCREEN, null, true)
        return true
    }
}
