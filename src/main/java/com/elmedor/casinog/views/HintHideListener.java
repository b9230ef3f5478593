/*
 * Makes a label invisible when the animation it listens to ends, including an animation ended
 * early with end(); the edit text's hide animation attaches it to its y animator.
 */
package com.elmedor.casinog.views;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;
import android.widget.TextView;

import org.jetbrains.annotations.NotNull;

public final class HintHideListener extends AnimatorListenerAdapter {
    final TextView textView;

    @Override
    public void onAnimationEnd(@NotNull Animator animator) {
        this.textView.setVisibility(View.INVISIBLE);
    }

    HintHideListener(TextView view) {
        this.textView = view;
    }
}
