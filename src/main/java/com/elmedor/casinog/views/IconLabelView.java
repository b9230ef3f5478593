/*
 * Lays out an icon and a text label that are tinted together with either a normal or a selected
 * color. Every setter skips a child that is null, so calls made while a child is null do not
 * affect it.
 */
package com.elmedor.casinog.views;

import android.graphics.drawable.Drawable;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import org.jetbrains.annotations.NotNull;

public final class IconLabelView extends LinearLayout {
    private int selectedColor;
    private TextView label;
    private ImageView icon;

    private int color;

    public final void setColor(int color) {
        // Stored so that setSelected(false) can restore this tint after the selected color was
        // shown.
        this.color = color;
        if (this.icon != null) this.icon.setColorFilter(color);
        if (this.label != null) this.label.setTextColor(color);
    }

    @Override
    public void setSelected(boolean selected) {
        super.setSelected(selected);
        if (this.icon != null) this.icon.setSelected(selected);
        if (this.label != null) this.label.setSelected(selected);
        int tint = selected ? this.selectedColor : this.color;
        // A tint of -1 is skipped, which leaves the previous icon filter and text color in place;
        // with selectedColor at -1, selecting changes only the selected state.
        if (-1 != tint) {
            if (this.icon != null) this.icon.setColorFilter(tint);
            if (this.label != null) this.label.setTextColor(tint);
        }
    }

    public final void setImageDrawable(@NotNull Drawable drawable) {
        if (this.icon != null) this.icon.setImageDrawable(drawable);
    }

    public final void setSelectedColor(int selectedColor) {
        // Only stored here; it takes effect on the next setSelected(true) call.
        this.selectedColor = selectedColor;
    }

    public final void setText(@NotNull String text) {
        if (this.label != null) this.label.setText(text);
    }

    public final void setTextSize(float size) {
        if (this.label != null) this.label.setTextSize(size);
    }

    protected IconLabelView() {
        super(null);
    }
}
