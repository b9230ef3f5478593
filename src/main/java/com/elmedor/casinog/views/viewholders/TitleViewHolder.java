/*
 * Divider row that shows either a title or a plain line, never both. A non-empty "title" in the
 * extras shows the text and hides the line; otherwise only the line shows.
 */
package com.elmedor.casinog.views.viewholders;

import android.view.View;

import com.google.gson.JsonObject;
import com.elmedor.casinog.databinding.TitledDividerBinding;
import com.elmedor.casinog.utils.StringUtils;
import com.elmedor.auth.JsonUtils;

import org.jetbrains.annotations.NotNull;

public final class TitleViewHolder extends CasinoBaseViewHolder {
    private final TitledDividerBinding binding;

    public TitleViewHolder(@NotNull View itemView, @NotNull String cellUuid) {
        // third constructor argument left at its default
        super(itemView, cellUuid, false);

        binding = TitledDividerBinding.bind(itemView);
        // Both views start hidden until the first bind picks one.
        binding.title.setVisibility(View.GONE);
        binding.line.setVisibility(View.GONE);
    }

    @Override
    public void bindData(@NotNull JsonObject extras, int position) {
        String title = JsonUtils.asString(extras.get("title"));

        TitledDividerBinding binding = this.binding;
        // Each branch sets both views, so a reused row never keeps the visibility of its previous
        // state.
        if (StringUtils.isNonEmptyString(title)) {
            binding.title.setVisibility(View.VISIBLE);
            binding.title.setText(title);
            binding.line.setVisibility(View.GONE);
        } else {
            binding.title.setVisibility(View.GONE);
            binding.line.setVisibility(View.VISIBLE);
        }
    }
}
