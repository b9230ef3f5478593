/*
 * Wraps a view that is itself a LinearLayout, with no child lookups. bind rejects null with a
 * NullPointerException whose message is rootView, and a view that is not a LinearLayout fails the
 * cast. Both fields refer to the same layout.
 */
package com.elmedor.casinog.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class LinearLayoutBinding2 implements ViewBinding {
    @NonNull
    public final LinearLayout linearLayout;
    @NonNull
    private final LinearLayout rootView;

    private LinearLayoutBinding2(@NonNull LinearLayout linearLayout) {
        this.rootView = linearLayout;
        this.linearLayout = linearLayout;
    }

    @NonNull
    public static LinearLayoutBinding2 bind(@NonNull View view) {
        if (view == null) {
            throw new NullPointerException("rootView");
        }
        LinearLayout linearLayout = (LinearLayout) view;
        return new LinearLayoutBinding2(linearLayout);
    }

    @NonNull
    public LinearLayout getRoot() {
        return this.rootView;
    }
}
