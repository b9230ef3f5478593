/*
 * A suggestion view whose applyStyle takes the "r2d-toast" entry from StyleManager2, converts it
 * with JsonUtils.asObject and applies it to itself through StyleBinder.
 */
package com.elmedor.casinog.views;

import android.content.Context;
import android.util.AttributeSet;

import com.elmedor.auth.JsonUtils;
import com.elmedor.auth.StyleManager2;

import org.jetbrains.annotations.NotNull;

public final class ToastSuggestionView extends MfSuggestionView {
    public ToastSuggestionView(@NotNull Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
    }

    @Override // com.elmedor.casinog.views.MfSuggestionView
    public void applyStyle() {
        StyleBinder.styleView(this, JsonUtils.asObject(StyleManager2.getInstance().getStyle("r2d-toast")));
    }
}
