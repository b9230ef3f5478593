/*
 * Abstract lobby item holder that adds nothing to LobbyItemViewHolder beyond passing the view up.
 */
package com.elmedor.casinog.views.viewholders;

import android.view.View;

import org.jetbrains.annotations.NotNull;

public abstract class SimpleBaseHolder extends LobbyItemViewHolder {
    public SimpleBaseHolder(@NotNull View view) {
        super(view);
    }
}
