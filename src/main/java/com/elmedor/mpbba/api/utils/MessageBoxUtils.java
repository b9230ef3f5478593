package com.elmedor.mpbba.api.utils;

import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.elmedor.mpbba.api.PlatformApplication;
import com.elmedor.mpbba.impl.utils.PresentationBus;
import com.elmedor.mpsrv.IError;

public class MessageBoxUtils {
    public static void showErrorMessage(@NonNull IError iError, boolean z, @Nullable Fragment fragment) {
        String errTitle = iError.getErrTitle();
        // A null or empty error title falls back to the application name, so the dialog always has
        // a title.
        if (TextUtils.isEmpty(errTitle)) {
            errTitle = PlatformApplication.getInstance().getAppName();
        }
        showErrorMessage(errTitle, iError.getErrStr(), z, fragment);
    }

    public static void showErrorMessage(@Nullable String str, @NonNull String str2, boolean z, @Nullable Fragment fragment) {
        // The fixed screen id tags every message sent from here as an error message.
        PresentationBus.showGenericMessage(str, str2, "PYRScreenId_ErrorMessage", z, fragment);
    }
}
