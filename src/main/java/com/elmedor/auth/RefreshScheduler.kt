/*
 * Calls onDone on registered callbacks once a second on the main handler. Callbacks sit in a weak
 * set, so one no longer referenced elsewhere drops out without unregister. The ticker is posted
 * when the set goes from empty to one entry and removed when unregister empties it.
 */
package com.elmedor.auth

import androidx.fragment.app.Fragment
import com.elmedor.casinog.App
import com.elmedor.casinog.views.viewholders.FragmentHolder
import java.util.Collections
import java.util.WeakHashMap

object RefreshScheduler {
    private val listeners: MutableSet<ResultCallback> =
        Collections.newSetFromMap(WeakHashMap<ResultCallback, Boolean>())

    @Synchronized
    fun register(listener: ResultCallback) {
        val added = listeners.add(listener)
        if (added && listeners.size == 1) {
            App.mainHandler.post(ticker)
        }
    }

    @Synchronized
    fun unregister(listener: ResultCallback) {
        listeners.remove(listener)
        if (listeners.isEmpty()) {
            App.mainHandler.removeCallbacks(ticker)
        }
    }

    fun removeForFragment(fragment: Fragment) {
        synchronized((this)) {
            // Iterates a copy because unregister removes from the set. The monitor is reentrant,
            // so the nested synchronized unregister doesn't block.
            val listeners: MutableList<ResultCallback> =
                ArrayList<ResultCallback>(
                    this.listeners
                )
            for (listener in listeners) {
                val fragmentHolder = listener as? FragmentHolder
                val holderFragment = fragmentHolder?.hostFragment
                if ((holderFragment == fragment)) {
                    unregister(listener)
                }
            }
        }
    }

    private val ticker: Runnable = object : Runnable {
        override fun run() {
            val copy: MutableList<ResultCallback>
            synchronized(this@RefreshScheduler) {
                // Callbacks run on a snapshot outside the lock, so they may register or unregister
                // without changing this loop.
                copy = ArrayList<ResultCallback>(listeners)
            }
            for (listener in copy) {
                listener.onDone()
            }
            val interval: Long = 1000
            // The delay aligns ticks to whole wall-clock seconds: 250 ms past a second, the next
            // run comes 750 ms later.
            App.mainHandler
                .postDelayed(this, interval - System.currentTimeMillis() % interval)
        }
    }
}
