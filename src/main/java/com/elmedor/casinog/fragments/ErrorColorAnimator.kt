package com.elmedor.casinog.fragments

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.ArgbEvaluator
import android.animation.ValueAnimator

/**
 * Runs the second leg of the province hint flash. It is given red as fromColor and the original
 * colour as toColor.
 */
class ErrorColorAnimator
/**
 * Animates the province hint color back once the first color animation ends.
 *
 * @param fromColor -          starting color.
 * @param toColor   -          ending color.
 * @param duration  -          animation duration
 * @param signUp    -          the signup screen.
 */
    (
        private val fromColor: Int,
        private val toColor: Int,
        private val duration: Long,
        private val signUp: SignUpFragment
) : AnimatorListenerAdapter() {

    // Starts the reverse colour animation with the same duration when the first one ends.
    override fun onAnimationEnd(animator: Animator) {

        val animator = ValueAnimator.ofObject(ArgbEvaluator(), fromColor, toColor)
        animator.duration = duration
        animator.addUpdateListener { animator -> applyAnimatedColor(signUp, animator) }
        animator.start()
    }

    private fun applyAnimatedColor(signUp: SignUpFragment, animator: ValueAnimator) {
        // The binding is read on every frame, so frames after the view is destroyed change
        // nothing.
        val binding = signUp.binding
        if (binding != null) {
            binding.provinceHint.setTextColor(animator.animatedValue as Int)
        }
    }
}
