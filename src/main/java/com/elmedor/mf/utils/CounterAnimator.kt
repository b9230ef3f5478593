/*
 * Animates a TextView's money text from the last target value to a new one with a decelerating
 * ValueAnimator, and wraps a function in a throttled EventListener. The view's tag carries the
 * last target between calls. animateCounter computes the difference and passes it to the lambda
 * from updateListener, which configures and starts the animator. On each frame applyCounterValue
 * formats the start plus the scaled difference. The view is held weakly, so once it is collected,
 * frames leave it alone.
 */
package com.elmedor.mf.utils

import android.animation.ValueAnimator
import android.view.animation.DecelerateInterpolator
import android.widget.TextView
import com.elmedor.auth.Currency
import com.elmedor.auth.EventListener
import com.elmedor.auth.GameType
import com.elmedor.auth.MoneyFormatter
import com.elmedor.auth.Throttler
import com.elmedor.mf.license.BrandLicense
import java.lang.ref.WeakReference
import java.math.BigDecimal

object CounterAnimator {

    @JvmStatic
    fun animateCounter(textView: TextView, currency: String, newValue: Long, duration: Long = 10 * 1000) {
        // A tag that is null or not a Long makes the start equal the target, so the difference is
        // zero.
        val startValue = textView.tag as? Long ?: newValue

        // On the first call the animation still runs, with a zero difference, so the value gets
        // formatted into the text once.
        if (textView.tag == null || startValue != newValue) {
            val differenceValue = newValue - startValue
            val multiplier = BigDecimal(differenceValue)
            val currencyInfo = Currency.CurrencyInfoFactory.fromCode(currency)

            ValueAnimator.ofFloat(0.0f, 1.0f).apply {
                val reference = WeakReference(textView)
                updateListener(reference, duration, startValue, multiplier, currencyInfo).invoke(this)
            }
            // The tag takes the target at once, so a call arriving mid-animation starts from this
            // target rather than from the number on screen.
            textView.tag = newValue
        }
    }

    private fun updateListener(
        reference: WeakReference<TextView>,
        duration: Long,
        startValue: Long,
        multiplier: BigDecimal,
        currencyInfo: Currency
    ): (ValueAnimator) -> Unit {
        return { animator ->
            animator.duration = duration
            animator.interpolator = DecelerateInterpolator()

            animator.addUpdateListener {
                applyCounterValue(startValue, multiplier, reference, currencyInfo, it)
            }

            animator.start()
        }
    }

    private fun applyCounterValue(
        startValue: Long,
        multiplier: BigDecimal,
        reference: WeakReference<TextView>,
        currencyInfo: Currency,
        animation: ValueAnimator
    ) {
        // Example: start 1000, target 1500, fraction 0.4 gives 500 × 0.4 = 200, shown as 1200;
        // toLong drops any fractional part.
        val newValue = multiplier.multiply(BigDecimal(animation.animatedValue.toString())).toLong()
        val textView = reference.get()
        textView?.text = MoneyFormatter.formatMoneyString(startValue + newValue, currencyInfo, BrandLicense.getActiveLicense().decimalPlaces)
    }

    fun createTimedListener(function: () -> Unit): EventListener {
        return object : EventListener() {

            private val throttler = Throttler()

            override fun onEvent(eventType: GameType) {
                throttler.runThrottled(TIMED_THROTTLE) {
                    function.invoke()
                }
            }

        }
    }

    const val TIMED_THROTTLE = 500L
}
