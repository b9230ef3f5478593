/*
 * Reports analytics through the app's Google Analytics tracker as timing hits, event hits and
 * screen views, writing a debug log line for each call. Every hit goes through the tracker from
 * App.getApp(), which may be null, and when it is the hit is silently dropped. Load timings are
 * also recorded as a timed counter in the app-health client. Screen views are deduplicated against
 * the last screen sent, and each one is tagged with a fixed set of custom dimensions built from
 * constants, session, device, flavour, memory and logged-in user data. The only shared state is
 * lastScreenName.
 */
package com.elmedor.casinog.analytics

import com.appsflyer.AppsFlyerLib
import com.google.android.gms.analytics.HitBuilders
import com.google.android.gms.analytics.Tracker
import com.elmedor.casinog.App
import com.elmedor.casinog.analytics.reporting.AnalyticsEvent
import com.elmedor.casinog.analytics.reporting.MfAppHealthClient
import com.elmedor.casinog.utils.DeviceInfo2
import com.elmedor.casinog.utils.MemoryUtils
import com.elmedor.casinog.utils.StringUtils
import com.elmedor.auth.CrashReporter
import com.elmedor.auth.Flavor
import com.elmedor.auth.JsonUtils
import com.elmedor.auth.ModuleTag
import com.elmedor.auth.MfLogger
import com.elmedor.auth.MfRAMService
import com.elmedor.mpsrv.PYRWebTokenType

object GaiAnalytics {
    /**
     * A simple function that logs a timing hit using GA.
     *
     * @param duration The duration in milliseconds
     * @param label The label to use when logging
     * @param category The category that the timings will be logged to
     */
    @JvmStatic
    fun reportLoadTime(duration: Long, category: String, label: String) {
        // The GA timing hit needs both a non-blank category and a non-blank label; the health
        // counter and the log below still run when either is blank.
        if (category.isNotBlank() && label.isNotBlank()) {
            App.getApp().tracker?.run {
                val timingBuilderHit =
                    HitBuilders.TimingBuilder().setCategory(category).setLabel(label)
                        .setValue(duration).build()
                send(timingBuilderHit)
            }
        }

        // The health counter only carries AnalyticsEvent.Show and the duration; the label gates
        // the call but its text is not recorded.
        MfAppHealthClient.withInstance { client ->
            if (StringUtils.isNonEmptyString(label)) {
                client.recordTimedCounter(
                    AnalyticsEvent.Show,
                    duration,
                    null,
                    null,
                )
            }
        }
        // Logs the duration in seconds, for example 2500 ms is logged as 2.5.
        MfLogger.logDebug(this, ModuleTag.ANALYTICS) {
            "Mf - GAI publishLoadTime.duration = ${duration / 1000f}, '$category', label: '$label'"
        }
    }

    /**
     * This is a simple function that will log a gai event.
     *
     * @param category The name you supply for the group of objects you want to track.
     * @param action A string that is uniquely paired with each category, and commonly used to
     * define the type of user interaction for the web object.
     *
     * @param label An optional string to provide additional dimensions to the event data.
     * @param value An optional number that you can use to provide numerical data about the user
     * event.
     */
    @JvmStatic
    fun reportEvent(category: String, action: String, label: String?, value: Long = 0L) {
        // Logging happens before validation, so events rejected for a blank category or action
        // still appear in the debug log.
        MfLogger.logDebug(this, ModuleTag.ANALYTICS) {
            "Mf - GAI report event '$category', action: '${
                StringUtils.nullToEmpty(
                    action
                )
            }', label: '${StringUtils.nullToEmpty(label)}', value: $value"
        }

        // A null label is sent as an empty string because of nullToEmpty.
        if (category.isNotBlank() && action.isNotBlank()) {
            App.getApp().tracker?.run {
                val eventBuilder =
                    HitBuilders.EventBuilder().setCategory(category).setAction(action)
                        .setLabel(StringUtils.nullToEmpty(label)).setValue(value)
                send(eventBuilder.build())
            }
        }
    }

    @JvmStatic
    fun reportEventWithoutValue(category: String, action: String, label: String?) {
        reportEvent(category, action, label)
    }

    /**
     * Each bound is inclusive: 10 gives "0_to_10_seconds", 11 gives "11_to_20_seconds", 300 gives
     * "181_to_300_seconds" and 301 gives "301_or_more_seconds". Zero and negative values fall into
     * the first bucket.
     */
    fun formatDurationBucket(seconds: Int): String {
        return when {
            seconds <= 10 -> "0_to_10_seconds"
            seconds <= 20 -> "11_to_20_seconds"
            seconds <= 30 -> "21_to_30_seconds"
            seconds <= 60 -> "31_to_60_seconds"
            seconds <= 90 -> "61_to_90_seconds"
            seconds <= 120 -> "91_to_120_seconds"
            seconds <= 180 -> "121_to_180_seconds"
            seconds <= 300 -> "181_to_300_seconds"
            else -> "301_or_more_seconds"
        }
    }

    /**
     * This is only updated once a tracker exists, so a screen dropped for lack of a tracker is not
     * treated as a repeat on the next call.
     */
    private var lastScreenName = ""
    @JvmStatic
    fun reportScreen(screenName: String) {
        // Consecutive repeats of the same screen and the "sn.gai.dontsend" sentinel are skipped.
        // The crash-report and log calls run whenever this check passes, even when no tracker is
        // available.
        if (screenName.isNotBlank() && screenName != lastScreenName && screenName != "sn.gai.dontsend") {
            App.getApp().tracker?.run {
                lastScreenName = screenName

                // Set screen name
                setScreenName(screenName)

                // Send a screen view
                val screenViewBuilder = HitBuilders.ScreenViewBuilder()
                // The dimensions must be set on the builder before build(), otherwise the hit goes
                // out without them.
                setScreenDimensions(screenViewBuilder, this)

                send(screenViewBuilder.build())
            }

            // Log to CrashReports
            CrashReporter.logScreen(screenName)
            MfLogger.logInfo(this, ModuleTag.ANALYTICS) { "GAI  ${screenName} " }
            MfLogger.logDebug(this, ModuleTag.ANALYTICS) { "GAI  ${screenName} " }
        }
    }

    /**
     * Every dimension passes through setCustomDimension, so a null or blank value leaves that
     * dimension index unset instead of sending it empty.
     */
    @Suppress("DEPRECATION")
    private fun setScreenDimensions(screenViewBuilder: HitBuilders.ScreenViewBuilder, tracker: Tracker) {
        setCustomDimension(
            "USPA",
            3,
            screenViewBuilder
        )
        setCustomDimension(
            App.getApp().sessionId.toString(),
            55,
            screenViewBuilder
        )
        // The client id is read from the app's tracker under "&cid". If there is no tracker or no
        // id, dimension 13 is left out.
        App.getApp().tracker?.run {
            val clientId = this.get("&cid")
            setCustomDimension(clientId, 13, screenViewBuilder)
        }

        // The user-name dimensions are added only when the user is logged in and the cached token
        // JSON has a non-blank "u" field. The same value then goes to both index 14 and index 20.
        if (MfRAMService.getInstance().isLoggedIn) {
            val tokenObj =
                MfRAMService.getInstance().getCachedTokenJson(PYRWebTokenType.PYRT_RationalWebServices)
            if (JsonUtils.isNonEmptyObject(tokenObj)) {
                val uName = JsonUtils.getString(tokenObj, "u")
                if (!uName.isNullOrBlank()) {
                    setCustomDimension(uName, 14, screenViewBuilder)
                    setCustomDimension(
                        uName,
                        20,
                        screenViewBuilder
                    )
                }
            }
        }

        // The AppsFlyer UID is added as dimension 24 only when it is non-empty.
        val brandId = AppsFlyerLib.getInstance().getAppsFlyerUID(App.getApp())
        if (!brandId.isNullOrEmpty()) {
            setCustomDimension(brandId, 24, screenViewBuilder)
        }

        setCustomDimension(
            Flavor.getDisplayName(),
            30,
            screenViewBuilder
        )
        setCustomDimension(
            "NMA3",
            32,
            screenViewBuilder
        )
        setCustomDimension(
            "app",
            33,
            screenViewBuilder
        )

        // Index pairs 36 and 67, 3 and 65, and 32 and 66 each carry the same literal value.
        setCustomDimension("3.67.20", 36, screenViewBuilder)
        setCustomDimension(DeviceInfo2.getOsArch(), 62, screenViewBuilder)
        setCustomDimension("playStore", 63, screenViewBuilder)

        setCustomDimension(Flavor.getCode(), 64, screenViewBuilder)

        setCustomDimension("USPA", 65, screenViewBuilder)
        setCustomDimension("NMA3", 66, screenViewBuilder)
        setCustomDimension("3.67.20", 67, screenViewBuilder)
        // Total memory is sent as a whole-number string of megabytes.
        setCustomDimension(MemoryUtils.totalMemoryMb.toString(), 87, screenViewBuilder)
    }

    private fun setCustomDimension(
        value: String?,
        dimensionValue: Int,
        screenViewBuilder: HitBuilders.ScreenViewBuilder
    ) {
        if (!value.isNullOrBlank()) {
            screenViewBuilder.setCustomDimension(dimensionValue, value)
        }
    }
}
