/*
 * Pulses the jackpot view's hot TransitionDrawable on the main handler. Each run starts a 1000 ms
 * forward cross-fade, schedules its reversal 1000 ms later and reposts itself after 2000 ms. The
 * loop continues until getHotTransition returns null, at which point nothing is rescheduled.
 */
package com.elmedor.casinog.views;

import android.graphics.drawable.TransitionDrawable;

import com.elmedor.casinog.App;

public final class HotTransitionAnimator implements Runnable {
    final JackpotMustGoJackpotView jackpotView;

    @Override // java.lang.Runnable
    public void run() {
        final TransitionDrawable transitionDrawable = this.jackpotView.getHotTransition();
        if (transitionDrawable != null) {
            transitionDrawable.setCrossFadeEnabled(true);
            transitionDrawable.startTransition(1000);
            App.mainHandler.postDelayed(() -> reverseTransition(transitionDrawable), 1000L);
            App.mainHandler.postDelayed(this, 2000L);
        }
    }

    HotTransitionAnimator(JackpotMustGoJackpotView jackpotMustGoJackpotView) {
        this.jackpotView = jackpotMustGoJackpotView;
    }

    private static final void reverseTransition(TransitionDrawable transitionDrawable) {
        transitionDrawable.reverseTransition(1000);
    }
}
