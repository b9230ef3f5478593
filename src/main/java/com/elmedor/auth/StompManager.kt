/*
 * Keeps one STOMP websocket client for the lobby service and reconnects it when the lobby, game
 * list or configuration changes, or after errors. getOrCreateClient builds the wss URL and client
 * on demand and then connects it. resetClient disconnects and drops the current client and creates
 * a new one. Lifecycle events go to LifecycleHandler, which tells StompService about open, close
 * and error. After an error it schedules up to five retries and arms a one-time delegate that
 * rebuilds the client on the next configuration save.
 */
package com.elmedor.auth

import android.annotation.SuppressLint
import com.elmedor.casinog.App
import com.elmedor.casinog.utils.AssertUtils
import com.elmedor.mpbba.api.utils.UrlUtils
import ua.naiksoftware.stomp.Stomp
import ua.naiksoftware.stomp.StompClient
import ua.naiksoftware.stomp.dto.LifecycleEvent

/**
 * Holds runtime STOMP client state, resets it and retries the connection after errors.
 */
object StompManager {
    /**
     * Counts retries after errors, and only the OPENED event sets it back to 0.
     */
    @JvmStatic
    private var retryCount = 0

    @JvmStatic
    private var client: StompClient? = null

    @JvmStatic
    private var configDelegate: MfConfigServiceDelegate? = null

    /**
     * Creates and connects the client on the first access to this object.
     */
    init {
        getOrCreateClient()
    }

    /**
     * Game list changes always rebuild the client. Lobby changes rebuild it only while the app
     * connection state is 0.
     */
    @JvmStatic
    private val listener: LobbyListener = object : LobbyListener() {
        override fun onGamesChanged() {
            resetClient()
        }

        override fun onLobbyChanged(lobbyDomain: String) {
            if (App.getApp().getConnectionState() == 0) {
                resetClient()
            }
        }
    }

    @JvmStatic
    private fun logMessage(msg: String) {
        MfLogger.logWarn(this, ModuleTag.STMP, message = StatusMessage(msg))
    }

    @JvmStatic
    @Synchronized
    @SuppressLint("CheckResult")
    private fun getOrCreateClient(): StompClient? {
        // The Origin header uses the same host as the socket URL, with https instead of wss.
        if (client == null) {
            val url = buildUrl()
            val parsed = UrlUtils.safeParseUri("MfStompClient", url)
            val origin = "https://" + parsed.host
            val headers = mutableMapOf("Origin" to origin)
            client = Stomp.over(parsed.toString(), headers, false)
            // Client and server heartbeats are both 5000 ms. Missed server heartbeats only produce
            // a log entry in LifecycleHandler.
            client?.withClientHeartbeat(5000)?.withServerHeartbeat(5000)
            client?.lifecycle()?.subscribe(
                { event: LifecycleEvent -> LifecycleHandler.INSTANCE(event) },
                { throwable: Throwable -> ErrorLogger.INSTANCE(throwable) }
            )
        }
        // A connect is requested only when the client is neither connecting nor connected, so
        // repeated calls on a live client do nothing.
        if (client?.isConnecting != true && client?.isConnected != true) {
            logMessage("Connection request")
            try {
                client?.connect()
            } catch (e: IllegalStateException) {
                // A connect that throws IllegalStateException causes the client to be rebuilt, and
                // resetClient then calls this method again.
                logMessage("connection exception: ${e.message}")
                resetClient()
            }
        }
        return client
    }

    @JvmStatic
    private fun buildUrl(): String {
        val uri = MfRAMService.getInstance().getCmtUri()
        val host = if (AssertUtils.assertAllNotNull(uri)) uri?.host else ""
        return "wss://$host/clbservice/ws/stmp"
    }

    @JvmStatic
    @Synchronized
    private fun resetClient() {
        logMessage("resetStompClient")
        val existing = client
        if (existing != null) {
            // A live client is disconnected before it is dropped. The new client is then built and
            // connected by getOrCreateClient.
            if (existing.isConnected || existing.isConnecting) {
                existing.disconnect()
            }
            client = null
        }
        getOrCreateClient()
    }

    @JvmStatic
    fun getClient(): StompClient? = client

    /**
     * Creates at most one delegate at a time. It clears itself after the first configuration save,
     * so a later error can arm it again.
     */
    @JvmStatic
    private fun initConfigDelegate() {
        if (configDelegate == null) {
            configDelegate = ConfigResetDelegate()
        }
    }

    class ConfigResetDelegate : MfConfigServiceDelegate() {
        /**
         * Unregisters itself and clears the shared field before resetting, so one save causes one
         * rebuild.
         */
        override fun onConfigSaved() {
            if (StompManager.configDelegate != null) {
                unregister()
                StompManager.configDelegate = null
            }
            StompManager.resetClient()
        }
    }

    private class LifecycleHandler : (LifecycleEvent) -> Unit {
        companion object {
            val INSTANCE = LifecycleHandler()
        }

        override fun invoke(event: LifecycleEvent) {
            onLifecycleEvent(event)
        }

        /**
         * The StompService calls are posted to the main thread, while the retry bookkeeping runs
         * on the lifecycle callback thread.
         */
        fun onLifecycleEvent(event: LifecycleEvent) {
            when (event.getType()) {
                LifecycleEvent.Type.OPENED -> {
                    StompManager.logMessage("Connection opened")
                    App.mainHandler.post(this::notifyOpened)
                    // A successful open restores the full budget of five retries.
                    StompManager.retryCount = 0
                }

                LifecycleEvent.Type.CLOSED -> {
                    StompManager.logMessage("Connection closed")
                    App.mainHandler.post(this::notifyClosed)
                }

                LifecycleEvent.Type.ERROR -> {
                    StompManager.logMessage("connection error: ${event.exception}")
                    App.mainHandler.post(this::notifyError)
                    // Retries are spaced 2000 ms apart. After five errors with no open in between,
                    // further errors schedule no retry until a connection opens.
                    if (StompManager.retryCount < 5) {
                        StompManager.retryCount++
                        App.mainHandler.postDelayed(this::retryConnect, 2000L)
                    }
                    // Each error also makes sure a configuration save will rebuild the client.
                    StompManager.initConfigDelegate()
                }

                LifecycleEvent.Type.FAILED_SERVER_HEARTBEAT -> {
                    StompManager.logMessage("Failed server heartbeat")
                }

                else -> {
                    // no-op
                }
            }
        }

        private fun notifyOpened() {
            StompService.instance.connect()
        }

        private fun notifyClosed() {
            StompService.instance.disconnect()
        }

        private fun notifyError() {
            StompService.instance.reconnect()
        }

        /**
         * Reuses the current client and reconnects it if it is idle, rather than building a new
         * one.
         */
        private fun retryConnect() {
            StompManager.getOrCreateClient()
        }
    }

    private class ErrorLogger : (Throwable) -> Unit {
        companion object {
            val INSTANCE = ErrorLogger()
        }

        override fun invoke(throwable: Throwable) {
            logThrowable(throwable)
        }

        private fun logThrowable(throwable: Throwable) {
            CrashReporter.logException(throwable)
        }
    }

    /**
     * Builds the log text only when the logger calls it, adding the "MfStompClient stomp:" prefix.
     */
    private class StatusMessage(private val msg: String) : () -> String {
        override fun invoke(): String {
            return "MfStompClient stomp: $msg "
        }
    }
}
