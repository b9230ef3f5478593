/*
 * Fills a detail cell from the bound lobby item: an optional icon, a title, a detail line passed
 * through the flag-span formatter, and a trailing text read from the extras "title" key. Each part
 * is only switched to visible when it has content. No part is hidden here, so visibility set on an
 * earlier bind stays.
 */
package com.elmedor.casinog.views.viewholders;

import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.fragment.app.Fragment;

import com.elmedor.casinog.databinding.CellDetailBinding;
import com.elmedor.casinog.models.Detail;
import com.elmedor.casinog.models.Icon;
import com.elmedor.casinog.utils.AddressUtils;
import com.elmedor.casinog.utils.PicassoImageUtils;
import com.elmedor.auth.JsonUtils;

import kotlin.text.StringsKt;

import org.jetbrains.annotations.NotNull;

public final class IconDetailViewHolder2 extends LobbyItemViewHolder {
    private final CellDetailBinding binding;

    public IconDetailViewHolder2(@NotNull View itemView) {
        super(itemView);
        binding = CellDetailBinding.bind(itemView);
    }

    @Override
    public void bindContent(Fragment fragment) {
        CellDetailBinding binding = this.binding;

        Icon icon = getItem().getIcon();
        if (icon != null) {
            String iconUri = icon.getUri();
            if (iconUri != null) {
                binding.icon.setVisibility(View.VISIBLE);
                // The icon uri is mapped to a local drawable resource id, and the drawable is set
                // synchronously.
                Drawable logo = AppCompatResources.getDrawable(binding.icon.getContext(), PicassoImageUtils.resolveDrawable(iconUri));
                binding.icon.setImageDrawable(logo);
            }
        }

        String title = getItem().getTitle();
        if (!(title == null || StringsKt.isBlank(title))) {
            binding.title.setVisibility(View.VISIBLE);
            binding.title.setText(getItem().getTitle());
            // The detail row is shown whenever the title is non-blank, even if the detail text
            // turns out empty.
            binding.detail.setVisibility(View.VISIBLE);
        }
        Detail detail = getItem().getDetail();
        String detailTitle = detail != null ? detail.getTitle() : null;
        // A null detail and a null detail title both become "", so the flag span is always built
        // from a non-null string.
        if (detailTitle == null) detailTitle = "";
        if (detailTitle.length() > 0) {
            binding.detail.setVisibility(View.VISIBLE);
        }

        binding.detail.setText(AddressUtils.INSTANCE.flagSpan(detailTitle));
        String endStr = JsonUtils.getString(getItem().getExtras(), "title");
        if (!(endStr == null || StringsKt.isBlank(endStr))) {
            binding.end.setVisibility(View.VISIBLE);
            binding.end.setText(endStr);
        }
    }
}
