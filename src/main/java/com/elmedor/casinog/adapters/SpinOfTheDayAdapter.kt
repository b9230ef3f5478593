/*
 * Shows one "spin of the day" tile per bonus game, reading BonusGameManager.getGames() on each
 * call instead of keeping its own copy. Each holder registers with RefreshScheduler while attached
 * to the window, and its onDone callback refreshes the expiry text for the stored position. A tap
 * is debounced, then checks login, self-exclusion and real-money status before opening the bonus
 * game modal or a prompt.
 */
package com.elmedor.casinog.adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.elmedor.auth.BonusGameManager
import com.elmedor.auth.JsonUtils
import com.elmedor.auth.MfRAMService
import com.elmedor.auth.MfScreenDesc
import com.elmedor.auth.NavigatorFacade
import com.elmedor.auth.RefreshScheduler
import com.elmedor.auth.ResultCallback
import com.elmedor.auth.StyleManager2
import com.elmedor.auth.TextResources
import com.elmedor.mf.extensions.ViewExtensionsKt
import com.elmedor.mf.license.BrandLicense
import com.elmedor.casinog.databinding.SpinOfTheDayCellBinding
import com.elmedor.casinog.fragments.CasinoBonusGameFragment
import com.elmedor.casinog.utils.CasinoBonusImageUtils
import com.elmedor.casinog.utils.DialogUtils
import com.elmedor.casinog.utils.PicassoImageUtils
import com.elmedor.casinog.views.StyleBinder
import com.elmedor.core.action.ActionHandler
import com.elmedor.core.action.ScreenActionHandler
import com.elmedor.mpsrv.UserInfo
import uspa.elmedor.casino.R

class SpinOfTheDayAdapter : RecyclerView.Adapter<SpinOfTheDayAdapter.SpinOfTheDayViewHolder>() {
    /**
     * The count follows the manager's current list, so it can change between calls without any
     * notify.
     */
    override fun getItemCount() = BonusGameManager.getGames().size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SpinOfTheDayViewHolder {
        val binding = SpinOfTheDayCellBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return SpinOfTheDayViewHolder(binding)
    }

    /**
     * Registering only while attached limits refresh callbacks to visible holders; detaching
     * unregisters them.
     */
    override fun onViewAttachedToWindow(holder: SpinOfTheDayViewHolder) {
        super.onViewAttachedToWindow(holder)
        holder.registerListener()
    }

    override fun onViewDetachedFromWindow(holder: SpinOfTheDayViewHolder) {
        super.onViewDetachedFromWindow(holder)
        holder.unregisterListener()
    }

    override fun onBindViewHolder(holder: SpinOfTheDayViewHolder, position: Int) {
        holder.bind(position)
    }

    inner class SpinOfTheDayViewHolder(private val binding: SpinOfTheDayCellBinding) : RecyclerView.ViewHolder(binding.root), ResultCallback {
        /**
         * -1 until the first bind; onDone uses it to look the game up again.
         */
        private var position = -1

        fun bind(position: Int) {
            this.position = position
            val game = BonusGameManager.getGames().getOrNull(position)
            // A missing game shows as zero spins using the plural text; only exactly 1 uses the
            // singular text.
            val spins = game?.spins ?: 0
            binding.textTopInfo.text = if (spins == 1) TextResources.translate("TXTWCL_1_Spin") else TextResources.translate("TXTWCL_N0_Spins", spins.toString())
            CasinoBonusImageUtils.setExpiryText(binding.textBottomInfo, game)
            // Taps within 2000 ms of the previous one are ignored; when no user is logged in, a
            // tap does nothing.
            ViewExtensionsKt.setOnDebouncedClickListener(itemView, 2000L) {
                if (MfRAMService.getInstance().isLoggedIn) {
                    val info: UserInfo? = MfRAMService.getInstance().loggedInUser
                    // A null user info counts as not excluded.
                    val excluded: Boolean = info != null && info.isSelfExcluded
                    if (excluded) {
                        val message = TextResources.translate("TXTCLI_Your_account_is_currently_unde_ELL_1")
                        val activity = NavigatorFacade.getFragmentInFocus()
                        DialogUtils.showAlert(message, activity, true)
                    } else {
                        val realMoneyOk: Boolean = MfRAMService.getInstance()?.getLoggedInUser()?.isRealMoneyOk == true
                        if (realMoneyOk) {
                            // The game is looked up again at tap time with the bound position, so
                            // if the list has shrunk since then the tap does nothing.
                            val game1 = BonusGameManager.getGames().getOrNull(position)
                            if (game1 != null) {
                                ActionHandler.presentModal(CasinoBonusGameFragment().withBonusGame(game1), MfScreenDesc("sn.casino.bonus.game", 1, 4), null, null)
                            }
                        } else {
                            // After the user goes through the prompt, its callback opens the
                            // "sn.rmf" screen.
                            ActionHandler.showBeforePlayingDialog { openRmfScreen() }
                        }
                    }
                }
            }
            binding.icon.setAspectRatio(1f)
            val style = StyleManager2.getInstance().getStyle("lobby-sotd-item-style")
            val json = JsonUtils.asObject(style)
            StyleBinder.styleView(itemView, json)
            // The theme URL may be null. The license-suffixed file name and the drawable are
            // passed as fallbacks, and the height is read from mainLayout as it stands at bind
            // time.
            CasinoBonusImageUtils.loadBonusImage(
                binding.icon,
                game?.themeURL,
                "ic_spinoftheday_square${BrandLicense.getActiveLicense().changeExclusionKey()}.png",
                R.drawable.ic_spinoftheday,
                PicassoImageUtils.pickLoaderIcon(0L),
                binding.mainLayout.height,aspectRatio = 1f
            )
        }


        /**
         * Called by RefreshScheduler; it updates only the expiry text, not the spin count or
         * image.
         */
        override fun onDone() {
            CasinoBonusImageUtils.setExpiryText(binding.textBottomInfo, BonusGameManager.getGames().getOrNull(position))
        }

        fun registerListener() {
            RefreshScheduler.register(this)
        }

        fun unregisterListener() {
            RefreshScheduler.unregister(this)
        }

        private fun openRmfScreen() {
            ActionHandler.getInstance().executeAction(null, ScreenActionHandler.createPushedAction("sn.rmf"))
        }
    }
}
