/*
 * Holds the views of one game variant row: minimum and maximum bet labels and values, plus a play
 * button. The constructor fills the three fixed labels with translated text and styles the row
 * from the game-variant-item-style entry. The value fields stay public for outside code to set.
 */
package com.elmedor.casinog.views.viewholders;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.elmedor.auth.JsonUtils;
import com.elmedor.auth.StyleManager2;
import com.elmedor.auth.TextResources;
import com.elmedor.casinog.views.StyleBinder;

import org.jetbrains.annotations.NotNull;

import uspa.elmedor.casino.R;

public class GameVariantHolder extends RecyclerView.ViewHolder {
    public final TextView minBetLabel;
    public final TextView minBetValue;
    public final TextView maxBetLabel;
    public final TextView maxBetValue;
    public final TextView playButton;

    public GameVariantHolder(@NotNull View itemView) {
        super(itemView);
        this.minBetLabel = itemView.findViewById(R.id.game_variant_min_bet_label);
        this.minBetValue = itemView.findViewById(R.id.game_variant_min_bet_value);

        this.maxBetLabel = itemView.findViewById(R.id.game_variant_max_bet_label);
        this.maxBetValue = itemView.findViewById(R.id.game_variant_max_bet_value);

        this.playButton = itemView.findViewById(R.id.game_variant_play_button);

        // Each view is null-checked because findViewById returns null when the inflated layout
        // lacks that id.
        if (minBetLabel != null) {
            minBetLabel.setText(TextResources.translate("TXTCLI_Min"));
        }

        if (maxBetLabel != null) {
            maxBetLabel.setText(TextResources.translate("TXTCLI_Max"));
        }

        if (playButton != null) {
            playButton.setText(TextResources.translate("TXTCLI_Play"));
        }

        // Styling runs once per holder, not once per bind, so rebinding never restyles the row.
        StyleBinder.styleView(itemView, JsonUtils.asObject(StyleManager2.getInstance().getStyle("game-variant-item-style")));
    }
}
