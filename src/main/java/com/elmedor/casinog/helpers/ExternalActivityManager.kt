/*
 * Tracks the current activity and any holder activities through weak references, and drives the
 * ActivityExternalHolder screens from a status LiveData. startObserving registers a forever
 * observer whose updates either finish the EXTERNAL_ACTIVITY_HOLDER entry or show the RECONNECTING
 * screen, and reset or stopObserving must run to unregister it. showExternalHolder reuses a live
 * holder, otherwise launches one from a stored activity or, failing that, from the given context
 * in a new task.
 */
package com.elmedor.casinog.helpers

import android.app.Activity
import android.content.Context
import android.content.Intent
import androidx.lifecycle.Observer
import com.elmedor.casinog.activities.ActivityExternalHolder
import com.elmedor.casinog.activities.UpdaterActivity
import com.elmedor.casinog.utils.CollectionFallbacks
import com.elmedor.casinog.utils.NetworkStateLiveData
import com.elmedor.auth.ModuleTag
import com.elmedor.auth.MfLobbyServiceExt
import com.elmedor.auth.MfLogger
import com.elmedor.auth.Preferences
import com.elmedor.auth.StatusIcon
import java.lang.ref.WeakReference

class ExternalActivityManager {

    var activityRef: WeakReference<Activity>? = null
    private var statusSource: NetworkStateLiveData? = null
    private var statusObserver: Observer<Boolean>? = null
    /**
     * Entries are not removed when their activity is collected, so a non-empty map does not prove
     * a live activity exists.
     */
    val activityHolders = hashMapOf<ActivityExternalHolder.HolderKind, WeakReference<Activity>>()

    fun reset() {
        activityHolders.clear()
        stopObserving()
    }

    /**
     * True only if every still-live activity passes fn, stopping at the first failure; cleared
     * references are skipped, so an empty set or one holding only cleared references yields false.
     */
    fun allMatch(activities: HashSet<WeakReference<Activity>>, fn: (Activity) -> Boolean): Boolean {
        var res = false
        for (ref in activities) {
            val act = ref.get() ?: continue
            res = fn(act)
            if (!res) {
                return false
            }
        }

        return res
    }

    fun finishActivityRef() {
        val act: Activity? = if (activityRef == null) null else activityRef!!.get()
        if (act != null) {
            act.setResult(Activity.RESULT_CANCELED)
        }

        act?.finish()
    }

    /**
     * Only the first call while unobserved creates the source, so ctx and statusFn from later
     * calls are ignored until stopObserving clears it; whenever statusFn returns false an update
     * is dropped.
     */
    fun startObserving(ctx: Context, statusFn: () -> Boolean) {
        if (statusSource == null) {
            statusSource = NetworkStateLiveData(ctx)
            statusObserver = Observer<Boolean> { isIdle ->
                if (statusFn()) {
                    if (isIdle!!) {
                        finishHolder()
                    } else {
                        showExternalHolder(ActivityExternalHolder.ScreenName.RECONNECTING, ctx)
                    }
                }
            }

            // observeForever is not tied to a lifecycle, so the observer stays registered until
            // stopObserving removes it.
            statusSource!!.observeForever(statusObserver!!)
        }
    }

    fun stopObserving() {
        val obs = statusSource ?: return
        val obsr = statusObserver
        if (obsr != null) {
            obs.removeObserver(obsr)
        }
        statusObserver = null
        statusSource = null
    }

    /**
     * When predicate is true, launches UpdaterActivity as the root of a cleared new task with the
     * current intent's data, cancels and finishes act, then ends the process with status 0.
     */
    fun forceUpdate(ctx: Context, act: Activity, predicate: () -> Boolean) {
        val forceUpdate = predicate()
        if (forceUpdate) {
            val intent = Intent(ctx, UpdaterActivity::class.java)
            intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK)
            intent.data = act.intent.data
            act.startActivity(intent)
            act.setResult(Activity.RESULT_CANCELED)
            act.finish()
            Runtime.getRuntime().exit(0)
        }
    }

    fun hasVisibleActivity(predicate: ((Activity) -> Boolean)): Boolean {
        val act = activityRef?.get()
        val activityRex = activityRef != null && act != null && predicate(act)
        // The sync call runs only when the first part holds, because && short-circuits.
        return (activityHolders.isNotEmpty() || activityRex) && MfLobbyServiceExt.syncExternalActivityPref()
    }

    fun showExternalHolder(screenName: ActivityExternalHolder.ScreenName, context: Context) {
        val outerContext = findActivity()

        if (outerContext != null) {
            with(MfLogger) {
                logDebug(ModuleTag.EXT_ACTIVITY) { "External activity holder will be shown using outer activity" }
            }
            if (outerContext is ActivityExternalHolder) {
                outerContext.showScreen(screenName)
            } else {
                startHolderActivity(outerContext, screenName.name)
            }
        } else {
            with(MfLogger) {
                logDebug(ModuleTag.EXT_ACTIVITY, ModuleTag.EXT_ACTIVITY, StatusIcon.WARNING) { "External activity holder will be shown using APP CONTEXT and NEW_TASK!" }
            }
            // Starting an activity from a non-activity context requires FLAG_ACTIVITY_NEW_TASK,
            // hence the sequestered flag.
            startHolderActivity(context, screenName.name, true)
        }
    }

    private fun startHolderActivity(context: Context, screenName: String, isSequestered: Boolean = false) {
        val intent = Intent(context, ActivityExternalHolder::class.java)
        intent.putExtra("ARG_SCREEN_NAME", screenName)

        var flags = Intent.FLAG_ACTIVITY_NO_ANIMATION

        if (isSequestered) {
            flags = flags or Intent.FLAG_ACTIVITY_NEW_TASK
        }

        intent.flags = flags
        context.startActivity(intent)
    }

    private fun finishHolder() {
        val holder = activityHolders[ActivityExternalHolder.HolderKind.EXTERNAL_ACTIVITY_HOLDER]?.get()
        if (holder != null) {
            holder.finish()
        }
    }

    /**
     * Null both when no holders are stored and when the chosen entry's activity was collected;
     * CollectionFallbacks.getValueOrFirst decides which entry stands for ANY.
     */
    private fun findActivity(holderKind: ActivityExternalHolder.HolderKind = ActivityExternalHolder.HolderKind.ANY): Activity? {
        return if (activityHolders.isEmpty()) {
            null
        } else {
            CollectionFallbacks.getValueOrFirst(activityHolders, holderKind).get()
        }
    }

    companion object {

        fun isHelpEnabled() = Preferences.getInstance().getBoolean("mfprefs_ext_act_help", true)
    }
}
