/*
 * Answers the SrvDelegate hooks with app-specific behaviour: help-center links, error analytics,
 * brand substitution, GeoComply emulation, URL overrides and tag translation. The three config
 * getters read MfLobbyService's cfg object and return the caller's default when a key is absent.
 */
package com.elmedor.auth

import com.elmedor.casinog.App
import com.elmedor.casinog.analytics.CasinoAnalytics
import com.elmedor.casinog.network.GeoComplyEmulatorClient
import com.elmedor.mf.transformer.TransformerRegistry
import com.elmedor.mpbba.api.utils.UrlOverrideUtils
import com.elmedor.mpsrv.Configuration
import com.elmedor.mpsrv.Error
import com.elmedor.mpsrv.GeoComplyRequest
import com.elmedor.mpsrv.PYRBrand
import com.elmedor.mpsrv.SrvDelegate

class MfSrvDelegate : SrvDelegate() {
    /**
     * The emulator client is created on the first emulateGeoComply call with a non-null request.
     */
    val emulatorClient: GeoComplyEmulatorClient by lazy { GeoComplyEmulatorClient() }

    override fun getCustomHrefTagUrl(value: String): String {
        // Any value containing "help-center" becomes the app scheme followed by "://help-center";
        // every other value goes to the base implementation.
        return if (value.contains("help-center")) {
            Configuration.getUrlSchemeName() + "://help-center"
        } else {
            super.getCustomHrefTagUrl(value)
        }
    }

    override fun reportErrorDetails(msg: Error?) {
        msg?.let {
            // The pending event is removed whether or not anything is sent. An event already
            // marked as an error suppresses this report; otherwise its category and action replace
            // the error context and the empty action.
            val queuedEvent = CasinoAnalytics.takePendingEvent(it.requestId)
            if (queuedEvent == null || queuedEvent.isError.not()) {
                CasinoAnalytics.sendSimpleEvent(
                    it.details.error,
                    it.details.reason,
                    queuedEvent?.category ?: it.details.context,
                    queuedEvent?.action ?: ""
                )
            }
        }
    }

    override fun transformResolverBrand(locale: String, brand: PYRBrand): PYRBrand {
        val supportedLanguages = TextResources.supportedLanguages
        // The Vegas brand replaces the given one only when pure Vegas branding is active and the
        // locale is in the supported list. A null list keeps the given brand.
        return if (supportedLanguages != null) {
            if (MfRAMService.getInstance().isPureVegasBrandingActive && supportedLanguages.contains(locale)) PYRBrand.PYRB_ElmeDorVegas
            else brand
        } else brand
    }

    override fun emulateGeoComply(request: GeoComplyRequest?) {
        request?.let {
            emulatorClient.submitRequest(it)
        }
    }

    override fun getAppCfgBool(key: String, defVal: Boolean): Boolean {
        return JsonUtils.getBoolean(MfLobbyService.getInstance().cfg, key, defVal)
    }

    override fun getAppCfgLong(key: String, defVal: Long): Long {
        return JsonUtils.getLong(MfLobbyService.getInstance().cfg, key, defVal)
    }

    override fun getAppCfgString(key: String, defVal: String): String {
        return JsonUtils.getString(MfLobbyService.getInstance().cfg, key) ?: defVal
    }

    override fun getAppName(): String {
        return App.getApp().appName
    }

    override fun isVegasTranslationBrandActive(): Boolean {
        return MfRAMService.getInstance().isVegasBrandingActive
    }

    override fun overrideUrl(path: String, domainCode: String): String {
        // The domain code goes through the transformer registry before the URL override is
        // applied.
        return UrlOverrideUtils.overrideUrl(path, TransformerRegistry.transformString(domainCode, true))
    }

    override fun transformTag(tag: String): String {
        // A tag with no translation, or any tag when no translations are loaded, is returned
        // unchanged.
        return TextResources.translations?.get(tag) ?: tag
    }
}
