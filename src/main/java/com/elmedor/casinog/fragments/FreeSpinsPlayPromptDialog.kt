package com.elmedor.casinog.fragments

import android.content.Context
import android.os.Bundle
import android.view.View
import com.google.gson.JsonObject
import com.elmedor.casinog.network.CasinoGameLauncher
import com.elmedor.auth.Currency
import com.elmedor.auth.GameTypeRegistry
import com.elmedor.auth.JsonUtils
import com.elmedor.auth.MfLobbyService
import com.elmedor.auth.MfWebBridge
import com.elmedor.auth.MoneyFormatter
import com.elmedor.auth.ScreenRegistry
import com.elmedor.casinog.fragments.dialogs.WebScreenPopupFragment
import com.elmedor.core.action.ScreenActionHandler
import uspa.elmedor.casino.R

/**
 * Asks whether to play a game with its free spins. The game opens either way, and the free spins
 * payload goes to the launcher only when the user accepts.
 */
class FreeSpinsPlayPromptDialog : WebScreenPopupFragment() {
    companion object {
        /**
         * Create a prompt dialog for a launch action.
         *
         * @param action contains freeSpinsPayload and gameUUID
         * @return the new prompt dialog instance
         */
        @JvmStatic
        fun create(action: JsonObject): FreeSpinsPlayPromptDialog {
            val dialog = FreeSpinsPlayPromptDialog()
            // Fields are set directly here. onAttach overwrites them if the arguments carry an
            // "action-payload".
            dialog.freeSpinsPayload = JsonUtils.asObject(action["freeSpinsPayload"])
            dialog.gameUuid = JsonUtils.asStringOr(action["gameUUID"], "")
            val templateUrl = buildNgDataUrl(action)
            WebScreenFragment.newWebScreen(dialog, templateUrl, "", "sn.prompt-fsb-play-or-not")
            return dialog
        }

        /**
         * Uses the same "freeSpinsPayload" and "gameUUID" keys that create and onAttach read.
         */
        @JvmStatic
        fun buildPayload(freeSpinsPayload: JsonObject, gameUUID: String): JsonObject {
            // Build payload with launch parameters
            val payload = ScreenActionHandler.createAction("sn.prompt-fsb-play-or-not", ScreenRegistry.PresentationMode.DIALOG)
            payload.add("freeSpinsPayload", freeSpinsPayload)
            payload.addProperty("gameUUID", gameUUID)
            return payload
        }

        /**
         * Adds ng_data as a query string before the fragment. For example, "page#frag" with 5
         * spins becomes "page?ng_data={"remainingSpins":5,"valuePerSpin":"<formatted>"}#frag". A
         * null prompt URI gives "". Only the first two pieces around "#" are kept.
         */
        private fun buildNgDataUrl(action: JsonObject): String {
            var url = MfLobbyService.getInstance().fsbPromptUri
            if (url == null) {
                url = ""
            }
            if (url.isNotEmpty()) {
                val parts = url.split("#")
                if (parts.isEmpty() || parts.size < 2) {
                    // Without a fragment part the URI is used as it is
                    return url
                }
                val remainingObj = JsonUtils.getObjectAt(action["freeSpinsPayload"])
                // Missing spins or bet default to 0, and a missing currency defaults to "USD".
                val remainingSpins = JsonUtils.toInt(remainingObj["remainingSpins"], 0)
                val currencyCode = JsonUtils.asStringOr(remainingObj["currency"], "USD")
                val betPerSpin = JsonUtils.toInt(remainingObj["betPerSpin"], 0)
                val markup = MoneyFormatter.formatMoney(betPerSpin.toLong(), Currency.CurrencyInfoFactory.fromCode(currencyCode), 2)
                val ngData = JsonObject()
                ngData.addProperty("remainingSpins", remainingSpins)
                ngData.addProperty("valuePerSpin", markup)
                // Currency is embedded in valuePerSpin
                url = parts[0] +
                        "?" +
                        "ng_data" +
                        "=" +
                        ngData.toString() +
                        "#" +
                        parts[1]
            }
            return url
        }

    }

    // JSON object with FSB payload (custom game launcher needs)
    private var freeSpinsPayload: JsonObject? = null

    // Game UUID to launch
    private var gameUuid: String? = null

    /**
     * Back is consumed, so the dialog closes only through a "leave" action.
     */
    override fun onBackPressed(): Boolean {
        return true
    }


    /**
     * Initialize prompt dialogs.
     * @param root the root view
     * @param savedInstanceState optional bundle
     */
    override fun onViewCreated(root: View, savedInstanceState: Bundle?) {
        super.onViewCreated(root, savedInstanceState)

        // Attach action listener to handle user confirmation
        actionListener.attachView(webView)

        val close = root.findViewById<View>(R.id.btn_close)
        // The close button sends "leave" with no arguments, which launches the game without free
        // spins.
        close?.setOnClickListener { v: View? -> handleAction("leave", null) }
    }

    private val actionListener: MfWebBridge = object : MfWebBridge() {
        // Forward bridge messages to the dialog's action handler
        override fun dispatchMessage(name: String, args: Array<String>?): Boolean {
            handleAction(name, args)
            return true
        }
    }

    private fun handleAction(type: String, args: Array<String>?) {
        // Only "leave" acts. Every other bridge message is still reported as handled.
        if (type != "leave") {
            return
        }

        // Launch the game, with the free spins only when accepted
        val gameInfo = gameUuid?.let { GameTypeRegistry.getPlayableGame(it) }
        if (gameInfo != null) {
            // Free spins are passed only when the first argument is "accepted". Any other answer
            // launches the game plainly.
            if (args != null && args[0] == "accepted") {
                CasinoGameLauncher.launchDirect(gameInfo, freeSpinsPayload ?: JsonObject())
            } else {
                CasinoGameLauncher.launchGame(gameInfo)
            }
        }
        // The dialog is dismissed even when the game is not in the cache and nothing launches.
        dismiss()
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)

        // Read the action payload before the view is created
        val argument = arguments
        if (argument != null) {
            val actionJson = argument.getString("action-payload")
            if (actionJson != null) {
                // Parse action JSON data
                val actionData = JsonUtils.parseObject(actionJson)
                freeSpinsPayload = JsonUtils.getObjectAt(actionData["freeSpinsPayload"])
                gameUuid = JsonUtils.asStringOr(actionData["gameUUID"], "")
            }
        }
    }

    override fun onDestroy() {
        // Detaches the bridge from the web view before the dialog is destroyed.
        actionListener.attachView(null)
        super.onDestroy()
    }
}
