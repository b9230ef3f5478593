/*
 * Binds an already inflated races promo view tree to typed fields, with a ConstraintLayout as the
 * root. bind is the only factory, so callers inflate the layout themselves and pass its root in.
 * The six required children are resolved one after another. Any missing child aborts construction
 * with an exception naming it, and getRoot returns the root that is also public as rootLayout.
 */
package com.elmedor.casinog.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import uspa.elmedor.casino.R;

public final class RacesPromoBinding implements ViewBinding {
    @NonNull
    public final ImageButton btnSeeAllRaces;
    @NonNull
    public final ImageView casinoRacesLogo;
    @NonNull
    public final ConstraintLayout rootLayout;
    /**
     * This refers to the same object as rootLayout; both constructor arguments come from one cast
     * of rootView.
     */
    @NonNull
    private final ConstraintLayout rootView;
    @NonNull
    public final ImageView racesPromoBanner;
    @NonNull
    public final CardView tcWidget;
    @NonNull
    public final Button termsConditions;
    @NonNull
    public final ImageView ukBanner;

    private RacesPromoBinding(@NonNull ConstraintLayout rootView, @NonNull ImageButton btnSeeAllRaces, @NonNull ImageView casinoRacesLogo, @NonNull ConstraintLayout rootLayout, @NonNull ImageView racesPromoBanner, @NonNull CardView tcWidget, @NonNull Button termsConditions, @NonNull ImageView ukBanner) {
        this.rootView = rootView;
        this.btnSeeAllRaces = btnSeeAllRaces;
        this.casinoRacesLogo = casinoRacesLogo;
        this.rootLayout = rootLayout;
        this.racesPromoBanner = racesPromoBanner;
        this.tcWidget = tcWidget;
        this.termsConditions = termsConditions;
        this.ukBanner = ukBanner;
    }

    @NonNull
    public static RacesPromoBinding bind(@NonNull View rootView) {
        // id records the id of each lookup just before it is attempted. If everything up to
        // tcWidget is found but termsConditions is missing, id ends as R.id.termsConditions, and
        // that is the name in the exception text.
        int id = R.id.btnSeeAllRaces;
        ImageButton btnSeeAllRaces = ViewBindings.findChildViewById(rootView, R.id.btnSeeAllRaces);
        if (btnSeeAllRaces != null) {
            id = R.id.casinoRacesLogo;
            ImageView casinoRacesLogo = ViewBindings.findChildViewById(rootView, R.id.casinoRacesLogo);
            if (casinoRacesLogo != null) {
                // findChildViewById skips the root itself, so the root is obtained by a cast. This
                // runs after btnSeeAllRaces and casinoRacesLogo are found, and a
                // non-ConstraintLayout root fails here with ClassCastException.
                ConstraintLayout rootLayout = (ConstraintLayout) rootView;
                id = R.id.racesPromoBanner;
                ImageView racesPromoBanner = ViewBindings.findChildViewById(rootView, R.id.racesPromoBanner);
                if (racesPromoBanner != null) {
                    id = R.id.tcWidget;
                    CardView tcWidget = ViewBindings.findChildViewById(rootView, R.id.tcWidget);
                    if (tcWidget != null) {
                        id = R.id.termsConditions;
                        Button termsConditions = ViewBindings.findChildViewById(rootView, R.id.termsConditions);
                        if (termsConditions != null) {
                            id = R.id.ukBanner;
                            ImageView ukBanner = ViewBindings.findChildViewById(rootView, R.id.ukBanner);
                            if (ukBanner != null) {
                                return new RacesPromoBinding(rootLayout, btnSeeAllRaces, casinoRacesLogo, rootLayout, racesPromoBanner, tcWidget, termsConditions, ukBanner);
                            }
                        }
                    }
                }
            }
        }
        // The message joins a fixed prefix with the package-qualified resource name of the missing
        // id.
        String resourceName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @NonNull
    @Override
    public ConstraintLayout getRoot() {
        return this.rootView;
    }
}
