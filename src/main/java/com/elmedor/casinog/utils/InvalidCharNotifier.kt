/*
 * Receives before/after values from an input filter and, when characters get stripped several
 * times in quick succession, shows a translated tip over the anchor view that removes itself after
 * a configured time. Its state is a counter and two timestamps. They reset when input passes
 * unchanged, when the gap between stripped inputs grows too long, or after the tip is shown. The
 * on/off switch and every threshold come from R2dScreenConfig on each call.
 */
package com.elmedor.casinog.utils

import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import com.elmedor.casinog.views.ToastSuggestionView
import com.elmedor.auth.R2dScreenConfig
import com.elmedor.auth.TextResources
import com.elmedor.mf.depositflow.ValueChangeListener

class InvalidCharNotifier(private val anchorView: View?, private val layout: ConstraintLayout) : ValueChangeListener {

    /**
     * Number of consecutive inputs that had characters stripped in the current burst.
     */
    private var changeCount = 0
    private var windowStartMillis: Long = 0
    private var lastInputMillis: Long = 0


    private fun reset() {
        changeCount = 0
        windowStartMillis = 0
        lastInputMillis = 0
    }

    override fun onValueChanged(oldValue: String, newValue: String) {
        if (!R2dScreenConfig.isForbiddenCharsToastEnabled()) {
            return
        }

        if (oldValue == newValue) { // there was no change to the string -> no invalid chars entered
            reset()
            return
        }

        // windowStartMillis takes the previous stripped input's time, so isInTimeFrame measures
        // only the gap between the last two. Example with a gap limit of 500 and a minimum of 3:
        // stripped inputs at 0, 200 and 400 ms reach count 3 with 200 ms gaps and show the tip. A
        // 600 ms gap resets everything instead, and that input is not counted.
        changeCount++
        if (lastInputMillis == 0L) {
            lastInputMillis = System.currentTimeMillis()
        }
        windowStartMillis = lastInputMillis
        lastInputMillis = System.currentTimeMillis()
        // invalid char entered
        val isInTimeFrame =
            lastInputMillis - windowStartMillis < R2dScreenConfig.getForbiddenCharsMillisecondsBetweenChars()
        val isFastEnough = changeCount >= R2dScreenConfig.getForbiddenCharsMinConsecutiveChars()
        if (isInTimeFrame && isFastEnough) {
            showInvalidCharTip()
            reset()
        }
        if (!isInTimeFrame) {
            // entered a char, but we're too slow
            reset()
        }
    }

    private fun showInvalidCharTip() {
        // show the tip over the anchor view and remove it after the configured duration
        val tip = ToastSuggestionView(layout.context, null)
        // A generated id lets ConstraintSet connect the tip's edges.
        tip.id = View.generateViewId()
        tip.layoutParams = ViewGroup.LayoutParams(
            ConstraintLayout.LayoutParams.MATCH_CONSTRAINT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
        tip.setTitle(TextResources.translate("TXTMOB_The_character_you_entered_is_n_ELL"))
        tip.visibility = View.GONE
        layout.addView(tip)

        val constraintSet = ConstraintSet()
        // Pinning all four edges to the anchor's edges lays the tip over the anchor; without an
        // anchor the tip is added with no constraints.
        if (anchorView != null) {
            constraintSet.clone(layout)
            constraintSet.connect(
                tip.id, ConstraintSet.TOP, anchorView.id, ConstraintSet.TOP, 0
            )
            constraintSet.connect(
                tip.id, ConstraintSet.END, anchorView.id, ConstraintSet.END, 0
            )
            constraintSet.connect(
                tip.id, ConstraintSet.BOTTOM, anchorView.id, ConstraintSet.BOTTOM, 0
            )
            constraintSet.connect(
                tip.id, ConstraintSet.START, anchorView.id, ConstraintSet.START, 0
            )
            constraintSet.applyTo(layout)
        }

        ViewAnimator.fadeIn(tip)
        @Suppress("LocalVariableName") val tipDuration: Long =
            R2dScreenConfig.getForbiddenCharsToastDuration()
        // Removal is posted on the tip's own queue after the configured duration; each shown tip
        // is a new view with its own removal.
        tip.postDelayed({
            removeTip(tip, this)
        }, tipDuration)
    }

    /**
     * removeView is called right after fadeOut is started, on the same layout the tip was added
     * to.
     */
    private fun removeTip(tip: ToastSuggestionView, notifier: InvalidCharNotifier) {
        ViewAnimator.fadeOut(tip)
        notifier.layout.removeView(tip)
    }

}
