package com.elmedor.casinog.utils

import android.app.ActivityManager
import android.content.Context
import com.elmedor.casinog.App

object MemoryUtils {
    /**
     * Get system wide memory information (MB)
     *
     * @return Total RAM in the system (MB)
     */
    private val totalMemoryLazy = lazy {
        // When there is no ActivityManager, 512 is returned as the total.
        val activityManager = App.getAppContext().getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager?
        activityManager?.run {
            val memoryInfo = ActivityManager.MemoryInfo()
            getMemoryInfo(memoryInfo)
            // Bytes to MB: 4294967296 / 1048576 = 4096. Computed once on first read and cached.
            memoryInfo.totalMem / 1048576
        } ?: 512L
    }

    @JvmStatic
    val totalMemoryMb : Long get() = totalMemoryLazy.value
}
