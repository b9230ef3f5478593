/*
 * Records each BaseActivityImpl as the application creates it and drops it when it is destroyed,
 * so the list stays in creation order. Navigator operations go through performNavigatorOperation
 * to the newest host that is neither finishing nor destroyed, while lookups by navigator activity
 * id or by fragment tag search every recorded host. register must run before hosts are created, or
 * they are never recorded; unregister stops the callbacks and empties the list. When a finishing
 * host is destroyed, the navigator drops the screens tagged with its id.
 */
package com.elmedor.mpbba.impl.utils;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.elmedor.mpbba.impl.DebugLog;
import com.elmedor.mpbba.impl.PlatformApplicationImpl;
import com.elmedor.mpbba.impl.activities.BaseActivityImpl;

import java.util.ArrayList;

/**
 * Keeps the navigator's host activities in the order they were created. The active one, which
 * performs the navigator's operations, is the newest that is not finishing.
 */
public class NavigatorActivityTracker implements Application.ActivityLifecycleCallbacks {

    /**
     * Oldest first. Entries are added in onActivityCreated and removed in onActivityDestroyed, or
     * all at once by unregister.
     */
    private final ArrayList<BaseActivityImpl> activities = new ArrayList<>();

    public void register(@NonNull Application application) {
        application.registerActivityLifecycleCallbacks(this);
    }

    public void unregister(@NonNull Application application) {
        application.unregisterActivityLifecycleCallbacks(this);
        // Clearing the list means hosts recorded before unregistering are no longer returned by
        // later lookups.
        activities.clear();
    }

    @Nullable
    public BaseActivityImpl getActiveNavigatorActivity() {
        // Walks from newest to oldest. With hosts A, B, C where C is finishing, B is returned. The
        // result is null when every host is finishing or destroyed, or when none is recorded.
        for (int i = activities.size() - 1; i >= 0; i--) {
            BaseActivityImpl activity = activities.get(i);
            if (!activity.isFinishing() && !activity.isDestroyed()) {
                return activity;
            }
        }
        return null;
    }

    public boolean hasActiveNavigatorActivity() {
        return getActiveNavigatorActivity() != null;
    }

    /**
     * The activity that holds the given navigator activity id, finishing or not.
     */
    @Nullable
    public BaseActivityImpl findActivity(@Nullable String activityTag) {
        if (activityTag != null) {
            for (BaseActivityImpl activity : activities) {
                if (activityTag.equals(activity.getNavigatorActivityId())) {
                    return activity;
                }
            }
        }
        return null;
    }

    @Nullable
    public Fragment findFragmentInActivity(@Nullable String activityTag, @Nullable String tag) {
        BaseActivityImpl activity = findActivity(activityTag);
        return activity != null && tag != null ? activity.getSupportFragmentManager().findFragmentByTag(tag) : null;
    }

    /**
     * Finishes every host activity created after the given one, or all of them but the given one
     * when includeOlder is set.
     */
    public void finishActivitiesAbove(@NonNull BaseActivityImpl activity, boolean includeOlder) {
        // indexOf gives -1 for an activity that is not recorded, so then i > index holds for every
        // i and all other hosts are finished.
        int index = activities.indexOf(activity);
        for (int i = 0; i < activities.size(); i++) {
            BaseActivityImpl other = activities.get(i);
            // Hosts that are already finishing are skipped, so finish() is not called on them
            // again. With hosts A, B, C and B given, only C is finished; with includeOlder set, A
            // and C are.
            if (other != activity && (i > index || includeOlder) && !other.isFinishing()) {
                other.finish();
            }
        }
    }

    public void performNavigatorOperation(@NonNull DebugLog.ScreenOperation operation, @NonNull NavigatorUtils.ScreenRequest request) {
        BaseActivityImpl activity = getActiveNavigatorActivity();
        if (activity == null) {
            // Throws rather than dropping the operation when no host can run it.
            throw new IllegalStateException("No navigator activity for " + operation + " " + request);
        }
        activity.performNavigatorOperation(operation, request);
    }

    @Override
    public void onActivityCreated(@NonNull Activity activity, @Nullable Bundle savedInstanceState) {
        // Any other activity in the application is ignored.
        if (activity instanceof BaseActivityImpl) {
            activities.add((BaseActivityImpl) activity);
        }
    }

    @Override
    public void onActivityDestroyed(@NonNull Activity activity) {
        // Runs for every activity; List.remove of an untracked one changes nothing.
        activities.remove(activity);
        // A host destroyed without finishing, as on a configuration change, keeps its screens.
        if (activity instanceof BaseActivityImpl && activity.isFinishing()) {
            // the screens that it hosted go with it, also when another screen's dismissal finished it
            PlatformApplicationImpl.navigatorImpl().removeScreensByTag(((BaseActivityImpl) activity).getNavigatorActivityId());
        }
    }

    @Override
    public void onActivityStarted(@NonNull Activity activity) {
    }

    @Override
    public void onActivityResumed(@NonNull Activity activity) {
    }

    @Override
    public void onActivityPaused(@NonNull Activity activity) {
    }

    @Override
    public void onActivityStopped(@NonNull Activity activity) {
    }

    @Override
    public void onActivitySaveInstanceState(@NonNull Activity activity, @NonNull Bundle outState) {
    }
}
