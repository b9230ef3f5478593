/*
 * Shows the reward widget layout in a dialog with a transparent, centered window. It keeps
 * NavigatorFacade informed: any dismissal is reported to it first. The state listener also removes
 * the dialog when the game list changes, unless the lobby service is set to reset on logout. A
 * fixed tag identifies it.
 */
package com.elmedor.casinog.fragments

import android.app.Dialog
import android.content.DialogInterface
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.elmedor.auth.LobbyListener
import com.elmedor.auth.MfLobbyService
import com.elmedor.auth.NavigatorFacade
import com.elmedor.mpbba.api.FragmentTagDelegate
import com.elmedor.mpbba.api.Navigator
import uspa.elmedor.casino.R

class RewardWidgetDialogFragment : BaseStatefulDialogFragment(), FragmentTagDelegate {
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        val window = dialog.getWindow()
        if (window != null) {
            // The transparent background lets the inflated layout define the visible shape.
            window.setBackgroundDrawableResource(android.R.color.transparent)
            window.setGravity(Gravity.CENTER)
        }
        return dialog
    }

    override fun onDismiss(dialog: DialogInterface) {
        // NavigatorFacade is told before the base dismissal runs.
        NavigatorFacade.dismissFragment(this, Navigator.AnimationType.SYMMETRIC, null)
        super.onDismiss(dialog)
    }

    override fun createStateListener(): LobbyListener {
        return object : LobbyListener() {
            override fun onGamesChanged() {
                // The dismissal is skipped while isResetOnLogout is true.
                if (!MfLobbyService.getInstance().isResetOnLogout) {
                    NavigatorFacade.dismissFragment(this@RewardWidgetDialogFragment, Navigator.AnimationType.SYMMETRIC, null)
                }
            }
        }
    }

    override fun getUniqueCustomFragmentTag(): String {
        // Every instance shares this one tag.
        return "MfRewardWidgetDialog"
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.reward_widget_dialog, container, false)
    }

    companion object {
    }
}
