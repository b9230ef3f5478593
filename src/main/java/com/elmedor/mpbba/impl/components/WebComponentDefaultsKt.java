package com.elmedor.mpbba.impl.components;

import androidx.annotation.NonNull;

// Default no-op implementations of WebComponent callbacks
public final class WebComponentDefaultsKt {
    /**
     * Default bodies receive the component as thisRef. Returning false reports the loading view as
     * not visible.
     */
    public static boolean isLoadingVisible(WebComponent thisRef) {
        return false;
    }

    /**
     * Size and minimum-height hints are ignored by default.
     */
    public static void onSetSize(WebComponent thisRef, @NonNull WebComponent.WebComponentSize newSize) {}

    public static void onUpdateMinHeight(WebComponent thisRef, float minHeight) {}

    public static void updateNavigationElements(WebComponent thisRef) {}

    public static void onExpandRequest(WebComponent thisRef) {}

    public static void onError(WebComponent thisRef, @NonNull com.elmedor.mpsrv.Error error) {}

    /**
     * The credentials are dropped; the default does nothing with them.
     */
    public static void onPerformLogin(WebComponent thisRef, String login, String password) {}

    public static void onWebViewTitleUpdated(WebComponent thisRef) {}

    public static void onLogout(WebComponent thisRef) {}

    /**
     * Returning false leaves the back press to the host.
     */
    public static boolean handleBackPressed(WebComponent thisRef) {
        return false;
    }
}
