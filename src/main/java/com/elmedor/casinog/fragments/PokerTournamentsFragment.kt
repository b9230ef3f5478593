/*
 * Hosts the poker tournament list as a child fragment and rebuilds it whenever the poker settings
 * toggle changes. onViewCreated styles the root view, registers the settings delegate and shows
 * the upcoming list; onDestroyView unregisters the delegate so its callbacks stop with the view.
 */
package com.elmedor.casinog.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.elmedor.casinog.views.StyleBinder
import com.elmedor.auth.JsonUtils
import com.elmedor.auth.LobbyListener
import com.elmedor.auth.MfRAMService
import com.elmedor.auth.StyleManager2
import com.elmedor.core.poker.MfPokerSettingsDelegate
import uspa.elmedor.casino.R

class PokerTournamentsFragment : BaseFragment() {
    private var settingsDelegate: MfPokerSettingsDelegate? = null

    override fun getTrackingName(): String = "sn.poker-mtt"

    override fun createSessionListener(): LobbyListener? {
        return null
    }

    /**
     * Picks the play-money tag when MfRAMService reports play money only, else the real-money tag.
     * It replaces whatever child sits in mainLayout, so repeated calls swap the list rather than
     * stack it. The state-loss commit lets it run from a delegate callback after state is saved.
     */
    private fun showUpcomingTournaments() {
        val tag =
            if (MfRAMService.getInstance().isPlayMoneyOnly) "poker-pff-mttupcoming" else "poker-mttupcoming"
        val fragment = PokerCategoryUpcomingTournamentsFragment.newInstance(tag, null, null)
        childFragmentManager.beginTransaction().replace(R.id.mainLayout, fragment)
            .commitAllowingStateLoss()
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return inflater.inflate(R.layout.fragment_tournaments_poker, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        StyleBinder.styleView(
            view,
            JsonUtils.asObject(StyleManager2.getInstance().getStyle("poker-tournaments-style"))
        )
        settingsDelegate =
            object : MfPokerSettingsDelegate() {
                // The isAuthorized value is ignored; any toggle change rebuilds the list, which
                // rereads the play-money flag.
                override fun onToggleChanged(isAuthorized: Boolean) {
                    showUpcomingTournaments()
                }
            }
        showUpcomingTournaments()
    }


    override fun onDestroyView() {
        settingsDelegate?.unregister()
        settingsDelegate = null
        super.onDestroyView()
    }

    companion object {
        fun newInstance(): PokerTournamentsFragment {
            return PokerTournamentsFragment()
        }
    }
}
