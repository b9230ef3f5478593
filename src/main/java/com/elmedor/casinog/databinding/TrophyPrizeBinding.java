/*
 * Holds the prize text, title text and trophy image of a trophy prize layout with a
 * ConstraintLayout root, laid out the same way as PrizeItemBinding. bind casts the root and then
 * finds each child by id. It throws an exception naming the first id it cannot find, so a returned
 * binding always has every view set.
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

public final class TrophyPrizeBinding implements ViewBinding {

    @NonNull
    private final ConstraintLayout rootView;

    /**
     * Same object as rootView: the root cast to ConstraintLayout.
     */
    @NonNull
    public final ConstraintLayout layout;

    @NonNull
    public final TextView prizeText;

    @NonNull
    public final TextView titleText;

    @NonNull
    public final ImageView trophyIcon;

    private TrophyPrizeBinding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout layout,
                               @NonNull TextView prizeText, @NonNull TextView titleText,
                               @NonNull ImageView trophyIcon) {
        this.rootView = rootView;
        this.layout = layout;
        this.prizeText = prizeText;
        this.titleText = titleText;
        this.trophyIcon = trophyIcon;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static TrophyPrizeBinding bind(@NonNull View rootView) {
        // Cast before the block, so a root of another type throws ClassCastException before any
        // child is looked up.
        ConstraintLayout layout = (ConstraintLayout) rootView;

        int id;
        // id holds the current lookup's id, so a break reports the view that failed; for example,
        // a missing prize text breaks with id equal to R.id.prize.
        missingId:
        {
            id = R.id.prize;
            TextView prizeText = ViewBindings.findChildViewById(rootView, R.id.prize);
            if (prizeText == null) {
                break missingId;
            }

            // The title id is taken from com.appsflyer.R; the prize and trophy ids come from the
            // imported app R class.
            id = com.appsflyer.R.id.title;
            TextView titleText = ViewBindings.findChildViewById(rootView, com.appsflyer.R.id.title);
            if (titleText == null) {
                break missingId;
            }

            id = R.id.trophy;
            ImageView trophyIcon = ViewBindings.findChildViewById(rootView, R.id.trophy);
            if (trophyIcon == null) {
                break missingId;
            }

            return new TrophyPrizeBinding((ConstraintLayout) rootView, layout, prizeText, titleText,
                    trophyIcon);
        }
        // Only a break reaches this point; the failed id becomes its package:type/entry name in
        // the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

}
