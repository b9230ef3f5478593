/*
 * Binds the info_label_view layout: a ConstraintLayout root holding an info icon and a title text.
 * inflate creates the layout unattached, optionally adds it to a parent and delegates to bind.
 * bind requires both children and throws a NullPointerException naming the first one missing,
 * checking ivInfo before tvTitle.
 */
package com.elmedor.casinog.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import uspa.elmedor.casino.R;

public final class InfoLabelViewBinding implements ViewBinding {
    @NonNull
    public final ImageView ivInfo;
    @NonNull
    public final ConstraintLayout root;
    @NonNull
    public final TextView tvTitle;
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * The first and third arguments get the same root, so the root field and getRoot return one
     * object.
     */
    private InfoLabelViewBinding(@NonNull ConstraintLayout constraintLayout, @NonNull ImageView imageView, @NonNull ConstraintLayout constraintLayout2, @NonNull TextView textView) {
        this.rootView = constraintLayout;
        this.ivInfo = imageView;
        this.root = constraintLayout2;
        this.tvTitle = textView;
    }

    @NonNull
    public static InfoLabelViewBinding bind(@NonNull View view) {
        // Set only on a failed lookup; it selects which id the exception names.
        int i;
        ImageView imageView = ViewBindings.findChildViewById(view, R.id.ivInfo);
        if (imageView != null) {
            ConstraintLayout constraintLayout = (ConstraintLayout) view;
            TextView textView = ViewBindings.findChildViewById(view, R.id.tvTitle);
            if (textView != null) {
                return new InfoLabelViewBinding((ConstraintLayout) view, imageView, constraintLayout, textView);
            }
            i = R.id.tvTitle;
        } else {
            i = R.id.ivInfo;
        }
        String resourceName = view.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @NonNull
    public static InfoLabelViewBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent) {
        // Passing false keeps the inflater from attaching, so bind gets the inflated root itself.
        // viewGroup must be non-null when attachToParent is true.
        View inflate = layoutInflater.inflate(R.layout.info_label_view, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    @NonNull
    public ConstraintLayout getRoot() {
        return this.rootView;
    }
}
