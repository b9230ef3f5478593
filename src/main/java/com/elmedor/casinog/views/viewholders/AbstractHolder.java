/*
 * Base RecyclerView holder that wraps an item view and offers two no-op hooks, onBind and
 * onRecycle, for subclasses to override.
 */
package com.elmedor.casinog.views.viewholders;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import org.jetbrains.annotations.NotNull;

public abstract class AbstractHolder extends RecyclerView.ViewHolder {
    public AbstractHolder(@NotNull View view) {
        super(view);
    }

    public void onBind() {
    }

    public void onRecycle() {
    }
}
