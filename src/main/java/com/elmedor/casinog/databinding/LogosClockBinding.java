/*
 * Binds a layout whose ConstraintLayout root holds a FlexboxLayout of logos and two text views,
 * one for a clock and one for HTML text. bind looks up the three children in order and throws
 * NullPointerException naming the first missing one. There is no inflate method, so the view must
 * already be inflated, and the root is stored as both rootView and clRoot.
 */
package com.elmedor.casinog.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.flexbox.FlexboxLayout;

import uspa.elmedor.casino.R;

public final class LogosClockBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;
    @NonNull
    public final FlexboxLayout fblLogos;
    @NonNull
    public final ConstraintLayout clRoot;
    @NonNull
    public final TextView tvClock;
    @NonNull
    public final TextView tvHtml;

    private LogosClockBinding(@NonNull ConstraintLayout constraintLayout, @NonNull FlexboxLayout flexboxLayout, @NonNull ConstraintLayout constraintLayout2, @NonNull TextView textView, @NonNull TextView textView2) {
        this.rootView = constraintLayout;
        this.fblLogos = flexboxLayout;
        this.clRoot = constraintLayout2;
        this.tvClock = textView;
        this.tvHtml = textView2;
    }

    @NonNull
    public static LogosClockBinding bind(@NonNull View view) {
        int i = R.id.fblLogos;
        FlexboxLayout flexboxLayout = ViewBindings.findChildViewById(view, R.id.fblLogos);
        if (flexboxLayout != null) {
            // The root cast comes after fblLogos is found; a non-ConstraintLayout root throws
            // ClassCastException before tvClock is looked up.
            ConstraintLayout constraintLayout = (ConstraintLayout) view;
            i = R.id.tvClock;
            TextView textView = ViewBindings.findChildViewById(view, R.id.tvClock);
            if (textView != null) {
                i = R.id.tvHtml;
                TextView textView2 = ViewBindings.findChildViewById(view, R.id.tvHtml);
                if (textView2 != null) {
                    // The same root fills rootView and clRoot.
                    return new LogosClockBinding(constraintLayout, flexboxLayout, constraintLayout, textView, textView2);
                }
            }
        }
        // i still holds the id of the lookup that returned null, so the message names that view.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    @NonNull
    public ConstraintLayout getRoot() {
        return this.rootView;
    }
}
