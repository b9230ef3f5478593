/*
 * Shows or hides a nudge icon in a list row based on the detail's uri, turning a non-empty uri
 * into a drawable resource.
 */
package com.elmedor.casinog.views.viewholders;

import android.view.View;

import androidx.appcompat.content.res.AppCompatResources;

import com.elmedor.casinog.databinding.NudgeListItemBinding;
import com.elmedor.casinog.models.Detail;
import com.elmedor.casinog.utils.PicassoImageUtils;

import org.jetbrains.annotations.NotNull;

public class DetailNudgeHolder extends LobbyItemDetailViewHolder {

    @NotNull
    private final NudgeListItemBinding binding;

    public DetailNudgeHolder(@NotNull View view) {
        super(view);
        this.binding = NudgeListItemBinding.bind(view);
    }

    @Override
    public void bindDetail(@NotNull Detail detail) {
        String uri = detail.getUri();
        // A null or empty uri hides the nudge and also clears its drawable. Any other uri is
        // resolved to a drawable id through PicassoImageUtils.
        binding.iconNudge.setNudgeVisible(!(uri == null || uri.length() == 0));
        binding.iconNudge.setNudgeDrawable(uri == null || uri.length() == 0 ? null : AppCompatResources.getDrawable(binding.iconNudge.getContext(), PicassoImageUtils.resolveDrawable(uri)));
    }
}
