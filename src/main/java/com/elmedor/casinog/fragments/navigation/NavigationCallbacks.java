/*
 * Lifecycle hooks for a navigation screen: attach, detach and refresh.
 */
package com.elmedor.casinog.fragments.navigation;

public interface NavigationCallbacks {
    void onAttach();
    void onDetach();
    void onRefresh();
}
