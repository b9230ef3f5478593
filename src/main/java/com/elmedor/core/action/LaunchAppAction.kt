package com.elmedor.core.action

import android.content.Intent
import androidx.fragment.app.Fragment
import com.google.gson.JsonObject
import com.elmedor.casinog.App
import com.elmedor.casinog.utils.PlayStoreUtils
import com.elmedor.casinog.utils.StringUtils
import com.elmedor.auth.JsonUtils
import com.elmedor.mf.license.BrandLicense
import com.elmedor.mpbba.api.utils.UrlUtils

internal class LaunchAppAction(json: JsonObject) : Action() {

    /**
     * Empty on purpose: by the time this could be called, the constructor has already started the
     * activity or shown the message.
     */
    override fun perform(fragment: Fragment?) = Unit

    init {
        val data = JsonUtils.getObject(json, "d")
        val schema = resolveValue(JsonUtils.getObject(data, "schema"))
        val fallback = resolveValue(JsonUtils.getObject(data, "source"))
        val context = App.getAppContext()
        val packageManager = context.packageManager
        val intent = packageManager.getLaunchIntentForPackage(schema)
        // A null launch intent, or one that resolves to no activity, counts as not installed; the
        // !! below depends on this check being true.
        val isReallyInstalled = intent?.resolveActivityInfo(packageManager, 0) != null
        if (isReallyInstalled) {
            // NEW_TASK is needed because the activity is started from the application context
            // rather than from an Activity.
            intent!!.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            context.startActivity(intent)
        } else {
            val playStoreAppIntent = Intent(Intent.ACTION_VIEW, UrlUtils.safeParseUri("MfActionLaunchApp - 1", "market://details?id=$schema"))
            val hasPlayStore = playStoreAppIntent.resolveActivityInfo(packageManager, 0) != null
            // The store page is tried only when a fallback is set; with a blank fallback the code
            // goes straight to the web branch even if a store app exists.
            if (fallback.isNotBlank() && hasPlayStore) {
                playStoreAppIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                context.startActivity(playStoreAppIntent)
            } else {
                val webIntent = Intent(
                    Intent.ACTION_VIEW, UrlUtils.safeParseUri(
                        "MfActionLaunchApp - 2",
                        if (StringUtils.isNonEmptyString(fallback)) fallback else "https://play.google.com/store/apps/details?id=$schema"
                    )
                )
                val isWebAvailable = webIntent.resolveActivityInfo(packageManager, 0) != null
                if (isWebAvailable) {
                    webIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                    context.startActivity(webIntent)
                } else {
                    PlayStoreUtils.showNoStoreMessage()
                }
            }
        }
    }

    companion object {
        // picks the value for the current license, falling back to the "*" entry
        fun resolveValue(element: JsonObject): String {
            var result: String? = null
            if (JsonUtils.isNonEmptyObject(element)) {
                result = JsonUtils.getString(element, BrandLicense.getActiveLicense().name)
                if (!StringUtils.isNonEmptyString(result)) {
                    result = JsonUtils.getString(element, "*")
                }
            }

            // Returns "" instead of null when the object is empty or neither key gives a non-empty
            // string.
            return StringUtils.nullToEmpty(result)
        }
    }
}
