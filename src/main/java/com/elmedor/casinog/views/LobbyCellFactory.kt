/*
 * Maps a cell's uuid string to a view holder with its layout and binds lobby items to those
 * holders. When binding, it wires a click handler if the holder set none. A tap either asks for
 * confirmation, for the removal title, or reports the uuid to analytics and runs the item's
 * action. A main-thread tab switch on a LobbyHostFragment can replace the action. A per-item
 * isProcessingAction flag, set in triggerAction and cleared 625 ms later, absorbs repeated taps in
 * that window.
 */
package com.elmedor.casinog.views

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.elmedor.auth.JsonUtils
import com.elmedor.auth.MfLobbyService
import com.elmedor.auth.TextResources
import com.elmedor.casinog.App
import com.elmedor.casinog.analytics.CasinoAnalytics
import com.elmedor.casinog.fragments.LobbyHostFragment
import com.elmedor.casinog.models.LobbyItem
import com.elmedor.casinog.utils.AssertUtils
import com.elmedor.casinog.utils.DialogUtils
import com.elmedor.casinog.views.viewholders.ImageWidgetViewHolder
import com.elmedor.casinog.views.viewholders.DetailViewHolder
import com.elmedor.casinog.views.viewholders.IconRowViewHolder
import com.elmedor.casinog.views.viewholders.LobbyInfoViewHolder
import com.elmedor.casinog.views.viewholders.SelectableViewHolder
import com.elmedor.casinog.views.viewholders.DetailTextViewHolder
import com.elmedor.casinog.views.viewholders.IconDetailViewHolder
import com.elmedor.casinog.views.viewholders.DescriptionViewHolder
import com.elmedor.casinog.views.viewholders.IconDetailViewHolder2
import com.elmedor.casinog.views.viewholders.TableViewHolder
import com.elmedor.casinog.views.viewholders.IconTitleViewHolder
import com.elmedor.casinog.views.viewholders.BadgeGridViewHolder
import com.elmedor.casinog.views.viewholders.LobbyItemDetailViewHolder
import com.elmedor.casinog.views.viewholders.MosaicViewHolder
import com.elmedor.casinog.views.viewholders.DetailNudgeHolder
import com.elmedor.casinog.views.viewholders.IconDetailHolder
import com.elmedor.casinog.views.viewholders.RegulatorInfoHolder
import com.elmedor.casinog.views.viewholders.WebStarsViewHolder
import com.elmedor.casinog.views.viewholders.SwitchViewHolder2
import com.elmedor.casinog.views.viewholders.CustomItemViewHolder
import com.elmedor.casinog.views.viewholders.WizardTitleViewHolder
import com.elmedor.casinog.views.viewholders.SwitchViewHolder3
import com.elmedor.casinog.views.viewholders.TitleViewHolder2
import com.elmedor.casinog.views.viewholders.LobbyItemViewHolder
import com.elmedor.core.action.ActionHandler
import com.elmedor.mpbba.api.components.MessageBoxFragment
import uspa.elmedor.casino.R

object LobbyCellFactory {

    /**
     * Runs on the main handler after the delay posted in triggerAction, letting the item accept
     * taps again.
     */
    private fun resetPending(item: LobbyItem) {
        item.isProcessingAction = false
    }

    /**
     * Each known uuid maps to a fixed holder class and layout, and two uuids share the divider
     * holder.
     */
    fun createViewHolder(uuid: String?, viewGroup: ViewGroup): LobbyItemViewHolder {
        val inflater = LayoutInflater.from(viewGroup.getContext())
        when (uuid) {
            // A null uuid raises the same check as an unknown one and falls back to the push-cell
            // layout, so a holder is still returned.
            null -> {
                AssertUtils.check(false, "Mf - missing uuid: " + uuid)
                return LobbyItemDetailViewHolder(inflater.inflate(R.layout.push_cell_item, viewGroup, false))
            }
            "widget-mystars-category-cell" -> return BadgeGridViewHolder(inflater.inflate(R.layout.cell_my_stars_category, viewGroup, false))
            "widget-cell-partner" -> return IconTitleViewHolder(inflater.inflate(R.layout.cell_partner, viewGroup, false))
            "widget-loyalty" -> return SelectableViewHolder(inflater.inflate(R.layout.loyalty_lobby_item, viewGroup, false))
            "widget-cell-switch" -> return SwitchViewHolder2(inflater.inflate(R.layout.switch_cell_item, viewGroup, false))
            "widget-cell-push-nudge" -> return DetailNudgeHolder(inflater.inflate(R.layout.push_cell_item, viewGroup, false))
            "widget-cell-push-timer" -> return RegulatorInfoHolder(inflater.inflate(R.layout.push_cell_item, viewGroup, false))
            "widget-cell-personal-multiline" -> return IconDetailHolder(inflater.inflate(R.layout.personal_multiline_cell_item, viewGroup, false))
            "widget-cell-grid" -> return TableViewHolder(inflater.inflate(R.layout.cell_grid, viewGroup, false))
            "widget-cell-push" -> return LobbyItemDetailViewHolder(inflater.inflate(R.layout.push_cell_item, viewGroup, false))
            "widget-cell-text" -> return TitleViewHolder2(inflater.inflate(R.layout.text_cell_item, viewGroup, false))
            "section-separator",
            "widget-cell-divider-line" -> return DescriptionViewHolder(inflater.inflate(R.layout.divider_line_cell_item, viewGroup, false))
            "widget-mystars" -> return WebStarsViewHolder(inflater.inflate(R.layout.mystars_item, viewGroup, false))
            "pkr-wizard-label-widget" -> return WizardTitleViewHolder(inflater.inflate(R.layout.search_wizard_title_item, viewGroup, false))
            "widget-cell-checked" -> return DetailTextViewHolder(inflater.inflate(R.layout.checked_cell_item, viewGroup, false))
            "widget-badge-item" -> return DetailViewHolder(inflater.inflate(R.layout.cell_badge_item, viewGroup, false))
            "widget-image" -> return IconRowViewHolder(inflater.inflate(R.layout.image_item, viewGroup, false))
            "widget-cell-personal-cta-multiline" -> return IconDetailViewHolder(inflater.inflate(R.layout.personal_multiline_cta_cell_item, viewGroup, false))
            "widget-account-cell-top" -> return ImageWidgetViewHolder(inflater.inflate(R.layout.account_top_item, viewGroup, false))
            "wizard-widget" -> return CustomItemViewHolder(inflater.inflate(R.layout.search_wizard_item, viewGroup, false))
            "widget-cell-multiline" -> return IconDetailViewHolder2(inflater.inflate(R.layout.multiline_cell_item, viewGroup, false))
            "widget-account-balances-cell-top" -> return LobbyInfoViewHolder(inflater.inflate(R.layout.account_balances_top_item, viewGroup, false))
            "switch-centered-widget" -> return SwitchViewHolder3(inflater.inflate(R.layout.switch_left_right_with_icons_item, viewGroup, false))
            "widget-mystars-cell" -> return MosaicViewHolder(inflater.inflate(R.layout.cell_my_stars, viewGroup, false))
            else -> {
                // Unrecognised uuids report through AssertUtils and get a
                // LobbyItemDetailViewHolder, so the list still renders.
                AssertUtils.check(false, "Mf - missing uuid: " + uuid)
                return LobbyItemDetailViewHolder(inflater.inflate(R.layout.push_cell_item, viewGroup, false))
            }
        }
    }

    fun bindViewHolder(holder: LobbyItemViewHolder, item: LobbyItem, fragment: Fragment?) {
        // Clearing first keeps a recycled view from firing the listener of the item it showed
        // before.
        holder.itemView.setOnClickListener(null)
        holder.bind(item, fragment)
        // Runs after bind, so the holder already has the item when it sees the fragment.
        holder.onFragmentAttached(fragment)

        val action = item.action
        if (action != null) {
            // The analytics id comes from "d", then "uuid", then the empty string, so it is never
            // null below.
            var d = JsonUtils.getString(action, "d")
            if (d == null) {
                d = JsonUtils.getString(action, "uuid")
                d = d ?: ""
            }
            // A holder's bind may install its own listener, and in that case the generic action
            // handler is not added.
            if (!holder.itemView.hasOnClickListeners()) {
                val uuid = d!!
                holder.itemView.setOnClickListener(object : android.view.View.OnClickListener {
                    override fun onClick(view: android.view.View) {
                        onItemClicked(item, uuid, fragment, view)
                    }

                })
            }
        }
    }

    /**
     * Items with a null title ignore taps entirely, even when they have an action.
     */
    private fun onItemClicked(item: LobbyItem, uuid: String, fragment: Fragment?, view: android.view.View) {
        val title = item.title

        if (title != null) {
            // The comparison is case-insensitive against the translated text, so the removal flow
            // follows the current language's wording.
            if (title.equals(TextResources.translateText("TXTCLI_Remove_from_All"), ignoreCase = true)) {
                val message = TextResources.translateText("TXTCLI_By_removing_your_player_accoun_ELL")
                val message2 = TextResources.translateText("TXTCLI_You_will_not_be_eligible_for_p_ELL")
                val message3 = TextResources.translateText("TXTCLI_Are_you_sure_you_want_to_be_re_ELL_3")

                // %n is the platform line separator, so the third message sits one blank line
                // below the first two.
                val confirmationText = String.format("%s %s%n%n%s", message, message2, message3)

                val buttons = ArrayList<MessageBoxFragment.AlertScreenButton>()
                buttons.add(MessageBoxFragment.AlertScreenButton(TextResources.cancel, "cancel", null))
                val runnable = object : Runnable {
                    override fun run() {
                        performRemoval(item, fragment)
                    }

                }
                // Only the ok button carries a runnable; confirming runs performRemoval, and
                // cancel closes the alert without running anything.
                buttons.add(MessageBoxFragment.AlertScreenButton(TextResources.ok, "ok", runnable))

                DialogUtils.showAlert(confirmationText, null, true, null, buttons)

            } else {
                // Sent before the tab check below, so the uuid is reported even when a tab switch
                // replaces the action.
                CasinoAnalytics.sendContexts(uuid)

                // The action runs unless the dynamic tabbar is on, the fragment is a
                // LobbyHostFragment and selectTabByIdOrItem returns true. The cast is reached only
                // after the is-check passed.
                if (!(MfLobbyService.getInstance()!!.isDynamicTabbar() && fragment is LobbyHostFragment) || !(fragment as LobbyHostFragment).selectTabByIdOrItem(item = item)) {
                    triggerAction(item, fragment)
                }
            }
        }
    }

    private fun triggerAction(item: LobbyItem, fragment: Fragment?) {
        // A second tap within 625 ms of the first finds the flag set and does nothing.
        if (!item.isProcessingAction) {
            item.isProcessingAction = true
            val app = App.getApp()
            // The current fragment is dismissed before the action runs, whether or not the item
            // has an action.
            app.dismissCurrentFragment()
            val action = item.action
            // The item's title is written into the action under "title" before execution.
            action?.addProperty("title", item.title)
            if (action != null) ActionHandler.getInstance().executeAction(fragment, action)

            val runnable = object : Runnable {
                override fun run() {
                    resetPending(item)
                }
            }
            App.mainHandler.postDelayed(runnable, 625)
        }
    }

    /**
     * Reached only from the ok button of the confirmation dialog.
     */
    private fun performRemoval(item: LobbyItem, fragment: Fragment?) {
        triggerAction(item, fragment)
    }
}
