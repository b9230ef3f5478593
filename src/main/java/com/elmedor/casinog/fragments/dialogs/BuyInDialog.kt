/*
 * Builds the buy-in screen from PokerLobbyManager's buy-in info and turns the slider position into
 * a chip amount in steps of the chips quantum, which buyIn() hands to PokerLobbyManager.buyIn. The
 * MfPokerDelegate made in onViewCreated redraws the view, closes the dialog or shows the engine's
 * refusal. onDestroyView unregisters it and drops the binding, so a late callback finds no views
 * and does nothing. Until the info exists and is ready, only the progress layout is shown.
 */
package com.elmedor.casinog.fragments.dialogs

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.SeekBar
import com.elmedor.auth.Currency
import com.elmedor.auth.MfLogger
import com.elmedor.auth.MfPokerDelegate
import com.elmedor.auth.ModuleTag
import com.elmedor.auth.MoneyFormatter
import com.elmedor.auth.TextResources.translate
import com.elmedor.casinog.databinding.BuyInFragmentBinding
import com.elmedor.core.poker.PokerLobbyManager
import com.elmedor.mppoker.Error

/**
 * A table's buy-in: the amount to sit down with, between the table's minimum and maximum buy-in, from the
 * buy-in provider that the engine's table buy-in gives PokerLobbyManager. The engine takes the amount from
 * the balance and seats the player (the dialog closes), or refuses it (the dialog shows why and stays).
 */
class BuyInDialog : BaseDismissDialogFragment() {

    private var binding: BuyInFragmentBinding? = null
    private var pokerDelegate: MfPokerDelegate? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        BuyInFragmentBinding.inflate(inflater, container, false).also { binding = it }.root

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val ui = binding ?: return
        // These views belong to the shared layout, and this dialog hides them.
        for (unused in listOf(ui.buyInButton, ui.buyInDeposit, ui.buyInCheck, ui.refillChips, ui.buyInWarningLayout)) {
            unused.visibility = View.GONE
        }
        ui.buyInCancel.contentDescription = translate("TXTCLI_Cancel")
        ui.buyInCancel.setOnClickListener { dismissAllowingStateLoss() }
        ui.buyInOk.setOnClickListener { buyIn() }
        ui.buyInSlider.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
            override fun onProgressChanged(seekBar: SeekBar, progress: Int, fromUser: Boolean) = showAmount()
            override fun onStartTrackingTouch(seekBar: SeekBar) {}
            override fun onStopTrackingTouch(seekBar: SeekBar) {}
        })
        // The delegate lives only while the view exists. onDestroyView unregisters it.
        pokerDelegate = object : MfPokerDelegate() {
            // the provider's info was updated
            override fun onGameError(error: Error?) = setNeedsRefreshFor(true)

            // bought in: the player sits at the table
            override fun onLobbyNameChanged(agcId: Long, armyClaim: String) = dismissAllowingStateLoss()

            override fun onLobbyError(error: Error) {
                // The binding may already be null if the view was destroyed, so the error is then
                // dropped.
                binding?.buyInInfo?.apply {
                    visibility = View.VISIBLE
                    text = error.message
                }
            }
        }
        // First draw. If the info is not ready yet, the progress layout stays up until the
        // delegate's update calls this again.
        setNeedsRefreshFor(true)
    }

    override fun onDestroyView() {
        pokerDelegate?.unregister()
        pokerDelegate = null
        binding = null
        super.onDestroyView()
    }

    /** Redraws from the provider's info; the chosen amount starts at the table's default buy-in. */
    fun setNeedsRefreshFor(needsRefresh: Boolean) {
        // With false, or with no view, the call does nothing.
        val ui = binding?.takeIf { needsRefresh } ?: return
        val info = PokerLobbyManager.getOrCreateBuyInInfo()
        if (info == null || !PokerLobbyManager.isBuyInReady()) {
            ui.buyInProgressLayout.visibility = View.VISIBLE
            return
        }
        ui.buyInProgressLayout.visibility = View.GONE
        ui.buyInInfo.visibility = View.GONE
        // A null table name is left out, so the title is then just the translated text.
        ui.buyInTitle.text = listOfNotNull(translate("TXTCLI_Buy_In"), PokerLobbyManager.getOrCreateDefaultTable()?.name).joinToString(" ")
        ui.buyInCurBalanceTitle.text = translate("TXTCLI_Current_Balance")
        ui.buyInCurBalanceValue.text = money(info.availChips)
        ui.buyInMinText.text = translate("TXTCLI_Min")
        ui.buyInMinValue.text = money(info.minBuyIn)
        ui.buyInMaxText.text = translate("TXTCLI_Max")
        ui.buyInMaxValue.text = money(info.maxBuyIn)
        // The slider counts quantum steps above minBuyIn. With min 100, max 1000 and quantum 50,
        // max becomes (1000-100)/50 = 18, and a default of 300 gives progress (300-100)/50 = 4.
        // The division truncates, so a max of 1020 still gives 18 steps, and the top step is 1000.
        ui.buyInSlider.max = ((info.maxBuyIn - info.minBuyIn) / quantum()).toInt()
        ui.buyInSlider.progress = ((info.defaultBuyIn - info.minBuyIn) / quantum()).toInt()
        ui.buyInOk.text = translate("TXTCLI_Take_Your_Seat")
        // The slider stays usable even when OK is disabled.
        ui.buyInOk.isEnabled = info.canBuyIn
        showAmount()
    }

    /**
     * A missing or zero quantum counts as 1, which keeps the divisions above from dividing by
     * zero.
     */
    private fun quantum(): Long = PokerLobbyManager.getOrCreateBuyInInfo()?.chipsQuantum?.toLong()?.coerceAtLeast(1L) ?: 1L

    /**
     * This is the inverse of the slider mapping: progress 4 with min 100 and quantum 50 gives 100
     * + 4*50 = 300.
     */
    private fun amount(): Long =
        (PokerLobbyManager.getOrCreateBuyInInfo()?.minBuyIn ?: 0L) + (binding?.buyInSlider?.progress ?: 0) * quantum()

    /**
     * Amounts are formatted in the default table's currency with 2 decimals.
     */
    private fun money(amount: Long): String = MoneyFormatter.formatMoneyString(amount,
        Currency.CurrencyInfoFactory.fromCode(PokerLobbyManager.getOrCreateDefaultTable()?.currency), 2)

    private fun showAmount() {
        binding?.buyInValue?.text = money(amount())
    }

    private fun buyIn() {
        val amount = amount()
        MfLogger.logInfo(this, ModuleTag.POKER) { "PKR - buyIn $amount" }
        // The amount is not checked here. The engine's answer comes back through the delegate.
        PokerLobbyManager.buyIn(amount, "")
    }

    companion object {
        @JvmStatic
        fun newInstance(isGameVisible: Boolean, trigger: String?): BuyInDialog = BuyInDialog()
    }
}
