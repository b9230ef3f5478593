/*
 * Builds the Power Path web screen asynchronously through three nested callbacks. The first
 * fetches the POWERPATH zone for the base URL, the second requests a web token, and the third
 * collects the zone's request parameters and appends them, plus the token fields, to that URL.
 * Only after the last step does the fragment get its URL and go to the caller's callback. The
 * constructor is private, so openPowerPath is the way callers obtain one.
 */
package com.elmedor.casinog.fragments.starsweb

import com.elmedor.auth.JsonUtils
import com.elmedor.auth.Marker
import com.elmedor.auth.MfLogger
import com.elmedor.auth.MfRAMService
import com.elmedor.auth.MfStarsCRM
import com.elmedor.auth.ModuleTag
import com.elmedor.auth.TrackableScreen
import com.elmedor.casinog.containers.DeepLinkContainer
import com.elmedor.casinog.utils.StringUtils
import com.elmedor.mpbba.api.FragmentTagDelegate
import com.elmedor.mpbba.api.components.StarsWebFragment
import com.elmedor.mpbba.api.utils.UrlUtils
import com.elmedor.mpbba.impl.components.BaseWebViewContainer
import com.elmedor.mpsrv.PYRWebTokenType

class PowerPathFragment private constructor(): StarsWebFragment(), TrackableScreen, Marker,
    FragmentTagDelegate {
    companion object {
        @JvmStatic
        var isActive = false

        @JvmStatic
        fun openPowerPath(callback: (PowerPathFragment?) -> Unit) {
            requestPowerPath(callback)
        }

        private fun requestPowerPath(callback: (PowerPathFragment?) -> Unit) {
            val crm = MfStarsCRM.getInstance()

            crm.fetchZone("POWERPATH", false, null, true) { _, responseObject, error ->
                MfLogger.logWarn(this, ModuleTag.POWER_PATH, message = {
                    "PPKR - kMfScreenId_PokerPowerPath resolveZone | error: $error, responseObject: $responseObject"
                })

                // A zone error or a logged-out user ends the chain here, and the callback is never
                // called.
                if(error != null || !MfRAMService.getInstance().isLoggedIn) {
                    return@fetchZone
                }

                // Created before the token request so the later callbacks configure this same
                // instance.
                val ppFragment = PowerPathFragment()
                // The zone response is taken as the base URL.
                val url = StringUtils.asStringOrEmpty(responseObject)
                MfRAMService.getInstance().requestWebTokenLater(PYRWebTokenType.PYRT_RationalWebServices, true) { _, responseObject, error ->
                    val perform = error == null && responseObject != null
                    MfLogger.logWarn(this, ModuleTag.POWER_PATH, message = { "PPKR - kMfScreenId_PokerPowerPath | error: $error, URL: $url, perform: $perform" })

                    // A token error or a null token response also ends the chain without calling
                    // the callback.
                    if(!perform) {
                        return@requestWebTokenLater
                    }

                    // Parsed from the response's string form so the token fields can be read by
                    // name.
                    val tokenObject = JsonUtils.parseObject(responseObject.toString())
                    crm.collectRequestParams("POWERPATH", false) { _, urlParameters: Any?, _ ->
                        // Append the zone's request parameters and the web token values to the URL
                        val builder = UrlUtils.safeParseUri("PowerPathWebFragment", url).buildUpon()
                        @Suppress("UNCHECKED_CAST")
                        val queryParams = urlParameters as? Map<String, String>
                        queryParams?.entries?.forEach { entry ->
                            builder.appendQueryParameter(entry.key, entry.value)
                        }
                        val customData = JsonUtils.getString(tokenObject, "u")
                        val token = JsonUtils.getString(tokenObject, "token")
                        val signature = JsonUtils.getString(tokenObject, "signature")

                        // Token fields follow the zone parameters, and each one falls back to an
                        // empty value when absent. For zone parameters {a=1}, the query reads
                        // a=1&WBID=…&SBTK=…&SBSG=….
                        builder.appendQueryParameter("WBID", customData ?: "")
                        builder.appendQueryParameter("SBTK", token ?: "")
                        builder.appendQueryParameter("SBSG", signature ?: "")

                        ppFragment.withUrl(builder.build().toString())
                        callback(ppFragment)
                    }
                }
            }
        }
    }

    /**
     * Private because only the request chain sets the URL. The tracking name passed here matches
     * getTrackingName.
     */
    private fun withUrl(powerPathUrl: String) = apply {
        initUrl(powerPathUrl, "sn.poker-powerpath")
    }

    override fun getStyleName() = "@platform-screen-big-dialog"

    override fun getWebViewContainer(): BaseWebViewContainer {
        return initStarsWebContainer(DeepLinkContainer())
    }

    override fun getTrackingName(): String = "sn.poker-powerpath"

    override fun showLeftBackButton() = true

    /**
     * A fixed tag, so every instance of this screen carries the same fragment tag.
     */
    override fun getUniqueCustomFragmentTag(): String = "PowerPathFragment"
}
