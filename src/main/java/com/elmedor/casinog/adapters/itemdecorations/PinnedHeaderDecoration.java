/*
 * Draws a provider-supplied view as an overlay along the bottom edge of the RecyclerView, while
 * the view's real window position lies below that edge. The provider is asked on every draw, so
 * returning null turns the overlay off.
 */
package com.elmedor.casinog.adapters.itemdecorations;

import android.graphics.Canvas;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import org.jetbrains.annotations.NotNull;

public final class PinnedHeaderDecoration extends RecyclerView.ItemDecoration {

    @NotNull
    private final HeaderProvider provider;

    private int getWindowTop(View view) {
        int[] location = new int[]{0, 0};
        view.getLocationInWindow(location);
        return location[1];
    }

    @Override
    public void onDrawOver(@NotNull Canvas c, @NotNull RecyclerView parent, @NotNull RecyclerView.State state) {
        View pinned = provider.getPinnedView();
        if (pinned == null) {
            return;
        }

        int overlayTop = parent.getHeight() - pinned.getHeight();
        // Compares window coordinates. A parent at window y 100, 800 tall, with a 60 px pinned
        // view gives overlayTop 740, so the copy is drawn only while the real view's top is below
        // y 840.
        if (getWindowTop(parent) + overlayTop < getWindowTop(pinned)) {
            c.save();
            c.translate(0, overlayTop);
            pinned.draw(c);
            c.restore();
        }
    }

    public PinnedHeaderDecoration(@NotNull HeaderProvider provider) {
        this.provider = provider;
    }

    public interface HeaderProvider {

        View getPinnedView();

        void setPinnedView(View view);

    }

}
