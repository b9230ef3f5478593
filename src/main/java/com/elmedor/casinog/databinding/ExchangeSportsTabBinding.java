/*
 * Holds the views of a two-option tab strip inside a ConstraintLayout root. One side is labelled
 * exchange and the other sportsbook, and each has its own ConstraintLayout, ImageView and
 * TextView. bind searches the root for the six children in order and returns an instance only if
 * all are found. Otherwise it throws a NullPointerException naming the ID that failed. getRoot and
 * the container field both expose the root.
 */
package com.elmedor.casinog.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import uspa.elmedor.casino.R;

public final class ExchangeSportsTabBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;
    @NonNull
    public final ConstraintLayout container;

    @NonNull
    public final ConstraintLayout exchangeLayout;

    @NonNull
    public final ImageView exchangeImage;

    @NonNull
    public final ImageView sportsImage;

    @NonNull
    public final ConstraintLayout sportsbookLayout;

    @NonNull
    public final TextView exchangeText;

    @NonNull
    public final TextView sportsText;

    /**
     * Parameter order does not follow field order: container comes sixth, after sportsbookLayout.
     * The root is passed as both rootView and container.
     */
    private ExchangeSportsTabBinding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout exchangeLayout, @NonNull ImageView exchangeImage, @NonNull ImageView sportsImage, @NonNull ConstraintLayout sportsbookLayout, @NonNull ConstraintLayout container, @NonNull TextView exchangeText, @NonNull TextView sportsText) {
        this.rootView = rootView;
        this.exchangeLayout = exchangeLayout;
        this.exchangeImage = exchangeImage;
        this.sportsImage = sportsImage;
        this.sportsbookLayout = sportsbookLayout;
        this.container = container;
        this.exchangeText = exchangeText;
        this.sportsText = sportsText;
    }

    @NonNull
    public static ExchangeSportsTabBinding bind(@NonNull View view) {
        int id = R.id.exchange_layout;
        ConstraintLayout constraintLayout = ViewBindings.findChildViewById(view, R.id.exchange_layout);
        if (constraintLayout != null) {
            id = R.id.image_exchange;
            // Passing id here is the same as passing R.id.image_exchange, since id was just set to
            // that value; the same holds for image_sports below.
            ImageView imageView = ViewBindings.findChildViewById(view, id);
            if (imageView != null) {
                id = R.id.image_sports;
                ImageView imageView2 = ViewBindings.findChildViewById(view, id);
                if (imageView2 != null) {
                    id = R.id.sportsbook_layout;
                    ConstraintLayout constraintLayout2 = ViewBindings.findChildViewById(view, R.id.sportsbook_layout);
                    if (constraintLayout2 != null) {
                        // The root is cast only after four children have been found; a root of
                        // another type fails with ClassCastException at this point.
                        ConstraintLayout constraintLayout3 = (ConstraintLayout) view;
                        id = R.id.text_exchange;
                        TextView textView = ViewBindings.findChildViewById(view, R.id.text_exchange);
                        if (textView != null) {
                            id = R.id.text_sports;
                            TextView textView2 = ViewBindings.findChildViewById(view, R.id.text_sports);
                            if (textView2 != null) {
                                return new ExchangeSportsTabBinding(constraintLayout3, constraintLayout, imageView, imageView2, constraintLayout2, constraintLayout3, textView, textView2);
                            }
                        }
                    }
                }
            }
        }
        // id holds the last ID tried. If text_exchange is the first missing view, for example, the
        // message carries its resource name.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }
}
