/*
 * Binds an explanation item made of a RelativeLayout root holding a title and a detail TextView.
 * inflate creates the view from its layout without attaching it and optionally adds it to the
 * parent. It then passes the view to bind, which resolves both TextViews or throws naming the
 * missing ID.
 */
package com.elmedor.casinog.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import uspa.elmedor.casino.R;

public final class DepositLimitExplainedItemBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final RelativeLayout container;

    @NonNull
    public final TextView detailText;

    @NonNull
    public final TextView titleText;

    /**
     * detailText is resolved from tvDetail and titleText from tvTitle, and the root fills both
     * rootView and container.
     */
    private DepositLimitExplainedItemBinding(@NonNull RelativeLayout rootView, @NonNull RelativeLayout container, @NonNull TextView detailText, @NonNull TextView titleText) {
        this.rootView = rootView;
        this.container = container;
        this.detailText = detailText;
        this.titleText = titleText;
    }

    @NonNull
    public static DepositLimitExplainedItemBinding bind(@NonNull View view) {
        // Unlike the other bindings' bind methods, this one casts the root first, so a wrong root
        // type fails before any child is searched.
        RelativeLayout relativeLayout = (RelativeLayout) view;
        int id = R.id.tvDetail;
        TextView textView = ViewBindings.findChildViewById(view, R.id.tvDetail);
        if (textView != null) {
            id = R.id.tvTitle;
            TextView textView2 = ViewBindings.findChildViewById(view, R.id.tvTitle);
            if (textView2 != null) {
                return new DepositLimitExplainedItemBinding(relativeLayout, relativeLayout, textView, textView2);
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    @NonNull
    public static DepositLimitExplainedItemBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z) {
        // attachToRoot is false, so the parent only supplies layout parameters. When z is true the
        // view is added by hand, which requires viewGroup to be non-null, and it stays attached
        // even if bind then throws.
        View inflate = layoutInflater.inflate(R.layout.deposit_limit_explained_item, viewGroup, false);
        if (z) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    @NonNull
    public RelativeLayout getRoot() {
        return this.rootView;
    }
}
