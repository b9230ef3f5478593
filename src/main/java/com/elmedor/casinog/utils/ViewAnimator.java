/*
 * Plays short view animations: a bounce with the older Animation API, fades from animation
 * resources, and a pulse and a scroll-to-top with property animators. Only the pulse reports its
 * end, through an AnimationEndListener that calls a ResponseCallback. The public methods ignore a
 * null view, except scrollToTop, which needs a non-null WebView.
 */
package com.elmedor.casinog.utils;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.animation.PropertyValuesHolder;
import android.view.View;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.Animation;
import android.view.animation.AnimationSet;
import android.view.animation.AnimationUtils;
import android.view.animation.DecelerateInterpolator;
import android.view.animation.ScaleAnimation;
import android.webkit.WebView;

import com.elmedor.auth.ResponseCallback;

import org.jetbrains.annotations.NotNull;

import uspa.elmedor.casino.R;

/**
 * A collection of ready to go animations
 */
public final class ViewAnimator {

    @NotNull
    public static final ViewAnimator INSTANCE = new ViewAnimator();

    /**
     * Turns an animator's end event into a ResponseCallback call with three nulls; with a null
     * callback the end event does nothing.
     */
    private static final class AnimationEndListener extends AnimatorListenerAdapter {
        final ResponseCallback callback;

        AnimationEndListener(ResponseCallback callback) {
            this.callback = callback;
        }

        @Override
        public void onAnimationEnd(@NotNull Animator animation) {
            if (callback != null) {
                callback.onResult(null, null, null);
            }
        }
    }

    private ViewAnimator() {
    }

    public static void playBounce(View view) {
        if (view != null) {
            // Grows to 1.1 around the view's center in 150 ms, decelerating, and holds that scale
            // with fillAfter.
            Animation grow = new ScaleAnimation(1.0f, 1.1f, 1.0f, 1.1f,
                    Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
            grow.setDuration(150);
            grow.setFillAfter(true);
            grow.setInterpolator(new DecelerateInterpolator());

            // The set composes its children, so reset scales relative to grow's held 1.1 back to 1.0.
            Animation reset = new ScaleAnimation(1.0f, 1.0f / 1.1f, 1.0f, 1.0f / 1.1f,
                    Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
            reset.setDuration(200);
            // Reset starts at 150 ms, when grow ends, and runs 200 ms accelerating, so the whole
            // bounce takes 350 ms.
            reset.setStartOffset(grow.getDuration());
            reset.setFillAfter(true);
            reset.setFillBefore(true);
            reset.setInterpolator(new AccelerateInterpolator());

            // Passing false gives each child its own interpolator instead of one shared by the
            // set.
            AnimationSet anim = new AnimationSet(false);
            anim.setFillEnabled(true);
            anim.addAnimation(grow);
            anim.addAnimation(reset);
            view.startAnimation(anim);
        }
    }

    public static void fadeIn(View view) {
        if (view != null) {
            // Only a view that is not visible is faded in; it is made visible first so the
            // animation is drawn.
            if (view.getVisibility() != View.VISIBLE) {
                view.setVisibility(View.VISIBLE);
                Animation anim = AnimationUtils.loadAnimation(view.getContext(), R.anim.fade_in);
                view.startAnimation(anim);
            }
        }
    }

    public static void fadeOut(View view) {
        if (view != null) {
            if (view.getVisibility() == View.VISIBLE) {
                // Only a visible view is animated, and it is set to GONE before the fade-out
                // starts.
                view.setVisibility(View.GONE);
                Animation anim = AnimationUtils.loadAnimation(view.getContext(), R.anim.fade_out);
                view.startAnimation(anim);
            }
        }
    }

    public static void playPulseWithListenerDefault(ViewAnimator viewAnimator, View view, ResponseCallback responseCallback, int i, Object obj) {
        // Bit 2 of i drops the callback, so the pulse runs without an end notification; obj is
        // ignored.
        if ((i & 2) != 0) {
            responseCallback = null;
        }
        viewAnimator.playPulseWithListener(view, responseCallback);
    }

    /**
     * With a single value per property, the animator starts from the view's current scale when it
     * begins, so chained animators continue from one another.
     */
    private static ObjectAnimator scaleAnimator(View view, final float scale) {
        final PropertyValuesHolder pvhX = PropertyValuesHolder.ofFloat("scaleX", scale);
        final PropertyValuesHolder pvhY = PropertyValuesHolder.ofFloat("scaleY", scale);

        return ObjectAnimator.ofPropertyValuesHolder(view, pvhX, pvhY);
    }

    public static void playPulseWithListener(View view, ResponseCallback callback) {
        if (view == null) return;

        AnimatorSet set = new AnimatorSet();

        Animator small = scaleAnimator(view, 0.9f);
        Animator big = scaleAnimator(view, 1.1f);
        Animator normal = scaleAnimator(view, 1.0f);

        // setDuration on the set applies to each child, at 100 ms each: up to 1.1, down to 0.9,
        // back to 1.0, 300 ms in all before the callback.
        set.playSequentially(big, small, normal);
        set.setDuration(100);
        set.addListener(new AnimationEndListener(callback));
        set.start();
    }

    public static void scrollToTop(@NotNull WebView webView) {
        // Animates scrollY from the current offset to 0 over 250 ms.
        ObjectAnimator objectAnimator = ObjectAnimator.ofInt(webView, "scrollY", webView.getScrollY(), 0);
        objectAnimator.setDuration(250);
        objectAnimator.start();
    }
}
