/*
 * Binds the congratulations screen: inflate builds R.layout.fragment_congratulations, optionally
 * adds it to a parent, and bind resolves two buttons, a banner image and two text views beneath
 * the root. Lookups run in a fixed order and the first missing id ends the chain with a
 * NullPointerException naming it. The root ConstraintLayout is stored as both rootView and clRoot.
 */
package com.elmedor.casinog.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import uspa.elmedor.casino.R;

public final class CongratulationsBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;
    @NonNull
    public final Button btnAction1;
    @NonNull
    public final Button btnAction2;
    @NonNull
    public final ImageView ivBanner;
    @NonNull
    public final ConstraintLayout clRoot;
    @NonNull
    public final TextView tvMessage;
    @NonNull
    public final TextView tvTitle;

    /**
     * btnAction1 and btnAction2 share a type and are told apart only by argument position, as are
     * the two TextViews.
     */
    private CongratulationsBinding(@NonNull ConstraintLayout constraintLayout, @NonNull Button button, @NonNull Button button2, @NonNull ImageView imageView, @NonNull ConstraintLayout constraintLayout2, @NonNull TextView textView, @NonNull TextView textView2) {
        this.rootView = constraintLayout;
        this.btnAction1 = button;
        this.btnAction2 = button2;
        this.ivBanner = imageView;
        this.clRoot = constraintLayout2;
        this.tvMessage = textView;
        this.tvTitle = textView2;
    }

    @NonNull
    public static CongratulationsBinding bind(@NonNull View view) {
        // i tracks the id being looked up so the final throw names the first view that was not
        // found.
        int i = R.id.btnAction1;
        Button button = ViewBindings.findChildViewById(view, R.id.btnAction1);
        if (button != null) {
            i = R.id.btnAction2;
            Button button2 = ViewBindings.findChildViewById(view, R.id.btnAction2);
            if (button2 != null) {
                i = R.id.ivBanner;
                ImageView imageView = ViewBindings.findChildViewById(view, R.id.ivBanner);
                if (imageView != null) {
                    // Casting here throws ClassCastException if the root is not a
                    // ConstraintLayout, before tvMessage is looked up.
                    ConstraintLayout constraintLayout = (ConstraintLayout) view;
                    i = R.id.tvMessage;
                    TextView textView = ViewBindings.findChildViewById(view, R.id.tvMessage);
                    if (textView != null) {
                        i = R.id.tvTitle;
                        TextView textView2 = ViewBindings.findChildViewById(view, R.id.tvTitle);
                        if (textView2 != null) {
                            // The same root is passed for both rootView and clRoot.
                            return new CongratulationsBinding(constraintLayout, button, button2, imageView, constraintLayout, textView, textView2);
                        }
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    /**
     * With z true the parent must be non-null, since addView is called on it; with z false the
     * view is returned unattached.
     */
    @NonNull
    public static CongratulationsBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z) {
        View inflate = layoutInflater.inflate(R.layout.fragment_congratulations, viewGroup, false);
        if (z) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    @NonNull
    public ConstraintLayout getRoot() {
        return this.rootView;
    }
}
