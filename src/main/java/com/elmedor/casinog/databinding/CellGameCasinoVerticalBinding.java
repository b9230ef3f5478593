/*
 * Gives typed, final references to the views of a vertical game cell whose root is a CardView.
 * inflate creates the layout from its resource, optionally adds it to a parent, and delegates to
 * bind. bind resolves fourteen children by id in a fixed sequence, and the first missing one ends
 * binding with a NullPointerException naming it. The resulting object only stores references and
 * adds no behaviour beyond getRoot.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elmedor.casinog.views.AspectRatioImageView;

import uspa.elmedor.casino.R;

public final class CellGameCasinoVerticalBinding implements ViewBinding {
    @NonNull
    public final AppCompatImageView albumIcon;
    @NonNull
    public final TextView betLimits;
    /**
     * Same object as the root: bind casts the root view into this field instead of searching
     * children.
     */
    @NonNull
    public final CardView cardView;
    @NonNull
    public final TextView casinoGameTitle;
    @NonNull
    public final ImageView freeSpinsIcon;
    /**
     * Bound as a required view like the others, so a layout without this guideline cannot be bound
     * at all.
     */
    @NonNull
    public final Guideline guideline;
    /**
     * Uses the project's AspectRatioImageView type. The view under the icon id must be that class
     * or a subclass, or the typed lookup throws ClassCastException.
     */
    @NonNull
    public final AspectRatioImageView icon;
    @NonNull
    public final TextView jackpot;
    @NonNull
    public final ConstraintLayout mainLayout;
    @NonNull
    public final ImageView marketingIcon;
    @NonNull
    public final AppCompatImageView multiplayerIcon;
    @NonNull
    private final CardView rootView;
    @NonNull
    public final TextView tag1;
    @NonNull
    public final TextView tag2;
    @NonNull
    public final TextView tag3;

    /**
     * The root arrives twice, as rootView and cardView. Several parameters share a type, so the
     * argument order in bind must match this list exactly.
     */
    private CellGameCasinoVerticalBinding(@NonNull CardView rootView2, @NonNull AppCompatImageView albumIcon2, @NonNull TextView betLimits2, @NonNull CardView cardView2, @NonNull TextView casinoGameTitle2, @NonNull ImageView freeSpinsIcon2, @NonNull Guideline guideline2, @NonNull AspectRatioImageView icon2, @NonNull TextView jackpot2, @NonNull ConstraintLayout mainLayout2, @NonNull ImageView marketingIcon2, @NonNull AppCompatImageView multiplayerIcon2, @NonNull TextView tag12, @NonNull TextView tag22, @NonNull TextView tag32) {
        this.rootView = rootView2;
        this.albumIcon = albumIcon2;
        this.betLimits = betLimits2;
        this.cardView = cardView2;
        this.casinoGameTitle = casinoGameTitle2;
        this.freeSpinsIcon = freeSpinsIcon2;
        this.guideline = guideline2;
        this.icon = icon2;
        this.jackpot = jackpot2;
        this.mainLayout = mainLayout2;
        this.marketingIcon = marketingIcon2;
        this.multiplayerIcon = multiplayerIcon2;
        this.tag1 = tag12;
        this.tag2 = tag22;
        this.tag3 = tag32;
    }

    @NonNull
    public CardView getRoot() {
        return this.rootView;
    }

    @NonNull
    public static CellGameCasinoVerticalBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.cell_game_casino_vertical, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // The view is added to parent before bind checks its children, so a failed bind can leave
        // it attached.
        return bind(root);
    }

    @NonNull
    public static CellGameCasinoVerticalBinding bind(@NonNull View rootView2) {
        // i always keeps the id of the latest lookup. When a check fails, the throw reports
        // exactly that view, for example R.id.guideline if the guideline is absent.
        int i = R.id.albumIcon;
        AppCompatImageView albumIcon2 = ViewBindings.findChildViewById(rootView2, i);
        if (albumIcon2 != null) {
            i = R.id.betLimits;
            TextView betLimits2 = ViewBindings.findChildViewById(rootView2, i);
            if (betLimits2 != null) {
                // The cast runs after two lookups have succeeded. A root that is not a CardView
                // then throws ClassCastException instead of the NullPointerException path.
                CardView cardView2 = (CardView) rootView2;
                i = R.id.casinoGameTitle;
                TextView casinoGameTitle2 = ViewBindings.findChildViewById(rootView2, i);
                if (casinoGameTitle2 != null) {
                    i = R.id.freeSpinsIcon;
                    ImageView freeSpinsIcon2 = ViewBindings.findChildViewById(rootView2, i);
                    if (freeSpinsIcon2 != null) {
                        i = R.id.guideline;
                        Guideline guideline2 = ViewBindings.findChildViewById(rootView2, i);
                        if (guideline2 != null) {
                            // This id comes from the com.appsflyer.R class rather than the app's
                            // R. Both the lookup and any error message use the resource that id
                            // identifies.
                            i = com.appsflyer.R.id.icon;
                            AspectRatioImageView icon2 = ViewBindings.findChildViewById(rootView2, i);
                            if (icon2 != null) {
                                i = R.id.jackpot;
                                TextView jackpot2 = ViewBindings.findChildViewById(rootView2, i);
                                if (jackpot2 != null) {
                                    i = R.id.mainLayout;
                                    ConstraintLayout mainLayout2 = ViewBindings.findChildViewById(rootView2, i);
                                    if (mainLayout2 != null) {
                                        i = R.id.marketingIcon;
                                        ImageView marketingIcon2 = ViewBindings.findChildViewById(rootView2, i);
                                        if (marketingIcon2 != null) {
                                            i = R.id.multiplayerIcon;
                                            AppCompatImageView multiplayerIcon2 = ViewBindings.findChildViewById(rootView2, i);
                                            if (multiplayerIcon2 != null) {
                                                i = R.id.tag1;
                                                TextView tag12 = ViewBindings.findChildViewById(rootView2, i);
                                                if (tag12 != null) {
                                                    i = R.id.tag2;
                                                    TextView tag22 = ViewBindings.findChildViewById(rootView2, i);
                                                    if (tag22 != null) {
                                                        i = R.id.tag3;
                                                        TextView tag32 = ViewBindings.findChildViewById(rootView2, i);
                                                        if (tag32 != null) {
                                                            // Reached only when all fourteen lookups succeeded,
                                                            // which guarantees every @NonNull field receives a
                                                            // view.
                                                            return new CellGameCasinoVerticalBinding(cardView2, albumIcon2, betLimits2, cardView2, casinoGameTitle2, freeSpinsIcon2, guideline2, icon2, jackpot2, mainLayout2, marketingIcon2, multiplayerIcon2, tag12, tag22, tag32);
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
        // Only reached after a null lookup. getResourceName converts the int held in i into a
        // readable, package-qualified resource name.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView2.getResources().getResourceName(i)));
    }
}
