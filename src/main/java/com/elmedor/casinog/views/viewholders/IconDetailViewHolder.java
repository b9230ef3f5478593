/*
 * Binds a detail row with an optional icon, title, detail text and end text, all read from the
 * holder's current item. Each part is made visible only when it has content; a part without
 * content keeps its existing visibility.
 */
package com.elmedor.casinog.views.viewholders;

import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.fragment.app.Fragment;

import com.elmedor.casinog.databinding.ItemDetailBinding2;
import com.elmedor.casinog.models.Detail;
import com.elmedor.casinog.models.Icon;
import com.elmedor.casinog.utils.AddressUtils;
import com.elmedor.casinog.utils.PicassoImageUtils;
import com.elmedor.auth.JsonUtils;

import kotlin.text.StringsKt;

import org.jetbrains.annotations.NotNull;

public final class IconDetailViewHolder extends LobbyItemViewHolder {

    @NotNull
    private final ItemDetailBinding2 binding;

    public IconDetailViewHolder(@NotNull View itemView) {
        super(itemView);
        this.binding = ItemDetailBinding2.bind(itemView);
    }

    @Override
    public void bindContent(Fragment fragment) {
        ItemDetailBinding2 binding = this.binding;
        Icon icon = this.getItem().getIcon();
        if (icon != null) {
            // A null uri leaves the icon untouched. Otherwise the uri is resolved to a drawable
            // resource id and loaded through AppCompatResources.
            String uri = icon.getUri();
            if (uri != null) {
                binding.iconImage.setVisibility(View.VISIBLE);
                Drawable drawable = AppCompatResources.getDrawable(binding.iconImage.getContext(), PicassoImageUtils.resolveDrawable(uri));
                binding.iconImage.setImageDrawable(drawable);
            }
        }

        String title = this.getItem().getTitle();
        if (title != null && !StringsKt.isBlank(title)) {
            binding.titleText.setVisibility(View.VISIBLE);
            binding.titleText.setText(this.getItem().getTitle());
        }

        Detail detail = this.getItem().getDetail();
        String detailTitle;
        // A missing detail or detail title becomes "", so flagSpan below always receives a
        // non-null string.
        if (detail == null || (detailTitle = detail.getTitle()) == null) {
            detailTitle = "";
        }
        if (detailTitle.length() > 0) {
            binding.detailText.setVisibility(View.VISIBLE);
        }

        // The detail text is set even when empty, which clears any old text while the view's
        // visibility stays as it was.
        binding.detailText.setText(AddressUtils.INSTANCE.flagSpan(detailTitle));
        // The end text comes from the item's extras under "title" and is shown only when
        // non-blank.
        String endTitle = JsonUtils.getString(this.getItem().getExtras(), "title");
        if (endTitle != null && !StringsKt.isBlank(endTitle)) {
            binding.endText.setVisibility(View.VISIBLE);
            binding.endText.setText(endTitle);
        }
    }
}
