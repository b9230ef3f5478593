/*
 * Contract for the host that owns the navigation chrome: title, loading indicator, view
 * visibility, back and close buttons, navigation visibility, selected tab and dismissal with an
 * optional completion listener. A nested helper resolves a masked default listener and then calls
 * dismiss on the host.
 */
package com.elmedor.casinog.fragments.navigation;

import android.view.View;

import com.elmedor.mpbba.api.Navigator;

public interface NavigationHost {

    void setTitle(String title);

    void showLoading();

    void dismiss( Navigator.OnCompletedListener completedListener);

    void setViewVisible(View v, boolean isVisible);

    void setBackEnabled(boolean isEnabled);
    void setCloseEnabled(boolean isEnabled);

    void setNavigationVisible(boolean isVisible);
    /**
     * The index is a boxed Integer, so null can be passed as well as a number.
     */
    void setTabIndex(Integer index);
    void updateNavigationElements();



    /**
     * Applies the default argument of {@link #dismiss}: bit 0 of the mask means no listener.
     */
    final static class DismissDefaults {
        public static void dismiss(NavigationHost navigationHost,
                                   Navigator.OnCompletedListener completedListener,
                                   int mask, Object o) {
            if (o != null) {
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: dismiss");
            }
            // An odd mask forces a null listener no matter what was passed. An even mask keeps the
            // caller's listener.
            Navigator.OnCompletedListener actualListener = ((mask & 1) != 0) ? null : completedListener;

            navigationHost.dismiss(actualListener);
        }
    }


}
