/*
 * Stand-in for Google Pay (com.google.android.gms:play-services-wallet), which no registry here
 * serves. Called members only: Google Pay is never ready and nothing is ever paid.
 */
package com.google.android.gms.wallet;

import android.app.Activity;
import android.content.Intent;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.tasks.Task;

public final class AutoResolveHelper {
    public static final int RESULT_ERROR = 1;

    private AutoResolveHelper() {
    }

    /**
     * No payment sheet exists to resolve the task with, so no activity result follows.
     */
    public static <T> void resolveTask(@NonNull Task<T> task, @NonNull Activity activity, int requestCode) {
    }

    @Nullable
    public static Status getStatusFromIntent(@Nullable Intent data) {
        return null;
    }
}
