/*
 * Binds a layout whose root is a FrameLayout and exposes no children; the root reached through
 * getRoot is the only view it holds.
 */
package com.elmedor.casinog.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class FrameLayoutBinding implements ViewBinding {

    @NonNull
    private final FrameLayout rootView;

    private FrameLayoutBinding(@NonNull FrameLayout rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FrameLayoutBinding bind(@NonNull View rootView) {
        // A cast of null succeeds, so this check stops a binding with a null root from being
        // built.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        return new FrameLayoutBinding((FrameLayout) rootView);
    }

}
