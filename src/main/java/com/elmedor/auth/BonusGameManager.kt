/*
 * Keeps the in-memory list of casino bonus games current for the logged-in player. The delegates
 * built in initDelegates call subscribeSnapshots on STOMP errors and lobby events. That call
 * subscribes to the player's snapshot-update topic and then loads a bonus session: it fetches a
 * web token, merges it with the request parameters and sends a player info or status request,
 * retrying a failed request after a minute. Each incoming message is a JSON Patch applied either
 * to the stored snapshot tree or to the first game, and a changed result replaces games and
 * notifies listeners on the main handler.
 */
package com.elmedor.auth

import android.annotation.SuppressLint
import com.fasterxml.jackson.databind.JsonNode
import com.fasterxml.jackson.databind.ObjectMapper
import com.flipkart.zjsonpatch.JsonPatch
import com.google.gson.Gson
import com.google.gson.JsonObject
import com.google.gson.reflect.TypeToken
import com.elmedor.casinog.App
import com.elmedor.casinog.models.MfCasinoBonusGame
import com.elmedor.casinog.models.MfCasinoBonusGame.BonusGameStatus.BONUS_AVAILABLE_TO_PLAY
import com.elmedor.casinog.models.MfCasinoBonusGame.BonusGameStatus.BONUS_COMPLETED
import com.elmedor.casinog.models.MfCasinoBonusGame.BonusGameStatus.BONUS_PLAYING
import com.elmedor.casinog.network.CasinoGameLauncher
import com.elmedor.casinog.utils.OrientationHelper
import com.elmedor.casinog.utils.StringUtils
import com.elmedor.mpsrv.Configuration
import com.elmedor.mpsrv.Error
import com.elmedor.mpsrv.PYRWebTokenType
import java.math.BigInteger
import ua.naiksoftware.stomp.dto.StompMessage

object BonusGameManager {

    private val gson = Gson()

    /**
     * Replaced as a whole and never mutated. In the snapshot path it holds every game from the
     * patched map; in the other path it holds at most one game.
     */
    private var games: List<MfCasinoBonusGame> = emptyList()
    /**
     * The last patched snapshot tree, used only while a web notice is visible; null makes the next
     * patch start from an empty JSON object.
     */
    private var snapshotNode: JsonNode? = null

    private var bonusDelegate: LobbyListener? = null
    private var stompDelegate: MfStompServiceDelegate? = null

    private val resetDelegate: LobbyListener = object : LobbyListener() {
        override fun onGamesChanged() {
            setGames(emptyList())
            setSnapshot(null)
        }
    }

    /**
     * Looks only at the first game: true when its status is available or playing and its tickets
     * exceed zero. An empty list gives a null status and 0 tickets, so false. Unlike
     * hasSpinsRemaining, later games are ignored.
     */
    fun hasPlayableBonus(): Boolean {
        val game = games.firstOrNull()
        return (game?.status == BONUS_AVAILABLE_TO_PLAY
                || game?.status == BONUS_PLAYING)
                && game?.tickets ?: 0 > 0
    }

    /**
     * True if any game, not only the first, is available or playing with spins above zero; an
     * empty list gives false.
     */
    fun hasSpinsRemaining(): Boolean = games.any {
        (it.status == BONUS_AVAILABLE_TO_PLAY || it.status == BONUS_PLAYING)
            && it.spins > 0
    }

    /**
     * loadBonusSession merges these keys into the token map, so they go with every player request;
     * the language code is sent under two keys with the same value.
     */
    fun buildRequestParams(): Map<String, String> {
        val params = mutableMapOf<String, String>()
        params["pathname"] = CasinoGameLauncher.getCcmsPath()
        params["platform"] = "4"
        params["locale"] = App.getLanguageCode()
        params["l"] = App.getLanguageCode()
        // Vegas branding forces "de"; otherwise the service's country code is used, lowercased.
        val countryCode = if (MfRAMService.getInstance().isVegasBrandingActive) "de" else MfRAMService.getInstance().countryCodeOrDefault.lowercase()
        params["country"] = countryCode
        params["h"] = OrientationHelper.getFlavorCode().toString()
        params["site"] = Configuration.getSiteId().swigValue().toString()
        return params
    }

    private fun loadBonusSession() {
        fetchWebTokens(object : ResponseCallback {
            override fun onResult(request: Any?, response: Any?, error: Error?) {
                // A token failure or a non-map response ends the attempt here with no retry; only
                // a failed player request below schedules another try.
                if (error != null || response !is MutableMap<*, *>) return

                @Suppress("UNCHECKED_CAST")
                val tokenMap = response as MutableMap<String, String>
                // None of these keys is u, token or signature, so merging adds entries and
                // overwrites no token field.
                tokenMap.putAll(buildRequestParams())

                // The web notice flag picks the request: player info when no notice is visible,
                // player status when one is. Either one reruns the whole load, including a fresh
                // token, 60 000 ms after an error, and a success needs no handling here.
                if (!MfRAMService.getInstance().isWebNoticeVisible) {
                    CasinoGameLauncher.fetchPlayerInfo(tokenMap, object : ResponseCallback {
                        override fun onResult(request: Any?, response: Any?, error: Error?) {
                            if (error != null) {
                                App.mainHandler.postDelayed({ loadBonusSession() }, 60_000)
                            }
                        }
                    })
                } else {
                    CasinoGameLauncher.fetchPlayerStatus(tokenMap, object : ResponseCallback {
                        override fun onResult(request: Any?, response: Any?, error: Error?) {
                            if (error != null) {
                                App.mainHandler.postDelayed({ loadBonusSession() }, 60_000)
                            }
                        }
                    })
                }
            }
        })
    }

    /**
     * Only builds the delegates. A STOMP error, a lobby finish and a disconnect all end in
     * subscribeSnapshots, so each of these events subscribes again and reloads the session.
     */
    @JvmStatic
    fun initDelegates() {
        stompDelegate = object : MfStompServiceDelegate() {
            override fun onError() {
                subscribeSnapshots()
            }
        }

        bonusDelegate = object : LobbyListener() {
            override fun onFinish() {
                super.onFinish()
                subscribeSnapshots()
            }

            // The lobby is ready (its games fetched again, as after a login, whose player data came while they were fetched).
            override fun onDisconnected() {
                subscribeSnapshots()
            }
        }
    }

    /**
     * Turns the token JSON into a map of u, token and signature, with absent fields as empty
     * strings. Errors come back as code -1 with the underlying message, or "Not logged in!" when
     * there is no session.
     */
    private fun fetchWebTokens(callback: ResponseCallback) {
        if (MfRAMService.getInstance().isLoggedIn) {
            requestRationalWebToken(object : ResponseCallback {
                override fun onResult(request: Any?, response: Any?, error: Error?) {
                    // A cached token that is not a JsonObject takes the error path, with a null
                    // message when no error was reported.
                    if (error == null && response is JsonObject) {
                        val tokenMap = mutableMapOf(
                            "u" to StringUtils.nullToEmpty(JsonUtils.getString(response, "u")),
                            "token" to StringUtils.nullToEmpty(JsonUtils.getString(response, "token")),
                            "signature" to StringUtils.nullToEmpty(JsonUtils.getString(response, "signature"))
                        )
                        callback.onResult(null, tokenMap, null)
                    } else {
                        callback.onResult(null, null, Error(-1, error?.errStr))
                    }
                }
            })
        } else {
            callback.onResult(null, null, Error(-1, "Not logged in!"))
        }
    }

    private fun requestRationalWebToken(callback: ResponseCallback) {
        val service = MfRAMService.getInstance()
        val tokenType = PYRWebTokenType.PYRT_RationalWebServices
        if (service.isLoggedIn) {
            MfRAMService.getInstance().requestWebTokenLater(tokenType, true, object : ResponseCallback {
                override fun onResult(request: Any?, response: Any?, error: Error?) {
                    // Login is checked again when the request completes, since the session may
                    // have ended while waiting; the token itself is read from the service cache,
                    // not from the response.
                    if (error == null && service.isLoggedIn) {
                        val payload = service.getCachedTokenJson(tokenType)
                        callback.onResult(null, payload, null)
                    } else {
                        callback.onResult(null, null, Error(-1, error?.errStr))
                    }
                }
            })
        } else {
            callback.onResult(null, null, Error(-1, "Not logged in!"))
        }
    }

    private fun handleSnapshotUpdate(message: StompMessage) {
        val topicPrefix = "/topic/userbonus/snapshotupdate/"
        val destination = message.findHeader("destination")

        // Messages whose destination header is missing or outside the snapshot-update prefix are
        // ignored.
        if (destination != null && destination.startsWith(topicPrefix)) {
            val payload = message.payload
            val mapper = ObjectMapper()
            val incomingTree = mapper.readTree(payload)

            // With a web notice visible, the payload patches a map of games by key; otherwise it
            // patches a single game.
            if (MfRAMService.getInstance().isWebNoticeVisible) {
                // With no snapshot yet, the patch starts from {} and so builds the map from
                // scratch.
                val currentJson = snapshotNode?.toString() ?: JsonObject().toString()
                val snapshotTree = mapper.readTree(currentJson)
                // Apply the incoming patch to the current snapshot
                JsonPatch.applyInPlace(incomingTree, snapshotTree)

                val type = object : TypeToken<Map<String, MfCasinoBonusGame>>() {}.type
                val parsed = JsonUtils.fromJsonType(snapshotTree.toString(), type) as Map<String, MfCasinoBonusGame>?
                val games = parsed?.values?.toList() ?: emptyList()

                // JsonNode equality is structural, so a patch that leaves the tree unchanged, such
                // as setting a field to its current value, neither replaces games nor notifies.
                if (snapshotNode != snapshotTree) {
                    snapshotNode = snapshotTree
                    setGames(games)
                    // Posted to the main handler so that listeners run there and not on the thread
                    // that delivered the message.
                    App.mainHandler.post { notifyGamesFromSnapshot() }
                }
            } else {
                // With no game yet, the patch applies to a placeholder with empty strings, zeros
                // and completed status, serialized by Gson so that its field names match the
                // model.
                val placeholder = MfCasinoBonusGame("", BigInteger("0"), 0, BONUS_COMPLETED, "", BigInteger("0"), 0, 0)
                val currentGame = getGames().firstOrNull() ?: placeholder
                val snapshotTree = mapper.readTree(gson.toJson(currentGame))
                JsonPatch.applyInPlace(incomingTree, snapshotTree)

                val type = object : TypeToken<MfCasinoBonusGame>() {}.type
                val parsed = JsonUtils.fromJsonType(snapshotTree.toString(), type) as MfCasinoBonusGame?

                if (parsed != getGames().firstOrNull() && parsed != null) {
                    setGames(listOf(parsed))
                    App.mainHandler.post { notifyGamesFromLocal() }
                }
            }
        }
    }

    /**
     * Does nothing until the lobby is ready. Subscribes to the topic for the user's webId, which
     * is empty when no user is logged in, and then loads the session. When a client exists, each
     * call adds another subscription; the session load runs even if getClient returns null.
     */
    @SuppressLint("CheckResult")
    private fun subscribeSnapshots() {
        val webId = MfRAMService.getInstance().loggedInUser?.webId ?: ""

        if (MfRAMService.getInstance().isLobbyReady) {
            val topic = "/topic/userbonus/snapshotupdate/$webId"
            StompManager.getClient()?.topic(topic)
                ?.subscribe(SnapshotMessageHandler, SubscriptionErrorHandler)
            loadBonusSession()
        }
    }

    /**
     * Catches every Exception from parsing or patching, so a bad payload is logged and not thrown
     * into the subscription.
     */
    private object SnapshotMessageHandler : Function1<StompMessage, kotlin.Unit> {
        override fun invoke(msg: StompMessage) {
            try {
                handleSnapshotUpdate(msg)
            } catch (e: Exception) {
                CrashReporter.logException(e)
            }
        }
    }

    /**
     * Only logs the stream error; it does not subscribe again.
     */
    private object SubscriptionErrorHandler : Function1<Throwable, kotlin.Unit> {
        override fun invoke(error: Throwable) {
            CrashReporter.logException(error)
        }
    }

    /**
     * Both notify paths call the same notifier and differ only in which update path posts them.
     */
    private fun notifyGamesFromSnapshot() {
        CasinoBonusGameNotifier.INSTANCE.notifyDelegates()
    }

    private fun notifyGamesFromLocal() {
        CasinoBonusGameNotifier.INSTANCE.notifyDelegates()
    }

    fun getGames(): List<MfCasinoBonusGame> = games

    /**
     * Stores the list reference as given; handleSnapshotUpdate always passes a newly built list.
     */
    fun setGames(newGames: List<MfCasinoBonusGame>) {
        games = newGames
    }

    fun setSnapshot(node: JsonNode?) {
        snapshotNode = node
    }
}
