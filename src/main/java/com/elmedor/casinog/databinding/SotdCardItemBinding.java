/*
 * Wraps a card item whose ConstraintLayout root may or may not contain each child. bind looks up
 * the card, icon, bottom image, inner layout and four TextViews. It stores whatever it finds, null
 * included, and never throws for an absent view. Callers therefore must null-check every public
 * field except container.
 */
package com.elmedor.casinog.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elmedor.casinog.views.AspectRatioImageView;

import uspa.elmedor.casino.R;

public final class SotdCardItemBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @Nullable
    public final CardView card;

    /**
     * Typed as AspectRatioImageView, but its ID comes from a library's R class, so the layout view
     * must use that ID.
     */
    @Nullable
    public final AspectRatioImageView icon;

    @Nullable
    public final ImageView bottomImage;

    @Nullable
    public final ConstraintLayout mainLayout;

    @NonNull
    public final ConstraintLayout container;

    @Nullable
    public final TextView bottomInfo;

    @Nullable
    public final TextView bottomLabel;

    @Nullable
    public final TextView sotdLabel;

    @Nullable
    public final TextView topInfo;

    /**
     * Constructor order differs from field order: sotdLabel comes before bottomInfo, bottomLabel
     * and topInfo.
     */
    private SotdCardItemBinding(@NonNull ConstraintLayout rootView, @Nullable CardView card, @Nullable AspectRatioImageView icon, @Nullable ImageView bottomImage, @Nullable ConstraintLayout mainLayout, @NonNull ConstraintLayout container, @Nullable TextView sotdLabel, @Nullable TextView bottomInfo, @Nullable TextView bottomLabel, @Nullable TextView topInfo) {
        this.rootView = rootView;
        this.card = card;
        this.icon = icon;
        this.bottomImage = bottomImage;
        this.mainLayout = mainLayout;
        this.container = container;
        this.sotdLabel = sotdLabel;
        this.bottomInfo = bottomInfo;
        this.bottomLabel = bottomLabel;
        this.topInfo = topInfo;
    }

    @NonNull
    public static SotdCardItemBinding bind(@NonNull View view) {
        // Each lookup simply records a view or null, so no id is tracked. A view found under one
        // of these IDs with a different type still fails with ClassCastException.
        CardView cardView = ViewBindings.findChildViewById(view, R.id.card);
        AspectRatioImageView aspectRatioImageView = ViewBindings.findChildViewById(view, com.appsflyer.R.id.icon);
        ImageView imageView = ViewBindings.findChildViewById(view, R.id.imageBottom);
        ConstraintLayout constraintLayout = ViewBindings.findChildViewById(view, R.id.mainLayout);
        ConstraintLayout constraintLayout2 = (ConstraintLayout) view;
        // sotdLabelText, textBottomInfo, textBottomLabel and textTopInfo map in that order to
        // sotdLabel, bottomInfo, bottomLabel and topInfo.
        return new SotdCardItemBinding(constraintLayout2, cardView, aspectRatioImageView, imageView, constraintLayout, constraintLayout2, (TextView) ViewBindings.findChildViewById(view, R.id.sotdLabelText), (TextView) ViewBindings.findChildViewById(view, R.id.textBottomInfo), (TextView) ViewBindings.findChildViewById(view, R.id.textBottomLabel), (TextView) ViewBindings.findChildViewById(view, R.id.textTopInfo));
    }

    @NonNull
    public ConstraintLayout getRoot() {
        return this.rootView;
    }
}
