/*
 * Binds a layout whose ConstraintLayout root holds a single MfWebView with id webView. bind looks
 * that view up and throws with the id's resource name if it is absent. There is no inflate, so
 * callers supply the inflated root.
 */
package com.elmedor.casinog.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import com.elmedor.casinog.views.MfWebView;

import uspa.elmedor.casino.R;

public final class WebViewBinding implements androidx.viewbinding.ViewBinding {

    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final MfWebView webView;

    private WebViewBinding(@NonNull ConstraintLayout rootView, @NonNull MfWebView webView) {
        this.rootView = rootView;
        this.webView = webView;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static WebViewBinding bind(@NonNull View rootView) {
        // Stops at the first required view that is missing and reports its id.
        int id;
        missingId: {
            id = R.id.webView;
            // The lookup must find an MfWebView under this id; null sends control to the error
            // path below.
            MfWebView webView = ViewBindings.findChildViewById(rootView, id);
            if (webView == null) {
                break missingId;
            }

            // The cast requires a ConstraintLayout root; any other root throws ClassCastException.
            return new WebViewBinding((ConstraintLayout) rootView, webView);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
