package com.elmedor.mpbba.api;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;

/**
 * Lets the client build the AlertDialogs of message boxes (see Navigator.setAlertDialogBuilderFactory).
 * A null builder falls back to the default one.
 */
public interface AlertDialogBuilderFactory {
    @Nullable
    AlertDialog.Builder createAlertDialogBuilder(@NonNull Context context);
}
