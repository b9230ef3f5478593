/*
 * Holds typed references to a sticky list view with a FrameLayout root. It includes a
 * RecyclerView, a sticky row, and four pairs of value and label TextViews for rank, player, chips
 * and bounty. bind is the only entry point, so the layout must already be inflated elsewhere. bind
 * resolves fourteen children by id in a fixed order. The first missing child ends binding with a
 * NullPointerException that names its id.
 */
package com.elmedor.casinog.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import uspa.elmedor.casino.R;

public final class StickyListBinding implements ViewBinding {
    @NonNull
    public final LinearLayout backgroundFrame;
    @NonNull
    public final TextView bountyLabel;
    @NonNull
    public final TextView bountyText;
    @NonNull
    public final TextView chipsLabel;
    @NonNull
    public final TextView chipsText;
    /**
     * A child FrameLayout found by id, distinct from the root even though it shares the root's
     * type.
     */
    @NonNull
    public final FrameLayout flListContainer;
    @NonNull
    public final LinearLayout llLabelContainer;
    @NonNull
    public final LinearLayout llStickyItem;
    @NonNull
    public final ConstraintLayout mainLayout;
    @NonNull
    public final TextView playerLabel;
    @NonNull
    public final TextView playerText;
    @NonNull
    public final TextView rankLabel;
    @NonNull
    public final TextView rankText;
    @NonNull
    public final RecyclerView rvRecyclerView;
    /**
     * Unlike several other bindings, the root is stored only here and is not also exposed as a
     * public child field.
     */
    @NonNull
    private final FrameLayout rootView;

    /**
     * Parameter order groups the TextViews as value then label per pair, which differs from field
     * declaration order. All eight TextView parameters share a type, so a swapped argument in bind
     * compiles silently and binds the wrong view.
     */
    private StickyListBinding(@NonNull FrameLayout rootView2, @NonNull LinearLayout backgroundFrame2, @NonNull FrameLayout flListContainer2, @NonNull LinearLayout llLabelContainer2, @NonNull LinearLayout llStickyItem2, @NonNull ConstraintLayout mainLayout2, @NonNull RecyclerView rvRecyclerView2, @NonNull TextView bountyText2, @NonNull TextView bountyLabel2, @NonNull TextView chipsText2, @NonNull TextView chipsLabel2, @NonNull TextView playerText2, @NonNull TextView playerLabel2, @NonNull TextView rankText2, @NonNull TextView rankLabel2) {
        this.rootView = rootView2;
        this.backgroundFrame = backgroundFrame2;
        this.flListContainer = flListContainer2;
        this.llLabelContainer = llLabelContainer2;
        this.llStickyItem = llStickyItem2;
        this.mainLayout = mainLayout2;
        this.rvRecyclerView = rvRecyclerView2;
        this.bountyText = bountyText2;
        this.bountyLabel = bountyLabel2;
        this.chipsText = chipsText2;
        this.chipsLabel = chipsLabel2;
        this.playerText = playerText2;
        this.playerLabel = playerLabel2;
        this.rankText = rankText2;
        this.rankLabel = rankLabel2;
    }

    @NonNull
    public FrameLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static StickyListBinding bind(@NonNull View rootView2) {
        // i records the id of each lookup in turn. For example, if tvChipsLabel is absent, i
        // equals R.id.tvChipsLabel when control reaches the throw.
        int i = R.id.backgroundFrame;
        LinearLayout backgroundFrame2 = ViewBindings.findChildViewById(rootView2, i);
        if (backgroundFrame2 != null) {
            i = R.id.flListContainer;
            FrameLayout flListContainer2 = ViewBindings.findChildViewById(rootView2, i);
            if (flListContainer2 != null) {
                i = R.id.llLabelContainer;
                LinearLayout llLabelContainer2 = ViewBindings.findChildViewById(rootView2, i);
                if (llLabelContainer2 != null) {
                    i = R.id.llStickyItem;
                    LinearLayout llStickyItem2 = ViewBindings.findChildViewById(rootView2, i);
                    if (llStickyItem2 != null) {
                        i = R.id.mainLayout;
                        ConstraintLayout mainLayout2 = ViewBindings.findChildViewById(rootView2, i);
                        if (mainLayout2 != null) {
                            i = R.id.rvRecyclerView;
                            RecyclerView rvRecyclerView2 = ViewBindings.findChildViewById(rootView2, i);
                            if (rvRecyclerView2 != null) {
                                // The layout ids use a tv prefix, while the fields drop it:
                                // tvBounty fills bountyText and tvBountyLabel fills bountyLabel.
                                // The same pattern holds for chips, player and rank.
                                i = R.id.tvBounty;
                                TextView bountyText2 = ViewBindings.findChildViewById(rootView2, i);
                                if (bountyText2 != null) {
                                    i = R.id.tvBountyLabel;
                                    TextView bountyLabel2 = ViewBindings.findChildViewById(rootView2, i);
                                    if (bountyLabel2 != null) {
                                        i = R.id.tvChips;
                                        TextView chipsText2 = ViewBindings.findChildViewById(rootView2, i);
                                        if (chipsText2 != null) {
                                            i = R.id.tvChipsLabel;
                                            TextView chipsLabel2 = ViewBindings.findChildViewById(rootView2, i);
                                            if (chipsLabel2 != null) {
                                                i = R.id.tvPlayer;
                                                TextView playerText2 = ViewBindings.findChildViewById(rootView2, i);
                                                if (playerText2 != null) {
                                                    i = R.id.tvPlayerLabel;
                                                    TextView playerLabel2 = ViewBindings.findChildViewById(rootView2, i);
                                                    if (playerLabel2 != null) {
                                                        i = R.id.tvRank;
                                                        TextView rankText2 = ViewBindings.findChildViewById(rootView2, i);
                                                        if (rankText2 != null) {
                                                            i = R.id.tvRankLabel;
                                                            TextView rankLabel2 = ViewBindings.findChildViewById(rootView2, i);
                                                            if (rankLabel2 != null) {
                                                                // The root is cast only after all fourteen lookups
                                                                // succeed. A root that is not a FrameLayout throws
                                                                // ClassCastException here rather than a
                                                                // NullPointerException.
                                                                return new StickyListBinding((FrameLayout) rootView2, backgroundFrame2, flListContainer2, llLabelContainer2, llStickyItem2, mainLayout2, rvRecyclerView2, bountyText2, bountyLabel2, chipsText2, chipsLabel2, playerText2, playerLabel2, rankText2, rankLabel2);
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
        // Reached only on a null lookup. getResourceName turns the int in i into its
        // package-qualified name for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView2.getResources().getResourceName(i)));
    }
}
