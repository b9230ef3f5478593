/*
 * Binds the fragment_nem_id layout, whose root is itself an MfWebView with no children to look up.
 * bind only checks for null and casts the root, and inflate creates the layout and passes it to
 * bind.
 */
package com.elmedor.casinog.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.elmedor.casinog.views.MfWebView;

import uspa.elmedor.casino.R;

public final class NemIdBinding implements ViewBinding {
    @NonNull
    public final MfWebView webView;
    @NonNull
    private final MfWebView rootView;

    private NemIdBinding(@NonNull final MfWebView rootView, @NonNull final MfWebView webView) {
        this.rootView = rootView;
        this.webView = webView;
    }

    @NonNull
    @Override
    public MfWebView getRoot() {
        return this.rootView;
    }

    @NonNull
    public static NemIdBinding bind(@NonNull final View view) {
        // Null guard despite @NonNull; a null view throws a NullPointerException labelled
        // rootView.
        if (view == null) {
            throw new NullPointerException("rootView");
        }
        // rootView and webView are one object; a root of another type throws ClassCastException.
        final MfWebView mfWebView = (MfWebView)view;
        return new NemIdBinding(mfWebView, mfWebView);
    }

    @NonNull
    public static NemIdBinding inflate(@NonNull final LayoutInflater layoutInflater, @Nullable final ViewGroup viewGroup, final boolean attachToParent) {
        // Inflated without attaching so the returned view is the web view rather than the parent.
        // When attachToParent is true, the parent must be non-null.
        final View inflate = layoutInflater.inflate(R.layout.fragment_nem_id, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }
}
