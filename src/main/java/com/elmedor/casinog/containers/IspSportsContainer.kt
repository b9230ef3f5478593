/*
 * Provides the shared ISP sports web container. Deep links are popped from the ISP handler, and
 * buildUrl places the tag after the "sports/" segment of the current path. The container can hold
 * back the "starspause" event behind a lobby flag, and it sends extra request headers read from
 * the app config JSON. The container survives logout and handles back navigation inside the
 * WebView.
 */
package com.elmedor.casinog.containers

import android.annotation.SuppressLint
import com.google.gson.JsonParser
import com.elmedor.auth.AppConfig
import com.elmedor.auth.JsonUtils
import com.elmedor.auth.MfLobbyService
import com.elmedor.core.deeplinks.DeepLinkHandler.DeepLink2
import com.elmedor.mf.deeplinks.isp.IspDeepLinkHandler
import com.elmedor.mpsrv.PYRWebTokenType
import java.net.URL
import java.util.HashMap

class IspSportsContainer : DeepLinkWebContainer() {

    /**
     * One shared instance. clear() destroys it, and the next getInstance builds a new one.
     */
    companion object {
        @SuppressLint("StaticFieldLeak")
        private var instance: IspSportsContainer? = null

        fun getInstance(): IspSportsContainer {
            var container = instance
            if (container != null) return container

            container = IspSportsContainer()
            instance = container
            return container
        }

        @JvmStatic
        fun clear() {
            val container = instance
            if (container != null) container.destroy()
            instance = null
        }

        /**
         * Trims the path to end at its first "sports/". For example, "/en/sports/live" becomes
         * "/en/sports/". A path that starts with "sports/" or has no "sports/" is returned
         * unchanged.
         */
        fun buildSportsPath(path: String): String {
            return when {
                path.startsWith("sports/") -> path
                path.contains("sports/") -> path.split("sports/")[0] + "sports/"
                else -> path
            }
        }
    }


    override fun buildUrl(tag: String, query: String?, url: URL): String {
        // An empty result tells openSportsUrl to load nothing, which stops the same tag from being
        // opened twice.
        if (tag.isNotEmpty() && url.path.contains(tag))
            return ""

        val pathWithSports = buildSportsPath(url.path)

        return "${url.protocol}://${url.host}${pathWithSports}${tag}${if (url.query != null) "?${url.query}" else ""}"
    }


    override fun sendEventToStars(name: String, data: String?) {
        val isPausePled = "starspause" == name

        // Only "starspause" is held back, and only when the flag is enabled; the flag's default of
        // false lets the event through.
        if (!isPausePled ||
            !MfLobbyService.getInstance().isFlagEnabled("with-disable-starspause-event-isp", false)) {

            super.sendEventToStars(name, data)
        }
    }


    override fun getExtraHeaders(): Map<String, String>? {
        // The headers JSON is parsed again on every call. An empty string means no extra headers,
        // and the method returns null.
        if (AppConfig.getHeadersJson().isNotEmpty()) {
            val obj = JsonUtils.asObject(JsonParser().parse(AppConfig.getHeadersJson()))
            val hMap: MutableMap<String, String> = HashMap()

            for (key in obj.keySet()) {
                val keyValue = JsonUtils.asString(obj[key])
                // A null from asString is sent as an empty header value rather than dropping the
                // key.
                hMap[key] = keyValue ?: ""
            }

            return hMap
        }

        return null
    }


    override fun createDeepLink(): DeepLink2? {
        return IspDeepLinkHandler.instance.popDeepLink()
    }


    override fun getWebTokenType() = PYRWebTokenType.PYRT_RationalWebServices

    override fun isKeptOnLogout() = true

    override fun shouldHandleBackInWebView() = true
}
