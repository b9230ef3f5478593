/*
 * Builds and tracks navigation requests. ScreenRequest holds a screen type, fragment, tag, extras
 * and priority, and resolves its tag from the fragment, from a request already queued for it, or
 * from a new counter-based tag. createIntent turns a request into an Intent whose activity class
 * comes from the request or from a per-type, per-orientation table built at class load. Activity
 * and fragment tags come from counters kept in private SharedPreferences, so numbering continues
 * across restarts. FragmentRegistry pairs weakly held fragments with data, and ActivityBinder lets
 * a request be bound to its activity once that activity exists.
 */
package com.elmedor.mpbba.impl.utils;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.util.Pair;
import androidx.fragment.app.Fragment;

import com.elmedor.mpbba.api.FragmentDelegate;
import com.elmedor.mpbba.api.FragmentTagDelegate;
import com.elmedor.mpbba.api.Navigator;
import com.elmedor.mpbba.api.PlatformApplication;
import com.elmedor.mpbba.api.ScreenType;
import com.elmedor.mpbba.impl.DebugLog;
import com.elmedor.mpbba.impl.PlatformApplicationImpl;
import com.elmedor.mpbba.impl.activities.BaseActivityImpl;
import com.elmedor.mpbba.impl.activities.BaseActivityImplLandscape;
import com.elmedor.mpbba.impl.activities.BaseActivityImplPortrait;
import com.elmedor.mpbba.impl.activities.BaseActivityImplSensor;
import com.elmedor.mpbba.impl.activities.DialogActivityImpl;
import com.elmedor.mpbba.impl.activities.ModalActivityImpl;
import com.elmedor.mpbba.impl.activities.ModalActivityImplLandscape;
import com.elmedor.mpbba.impl.activities.ModalActivityImplPortrait;
import com.elmedor.mpbba.impl.activities.ModalActivityImplSensor;
import com.elmedor.mpbba.impl.activities.OverlayActivityImpl;
import com.elmedor.mpbba.impl.activities.TabBarActivityImpl;
import com.elmedor.mpbba.impl.activities.TabBarActivityImplLandscape;
import com.elmedor.mpbba.impl.activities.TabBarActivityImplPortrait;
import com.elmedor.mpbba.impl.activities.TabBarActivityImplSensor;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;

/**
 * Helper class for Navigator
 */
public class NavigatorUtils {
    /**
     * Uses the fragment's custom tag when it supplies a non-empty one. Otherwise, including for a
     * null fragment, it builds "Frg" plus the next persisted fragment counter, e.g. "Frg1" on the
     * very first call and "Frg2" after it. The result is never null, and TextUtils treats a custom
     * tag of "" as missing.
     */
    @Nullable
    private static synchronized String generateFragmentTag(@Nullable Fragment fragment) {
        String tag = null;
        if (fragment instanceof FragmentTagDelegate) {
            tag = ((FragmentTagDelegate) fragment).getUniqueCustomFragmentTag();
        }
        if (TextUtils.isEmpty(tag)) {
            tag = "Frg" + nextCounterValue(LAST_GENERATED_FRAGMENT_ID);
        }
        return tag;
    }

    /**
     * Keys of the two counters; both live in one preferences file, so each counter needs its own
     * key.
     */
    private static final String LAST_GENERATED_ACTIVITY_ID = "lastGeneratedActivityId";
    private static final String LAST_GENERATED_FRAGMENT_ID = "lastGeneratedFragmentId";
    /**
     * Increments the persisted counter stored under the given key.
     * @return an increasing number
     */
    public static synchronized long nextCounterValue(String field) {
        SharedPreferences prefs = getPrefs();    // each integer field of type long should have its own name inside this prefs (without any prefix)
        // A key never written reads as 0, so the first value returned for any key is 1. The static
        // lock orders increments within the process. apply() updates the in-memory preferences at
        // once and writes to disk in the background, so the next call already sees the new value.
        long id = prefs.getLong(field, 0) + 1;
        prefs.edit().putLong(field, id).apply();
        return id;
    }

    /**
     * Generator of unique identifiers for activities
     * @return the new activity tag
     */
    public static synchronized String generateActivityTag() {
        // Tags run "Act1", "Act2", ... and use a counter separate from fragment tags, so "Act3"
        // and "Frg3" can both exist.
        return "Act" + nextCounterValue(LAST_GENERATED_ACTIVITY_ID);
    }

    /**
     * List of weakly referenced fragments paired with associated data
     */
    public static class FragmentRegistry extends ArrayList<Pair<WeakReference<Fragment>, Object>> {
        /**
         * Entries are searched linearly and the first match wins. addEntry does not check for
         * duplicates, so one fragment can have several entries. Fragments are held weakly, so an
         * entry whose fragment was collected stays in the list until removeCleared,
         * removeFragment(null) or removeTag drops it. serialVersionUID is declared because
         * ArrayList is Serializable.
         */
        static final long serialVersionUID = 1L;

        @Nullable
        private String getEntryTag(@NonNull Pair<WeakReference<Fragment>, Object> pair) {
            // The tag is recomputed from the live fragment; a collected fragment gives
            // getFragmentTag(null), which is null, so cleared entries never match any tag.
            return (pair.first != null) ? NavigatorUtils.getFragmentTag(pair.first.get()) : null;
        }

        /**
         * Compares by identity, not equals, and returns the data of the first matching entry. A
         * null fragment returns null without scanning, which also keeps cleared entries, whose
         * get() is null, from matching.
         */
        @Nullable
        public Object findDataForFragment(@Nullable Fragment fragment) {
            if (fragment != null) {
                for (Pair<WeakReference<Fragment>, Object> pair : this) {
                    if ((pair.first != null) && (fragment == pair.first.get())) {
                        return pair.second;
                    }
                }
            }
            return null;
        }

        /**
         * Tags are read from the live fragments on each call, so a fragment whose tag changed
         * after addEntry is found under its current tag.
         */
        @Nullable
        public Object findDataForTag(@Nullable String tag) {
            if (tag != null) {
                for (Pair<WeakReference<Fragment>, Object> pair : this) {
                    if (tag.equals(getEntryTag(pair))) {
                        return pair.second;
                    }
                }
            }
            return null;
        }

        /**
         * Removes every entry for the fragment, not only the first. Passing null removes all
         * entries whose fragment was collected, because a cleared reference also returns null.
         */
        public void removeFragment(@Nullable Fragment fragment) {
            Iterator<Pair<WeakReference<Fragment>, Object>> iterator = iterator();
            while (iterator.hasNext()) {
                Pair<WeakReference<Fragment>, ?> pair = iterator.next();
                if ((pair.first != null) && (fragment == pair.first.get())) {
                    iterator.remove();
                }
            }
        }

        /**
         * A null tag removes nothing; otherwise every entry whose live fragment currently has that
         * tag is removed.
         */
        public void removeTag(@Nullable String tag) {
            if (tag != null) {
                Iterator<Pair<WeakReference<Fragment>, Object>> iterator = iterator();
                while (iterator.hasNext()) {
                    Pair<WeakReference<Fragment>, Object> pair = iterator.next();
                    if (tag.equals(getEntryTag(pair))) {
                        iterator.remove();
                    }
                }
            }
        }

        /**
         * Drops entries whose fragment has been garbage-collected; without such calls dead entries
         * keep accumulating in the list.
         */
        public void removeCleared() {
            Iterator<Pair<WeakReference<Fragment>, Object>> iterator = iterator();
            while (iterator.hasNext()) {
                Pair<WeakReference<Fragment>, ?> pair = iterator.next();
                if ((pair.first != null) && (pair.first.get() == null)) {
                    iterator.remove();
                }
            }
        }

        /**
         * The fragment is held weakly but the data strongly, so data that refers back to the
         * fragment keeps it reachable.
         */
        public void addEntry(Fragment fragment, Object data) {
            WeakReference<Fragment> fragmentHolder = new WeakReference<>(fragment);
            add(new Pair<>(fragmentHolder, data));
        }
    }

    /**
     * Identity for equals and hashCode is the screen type plus the tag (for TAB, the value
     * getOrientation reads instead), so two requests of one type with the same tag count as the
     * same request; with a null tag only the same instance is equal.
     */
    public static class ScreenRequest {
        @NonNull
        private final ScreenType screenType;
        @Nullable
        private Fragment fragment;
        @Nullable
        private final String tag;
        @Nullable
        private final String screenName;
        @Nullable
        private String screenId;
        @Nullable
        private final Navigator.AnimationType animationType;
        // extras and orientation are related.
        @NonNull
        private Bundle extras = new Bundle();
        /**
         * Stored as a DialogPriority ordinal; a request built with a null priority keeps NONE's
         * ordinal.
         */
        private int priority = Navigator.DialogPriority.NONE.ordinal();
        @Nullable
        private String activityTag = null;
        @Nullable
        private final Class<? extends BaseActivityImpl> activityClass;
        @Nullable
        private Navigator.OnCompletedListener completedListener = null;

        /**
         * Set through setPendingBinding and used once by bindActivity, which then clears it.
         */
        @Nullable
        private ActivityBinder pendingBinding = null;
        @Nullable
        private Runnable task = null;

        @Nullable
        private final Object payload;

        /**
         * Shorthand for a request with no parent, activity class, extras or payload; the tag is
         * resolved further down the constructor chain.
         */
        public ScreenRequest(@NonNull ScreenType screenType, Navigator.AnimationType animationType, @Nullable Fragment fragment,
                             Navigator.DialogPriority dialogPriority) {
            this(screenType, fragment, null, null, animationType, null, dialogPriority, null);
        }

        public ScreenRequest(@NonNull ScreenType screenType, Class<? extends BaseActivityImpl> activityClass, Navigator.AnimationType animationType,
                             @Nullable Fragment fragment, Navigator.DialogPriority dialogPriority) {
            this(screenType, fragment, null, activityClass, animationType, null, dialogPriority, null);
        }

        /**
         * Resolves the tag with canBeNew true, so a fragment with neither its own tag nor a queued
         * one gets a fresh tag; a null fragment gives a null tag.
         */
        public ScreenRequest(@NonNull ScreenType screenType,
                             @Nullable Fragment fragment, Fragment parentFragment, Class<? extends BaseActivityImpl> activityClass, Navigator.AnimationType animationType,
                             @Nullable Bundle extras, Navigator.DialogPriority dialogPriority, @Nullable Object payload) {
            this(screenType, animationType, fragment, parentFragment, extras, resolveTag(fragment, true), dialogPriority, activityClass, payload);
        }

        /**
         * The extras carry the operation, and equals compares it, so two updates with the same tag
         * but different operations are different requests.
         */
        public ScreenRequest(@NonNull Fragment fragment, DebugLog.NavigationAction operation) {
            this(ScreenType.UPDATE_NAVIGATION_OPERATION, Navigator.AnimationType.DEFAULT, fragment, null,
                    NavigatorBundles.withUpdateScreenAction(null, operation), resolveTag(fragment, true), null, null, null);
        }

        public ScreenRequest(@Nullable Runnable task) {
            // Passing null to getOrCreateFragmentTag always yields a new "Frg" tag, so each task
            // request gets its own tag. The task is assigned after delegation because the main
            // constructor takes no task.
            this(ScreenType.TASK, null, null, null, null, NavigatorUtils.getOrCreateFragmentTag(null), null, null, null);
            this.task = task;
        }

        /**
         * Tries in order: the fragment's own tag (getTag, then its custom tag), the tag of a
         * request already queued for that fragment, and, only when canBeNew is true, a newly
         * generated tag. Reusing the queued request's tag makes a repeated request for the same
         * untagged fragment equal to the queued one.
         */
        @Nullable
        public static String resolveTag(@Nullable Fragment fragment, boolean canBeNew) {
            String tag = null;
            if (fragment != null) {
                tag = NavigatorUtils.getFragmentTag(fragment);
                if (tag == null) {
                    String fragmentTag = PlatformApplicationImpl.navigatorImpl().findTagOfRequest(fragment);
                    if (fragmentTag != null) {
                        tag = fragmentTag;
                    } else if (canBeNew) {
                        tag = NavigatorUtils.getOrCreateFragmentTag(fragment);
                    }
                }
            }
            return tag;
        }

        public ScreenRequest(@NonNull ScreenType screenType, @Nullable Navigator.AnimationType animationType, @Nullable Fragment fragment,
                             @Nullable Fragment parentFragment, @Nullable Bundle extras, @Nullable String tag,
                             @Nullable Navigator.DialogPriority dialogPriority, @Nullable Class<? extends BaseActivityImpl> activityClass, @Nullable Object payload) {
            // Check mandatory
            if (requiresFragment(screenType) && (fragment == null)) {
                // Checked before any field is set: a type listed in requiresFragment throws here
                // when the fragment is null.
                throw new IllegalArgumentException("Screen request " + screenType.name() + " requires fragment");
            }

            this.animationType = animationType;
            this.activityClass = activityClass;

            this.fragment = fragment;
            if (fragment != null) {
                // Retained so the fragment instance survives configuration changes while the
                // request holds it.
                fragment.setRetainInstance(true);
            }

            // Assign extras and orientation
            if ((parentFragment != null) && isParentInherited(screenType)) {
                // Only SECONDARY and DIALOG requests get the parent's tag added to extras; for
                // other types a passed parent has no effect on getParentTag.
                extras = NavigatorBundles.withParentTag(extras, NavigatorUtils.getFragmentTag(parentFragment));
            }
            // A null extras argument keeps the field's own empty Bundle, so getExtras stays
            // non-null.
            if (extras != null) {
                this.extras = extras;
            }

            // resolve fragment delegate and screenName
            FragmentDelegate fragmentDelegate;
            if (fragment instanceof FragmentDelegate) {
                fragmentDelegate = (FragmentDelegate) fragment;
            } else {
                fragmentDelegate = null;
            }
            // Runs after extras are chosen, so the orientation goes into the bundle this request
            // keeps; a fragment that is not a FragmentDelegate adds no orientation and leaves
            // screenName null.
            if (fragmentDelegate != null) {
                NavigatorBundles.withOrientation(this.extras, fragmentDelegate.getScreenOrientation());
            }

            this.screenType = screenType;
            this.tag = tag;

            screenName = (fragmentDelegate != null) ? fragmentDelegate.getScreenName() : null;
            if (dialogPriority != null) {
                this.priority = dialogPriority.ordinal();
            }
            this.payload = payload;
        }

        public static boolean isParentInherited(ScreenType screenType) {
            switch (screenType) {
                case SECONDARY:
                case DIALOG:
                    return true;
                default:
                    return false;
            }
        }

        /**
         * The six listed types need a fragment; other types, such as TAB, TASK and
         * UPDATE_NAVIGATION_OPERATION, can be built without one.
         */
        public static boolean requiresFragment(ScreenType screenType) {
            switch (screenType) {
                case TOP_LEVEL:
                case PRIMARY:
                case SECONDARY:
                case MODAL:
                case DIALOG:
                case OVERLAY:
                    return true;
                default:
                    return false;
            }
        }

        public void setScreenId(@Nullable String screenId) {
            this.screenId = screenId;
        }

        @Nullable
        public String getActivityTag() {
            return activityTag;
        }

        @Nullable
        public Navigator.AnimationType getAnimationType() {
            return animationType;
        }

        @NonNull
        public Bundle getExtras() {
            return extras;
        }

        @Nullable
        public Fragment getFragment() {
            return fragment;
        }

        public int getOrientation() {
            return NavigatorBundles.getTabNumber(extras);
        }

        @Nullable
        public Navigator.OnCompletedListener getCompletedListener() {
            return completedListener;
        }

        /**
         * Matches equals: TAB hashes the getOrientation value, a tagged request hashes type and
         * tag, and an untagged one falls back to identity, so equal requests share a hash. For
         * example, two PRIMARY requests tagged "Frg5" both hash to PRIMARY.hashCode() * 31 +
         * "Frg5".hashCode().
         */
        @Override
        public int hashCode() {
            if (screenType == ScreenType.TAB) {
                return screenType.hashCode() * 31 + getOrientation();
            }
            if (tag != null) {
                return screenType.hashCode() * 31 + tag.hashCode();
            }
            return super.hashCode();
        }

        @Nullable
        public String getParentTag() {
            return NavigatorBundles.getParentTag(extras);
        }

        /**
         * Returns a Runnable instead of binding now, so the caller decides when binding runs. When
         * run, it points the pending binder at the activity and calls bindRequest once; later runs
         * find pendingBinding cleared and do nothing.
         */
        @NonNull
        public Runnable bindingTask(@NonNull BaseActivityImpl activity) {
            final ScreenRequest request = this;
            return () -> request.bindActivity(activity);
        }

        private void bindActivity(BaseActivityImpl activity) {
            if (pendingBinding != null) {
                pendingBinding.activityRef = new WeakReference<>(activity);
                pendingBinding.bindRequest(this);
                pendingBinding = null;
            }
        }

        public int getPriority() {
            return priority;
        }

        @Nullable
        public String getScreenId() {
            return screenId;
        }

        @Nullable
        public String getScreenName() {
            return screenName;
        }

        @Nullable
        public String getTag() {
            return tag;
        }

        @Nullable
        public Runnable getTask() {
            return task;
        }

        @NonNull
        public ScreenType getScreenType() {
            return screenType;
        }

        /**
         * Static accessor that createIntent uses to read the request's explicit activity class,
         * which is null when none was given.
         */
        static Class activityClassOf(ScreenRequest request) {
            return request.activityClass;
        }

        public boolean hasFragment(Fragment fragment) {
            return this.fragment == fragment;
        }

        /**
         * Hands the fragment over and clears the field, so afterwards getFragment returns null and
         * hasFragment(null) is true.
         */
        public Fragment takeFragment() {
            Fragment fragment = this.fragment;
            this.fragment = null;
            return fragment;
        }

        public boolean isFlagged() {
            return NavigatorBundles.isResetActivities(extras);
        }

        /**
         * Types must match first. TAB then returns at once on the getOrientation value and ignores
         * tags; UPDATE_NAVIGATION_OPERATION also needs the same operation in extras. After that a
         * non-null tag must equal the other's tag, and a null tag matches only the same instance.
         * For example, two DIALOG requests tagged "Frg7" are equal even with different fragments
         * or priorities.
         */
        @Override
        public boolean equals(Object o) {
            boolean result;
            if (!(o instanceof ScreenRequest)) {
                result = false;
            } else {
                ScreenRequest request = (ScreenRequest) o;
                result = screenType.equals(request.screenType);
                if (result) {
                    switch (screenType) {
                        case TAB: {
                            return getOrientation() == request.getOrientation();
                        }
                        case UPDATE_NAVIGATION_OPERATION: {
                            result = NavigatorBundles.getUpdateScreenAction(getExtras()) == NavigatorBundles.getUpdateScreenAction(request.getExtras());
                            break;
                        }
                        default: {
                            break;
                        }
                    }
                }
                if (result) {
                    if (tag != null) {
                        result = tag.equals(request.tag);
                    } else {
                        result = this == o;
                    }
                }
            }

            return result;
        }

        /**
         * Animation and orientation are printed only for the types that createIntent can open an
         * activity for, and the operation only for UPDATE_NAVIGATION_OPERATION.
         */
        @NonNull
        @Override
        public String toString() {
            StringBuilder builder = new StringBuilder();
            builder.append("Type: ").append(screenType.name());
            builder.append(" Tag: ").append(tag);
            if (fragment != null) {
                builder.append(" Fragment: ").append(fragment.getClass().getName());
            }
            if (screenId != null) {
                builder.append(" Screen ID: ").append(screenId);
            }
            builder.append(" Act: ").append(activityTag);

            switch (screenType) {
                case TOP_LEVEL:
                case PRIMARY:
                case MODAL:
                case DIALOG:
                case OVERLAY:
                case TAB: {
                    if (animationType != null) {
                        builder.append(" Anim: ").append(animationType.name());
                    }
                    builder.append(" Orient: ").append(NavigatorBundles.getOrientation(extras));
                    break;
                }
                case SECONDARY: {
                    break;
                }
                case UPDATE_NAVIGATION_OPERATION: {
                    builder.append(" Operation: ").append(NavigatorBundles.getUpdateScreenAction(extras));
                    break;
                }
                case TASK: {
                    break;
                }
            }

            String parentTag = getParentTag();
            if (parentTag != null) {
                builder.append(" Parent: ").append(parentTag);
            }
            builder.append(" Priority: ").append(priority);

            return builder.toString();
        }

        public void setActivityTag(@Nullable String activityTag) {
            this.activityTag = activityTag;
        }

        public void setExtras(@NonNull Bundle args) {
            this.extras = args;
        }

        public void setCompletedListener(@Nullable Navigator.OnCompletedListener completedListener) {
            this.completedListener = completedListener;
        }

        public void setPendingBinding(@Nullable ActivityBinder binding) {
            this.pendingBinding = binding;
        }

        /**
         * Takes a raw int, while the constructors store a DialogPriority ordinal.
         */
        public void setPriority(int priority) {
            this.priority = priority;
        }
    }

    public abstract static class ActivityBinder {
        /**
         * Starts as an empty reference, so getActivity returns null until bindActivity sets it.
         * Being weak, it can become null again once the activity is collected.
         */
        protected WeakReference<BaseActivityImpl> activityRef = new WeakReference<>(null);

        @Nullable
        protected BaseActivityImpl getActivity() {
            return activityRef.get();
        }

        protected abstract void bindRequest(ScreenRequest request);
    }

    /**
     * Maps each screen type that opens an activity to four classes indexed by ScreenOrientation
     * ordinal; a type with no entry cannot open an activity.
     */
    private static final HashMap<ScreenType, Class<?>[]> activityClassesByType;

    static {
        Class<?>[] activityClassesByOrientation = new Class<?>[]{
                BaseActivityImpl.class, BaseActivityImplSensor.class, BaseActivityImplPortrait.class, BaseActivityImplLandscape.class
        };
        Class<?>[] modalActivityClassesByOrientation = new Class<?>[]{
                ModalActivityImpl.class, ModalActivityImplSensor.class, ModalActivityImplPortrait.class, ModalActivityImplLandscape.class
        };
        Class<?>[] tabActivityClassesByOrientation = new Class<?>[]{
                TabBarActivityImpl.class, TabBarActivityImplSensor.class, TabBarActivityImplPortrait.class, TabBarActivityImplLandscape.class
        };
        // Dialog and overlay repeat one class in every slot, so orientation does not change their
        // activity.
        Class<?>[] dialogActivityClassesByOrientation = new Class<?>[]{
                DialogActivityImpl.class, DialogActivityImpl.class, DialogActivityImpl.class, DialogActivityImpl.class
        };
        Class<?>[] overlayActivityClassesByOrientation = new Class<?>[]{
                OverlayActivityImpl.class, OverlayActivityImpl.class, OverlayActivityImpl.class, OverlayActivityImpl.class
        };
        //check that enum and arrays has the same size
        Class<?>[][] activities = {activityClassesByOrientation, modalActivityClassesByOrientation, tabActivityClassesByOrientation};
        // Runs at class load. If ScreenOrientation gains or loses a value and the base, modal and
        // tab arrays do not follow, the first use of NavigatorUtils fails with
        // ExceptionInInitializerError.
        int size = FragmentDelegate.ScreenOrientation.values().length;
        for (Class<?>[] clazz : activities) {
            if (size != clazz.length) {
                throw new RuntimeException("Mismatch between ScreenOrientation number of " +
                    "values and size of arrays (arrays size should be " + size + ")");
            }
        }
        activityClassesByType = new HashMap<>();
        activityClassesByType.put(ScreenType.TOP_LEVEL, activityClassesByOrientation);
        activityClassesByType.put(ScreenType.PRIMARY, activityClassesByOrientation);
        activityClassesByType.put(ScreenType.MODAL, modalActivityClassesByOrientation);
        activityClassesByType.put(ScreenType.OVERLAY, overlayActivityClassesByOrientation);
        activityClassesByType.put(ScreenType.TAB, tabActivityClassesByOrientation);
        activityClassesByType.put(ScreenType.DIALOG, dialogActivityClassesByOrientation);
    }

    /**
     * The screen type is checked against the table even when the request names its own activity
     * class, so SECONDARY, TASK and UPDATE_NAVIGATION_OPERATION requests always throw. Otherwise
     * the orientation ordinal indexes the type's array: a MODAL request with orientation ordinal 2
     * opens ModalActivityImplPortrait. The screen type is added to the extras before they are
     * copied into the intent.
     */
    public static Intent createIntent(@NonNull Activity context, @NonNull ScreenRequest request, @NonNull FragmentDelegate.ScreenOrientation orientation,
                                      boolean newTaskFlag, @Nullable Bundle extras) {
        Class<?> activityClass;
        ScreenType screenType = request.getScreenType();
        Class<?>[] classesByOrientation = activityClassesByType.get(screenType);
        if (classesByOrientation == null) {
            throw new IllegalArgumentException("Type " + screenType.name() + "should not open new activity");
        }
        Class<?> requestActivityClass = ScreenRequest.activityClassOf(request);
        if (requestActivityClass != null) {         // if the concrete activity is set in request it has priority
            activityClass = requestActivityClass;
        } else {                                    // otherwise we resolve it from the screen type and orientation
            activityClass = classesByOrientation[orientation.ordinal()];
        }
        Intent intent = new Intent(context, activityClass);
        extras = NavigatorBundles.withScreenType(extras, request);
        intent.putExtras(extras);

        if (newTaskFlag) {
            // With newTaskFlag the intent gets NEW_TASK and CLEAR_TOP, so an existing instance of
            // the target activity in the task is brought forward and the activities above it are
            // finished.
            int flags = Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP;
            intent.addFlags(flags);
        }
        return intent;
    }

    private static SharedPreferences getPrefs() {
        // A private preferences file tied to the application singleton, so the counters persist
        // across process restarts until app data is cleared.
        Context context = PlatformApplication.getInstance();
        // The package name and "NavigatorUtils" are joined with no separator.
        String prefsName = context.getPackageName()+"NavigatorUtils";
        return context.getSharedPreferences(prefsName, Context.MODE_PRIVATE);
    }

    // Extracts the tag from the fragment, falling back to its custom tag
    @Nullable
    public static String getFragmentTag(@Nullable Fragment fragment) {
        String tag = null;
        if (fragment != null) {
            // The fragment manager's tag wins; the custom tag is read only when that is null, and
            // a null fragment gives null.
            tag = fragment.getTag();
            if (tag == null) {
                if (fragment instanceof FragmentTagDelegate) {          // last resort, get the custom tag
                    tag = ((FragmentTagDelegate) fragment).getUniqueCustomFragmentTag();
                }
            }
        }
        return tag;
    }

    static String getOrCreateFragmentTag(Fragment fragment) {
        // Unlike getFragmentTag it ignores fragment.getTag(). Without a custom tag, each call
        // advances the counter, so two calls for one fragment give two different tags.
        return generateFragmentTag(fragment);           // always return non-null
    }
}
