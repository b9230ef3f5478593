/*
 * Binds a card for the first bonus game from BonusGameManager, showing its spin or ticket count,
 * its expiry text and its theme image. A tap, debounced to 2000 ms, checks login, self-exclusion
 * and real-money status before opening the bonus game modal or a before-playing dialog. As a
 * ResultCallback the holder registers with RefreshScheduler, and onDone refreshes the count and
 * expiry from the current first game. Registration follows visibility through onVisibilityChanged.
 */
package com.elmedor.casinog.views.viewholders

import android.view.View
import androidx.fragment.app.Fragment
import com.google.gson.JsonObject
import com.elmedor.casinog.databinding.SotdCardItemBinding
import com.elmedor.casinog.fragments.CasinoBonusGameFragment
import com.elmedor.casinog.utils.CasinoBonusImageUtils
import com.elmedor.casinog.utils.DialogUtils
import com.elmedor.casinog.utils.DisplayUtils
import com.elmedor.casinog.utils.PicassoImageUtils
import com.elmedor.auth.BonusGameManager
import com.elmedor.auth.MfRAMService
import com.elmedor.auth.MfScreenDesc
import com.elmedor.auth.NavigatorFacade
import com.elmedor.auth.RefreshScheduler
import com.elmedor.auth.ResultCallback
import com.elmedor.auth.TextResources
import com.elmedor.core.action.ActionHandler
import com.elmedor.core.action.ScreenActionHandler
import com.elmedor.mf.extensions.ViewExtensionsKt
import com.elmedor.mf.license.BrandLicense
import uspa.elmedor.casino.R

class SpinOfTheDayViewHolder : FragmentHolder, ResultCallback {
    private val binding: SotdCardItemBinding
    /**
     * Chooses spins over tickets for both the count and its label. It is reset on each bind from
     * the web notice visibility flag.
     */
    private var showSpins: Boolean = false
    private val pageId: String

    constructor(itemView: View, pageId: String, fragment: Fragment) : super(itemView, pageId, fragment) {
        this.pageId = pageId
        binding = SotdCardItemBinding.bind(itemView)
        itemView.id = View.generateViewId()
    }

    /**
     * Uses the singular key only for exactly 1 and the count key otherwise, so 0 takes the plural
     * form. For example, 3 with spins shown passes "3" into the spins key.
     */
    fun formatSpinsOrTickets(cnt: Int): String {
        val spinStr: String?
        if (this.showSpins) {
            if (cnt == 1) {
                spinStr = TextResources.translate("TXTWCL_1_Spin")
            } else {
                spinStr = TextResources.translate("TXTWCL_N0_Spins", cnt.toString() + "")
            }
        } else {
            if (cnt == 1) {
                spinStr = TextResources.translate("TXTCLI_1_ticket")
            } else {
                spinStr = TextResources.translate("TXTCLI_N0_tickets", cnt.toString() + "")
            }
        }
        return spinStr!!
    }

    override fun bindData(data: JsonObject, position: Int) {
        super.bindData(data, position)
        this.showSpins = MfRAMService.getInstance().isWebNoticeVisible()
        val mgr = BonusGameManager
        var game = mgr.getGames().getOrNull(0)
        // A missing game gives a count of 0.
        val cnt = if (this.showSpins) game?.spins ?: 0 else game?.tickets ?: 0
        binding.topInfo?.text = formatSpinsOrTickets(cnt)
        CasinoBonusImageUtils.setExpiryText(binding.bottomInfo, game)
        if (DisplayUtils.isTablet()) {
            // On tablets the whole item is tappable. On phones only the card view is, and only if
            // the binding has one.
            ViewExtensionsKt.setOnDebouncedClickListener(itemView, 2000L) { handleBonusTap() }
        } else {
            binding.card?.let { ViewExtensionsKt.setOnDebouncedClickListener(it, 2000L) { handleBonusTap() } }
        }
        // Registration happens on each bind as well as when the card becomes visible.
        RefreshScheduler.register(this)
        // The first game is read again just before its theme image is loaded.
        game = mgr.getGames().getOrNull(0)
        // The fallback file name includes the active license's exclusion key, so each license can
        // use its own image; the drawable is the local fallback.
        CasinoBonusImageUtils.loadBonusImage(binding.icon, game?.themeURL, "ic_spinoftheday_wide${BrandLicense.getActiveLicense().changeExclusionKey()}.png",
            R.drawable.ic_spinoftheday_wide, PicassoImageUtils.pickLoaderIcon(0L), binding.root.height, 2.06f)
    }

    /**
     * Does nothing when no user is logged in. A self-excluded user gets an alert. A real-money
     * user with a bonus game gets the bonus game modal. Anyone else gets the before-playing
     * dialog, whose action pushes the real-money lobby screen.
     */
    private fun handleBonusTap() {
        // Check if user is logged in
        if (MfRAMService.getInstance().isLoggedIn()) {
            // Check if user is self excluded
            val loggedUser = MfRAMService.getInstance().getLoggedInUser()
            if (loggedUser != null && loggedUser.isSelfExcluded) {
                DialogUtils.showAlert(TextResources.translate("TXTCLI_Your_account_is_currently_unde_ELL_1"), NavigatorFacade.getFragmentInFocus(), true)
            } else {
                // Check if user is RM
                val loggedUser = MfRAMService.getInstance()?.loggedInUser// not self excluded so show Bonus Game
                val isRealMoney = loggedUser != null && loggedUser.isRealMoneyOk
                if (isRealMoney) {
                    // Uses the first available bonus game
                    val game = BonusGameManager.getGames().getOrNull(0)
                    if (game != null) {
                        ActionHandler.presentModal(CasinoBonusGameFragment().withBonusGame(game), MfScreenDesc("sn.casino.bonus.game", 1, 4), null, null)
                    }
                } else {
                    ActionHandler.showBeforePlayingDialog({ openRealMoneyLobby() })
                }
            }
        }
    }

    private fun openRealMoneyLobby() {
        ActionHandler.getInstance().executeAction(null, ScreenActionHandler.createPushedAction("sn.rmf"))
    }

    /**
     * Recomputes the expiry and the count from the current first game, using the showSpins value
     * from the last bind. The image is not reloaded here.
     */
    override fun onDone() {
        val mgr = BonusGameManager
        val game = mgr.getGames().getOrNull(0)
        CasinoBonusImageUtils.setExpiryText(binding.bottomInfo, game)
        val spins = if (this.showSpins) (if (game != null) game.spins else 0) else if (game != null) game.tickets else 0
        if (binding.topInfo != null) {
            binding.topInfo!!.text = formatSpinsOrTickets(spins)
        }
    }

    override fun onVisibilityChanged(isVisible: Boolean) {
        super.onVisibilityChanged(isVisible)
        // The card receives refresh callbacks only while it is visible.
        if (isVisible) {
            RefreshScheduler.register(this)
        } else {
            RefreshScheduler.unregister(this)
        }
    }
}
