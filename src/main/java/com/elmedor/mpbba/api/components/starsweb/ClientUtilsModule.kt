/*
 * Exposes a JavaScript object named starsweb.$client that lets web content open the Android share
 * sheet and lets the app call into the page. Calls to share from the page go through the function
 * map built in buildFunctions. share parses them from a JSON argument, and shareExternal turns
 * them into an ACTION_SEND chooser. The other public methods work the other way, invoking named
 * page functions through executeJsFunction. The init commands also point navigator.share at this
 * module's share function, so page code that uses the standard share API lands here.
 */
package com.elmedor.mpbba.api.components.starsweb

import android.content.Intent
import com.elmedor.mpbba.api.PlatformApplication
import com.elmedor.mpbba.impl.PlatformApplicationImpl
import com.elmedor.mpsrv.Configuration
import com.elmedor.mpsrv.PYRAppFeatures
import org.json.JSONObject

class ClientUtilsModule : BaseStarsWebModule() {

    companion object {
        val shareFunction: String = "share"
    }

    /**
     * Sends plain text through the system chooser, started from the module's fragment when there
     * is one. Example: title "A", text "B", url "" sends "B" as EXTRA_TEXT with subject "A". With
     * url "u" it sends "u" with subject "A\nB" instead.
     */
    private fun shareExternal(title: String, text: String, url: String) {
        val app = PlatformApplication.getInstance()

        if (title.isEmpty() && text.isEmpty() && url.isEmpty()) {
            app.reportNonFatalError("shareExternal() failed - no input")
            return
        }

        // Without a url the text becomes the shared content and is left out of the title
        val sTitle = title
        val sText = if(url.isEmpty()) "" else text
        val sUrl = if(url.isEmpty()) text else url

        val intent = Intent()
        intent.action = Intent.ACTION_SEND
        intent.putExtra(Intent.EXTRA_TEXT, sUrl)
        val sSubject = "$sTitle${if (sTitle.isNotEmpty() && sText.isNotEmpty()) "\n" else ""}$sText"
        // EXTRA_SUBJECT is left off entirely when the subject would be empty.
        if (sSubject.isNotEmpty()) {
            intent.putExtra(Intent.EXTRA_SUBJECT, sSubject)
        }
        intent.type = "text/plain"
        try {
            // The chooser title falls back to the app name when no title was given. The resolve
            // check uses the bare ACTION_SEND intent, not the chooser, and if nothing can handle
            // it no chooser is shown.
            val shareIntent = Intent.createChooser(intent, sTitle.ifEmpty { app.getAppName() })
            if (intent.resolveActivity(app.getPackageManager()) != null) {
                fragment?.startActivity(shareIntent)
            }
        } catch (t: Throwable) {
            app.onReportError("shareExternal() failed", t)
        }
    }

    override fun buildFunctions(map: MutableMap<String, (String, Array<String>) -> Boolean>) {
        super.buildFunctions(map)

        map.putAll(mapOf<String, (String, Array<String>) -> Boolean>(
                shareFunction to ::share
        ))
    }

    override fun buildProperties(map: MutableMap<String, StarsWebProperties.Property>) {
        super.buildProperties(map)

        map.putAll(mapOf<String, StarsWebProperties.Property>(
                "debugMode" to StarsWebProperties.BooleanProperty(PlatformApplicationImpl.isInternalBuild())
        ))
    }

    /**
     * Expects the JSON payload in args[1]. Returns true whenever that argument exists, even if
     * parsing or sharing then fails, and returns false otherwise.
     */
    protected fun share(functionName: String, args: Array<String>): Boolean {
        if (args.size > 1) {
            try {
                val json = JSONObject(args[1])
                // A missing key becomes an empty string, so the payload may carry any subset of
                // title, text and url.
                fun safeJsonString(key: String): String {
                    try {
                        return json.getString(key) ?: ""
                    } catch (t: Throwable) {
                        return ""
                    }
                }
                shareExternal(
                        safeJsonString("title"),
                        safeJsonString("text"),
                        safeJsonString("url"))
            } catch (t: Throwable) {
                PlatformApplication.getInstance().onReportError("share() failed", t)
            }
            return true
        }
        return false
    }

    /**
     * Passes the state of the web force-close app feature as a boolean to the page's
     * enableForceClose function.
     */
    fun enableForceClose() {
        executeJsFunction("enableForceClose", arrayOf<StarsWebProperties.Property>(
                StarsWebProperties.BooleanProperty(
                        Configuration.isAppFeatureEnabled(PYRAppFeatures.PYRAF_EnableWebForceClose)
                )
        ))
    }

    fun sendBeforeClose() {
        executeJsFunction("beforeClose", null)
    }

    /**
     * Calls the page's dispatchEventToStarsWithJson with the event name as a string property and
     * the json payload wrapped as a JsProperty.
     */
    fun sendEventToStars(eventName: String, json: String?) {
        executeJsFunction("dispatchEventToStarsWithJson", arrayOf<StarsWebProperties.Property>(
                StarsWebProperties.StringProperty(eventName),
                StarsWebProperties.JsProperty(json)
        ))
    }

    override fun getInitStarsWebCommands(): StringBuilder {
        return super.getInitStarsWebCommands().append("navigator.share=" + objectName() + "." + shareFunction + ";")
    }

    /**
     * The backslash keeps the dollar sign literal, so the name is starsweb.$client rather than a
     * string template.
     */
    override fun objectName(): String {
        return "starsweb.\$client"
    }
}
