package com.elmedor.casinog.views;

import android.graphics.drawable.Drawable;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import org.jetbrains.annotations.NotNull;

/**
 * Icon and label tinted together. Either child may be null, so every setter skips a missing child.
 */
public final class IconLabelView extends LinearLayout {
    private int selectedColor;
    private TextView label;
    private ImageView icon;

    private int color;

    public final void setColor(int color) {
        this.color = color;
        ImageView imageView = this.icon;
        // Applied at once, even while selected.
        if (imageView != null) imageView.setColorFilter(color);
        TextView textView = this.label;
        if (textView != null) textView.setTextColor(color);
    }

    @Override
    public void setSelected(boolean z) {
        super.setSelected(z);
        ImageView imageView = this.icon;
        if (imageView != null) imageView.setSelected(z);
        TextView textView = this.label;
        if (textView != null) textView.setSelected(z);
        // A value of -1 leaves the current tint as it is. Both colors default to 0, which passes
        // this check and is applied.
        int i2 = z ? this.selectedColor : this.color;
        if (-1 != i2) {
            ImageView imageView2 = this.icon;
            if (imageView2 != null) imageView2.setColorFilter(i2);
            TextView textView2 = this.label;
            if (textView2 != null) textView2.setTextColor(i2);
        }
    }

    public final void setImageDrawable(@NotNull Drawable drawable) {
        ImageView imageView = this.icon;
        if (imageView != null) imageView.setImageDrawable(drawable);
    }

    /**
     * Only stored; it takes effect on the next setSelected call.
     */
    public final void setSelectedColor(int i2) {
        this.selectedColor = i2;
    }

    public final void setText(@NotNull String str) {
        TextView textView = this.label;
        if (textView != null) textView.setText(str);
    }

    public final void setTextSize(float f2) {
        TextView textView = this.label;
        if (textView != null) textView.setTextSize(f2);
    }

    protected IconLabelView() {
        super(null);
    }
}
