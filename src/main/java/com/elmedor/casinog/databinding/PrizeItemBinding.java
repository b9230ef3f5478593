/*
 * Holds the prize text, title text and trophy image of a prize item laid out in a
 * ConstraintLayout. bind casts the root first and then finds each child by id. It throws an
 * exception naming the first id it cannot find, so a binding is returned only when all three
 * children are present.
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

public final class PrizeItemBinding implements ViewBinding {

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

    private PrizeItemBinding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout layout,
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
    public static PrizeItemBinding bind(@NonNull View rootView) {
        // The cast comes before any lookup, so a root of the wrong type throws ClassCastException
        // before missing children are checked.
        ConstraintLayout layout = (ConstraintLayout) rootView;

        int id;
        // id is set before each lookup, so breaking out on a null result leaves the failing id;
        // for example, a layout without the trophy breaks with id equal to R.id.trophy.
        missingId:
        {
            id = R.id.prize;
            TextView prizeText = ViewBindings.findChildViewById(rootView, R.id.prize);
            if (prizeText == null) {
                break missingId;
            }

            // The title id comes from com.appsflyer.R, while prize and trophy come from the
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

            return new PrizeItemBinding((ConstraintLayout) rootView, layout, prizeText, titleText,
                    trophyIcon);
        }
        // Only a break reaches this point; getResourceName gives the package:type/entry name for
        // the exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

}
