/*
 * Binds a lobby item as an icon row. It shows the title text, a background image and an icon
 * resolved from the item's icon URI to a drawable resource. When the item has an action, it also
 * shows a back button that dismisses the current fragment.
 */
package com.elmedor.casinog.views.viewholders;

import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.fragment.app.Fragment;

import com.elmedor.casinog.App;
import com.elmedor.casinog.databinding.AppInfoBinding;
import com.elmedor.casinog.models.Icon;
import com.elmedor.casinog.utils.PicassoImageUtils;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class IconRowViewHolder extends LobbyItemViewHolder {
    @NotNull
    private final AppInfoBinding binding;

    public IconRowViewHolder(@NotNull View view) {
        super(view);
        this.binding = AppInfoBinding.bind(view);
    }

    @Override
    public void bindContent(@Nullable Fragment fragment) {
        final AppInfoBinding appInfoBinding = this.binding;
        this.itemView.setBackground(null);

        String title = getItem().getTitle();
        // Only non-null values are applied. On a null title, icon or URI, the matching view keeps
        // the visibility and content it already had.
        if (title != null) {
            appInfoBinding.titleText.setVisibility(View.VISIBLE);
            appInfoBinding.titleText.setText(title);
        }

        appInfoBinding.backgroundImage.setVisibility(View.VISIBLE);

        Icon icon = getItem().getIcon();
        if (icon != null) {
            String iconUri = icon.getUri();
            if (iconUri != null) {
                appInfoBinding.icon.setVisibility(View.VISIBLE);
                // PicassoImageUtils.resolveDrawable maps the URI to a resource id, and
                // AppCompatResources loads that drawable synchronously.
                Drawable drawable = AppCompatResources.getDrawable(
                        appInfoBinding.icon.getContext(),
                        PicassoImageUtils.resolveDrawable(iconUri));
                appInfoBinding.icon.setImageDrawable(drawable);
            }
        }

        if (getItem().hasAction()) {
            appInfoBinding.backButton.setVisibility(View.VISIBLE);
            appInfoBinding.backButton.setOnClickListener(v -> onRowClick(fragment, v));
        }
    }

    private static final void onRowClick(Fragment fragment, View view) {
        // The dismissal runs only when a fragment was passed to bindContent, and the clicked view
        // is not used.
        if (fragment != null) {
            App.getApp().dismissCurrentFragment();
        }
    }
}
