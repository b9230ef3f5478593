/*
 * Shows one must-go jackpot card (super, hourly or daily) with its amount, a won state, an
 * optional hot background animation, and either a pay-before countdown or a next-jackpot line.
 * setJackpot must be called first, because updateFromModel reads the lateinit jackpot type. Each
 * updateFromModel call derives inWindow from the model's won and current times, then derives
 * hotAnimating from inWindow and picks the background. It then updates the hot animation, the
 * amount and the countdown, in that order. The countdown timer and the posted hot task run outside
 * the view's drawing, so both are stopped on detach, and the task is reposted on attach.
 */
package com.elmedor.casinog.views

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.TransitionDrawable
import android.os.CountDownTimer
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import com.elmedor.auth.ModuleTag
import com.elmedor.auth.MfLogger
import com.elmedor.auth.StyleManager2
import com.elmedor.auth.TextResources
import com.elmedor.auth.asObject
import com.elmedor.mf.license.BrandLicense
import com.elmedor.mf.utils.CounterAnimator
import com.elmedor.casinog.App
import com.elmedor.casinog.databinding.MustGoJackpotViewBinding
import com.elmedor.casinog.models.JACKPOT
import com.elmedor.casinog.models.MfJackpotMustGo
import com.elmedor.casinog.models.MfTime
import com.elmedor.casinog.utils.TimeFormatUtils
import java.util.Calendar
import java.util.TimeZone
import java.util.concurrent.TimeUnit
import uspa.elmedor.casino.R

class JackpotMustGoJackpotView @JvmOverloads constructor(context: Context,
                                                         attrs: AttributeSet? = null) : ConstraintLayout(context, attrs) {
    /**
     * Set only by setJackpot; reading it before that throws.
     */
    private lateinit var jackpot: JACKPOT
    /**
     * True when the jackpot counts as won for the current period; it drives the won background,
     * the white amount and the next-jackpot text.
     */
    private var inWindow: Boolean = false
    private var hotAnimating: Boolean = false
    /**
     * At most one countdown runs; null means updateCountdown may start a new one.
     */
    private var countDownTimer: CountDownTimer? = null
    var hotTransition: TransitionDrawable? = null
    /**
     * Cleared after the first non-null model, so only the first amount update gets the lead-in
     * animation.
     */
    var firstUpdate = true
    private var binding: MustGoJackpotViewBinding? = MustGoJackpotViewBinding.inflate(LayoutInflater.from(context), this, true)

    val hotAnimationTask: Runnable = HotTransitionAnimator(this)

    private fun isSameHour(calendar1: Calendar?, calendar2: Calendar?): Boolean {
        // Compares only the hour of day, so 10:15 on two different days still counts as the same
        // hour.
        return calendar1 != null && calendar2 != null &&
                calendar1.get(Calendar.HOUR_OF_DAY) == calendar2.get(Calendar.HOUR_OF_DAY)
    }

    private fun isEveningWindow(): Boolean {
        // Daily jackpots run hot only while not won and while the license is enabled, and only
        // from 19:00 up to, but not including, 22:00 UTC.
        if (!inWindow && BrandLicense.getActiveLicense().isEnabled) {
            val adelaideTime = Calendar.getInstance(TimeZone.getTimeZone("utc"))
            val adelaideHour = adelaideTime.get(Calendar.HOUR_OF_DAY)
            if (EVENING_WINDOW_START <= adelaideHour && adelaideHour < EVENING_WINDOW_END) {
                return true
            }
        }
        return false
    }

    private fun isDailyExpired(won: Calendar?, current: Calendar?): Boolean {
        if (current != null && won != null) {
            // Three cases count as won for the current race: won in an earlier month with the
            // current hour 22 or later; won on the same day of the year with the current hour
            // before 21, e.g. won at 14:00 and now 20:00; or won at any earlier moment with the
            // current hour after 21. A null input gives false.
            if (won.get(Calendar.MONTH) < current.get(Calendar.MONTH) &&
                    current.get(Calendar.HOUR_OF_DAY) >= 22) {
                return true
            } else if (won.get(Calendar.DAY_OF_YEAR) == current.get(Calendar.DAY_OF_YEAR)
                    && current.get(Calendar.HOUR_OF_DAY) < 21) {
                MfLogger.logInfo(this@JackpotMustGoJackpotView, ModuleTag.MUST_GO_JACKPOT) {
                    "was won today before new race started"
                }
                return true
            } else if (won.compareTo(current) < 0 && current.get(Calendar.HOUR_OF_DAY) > 21) {
                MfLogger.logInfo(this@JackpotMustGoJackpotView, ModuleTag.MUST_GO_JACKPOT) {
                    "was won yesterday after new race started"
                }
                return true
            }
        }
        return false
    }

    private fun shouldAnimateHot(): Boolean {
        return when (jackpot) {
            JACKPOT.SUPER -> false
            // Hourly is hot whenever its last win is not in the current hour.
            JACKPOT.HOURLY -> !inWindow
            JACKPOT.DAILY -> isEveningWindow()
        }
    }

    private fun isWithinWindow(jackpot: JACKPOT, time: MfTime?): Boolean {
        // Won and current times arrive as text in yyyy-MM-dd HH:mm:ss and are parsed with the
        // default locale.
        val timeCurrent = TimeFormatUtils.INSTANCE.parseCalendar(time?.current, "yyyy-MM-dd HH:mm:ss", java.util.Locale.getDefault())
        val timeWon = TimeFormatUtils.INSTANCE.parseCalendar(time?.won, "yyyy-MM-dd HH:mm:ss", java.util.Locale.getDefault())
        return when (jackpot) {
            JACKPOT.SUPER -> false
            JACKPOT.HOURLY -> isSameHour(timeWon, timeCurrent)
            JACKPOT.DAILY -> isDailyExpired(timeWon, timeCurrent)
        }
    }

    private fun updateCountdown(symbol: String?, nextAmount: String?, time: MfTime?) {
        binding?.bottomInfoView?.visibility = View.VISIBLE
        // While won, the line shows the next seed amount, and any running countdown is dropped.
        if (inWindow) {
            binding?.apply {
                jackpotSmallInfoTextStart.text = TextResources.translate(TXTMOB_NEXTJACKPOT) + ": "
                jackpotSmallInfoTextEnd.text = String.format("%s%s", symbol, nextAmount)
                jackpotTimerImg.visibility = View.GONE
            }

            if (countDownTimer != null) {
                countDownTimer?.cancel()
                countDownTimer = null
            }
        } else if (countDownTimer == null) {
            val timeTarget = TimeFormatUtils.INSTANCE.parseMillis(time?.target, "yyyy-MM-dd HH:mm:ss", java.util.Locale.getDefault())
            val timeCurrent = TimeFormatUtils.INSTANCE.parseMillis(time?.current, "yyyy-MM-dd HH:mm:ss", java.util.Locale.getDefault())
            // A zero from either parse skips the countdown.
            if (timeTarget != 0L && timeCurrent != 0L && timeTarget > timeCurrent) {
                // prevent negative countdown
                countDownTimer = PayBeforeCountdown(timeTarget - timeCurrent, this)
                        .start()
            }
        }
    }

    private fun selectBackground(inWindow: Boolean, hot: Boolean): Int {
        // The won state takes precedence over hot.
        return when {
            inWindow -> R.drawable.must_go_jackpot_background_won
            hot -> R.drawable.must_go_jackpot_background_hot_animation
            else -> R.drawable.must_go_jackpot_background
        }
    }

    private fun updateHotAnimation() {
        if (hotAnimating) {
            // Captures the background and posts the task only once; later updates while still hot
            // do nothing here. The cast yields null if the background is not a TransitionDrawable.
            if (hotTransition == null) {
                hotTransition = binding?.rootLayout?.background as? TransitionDrawable
                App.mainHandler.post(hotAnimationTask)
            }
        } else {
            // Stopping drops both the pending task and the captured transition, so the next hot
            // update captures the current background again.
            App.mainHandler.removeCallbacks(hotAnimationTask)
            hotTransition = null
        }
    }

    private fun updateAmount(prevWin: String?, amount: String?, currency: String?) {
        // While won, the card shows the previous win, otherwise the live amount; both are decimal
        // strings in currency units.
        val value = if (inWindow) prevWin else amount

        binding?.apply {
            if (firstUpdate) {
                if(value != null) {
                    val prevAmount = value.toDouble().let { if(it > 200) it - 200 else it }

                    // animate starting 200 below the real value when it is greater than 200
                    CounterAnimator.animateCounter(jackpotAmountText, currency ?: "", (prevAmount * 100).toLong(), 14000)
                }
            }

            // Converts to cents by multiplying by 100 and truncating; a null value shows 0.
            val valueCents = value?.toDouble()?.let { (it * 100).toLong() }

            // On the first update this runs right after the lead-in call, with the real value and
            // the same 14000 duration.
            CounterAnimator.animateCounter(jackpotAmountText, currency ?: "", valueCents ?: 0L, 14000)

            jackpotAmountText.setTextColor(when {
                inWindow -> Color.WHITE
                else -> ContextCompat.getColor(context, R.color.must_go_jackpot_amount_yellow)
            })
        }

    }

    fun setJackpot(jackpot: JACKPOT) {
        this.jackpot = jackpot

        // StyleBinder applies the shared style looked up under JACKPOTS_STYLE_TYPE; the jackpot
        // type also picks the top image.
        StyleBinder.styleView(this, StyleManager2.getInstance().getStyle(JACKPOTS_STYLE_TYPE).asObject())

        binding?.jackpotTopImage?.setImageResource(when (jackpot) {
            JACKPOT.SUPER -> R.drawable.super_jackpot
            JACKPOT.HOURLY -> R.drawable.hourly_jackpot
            JACKPOT.DAILY -> R.drawable.daily_drop_jackpot
        })
    }

    fun updateFromModel(jackpotMustGo: MfJackpotMustGo?) {
        // A null model leaves the view unchanged, including firstUpdate.
        if (jackpotMustGo != null) {
            this.inWindow = isWithinWindow(jackpot, jackpotMustGo.time)
            // Must follow the inWindow assignment, because shouldAnimateHot reads inWindow for
            // hourly and daily.
            this.hotAnimating = shouldAnimateHot()

            binding?.jackpotWonText?.visibility = if (inWindow) View.VISIBLE else View.GONE

            // Set before updateHotAnimation, which takes this newly inflated background as the
            // transition to animate.
            binding?.rootLayout?.setBackgroundResource(selectBackground(inWindow, hotAnimating))

            updateHotAnimation()

            updateAmount(jackpotMustGo.prevWinAmount,
                    jackpotMustGo.amount,
                    jackpotMustGo.currency
            )

            if (jackpot != JACKPOT.SUPER) // super jackpot is always only visible and not animated
                updateCountdown(jackpotMustGo.currencySymbol, jackpotMustGo.seedNextAmount, jackpotMustGo.time)

            firstUpdate = false
        }
    }

    override fun onDetachedFromWindow() {
        // Nulling the timer lets the next update after reattaching start a fresh countdown.
        countDownTimer?.cancel()
        countDownTimer = null
        App.mainHandler.removeCallbacks(hotAnimationTask)
        super.onDetachedFromWindow()
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // Reposts only if a transition was captured; removing first keeps a single pending copy.
        if (hotTransition != null) {
            App.mainHandler.removeCallbacks(hotAnimationTask)
            App.mainHandler.post(hotAnimationTask)
        }
    }

    /**
     * Ticks once per second over the given span and writes the remaining time into the parent's
     * binding.
     */
    class PayBeforeCountdown(millisInFuture: Long,
                             private val view: JackpotMustGoJackpotView
    )//millisInFuture = total duration (in milliseconds) until count down is done
//countDownInterval = The interval along the way to receive {@link onTick(long)} callbacks.
        : CountDownTimer(millisInFuture, 1000) {

        override fun onTick(millisUntilFinished: Long) {
            // Hours are not wrapped at 24; e.g. 3,725,000 ms shows 01:02:05.
            val text = String.format("%02d:%02d:%02d",
                    TimeUnit.MILLISECONDS.toHours(millisUntilFinished),
                    TimeUnit.MILLISECONDS.toMinutes(millisUntilFinished) % TimeUnit.HOURS.toMinutes(1),
                    TimeUnit.MILLISECONDS.toSeconds(millisUntilFinished) % TimeUnit.MINUTES.toSeconds(1))
            view.binding?.apply {
                jackpotTimerImg.visibility = View.VISIBLE
                jackpotSmallInfoTextStart.text = TextResources.translate(TXTMOB_MUSTPAYBEFORE) + " "
                jackpotSmallInfoTextEnd.text = text
            }
        }

        override fun onFinish() {
            // Clearing the reference lets a later updateCountdown start a new timer; the last
            // tick's text stays on screen.
            view.countDownTimer = null
        }
    }

    companion object {
        /**
         * Hour-of-day bounds in UTC for the daily hot window: start inclusive, end exclusive.
         */
        private const val EVENING_WINDOW_START = 19
        private const val EVENING_WINDOW_END = 22
        private const val JACKPOTS_STYLE_TYPE = "must-go-jackpot-jackpots-style"
        /**
         * Keys passed to TextResources.translate for the info line labels.
         */
        private const val TXTMOB_NEXTJACKPOT = "TXTMOB_Next_Jackpot"
        private const val TXTMOB_MUSTPAYBEFORE = "TXTMOB_Must_Pay_Before"
    }
}
