/*
 * Stores navigator flags and values under fixed keys in Android bundles. Each with* method writes
 * one value, and the matching getter reads it back with a fallback. Every getter accepts a null
 * bundle and then returns false, null, zero or an enum default. withScreenType writes two keys at
 * once, the screen type and, for FragmentDelegate fragments, the style name; getScreenType and
 * getStyleName read these back separately. Enum values are stored as serializables, so their
 * getters check the stored type before casting.
 */
package com.elmedor.mpbba.impl.utils;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.elmedor.mpbba.api.FragmentDelegate;
import com.elmedor.mpbba.api.ScreenType;
import com.elmedor.mpbba.impl.DebugLog;

/**
 * Reads and writes the navigator's extras: the bundle of a ScreenRequest and the extras of the
 * intent that starts a host activity. Each with* helper creates the bundle when given null and
 * returns it.
 */
public final class NavigatorBundles {

    /**
     * Each key must stay distinct, since two values written under one key overwrite each other in
     * the bundle.
     */
    private static final String CASCADED_DISMISS_KEY = "NAVIGATOR_CASCADED_DISMISS";
    private static final String FORM_PRESENTATION_KEY = "NAVIGATOR_FORM_PRESENTATION";
    private static final String ORIENTATION_KEY = "NAVIGATOR_ORIENTATION";
    private static final String PARENT_TAG_KEY = "NAVIGATOR_PARENT_TAG";
    private static final String RESET_ACTIVITIES_KEY = "NAVIGATOR_RESET_ACTIVITIES";
    private static final String SCREEN_TYPE_KEY = "NAVIGATOR_SCREEN_TYPE";
    private static final String STYLE_NAME_KEY = "NAVIGATOR_STYLE_NAME";
    private static final String TAB_NUMBER_KEY = "NAVIGATOR_TAB_NUMBER";
    private static final String UPDATE_SCREEN_ACTION_KEY = "NAVIGATOR_UPDATE_SCREEN_ACTION";

    private NavigatorBundles() {
    }

    @NonNull
    public static Bundle withCascadedDismiss(@Nullable Bundle bundle, boolean cascaded) {
        bundle = Bundles.ensureBundle(bundle);
        // False is written too, so a later call can clear a flag that an earlier one set.
        bundle.putBoolean(CASCADED_DISMISS_KEY, cascaded);
        return bundle;
    }

    public static boolean isCascadedDismiss(@Nullable Bundle bundle) {
        // A missing key reads as false.
        return bundle != null && bundle.getBoolean(CASCADED_DISMISS_KEY);
    }

    @NonNull
    public static Bundle withFormPresentation(@Nullable Bundle bundle, boolean formPresentation) {
        bundle = Bundles.ensureBundle(bundle);
        bundle.putBoolean(FORM_PRESENTATION_KEY, formPresentation);
        return bundle;
    }

    public static boolean isFormPresentation(@Nullable Bundle bundle) {
        return bundle != null && bundle.getBoolean(FORM_PRESENTATION_KEY);
    }

    @NonNull
    public static Bundle withOrientation(@Nullable Bundle bundle, @Nullable FragmentDelegate.ScreenOrientation orientation) {
        bundle = Bundles.ensureBundle(bundle);
        // A null orientation is stored as null, which getOrientation reads back as DEFAULT.
        bundle.putSerializable(ORIENTATION_KEY, orientation);
        return bundle;
    }

    /**
     * DEFAULT when none was stored.
     */
    @NonNull
    public static FragmentDelegate.ScreenOrientation getOrientation(@Nullable Bundle bundle) {
        Object orientation = bundle != null ? bundle.getSerializable(ORIENTATION_KEY) : null;
        // The instanceof check also covers a missing key and a value of another type; both give
        // DEFAULT.
        return orientation instanceof FragmentDelegate.ScreenOrientation ? (FragmentDelegate.ScreenOrientation) orientation : FragmentDelegate.ScreenOrientation.DEFAULT;
    }

    @NonNull
    public static Bundle withParentTag(@Nullable Bundle bundle, @Nullable String parentTag) {
        bundle = Bundles.ensureBundle(bundle);
        // A null tag is stored as null and replaces any earlier tag.
        bundle.putString(PARENT_TAG_KEY, parentTag);
        return bundle;
    }

    @Nullable
    public static String getParentTag(@Nullable Bundle bundle) {
        return bundle != null ? bundle.getString(PARENT_TAG_KEY) : null;
    }

    @NonNull
    public static Bundle withResetActivities(@Nullable Bundle bundle, boolean reset) {
        bundle = Bundles.ensureBundle(bundle);
        bundle.putBoolean(RESET_ACTIVITIES_KEY, reset);
        return bundle;
    }

    public static boolean isResetActivities(@Nullable Bundle bundle) {
        // A missing key reads as false.
        return bundle != null && bundle.getBoolean(RESET_ACTIVITIES_KEY);
    }

    /**
     * Writes the request's screen type, and the style name of its fragment when it has one, into
     * the extras of the intent that starts its host activity.
     */
    @NonNull
    public static Bundle withScreenType(@Nullable Bundle bundle, @NonNull NavigatorUtils.ScreenRequest request) {
        bundle = Bundles.ensureBundle(bundle);
        bundle.putSerializable(SCREEN_TYPE_KEY, request.getScreenType());
        Fragment fragment = request.getFragment();
        // A null fragment, or one that is not a FragmentDelegate, leaves any style name already in
        // the bundle untouched.
        if (fragment instanceof FragmentDelegate) {
            bundle.putString(STYLE_NAME_KEY, ((FragmentDelegate) fragment).getStyleName());
        }
        return bundle;
    }

    @Nullable
    public static ScreenType getScreenType(@Nullable Bundle bundle) {
        Object type = bundle != null ? bundle.getSerializable(SCREEN_TYPE_KEY) : null;
        // Unlike the other enum getters this one has no default. It returns null when nothing, or
        // a value of another type, was stored.
        return type instanceof ScreenType ? (ScreenType) type : null;
    }

    @Nullable
    public static String getStyleName(@Nullable Bundle bundle) {
        return bundle != null ? bundle.getString(STYLE_NAME_KEY) : null;
    }

    @NonNull
    public static Bundle withTabNumber(@Nullable Bundle bundle, int tabNumber) {
        bundle = Bundles.ensureBundle(bundle);
        bundle.putInt(TAB_NUMBER_KEY, tabNumber);
        return bundle;
    }

    public static int getTabNumber(@Nullable Bundle bundle) {
        // Gives zero both for a stored zero and for a missing key, so callers cannot tell these
        // apart.
        return bundle != null ? bundle.getInt(TAB_NUMBER_KEY) : 0;
    }

    @NonNull
    public static Bundle withUpdateScreenAction(@Nullable Bundle bundle, @NonNull DebugLog.NavigationAction action) {
        bundle = Bundles.ensureBundle(bundle);
        bundle.putSerializable(UPDATE_SCREEN_ACTION_KEY, action);
        return bundle;
    }

    /**
     * NONE when none was stored.
     */
    @NonNull
    public static DebugLog.NavigationAction getUpdateScreenAction(@Nullable Bundle bundle) {
        Object action = bundle != null ? bundle.getSerializable(UPDATE_SCREEN_ACTION_KEY) : null;
        // A value of another type under the key also gives NONE.
        return action instanceof DebugLog.NavigationAction ? (DebugLog.NavigationAction) action : DebugLog.NavigationAction.NONE;
    }
}
