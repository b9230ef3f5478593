/*
 * Keeps one STOMP topic subscription per live-dealer table and applies the JSON patches those
 * topics send to each game's tile data. registerCallbacks creates a STOMP error delegate and a
 * lobby disconnect listener, and both call resetSubscriptions. That disposes every stored
 * subscription, clears the map and subscribes again to each playable game in the "live_dealer"
 * section, keyed by ttId. Each incoming message is patched into the game's session on the
 * computation scheduler, and then the casino and variant content URIs are notified.
 */
package com.elmedor.auth

import android.net.Uri
import com.fasterxml.jackson.databind.ObjectMapper
import com.flipkart.zjsonpatch.CompatibilityFlags
import com.flipkart.zjsonpatch.JsonPatch
import com.elmedor.casinog.providers.ContentNotifier
import com.elmedor.casinog.providers.GamesContract
import io.reactivex.disposables.Disposable
import io.reactivex.functions.Consumer
import io.reactivex.schedulers.Schedulers
import java.util.EnumSet
import ua.naiksoftware.stomp.dto.StompMessage

object LiveFeedSubscriber {
    private var lobbyListener: LobbyListener? = null
    private var stompDelegate: MfStompServiceDelegate? = null
    /**
     * Keyed by ttId. A null value marks a table whose subscription could not be made, and its key
     * still blocks a new attempt until the next reset.
     */
    private val subscriptions: MutableMap<Long, Disposable?> = LinkedHashMap()

    @JvmStatic
    fun registerCallbacks() {
        stompDelegate = object : MfStompServiceDelegate() {
            override fun onError() {
                resetSubscriptions()
            }
        }
        lobbyListener = object : LobbyListener() {
            override fun onDisconnected() {
                resetSubscriptions()
            }
        }
    }

    // The message payload is a JSON patch applied to the game's tile data.
    private fun handleLiveMessage(stompMessage: StompMessage, game: GameType) {
        val header = stompMessage.findHeader("destination")
        // Messages from any other destination are dropped.
        if (header == null || !header.startsWith("/topic/live.")) {
            return
        }
        val payload = stompMessage.payload
        val root = game.session.root
        if (root != null) {
            val objectMapper = ObjectMapper()
            // The tile is serialized and read back as a Jackson tree because zjsonpatch works on
            // Jackson nodes.
            val rootJson = JsonUtils.toJson(root)
            val patchNode = objectMapper.readTree(payload)
            val rootNode = objectMapper.readTree(rootJson)
            try {
                // The flag lets a replace on a missing target object go through instead of
                // failing. On any other patch failure the error is logged, and the tree is still
                // written back below.
                JsonPatch.applyInPlace(patchNode, rootNode, EnumSet.of(CompatibilityFlags.ALLOW_MISSING_TARGET_OBJECT_ON_REPLACE))
            } catch (exception: com.flipkart.zjsonpatch.JsonPatchApplicationException) {
                CrashReporter.logException(exception)
            }
            // The session is replaced with a tile parsed from the patched tree, so the next
            // message patches the updated data.
            game.session = GameTile(JsonUtils.parseObject(rootNode.toString()))
            ContentNotifier.notifyUris(
                arrayOf<Uri>(GamesContract.GameColumns.casinoUri, GamesContract.VariantColumns.variantsUri),
                true
            )
        }
    }

    private fun resetSubscriptions() {
        // Disposing before clearing stops messages from the old subscriptions, and clearing lets
        // subscribeTable accept every table again.
        for (value in subscriptions.values) {
            value?.dispose()
        }
        subscriptions.clear()
        for (game in GameTypeRegistry.getPlayableGames(GameTypeRegistry.getSectionGameCodes("live_dealer"))) {
            subscribeTable(game)
        }
    }

    private fun subscribeTable(game: GameType) {
        if (subscriptions.containsKey(game.ttId)) {
            return
        }
        // A table with ttId 42 listens on "/topic/live.42", which matches the prefix that
        // handleLiveMessage checks.
        val topic = "/topic/live." + game.ttId
        val client = StompManager.getClient()
        val flow = client?.topic(topic)
        val subscribed = flow?.subscribeOn(Schedulers.io())
        val observed = subscribed?.observeOn(Schedulers.computation())
        // Without a client, disposable is null but is still stored below.
        val disposable: Disposable? = if (client != null && flow != null && subscribed != null && observed != null) {
            // Stream errors are only logged. The subscription then ends and is not renewed until
            // resetSubscriptions runs again.
            observed.subscribe(Consumer { stompMessage: StompMessage ->
                handleLiveMessage(stompMessage, game)
            }, Consumer { error: Throwable ->
                CrashReporter.logException(error)
            })
        } else null
        subscriptions[game.ttId] = disposable
    }
}
