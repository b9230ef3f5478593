/*
 * Holds typed references to the views of a game header cell whose root is a CardView, so callers
 * read fields instead of searching the tree. inflate creates the cell_game_casino_header layout
 * and passes its root to bind. bind looks up each required child in a fixed order and either
 * builds the binding or throws, naming the first child it could not find. The root is kept twice,
 * as rootView behind getRoot and as the public cardView field.
 */
package com.elmedor.casinog.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import uspa.elmedor.casino.R;

public final class CasinoHeaderCellBinding implements ViewBinding {
    @NonNull
    public final TextView betLimitsText;
    @NonNull
    public final CardView cardView;
    @NonNull
    public final AppCompatImageView freeSpinsIcon;
    @NonNull
    public final ImageView iconImage;
    @NonNull
    public final TextView jackpotText;
    @NonNull
    public final AppCompatImageView marketingIcon;
    @NonNull
    public final AppCompatImageView multiplayerIcon;
    @NonNull
    public final TextView tag1Text;
    @NonNull
    public final TextView tag2Text;
    @NonNull
    public final TextView tag3Text;
    /**
     * Same object as cardView, because bind passes the cast root for both constructor arguments.
     */
    @NonNull
    private final CardView rootView;

    private CasinoHeaderCellBinding(@NonNull final CardView rootView, @NonNull final TextView betLimitsText, @NonNull final CardView cardView,
                                    @NonNull final AppCompatImageView freeSpinsIcon, @NonNull final ImageView iconImage, @NonNull final TextView jackpotText,
                                    @NonNull final AppCompatImageView marketingIcon, @NonNull final AppCompatImageView multiplayerIcon, @NonNull final TextView tag1Text,
                                    @NonNull final TextView tag2Text, @NonNull final TextView tag3Text) {
        this.rootView = rootView;
        this.betLimitsText = betLimitsText;
        this.cardView = cardView;
        this.freeSpinsIcon = freeSpinsIcon;
        this.iconImage = iconImage;
        this.jackpotText = jackpotText;
        this.marketingIcon = marketingIcon;
        this.multiplayerIcon = multiplayerIcon;
        this.tag1Text = tag1Text;
        this.tag2Text = tag2Text;
        this.tag3Text = tag3Text;
    }

    @NonNull
    @Override
    public CardView getRoot() {
        return this.rootView;
    }

    /**
     * Each lookup is nested inside the success of the one before it, so the constructor runs only
     * when all nine children are non-null. ViewBindings.findChildViewById searches below the root,
     * not the root itself. Any absent child ends the chain and falls through to the throw below.
     */
    @NonNull
    public static CasinoHeaderCellBinding bind(@NonNull final View view) {
        // missingId is moved to each id just before its lookup, so on failure it names the lookup
        // that returned null. For example, if betLimits and freeSpinsIcon are found but the icon
        // view is not, the message reports the icon id.
        int missingId = R.id.betLimits;
        final TextView betLimits = ViewBindings.findChildViewById(view, R.id.betLimits);
        if (betLimits != null) {
            // The cast runs only after the first child is found; a root that is not a CardView
            // fails here with ClassCastException rather than the missing-view message.
            final CardView cardView = (CardView)view;
            missingId = R.id.freeSpinsIcon;
            final AppCompatImageView freeSpinsIcon = ViewBindings.findChildViewById(view, R.id.freeSpinsIcon);
            if (freeSpinsIcon != null) {
                // The icon image is found by the icon id declared in a library's R class, not one
                // from this app's R.
                missingId = com.appsflyer.R.id.icon;
                final ImageView imageView = ViewBindings.findChildViewById(view, com.appsflyer.R.id.icon);
                if (imageView != null) {
                    missingId = R.id.jackpot;
                    final TextView jackpot = ViewBindings.findChildViewById(view, R.id.jackpot);
                    if (jackpot != null) {
                        missingId = R.id.marketingIcon;
                        final AppCompatImageView marketingIcon = ViewBindings.findChildViewById(view, R.id.marketingIcon);
                        if (marketingIcon != null) {
                            missingId = R.id.multiplayerIcon;
                            final AppCompatImageView multiplayerIcon = ViewBindings.findChildViewById(view, R.id.multiplayerIcon);
                            if (multiplayerIcon != null) {
                                missingId = R.id.tag1;
                                final TextView tag1 = ViewBindings.findChildViewById(view, R.id.tag1);
                                if (tag1 != null) {
                                    missingId = R.id.tag2;
                                    final TextView tag2 = ViewBindings.findChildViewById(view, R.id.tag2);
                                    if (tag2 != null) {
                                        missingId = R.id.tag3;
                                        final TextView tag3 = ViewBindings.findChildViewById(view, R.id.tag3);
                                        if (tag3 != null) {
                                            // Ids map to differently named fields, such as
                                            // betLimits to betLimitsText and tag1 to tag1Text.
                                            return new CasinoHeaderCellBinding(cardView, betLimits, cardView, freeSpinsIcon, imageView, jackpot, marketingIcon, multiplayerIcon, tag1, tag2, tag3);
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // getResourceName gives the package:type/entry form, so the message reads like "Missing
        // required view with ID: package:id/jackpot".
        final String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @NonNull
    public static CasinoHeaderCellBinding inflate(@NonNull final LayoutInflater layoutInflater, @Nullable final ViewGroup viewGroup, final boolean attachToParent) {
        // Inflating against the parent with false gives the root layout params from the parent
        // without adding it. It also returns the layout root itself, which is what bind needs.
        final View inflate = layoutInflater.inflate(R.layout.cell_game_casino_header, viewGroup, false);
        // Attaching is done by hand, so the parent must be non-null when attachToParent is true.
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }
}
