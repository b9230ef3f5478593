package com.elmedor.mf.regulator;

import android.widget.TextView;

import java.lang.ref.WeakReference;

import org.jetbrains.annotations.NotNull;

/**
 * Refreshes the regulator info text every second while the view is alive
 * and the text is not empty.
 */
public final class CountdownTicker implements Runnable {
    @NotNull
    private final WeakReference<TextView> viewRef;

    public CountdownTicker(@NotNull TextView view) {
        viewRef = new WeakReference<>(view);
    }

    @Override
    public void run() {
        // The weak reference keeps a pending post from holding the view alive. Once the view is
        // gone, or the text is empty, the loop stops without reposting.
        TextView view = viewRef.get();
        if (view != null) {
            view.setText(ResponsibleGamingIcons.buildInfoText(false));
            if (view.getText().length() > 0) {
                ResponsibleGamingIcons.getMainHandler().postDelayed(this, 1000L);
            }
        }
    }
}
