/*
 * Callbacks for tab selection, with a scroll-to-top flag, and back presses.
 */
package com.elmedor.casinog.fragments.navigation;

public interface ScreenListener {
    void onTabSelected(int index, boolean isScrollTop);

    void onBack();
}
