/*
 * A selectable gender tile that switches between two style keys. bind sets the name and both keys
 * and applies the normal style. onPressed applies the pressed style and plays a pulse on the
 * container, and resetStyle goes back to normal. The keys must be set by bind or the setters
 * before styling, because applyStyle looks up whichever key matches the state.
 */
package com.elmedor.casinog.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;

import com.elmedor.casinog.databinding.GenderViewBinding;
import com.elmedor.casinog.utils.ViewAnimator;
import com.elmedor.auth.JsonUtils;
import com.elmedor.auth.StyleManager2;

import org.jetbrains.annotations.NotNull;

public final class MfGenderView extends FrameLayout {
    @NotNull
    private final GenderViewBinding binding = GenderViewBinding.inflate(LayoutInflater.from(getContext()), this, true);
    private String normalStyle;
    private String pressedStyle;

    public MfGenderView(@NotNull Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    private final void applyStyle(boolean selected) {
        // Before bind or a setter has run, the chosen key is null and is passed to the style
        // lookup as is.
        String styleKey = selected ? this.pressedStyle : this.normalStyle;
        StyleBinder.styleView(this, JsonUtils.asObject(StyleManager2.getInstance().getStyle(styleKey)));
    }

    // Styles the view as "selected"
    public final void onPressed() {
        applyStyle(true);
        ViewAnimator.playPulseWithListener(this.binding.container, null);
    }

    // Sets the gender's name and available styles
    public final void bind(@NotNull String name, @NotNull String normalStyle, @NotNull String pressedStyle) {
        this.binding.genderText.setText(name);
        this.normalStyle = normalStyle;
        this.pressedStyle = pressedStyle;
        resetStyle();
    }

    // Styles the view as "default"
    public final void resetStyle() {
        applyStyle(false);
    }

    public final String getNormalStyle() {
        return this.normalStyle;
    }

    public final String getPressedStyle() {
        return this.pressedStyle;
    }

    public final void setNormalStyle(String str) {
        this.normalStyle = str;
    }

    public final void setPressedStyle(String str) {
        this.pressedStyle = str;
    }
}
