package com.elmedor.casinog.fragments;

import com.elmedor.mpbba.api.MessageBoxFragmentData;
import com.elmedor.mpbba.api.components.MessageBoxFragment;

import java.util.List;

import org.jetbrains.annotations.NotNull;

/**
 * Alert fragment filled through chained builders. Each builder creates MessageBoxFragmentData,
 * passes it to init and returns this.
 */
public class MessageBoxAlertFragment extends MessageBoxFragment {

    @NotNull
    public final MessageBoxAlertFragment showAlertWithScreenName(String str, String str2, String str3, boolean z, @NotNull MessageBoxFragment.AlertScreenButton content) {
        MessageBoxFragmentData dataWithButton = buildMessageData(str, str2, z).setButton(content);
        // A null screen name leaves the data's default unchanged.
        if (str3 != null) {
            dataWithButton.setScreenName(str3);
        }
        init(dataWithButton);
        return this;
    }

    @NotNull
    public final MessageBoxAlertFragment showAlert(String str, String str2, boolean z,
                                                   MessageBoxFragment.AlertScreenButton buttonConfig) {

        MessageBoxFragmentData dataWithButton = buildMessageData(str, str2, z)
                .setButton(buttonConfig);
        init(dataWithButton);

        return this;
    }

    @NotNull
    public final MessageBoxAlertFragment showAlertWithButtons(String str, String str2, boolean z,
                                                              @NotNull List<? extends MessageBoxFragment.AlertScreenButton> buttonConfig, Boolean cancelable) {
        MessageBoxFragmentData dataWithButtons = buildMessageData(str, str2, z);
        // A null cancelable keeps the default. Only an explicit value overrides it.
        if (cancelable != null) {
            dataWithButtons.setCancelable(cancelable);
        }
        // A raw cast is used so the wildcard-typed list can be passed to setButtons.
        dataWithButtons.setButtons((List) buttonConfig);
        init(dataWithButtons);
        return this;
    }

    /**
     * z becomes the auto-dismiss-on-logout flag.
     */
    private final MessageBoxFragmentData buildMessageData(String title, String message, boolean z) {
        MessageBoxFragmentData onDismiss = new MessageBoxFragmentData()
                .setTitle(title)
                .setMessage(message)
                .setAutoDismissOnLogout(z);

        return onDismiss;
    }
}
