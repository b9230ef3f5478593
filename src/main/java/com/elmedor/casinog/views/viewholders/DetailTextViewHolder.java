/*
 * Binds a row with an optional title and a check mark, both read from the holder's current item.
 */
package com.elmedor.casinog.views.viewholders;

import android.view.View;

import androidx.fragment.app.Fragment;

import com.elmedor.casinog.databinding.CheckTitleItemBinding;
import com.elmedor.casinog.models.Detail;

import kotlin.text.StringsKt;

import org.jetbrains.annotations.NotNull;

public final class DetailTextViewHolder extends LobbyItemViewHolder {

    @NotNull
    private final CheckTitleItemBinding binding;

    public DetailTextViewHolder(@NotNull View itemView) {
        super(itemView);
        this.binding = CheckTitleItemBinding.bind(itemView);
    }

    @Override
    public void bindContent(Fragment fragment) {
        CheckTitleItemBinding binding = this.binding;
        // Only a non-null, non-blank title is written and made visible. A null or blank title
        // leaves the title view's text and visibility as they already were.
        String title = this.getItem().getTitle();
        if (title != null) {
            String nonBlankTitle = !StringsKt.isBlank(title) ? title : null;
            if (nonBlankTitle != null) {
                binding.title.setVisibility(View.VISIBLE);
                binding.title.setText(nonBlankTitle);
            }
        }

        Detail detail = this.getItem().getDetail();
        if (detail != null) {
            // INVISIBLE keeps the check's space, so rows stay aligned. A null detail leaves it
            // as it was.
            binding.check.setVisibility(detail.isVisibility() ? View.VISIBLE : View.INVISIBLE);
        }

    }
}
