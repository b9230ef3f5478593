/*
 * Minimal holder that passes its key to the base class as the style key and keeps a copy.
 */
package com.elmedor.casinog.views.viewholders;

import android.view.View;

import org.jetbrains.annotations.NotNull;

public final class StringKeyHolder extends CasinoBaseViewHolder {
    @NotNull
    private final String key;

    public StringKeyHolder(@NotNull View view, @NotNull String key) {
        super(view, key, false);
        this.key = key;
    }
}
