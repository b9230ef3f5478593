/*
 * Shows "The Deal" mini game in a web view container that stays alive across fragment instances.
 * Containers are kept in a map shared by the companion object, keyed by getParams(), so a new
 * fragment with the same params reuses the existing container. Leaving closes the table, removes
 * the container from the map and marks it finished, so it is released when detached. A logout
 * clears the whole map.
 */
package com.elmedor.casinog.fragments

import android.os.Bundle
import com.elmedor.casinog.analytics.CasinoAnalytics
import com.elmedor.casinog.analytics.GaiAnalytics
import com.elmedor.auth.MfCashierManager
import com.elmedor.auth.MfRAMService
import com.elmedor.auth.NavigatorFacade
import com.elmedor.auth.TextResources
import com.elmedor.core.poker.TableManager
import com.elmedor.mpbba.api.FragmentTagDelegate
import com.elmedor.mpbba.api.Navigator
import com.elmedor.mpbba.api.components.MessageBoxFragment
import com.elmedor.mpbba.impl.components.BaseWebViewContainer
import com.elmedor.mpbba.impl.components.MiniGamesComponent
import com.elmedor.mpsrv.MiniGameInfo
import java.util.Locale

class TheDealFragment2 : TheDealFragment(), LoadingStateListener, FragmentTagDelegate {

    /**
     * Fixed, so a fragment restored after the process is killed can still read its argument.
     */
    private val argKey = "TheDealFragment2.howItWorksUrl"

    /**
     * Keeps any existing arguments and adds the URL. If the game info is null, or init with it
     * returns null, it falls back to init() with no arguments.
     */
    fun newInstance(miniGameInfo: MiniGameInfo?, howItWorksUrl: String): TheDealFragment2 {
        val answer =  TheDealFragment2()
        val argValue = answer.getArguments() ?: Bundle()
        argValue.putString(answer.argKey, howItWorksUrl)
        answer.arguments = argValue

        if (miniGameInfo == null || answer.init(miniGameInfo) == null) {
            answer.init()
        }

        return answer
    }

    override fun onLogout() {
        clearInstances()
    }

    override fun onLoadingChanged(loading: Boolean) {

    }

    fun getArgumentValue(): String? {
        return arguments?.getString(argKey)
    }

    /**
     * The "how it works" URL doubles as the fragment tag, so two fragments with the same URL get
     * the same tag.
     */
    override fun getUniqueCustomFragmentTag(): String? {
        return getArgumentValue()
    }

    override fun close() {
        removeAndDismiss()
    }

    private fun cancelLeave() {

    }

    /**
     * Returns the cached container for the current params, or creates one and stores it, so later
     * calls with the same params share it.
     */
    override fun getWebViewContainer(): BaseWebViewContainer {
        val params = getParams();
        var answer = instances.get(params)
        if (answer == null) {
            answer = DealWebViewContainer(getParams())
            instances[params] = answer
        }

        return answer
    }

    /**
     * Marking the removed container finished makes shouldReleaseOnDetach return true, so it is
     * released when detached.
     */
    private fun removeAndDismiss() {
        TableManager.closeTable(3);
        val removed = instances.remove(getParams()) as DealWebViewContainer?
        removed?.setFinished(true)
    }

    /**
     * When reallyLeave is false, a confirm dialog is shown instead; "Leave" runs removeAndDismiss,
     * and "Cancel" runs cancelLeave, which does nothing.
     */
    override fun onLeaveRequested(reallyLeave: Boolean) {
        if (reallyLeave) {
            removeAndDismiss()
            return
        }
        else {

            val buttons = ArrayList<MessageBoxFragment.AlertScreenButton>(2).apply {
                add(MessageBoxFragment.AlertScreenButton(TextResources.translate("TXTMOB_Leave"), "leave") { removeAndDismiss() })
                add(MessageBoxFragment.AlertScreenButton(TextResources.cancel, "cancel") { cancelLeave() })
            }

            NavigatorFacade.presentOverlay(MessageBoxAlertFragment().showAlertWithButtons(TextResources.translate("TXTCLI_The_Deal"), TextResources.translate("TXTMOB_Are_you_sure_you_want_to_leave_ELL"), false, buttons, true), Navigator.AnimationType.FADE_IN_OUT, null)

            GaiAnalytics.reportScreen("sn.prompt.leave-table-prompt")
        }
    }

    class DealWebViewContainer(params: String): MiniGamesComponent(params) {
        private var finished = false

        fun setFinished(value: Boolean) {
            finished = value
        }

        override fun shouldReleaseOnDetach(): Boolean = finished
    }

    companion object  {
        /**
         * Shared by every instance of this fragment and kept until clearInstances runs on logout.
         */
        private val instances : HashMap<String, BaseWebViewContainer> = HashMap<String, BaseWebViewContainer>()

        fun clearInstances() = instances.clear()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Analytics run only on first creation, not on restore. Example: play-money-only with
        // currency EUR sets the context "game-thedeal-pm-eur".
        if (savedInstanceState == null) {

            GaiAnalytics.reportScreen("sn.the-deal");
            val mode =  if (MfRAMService.getInstance().isPlayMoneyOnly) "pm" else "rm"
            val cur = MfCashierManager.getCurrency().getCode().lowercase(Locale.ROOT)

            CasinoAnalytics.setUserContext("game-thedeal-" + mode + "-" + cur)
        }
    }
}
