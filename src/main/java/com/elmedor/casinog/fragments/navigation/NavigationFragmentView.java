/*
 * Contract for the view side of a navigation screen: messages, title, progress, view and
 * back/navigation visibility, item lists, dismissal with an optional completion listener, back
 * handling and intent launches. A nested helper turns a call that carries a default-argument
 * bitmask and a trailing object into a plain dismiss call on the given view.
 */
package com.elmedor.casinog.fragments.navigation;

import android.content.Intent;
import android.view.View;

import com.elmedor.mpbba.api.Navigator;

import java.util.List;

import org.jetbrains.annotations.NotNull;

public interface NavigationFragmentView {

    void showMessage(String message);
    void setTitle(String title);
    void showProgress();

    void setViewVisible(View v, boolean isVisible);
    void setProgressVisible(boolean isVisible);
    void setBackEnabled(boolean isEnabled);
    void setNavigationVisible(boolean isEnabled);
    void updateNavigationElements();

    void showItems(@NotNull List<String> items);
    void dismiss( Navigator.OnCompletedListener completedListener);
    void onBack();

    void startIntent(@NotNull Intent i);

    /**
     * Applies the default argument of {@link #dismiss}: bit 0 of the mask means no listener.
     */
    final static class DismissDefaults {
        public static void dismiss(NavigationFragmentView navigationHost,
                                   Navigator.OnCompletedListener completedListener,
                                   int mask, Object o) {
            // Any non-null trailing object throws UnsupportedOperationException before the view is
            // touched.
            if (o != null) {
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: dismiss");
            }
            // Only bit 0 is read. For example, mask 1 or 3 drops the passed listener and dismisses
            // with null, while mask 0 or 2 passes it through unchanged.
            Navigator.OnCompletedListener actualListener = ((mask & 1) != 0) ? null : completedListener;

            navigationHost.dismiss(actualListener);
        }
    }


}
