/*
 * Binds a lobby item's title and icon into views found by id. It then applies the item's named
 * style and makes the row clickable only when the item has an action. Views are only switched to
 * visible, and a view missing from the layout is skipped.
 */
package com.elmedor.casinog.views.viewholders;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.appsflyer.R;
import com.google.gson.JsonObject;
import com.elmedor.casinog.models.Icon;
import com.elmedor.casinog.utils.PicassoImageUtils;
import com.elmedor.casinog.utils.StringUtils;
import com.elmedor.casinog.views.StyleBinder;
import com.elmedor.auth.JsonUtils;
import com.elmedor.auth.StyleManager2;

import org.jetbrains.annotations.NotNull;

public final class IconTitleViewHolder extends LobbyItemViewHolder {
    private final ImageView icon;
    private final TextView title;

    public IconTitleViewHolder(@NotNull View itemView) {
        super(itemView);
        icon = itemView.findViewById(R.id.icon);
        title = itemView.findViewById(R.id.title);
    }

    @Override
    public void bindContent(Fragment fragment) {

        boolean hasTitle = StringUtils.isNonEmptyString(getItem().getTitle());
        if (hasTitle) {
            if (title != null) {
                title.setText(getItem().getTitle());
                title.setVisibility(View.VISIBLE);
            }
        }

        Icon iconData = getItem().getIcon();
        if (iconData != null) {
            String iconUri = iconData.getUri();
            if (iconUri != null) {
                if (icon != null) {
                    // The icon uri resolves to a local drawable resource id, set synchronously.
                    icon.setImageResource(PicassoImageUtils.resolveDrawable(iconUri));
                    icon.setVisibility(View.VISIBLE);
                }
            }
        }

        String style = getItem().getStyle();
        if (style != null) {
            // The style name is resolved through the shared style manager, and the resulting
            // properties are applied to the whole row.
            JsonObject cssProps = JsonUtils.asObject(StyleManager2.getInstance().getStyle(style));
            StyleBinder.applyStyle(itemView, cssProps);
        }

        // Recomputed on every bind, so a reused row bound to an item without an action stops being
        // clickable.
        itemView.setClickable(getItem().getAction() != null);
    }
}
