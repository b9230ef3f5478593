/*
 * Supplies the fixed results that FragmentDelegate's default methods forward to; each method
 * ignores the delegate passed in and either returns a constant or does nothing. Most answers are
 * "off" values: false, null, zero or ScreenOrientation.DEFAULT. isTabBarVisible and shouldClose
 * both return true, so an implementer that overrides nothing shows the tab bar and allows closing.
 */
package com.elmedor.mpbba.api;

import android.graphics.Point;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

public final class FragmentDelegateHelper {
    /**
     * Leaves the given point untouched, so whatever minimum size the caller placed in it stands.
     */
    public static void computeMinimumSizes(FragmentDelegate fragmentDelegate, @NonNull Point point) {
    }

    public static boolean forceDialogPresentationOfChildren(FragmentDelegate fragmentDelegate) {
        return false;
    }

    @Nullable
    public static Fragment getDrawerFragment(FragmentDelegate fragmentDelegate, FragmentDelegate.DrawerType drawerType) {
        return null;
    }

    @Nullable
    public static NavigationBarDelegate getNavigationBarDelegate(FragmentDelegate fragmentDelegate) {
        return null;
    }

    /**
     * Zero means no minimum share of the height is requested; the width default below matches it.
     */
    public static float getRequestedMinimumHeightPercent(FragmentDelegate fragmentDelegate) {
        return 0.0f;
    }

    public static float getRequestedMinimumWidthPercent(FragmentDelegate fragmentDelegate) {
        return 0.0f;
    }

    public static FragmentDelegate.ScreenOrientation getScreenOrientation(FragmentDelegate fragmentDelegate) {
        return FragmentDelegate.ScreenOrientation.DEFAULT;
    }

    @Nullable
    public static String getStyleName(FragmentDelegate fragmentDelegate) {
        return null;
    }

    public static boolean isTabBarVisible(FragmentDelegate fragmentDelegate) {
        return true;
    }

    /**
     * False tells the caller the back press was not consumed, so its own handling should run.
     */
    public static boolean onBackPressed(FragmentDelegate fragmentDelegate) {
        return false;
    }

    public static void onFragmentFocusChanged(FragmentDelegate fragmentDelegate, boolean hasFocus) {
    }

    public static void onNavigationElementsUpdated(FragmentDelegate fragmentDelegate) {
    }

    public static boolean shouldClose(FragmentDelegate fragmentDelegate) {
        return true;
    }

    public static boolean showBackButtonInsteadOfLeftDrawerIcon(FragmentDelegate fragmentDelegate) {
        return false;
    }

    public static boolean showLeftBackButton(FragmentDelegate fragmentDelegate) {
        return false;
    }
}
