/*
 * Binds one blind level row: the level number plus the blinds, ante, time bank and minutes strings
 * of a BlindItem.
 */
package com.elmedor.casinog.views.viewholders;

import android.view.View;

import com.elmedor.casinog.databinding.BlindLevelInfoBinding;

import org.jetbrains.annotations.NotNull;

public final class NumberedRowViewHolder extends CasinoBaseViewHolder {
    @NotNull
    private final BlindLevelInfoBinding binding;

    public NumberedRowViewHolder(@NotNull View view, @NotNull String layoutCode) {
        super(view, layoutCode, false);
        this.binding = BlindLevelInfoBinding.bind(view);
    }

    public final void bind(@NotNull BlindItem item, int position) {
        BlindLevelInfoBinding binding = this.binding;
        // Levels are numbered from one, so position 0 shows "1" and position 4 shows "5".
        binding.levelText.setText(String.valueOf(position + 1));
        binding.blindsText.setText(item.getBlinds());
        binding.anteText.setText(item.getAnte());
        binding.timeBankText.setText(item.getTimeBank());
        binding.minutesText.setText(item.getMinutes());
    }
}
