/*
 * Shows the web TheDeal screen with no navigation bar, and ignores every loading-indicator
 * request.
 */
package com.elmedor.casinog.fragments;

import com.elmedor.mpbba.api.NavigationBarDelegate;
import com.elmedor.mpbba.api.components.WebTheDealFragment;

/**
 *
 * Fragment to display the TheDeal "web" screens
 *
 */
public class TheDealFragment extends WebTheDealFragment {
    @Override
    public NavigationBarDelegate getNavigationBarDelegate() {
        return null;
    }

    @Override
    public void showLoadingViewVisible(boolean visible) {}
}
