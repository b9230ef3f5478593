/*
 * Keeps casino race state in one process-wide singleton. It fetches the race list and the user's
 * own races, parses them into CasinoRace lists and keeps them current with STOMP JSON-Patch
 * messages. It also runs the checks that come before launching a race game. Raw JSON arrays live
 * in racesJson and userRacesJson, whose setters re-parse, filter and post a UI reload. Launching
 * goes through startRace, then launchRaceChecked (promotion rules, eligibility and terms), then
 * launchRealMoneyRace, and ends in callbacks reached through runWhenLoggedIn. The busy and
 * pendingLaunch fields carry launch state between these steps, and init must run before any
 * polling or subscription happens.
 */
package com.elmedor.mf.casinoraces

import android.annotation.SuppressLint
import com.fasterxml.jackson.databind.ObjectMapper
import com.flipkart.zjsonpatch.JsonPatch
import com.google.gson.Gson
import com.google.gson.JsonArray
import com.google.gson.reflect.TypeToken
import com.elmedor.casinog.App
import com.elmedor.casinog.network.CasinoGameLauncher
import com.elmedor.casinog.utils.AssertUtils
import com.elmedor.casinog.utils.DialogUtils
import com.elmedor.casinog.utils.StringUtils
import com.elmedor.auth.CasinoRacesService
import com.elmedor.auth.CrashReporter
import com.elmedor.auth.DebugFlags
import com.elmedor.auth.Flavor
import com.elmedor.auth.GameTypeRegistry
import com.elmedor.auth.GameTile
import com.elmedor.auth.JsonUtils
import com.elmedor.auth.LobbyListener
import com.elmedor.auth.MfConfigServiceDelegate
import com.elmedor.auth.MfDialogServiceDelegate
import com.elmedor.auth.MfGamesService
import com.elmedor.auth.MfLobbyService
import com.elmedor.auth.MfLobbyServiceExt
import com.elmedor.auth.MfLogger
import com.elmedor.auth.MfRAMService
import com.elmedor.auth.MfStompServiceDelegate
import com.elmedor.auth.ModuleTag
import com.elmedor.auth.NavigatorFacade
import com.elmedor.auth.ResponseCallback
import com.elmedor.auth.StompManager
import com.elmedor.auth.TextResources
import com.elmedor.core.action.ActionHandler
import com.elmedor.core.action.ScreenActionHandler
import com.elmedor.mf.appstate.MfAppState
import com.elmedor.mf.appstate.MfAppStateContext
import com.elmedor.mf.casinoraces.models.CasinoRace
import com.elmedor.mf.casinoraces.models.LeaderboardEntry
import com.elmedor.mf.license.BrandLicense
import com.elmedor.mpsrv.Error
import com.elmedor.mpsrv.PYRUserFlags
import com.elmedor.mpsrv.PYRWebTokenType
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.plugins.RxJavaPlugins
import io.reactivex.schedulers.Schedulers
import java.util.concurrent.TimeUnit
import ua.naiksoftware.stomp.dto.StompMessage

object MfCasinoRacesProvider {
    /**
     * Set once by init and never reset here, so later init calls only clear busy.
     */
    private var initialized = false
    /**
     * Marks that a race launch is in progress; most launch paths and refresh clear it again.
     */
    var busy = false
    private var racesListener: LobbyListener? = null
    internal var dialogDelegate: MfDialogServiceDelegate? = null
    /**
     * A deferred launch that startRace stores when it cannot launch at once.
     */
    internal var pendingLaunch: LobbyListener? = null
    private var stompDelegate: MfStompServiceDelegate? = null
    /**
     * Time in milliseconds of the last fetchRaces call, used by refresh's 5-second throttle.
     */
    private var lastRefreshTime: Long = 0
    /**
     * Time in milliseconds of the last user-race poll, throttled apart from lastRefreshTime.
     */
    private var lastPollTime: Long = 0
    /**
     * Holds at most one pending poll timer, because schedulePoll cancels the old one before it
     * stores a new one.
     */
    private var pollDisposable: Disposable? = null
    /**
     * Holds the last non-blank tncVersion other than "0" seen by parseRaces; checkEligibility
     * treats an empty value as not eligible.
     */
    internal var raceMessage: String = ""

    private val gson = Gson()

    /**
     * Race ids that already have a topic subscription, so subscribeRaces never subscribes twice;
     * clearing it allows a full resubscribe.
     */
    private val subscribedRaceIds = mutableListOf<String>()

    // Leaderboard entries per race id, applied to races when they are parsed
    private val gamesByRace: MutableMap<String, List<LeaderboardEntry>> = LinkedHashMap()

    /**
     * Every assignment re-parses the whole array, drops races without a playable first table and
     * posts reloadRaces to the main thread.
     */
    internal var racesJson: JsonArray = JsonArray()
        set(value) {
            field = value
            races = parseRaces(value).filter { hasValidGame(it) }
            App.mainHandler.post { CasinoRacesService.instance.reloadRaces() }
        }

    /**
     * Its setter is public, and onRaceMessage assigns patched lists here directly, so these lists
     * can run ahead of racesJson.
     */
    var races: List<CasinoRace> = listOf()

    /**
     * Assigning an empty array, as clearRaces does, empties userRaces through this setter.
     */
    internal var userRacesJson: JsonArray = JsonArray()
        set(value) {
            field = value
            userRaces = parseRaces(value).filter { hasValidGame(it) }
            App.mainHandler.post { CasinoRacesService.instance.reloadRaces() }
        }

    var userRaces: List<CasinoRace> = listOf()
        private set

    /**
     * A lobby change clears races only when the connection state is 0, but any games change always
     * clears them.
     */
    private val sessionListener = object : LobbyListener() {
        override fun onLobbyChanged(eventName: String) {
            if (App.getApp().getConnectionState() == 0) {
                clearRaces()
            }
        }

        override fun onGamesChanged() {
            clearRaces()
        }
    }

    /**
     * Every saved config calls init again, which only does work while the object is still
     * uninitialized.
     */
    private val configListener = object : MfConfigServiceDelegate() {
        override fun onConfigSaved() {
            init()
        }
    }

    @JvmStatic
    fun init() {
        // Cleared on every call, even when the rest of init is skipped.
        busy = false

        // Setup runs only once, and only when the casino is bonus-eligible and the connection
        // state is 0; otherwise no delegates are created.
        if (MfRAMService.getInstance().isCasinoEligibleForBonus()
            && !initialized
            && App.getApp().getConnectionState() == 0
        ) {
            setRxErrorHandler()
            initialized = true
            refresh()

            // On a STOMP error, forgets the subscribed ids, resubscribes the user queue and falls
            // back to a timed poll. A new connection, or a disconnect, cancels that poll.
            stompDelegate = object : MfStompServiceDelegate() {
                override fun onError() {
                    subscribedRaceIds.clear()
                    subscribeUserQueue()
                    val stompRefreshIntervalMillis = computePollInterval()
                    schedulePoll(stompRefreshIntervalMillis)
                }

                override fun onConnected() {
                    cancelPoll()
                }

                override fun onDisconnected() {
                    cancelPoll()
                }
            }

            racesListener = object : LobbyListener() {
                override fun onDisconnected() {
                    // Re-parses racesJson and not the patched races list, so STOMP patches applied
                    // since the last fetch are lost here.
                    races = parseRaces(racesJson).filter { hasValidGame(it) }
                    App.mainHandler.post { CasinoRacesService.instance.reloadRaces() }
                    if (races.isNotEmpty()) {
                        subscribeRaces(races)
                    }
                }
            }
        }
    }

    @JvmOverloads
    @Synchronized
    fun refresh(pollRaces: Boolean = true, force: Boolean = false) {
        val now = System.currentTimeMillis()
        val throttlePeriod = 5_000L

        // With lastRefreshTime 1000 and now 5500, 1000 + 5000 < 5500 is false, so no fetch happens
        // unless force is set. The first call always fetches because the field starts at 0.
        if (lastRefreshTime + throttlePeriod < now || force) {
            lastRefreshTime = now
            fetchRaces()
        }

        // Poll user races
        if (pollRaces && lastPollTime + throttlePeriod < now && MfRAMService.getInstance().isLoggedIn()) {
            lastPollTime = now
            refreshUserRaces()
        }
        // Both requests are asynchronous, so busy is cleared before their callbacks run.
        busy = false
    }

    private fun cancelPoll() {
        pollDisposable?.takeUnless { it.isDisposed }?.dispose()
    }

    /**
     * The configured interval is in seconds and is turned into milliseconds with a 30-second
     * floor. The default "10" gives 10000, which is raised to 30000; "45" gives 45000. With no
     * config or no casino_races object the result is 30000.
     */
    internal fun computePollInterval(): Long {
        val cfg = MfLobbyService.getInstance().cfg
        if (AssertUtils.assertAllNotNull(cfg)) {
            val racesCfg = JsonUtils.getObject(cfg, "casino_races")
            if (AssertUtils.assertAllNotNull(racesCfg)) {
                val interval = StringUtils.emptyToDefault(JsonUtils.getString(racesCfg, "interval"), "10")
                    .toLong()
                    .times(1000)
                return interval.coerceAtLeast(30_000)
            }
        }
        return 30_000
    }

    /**
     * PollTickHandler runs on the main thread after delayMillis, and any error goes to the crash
     * reporter.
     */
    internal fun schedulePoll(delayMillis: Long) {
        cancelPoll()
        pollDisposable = Observable.timer(delayMillis, TimeUnit.MILLISECONDS)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(PollTickHandler, CrashReportingHandler(CrashReporter))
    }

    /**
     * This is asynchronous: the query runs only after a web token has been obtained.
     */
    internal fun refreshUserRaces() {
        runWhenLoggedIn(RaceQueryRequestCallback())
    }

    private fun logStompMessage(content: String) {
        MfLogger.logInfo(this, ModuleTag.STMP, message = RaceLogMessage(content))
    }

    /**
     * busy is set only for running races. The launch runs at once while MfGamesService.isFetching
     * is true; otherwise it is stored in pendingLaunch.
     */
    fun startRace(race: CasinoRace, gameName: String? = null) {
        busy = race.isRunning

        if (MfGamesService.isFetching) {
            launchRaceChecked(race, gameName)
        } else {
            // Wait until lobby is ready and launch game.
            pendingLaunch = RaceLaunchTask(race, gameName)
        }
    }

    private fun setRxErrorHandler() {
        // Replaces the process-wide RxJava error handler, not just the one for these streams.
        RxJavaPlugins.setErrorHandler(RaceErrorLogger)
    }

    /**
     * Without a login, the callback gets Error(-1) at once and no token is requested.
     */
    private fun runWhenLoggedIn(raceCallback: ResponseCallback) {
        if (MfRAMService.getInstance().isLoggedIn()) {
            runWithWebToken(WebTokenCallback(raceCallback))
        } else {
            raceCallback.onResult(null, null, Error(-1, "Not logged in!"))
        }
    }

    /**
     * Checks the login again, because it can also be called without runWhenLoggedIn. The token
     * comes back asynchronously through LobbyTokenCallback.
     */
    private fun runWithWebToken(raceCallback: ResponseCallback) {
        val service = MfRAMService.getInstance()
        val tokenType = PYRWebTokenType.PYRT_RationalWebServices
        if (service.isLoggedIn()) {
            MfRAMService.getInstance().requestWebTokenLater(
                tokenType,
                true,
                LobbyTokenCallback(service, tokenType, raceCallback)
            )
        } else {
            raceCallback.onResult(null, null, Error(-1, "Not logged in!"))
        }
    }

    /**
     * When the user is not logged in, the call is silently ignored.
     */
    fun joinRace(raceId: String) {
        if (MfRAMService.getInstance().isLoggedIn()) {
            requestJoin(raceId)
        }
    }

    fun hasUserRace(raceId: String): Boolean {
        return userRaces.any { it.raceId == raceId }
    }

    /**
     * Clearing the ids makes the next subscribeRaces call subscribe to every race topic again.
     */
    private fun clearRaces() {
        subscribedRaceIds.clear()
        userRacesJson = JsonArray()
    }

    /**
     * Asks for up to 100 races in each of the four statuses, each with the same three image tags.
     */
    private fun fetchRaces() {
        CasinoGameLauncher.fetchGameList(
                MfLobbyServiceExt.buildRequestParams(),
                "{\"raceQuery\":[{\"status\":\"COMPLETED\",\"imageTags\":[\"icnSquare\",\"icnRace\", \"icnWide\"],\"size\":100},{\"status\":\"STARTED\",\"imageTags\":[\"icnSquare\",\"icnRace\", \"icnWide\"],\"size\":100},{\"status\":\"REGCLOSED\",\"imageTags\":[\"icnSquare\",\"icnRace\", \"icnWide\"],\"size\":100},{\"status\":\"REGOPEN\",\"imageTags\":[\"icnSquare\",\"icnRace\", \"icnWide\"],\"size\":100}]}",
                RacesListCallback()
        )
    }

    /**
     * An unknown raceId does nothing. Without a login it runs the login flow first, and the launch
     * happens only when login completes.
     */
    @JvmStatic
    fun openRace(raceId: String, eventId: String) {
        val race = races.firstOrNull { it.raceId == raceId }
        if (race != null) {
            if (MfRAMService.getInstance().isLoggedIn()) {
                startRace(race, eventId)
            } else {
                val listener = object : MfAppState.OnLoginListener {
                    override fun onCompleted() {
                        startRace(race, eventId)
                    }
                }

                MfAppStateContext.getInstance().login(true, listener)
            }
        }
    }

    @JvmStatic
    fun openRaceWithGame(raceId: String, eventId: String) {
        val targetRace = races.firstOrNull { it.raceId == raceId }

        // First looks for the game whose first table name equals eventId.
        val eventIdGame = targetRace?.gameList?.firstOrNull { it.tables.getOrNull(0)?.ttName == eventId }

        MfLogger.logInfo(this, ModuleTag.UGC) { "UGC - launch race with selected game (From deeplink or multirace) with id $raceId" }

        // If eventId matches no game, it falls back to the race's first non-PFF table name. When
        // neither race nor game is found, nothing is launched.
        val game = eventIdGame ?: run {
            val gameName = findGameNameForRace(raceId)
            targetRace?.gameList?.firstOrNull { it.tables.getOrNull(0)?.ttName == gameName }
        }

        if (targetRace != null && game != null) {
            launchRaceGame(targetRace.raceId, game)
        }
    }

    private fun requestJoin(raceId: String) {
        runWhenLoggedIn(JoinRaceCallback(raceId))
    }

    internal fun handleJoinError(error: Error?) {
        MfLogger.logFail(this, ModuleTag.CASINO_RACES, message = OpenRaceErrorLog(error))

        // Error code 45 gets its own translated message, and every other error, including null,
        // gets the generic one.
        val errorMessage = if (error?.code?.toInt() == 45) {
            TextResources.translate("TXTWCL_WeXre_sorryX_the_race_you_sele_ELL")
        } else {
            TextResources.translate("TXTCLI_Your_request_could_not_be_comp_ELL_1")
        }

        DialogUtils.showAlert(
            errorMessage,
            NavigatorFacade.getCurrentFragment(),
            true
        )
    }

    /**
     * Returns null for an unknown race or when every table is PFF.
     */
    @JvmStatic
    fun findGameNameForRace(raceId: String): String? {
        val targetRace = races.firstOrNull { it.raceId == raceId } ?: return null
        return targetRace
            .toGameInfo()
            .tables
            .firstOrNull { !it.isPff }
            ?.ttName
    }

    /**
     * Messages are routed by their destination header: race topics patch state, and the other
     * known destinations are only logged.
     */
    internal fun handleStompMessage(message: StompMessage) {
        val destination = message.findHeader("destination")
        logStompMessage("Message received: \n-> type: $destination , \n-> message: $message")

        when {
            destination?.startsWith("/topic/race.") == true -> onRaceMessage(message)
            destination == "generic.status" -> {
                logStompMessage("Received: ${message.findHeader("status-code")} for destination: $destination, payload: ${message.payload}")
            }
            destination == "casino.races.join.reply" -> {
                logStompMessage("Join Game success")
            }
            else -> {
                logStompMessage("Unknown reply message $destination received - Fix Your Code!")
            }
        }
    }

    @SuppressLint("CheckResult")
    private fun subscribeUserQueue() {
        logStompMessage("Subscribe for: /user/queue/messages")
        val client = StompManager.getClient()
        // A null client means no subscription is made and no error is reported. The Disposable is
        // discarded, so this subscription is never cancelled here.
        val userQueue = client?.topic("/user/queue/messages")
        if (userQueue != null) {
            userQueue.subscribe(
                { message -> RaceStompMessageHandler(message) },
                { error -> RaceErrorLogger(error) }
            )
        }
    }

    internal fun subscribeRaces(list: List<CasinoRace>) {
        for (race in list) {
            // Finished races are subscribed to only when the lobby enables race subscriptions.
            if (!race.isFinished || MfLobbyService.getInstance().isRacesSubscriptions()) {
                val raceId = race.raceId
                if (!this.subscribedRaceIds.contains(raceId)) {
                    val topic = "/topic/race.${raceId}"
                    logStompMessage("- .subscribe - $topic")
                    // The id is recorded before the subscribe call, so it counts as subscribed
                    // even when getClient returns null.
                    this.subscribedRaceIds.add(raceId)
                    StompManager.getClient()
                        ?.topic(topic)
                        ?.subscribeOn(Schedulers.io())
                        ?.observeOn(Schedulers.computation())
                        ?.subscribe(
                            { message -> RaceStompEventHandler(message) },
                            { error -> RaceThrowableLogger(error) }
                        )
                }
            }
        }
    }

    /**
     * Here "loggedIn" also needs a non-empty raceMessage. Not eligible and forceNext false gives
     * false; not eligible and forceNext true gives true. When eligible the answer comes
     * asynchronously from the geotarget request.
     */
    private fun checkEligibility(forceNext: Boolean, callback: (Boolean) -> Unit) {
        val loggedIn = MfRAMService.getInstance().isLoggedIn() &&
            StringUtils.isNonEmptyString(raceMessage)
        if (forceNext || loggedIn) {
            if (loggedIn) {
                runWhenLoggedIn(GeotargetRaceCallback(callback, forceNext))
            } else {
                callback(true)
            }
        } else {
            callback(false)
        }
    }

    private fun applyPatch(
        racesList: List<CasinoRace>,
        raceId: String,
        patch: String
    ): List<CasinoRace>? {
        // Works on a copy, so the list passed in is never changed, and null tells the caller to
        // keep its current list.
        val listCopy = racesList.toMutableList()
        val targetRace = listCopy.firstOrNull { it.raceId == raceId } ?: return null
        val objectMapper = ObjectMapper()

        // Apply patch
        val raceString = gson.toJson(targetRace)
        val jsonRace = objectMapper.readTree(patch)
        val jsonTargetRace = objectMapper.readTree(raceString)
        // The first argument holds the patch operations and the second is the document changed in
        // place.
        JsonPatch.applyInPlace(jsonRace, jsonTargetRace)
        val mergedRace = gson.fromJson(jsonTargetRace.toString(), CasinoRace::class.java)

        val index = listCopy.indexOf(targetRace)
        if (index != -1) {
            listCopy[index] = mergedRace
            return listCopy
        }

        return null
    }

    /**
     * Does nothing when the user is logged out or promotion rules refuse. A true eligibility
     * result shows the terms prompt, whose accepted action does the launch; false goes straight to
     * launchRealMoneyRace.
     */
    internal fun launchRaceChecked(race: CasinoRace, gameName: String?) {
        if (MfRAMService.getInstance().isLoggedIn() && checkPromotionRules()) {
            checkEligibility(false) { geotargetSucceeded ->
                if (geotargetSucceeded) {
                    busy = false
                    showTermsPrompt(RaceLaunchAction(race, gameName))
                } else {
                    launchRealMoneyRace(race, gameName)
                }
            }
        }
    }

    /**
     * Applies when promotional rules are active for the license and the flag, or when the user is
     * elevated-risk. Elevated-risk or cool-off users are refused with a message. Other users pass
     * only if they are verified for marketing and age-verified. Outside these rules it returns
     * true without a dialog.
     */
    private fun checkPromotionRules(): Boolean {
        val presentVerbRules = DebugFlags.isFeatureEnabled("ng_promotional-rules-es", true)

        val userIsElevatedRisk = MfRAMService.getInstance().isElevatedRiskLevel
        val customerOnCoolOff = MfRAMService.getInstance().isElevatedRiskOrCoolOff

        if ((BrandLicense.getActiveLicense().promotionalRulesEnabled() && presentVerbRules) || userIsElevatedRisk) {
            return if (userIsElevatedRisk || customerOnCoolOff) {
                    val message = TextResources.translate("TXTWCL_WeXre_sorryX_your_account_is_n_ELL", Flavor.getBrandName())
                    val linkText = "\n\n${TextResources.translate("TXTMOB_View_the_Xa_hrefXXprm_casino_r_ELL")}"
                    DialogUtils.showMessageNoFragment("$message$linkText", false, null)
                    false
                } else {
                    // A missing logged-in user counts as not age-verified.
                    val ageVerified = MfRAMService.getInstance().getLoggedInUser()?.isAgeVerified ?: false

                    val linkText = "\n\n${TextResources.translate("TXTMOB_Click_Xa_hrefXXprm_casino_prom_ELL")}"

                    val (specificMessage, shouldAllow) = if (
                        MfRAMService.getInstance().loggedInUser?.hasUserFlag(PYRUserFlags.PYRFLG_VerifiedForMarketing) == true && ageVerified) {
                        "" to true
                    } else {
                        // "30" is passed as a format argument to the translated text.
                        TextResources.translate("TXTWCL_WeXre_sorryX_you_canXt_partici_ELL", "30") to false
                    }

                    if (specificMessage.isNotEmpty()) {
                        DialogUtils.showMessageNoFragment("$specificMessage$linkText", false, null)
                    }
                    shouldAllow
                }
            } else {
                return true
            }
    }

    /**
     * A user without real-money approval gets the before-playing dialog, which leads to the RMF
     * screen.
     */
    internal fun launchRealMoneyRace(race: CasinoRace, gameName: String?) {
        if (MfRAMService.getInstance().loggedInUser?.isRealMoneyOk == true) {
            // A running race with an allowed id launches a game directly. Any other race goes
            // through the request-based launch.
            if (race.isRunning && race.isIdAllowed) {
                launchRunningRace(race, gameName)
            } else {
                launchRaceWithoutGame(race, gameName)
            }
        } else {
            busy = false
            ActionHandler.showBeforePlayingDialog { openRmf() }
        }
    }

    /**
     * A given gameName takes the deep-link path. Otherwise several games open the selection screen
     * and one game launches at once. An empty game list does nothing and leaves busy as it was.
     */
    internal fun launchRunningRace(race: CasinoRace, gameName: String?) {
        if (gameName != null) {
            busy = false
            MfLogger.logInfo(
                this,
                ModuleTag.CASINO_RACES,
                tags = arrayOf(ModuleTag.DEEP_LINKS, ModuleTag.UGC),
                message = DeeplinkLaunchLog(
                    race
                )
            )
            openRaceWithGame(race.raceId, gameName)
        } else {
            val games = race.gameList
            if (games.size > 1) {
                // Open select game screen
                val action =
                    ScreenActionHandler.createPushedAction("sn.races-select-game")
                action.addProperty("raceID", race.raceId)
                ActionHandler.getInstance().executeAction(null, action)
                busy = false
            } else if (games.size == 1) {
                MfLogger.logInfo(
                    this,
                    ModuleTag.CASINO_RACES,
                    tags = arrayOf(ModuleTag.UGC),
                    message = SingleGameLaunchLog(race)
                )
                launchRaceGame(race.raceId, games.first())
            }
        }
    }

    private fun launchRaceWithoutGame(race: CasinoRace, gameName: String?) {
        runWhenLoggedIn(RaceWithoutGameLaunchCallback(race, gameName))
    }

    private fun launchRaceGame(raceId: String, gameTile: GameTile) {
        runWhenLoggedIn(RaceDataRequestCallback(gameTile, raceId))
    }

    /**
     * The delegate has to be stored before the screen is pushed, so the prompt's result can reach
     * the callback.
     */
    internal fun showTermsPrompt(callback: (() -> Unit)?) {
        dialogDelegate = DialogEventListener(callback)
        ActionHandler.getInstance().executeAction(
            null,
            ScreenActionHandler.createPushedAction("sn.prompt-races-terms")
        )
    }

    fun runAfterLogin(callback: (Boolean) -> Unit) {
        runWhenLoggedIn(TermsAcceptRequestCallback(callback))
    }

    fun verifyTerms() {
        // forceNext is true, so ResetRaceCallback gets true even when the user is not eligible.
        checkEligibility(true, ResetRaceCallback)
    }

    private fun onRaceMessage(message: StompMessage) {
        val payload = message.payload
        // The race id is the destination with "/topic/race." removed; a message with no
        // destination is ignored.
        val raceId = message.stompHeaders.firstOrNull { it.key == "destination" }?.value?.removePrefix("/topic/race.")
        if (raceId != null) {
            // Both lists are patched on their own, so a race found in only one of them is still
            // updated. Nothing is written back to racesJson or userRacesJson.
            applyPatch(races, raceId, payload)?.also {
                this.races = it
                App.mainHandler.post { CasinoRacesService.instance.reloadRaces() }
            }

            applyPatch(userRaces, raceId, payload)?.also {
                // Assigning here skips the userRacesJson setter, so the hasValidGame filter is not
                // applied again.
                this.userRaces = it
                App.mainHandler.post { CasinoRacesService.instance.reloadRaces() }
            }
        }
    }

    private fun openRmf() {
        ActionHandler.getInstance().executeAction(
            null,
            ScreenActionHandler.createPushedAction("sn.rmf")
        )
    }

    private fun parseRaces(json: JsonArray): List<CasinoRace> {
        val type = object : TypeToken<MutableList<CasinoRace>>() {}.type
        // A null parse result becomes an empty list.
        val races: MutableList<CasinoRace> = gson.fromJson(json, type) ?: mutableListOf()

        for (race in races) {
            // Only a race that is both cancelled or aborted and finished is skipped. Races later
            // in the list overwrite raceMessage, so the last qualifying one wins.
            if (!race.isCancelledOrAborted || !race.isFinished) {
                val notes = race.tncVersion
                if (notes != null && StringUtils.isNonEmptyString(notes) && "0" != notes) {
                    raceMessage = notes
                }
            }

            // Leaderboards are looked up by race id from gamesByRace; races without an entry keep
            // what Gson parsed.
            val leaderboard = gamesByRace[race.raceId]

            if (leaderboard != null) {
                race.leaderboard = leaderboard
            }
        }

        return races
    }

    private fun hasValidGame(race: CasinoRace): Boolean {
        val info = race.toGameInfo()
        val table = info.tables
        // Only the first table counts: a race is kept only if that table's name resolves to a
        // playable game in GameTypeRegistry.
        val tableName = if (!table.isNullOrEmpty()) table[0].ttName else null
        return tableName != null && GameTypeRegistry.getPlayableGame(tableName) != null
    }
}
