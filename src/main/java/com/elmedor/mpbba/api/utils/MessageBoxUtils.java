/*
 * Shows error messages through PresentationBus as a generic message under the error-message screen
 * id. An IError is first turned into a title and a message string.
 */
package com.elmedor.mpbba.api.utils;

import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.elmedor.mpbba.api.PlatformApplication;
import com.elmedor.mpbba.impl.utils.PresentationBus;
import com.elmedor.mpsrv.IError;

public class MessageBoxUtils {
    public static void showErrorMessage(@NonNull IError error, boolean dismissable, @Nullable Fragment fragment) {
        String errTitle = error.getErrTitle();
        // A null or empty error title falls back to the application's name.
        if (TextUtils.isEmpty(errTitle)) {
            errTitle = PlatformApplication.getInstance().getAppName();
        }
        showErrorMessage(errTitle, error.getErrStr(), dismissable, fragment);
    }

    /**
     * Forwards title, message, dismissable flag and optional fragment unchanged, adding only the
     * fixed screen id.
     */
    public static void showErrorMessage(@Nullable String title, @NonNull String message, boolean dismissable, @Nullable Fragment fragment) {
        PresentationBus.showGenericMessage(title, message, "PYRScreenId_ErrorMessage", dismissable, fragment);
    }
}
