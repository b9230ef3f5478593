/*
 * Empty default handlers for LoadingScreenInterface lifecycle events; each accepts its arguments
 * and returns without effect. LoadingScreenDefault forwards its destroy, error, focus, pause,
 * resume and view-created events here, so a subclass reacts to those events by overriding the
 * matching methods.
 */
package com.elmedor.mpbba.api;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

public final class LoadingScreenHelper {
    public static void onDestroy(LoadingScreenInterface loadingScreenInterface, @NonNull Fragment fragment) {
    }

    public static void onError(LoadingScreenInterface loadingScreenInterface, @NonNull Fragment fragment, @NonNull com.elmedor.mpsrv.Error error) {
    }

    public static void onFragmentFocusChanged(LoadingScreenInterface loadingScreenInterface, @NonNull Fragment fragment, boolean hasFocus) {
    }

    public static void onPause(LoadingScreenInterface loadingScreenInterface, @NonNull Fragment fragment) {
    }

    public static void onResume(LoadingScreenInterface loadingScreenInterface, @NonNull Fragment fragment) {
    }

    public static void onViewCreated(LoadingScreenInterface loadingScreenInterface, @NonNull View view, @Nullable Bundle bundle, @NonNull Fragment fragment) {
    }
}
