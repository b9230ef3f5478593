/*
 * Binds a layout whose root is a ScrollView holding one LinearLayout with id linearLayout. bind
 * finds that child, casts the root, and stores the ScrollView as both rootView and scrollView.
 * There is no inflate method, so the view must already be inflated.
 */
package com.elmedor.casinog.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import uspa.elmedor.casino.R;

public final class ScrollLinearBinding implements ViewBinding {
    @NonNull
    private final ScrollView rootView;
    @NonNull
    public final LinearLayout linearLayout;
    @NonNull
    public final ScrollView scrollView;

    private ScrollLinearBinding(@NonNull ScrollView scrollView2, @NonNull LinearLayout linearLayout2, @NonNull ScrollView scrollView3) {
        this.rootView = scrollView2;
        this.linearLayout = linearLayout2;
        this.scrollView = scrollView3;
    }

    @NonNull
    public static ScrollLinearBinding bind(@NonNull View view) {
        // With a single lookup no id-tracking variable is needed; the message always names
        // R.id.linearLayout.
        LinearLayout linearLayout = ViewBindings.findChildViewById(view, R.id.linearLayout);
        if (linearLayout == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(R.id.linearLayout)));
        }
        // The cast runs only after the child is found; a root that is not a ScrollView throws
        // ClassCastException here.
        ScrollView scrollView = (ScrollView) view;
        // The same ScrollView fills rootView and scrollView, so getRoot() and scrollView return
        // one object.
        return new ScrollLinearBinding(scrollView, linearLayout, scrollView);
    }

    @Override
    @NonNull
    public ScrollView getRoot() {
        return rootView;
    }
}
