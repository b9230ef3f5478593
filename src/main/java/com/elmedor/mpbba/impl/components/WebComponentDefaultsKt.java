package com.elmedor.mpbba.impl.components;

import androidx.annotation.NonNull;

// Default no-op implementations of WebComponent callbacks
public final class WebComponentDefaultsKt {
    /**
     * Default bodies receive the component first. Returning false reports the loading view as
     * not visible.
     */
    public static boolean isLoadingVisible(WebComponent component) {
        return false;
    }

    /**
     * Size and minimum-height hints are ignored by default.
     */
    public static void onSetSize(WebComponent component, @NonNull WebComponent.WebComponentSize newSize) {}

    public static void onUpdateMinHeight(WebComponent component, float minHeight) {}

    public static void updateNavigationElements(WebComponent component) {}

    public static void onExpandRequest(WebComponent component) {}

    public static void onError(WebComponent component, @NonNull com.elmedor.mpsrv.Error error) {}

    /**
     * The credentials are dropped; the default does nothing with them.
     */
    public static void onPerformLogin(WebComponent component, String login, String password) {}

    public static void onWebViewTitleUpdated(WebComponent component) {}

    public static void onLogout(WebComponent component) {}

    /**
     * Returning false leaves the back press to the host.
     */
    public static boolean handleBackPressed(WebComponent component) {
        return false;
    }
}
