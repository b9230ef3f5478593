/*
 * Default tab bar orientation: ignores the delegate and returns ScreenOrientation.DEFAULT.
 */
package com.elmedor.mpbba.api;

public final class TabBarDelegateHelper {
    public static FragmentDelegate.ScreenOrientation getScreenOrientation(TabBarDelegate tabBarDelegate) {
        return FragmentDelegate.ScreenOrientation.DEFAULT;
    }
}
