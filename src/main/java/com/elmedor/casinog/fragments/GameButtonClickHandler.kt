/*
 * Handles a tap on a running-table button in the lobby strip: it marks that table selected,
 * redraws the strip, and opens the game screen as a modal activity.
 */
package com.elmedor.casinog.fragments

import com.elmedor.casinog.activities.GameRootActivity
import com.elmedor.casinog.adapters.gamebuttons.GameButtonAdapter
import com.elmedor.casinog.databinding.FragmentPokerMainBinding
import com.elmedor.auth.NavigatorFacade
import com.elmedor.core.poker.TableManager
import com.elmedor.mpbba.api.Navigator

class GameButtonClickHandler(private val binding: FragmentPokerMainBinding) : GameButtonAdapter.GameButtonClickListener {

    override fun onItemClick(itemId: Int) {
        // logic to select and open the table
        TableManager.selectTable(itemId)
        binding.runningTablesView.adapter?.notifyDataSetChanged()
        // If the game fragment is already visible, only the selection and redraw happen and no new
        // modal activity is presented.
        if (!GameRootFragment.isMfFragmentVisible) {
            NavigatorFacade.presentModalActivity(
                GameRootFragment.createFragment(itemId),
                GameRootActivity::class.java,
                Navigator.AnimationType.DEFAULT,
                null
            )
        }
    }
}
