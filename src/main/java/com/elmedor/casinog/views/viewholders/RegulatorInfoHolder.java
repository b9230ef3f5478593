/*
 * Row holder that shows responsible gaming info text and rewrites it whenever the scheduler calls
 * back.
 */
package com.elmedor.casinog.views.viewholders;

import android.view.View;

import com.elmedor.auth.RefreshScheduler;
import com.elmedor.auth.ResultCallback;
import com.elmedor.mf.regulator.ResponsibleGamingIcons;
import com.elmedor.casinog.databinding.NudgeListItemBinding;

import org.jetbrains.annotations.NotNull;

public final class RegulatorInfoHolder extends LobbyItemDetailViewHolder implements ResultCallback {
    @NotNull
    private final NudgeListItemBinding binding;

    public RegulatorInfoHolder(@NotNull View view) {
        super(view);
        binding = NudgeListItemBinding.bind(view);
        // Registers during construction, so the title text stays as the layout set it until the
        // first onDone.
        RefreshScheduler.INSTANCE.register(this);
    }

    @Override
    public void onDone() {
        binding.titleText.setText(ResponsibleGamingIcons.buildInfoText(false).toString());
    }
}
