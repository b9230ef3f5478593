/*
 * Specialises the shared amount-limit row for the poker accumulated buy-in limit. It names the
 * limit type, reads any existing limit from GameLimits, and writes entered values to
 * data.pokerBuyInLimit. On bind it shows an info label that opens an explanatory dialog, lets the
 * edit field take signed decimal numbers, and locks the row when a positive limit already exists.
 * When the row becomes visible, a stored limit is shown formatted.
 */
package com.elmedor.casinog.views.viewholders

import android.text.InputType
import android.view.View
import androidx.fragment.app.Fragment
import com.google.gson.JsonObject
import com.elmedor.casinog.utils.AlertDialogHelper
import com.elmedor.casinog.utils.UiHelper
import com.elmedor.auth.TextResources
import com.elmedor.mf.depositflow.GameLimits
import com.elmedor.mf.depositflow.LimitType
import com.elmedor.mpsrv.LimitInfo
import com.elmedor.mpsrv.PYRLimitType
import java.math.BigDecimal

class PokerBuyInLimitViewHolder(view: View, key: String?, fragment: Fragment) : AmountLimitViewHolder(view, key, fragment) {

    override fun getLimitTypes(): List<PYRLimitType> = listOf(PYRLimitType.PYRLT_PokerAccumulatedBuyIn)

    override val limitInfo: LimitInfo?
        get() = GameLimits.instance.limits?.get(PYRLimitType.PYRLT_PokerAccumulatedBuyIn)

    /**
     * Returns translated label text rather than an ISO currency code.
     */
    override fun getCurrencyCode(): String = TextResources.translate("TXTWCL_7_Day_Poker_Buy_In_Limit")

    override fun getConfigSource(): LimitType = LimitType.PokerBuyInLimit

    override fun setLimitValue(limit: BigDecimal?) {
        data?.pokerBuyInLimit = limit
    }

    override fun bindData(json: JsonObject, index: Int) {
        super.bindData(json, index)

        infoLabelView?.let { infoLabel ->

            infoLabel.visibility = View.VISIBLE
            infoLabel.bind(TextResources.translate("TXTWCL_Accumulated_Limit")) {
                // The keyboard is hidden before the info dialog opens, so the dialog is not shown
                // over a focused input.
                UiHelper.hideKeyboard(itemView)
                AlertDialogHelper.showInfoDialog(
                    "${TextResources.translate("TXTMOB_Once_you_have_exceeded_your_po_ELL")}\n\n${TextResources.translate("TXTMOB_Once_you_have_exceeded_your_sp_ELL")}\n",
                    false,
                    TextResources.translate("TXTWCL_Accumulated_Limit"),
                    false,
                    true,
                    "@info-dialog-style",
                    label
                )
            }
        }

        limitEditText?.let {
            it.setInputType(InputType.TYPE_CLASS_NUMBER or InputType.TYPE_NUMBER_FLAG_DECIMAL or InputType.TYPE_NUMBER_FLAG_SIGNED)
        }

        // amount is held in cents and converted with fromCents. A zero or negative amount leaves
        // data unchanged and skips the lock.
        limitInfo?.let { limitInfo ->
            if (limitInfo.amount > 0) {
                data?.pokerBuyInLimit = GameLimits.instance.fromCents(limitInfo.amount)
                validateLockState(TextResources.translate("TXTMOB_You_cannot_change_your_7_Day_P_ELL"))
            }
        }
    }

    override fun onVisibilityChanged(visible: Boolean) {
        super.onVisibilityChanged(visible)

        if (visible) {
            // Re-shows the stored limit whenever the row comes into view, including a value that
            // bindData copied from GameLimits.
            data?.let {
                if (it.pokerBuyInLimit != null) {
                    setFormattedLimit(it.pokerBuyInLimit!!)
                }
            }
        }
    }
}
