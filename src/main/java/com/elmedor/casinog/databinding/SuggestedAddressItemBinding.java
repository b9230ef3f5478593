/*
 * Binds the layout_suggested_address_item layout: a MaterialCardView holding a ConstraintLayout
 * with an icon and a text value. inflate creates the layout unattached, optionally adds it to a
 * parent and calls bind. bind requires all three children in the order clSuggestedAddress, ivIcon,
 * tvSuggestedValue, and throws a NullPointerException naming the first one missing. The card is
 * kept as both root and rootView.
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

import com.google.android.material.card.MaterialCardView;

import uspa.elmedor.casino.R;

public final class SuggestedAddressItemBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout clSuggestedAddress;
    @NonNull
    public final ImageView ivIcon;
    @NonNull
    public final MaterialCardView root;
    @NonNull
    public final TextView tvSuggestedValue;
    @NonNull
    private final MaterialCardView rootView;

    /**
     * rootView and root receive the same card. The parameter order differs from the field
     * declaration order, so the call in bind must follow this list.
     */
    private SuggestedAddressItemBinding(@NonNull MaterialCardView materialCardView, @NonNull ConstraintLayout constraintLayout, @NonNull ImageView imageView, @NonNull MaterialCardView materialCardView2, @NonNull TextView textView) {
        this.rootView = materialCardView;
        this.clSuggestedAddress = constraintLayout;
        this.ivIcon = imageView;
        this.root = materialCardView2;
        this.tvSuggestedValue = textView;
    }

    @NonNull
    public static SuggestedAddressItemBinding bind(@NonNull View view) {
        int i;
        ConstraintLayout constraintLayout = ViewBindings.findChildViewById(view, R.id.clSuggestedAddress);
        if (constraintLayout != null) {
            ImageView imageView = ViewBindings.findChildViewById(view, R.id.ivIcon);
            if (imageView != null) {
                // Reached only once the first two children exist. A root that is not a
                // MaterialCardView throws ClassCastException here rather than the missing-view
                // exception.
                MaterialCardView materialCardView = (MaterialCardView) view;
                TextView textView = ViewBindings.findChildViewById(view, R.id.tvSuggestedValue);
                if (textView != null) {
                    return new SuggestedAddressItemBinding((MaterialCardView) view, constraintLayout, imageView, materialCardView, textView);
                }
                i = R.id.tvSuggestedValue;
            } else {
                i = R.id.ivIcon;
            }
        } else {
            i = R.id.clSuggestedAddress;
        }
        // Example: with ivIcon absent, the outer branch sets i to R.id.ivIcon and tvSuggestedValue
        // is never looked up.
        String resourceName = view.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @NonNull
    public static SuggestedAddressItemBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent) {
        View inflate = layoutInflater.inflate(R.layout.layout_suggested_address_item, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    @NonNull
    public MaterialCardView getRoot() {
        return this.rootView;
    }
}
