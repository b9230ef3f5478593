/*
 * Shows a tournament leaderboard in which each row draws its rank, flag and name, bounty and chips
 * or prize from TournamentDisplayModel by position. The players list kept here is only used for
 * the row count and as the old side of a DiffUtil comparison, so updatePlayers decides which rows
 * are redrawn while the model decides what they show. The current player's row is bold on a
 * highlight colour, other rows alternate between two colours, and rows at or past the model's
 * current player count are faded.
 */
package com.elmedor.casinog.adapters;

import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.elmedor.casinog.databinding.PlayerListItemBinding;
import com.elmedor.casinog.utils.PlayerDiffCallback;
import com.elmedor.casinog.utils.StringUtils;
import com.elmedor.casinog.views.StyleBinder;
import com.elmedor.auth.JsonUtils;
import com.elmedor.auth.StyleManager2;
import com.elmedor.core.poker.TournamentDisplayModel;
import com.elmedor.mppoker.TournamentProvider;

import java.util.ArrayList;
import java.util.List;

import kotlin.text.StringsKt;

import org.jetbrains.annotations.NotNull;

import uspa.elmedor.casino.R;

public final class TournamentLeaderboardAdapter extends RecyclerView.Adapter<TournamentLeaderboardAdapter.PlayerViewHolder> {

    /**
     * Styles each row once, at creation, from the in-play players item style.
     */
    public static final class PlayerViewHolder extends RecyclerView.ViewHolder {
        @NotNull
        private final PlayerListItemBinding binding;

        public PlayerViewHolder(@NotNull PlayerListItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
            JsonObject config = JsonUtils.asObject(StyleManager2.getInstance().getStyle("poker-tournament-inplay-players-item-style"));
            StyleBinder.styleView(itemView, config);
        }

        @NotNull
        public final PlayerListItemBinding getBinding() {
            return binding;
        }
    }

    /**
     * Starts empty, so the list shows no rows until updatePlayers is called.
     */
    @NotNull
    private final List<TournamentProvider.Player> players = new ArrayList<>();

    @Override
    public void onBindViewHolder(@NotNull PlayerViewHolder holder, int position) {
        // Reads from the model, not from players. When it returns null, the row's text views are
        // cleared.
        TournamentProvider.Player data = TournamentDisplayModel.INSTANCE.getPlayer(position);
        int heroIndex = TournamentDisplayModel.INSTANCE.currentPlayerIndex();
        // The bounty column is filled only when the model's bounty is above zero; then a blank
        // bounty shows as "---", and otherwise the column is left empty.
        boolean bountyEnabled = TournamentDisplayModel.INSTANCE.bounty() > 0;
        PlayerListItemBinding binder = holder.getBinding();
        if (data != null) {
            // The country code is turned into a flag emoji and put before the name, separated by a
            // space.
            String country = StringUtils.countryCodeToFlagEmoji(data.getCountryCode());
            binder.rankText.setText(data.getRank());
            binder.playerText.setText(country + " " + data.getName());
            binder.bountyText.setText(bountyEnabled ? (StringsKt.isBlank(data.getBounty()) ? "---" : data.getBounty()) : "");
            binder.chipsText.setText(data.getChipsOrPrize());
        } else {
            binder.rankText.setText("");
            binder.playerText.setText("");
            binder.bountyText.setText("");
            binder.chipsText.setText("");
        }
        // The four texts are set bold on the current player's row and normal elsewhere; both cases
        // are set so a recycled row does not keep an old style.
        TextView playerText = binder.playerText;
        if (position == heroIndex) {
            playerText.setTypeface(null, Typeface.BOLD);
        } else {
            playerText.setTypeface(null, Typeface.NORMAL);
        }
        TextView chipsText = binder.chipsText;
        if (position == heroIndex) {
            chipsText.setTypeface(null, Typeface.BOLD);
        } else {
            chipsText.setTypeface(null, Typeface.NORMAL);
        }
        TextView bountyText = binder.bountyText;
        if (position == heroIndex) {
            bountyText.setTypeface(null, Typeface.BOLD);
        } else {
            bountyText.setTypeface(null, Typeface.NORMAL);
        }
        TextView rankText = binder.rankText;
        if (position == heroIndex) {
            rankText.setTypeface(null, Typeface.BOLD);
        } else {
            rankText.setTypeface(null, Typeface.NORMAL);
        }
        View rootLayout = binder.rootLayout;
        if (position == heroIndex) {
            rootLayout.setBackgroundColor(ContextCompat.getColor(rootLayout.getContext(), R.color.leaderboard_current_player));
        } else {
            // Stripes follow the raw position: with the current player at 2, position 4 gets
            // leaderboard_stripe and position 3 gets lobby_tab_background.
            if (position % 2 == 0) {
                rootLayout.setBackgroundColor(ContextCompat.getColor(rootLayout.getContext(), R.color.leaderboard_stripe));
            } else {
                rootLayout.setBackgroundColor(ContextCompat.getColor(rootLayout.getContext(), R.color.lobby_tab_background));
            }
        }
        // Rows past the current player count are shown faded
        rootLayout.setAlpha(position >= TournamentDisplayModel.INSTANCE.currPlayers() ? 0.5f : 1.0f);
    }

    @Override
    @NotNull
    public PlayerViewHolder onCreateViewHolder(@NotNull ViewGroup parent, int viewType) {
        PlayerListItemBinding binding = PlayerListItemBinding.inflate(LayoutInflater.from(parent.getContext()),
                parent, false);
        return new PlayerViewHolder(binding);
    }

    /**
     * The diff is computed against the old contents before they are replaced, and dispatched only
     * after players holds the new list, so getItemCount matches the changes RecyclerView is told
     * about.
     */
    public final void updatePlayers(@NotNull List<? extends TournamentProvider.Player> newPlayers) {
        DiffUtil.DiffResult diffResult = DiffUtil.calculateDiff(new PlayerDiffCallback(players, newPlayers));
        players.clear();
        players.addAll(newPlayers);
        diffResult.dispatchUpdatesTo(this);
    }

    @Override
    public int getItemCount() {
        return players.size();
    }
}
