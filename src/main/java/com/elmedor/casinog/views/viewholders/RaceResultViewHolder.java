/*
 * Renders one completed casino race row: the game name, the user's rank, the prize or an empty
 * placeholder, the end date, and a tap that opens the leaderboard. The constructor looks up the
 * views once and applies the "races_completed" style to the whole item. bindRace takes the race at
 * a position in the shared list, finds the user's leaderboard entry with findMatchingRace, and
 * fills each view, skipping any the layout lacks.
 */
package com.elmedor.casinog.views.viewholders;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.elmedor.casinog.adapters.CasinoRacesAdapter;
import com.elmedor.casinog.views.StyleBinder;
import com.elmedor.auth.JsonUtils;
import com.elmedor.auth.StyleManager2;
import com.elmedor.auth.TextResources;
import com.elmedor.mf.casinoraces.models.CasinoRace;
import com.elmedor.mf.casinoraces.models.LeaderboardEntry;
import com.elmedor.mf.casinoraces.models.RaceStakeType;
import com.elmedor.mf.casinoraces.models.UserRacePrize;

import java.text.DateFormat;
import java.util.List;

import org.jetbrains.annotations.NotNull;

import uspa.elmedor.casino.R;

public final class RaceResultViewHolder extends RaceRowViewHolder {
    private final TextView gameNameView;
    private final View mainLayout;
    private final TextView rankView;
    @NotNull
    private final List<CasinoRace> raceList;
    private final TextView rewardEmptyView;
    private final ImageView rewardIconView;
    private final TextView rewardView;
    private final TextView dateStartedView;

    public RaceResultViewHolder(@NotNull View view, @NotNull List<CasinoRace> list) {
        super(view);
        this.raceList = list;
        this.gameNameView = view.findViewById(R.id.tvGameName);
        this.rankView = view.findViewById(R.id.tvRank);
        this.rewardView = view.findViewById(R.id.tvReward);
        this.rewardEmptyView = view.findViewById(R.id.tvRewardEmpty);
        this.dateStartedView = view.findViewById(R.id.tvDateStarted);
        this.rewardIconView = view.findViewById(R.id.ivRewardIcon);
        this.mainLayout = view.findViewById(R.id.mainLayout);
        // The style is applied once at construction, and later binds do not restyle the view.
        JsonObject asObject = JsonUtils.asObject(StyleManager2.getInstance().getStyle("races_completed"));
        StyleBinder.styleView(view, asObject);
    }

    private static final void onRaceClicked(CasinoRace casinoRace, View view) {
        // A finished race opens its leaderboard.
        CasinoRacesAdapter.openLeaderboard(casinoRace);
    }

    public final void bindRace(int position) {
        // The position must be within raceList, otherwise get throws.
        CasinoRace casinoRace = this.raceList.get(position);
        TextView textView = this.gameNameView;
        if (textView != null) {
            textView.setText(casinoRace.getName());
        }
        LeaderboardEntry leaderboardEntry = findMatchingRace(casinoRace);
        int rank = leaderboardEntry.getRank();
        TextView rankText = this.rankView;
        if (rankText != null) {
            // A rank of 0 or less shows the holder's empty value instead. A rank of 3 shows "3"
            // inside the translated "Rank" string.
            String rankValue = rank > 0 ? String.valueOf(rank) : getEmptyValue();
            rankText.setText(TextResources.translate("TXTMOB_RankX_N0", rankValue));
        }
        UserRacePrize userRacePrize = leaderboardEntry.getUserRacePrize();
        boolean showEmpty = true;
        // A prize counts only when its amount is above zero, so a zero-amount prize takes the
        // empty branch.
        boolean hasPrize = userRacePrize != null && userRacePrize.getAmount() > 0L;
        if (hasPrize) {
            if (userRacePrize != null) {
                // The prize type string must match a RaceStakeType constant name, because valueOf
                // throws IllegalArgumentException on any other value.
                RaceStakeType stakeType = RaceStakeType.valueOf(userRacePrize.getType());
                bindPrize(stakeType, userRacePrize.getCurrency(), userRacePrize.getAmount(), this.rewardView, this.rewardIconView);
            }
        } else {
            ImageView imageView = this.rewardIconView;
            if (imageView != null) {
                // Without a prize the icon is hidden and the placeholder text is set. The reward
                // text keeps its old content but is hidden just below.
                imageView.setVisibility(View.GONE);
            }
            TextView emptyText = this.rewardEmptyView;
            if (emptyText != null) {
                emptyText.setText(getEmptyValue());
            }
        }
        // Exactly one of the reward text and the empty text is VISIBLE; the other is GONE.
        TextView rewardText = this.rewardView;
        if (rewardText != null) {
            rewardText.setVisibility(hasPrize ? View.VISIBLE : View.GONE);
        }
        TextView emptyView = this.rewardEmptyView;
        if (emptyView != null) {
            if (hasPrize) {
                showEmpty = false;
            }
            emptyView.setVisibility(showEmpty ? View.VISIBLE : View.GONE);
        }

        TextView dateText = this.dateStartedView;
        if (dateText != null) {
            // Medium date and short time, in the default locale.
            dateText.setText(DateFormat.getDateTimeInstance(DateFormat.MEDIUM, DateFormat.SHORT).format(Long.valueOf(casinoRace.getEndTime())));
        }

        View view = this.mainLayout;
        if (view != null) {
            // The listener is replaced on every bind, so a recycled row opens the race it is
            // showing now.
            view.setOnClickListener(clicked -> onRaceClicked(casinoRace, clicked));
        }
    }
}
