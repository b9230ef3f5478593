/*
 * Holds the views of one leaderboard row inflated from casino_races_leaderboard_row: a TableRow
 * root with a wreath ConstraintLayout, three images and four value text views. Both inflate
 * overloads end in bind. bind resolves the eight children in a fixed order and returns a complete
 * binding or throws, naming the first id that was not found.
 */
package com.elmedor.casinog.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TableRow;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import uspa.elmedor.casino.R;

public final class LeaderboardRowBinding implements ViewBinding {
    @NonNull
    private final TableRow rootView;
    /**
     * The fields carry descriptive names while the layout ids are short forms such as clWreath and
     * tvValuePlayer; bind maps each id to its field.
     */
    @NonNull
    public final ConstraintLayout wreathLayout;
    @NonNull
    public final ImageView leaderboardCupImage;
    @NonNull
    public final ImageView wreathLeftImage;
    @NonNull
    public final ImageView wreathRightImage;
    @NonNull
    public final TextView playerValueText;
    @NonNull
    public final TextView prizeValueText;
    @NonNull
    public final TextView rankValueText;
    @NonNull
    public final TextView scoreValueText;

    private LeaderboardRowBinding(@NonNull TableRow rootView, @NonNull ConstraintLayout wreathLayout, @NonNull ImageView leaderboardCupImage, @NonNull ImageView wreathLeftImage, @NonNull ImageView wreathRightImage, @NonNull TextView playerValueText, @NonNull TextView prizeValueText, @NonNull TextView rankValueText, @NonNull TextView scoreValueText) {
        this.rootView = rootView;
        this.wreathLayout = wreathLayout;
        this.leaderboardCupImage = leaderboardCupImage;
        this.wreathLeftImage = wreathLeftImage;
        this.wreathRightImage = wreathRightImage;
        this.playerValueText = playerValueText;
        this.prizeValueText = prizeValueText;
        this.rankValueText = rankValueText;
        this.scoreValueText = scoreValueText;
    }

    @NonNull
    public static LeaderboardRowBinding bind(@NonNull View rootView) {
        // Eight lookups run in the order clWreath, ivLeaderBoardCup, ivWreathLeft, ivWreathRight,
        // tvValuePlayer, tvValuePrize, tvValueRank, tvValueScore; for example, with only
        // tvValueRank missing, the first six succeed, id ends as R.id.tvValueRank and the
        // exception names it.
        int id = R.id.clWreath;
        ConstraintLayout clWreath = ViewBindings.findChildViewById(rootView, R.id.clWreath);
        if (clWreath != null) {
            id = R.id.ivLeaderBoardCup;
            ImageView ivLeaderBoardCup = ViewBindings.findChildViewById(rootView, R.id.ivLeaderBoardCup);
            if (ivLeaderBoardCup != null) {
                id = R.id.ivWreathLeft;
                ImageView ivWreathLeft = ViewBindings.findChildViewById(rootView, R.id.ivWreathLeft);
                if (ivWreathLeft != null) {
                    id = R.id.ivWreathRight;
                    ImageView ivWreathRight = ViewBindings.findChildViewById(rootView, R.id.ivWreathRight);
                    if (ivWreathRight != null) {
                        id = R.id.tvValuePlayer;
                        TextView tvValuePlayer = ViewBindings.findChildViewById(rootView, R.id.tvValuePlayer);
                        if (tvValuePlayer != null) {
                            id = R.id.tvValuePrize;
                            TextView tvValuePrize = ViewBindings.findChildViewById(rootView, R.id.tvValuePrize);
                            if (tvValuePrize != null) {
                                id = R.id.tvValueRank;
                                TextView tvValueRank = ViewBindings.findChildViewById(rootView, R.id.tvValueRank);
                                if (tvValueRank != null) {
                                    id = R.id.tvValueScore;
                                    TextView tvValueScore = ViewBindings.findChildViewById(rootView, R.id.tvValueScore);
                                    if (tvValueScore != null) {
                                        // The constructor takes four TextViews in a row and three
                                        // ImageViews in a row, so only the argument order here
                                        // (player, prize, rank, score) keeps each field tied to
                                        // the right view; a reordering would still compile.
                                        return new LeaderboardRowBinding((TableRow) rootView, clWreath, ivLeaderBoardCup, ivWreathLeft, ivWreathRight, tvValuePlayer, tvValuePrize, tvValueRank, tvValueScore);
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        String resourceName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    /**
     * Passes a null parent, so the row gets no parent-derived layout params and is never attached.
     */
    @NonNull
    public static LeaderboardRowBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LeaderboardRowBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Attaching is done with addView after inflation rather than through the inflater, so bind
        // always receives the row itself as root instead of the parent; a true flag requires a
        // non-null parent.
        View root = inflater.inflate(R.layout.casino_races_leaderboard_row, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Returns the TableRow that bind received, attached to a parent only if inflate was asked to
     * attach it.
     */
    @NonNull
    public TableRow getRoot() {
        return this.rootView;
    }
}
