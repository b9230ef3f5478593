/*
 * Plays a slide-in or slide-out animator loaded from resources on a view and keeps the view's
 * visibility in step with it. A view being shown becomes visible before the slide starts so its
 * movement can be seen. A view being hidden is set to GONE only when the slide-out ends, so it
 * stays visible while it moves away.
 */
package com.elmedor.mppoker.impl;

import android.animation.Animator;
import android.animation.AnimatorInflater;
import android.animation.AnimatorListenerAdapter;
import android.view.View;

import androidx.annotation.NonNull;

import com.elmedor.mppoker.R;

/**
 * This class loads slide animations to be applied to a view.
 */
public class SlideAnimations {

    public static void animateVisibility(@NonNull final View view, boolean visible) {
        Animator slide = AnimatorInflater.loadAnimator(view.getContext(), visible ?
                R.animator.mppoker_slide_in_up : R.animator.mppoker_slide_out_down);
        slide.setTarget(view);

        if (visible) {
            view.setVisibility(View.VISIBLE);
        } else {
            slide.addListener(new AnimatorListenerAdapter() {
                @Override
                public void onAnimationEnd(Animator animation) {
                    view.setVisibility(View.GONE);
                }
            });
        }
        slide.start();
    }
}
