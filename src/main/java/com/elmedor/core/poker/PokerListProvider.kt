package com.elmedor.core.poker

import android.os.SystemClock
import android.text.TextUtils
import com.elmedor.casinog.App
import com.elmedor.auth.MfLogger
import com.elmedor.auth.ModuleTag
import com.elmedor.mppoker.Error
import com.elmedor.mppoker.ListProvider
import com.elmedor.mppoker.PKRTileListType
import com.elmedor.mppoker.VectorUInt32
import com.elmedor.mpsrv.Configuration
import java.util.concurrent.atomic.AtomicLong

/**
 * Wraps ListProvider, keeps one snapshot per list index and batches change notifications to at
 * most one per second, plus forced ones after a reload.
 */
class PokerListProvider protected constructor(private val listener: Listener) : ListProvider(PKRTileListType.PKRL_Unknown) {

    // Posted on the main handler when the earliest item start / late registration time has passed
    private val notifyAction = Runnable { clearItems() }

    private var items = mutableListOf<TournamentSnapshot>()
    private var pendingIndices: MutableSet<Int> = mutableSetOf()
    private var scheduledTime: Long? = null
    private var lastNotifyTime: Long = 0L
    private var notifyScheduled = false

    private var pendingFilter: Filter? = null
    private var fetchLimit = 0
    private var pageSize = 0
    private var requestId: Long = 0
    private var deleted = false

    var categoryData: CategoryData? = null
        private set

    private var updatedIndices: MutableSet<Int> = mutableSetOf()

    private var version: Long = 0L

    private fun createItem(index: Long): TournamentSnapshot {
        // Ids come from a counter shared by all instances, so every snapshot in the process gets a
        // distinct id, even for the same index.
        return TournamentSnapshot(idCounter.incrementAndGet(), getGameItem(index)).also {
            scheduleExpiry(it)
        }
    }

    override fun onItemsUpdated(indices: VectorUInt32) {
        runSafely {
            if (MfLogger.debugBuild) {
                val elements = TextUtils.join(", ", indices)
                MfLogger.logDebug(this, ModuleTag.POKER) { "onItemsUpdated indices: ($elements)" }
            }

            synchronized(this@PokerListProvider) {
                categoryData = CategoryData(itemListInfo)
                indices.forEach { idx ->
                    if (idx.toInt() < items.size) items[idx.toInt()] = createItem(idx)
                }
                indices.forEach { pendingIndices.add(it.toInt()) }
                throttleNotify(false)
            }
        }
    }

    override fun onItemOpenError(error: Error) {
        runSafely {
            MfLogger.logDebug(this, ModuleTag.POKER) { "onItemOpenError error: $error" }
            requestId = 0
        }
    }

    override fun onItemOpened(response_id: Long) {
        runSafely {
            MfLogger.logDebug(this, ModuleTag.POKER) { "onItemOpened requestId: $response_id" }
            requestId = 0
        }
    }

    private fun runSafely(function: () -> Unit) {
        try {
            function()
        } catch (exc: Throwable) {
            MfLogger.logFail(this, ModuleTag.POKER) {
                (function.javaClass.enclosingMethod?.name ?: "") + " Exception: $exc"
            }
        }
    }

    private fun scheduleExpiry(item: TournamentSnapshot) {
        if (0 < item.startTime) {
            val serverTime = Configuration.getServerTime()
            // Server times are in seconds and uptime is in ms. Example: startTime 100, lateRegEnds
            // 130, server time 120 gives (130 - 120 + 10) * 1000 = 20000 ms from now.
            val expiryDelta = (maxOf(item.startTime, item.lateRegEnds) - serverTime + 10) * 1000
            val currentTime = SystemClock.uptimeMillis()
            val expiryTime = currentTime + expiryDelta
            val scheduledAt = scheduledTime
            // Only one callback stays posted, for the earliest future expiry. Later or
            // already-past expiries leave the current schedule alone.
            if (currentTime < expiryTime && (scheduledAt == null || expiryTime < scheduledAt)) {
                scheduledTime = expiryTime
                App.mainHandler.apply {
                    removeCallbacks(notifyAction)
                    postAtTime(notifyAction, expiryTime)
                }
            }
        }
    }

    override fun clearItems() {
        // After delete() the base list is no longer touched, but local state is still reset.
        if (!deleted) super.clearItems()

        MfLogger.logDebug(this, ModuleTag.POKER) { "clearItems data: $categoryData" }

        scheduledTime = null

        categoryData?.let {
            categoryData = null
            listener.onListInfo(null)
        }
    }

    override fun delete() {
        super.delete()
        deleted = true
    }

    @Synchronized
    fun fetchItems(limit: Int?, filter: Filter?) {
        MfLogger.logDebug(this, ModuleTag.POKER) { "fetchItems limit: $limit" }

        // fetchLimit only grows, so a smaller later limit never shrinks the page.
        if (limit != null) fetchLimit = maxOf(fetchLimit, limit)
        when {
            // While a request is outstanding only the latest filter is kept, and it is sent once
            // the reload arrives.
            0L != requestId -> {
                pendingFilter = filter
            }
            0 == fetchLimit || items.size < fetchLimit || null == categoryData -> {
                fetchPage(fetchLimit, filter)
            }
        }
    }

    private fun fetchPage(limit: Int, filter: Filter?) {
        MfLogger.logDebug(this, ModuleTag.POKER) { "fetchPage pageSize: $limit" }
        pageSize = limit
        requestId = when (filter) {
            null -> requestItems(limit.toLong())
            else -> requestItems(limit.toLong(), filter)
        }
    }

    override fun onItemsReloaded(response_id: Long, itemListInfo: ItemListInfo) = runSafely {
	    synchronized(this@PokerListProvider) {
	        MfLogger.logDebug(this, ModuleTag.POKER) {
	            "onItemsReloaded itemsCount: ${itemsCount}, totalCount: $totalCount"
	        }
	        // A response id of 0 is accepted as an unsolicited reload. Any other id must match the
	        // outstanding request, so stale responses are dropped.
	        if (requestId == response_id || response_id == 0L) {
	            requestId = 0
	            items.clear()
	            version++
	            pendingIndices.clear()
	            updatedIndices.clear()
	            categoryData = CategoryData(itemListInfo)
	            listener.onListInfo(itemListInfo)
	            for (j in 0 until itemsCount) items.add(createItem(j))
	            throttleNotify(true)
	            // requestId is already 0 here, so the queued filter is sent straight away
	            // instead of queuing it again.
	            pendingFilter?.let { filter ->
	                pendingFilter = null
	                fetchPage(fetchLimit, filter)
	            }
	        }
	    }
    }

    private fun throttleNotify(force: Boolean) {
        val now = System.currentTimeMillis()
        // A forced call bypasses the one-second window. Otherwise one delayed retry is posted at
        // 1001 ms so that it lands past the window.
        if (force || lastNotifyTime + 1000 < now) {
            lastNotifyTime = now
            var hasUpdates = force
            synchronized(this) {
                if (0 < pendingIndices.size) {
                    // The pending set is handed over rather than copied, so updatedIndices holds
                    // exactly this batch and new arrivals go to a fresh set.
                    updatedIndices = pendingIndices
                    pendingIndices = mutableSetOf()
                    version++
                    hasUpdates = true
                }
            }
            if (hasUpdates) listener.onItemsChanged()
        } else if (!notifyScheduled) {
            notifyScheduled = true
            App.mainHandler.postDelayed({
                notifyScheduled = false
                throttleNotify(false)
            }, 1001)
        }
    }

    interface Listener {
        fun onListInfo(itemListInfo: ItemListInfo?)
        fun onItemsChanged()
    }

    companion object {
        private val idCounter = AtomicLong()
    }
}
