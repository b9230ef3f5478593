/*
 * Opens a target taken from the "d" payload when performed. A valid URL opens directly; any other
 * text is passed to UrlResolverService as a tag and opened from the callback once resolved. When
 * login is required and the user is logged out, the action is handed to ActionHandler.requireLogin
 * instead. wrapInGenericOpenUrl builds the "uuid" plus "d" envelope that this class reads.
 */
package com.elmedor.core.action

import android.webkit.URLUtil
import androidx.fragment.app.Fragment
import com.google.gson.JsonObject
import com.elmedor.auth.JsonUtils
import com.elmedor.auth.MfRAMService
import com.elmedor.auth.ResponseCallback
import com.elmedor.auth.UrlResolverService
import com.elmedor.core.deeplinks.DeepLinkHandler2
import com.elmedor.mpsrv.Error
import com.elmedor.mpsrv.PYRWebTokenType

internal class OpenUrlAction(json: JsonObject) : Action() {
    /**
     * Holds either a direct URL or a resolver tag, read from "resolverTag" when that key exists,
     * otherwise from a nested "d".
     */
    private val resolverTag: String?
    private val login: Boolean

    override fun perform(fragment: Fragment?) {
        if (login && !MfRAMService.getInstance().isLoggedIn()) {
            ActionHandler.requireLogin(this, fragment)
        } else if (URLUtil.isValidUrl(resolverTag)) {
            DeepLinkHandler2.openExternalPage(resolverTag)
        } else {
            // A null tag makes perform a no-op.
            if (resolverTag != null) {
                val service = UrlResolverService.getInstance()
                service.resolveAllowingContainer(resolverTag, PYRWebTokenType.PYRT_None, true, OpenUrlCallback())
            }
        }
    }

    private class OpenUrlCallback : ResponseCallback {
        override fun onResult(requestKey: Any?, url: Any?, error: Error?) {
            // Results rejected by isValidUrl, including error results, are dropped without notice.
            if (UrlResolverService.isValidUrl(error, url)) {
                DeepLinkHandler2.openExternalPage(url)
            }
        }
    }

    init {
        val actionData = JsonUtils.getObject(json, "d")
        resolverTag = if (actionData.has("resolverTag")) {
            JsonUtils.getString(actionData, "resolverTag")
        } else {
            JsonUtils.getString(actionData, "d")
        }
        // Login defaults to false when "login" is missing.
        login = JsonUtils.asBoolean(actionData["login"], false)
    }

    companion object {
        fun wrapInGenericOpenUrl(json: JsonObject): JsonObject {
            val data = JsonObject()
            data.addProperty("uuid", "action-generic-open-url")
            data.add("d", json)
            return data
        }
    }
}
