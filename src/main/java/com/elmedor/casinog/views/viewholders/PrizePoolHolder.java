/*
 * Fills four label and value pairs, laid out as north, west, east and south. They show the
 * tournament's total prizes, prize pool remainder, bounty prize and prize fee. The JSON row is
 * only passed to the base bind; every value comes from TournamentDisplayModel.
 */
package com.elmedor.casinog.views.viewholders;

import android.view.View;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.elmedor.auth.TextResources;
import com.elmedor.casinog.databinding.CompassLabelsBinding;
import com.elmedor.core.poker.TournamentDisplayModel;
import com.elmedor.mppoker.PKRMysteryBountyType;

import org.jetbrains.annotations.NotNull;

public final class PrizePoolHolder extends CasinoBaseViewHolder {
    @NotNull
    private final CompassLabelsBinding binding;

    public PrizePoolHolder(@NotNull View view, @NotNull String styleKey) {
        super(view, styleKey, false);
        this.binding = CompassLabelsBinding.bind(view);
    }

    @Override
    public void bindData(@NotNull JsonObject jsonObject, int position) {
        super.bindData(jsonObject, position);
        CompassLabelsBinding compassLabelsBinding = this.binding;
        compassLabelsBinding.northLabel.setText(TextResources.translate("TXTMOB_Total_Prizes"));
        TextView textView = compassLabelsBinding.northValue;
        TournamentDisplayModel companion = TournamentDisplayModel.INSTANCE;
        textView.setText(companion.prizePoolText());
        compassLabelsBinding.westLabel.setText(TextResources.translate("TXTCLI_Prize_Pool"));
        compassLabelsBinding.westValue.setText(companion.prizePoolRemainderText());
        // Any bounty type other than PKRMBT_None switches the east and south labels to their
        // mystery bounty wording. The values use the same calls either way.
        boolean mysteryBounty = companion.mysteryBountyType() != PKRMysteryBountyType.PKRMBT_None;
        compassLabelsBinding.eastLabel.setText(TextResources.translate(mysteryBounty ? "TXTCLI_Mystery_Bounties_2" : "TXTCLI_Bounties"));
        compassLabelsBinding.eastValue.setText(companion.bountyPrizeText());
        compassLabelsBinding.southLabel.setText(TextResources.translate(mysteryBounty ? "TXTCLI_Mystery_Bounty_Contribution" : "TXTMOB_Bounty_Contribution"));
        compassLabelsBinding.southValue.setText(companion.prizeFeeText());
    }
}
