/*
 * Ties an ExternalActivityManager to the application's lifecycle and reports to it which
 * activities are resumed or paused. The manager is created in onCreate only while
 * ExternalActivityManager.isHelpEnabled() is true. It is rebuilt or dropped when the
 * "mfprefs_ext_act_help" preference changes, and released after the last activity stops. Resume
 * callbacks store weak references under a HolderKind key and pause callbacks remove them. Calls
 * into the manager are null-guarded because it can be absent at any time.
 */
package com.elmedor.casinog

import android.app.Activity
import android.view.Gravity
import android.widget.Toast
import com.elmedor.auth.MfLobbyServiceExt
import com.elmedor.auth.MfPreferencesDelegate
import com.elmedor.auth.TextResources
import com.elmedor.casinog.activities.ActivityExternalHolder
import com.elmedor.casinog.activities.ActivityExternalHolder.HolderKind
import com.elmedor.casinog.activities.ActivityExternalHolder.ScreenName
import com.elmedor.casinog.helpers.ExternalActivityManager
import com.elmedor.mpbba.api.PlatformApplication
import com.elmedor.mpbba.impl.PlatformApplicationImpl
import java.lang.ref.WeakReference

abstract class ExternalActivityApplication : PlatformApplication() {
    /**
     * Null while help is disabled or after releaseHelper; only createHelper assigns an instance,
     * so outside code can read it but not replace it.
     */
    var externalActivityManager: ExternalActivityManager? = null
        private set

    /**
     * Reacts only to the help key, building a manager when the flag turns on and resetting and
     * dropping it when it turns off.
     */
    private var preferencesDelegate: MfPreferencesDelegate? = object : MfPreferencesDelegate() {
        override fun onPreferenceChanged(key: String) {
            if (key == "mfprefs_ext_act_help") {
                if (ExternalActivityManager.isHelpEnabled()) {
                    createHelper()
                } else {
                    releaseHelper()
                }
            }
        }
    }

    /**
     * The lobby preference sync runs first on each call, and the manager check only happens when
     * it returns true.
     */
    open fun hasExternalActivity(): Boolean {
        return MfLobbyServiceExt.syncExternalActivityPref() && externalActivityManager != null && externalActivityManager!!.hasVisibleActivity(
                { activity -> isPlaidActivity(activity) || isExternalHolder(activity) }
        )
    }

    /**
     * Returns null without showing anything when no manager exists.
     */
    fun openScreen(screenName: ScreenName): Unit? {
        return externalActivityManager?.showExternalHolder(screenName, this)
    }

    abstract fun isPlaidActivity(activity: Activity): Boolean
    private fun isExternalHolder(activity: Activity): Boolean {
        return activity is ActivityExternalHolder
    }

    /**
     * Gives startObserving a callback that reads the help flag each time it is invoked, not a
     * value fixed at creation.
     */
    private object HelperEnabledCheck : Function0<Boolean> {
        override fun invoke(): Boolean {
            return ExternalActivityManager.isHelpEnabled()
        }
    }

    /**
     * Checks the flag itself, so callers may invoke it unconditionally.
     */
    private fun createHelper() {
        if (ExternalActivityManager.isHelpEnabled()) {
            // only the call is needed here, its result is not used
            PlatformApplicationImpl.navigator()
            externalActivityManager = ExternalActivityManager()
            externalActivityManager!!.startObserving(this, HelperEnabledCheck)
        }
    }

    private fun releaseHelper() {
        if (externalActivityManager != null) {
            externalActivityManager!!.reset()
        }
        externalActivityManager = null
    }

    override fun onCreate() {
        super.onCreate()
        createHelper()
    }

    override fun onResumeExternalActivity(activity: Activity) {
        // activityRef tracks the latest resumed activity of any kind, while activityHolders only
        // records Plaid and holder activities.
        externalActivityManager?.activityRef = WeakReference(activity)
        if (isPlaidActivity(activity)) {
            externalActivityManager?.activityHolders?.put(HolderKind.PLAID, WeakReference(activity))
        } else if (isExternalHolder(activity)) {
            externalActivityManager?.activityHolders?.put(HolderKind.EXTERNAL_ACTIVITY_HOLDER, WeakReference(activity))
        }
    }

    /**
     * Removes by kind, not by instance, so pausing one Plaid activity clears the entry even if
     * another Plaid activity resumed later.
     */
    override fun onPauseExternalActivity(activity: Activity) {
        if (isPlaidActivity(activity)) {
            externalActivityManager?.activityHolders?.remove(HolderKind.PLAID)
        } else if (isExternalHolder(activity)) {
            externalActivityManager?.activityHolders?.remove(HolderKind.EXTERNAL_ACTIVITY_HOLDER)
        }
    }

    override fun onPauseNonDestroyedActivities(alive: HashSet<WeakReference<Activity>>) {
        // A null manager yields null, which is not true, so the notice needs a manager whose
        // allMatch accepts every surviving activity.
        if (externalActivityManager?.allMatch(alive, { activity -> isPlaidActivity(activity) || isExternalHolder(activity) }) == true) {
            val toast = Toast.makeText(applicationContext, TextResources.translate("TXTMOB_XXBrandXX_will_be_restarted_du_ELL"), Toast.LENGTH_LONG)
            toast.setGravity(Gravity.CENTER, 0, 0)
            toast.show()
        }
    }

    override fun onDestroyedExternalActivity(activity: Activity) {
        // Clears the reference only if it still points at this activity, so destroying an older
        // activity keeps a newer one's reference.
        if (activity == externalActivityManager?.activityRef?.get()) {
            externalActivityManager?.activityRef = null
        }
    }

    override fun onLastActivityStopped(activity: Activity) {
        if (isPlaidActivity(activity)) {
            // Runs before the release below, while the manager still exists.
            externalActivityManager?.forceUpdate(this, activity, { hasExternalActivity() })
        }
        // After this, changes to the help preference no longer recreate the manager.
        preferencesDelegate?.unregister()
        preferencesDelegate = null
        releaseHelper()
    }

    /**
     * Only asks the manager to finish the referenced activity; the manager itself is kept.
     */
    fun stopHelper() {
        externalActivityManager?.finishActivityRef()
    }

}
