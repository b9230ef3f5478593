/*
 * Shows a web popup that explains a geolocation failure. newInstance takes the page address and
 * screen name from the lobby service's popup config and stores the error details in the fragment
 * arguments. buildUrl later packs those arguments into a JSON query parameter of the page request,
 * next to the dialog size.
 */
package com.elmedor.casinog.fragments

import android.graphics.drawable.Drawable
import android.net.Uri
import android.os.Bundle
import androidx.core.content.res.ResourcesCompat
import com.google.gson.JsonObject
import com.elmedor.auth.JsonUtils
import com.elmedor.auth.MfLobbyService
import com.elmedor.auth.ScreenRegistry
import com.elmedor.mpbba.api.utils.UrlUtils
import com.elmedor.mpsrv.PYRGeoLocationError

class GeoLocationErrorFragment: ResizedWebScreenFragment() {

    companion object {
        @JvmStatic
        fun newInstance(requestedUri: String, error: PYRGeoLocationError, errorMessage: String, refCon: Int, withEvdeDex: Boolean): GeoLocationErrorFragment {
            val json = MfLobbyService.getInstance().getWebPopup(requestedUri)
            val uri = JsonUtils.asStringOr(json["uri"], "")
            // When the popup config has no sn, the fallback name still gets the screen prefix.
            val sn = ScreenRegistry.withScreenPrefix(JsonUtils.asStringOr(json["sn"], "sn.gai.dontsend"))
            val fragment = WebScreenFragment.newWebScreen(GeoLocationErrorFragment(), uri, null, sn)
            // Reuses any bundle that newWebScreen has already set, so its arguments are kept, and
            // creates one only when none exists.
            val args = fragment.arguments ?: Bundle().also { fragment.arguments = it }
            // The enum is stored as its ordinal, so the page receives a number whose meaning
            // follows the declaration order of PYRGeoLocationError.
            args.putInt("ARG_ERROR", error.ordinal)
            args.putString("ARG_ERROR_MESSAGE", errorMessage)
            args.putInt("ARG_REF_CON", refCon)
            args.putBoolean("ARG_WITH_LIVE_PERSON", withEvdeDex)

            return fragment
        }
    }


    override fun buildUrl(requestedUri: String): Uri.Builder {
        val builder = UrlUtils.safeParseUri("GeoLocationErrorFragment", requestedUri).buildUpon()
        val width = dialogWidth
        val height = dialogHeight
        // With error ordinal 2, message "x" and refCon 5, ng_data becomes
        // {"error":2,"msg":"x","refcon":5}, because a Gson JsonObject keeps insertion order.
        val data = JsonObject()
        arguments?.let {
            data.addProperty("error", it.getInt("ARG_ERROR"))
            data.addProperty("msg", it.getString("ARG_ERROR_MESSAGE"))
            data.addProperty("refcon", it.getInt("ARG_REF_CON"))
        }
        // The live chat parameter is appended only when the flag is true; otherwise it is absent
        // from the query.
        if (arguments?.getBoolean("ARG_WITH_LIVE_PERSON", false) == true) {
            builder.appendQueryParameter("ng_livechat", "1")
        }
        builder.appendQueryParameter("ng_data", data.toString())
        WebScreenFragment.appendCommonParams(builder, width, height)
        return builder
    }

    override fun createWindowBackground(): Drawable? {
        return ResourcesCompat.getDrawable(resources, android.R.drawable.screen_background_dark_transparent, null)
    }
}
