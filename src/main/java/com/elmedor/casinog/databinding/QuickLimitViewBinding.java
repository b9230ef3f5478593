/*
 * Binds a small card layout with a MaterialCardView root and one TextView, tvLimit. With a single
 * required child, bind checks it directly and throws a NullPointerException naming R.id.tvLimit
 * when it is absent. inflate loads quick_limit_view and defers to bind.
 */
package com.elmedor.casinog.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;

import uspa.elmedor.casino.R;

public final class QuickLimitViewBinding implements ViewBinding {

    @NonNull
    private final MaterialCardView rootView;

    @NonNull
    public final MaterialCardView container;

    @NonNull
    public final TextView tvLimit;

    private QuickLimitViewBinding(@NonNull MaterialCardView rootView,
                                  @NonNull MaterialCardView container, @NonNull TextView tvLimit) {
        this.rootView = rootView;
        this.container = container;
        this.tvLimit = tvLimit;
    }

    @Override
    @NonNull
    public MaterialCardView getRoot() {
        return rootView;
    }

    @NonNull
    public static QuickLimitViewBinding bind(@NonNull View rootView) {
        // Casting first means a root of another type fails with ClassCastException before the
        // tvLimit lookup runs.
        MaterialCardView container = (MaterialCardView) rootView;

        TextView tvLimit = ViewBindings.findChildViewById(rootView, R.id.tvLimit);
        if (tvLimit == null) {
            String missingId = rootView.getResources().getResourceName(R.id.tvLimit);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }

        // The same view fills both rootView and container.
        return new QuickLimitViewBinding(container, container, tvLimit);
    }

    @NonNull
    public static QuickLimitViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.quick_limit_view, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
