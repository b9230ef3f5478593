/*
 * Gives typed, final references to the views of a live-casino game header cell whose root is a
 * CardView. inflate builds the layout, optionally adds it to a parent, then hands the new root to
 * bind. bind resolves sixteen child views by id in a fixed order and stops at the first one that
 * is absent. A missing view is reported as a NullPointerException carrying that view's resource
 * name. Callers then reach every child through the public fields, and reach the root through
 * getRoot.
 */
package com.elmedor.casinog.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elmedor.casinog.views.LiveCasinoBannerView;

import uspa.elmedor.casino.R;

public final class CellGameCasinoHeaderLiveCasinoBinding implements ViewBinding {
    @NonNull
    public final ImageView albumIcon;
    @NonNull
    public final TextView betLimits;
    @NonNull
    public final TextView blackjackMessageBanner;
    /**
     * Same object as the root: bind casts the root view into this field rather than looking it up.
     */
    @NonNull
    public final CardView cardView;
    @NonNull
    public final TextView casinoGameTitle;
    @NonNull
    public final ImageView freeSpinsIcon;
    /**
     * Declared as a plain ImageView. The view found under the icon id must be an ImageView or a
     * subclass, or assignment in bind fails with ClassCastException.
     */
    @NonNull
    public final ImageView icon;
    @NonNull
    public final TextView jackpot;
    @NonNull
    public final ImageView multiplayerIcon;
    @NonNull
    public final TextView multiplayerText;
    /**
     * Holds the project's own banner view type. The layout must place a LiveCasinoBannerView under
     * this id for binding to succeed.
     */
    @NonNull
    public final LiveCasinoBannerView rouletteBannerView;
    @NonNull
    private final CardView rootView;
    @NonNull
    public final TextView tableOpensCountdown;
    @NonNull
    public final TextView tag1;
    @NonNull
    public final TextView tag2;
    @NonNull
    public final TextView tag3;
    @NonNull
    public final ConstraintLayout topBanner;

    /**
     * Takes the root twice, as rootView and as cardView. Arguments must follow this exact order,
     * which bind's constructor call mirrors; two adjacent TextView parameters swapped would
     * compile silently and bind the wrong views.
     */
    private CellGameCasinoHeaderLiveCasinoBinding(@NonNull CardView rootView2, @NonNull ImageView albumIcon2, @NonNull TextView betLimits2, @NonNull TextView blackjackMessageBanner2, @NonNull CardView cardView2, @NonNull TextView casinoGameTitle2, @NonNull ImageView freeSpinsIcon2, @NonNull ImageView icon2, @NonNull TextView jackpot2, @NonNull ImageView multiplayerIcon2, @NonNull TextView multiplayerText2, @NonNull LiveCasinoBannerView rouletteBannerView2, @NonNull TextView tableOpensCountdown2, @NonNull TextView tag12, @NonNull TextView tag22, @NonNull TextView tag32, @NonNull ConstraintLayout topBanner2) {
        this.rootView = rootView2;
        this.albumIcon = albumIcon2;
        this.betLimits = betLimits2;
        this.blackjackMessageBanner = blackjackMessageBanner2;
        this.cardView = cardView2;
        this.casinoGameTitle = casinoGameTitle2;
        this.freeSpinsIcon = freeSpinsIcon2;
        this.icon = icon2;
        this.jackpot = jackpot2;
        this.multiplayerIcon = multiplayerIcon2;
        this.multiplayerText = multiplayerText2;
        this.rouletteBannerView = rouletteBannerView2;
        this.tableOpensCountdown = tableOpensCountdown2;
        this.tag1 = tag12;
        this.tag2 = tag22;
        this.tag3 = tag32;
        this.topBanner = topBanner2;
    }

    @NonNull
    public CardView getRoot() {
        return this.rootView;
    }

    @NonNull
    public static CellGameCasinoHeaderLiveCasinoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent while not attaching still lets the inflater build layout params for the
        // root that suit that parent type.
        View root = inflater.inflate(R.layout.cell_game_casino_header_live_casino, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // Binding runs after any addView, so a layout missing a required child is already attached
        // to parent by the time bind throws.
        return bind(root);
    }

    @NonNull
    public static CellGameCasinoHeaderLiveCasinoBinding bind(@NonNull View rootView2) {
        // i tracks the id of the most recent lookup and is what the final throw reports. For
        // example, if tag2 is absent, i equals R.id.tag2 when the chain falls through.
        int i = R.id.albumIcon;
        ImageView albumIcon2 = ViewBindings.findChildViewById(rootView2, i);
        if (albumIcon2 != null) {
            i = R.id.betLimits;
            TextView betLimits2 = ViewBindings.findChildViewById(rootView2, i);
            if (betLimits2 != null) {
                i = R.id.blackjackMessageBanner;
                TextView blackjackMessageBanner2 = ViewBindings.findChildViewById(rootView2, i);
                if (blackjackMessageBanner2 != null) {
                    // The root cast is placed after the first three lookups. If the root is not a
                    // CardView, ClassCastException is thrown only when those three children were
                    // found.
                    CardView cardView2 = (CardView) rootView2;
                    i = R.id.casinoGameTitle;
                    TextView casinoGameTitle2 = ViewBindings.findChildViewById(rootView2, i);
                    if (casinoGameTitle2 != null) {
                        i = R.id.freeSpinsIcon;
                        ImageView freeSpinsIcon2 = ViewBindings.findChildViewById(rootView2, i);
                        if (freeSpinsIcon2 != null) {
                            // This id is read from the com.appsflyer.R class, not from the app's
                            // own R. The lookup and the error message both use whatever resource
                            // that id names.
                            i = com.appsflyer.R.id.icon;
                            ImageView icon2 = ViewBindings.findChildViewById(rootView2, i);
                            if (icon2 != null) {
                                i = R.id.jackpot;
                                TextView jackpot2 = ViewBindings.findChildViewById(rootView2, i);
                                if (jackpot2 != null) {
                                    i = R.id.multiplayerIcon;
                                    ImageView multiplayerIcon2 = ViewBindings.findChildViewById(rootView2, i);
                                    if (multiplayerIcon2 != null) {
                                        i = R.id.multiplayerText;
                                        TextView multiplayerText2 = ViewBindings.findChildViewById(rootView2, i);
                                        if (multiplayerText2 != null) {
                                            i = R.id.rouletteBannerView;
                                            // findChildViewById is generic, so the declared
                                            // variable type picks the cast. A view of another
                                            // class under this id fails with ClassCastException,
                                            // not with the null path.
                                            LiveCasinoBannerView rouletteBannerView2 = ViewBindings.findChildViewById(rootView2, i);
                                            if (rouletteBannerView2 != null) {
                                                i = R.id.tableOpensCountdown;
                                                TextView tableOpensCountdown2 = ViewBindings.findChildViewById(rootView2, i);
                                                if (tableOpensCountdown2 != null) {
                                                    i = R.id.tag1;
                                                    TextView tag12 = ViewBindings.findChildViewById(rootView2, i);
                                                    if (tag12 != null) {
                                                        i = R.id.tag2;
                                                        TextView tag22 = ViewBindings.findChildViewById(rootView2, i);
                                                        if (tag22 != null) {
                                                            i = R.id.tag3;
                                                            TextView tag32 = ViewBindings.findChildViewById(rootView2, i);
                                                            if (tag32 != null) {
                                                                i = R.id.topBanner;
                                                                ConstraintLayout topBanner2 = ViewBindings.findChildViewById(rootView2, i);
                                                                if (topBanner2 != null) {
                                                                    // Reached only when all sixteen lookups returned
                                                                    // non-null values, so every @NonNull field is
                                                                    // filled.
                                                                    return new CellGameCasinoHeaderLiveCasinoBinding(cardView2, albumIcon2, betLimits2, blackjackMessageBanner2, cardView2, casinoGameTitle2, freeSpinsIcon2, icon2, jackpot2, multiplayerIcon2, multiplayerText2, rouletteBannerView2, tableOpensCountdown2, tag12, tag22, tag32, topBanner2);
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // The message is built from the resources of the view being bound, and includes the full
        // package-qualified name of the missing id.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView2.getResources().getResourceName(i)));
    }
}
