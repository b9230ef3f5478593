/*
 * Reads lobby feature flags and the "withNGProxy" config to build request parameters, the
 * game-select URL, and category visibility, and manages periodic per-category refresh timers.
 * refreshRules is shared state. buildRefreshRules fills it only while it is empty, and each rule
 * starts its own timer as it is constructed. resetRefreshRules disposes those timers and empties
 * the list, so it must run before the rules can be rebuilt. forcedCategories is loaded from config
 * on the first visibility check that finds it empty.
 */
package com.elmedor.auth

import com.elmedor.casinog.App
import com.elmedor.casinog.network.CasinoGameLauncher
import com.elmedor.casinog.utils.OrientationHelper
import com.elmedor.mf.utils.parseBoolean
import com.elmedor.mpsrv.Configuration
import io.reactivex.Observable
import io.reactivex.disposables.Disposable
import java.util.Calendar
import java.util.Locale
import java.util.concurrent.TimeUnit

object MfLobbyServiceExt {

    private val lobbyService: MfLobbyService by lazy { MfLobbyService.getInstance() }

    /**
     * Stays empty, and is reread on every visibility check, while the config gives no usable list.
     */
    private var forcedCategories: List<String> = emptyList()

    private fun isNgProxyEnabled(): Boolean = lobbyService.isFlagEnabled("withNGProxy", false)

    @JvmStatic
    fun isNewCasinoErrorHandlingEnabled(): Boolean = lobbyService.isFlagEnabled("withNewCasinoErrorHandling", false)

    @JvmStatic
    fun syncExternalActivityPref(): Boolean {
        val value = lobbyService.isFlagEnabled("withExternalActivityHandling", false)
        val preferences = Preferences.getInstance()
        // Writes the preference only when it differs from the flag; the flag is returned either
        // way.
        if (preferences.getBoolean("mfprefs_ext_act_help") != value) {
            preferences.setBoolean("mfprefs_ext_act_help", value)
        }
        return value
    }

    fun isHiddenStatusBarPmcEnabled(): Boolean = lobbyService.isFlagEnabled("withHiddenStatusBarPMC", false)

    @JvmStatic
    fun buildRequestParams(): Map<String, String> {

        val ramService = MfRAMService.getInstance()

        return mapOf(
            "pathname" to CasinoGameLauncher.getCcmsPath(),
            "platform" to "4",
            "locale" to App.getLanguageCode(),
            "l" to App.getLanguageCode(),
            "country" to if (ramService.isVegasBrandingActive()) "de" else ramService.getCountryCodeOrDefault().lowercase(Locale.ROOT),
            "h" to OrientationHelper.getFlavorCode().toString(),
            "site" to Configuration.getSiteId().swigValue().toString(),
        )
    }

    // Host and path can be overridden by the "withNGProxy" config entry
    @JvmStatic
    fun buildSelectAllUrl(): String {
        var host = if (MfRAMService.getInstance().isSandboxAcms()) "cms.gaming-platform.example" else "cms.dev.gaming-platform.example"
        var path = "/ng-proxy/v1"
        // Each of "host" and "path" is overridden on its own when present, so a config with only
        // "host" keeps the default path.
        lobbyService.getCfg().getJsonElement("withNGProxy")?.let { ngProxy ->
            ngProxy.getString("host")?.let { host = it }
            ngProxy.getString("path")?.let { path = it }
        }
        return "https://" + host + path +
                "/clbservice/games/select/all"
    }

    val refreshRules: MutableList<IntervalRefreshRule> = mutableListOf()

    @JvmStatic
    fun resetRefreshRules() {
        MfLogger.info(ModuleTag.CCMS) { "resetRefreshRules()" }
        // Disposing first stops the running timers; clearing alone would leave them firing with no
        // way to reach them.
        refreshRules.forEach { it.timerDisposable?.dispose() }
        refreshRules.clear()
    }

    @JvmStatic
    fun isCategoryVisible(categoryName: String): Boolean {

        if (forcedCategories.isEmpty()) {
            // optional list of category names, separated by '|', that stay
            // enabled for logged-in users as well
            forcedCategories = lobbyService.getCfg()
                .getJsonElement("withNGProxy")
                ?.getString("forcedCategories")
                ?.let {
                    // "a|b" becomes [a, b]; a blank value keeps the current empty list.
                    if (it.isNotBlank()) {
                        it.split("|")
                    } else {
                        forcedCategories
                    }
                }
                ?: forcedCategories
        }

        // A disabled proxy hides every category. Logged-out users see all of them, and logged-in
        // users see only forced ones, matched on the text before the first dot, so "slots.new" is
        // checked as "slots".
        return when {
            !isNgProxyEnabled() -> false
            MfRAMService.getInstance().isLoggedIn() && !forcedCategories.contains(
                categoryName.substringBefore(".")
            ) -> false
            else -> true
        }
    }

    fun buildRefreshRules() {
        // The emptiness check stops repeated calls from stacking duplicate timers.
        if (refreshRules.isEmpty()
            && MfRAMService.getInstance().isCasinoLicense()
            && DebugFlags.isCasinoAutoRefreshEnabled()
        ) {

            // Each game node is read as one entry mapping the category flag to its payload; nodes
            // with no entries are skipped.
            lobbyService.getGames()
                .mapNotNull { it.asObject().entrySet().firstOrNull() }
                .forEach { (categoryFlag, payload) ->

                    val isVisible = payload.getJsonElement("visibility").parseBoolean()

                    if (isVisible) {
                        payload.getJsonElement("refresh")?.let { refresh ->

                            var refreshInterval = refresh.getInt("interval", -1)
                            // Reduces to minutes within an hour, so 75 becomes 15; the
                            // missing-value default of -1 stays -1 and fails the range check.
                            refreshInterval %= 60

                            if (refreshInterval in 0 until 60) {
                                // Rounds down to a multiple of 5. For example, 17 becomes 15, 25
                                // becomes 30 through the cap below, and 3 becomes 0, which means
                                // hourly.
                                refreshInterval = refreshInterval / 5 * 5
                                // every interval above 20 minutes becomes 30
                                if (refreshInterval > 20) {
                                    refreshInterval = 30
                                }

                                // Constructing the rule starts its timer at once.
                                refreshRules.add(IntervalRefreshRule(categoryFlag, refreshInterval))
                            }
                        }
                    }
                }
        }
    }

    data class IntervalRefreshRule(
        val categoryName: String,
        val refreshInterval: Int,
        var timerDisposable: Disposable? = null,
    ) {
        init {
            val currentLocalTime = Calendar.getInstance()
            val currentSecond = currentLocalTime.get(Calendar.SECOND)
            // Within the first five seconds of a minute, the first tick is pushed back five
            // seconds.
            val delayByFiveSec = currentSecond < 5

            val secondsToNextTick = secondsUntilNextTick(refreshInterval)

            // An interval of 0 repeats every 60 minutes.
            val intervalSeconds = if (refreshInterval.toLong() == 0L) {
                60L
            } else {
                refreshInterval.toLong()
            }

            MfLogger.info(ModuleTag.CCMS) {
                "Set timer for $categoryName with interval of ${intervalSeconds}min. First tick after: ${secondsToNextTick / 60}min and ${if (delayByFiveSec) 5 else 0}sec addon"
            }

            // For interval 15 at minute 7, the first tick comes after 480 seconds, then every 900
            // seconds. Each tick fetches just this category.
            val timer = Observable.interval(
                secondsToNextTick +
                        TimeUnit.SECONDS.toSeconds(if (delayByFiveSec) 5 else 0),
                TimeUnit.MINUTES.toSeconds(intervalSeconds),
                TimeUnit.SECONDS
            ).subscribe(
                {
                    MfLogger.info(ModuleTag.CCMS) { "Request update of $categoryName" }
                    MfGamesService.fetchDynamicQueryData(
                        listOf(categoryName), true
                    )
                },
                { error ->
                    MfLogger.error(ModuleTag.CCMS) { "Error in timer for category: $categoryName: ${error.message}" }
                }
            )
            // Kept so resetRefreshRules can dispose the subscription.
            timerDisposable = timer
        }

        private fun secondsUntilNextTick(interval: Int): Int {
            val currentMinute = Calendar.getInstance()[Calendar.MINUTE]
            return when (interval) {
                // For 0 at minute 42, this gives 18 minutes, or 1080 seconds, to the top of the
                // hour.
                0 -> 60 - currentMinute
                else -> interval - (currentMinute % interval)
            }.let { it * 60 }
        }
    }

    fun requestCategoryUpdates(refreshType: Int) {
        // Only refresh type 2 triggers a fetch; every other value does nothing.
        if (refreshType == 2) {

            val dynamicCategories = lobbyService.getGames().mapNotNull { rootNode ->

                val entry = rootNode.asObject().entrySet().firstOrNull() ?: return@mapNotNull null
                val categoryFlag = entry.key
                val payload = entry.value

                val isVisible = payload.getJsonElement("visibility").parseBoolean()
                // Here only the "refresh" switch is checked, not its interval, so categories with
                // any refresh setting are fetched in one batch.
                val hasRefresh = payload.isOn("refresh")

                if (isVisible && hasRefresh) {
                    categoryFlag
                } else {
                    null
                }
            }

            // The fetch is skipped when no category qualifies.
            if (dynamicCategories.isNotEmpty()) {
                MfLogger.info(ModuleTag.CCMS) { "Request update of $dynamicCategories" }
                MfGamesService.fetchDynamicQueryData(
                    dynamicCategories, true
                )
            }
        }
    }

    @JvmStatic
    fun isAutoLogoutReportingEnabled(): Boolean = lobbyService.isFlagEnabled("withAutoLogoutReporting", false)
}
