/*
 * Web container for message box web views. After the base class handles a clicked link, it
 * dismisses the hosting message box if that box's data asks to be dismissed on link clicks. Zoom
 * is also turned off.
 */
package com.elmedor.mpbba.impl.components;

import android.webkit.WebSettings;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;

import com.elmedor.mpbba.api.MessageBoxFragmentData;

/**
 *
 * WebViewContainer to handle anchor clicks for Message Box fragment. */
public class MessageBoxWebContainer extends HtmlWebViewContainer {

    @Override
    protected boolean handleParsedUrl(UrlUtils2.UriDetails uriDetails) {
        // The base result is returned unchanged; dismissing the dialog does not affect whether
        // loading stops.
        boolean stopLoading = super.handleParsedUrl(uriDetails);
        Fragment hostFragment = getHostFragment();
        // Other host fragments, or a message box without data, leave the dialog open.
        if (hostFragment instanceof MessageBoxDialogFragment) {
            MessageBoxDialogFragment messageBoxFragment = (MessageBoxDialogFragment) hostFragment;
            MessageBoxFragmentData fragmentData = messageBoxFragment.getFragmentData();
            if (fragmentData != null && fragmentData.isAutoDismissOnHrefClick()) {
                messageBoxFragment.dismissAllowingStateLoss();
            }
        }
        return stopLoading;
    }

    @Override
    protected void configureSettings(@NonNull WebSettings settings) {
        super.configureSettings(settings);
        settings.setSupportZoom(false);
    }
}
