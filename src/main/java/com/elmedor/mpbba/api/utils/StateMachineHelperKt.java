/*
 * Exposes a static method that forwards a fragment to StateMachineHelper's companion registration.
 */
package com.elmedor.mpbba.api.utils;

import androidx.fragment.app.Fragment;

import org.jetbrains.annotations.NotNull;

public final class StateMachineHelperKt {
    public static final void registerStateFinishOnDismiss(@NotNull Fragment fragment) {
        StateMachineHelper.Companion.registerStateFinishOnDismiss(fragment);
    }
}
