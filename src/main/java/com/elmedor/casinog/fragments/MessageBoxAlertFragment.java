/*
 * Sets up a message box fragment by building MessageBoxFragmentData from a title, a message and a
 * logout auto-dismiss flag. Each show method adds one or more buttons, and optionally a screen
 * name or cancelable flag, then passes the data to init. Each returns the same fragment so calls
 * can be chained.
 */
package com.elmedor.casinog.fragments;

import com.elmedor.mpbba.api.MessageBoxFragmentData;
import com.elmedor.mpbba.api.components.MessageBoxFragment;

import java.util.List;

import org.jetbrains.annotations.NotNull;

public class MessageBoxAlertFragment extends MessageBoxFragment {

    /**
     * The screen name is set only when not null; otherwise the data keeps its default.
     */
    @NotNull
    public final MessageBoxAlertFragment showAlertWithScreenName(String title, String message, String screenName, boolean autoDismissOnLogout, @NotNull MessageBoxFragment.AlertScreenButton content) {
        MessageBoxFragmentData dataWithButton = buildMessageData(title, message, autoDismissOnLogout).setButton(content);
        if (screenName != null) {
            dataWithButton.setScreenName(screenName);
        }
        init(dataWithButton);
        return this;
    }

    @NotNull
    public final MessageBoxAlertFragment showAlert(String title, String message, boolean autoDismissOnLogout,
                                                   MessageBoxFragment.AlertScreenButton buttonConfig) {

        MessageBoxFragmentData dataWithButton = buildMessageData(title, message, autoDismissOnLogout)
                .setButton(buttonConfig);
        init(dataWithButton);

        return this;
    }

    /**
     * A null cancelable leaves the data's default in place; the raw List cast lets the wildcard
     * button list reach setButtons.
     */
    @NotNull
    public final MessageBoxAlertFragment showAlertWithButtons(String title, String message, boolean autoDismissOnLogout,
                                                              @NotNull List<? extends MessageBoxFragment.AlertScreenButton> buttonConfig, Boolean cancelable) {
        MessageBoxFragmentData dataWithButtons = buildMessageData(title, message, autoDismissOnLogout);
        if (cancelable != null) {
            dataWithButtons.setCancelable(cancelable);
        }
        dataWithButtons.setButtons((List) buttonConfig);
        init(dataWithButtons);
        return this;
    }

    /**
     * Shared base for all three show methods, without any buttons.
     */
    private final MessageBoxFragmentData buildMessageData(String title, String message, boolean autoDismissOnLogout) {
        return new MessageBoxFragmentData()
                .setTitle(title)
                .setMessage(message)
                .setAutoDismissOnLogout(autoDismissOnLogout);
    }
}
