/*
 * Collects health counters and result events, turns each into a telemetry payload string and posts
 * the payloads one at a time over Retrofit. A recording call either builds a payload at once or,
 * when given a key, parks an EventRecord in pendingCounters, which the debouncer and the
 * 3.5-minute timer later turn into delta payloads. Every payload passes through enqueueMessage
 * into pendingMessages, and sendNextHealthReport posts the head of that list, removing it only
 * after a response counted as done. The cached countersEnabled flag, set by
 * isHealthCountersEnabled, gates enqueueing, so each recorder refreshes it first; the sending flag
 * keeps one request in flight.
 */
package com.elmedor.casinog.analytics.reporting

import android.os.Bundle
import androidx.fragment.app.Fragment
import com.google.gson.GsonBuilder
import com.elmedor.casinog.App
import com.elmedor.casinog.analytics.reporting.model.CasinoGameEvent
import com.elmedor.casinog.analytics.reporting.model.EventRecord
import com.elmedor.casinog.analytics.reporting.model.HealthError
import com.elmedor.casinog.network.Debouncer
import com.elmedor.casinog.utils.NetworkUtils
import com.elmedor.auth.MfLobbyService
import com.elmedor.auth.MfLogger
import com.elmedor.auth.ModuleTag
import com.elmedor.auth.StatusIcon
import com.elmedor.mpbba.impl.utils.PresentationBus
import com.elmedor.mpsrv.PYRConnectionStatus
import java.util.Collections
import java.util.Timer
import java.util.TimerTask
import kotlin.time.Duration.Companion.minutes
import kotlin.time.Duration.Companion.seconds
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import retrofit2.converter.scalars.ScalarsConverterFactory

class MfAppHealthClient {

    init {
        // The first flush runs 3.5 minutes (210000 ms) after construction, then every 3.5 minutes
        // on the Timer's own thread.
        Timer().schedule(object : TimerTask() {
            override fun run() {
                flushPending()
            }
        }, (3.5.minutes).inWholeMilliseconds, 3.5.minutes.inWholeMilliseconds)

        // A connection change with the network reachable retries the send, so a message left at
        // the head after a failure need not wait for the timer.
        PresentationBus.subscribe(PresentationBus.PresentationEvent.CONNECTION_STATE_CHANGE) { _: Bundle?, _: Fragment? ->
            if (isNetworkReachable()) sendNextHealthReport()
        }
    }

    /**
     * Cached copy of the healthCounters flag, refreshed by every isHealthCountersEnabled call and
     * read by enqueueMessage.
     */
    private var countersEnabled = false
    /**
     * True from the moment a report is posted until its callback reaches onResult; while true,
     * sendNextHealthReport returns without posting.
     */
    private var sending = false

    private val scope = CoroutineScope(Dispatchers.IO)
    /**
     * Keyed counters waiting to be sent as one delta payload each; every access holds this map's
     * own lock.
     */
    private val pendingCounters = HashMap<String, EventRecord>()

    /**
     * Restarted by each recordCounterInternal call; its block drains pendingCounters on the IO
     * scope, or ends its coroutine without sending when the flag is off.
     */
    private val countersDebounce = Debouncer<Unit>(5.0.seconds.inWholeMilliseconds) {
        scope.launch {
            if (!isHealthCountersEnabled()) return@launch cancel()
            synchronized(pendingCounters) {
                pendingCounters.forEach { postDeltaRequest(it.value) }
                pendingCounters.clear()
            }
        }
    }

    /**
     * Payload strings waiting to be posted, oldest first.
     */
    private val pendingMessages = Collections.synchronizedList(mutableListOf<String>())
    fun reportResult(type: AnalyticsEvent, success: Boolean) {
        // No key is passed, so this single count with its success flag is posted at once rather
        // than parked.
        mapOf("success" to success).also { suc ->
            recordCounter(type, 1, suc, null)
        }
    }

    fun reportWithDetails(type: AnalyticsEvent, numberToReport: Long, casinoGameEventType: CasinoGameEvent) {
        // Calls sharing the event key, gType, vType and provider share one parked record under a
        // key shaped like "(a)_(b)_(c)_(d)".
        val key = "(${type.key()})_(${casinoGameEventType.gType})_(${casinoGameEventType.vType})_(${casinoGameEventType.provider})"
        recordCounter(type, numberToReport, casinoGameEventType.toMap(), key)
    }

    private fun postDeltaRequest(event: EventRecord) {
        if (!isHealthCountersEnabled()) {
            return
        }

        // for duplicate keys the last value wins
        val payloadData = sequenceOf(mapOf("delta" to event.duration).asSequence(), event.data.asSequence())
            .flatten()
            .groupBy({ it.key }, { it.value })
            .mapValues { it.value.lastOrNull() ?: "" }
        // Because the data comes after delta, a "delta" entry in event.data replaces the duration:
        // duration 3 with data {delta=7} sends delta=7. A null value becomes an empty string.
        TelemetryReporter.instance.buildPayload(event.source, payloadData)
                .also { enqueueMessage(it) }
    }
    /**
     * Same merge as postDeltaRequest with the duration under "time"; it does not check the flag
     * itself, so its caller does.
     */
    private fun postTimeRequest(event: EventRecord) {
        val payloadData = sequenceOf(mapOf("time" to event.duration).asSequence(), event.data.asSequence())
            .flatten()
            .groupBy({ it.key }, { it.value })
            .mapValues { it.value.lastOrNull() ?: "" }
        TelemetryReporter.instance.buildPayload(event.source, payloadData)
                .also { enqueueMessage(it) }
    }

    /**
     * Parked counters become delta payloads, which are added on the IO scope and each start their
     * own send; the check below covers messages already waiting.
     */
    private fun flushPending() {
        synchronized(pendingCounters) {
            if (pendingCounters.isNotEmpty()) {
                pendingCounters.forEach {
                    postDeltaRequest(it.value)
                }
                pendingCounters.clear()
            }
        }
        if (pendingMessages.isNotEmpty()) {
            sendNextHealthReport()
        }
    }

    private fun isNetworkReachable(): Boolean {
        val connectionStatus = App.getApp().srvAppDelegate.connectionStatus
        // Only WWAN and WiFi reachability allow sending; any other status makes
        // sendNextHealthReport return.
        return connectionStatus == PYRConnectionStatus.PYRCS_ReachableViaWWAN ||
                connectionStatus == PYRConnectionStatus.PYRCS_ReachableViaWiFi
    }

    /**
     * Locking the instance makes the sending check and its setting one step for callers on the
     * timer, bus and IO threads.
     */
    @Synchronized
    private fun sendNextHealthReport() {
        if (sending || !isNetworkReachable()) {
            return
        }

        // The head is read but not removed, so a failed post leaves it first for the next attempt;
        // an empty list leaves sending false.
        pendingMessages.firstOrNull()?.also { firstMessage ->
            sending = true
            with(MfLogger) {
                logWarn(ModuleTag.Health, ModuleTag.Health, StatusIcon.WARNING) { "Recording message: $firstMessage" }
            }
            reportingApiLazy.value.postReport(firstMessage)
                .enqueue(object : Callback<Void> {
                    override fun onResponse(
                        call: Call<Void>,
                        response: Response<Void>
                    ) {
                        with(MfLogger) {
                            logInfo(ModuleTag.Health, ModuleTag.Health) { "Health report recorded. Code: ${response.code()}" }
                        }
                        // A 2xx code means the message is recorded, and a 4xx code that it is
                        // refused for good: both count as done. Other codes, such as 5xx, keep the
                        // message for a later retry.
                        onResult(response.code() in 200..499)
                    }

                    override fun onFailure(call: Call<Void>, t: Throwable) {
                        with(MfLogger) {
                            logFail(ModuleTag.Health, ModuleTag.Health, StatusIcon.ERROR) {
                                val message = "Health report NOT recorded. " +
                                        "Message: ${t.message}"
                                message
                            }
                        }
                        // A transport failure keeps the message in place, like a 5xx code.
                        onResult(false)
                    }

                    // When done the head is removed and the next message is sent right away. On
                    // failure the message stays first and waits for the timer, a connection change
                    // or a new enqueue.
                    private fun onResult(success: Boolean) {
                        // The head is removed before sending is cleared and the next call made, so
                        // that call sees the following message; the isNotEmpty check guards
                        // removeFirst, which throws on an empty list.
                        if (success) {
                            if (pendingMessages.isNotEmpty()) {
                                pendingMessages.removeFirst()
                            }
                            sending = false
                            sendNextHealthReport()
                        } else {
                            sending = false
                        }
                    }
                })
        }
    }

    /**
     * Reads the flag, default false, on every call and stores it in countersEnabled, which is what
     * lets later enqueueMessage calls through.
     */
    fun isHealthCountersEnabled(): Boolean {
        countersEnabled = MfLobbyService.getInstance()
            .isFlagEnabled("healthCounters", false)
        return countersEnabled
    }

    fun recordSimpleCounter(type: AnalyticsEvent) = recordCounter(type, 1, mapOf(), null)

    fun recordCounter(type: AnalyticsEvent, count: Long, data: Map<String, Any?>, key: String?) =
        recordCounterInternal(type, count, data, key, null)

    fun recordCounterInternal(type: AnalyticsEvent, count: Long, data: Map<String, Any?>?, key: String?, timed: Long?) {
        if (!isHealthCountersEnabled()) return
        // The debouncer is restarted even for keyless counters that are posted at once.
        countersDebounce.restart()
        key.let { key ->
            // without a key the delta is sent right away
            if (key == null) {
                postDeltaRequest(EventRecord(source = type, data = data ?: mapOf(), duration = count))
                return@let
            }
            synchronized(pendingCounters) {
                // For a known key the stored record is replaced by one built from it and the new
                // count; this shares the lock with both drains, so no count lands in a map
                // mid-flush.
                val prevValue = pendingCounters[key]?.also {
                    pendingCounters[key] = EventRecord(it, count)
                }
                // first delta for this key
                if (prevValue == null) {
                    pendingCounters[key] = EventRecord(
                        source = type,
                        data = data ?: mapOf(),
                        duration = count,
                    )
                }
            }
        }
    }

    fun recordTimedCounter(type: AnalyticsEvent, count: Long, data: Map<String, Any?>?, lastError: HealthError?) {
        if (!isHealthCountersEnabled()) return
        val clear = data ?: mapOf<String, Any?>()
        // with an error, its values are joined with the data values of the same key
        var errors: Map<String, Any?> = mapOf()
        if (lastError != null) {
            // Example: data {a=1} and error {a=2} give the result {a="1,2"}. Without an error,
            // {a=1} gives {a="1"}, so every value becomes a string.
            errors = sequenceOf(lastError.toMap().asSequence())
                .flatten()
                .groupBy({ it.key }, { it.value })
                .mapValues { it.value.joinToString(separator = ",") }
        }
        // Same-key values are joined with commas, so a null value becomes the text "null": data
        // {a=null} gives {a="null"}.
        val resultData = sequenceOf(clear.asSequence(), errors.asSequence())
            .flatten()
            .groupBy({ it.key }, { it.value })
            .mapValues { it.value.joinToString(separator = ",") }
        postTimeRequest(EventRecord(type, 1, count, resultData))
    }

    /**
     * The caller's map is changed in place, with success and delta overwriting entries of the same
     * name. This is the only recorder that also checks the suppression flag, and it enqueues with
     * no aggregation.
     */
    fun recordFailureCounter(source: AnalyticsEvent, data: MutableMap<String, Any?>) {
        if (!isHealthCountersEnabled() || suppresed) return
        data["success"] = false
        data["delta"] = 1

        TelemetryReporter.instance.buildPayload(source, data).apply { enqueueMessage(this) }
    }

    fun recordResultCounter(eventName: AnalyticsEvent, getCasinoGameEventType: CasinoGameEvent, error: HealthError?) {
        // Entries from the game event come last and win on duplicate keys, so a "type" entry there
        // replaces "casino"; a null value becomes an empty string.
        if (!isHealthCountersEnabled()) return
        (if (error == null) mapOf("success" to true, "type" to "casino", "delta" to 1) else mapOf("success" to false, "type" to "casino", "delta" to 1, "error" to error.toMap())).also { data ->
            val mainData = sequenceOf(data.asSequence(), getCasinoGameEventType.toMap().asSequence())
                .flatten()
                .groupBy({ it.key }, { it.value })
                .mapValues { it.value.lastOrNull() ?: "" }

            TelemetryReporter.instance.buildPayload(eventName, mainData).apply { enqueueMessage(this) }
        }
    }

    private fun enqueueMessage(message: String) {
        // It reads the cached flag rather than the live one, so it relies on the recorder having
        // just refreshed countersEnabled.
        scope.launch {
            if (!countersEnabled) return@launch

            pendingMessages.add(message)
            sendNextHealthReport()
        }
    }

    companion object {
        /**
         * Checked only by recordFailureCounter; disableCounters sets it and enableCounters clears
         * it.
         */
        private var suppresed = false
        private var instance: MfAppHealthClient? = null

        /**
         * Built on first send. Retrofit consults converter factories in the order added, so String
         * and primitive types go through the scalars converter before Gson; the base URL is read
         * from TelemetryReporter once, at build time.
         */
        private val reportingApiLazy: Lazy<ReportApi> = lazy {
            NetworkUtils.getHttpClient().let { client ->
                val retrofit =
                    Retrofit.Builder()
                    .client(client)
                    .addConverterFactory(ScalarsConverterFactory.create())
                    .addConverterFactory(GsonConverterFactory.create(GsonBuilder().setLenient().create()))
                    .baseUrl(TelemetryReporter.instance.endpointUrl).build()
                    .create(ReportApi::class.java)
                retrofit
            }
        }

        @JvmStatic
        fun getInstance(): MfAppHealthClient {
            // The first call constructs the client, which also starts its flush timer and bus
            // subscription.
            if (instance == null) {
                instance = MfAppHealthClient()
            }
            return instance!!
        }

        @JvmStatic
        fun withInstance(block: (MfAppHealthClient) -> Any?) {
            // This refreshes the cached flag; block runs only when counters are enabled, and its
            // result is discarded.
            val client = getInstance()
            if (client.isHealthCountersEnabled()) block(client)
        }

        fun disableCounters() { suppresed = true }
        fun enableCounters() { suppresed = false }
    }
}
