/*
 * Binds a lobby item into a row with an icon, a title and a detail line, making each view visible
 * only when the item has data for it. The detail text always goes through AddressUtils.flagSpan,
 * with an empty string when there is no detail title.
 */
package com.elmedor.casinog.views.viewholders;

import kotlin.text.StringsKt;
import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.fragment.app.Fragment;

import com.elmedor.casinog.databinding.ItemDetailBinding;
import com.elmedor.casinog.models.Detail;
import com.elmedor.casinog.models.Icon;
import com.elmedor.casinog.utils.AddressUtils;
import com.elmedor.casinog.utils.PicassoImageUtils;

import org.jetbrains.annotations.NotNull;

public final class IconDetailHolder extends LobbyItemViewHolder {

    @NotNull
    private final ItemDetailBinding binding;

    public IconDetailHolder(@NotNull View view) {
        super(view);
        binding = ItemDetailBinding.bind(view);
    }

    @Override
    public void bindContent(Fragment fragment) {
        final ItemDetailBinding binding = this.binding;
        Icon icon = getItem().getIcon();
        if (icon != null) {
            String uri = icon.getUri();
            // An icon with a null uri leaves the icon view untouched.
            if (uri != null) {
                binding.icon.setVisibility(View.VISIBLE);
                Drawable drawable = AppCompatResources.getDrawable(binding.icon.getContext(), PicassoImageUtils.resolveDrawable(uri));
                binding.icon.setImageDrawable(drawable);
            }
        }
        String title = getItem().getTitle();
        // A blank title, such as three spaces, is skipped. A real title also shows the detail
        // view, even if the detail text ends up empty.
        if (!(title == null || StringsKt.isBlank(title))) {
            binding.title.setVisibility(View.VISIBLE);
            binding.title.setText(getItem().getTitle());
            binding.detail.setVisibility(View.VISIBLE);
        }

        Detail detail = getItem().getDetail();
        String title2 = detail != null ? detail.getTitle() : null;
        // A missing detail or detail title becomes an empty string, so flagSpan and setText always
        // get a value.
        if (title2 == null) {
            title2 = "";
        }

        if (title2.length() > 0) {
            binding.detail.setVisibility(View.VISIBLE);
        }
        binding.detail.setText(AddressUtils.INSTANCE.flagSpan(title2));
    }
}
