package com.elmedor.mppoker.impl;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ObjectAnimator;
import android.view.View;

import androidx.annotation.NonNull;

/**
 * This class fades a view in or out.
 */
public class FadeAnimator {

    private static final long FADE_DURATION_MS = 200;

    public static void animateVisibility(@NonNull final View view, boolean visible) {
        final Animator fade = visible ? ObjectAnimator.ofFloat(view, View.ALPHA, 0f, 1f)
                : ObjectAnimator.ofFloat(view, View.ALPHA, view.getAlpha(), 0f);
        fade.setDuration(FADE_DURATION_MS);

        // As with the slides: VISIBLE before the fade-in, GONE once the fade-out has ended.
        if (visible) {
            view.setVisibility(View.VISIBLE);
        } else {
            fade.addListener(new AnimatorListenerAdapter() {
                @Override
                public void onAnimationEnd(Animator animation) {
                    view.setVisibility(View.GONE);
                    view.setAlpha(1f);
                }
            });
        }
        fade.start();
    }
}
