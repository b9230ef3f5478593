/*
 * Adapts the amount-limit form to a weekly poker time limit. It reuses AmountLimitViewHolder's
 * flow but supplies the poker-time limit type, its screen name, an hours label as the unit and the
 * time-limit config source. bindData adds an info link with a dialog and preset time amounts, and
 * locks the field when a limit already exists. The chosen value lives in data.pokerTimeLimit:
 * setLimitValue and bindData write it, and it is read back into the field whenever the form
 * becomes visible.
 */
package com.elmedor.casinog.views.viewholders

import android.view.View
import androidx.fragment.app.Fragment
import com.google.gson.JsonObject
import com.elmedor.casinog.analytics.CasinoAnalytics
import com.elmedor.casinog.analytics.GaiAnalytics
import com.elmedor.casinog.utils.AlertDialogHelper
import com.elmedor.casinog.utils.UiHelper
import com.elmedor.auth.R2dScreenConfig
import com.elmedor.auth.TextResources
import com.elmedor.mf.depositflow.GameLimits
import com.elmedor.mf.depositflow.LimitType
import com.elmedor.mpsrv.LimitInfo
import com.elmedor.mpsrv.PYRLimitType
import java.math.BigDecimal

class PokerTimeLimitViewHolder(
    v: View,
    type: String?,
    f: Fragment
) : AmountLimitViewHolder(v, type, f) {
    // ----------------------------------------------------------------------------------------------------
    //                                          Override
    // ----------------------------------------------------------------------------------------------------
    override fun bindData(json: JsonObject, position: Int) {
        super.bindData(json, position)

        infoLabelView?.run {
            visibility = View.VISIBLE
            bind(TextResources.translate("TXTWCL_Weekly_Poker_Time_Limit")) {
                // Hides the keyboard before the dialog opens, so the dialog does not appear over
                // it.
                UiHelper.hideKeyboard(itemView)
                AlertDialogHelper.showInfoDialog(
                    TextResources.translate("TXTMOB_ItXs_the_time_you_spend_a_the__ELL"),
                    withTitle = true,
                    title = TextResources.translate("TXTWCL_Weekly_Poker_Time_Limit"),
                    withIcon = true,
                    style = "@info-dialog-style",
                    parentFragmentTag = label
                )
            }
        }

        quickAmountsView?.run {
            visibility = View.VISIBLE
            populate(
                TextResources.translate("TXTMOB_Preset_Time_Amounts"),
                R2dScreenConfig.getPokerTimeLimits()
            ) {
                // Tapping a preset writes its value into the field through setLimitText.
                setLimitText(it.value)
            }
        }

        // Check Limit State
        limitInfo?.run {
            // An existing limit is converted with fromSeconds and stored in data, then the field
            // is locked and the presets are hidden. With amount 0 or no limitInfo, the field stays
            // editable.
            if (amount > 0) {
                data?.pokerTimeLimit = GameLimits.instance.fromSeconds(amount)
                validateLockState(TextResources.translate("TXTMOB_You_cannot_change_your_Weekly__ELL"))
                quickAmountsView?.visibility = View.GONE
            }
        }
    }

    // ----------------------------------------------------------------------------------------------------
    //                                          Override
    // ----------------------------------------------------------------------------------------------------
    override fun onVisibilityChanged(visible: Boolean) {
        super.onVisibilityChanged(visible)
        if (visible) {
            // Reported on every change to visible, not only the first.
            GaiAnalytics.reportScreen(getScreenName())
            CasinoAnalytics.setUserContext(getScreenName())

            // Check Data
            data?.run {
                pokerTimeLimit?.let {
                    // Puts the previously chosen limit back into the field when the form is shown
                    // again.
                    setFormattedLimit(it)
                }
            }
        }
    }

    override fun getLimitTypes(): List<PYRLimitType> {
        return listOf(PYRLimitType.PYRLT_PokerTimeLimit)
    }

    override fun getScreenName(): String {
        return "sn.r2d.poker-time-limit"
    }

    override fun formatLimit(
        limitInfo: LimitInfo?,
        limit: BigDecimal?
    ): String {
        // Ignores limitInfo and prints the plain number: a limit of 10 gives "10", and null gives
        // "".
        return limit?.toString() ?: ""
    }

    /**
     * Read from GameLimits on each access, so it follows the latest limits. It is null when no
     * limits are loaded or there is no poker-time entry.
     */
    override val limitInfo: LimitInfo?
        get() = GameLimits.instance.limits?.get(PYRLimitType.PYRLT_PokerTimeLimit)

    override fun getCurrencyCode(): String {
        return TextResources.translate("TXTMOB_Hours")
    }

    override fun getConfigSource(): LimitType {
        return LimitType.TimeLimit
    }

    override fun setLimitValue(limit: BigDecimal?) {
        data?.run {
            pokerTimeLimit = limit
        }
    }
}
