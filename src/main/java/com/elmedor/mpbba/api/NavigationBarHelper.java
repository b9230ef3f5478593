/*
 * Default answers for NavigationBarDelegate: each method ignores the delegate and returns null,
 * meaning no title text, no title view and no buttons on either side.
 */
package com.elmedor.mpbba.api;

import android.view.View;

import androidx.annotation.Nullable;

import java.util.List;

public final class NavigationBarHelper {
    @Nullable
    public static List<View> getLeftButtons(NavigationBarDelegate navigationBarDelegate) {
        return null;
    }

    @Nullable
    public static List<View> getRightButtons(NavigationBarDelegate navigationBarDelegate) {
        return null;
    }

    @Nullable
    public static String getTitleText(NavigationBarDelegate navigationBarDelegate) {
        return null;
    }

    @Nullable
    public static View getTitleView(NavigationBarDelegate navigationBarDelegate) {
        return null;
    }
}
