/*
 * Binds a lobby item with a title and an optional custom block (tag, subtitle, left and right
 * icons) into a row of text and image views. bindContent sets the title, then hands the item's
 * custom data, when there is any, to bindCustom. Each view is looked up once in the constructor
 * and may be null when the layout lacks that id, so every write checks for null first.
 */
package com.elmedor.casinog.views.viewholders;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.elmedor.casinog.models.Custom;
import com.elmedor.casinog.models.Icon;
import com.elmedor.casinog.utils.PicassoImageUtils;

import org.jetbrains.annotations.NotNull;

import uspa.elmedor.casino.R;

public final class CustomItemViewHolder extends LobbyItemViewHolder {
    private final ImageView leftIconView;
    private final TextView tagView;
    private final TextView titleView;
    private final ImageView rightIconView;
    private final TextView subtitleView;

    /**
     * The view ids are looked up once here. Any of them may come back null, and the bind methods
     * skip those views.
     */
    public CustomItemViewHolder(@NotNull View view) {
        super(view);
        this.tagView = view.findViewById(R.id.tag);
        this.titleView = view.findViewById(com.appsflyer.R.id.title);
        this.subtitleView = view.findViewById(R.id.subtitle);
        this.leftIconView = view.findViewById(R.id.iconLeft);
        this.rightIconView = view.findViewById(R.id.iconRight);
    }

    /**
     * Binding only ever makes views VISIBLE, never GONE. A field missing from this item leaves
     * its view as an earlier bind set it.
     */
    private final void bindCustom(Custom custom) {
        String tag = custom.getTag();
        if (tag != null && this.tagView != null) {
            this.tagView.setText(tag);
            this.tagView.setVisibility(View.VISIBLE);
        }
        // The subtitle is written and shown whenever its view exists, even when the secondary
        // title is null. This differs from the tag and icons, which are skipped when their value
        // is null.
        if (this.subtitleView != null) {
            this.subtitleView.setText(custom.getSecondaryTitle());
            this.subtitleView.setVisibility(View.VISIBLE);
        }
        Icon leftIcon = custom.getIconLeft();
        String leftIconName = leftIcon != null ? leftIcon.getUri() : null;
        if (leftIconName != null) {
            if (this.leftIconView != null) {
                // resolveDrawable turns the icon's uri string into a drawable resource id, which
                // is then set directly on the view.
                this.leftIconView.setImageResource(PicassoImageUtils.resolveDrawable(leftIconName));
                this.leftIconView.setVisibility(View.VISIBLE);
            }
        }
        Icon rightIcon = custom.getIconRight();
        String rightIconName = rightIcon != null ? rightIcon.getUri() : null;
        if (rightIconName != null) {
            if (this.rightIconView != null) {
                this.rightIconView.setImageResource(PicassoImageUtils.resolveDrawable(rightIconName));
                this.rightIconView.setVisibility(View.VISIBLE);
            }
        }
    }

    @Override
    public void bindContent(Fragment fragment) {
        String title = getItem().getTitle();
        if (title != null && this.titleView != null) {
            this.titleView.setText(title);
            this.titleView.setVisibility(View.VISIBLE);
        }
        Custom custom = getItem().getCustom();
        if (custom != null) {
            bindCustom(custom);
        }
    }

}
