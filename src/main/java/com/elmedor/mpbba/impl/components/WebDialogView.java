/*
 * A WebView frame shown as a dialog that always uses an HtmlWebViewContainer, so callers give it
 * HTML text instead of a URL. The dialog style name is the view's style name joined with "dialog".
 * It is applied to the WebView when the view is attached to a window, and to the dialog Window
 * through setWindowWidth.
 */
package com.elmedor.mpbba.impl.components;

import android.app.Activity;
import android.content.Context;
import android.view.Window;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.elmedor.mpbba.api.Navigator;
import com.elmedor.mpbba.api.StyleManager;
import com.elmedor.mpbba.impl.PlatformApplicationImpl;
import com.elmedor.mpbba.impl.StyleManagerImpl;
import com.elmedor.mpbba.impl.views.WebViewFrameLayout;

public class WebDialogView extends WebViewFrameLayout {

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();

        // Styling is skipped when there is no container, no style name or no WebView yet.
        if (webViewContainer != null) {
            final String styleName = getStyleName();
            if (styleName != null) {
                final WebView webView = webViewContainer.getWebView();
                if (webView != null) {
                    StyleManager.applyStyle(null, getDialogStyleName(styleName), webView, null);

                }
            }
        }
    }

    public void setWindowWidth(final Window window) {
        final String styleName = getStyleName();
        if (null != window && null != styleName) {
            final String windowStyle = getDialogStyleName(styleName);
            Context context = getContext();
            // The window style is applied only when the view's context is an Activity.
            if (context instanceof Activity) {
                StyleManager.applyStyle(null, windowStyle, window, context);
            }
        }
    }

    public WebDialogView(@NonNull Context context) {
        super(context);
    }

    /**
     * Combines the screen style name with "dialog" through StyleManagerImpl.joinName.
     */
    private String getDialogStyleName(final String styleName) {
        return StyleManagerImpl.joinName(new String[]{styleName, "dialog"});
    }

    @Override
    public void close() {
        PlatformApplicationImpl.navigator().dismiss(getFragment(), Navigator.AnimationType.SYMMETRIC, null);
    }

    @Nullable
    @Override
    public Context getVisualInterfaceContext() {
        return getContext();
    }

    @NonNull
    @Override
    public BaseWebViewContainer getWebViewContainer() {
        // A new HtmlWebViewContainer every time; setHtmlText relies on this type.
        return new HtmlWebViewContainer();
    }

    /**
     * Casts the container to HtmlWebViewContainer, which setHtml then stores and loads at once.
     */
    public void setHtmlText(String text) {
        ((HtmlWebViewContainer)webViewContainer).setHtml(text);
    }
}
