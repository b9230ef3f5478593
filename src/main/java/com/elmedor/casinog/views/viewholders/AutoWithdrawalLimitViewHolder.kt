/*
 * Limit page for the automatic withdrawal limit, built on AmountLimitViewHolder. It offers
 * configured quick amounts and stores the chosen value in data.automaticWithdrawalLimit. When the
 * server already reports a positive limit, it locks the page instead.
 */
package com.elmedor.casinog.views.viewholders

import android.view.View
import androidx.fragment.app.Fragment
import com.google.gson.JsonObject
import com.elmedor.casinog.analytics.CasinoAnalytics
import com.elmedor.casinog.analytics.GaiAnalytics
import com.elmedor.auth.R2dScreenConfig
import com.elmedor.auth.TextResources
import com.elmedor.mf.depositflow.GameLimits
import com.elmedor.mf.depositflow.LimitType
import com.elmedor.mpsrv.LimitInfo
import com.elmedor.mpsrv.PYRLimitType
import java.math.BigDecimal

class AutoWithdrawalLimitViewHolder(view: View, category: String?, fragment: Fragment) : AmountLimitViewHolder(view, category, fragment) {

    //region overrides
    override fun getLimitTypes(): List<PYRLimitType> = listOf(PYRLimitType.PYRLT_AutoWithdrawalLimit)
    override val limitInfo: LimitInfo?
        get() = GameLimits.instance.limits?.get(PYRLimitType.PYRLT_AutoWithdrawalLimit)
    /**
     * Returns a translated label for this limit, not a currency code.
     */
    override fun getCurrencyCode() = TextResources.translate("TXTCLI_Automatic_withdrawal_limit")
    override fun getConfigSource() = LimitType.AutomaticWithdrawalLimit
    override fun getScreenName() = "sn.r2d.automatic-withdrawal-limit"

    override fun setLimitValue(value: BigDecimal?) {
        data?.let{ r2d -> r2d.automaticWithdrawalLimit = value }
    }


    override fun bindData(json: JsonObject, position: Int) {
        super.bindData(json, position)
        quickAmountsView?.apply {
            visibility = View.VISIBLE
            // Tapping a quick amount writes its value into the limit text.
            populate(TextResources.translate("TXTMOB_Quick_Amounts"), R2dScreenConfig.getAutomaticWithdrawalLimits()){ limit ->
                setLimitText(limit.value)
            }
        }
        // A positive existing limit, held in cents, is converted and copied into data. The page is
        // then locked with an explanatory message and the quick amounts are hidden, so no new
        // value can be picked.
        limitInfo?.takeIf{it.amount > 0}?.let { limits ->
            data?.automaticWithdrawalLimit = GameLimits.instance.fromCents(limits.amount)
            validateLockState(TextResources.translate("TXTMOB_You_cannot_change_your_Automat_ELL"))
            quickAmountsView?.visibility = View.GONE
        }
    }

    override fun onVisibilityChanged(show: Boolean) {
        super.onVisibilityChanged(show)
        if (show) {
            GaiAnalytics.reportScreen(getScreenName())
            CasinoAnalytics.setUserContext(getScreenName())
            // Showing the page shows the stored value again, including one copied from the server
            // limit during bind.
            data?.automaticWithdrawalLimit?.let{ amount ->
                setFormattedLimit(amount)
            }
        }
    }
}
