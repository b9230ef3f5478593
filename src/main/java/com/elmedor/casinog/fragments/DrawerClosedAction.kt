/*
 * One-shot drawer listener. Once the drawer closes, it unregisters itself and runs the given
 * action. It then reapplies the fragment's window style if the fragment still has a view and an
 * activity. Its other callbacks do nothing.
 */
package com.elmedor.casinog.fragments

import android.view.View
import androidx.drawerlayout.widget.DrawerLayout
import com.elmedor.casinog.databinding.MfGameRootBinding

class DrawerClosedAction internal constructor(private val binding: MfGameRootBinding,
                                              private val action: Runnable,
                                              private val fragment: GameRootFragment) : DrawerLayout.DrawerListener {
    override fun onDrawerSlide(drawerView: View, slideOffset: Float) {
        //ignored
    }

    override fun onDrawerOpened(drawerView: View) {
        //ignored
    }

    override fun onDrawerClosed(drawerView: View) {
        // Removing itself first means the action runs once per registration, even if the drawer
        // closes again later.
        binding.drawerLayout.removeDrawerListener(this)
        action.run()
        fragment.view?.also { view ->
            fragment.activity?.also { act ->
                fragment.applyWindowStyle(view, act)
            }
        }
    }

    override fun onDrawerStateChanged(newState: Int) {
        //ignored
    }
}
