/*
 * Connects a mobile-frontend WebView page to native services through a JavaScript interface named
 * "Android". Messages from the page arrive in postMessage on the bridge thread, move to the main
 * thread, and go to dispatchMessage, which routes them to a game, jackpot or localization handler
 * by component name. Each handler replies through sendToComponent, which builds a javascript: URL
 * and loads it into the attached view. Jackpot subscriptions and later jackpot events go into a
 * per-game map, and one delayed flush sends them to the page in a single "jackpotupdateex"
 * message.
 */
package com.elmedor.auth

import android.util.Pair
import android.webkit.JavascriptInterface
import com.google.gson.JsonArray
import com.elmedor.casinog.App
import com.elmedor.casinog.utils.AssertUtils
import com.elmedor.casinog.utils.DialogUtils
import com.elmedor.casinog.utils.StringUtils
import com.elmedor.casinog.views.MfWebView
import com.elmedor.mpsrv.impl.WebViewDiagnostics
import java.lang.ref.WeakReference
import java.util.ArrayList
import java.util.HashSet
import java.util.Locale
import java.util.concurrent.ConcurrentHashMap

/**
 * Shared JS-bridge for mobile-frontend JavaScript.
 *
 * This bridge is designed to be attached to one mobile-frontend WebView at a time.
 */
open class MfWebBridge {
    /**
     * Exposes postMessage to the page's JavaScript and forwards messages to [dispatchMessage].
     */
    protected inner class MfJsInterface {
        /**
         * The page passes an array whose first element is the component name and whose other
         * elements are that component's arguments.
         */
        @Suppress("UNUSED")
        @JavascriptInterface
        fun postMessage(parameters: Array<String>?) {
            // A null array is ignored without a warning, while an empty array shows a developer
            // warning.
            if (parameters == null) return
            try {
                if (parameters.isEmpty()) {
                    DialogUtils.showDeveloperWarning("Parameters are empty", "postMessage(parameters)", toString())
                    return
                }
                // For ["game_query", "slot1"] the arguments are ["slot1"]. A one-element array
                // gives null arguments, and every handler here then returns without replying.
                val arguments = if (parameters.size > 1) parameters.copyOfRange(1, parameters.size) else null
                val componentName = parameters[0]
                // JavaScript interface methods run on a WebView background thread, so dispatching
                // is posted to the main thread, where the handlers and the WebView are used.
                App.mainHandler.post {
                    dispatchMessage(componentName, arguments)
                }
            } catch (t: Throwable) {
                // Any failure while splitting or posting is reported to WebView diagnostics rather
                // than thrown back into the page's JavaScript.
                WebViewDiagnostics.reportWebViewException(t, "MfBaseJavaScriptHandler.postMessage()")
            }
        }
    }

    companion object {
        /**
         * %s receives the JSON array of reply parameters, so the page's hostToComponent gets the
         * array and the '*' target.
         */
        private const val COMPONENT_TARGET = "javascript:window.hostToComponent(%s, '*')"
    }

    /**
     * A weak reference lets the bridge outlive the view without keeping it in memory, so every
     * send must handle a view that has already been collected.
     */
    private var webView: WeakReference<MfWebView>? = null

    // Jackpot update batching
    private var pendingCount = 0
    /**
     * Holds the game names the page has asked to follow; jackpot events for any other game are
     * dropped.
     */
    private val subscribedGames: MutableSet<String> = HashSet()

    /**
     * Keyed by game name, so several updates for one game inside the batching window collapse into
     * the latest amount and currency.
     */
    private var pendingJackpots: ConcurrentHashMap<String, Pair<Long, Currency>> = ConcurrentHashMap()

    /**
     * Queues the event's amount only when the game is subscribed and the event carries a currency.
     */
    private val jackpotListener: EventListener = object : EventListener() {
        override fun onEvent(event: GameType) {
            val ttName = event.ttName
            if (ttName == null || !subscribedGames.contains(ttName)) return

            val currency = event.lastCurrency
            if (currency != null) {
                queueJackpotSubscription(ttName, event.lastAmount, currency)
            }
        }
    }

    /**
     * pendingCount is 1 while a flush is scheduled and 0 otherwise. Trace: the first queue sees 0,
     * raises it to 1 and posts flushDelayed after 2500 ms. A second queue within that window sees
     * 1, raises it to 2 and lowers it back to 1, so no second flush is posted. Its entry still
     * waits in pendingJackpots.
     */
    private fun queueJackpotSubscription(ttName: String, amount: Long, currency: Currency) {
        pendingJackpots[ttName] = Pair(amount, currency)
        val previous = pendingCount++
        if (previous == 0) {
            if (shouldFlush()) {
                App.mainHandler.postDelayed(this::flushDelayed, 2500L)
            } else {
                pendingCount--
            }
        } else {
            pendingCount--
        }
    }

    /**
     * The flush runs first and the counter is lowered after it, so updates queued after this point
     * schedule a new flush.
     */
    private fun flushDelayed() {
        if (shouldFlush()) {
            flushJackpotUpdates()
        }
        pendingCount--
    }

    /**
     * Sends one message holding one [name, amount, currencyCode] triple for each pending game, for
     * example [["slot1","1500","EUR"]].
     */
    private fun flushJackpotUpdates() {
        // The map is copied and then replaced, so the loop works on a fixed batch. An empty batch
        // returns without sending anything.
        val batch = ConcurrentHashMap(pendingJackpots)
        if (batch.size <= 0) return
        pendingJackpots = ConcurrentHashMap()
        var oldParameters = ArrayList<String>(4)
        val jackpots = ArrayList<JsonArray>()

        for ((ttName, value) in batch.entries) {
            oldParameters.clear()
            oldParameters.add(ttName)
            // Currency.ALL sends blank amount and currency, e.g. ["game","",""].
            if (Currency.ALL == value.second) {
                oldParameters.add("")
                oldParameters.add("")
            } else {
                oldParameters.add(value.first.toString())
                oldParameters.add(value.second.code.uppercase(Locale.ROOT))
            }
            val array = JsonArray()
            array.add(oldParameters[0])
            array.add(oldParameters[1])
            array.add(oldParameters[2])
            jackpots.add(array)
            // Each triple gets a fresh list, so after the loop the list is empty and can be reused
            // for the final message.
            oldParameters = ArrayList(3)
        }

        // If the list were not empty, a new list is used so the triples are not repeated in the
        // message.
        if (!AssertUtils.assertTrue(oldParameters.isEmpty())) {
            oldParameters = ArrayList(2)
        }
        // The reply is ["jackpotupdateex", textOfJackpotArrays], so the page receives the triples
        // as one string rather than as nested JSON.
        oldParameters.add("jackpotupdateex")
        oldParameters.add(jackpots.toString())
        sendToComponent(oldParameters)
    }

    private fun shouldFlush(): Boolean = true

    /**
     * Replies at once with the game's last known jackpot, which then becomes the first entry of
     * the next batched flush.
     */
    private fun handleSubscribeJackpot(parameters: Array<String>?) {
        if (parameters == null) return
        if (parameters.isEmpty()) {
            DialogUtils.showDeveloperWarning("Parameters are empty", "onSubscribe2jackpot", toString())
            return
        }
        val ttName = parameters[0]
        var amount = 0L
        var provider = Currency.ALL

        // A blank name is still queued, with amount 0 and Currency.ALL, so the page gets blank
        // fields for it. It is not added to the subscribed set, so later events never update it.
        if (ttName.isNotBlank()) {
            subscribedGames.add(ttName)
            val game = GameTypeRegistry.getPlayableGame(ttName)
            if (game != null && game.hasJackpots()) {
                amount = game.lastAmount
                val cur = game.lastCurrency
                if (cur != null) {
                    // The server-side subscription is registered only when the game has jackpots
                    // and a last currency. Otherwise the reply uses the blank Currency.ALL form.
                    JackpotUpdateManager.getInstance().addSubscription(game.lastId, ttName)
                    provider = cur
                }
            }
        }
        queueJackpotSubscription(ttName, amount, provider)
    }

    /**
     * The first parameter is the text key and up to three more are format arguments. The reply is
     * [componentName, key, translation].
     */
    private fun handleLocalizationQuery(componentName: String, parameters: Array<String>?) {
        if (parameters == null) return
        if (parameters.isEmpty()) {
            DialogUtils.showDeveloperWarning("Parameters are empty", "onLocalizationQuery", toString())
            return
        }
        val key = StringUtils.nullToEmpty(parameters[0])
        var paramCount = 0
        for (parameter in parameters) {
            paramCount++
        }
        // paramCount equals the array size, which is at least 1 here. For ["TXT_X", "5"] it is 2,
        // giving translate("TXT_X", "5"). Any arguments after the fourth parameter are ignored.
        val translation = when (paramCount) {
            0 -> ""
            1 -> TextResources.translate(key)
            2 -> TextResources.translate(key, parameters[1])
            3 -> TextResources.translate(key, parameters[1], parameters[2])
            else -> TextResources.translate(key, parameters[1], parameters[2], parameters[3])
        }
        val outParams = ArrayList<String>(3)
        outParams.add(componentName)
        outParams.add(key)
        outParams.add(translation)
        sendToComponent(outParams)
    }

    /**
     * Replies with [componentName, gameId, lobbyName, gameName, description, button text]. For an
     * unknown game the last four fields are blank.
     */
    private fun handleGameQuery(componentName: String, parameters: Array<String>?) {
        if (parameters == null) return
        if (parameters.isEmpty()) {
            DialogUtils.showDeveloperWarning("Parameters are empty", "onGameQuery", toString())
            return
        }
        var gameId = parameters[0]
        if (StringUtils.isNonEmptyString(gameId) && GameTypeRegistry.getPlayableGame(gameId) == null) {
            // An id that is not a playable game is tried as a locale-style key with underscores
            // changed to hyphens, so "en_US" is looked up as "en-US".
            val fallback = GameTypeRegistry.findGameByLocale(gameId.replace("_", "-"))
            if (fallback != null) {
                gameId = fallback
            }
        }
        // An empty id gets no reply at all, unlike an unknown id, which gets the blank reply.
        if (!StringUtils.isNonEmptyString(gameId)) return

        val parameterList = ArrayList<String>(6)
        parameterList.add(componentName)
        parameterList.add(gameId)

        val game = GameTypeRegistry.getPlayableGame(gameId)
        if (game != null) {
            val type = MfLobbyService.getInstance().getGameNameForIndex(game, 1)
            parameterList.add(StringUtils.nullToEmpty(game.session.getLobbyName()))
            parameterList.add(type)
            parameterList.add(game.description)
            parameterList.add(TextResources.translate("TXTMOB_Go_to_Game"))
        } else {
            // The blank fields keep the reply at six elements, so the page can read it by
            // position.
            parameterList.add("")
            parameterList.add("")
            parameterList.add("")
            parameterList.add("")
        }
        sendToComponent(parameterList)
    }

    /**
     * Attaches the JavaScript interface to [view] and removes it from the previously attached view.
     */
    fun attachView(view: MfWebView?) {
        // Attaching the same view again does nothing. Attaching another view first removes the
        // interface from the old one, so only one page can post to this bridge.
        val existing = getWebView()
        if (existing === view) return
        existing?.removeJavascriptInterface("Android")
        this.webView = WeakReference(view)
        view?.addJavascriptInterface(MfJsInterface(), "Android")
    }

    fun getWebView(): MfWebView? = webView?.get()

    /**
     * Replaces the target view without adding or removing the JavaScript interface, so replies go
     * to a view that may not be able to post messages.
     */
    fun setWebView(view: MfWebView?) {
        webView = WeakReference(view)
    }

    /**
     * Dispatches a message from the page; returns whether it was handled.
     */
    open fun dispatchMessage(componentName: String, parameters: Array<String>?): Boolean {
        // Subclasses can override this to handle more components and fall back to this method. The
        // return value is false only for names not handled here.
        return when (componentName) {
            "game_query" -> {
                handleGameQuery(componentName, parameters)
                true
            }

            "subscribe2jackpot" -> {
                handleSubscribeJackpot(parameters)
                true
            }

            "i18n_query" -> {
                handleLocalizationQuery(componentName, parameters)
                true
            }

            else -> false
        }
    }

    /**
     * For ["game_query", "slot1", ...] this loads
     * javascript:window.hostToComponent(["game_query","slot1",...], '*').
     */
    protected fun sendToComponent(parameters: ArrayList<String>) {
        postScript(String.format(COMPONENT_TARGET, JsonUtils.toJson(parameters)))
    }

    /**
     * Posting to the main thread lets background callers send scripts. If the view is gone when
     * the post runs, the script is dropped.
     */
    private fun postScript(script: CharSequence) {
        App.mainHandler.post { runLoadUrl(script) }
    }

    private fun runLoadUrl(script: CharSequence) {
        getWebView()?.loadUrl(script.toString())
    }
}
