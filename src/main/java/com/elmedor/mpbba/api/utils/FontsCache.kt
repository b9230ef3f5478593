/*
 * Caches Typeface objects by string key, loading a font resource on a miss and falling back to
 * Typeface.DEFAULT. Every lookup goes through get(key). When collectStats is true, get records a
 * hit or miss per key in statistics and logs the running totals. Both maps are created lazily on
 * first use.
 */
package com.elmedor.mpbba.api.utils

import android.content.Context
import android.graphics.Typeface
import androidx.core.content.res.ResourcesCompat
import com.elmedor.mpsrv.impl.AppLog

class FontsCache {

    private val fontCache: HashMap<String, Typeface?> by lazy { HashMap() }
    private val statistics: HashMap<String, Stat> by lazy { HashMap() }

    private var collectStats: Boolean = false

    /**
     * Both a loaded font and the DEFAULT fallback are stored under the key, so the next request
     * for that key is a hit.
     */
    private fun getTypeFace(key: String, context: Context, resourceId: Int) =
        get(key) ?: run {
            val typeface =
                ResourcesCompat.getFont(context, resourceId) ?: Typeface.DEFAULT
            put(key, typeface)
            typeface
        }

    private fun logAllStats() {
        for (entry in statistics) {
            logStatForFont(entry.key, entry.value)
        }
    }

    private fun logStatForFont(key: String, stat: Stat) =
        AppLog.log(
            AppLog.LogLevel.DEBUG,
            "STAT",
            "FontsCache $key hit - ${stat.hit} miss - ${stat.miss}"
        )

    /**
     * A null lookup counts as a miss. For example, two misses followed by a hit log "hit - 1 miss
     * - 2".
     */
    private fun stats(key: String, mediaParams: Typeface?) {
        val stat = statistics[key] ?: Stat()
        if (mediaParams == null) stat.miss++ else stat.hit++
        statistics[key] = stat
        logStatForFont(key, stat)
    }

    /**
     * A null key returns null and leaves the statistics unchanged.
     */
    operator fun get(key: String?) =
        key?.let {
            fontCache[it].also { typeface -> if (collectStats) stats(key, typeface) }
        }

    operator fun get(context: Context, resourceId: Int, key: String) =
        getTypeFace(key, context, resourceId)

    /**
     * A null typeface is ignored, so any existing entry for the key is kept.
     */
    fun put(key: String, typeface: Typeface?) {
        typeface?.let { fontCache[key] = it }
    }

    class Stat {
        var hit: Int = 0
        var miss: Int = 0
    }
}
