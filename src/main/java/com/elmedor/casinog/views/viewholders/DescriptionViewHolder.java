/*
 * Binds a titled divider row: a non-blank item title is shown in the title view; otherwise the
 * plain divider line is shown instead.
 */
package com.elmedor.casinog.views.viewholders;

import android.view.View;

import androidx.fragment.app.Fragment;

import com.elmedor.casinog.databinding.TitledDividerBinding;

import kotlin.text.StringsKt;

import org.jetbrains.annotations.NotNull;

public final class DescriptionViewHolder extends LobbyItemViewHolder {

    @NotNull
    private final TitledDividerBinding binding;

    public DescriptionViewHolder(@NotNull View itemView) {
        super(itemView);
        this.binding = TitledDividerBinding.bind(itemView);
    }

    @Override
    public void bindContent(Fragment fragment) {
        TitledDividerBinding binding = this.binding;
        String title = this.getItem().getTitle();
        // Null and whitespace-only titles both count as missing, so a title of "  " falls back to
        // the line.
        boolean hasTitle;
        if (title != null) {
            hasTitle = !StringsKt.isBlank(title);
        } else {
            hasTitle = false;
        }

        if (hasTitle) {
            binding.title.setVisibility(View.VISIBLE);
            binding.title.setText(this.getItem().getTitle());
        } else {
            binding.line.setVisibility(View.VISIBLE);
        }

    }
}
