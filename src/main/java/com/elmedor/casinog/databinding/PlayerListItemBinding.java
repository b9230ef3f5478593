/*
 * Binds a LinearLayout root that holds four TextViews: bounty, chips, player and rank. inflate
 * builds the layout and passes it to bind. bind casts the root, looks up the four texts by ID in a
 * fixed order, and returns a populated instance or throws naming the first missing ID.
 */
package com.elmedor.casinog.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import uspa.elmedor.casino.R;

public final class PlayerListItemBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;
    @NonNull
    public final TextView bountyText;
    @NonNull
    public final TextView chipsText;
    /**
     * This is the same object as rootView, because bind passes the cast root for both.
     */
    @NonNull
    public final LinearLayout rootLayout;
    @NonNull
    public final TextView playerText;
    @NonNull
    public final TextView rankText;

    private PlayerListItemBinding(@NonNull LinearLayout rootView, 
                                  @NonNull LinearLayout rootLayout, 
                                  @NonNull TextView bountyText, 
                                  @NonNull TextView chipsText, 
                                  @NonNull TextView playerText, 
                                  @NonNull TextView rankText) {
        this.rootView = rootView;
        this.bountyText = bountyText;
        this.chipsText = chipsText;
        this.rootLayout = rootLayout;
        this.playerText = playerText;
        this.rankText = rankText;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static PlayerListItemBinding bind(@NonNull View view) {
        // The cast runs before any lookup, so a root of the wrong class throws ClassCastException
        // even if all four texts exist.
        LinearLayout rootView = (LinearLayout) view;
        // viewId tracks the lookup in progress. For example, if tvBounty and tvChips resolve but
        // tvPlayer does not, the message below names tvPlayer.
        int viewId = R.id.tvBounty;
        TextView bountyText = ViewBindings.findChildViewById(view, R.id.tvBounty);
        if (bountyText != null) {
            viewId = R.id.tvChips;
            TextView chipsText = ViewBindings.findChildViewById(view, R.id.tvChips);
            if (chipsText != null) {
                viewId = R.id.tvPlayer;
                TextView playerText = ViewBindings.findChildViewById(view, R.id.tvPlayer);
                if (playerText != null) {
                    viewId = R.id.tvRank;
                    TextView rankText = ViewBindings.findChildViewById(view, R.id.tvRank);
                    if (rankText != null) {
                        return new PlayerListItemBinding(rootView, rootView, bountyText, chipsText, playerText, rankText);
                    }
                }
            }
        }
        // getResourceName converts the int ID into the full resource name used in the message.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(viewId)));
    }

    @NonNull
    public static PlayerListItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The layout is inflated unattached so that the layout root, not the parent, reaches bind.
        // When attachToParent is true, parent must be non-null.
        View layoutView = inflater.inflate(R.layout.player_list_item, parent, false);
        if (attachToParent) {
            parent.addView(layoutView);
        }
        return bind(layoutView);
    }
}
