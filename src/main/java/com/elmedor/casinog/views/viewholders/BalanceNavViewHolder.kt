/*
 * Shows the player's balance in a navbar text view and, while it is 99 or below, runs a repeating
 * pulse animation on that view. Binding, balance updates and poker toggle changes all go through
 * refreshBalanceView, which writes the formatted text via updateBalanceText and then picks one of
 * two pulse styles by build flavor. Both pulse methods share the single pulseSet field. A non-null
 * value means a loop exists, so further low-balance refreshes do not start another one. A refresh
 * that is not low cancels the loop and clears the field. Each loop re-arms itself by a delayed
 * post on App.mainHandler while the host fragment is visible.
 */
package com.elmedor.casinog.views.viewholders

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.animation.PropertyValuesHolder
import android.text.Spannable
import android.text.SpannableString
import android.text.style.RelativeSizeSpan
import android.view.View
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.elmedor.casinog.App
import com.elmedor.casinog.models.LobbyItem
import com.elmedor.casinog.utils.DisplayUtils
import com.elmedor.casinog.utils.StringUtils
import com.elmedor.auth.Flavor
import com.elmedor.auth.MfCashierManager
import com.elmedor.auth.MfCashierServiceDelegate
import com.elmedor.auth.MfLobbyService
import com.elmedor.auth.MfRAMService
import com.elmedor.auth.MoneyFormatter
import com.elmedor.auth.TextResources
import com.elmedor.mf.panic.PanicManager
import com.elmedor.core.poker.MfPokerSettingsDelegate
import com.elmedor.mpsrv.BalanceInfo
import uspa.elmedor.casino.R

class BalanceNavViewHolder(
    v: View,
    data: String,
    f: Fragment
) : LobbyActionViewHolder(v, data, f, true) {
    /**
     * Nullable, and every use is null-safe, so a layout without navbar_textview gets no text
     * updates or scale resets.
     */
    private val balanceView: TextView? = v.findViewById(R.id.navbar_textview)
    private var pulseSet: AnimatorSet? = null

    // MfCashierServiceDelegate
    // --------------------------------------------------------------------------------------------
    private val balanceListener = object : MfCashierServiceDelegate() {
        // Any balance change reruns the whole refresh, so both the text and the pulse state follow
        // the new value.
        override fun onBalanceUpdated(balanceInfo: BalanceInfo) {
            refreshBalanceView()
        }
    }

    // --------------------------------------------------------------------------------------------
    // Only registered when the poker license is active
    private val settingsListener: MfPokerSettingsDelegate? =
        when {
            // The license is checked once, when the holder is built, so a later change of license
            // neither creates nor drops this delegate.
            MfRAMService.getInstance().isPokerLicense() -> object : MfPokerSettingsDelegate() {
                override fun onToggleChanged(skipFirst: Boolean) {
                    refreshBalanceView()
                }
            }
            else -> null
        }

    //--------------------------------------------------------------------------------------------

    override fun bindLobbyItem(item: LobbyItem) {
        super.bindLobbyItem(item)

        refreshBalanceView()
    }

    /**
     * Squeezes the view vertically to 0.9 over 100 ms and back to 1 over 200 ms, then alternates
     * the text between the cashier label and the amount every 3000 ms.
     */
    private fun pulseScaleY(lowBalance: Boolean) {
        if (lowBalance) {
            // Pulse if PulseSet is not yet create/started
            if (pulseSet == null) {
                val halfPulse = AnimatorSet()
                val scaleDown = ObjectAnimator.ofFloat(balanceView, "scaleY", 0.9f)
                scaleDown.duration = 100
                val scaleUp = ObjectAnimator.ofFloat(balanceView, "scaleY", 1f)
                scaleUp.duration = 200
                halfPulse.playSequentially(scaleDown, scaleUp)
                halfPulse.addListener(object : AnimatorListenerAdapter() {
                    override fun onAnimationEnd(animation: Animator) {
                        // Rereads the real-money balance at the end of each half pulse rather than
                        // using the caller's value, so a balance that rose meanwhile stops the
                        // text swapping.
                        val balance = MfCashierManager.getBalanceExValue().realMoneyBalance
                        if (balance <= 99) {
                            val insufficientBalance: String
                            insufficientBalance =
                                if (MfLobbyService.getInstance().isFlagEnabled("with_new_cashier_look", false)) {
                                    TextResources.cashier
                                } else {
                                    TextResources.cashier.uppercase()
                                }

                            // Swaps the text each cycle: if the cashier label is showing, the
                            // amount comes back, otherwise the label replaces the amount.
                            if (!balanceView?.text.isNullOrEmpty()
                                && insufficientBalance == balanceView?.text?.toString()
                            ) {
                                updateBalanceText()
                            } else {
                                balanceView?.text = insufficientBalance
                            }
                            // The restart only happens if the fragment is still visible. If it is
                            // skipped, pulseSet stays set, so a later low-balance refresh does not
                            // build a new loop.
                            App.mainHandler.postDelayed({
                                if (hostFragment?.isVisible == true) {
                                    pulseSet?.start()
                                }
                            }, 3000)
                        } else {
                            updateBalanceText()
                        }
                    }
                })
                halfPulse.start()
                pulseSet = halfPulse
            }
        } else {
            // Cancel pulse if PulseSet is created/started
            pulseSet?.apply {
                // Cancelling fires onAnimationEnd, but the restart it posts reads pulseSet when it
                // runs, and by then the field is null, so the loop ends.
                cancel()
                pulseSet = null
            }
            balanceView?.run {
                // Cancel can stop the view mid-squeeze, so the scale is put back explicitly.
                scaleY = 1f
            }
            // Restores the amount in case the cashier label was showing when the loop stopped.
            updateBalanceText()
        }
    }

    /**
     * Grows both axes to 1.2 over 100 ms and back over 200 ms, without touching the text.
     */
    private fun pulseScale(lowBalance: Boolean) {
        if (lowBalance) {
            // Pulse if PulseSet is not yet create/started
            if (pulseSet == null) {
                val halfPulse = AnimatorSet()
                val scaleWidth = 1.2f
                val scaleDown = ObjectAnimator.ofPropertyValuesHolder(
                    balanceView,
                    PropertyValuesHolder.ofFloat("scaleX", scaleWidth),
                    PropertyValuesHolder.ofFloat("scaleY", scaleWidth)
                )
                val scaleUp = ObjectAnimator.ofPropertyValuesHolder(
                    balanceView,
                    PropertyValuesHolder.ofFloat("scaleX", 1f),
                    PropertyValuesHolder.ofFloat("scaleY", 1f)
                )
                scaleDown.duration = 100
                scaleUp.duration = 200
                halfPulse.playSequentially(scaleDown, scaleUp)
                halfPulse.addListener(object : AnimatorListenerAdapter() {
                    override fun onAnimationEnd(animation: Animator) {
                        App.mainHandler.postDelayed({
                            if (hostFragment?.isVisible == true) {
                                pulseSet?.start()
                            }
                        }, 2000)
                    }
                })
                pulseSet = halfPulse
                // The delay stays on the set, so every restart through pulseSet.start() waits too.
                // One cycle is 1000 + 100 + 200 ms of animation plus the 2000 ms post, about 3300
                // ms.
                halfPulse.startDelay = 1000
                halfPulse.start()
            }
        } else {
            // Cancel pulse if PulseSet is created/started
            pulseSet?.apply {
                cancel()
                pulseSet = null
            }
            balanceView?.run {
                scaleX = 1.0f
                scaleY = 1.0f
            }
        }
    }

    /**
     * OnBalanceUpdated listener to update the balance label
     */
    private fun refreshBalanceView() {
        // The text is refreshed even when the pulse step is skipped below. Example: a balance of
        // 99 counts as low, and 100 does not.
        val balance = updateBalanceText()
        val lowBalance = balance <= 99
        
        // On tablets with the panic button showing, any existing loop is left as it is, neither
        // started nor cancelled.
        if (DisplayUtils.isTablet() && PanicManager.isPanicButtonVisible()) {
            return
        }

        if (Flavor.isSportsBuild()) {
            pulseScale(lowBalance)
        } else {
            pulseScaleY(lowBalance)
        }
    }

    /**
     * Formats the balance and set it on the balance_view
     */
    private fun updateBalanceText(): Long {
        val balance = MfCashierManager.getBalanceExValue()
        // In auto mode the formatter gets false and the play-money balance is returned. Otherwise
        // it gets true and the real-money balance is returned.
        val isAutoMode = Flavor.isSportsBuild() && MfRAMService.getInstance().isPlayMoneyOnly
        balanceView?.text = MoneyFormatter.formatBalance(balance, !isAutoMode)
        // Enlarge the integer part of the balance
        if (MfLobbyService.getInstance().isNewLayout()) {
            // Example: for "12.50", the "12" before the first dot is drawn at 1.5 times the size.
            // If there is no dot, split.first() is the whole string, so all of it is enlarged.
            val newBalance =
                MoneyFormatter.formatBalance(balance, !isAutoMode)
            val split = newBalance.split(".")
            val spannableString = SpannableString(newBalance)
            val relativeSizeSpan = RelativeSizeSpan(1.5f)
            spannableString.setSpan(relativeSizeSpan, 0, split.first().length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            balanceView?.text = spannableString
        }
        return if (isAutoMode) {
            balance.playMoneyBalance
        } else {
            balance.realMoneyBalance
        }
    }

    companion object
}
