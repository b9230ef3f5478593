package com.elmedor.casinog.utils;

import androidx.fragment.app.Fragment;

import com.elmedor.casinog.App;
import com.elmedor.casinog.analytics.GaiAnalytics;
import com.elmedor.casinog.fragments.MessageBoxAlertFragment;
import com.elmedor.auth.NavigatorFacade;
import com.elmedor.auth.TextResources;
import com.elmedor.core.action.ActionHandler;
import com.elmedor.core.action.ScreenActionHandler;
import com.elmedor.mpbba.api.MessageBoxFragmentData;
import com.elmedor.mpbba.api.Navigator;
import com.elmedor.mpbba.api.components.MessageBoxFragment;
import com.elmedor.mppoker.PKRBuyInRegErrorCode;
import com.elmedor.mpsrv.Translation;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class MessageBoxHelper {
    @NotNull
    public static final MessageBoxHelper INSTANCE = new MessageBoxHelper();
    /**
     * Keeps showErrorDialog to one dialog at a time. It is cleared only by that dialog's
     * completion listener.
     */
    private static boolean dialogShown;

    private MessageBoxHelper() {
    }

    public static final void showMessageBox(@NotNull String message, @Nullable String str, @Nullable Fragment fragment, @NotNull String screenName, boolean z, @Nullable Navigator.OnCompletedListener onCompletedListener, @Nullable MessageBoxFragment.AlertScreenButton alertScreenButton) {
        MessageBoxFragmentData autoDismissOnHrefClick = new MessageBoxFragmentData().setTitle(str).setMessage(message).setScreenName(screenName).setAutoDismissOnHrefClick(z);
        if (alertScreenButton != null) {
            autoDismissOnHrefClick.setButton(alertScreenButton);
        }
        // A close button is always added, after any custom button.
        autoDismissOnHrefClick.addCloseButton();
        NavigatorFacade.presentDialogOnTop(new MessageBoxAlertFragment().init(autoDismissOnHrefClick), fragment, Navigator.AnimationType.FADE_IN_OUT, onCompletedListener);
    }

    public static final void showError(@NotNull String message) {
        showErrorFull$default(message, null, null, null, false, null, null, 126, null);
    }

    public static final void showErrorWithTitle(@NotNull String message, @Nullable String str, @Nullable Fragment fragment, @NotNull String screenName) {
        showErrorFull$default(message, str, fragment, screenName, false, null, null, 112, null);
    }

    public static final void showErrorWithOptions(@NotNull String message, @Nullable String str, @Nullable Fragment fragment, @NotNull String screenName, boolean z) {
        showErrorFull$default(message, str, fragment, screenName, z, null, null, 96, null);
    }

    public static final void showErrorWithListener(@NotNull String message, @Nullable String str, @Nullable Fragment fragment, @NotNull String screenName, boolean z, @Nullable Navigator.OnCompletedListener onCompletedListener) {
        showErrorFull$default(message, str, fragment, screenName, z, onCompletedListener, null, 64, null);
    }

    private static final void openVerifyAccountScan() {
        GaiAnalytics.reportScreen("sn.r2d.verify-account-id-scan");
        ActionHandler.getInstance().executeAction(null, ScreenActionHandler.createPushedAction("sn.verify-account-idscan"));
    }

    /**
     * Each bit defaults one argument: 2 sets the title to "", 4 drops the fragment, 8 uses
     * "sn.error-message", 16 sets false, 32 drops the listener and 64 drops the button. So 126
     * defaults everything but the message.
     */
    public static void showErrorFull$default(String str, String str2, Fragment fragment, String str3, boolean z, Navigator.OnCompletedListener onCompletedListener, MessageBoxFragment.AlertScreenButton alertScreenButton, int i, Object obj) {
        showMessageBox(str, (i & 2) != 0 ? "" : str2, (i & 4) != 0 ? null : fragment, (i & 8) != 0 ? "sn.error-message" : str3, (i & 16) != 0 ? false : z, (i & 32) != 0 ? null : onCompletedListener, (i & 64) != 0 ? null : alertScreenButton);
    }

    public static final void showErrorDialog(@NotNull com.elmedor.mppoker.Error error) {
        String errorMessageWithRef;
        // Errors arriving while a dialog is open are dropped, not queued.
        if (!dialogShown) {
            dialogShown = true;
            // Only this buy-in error code gets the extra verify button. The swig value is cast to
            // short before it is compared with the code.
            MessageBoxFragment.AlertScreenButton alertScreenButton = ((short) PKRBuyInRegErrorCode.PKRBIREC_FrNotAllowedSharedLiquidity.swigValue()) == error.getCode()
                    ? new MessageBoxFragment.AlertScreenButton(Translation.translate("TXTCLI_Verify_My_Account"), "verifyMyAccount", () -> openVerifyAccountScan())
                    : null;
            String message = error.getMessage();
            // An empty message falls back to the generic text with a reference such as "PKR-BP
            // 42".
            if (message.length() == 0) {
                errorMessageWithRef = errorMessageWithRef("PKR-BP " + ((int) error.getCode()));
            } else {
                errorMessageWithRef = message;
            }
            showMessageBox(errorMessageWithRef, App.getApp().getAppName(), null, "sn.error-message", false, new Navigator.OnCompletedListener() {
                @Override
                public void onCompleted(@NotNull Navigator.ActionResult result) {
                    // If the dialog never completes, every later error stays suppressed.
                    MessageBoxHelper.setDialogShown(false);
                }
            }, alertScreenButton);
        }
    }

    @NotNull
    public static final String errorMessageWithRef(@NotNull String errorCode) {
        // The reference goes on its own line after the translated text.
        return TextResources.translate("TXTCLI_Your_request_could_not_be_comp_ELL_1") + "\n(Ref: " + errorCode + ")";
    }

    public static final void setDialogShown(boolean z) {
        dialogShown = z;
    }
}
