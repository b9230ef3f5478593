/*
 * Fetches game lists for lobby sections by sending one query per section code, stores the
 * responses, then tells registered listeners that games changed. fetchDynamicQueryData builds a
 * map from section code to that code's query configuration with buildQueryMap, and runs every
 * query concurrently through fetchQuery. It then passes each successful response to
 * GameTypeRegistry, together with the range start read from the same configuration. A new fetch
 * cancels the running one, and only the job still held in fetchJob resets the shared fetch state.
 * Listeners are held weakly and are notified on the main handler after the lobby and RAM services
 * refresh.
 */
package com.elmedor.auth

import com.google.gson.JsonObject
import com.elmedor.casinog.App
import com.elmedor.casinog.analytics.reporting.AnalyticsEvent
import com.elmedor.casinog.analytics.reporting.MfAppHealthClient
import com.elmedor.casinog.analytics.reporting.model.HealthError
import com.elmedor.casinog.network.CasinoGameLauncher
import com.elmedor.casinog.utils.StringUtils.isNonEmptyString
import com.elmedor.auth.JsonUtils.asObject
import com.elmedor.auth.JsonUtils.parseObject
import com.elmedor.auth.MfLogger.logDebug
import com.elmedor.mpbba.api.utils.UrlUtils
import com.elmedor.mpsrv.Error
import java.lang.ref.WeakReference
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.CopyOnWriteArrayList
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

object MfGamesService {
    /**
     * Dispatcher that both launches each fetch and runs storeGames.
     */
    private var scope: CoroutineDispatcher = Dispatchers.IO
    /**
     * Weak references let a listener that nothing else holds be collected; resetAndNotify prunes
     * the cleared entries.
     */
    private val listeners = CopyOnWriteArrayList<WeakReference<GamesUpdateListener>>()
    private var fetchJob: Job? = null
    /**
     * Start time of the current fetch in milliseconds, or -1 after a fetch completes;
     * recordHealthData measures elapsed time from it.
     */
    private var lastFetchTime = -1L
    @JvmStatic
    var isFetching = false

    fun interface GamesUpdateListener {
        fun onGamesUpdated()
    }

    /**
     * Maps each section query code to the JSON configuration of its query argument.
     */
    private fun buildQueryMap(sectionKeys: List<String>?): Map<String, String> {
        val queryMap = mutableMapOf<String, String>()
        val queryConfiguration = MfLobbyService.getInstance().queryJson.asObject()
        // A null sectionKeys uses every section; otherwise only sections whose key is in the list.
        val gameItems = MfLobbyService.getInstance().buildGameItems().let { items ->
            sectionKeys?.let { keys ->
                items.filter { it.key in keys }
            } ?: items
        }
            
        gameItems.forEach { sectionProvider ->
            if (sectionProvider is OrderedLobbySection) {
                val lobbySectionCodes = sectionProvider.codes
                lobbySectionCodes.forEach { queryQualifier ->
                    val rangeCode = queryQualifier.split(".")
                    val queryArg = if (rangeCode.size > 1) rangeCode[1] else null
                    if (isNonEmptyString(queryArg)) {
                        // A missing configuration is reported to CrashReporter and that code is
                        // left out of the map.
                        queryConfiguration[queryArg]?.let { queryConfig ->
                            queryMap[queryQualifier] = queryConfig.toString()
                        } ?: CrashReporter.logExceptionWithMessage(Throwable("MfGamesService - buildQueryMap() - queryConfiguration[queryArg] is null"), "Bad data is coming -> MfGamesService - buildQueryMap() - queryConfiguration[queryArg] is null, queryArg = $queryArg")
                    }
                }
            }
        } 
        return queryMap
    }

    /**
     * Suspends until the launcher's callback fires. Resumes with the JSON object, or with null
     * when a status comes back or the data is not a JsonObject. Callers pass the configuration
     * string as query and the section code as qualifier.
     */
    private suspend fun fetchQuery(query:String,queryQualifier:String) = suspendCoroutine { cont ->
        CasinoGameLauncher.sendQuery(
            query,
            queryQualifier
        ) { _, jsonData, status ->
            MfLogger.logDebug(
                this,
                ModuleTag.CCMS,
                StatusIcon.SUCCESS
            ) { "Mf - getGamesFor (ACK) $queryQualifier${if (status == null) "" else ", status:$status"}" }
            val result = if (status == null && jsonData is JsonObject) jsonData else null
            cont.resume(result)
        }
    }
    /**
     * Refreshes the lobby and the RAM service, then notifies the listeners that are still
     * alive and drops the cleared references.
     */
    private fun resetAndNotify() {
        MfLobbyService.getInstance().postAcmsRefresh(false)
        MfRAMService.getInstance().requestFlushB()
        for (ref in listeners) {
            // A null get() means the listener was collected, so its reference is removed;
            // CopyOnWriteArrayList allows removal during this loop.
            ref.get()?.onGamesUpdated() ?: listeners.remove(ref)
        }
    }

    fun refreshGames() {
        fetchDynamicQueryData()
        // Refresh rules are built only once, while the list is still empty.
        if (DebugFlags.isCasinoAutoRefreshEnabled() && MfLobbyServiceExt.refreshRules.isEmpty()) {
            MfLobbyServiceExt.buildRefreshRules()
        }

    }

    fun fetchDynamicQueryData(sectionKeys: List<String>? = null, force:Boolean = false) {
        // A newer request supersedes any fetch still running.
        fetchJob?.cancel()
        isFetching = false
        lastFetchTime = System.currentTimeMillis();
        // The lazy start guarantees fetchJob is assigned before the body runs, so the identity
        // check below can match this job.
        fetchJob = CoroutineScope(scope).launch(start = CoroutineStart.LAZY) {

            val results = ConcurrentHashMap<String, JsonObject>()
            var queryMap = buildQueryMap(sectionKeys);
            val jobs = queryMap.map { (key, queryQualifier) ->
                async {
                    // Cached codes are skipped unless force is set, so they produce no result and
                    // are not stored again.
                    if (GameTypeRegistry.hasCachedResult(key) && force == false) return@async
                    fetchQuery(queryQualifier, key)?.let {
                        results[key] = it
                    }
                }
            }
            jobs.awaitAll()
            queryMap.mapNotNull { (key,query) ->
                results[key]?.let { result ->
                    val startIndex = JsonUtils.getInt(query.parseObject(),"range.pos",0)
                    storeGamesInBackground(key, result, startIndex)
                }
            }
            GameTypeRegistry.refreshGameCounts()
            synchronized(this@MfGamesService) {
                // A superseded job that still reaches this point leaves the newer fetch's state
                // alone.
                if (fetchJob === coroutineContext[Job]) {
                    lastFetchTime = -1
                    isFetching = true
                    fetchJob = null
                }
            }
            // Listeners run on the main thread.
            App.mainHandler.post { resetAndNotify() }
        }
        fetchJob?.start()
    }

    /**
     * Stores the fetched games together with their start index on the service's dispatcher.
     */
    private suspend fun storeGamesInBackground(key: String, response: JsonObject, startIndex: Int) {
        withContext(scope) {
            GameTypeRegistry.storeGames(key, response, startIndex)
        }
    }

    fun addListener(listener: GamesUpdateListener) {
        listeners.add(WeakReference(listener))
    }

    fun removeListener(listener: GamesUpdateListener) {
        // Matches by identity and removes only the first entry that matches.
        listeners.firstOrNull { it.get() === listener }?.let { listeners.remove(it) }
    }

    /**
     * Reports health data for a network call made to load game information.
     */
    fun recordHealthData(
        method: String,
        category: String,
        url: String,
        timestamp: Long,
        error: Error?
    ) = MfAppHealthClient.withInstance { appHealthClient ->
        val elapsedTime = timestamp - lastFetchTime;
        // A missing path or host becomes an empty tag value.
        val uri = UrlUtils.safeParseUri("MfGamesService.recordHealthData()", url)
        val path = uri.path ?: ""
        val host = uri.host ?: ""
        val tags = hashMapOf("method" to method, "category" to category, "host" to host, "path" to path)
        // The error is converted to a HealthError only when one is present, with its code narrowed
        // to Int.
        val healthError = error?.let {
            HealthError(
                it.code.toInt(),
                it.info.toString()
            )
        }
        appHealthClient.recordTimedCounter(AnalyticsEvent.Rest, elapsedTime, tags, healthError)
    }
}
