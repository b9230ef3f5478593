/*
 * Shows which bonus features a game has by showing or hiding four feature views, one per boolean
 * flag in the JSON string stored under "action-payload" in the fragment arguments. onCreateView
 * inflates the binding, and onViewCreated then styles the view, reads the flags, wires the back
 * button and applies visibility, in that order. onDestroyView clears the binding, so visibility
 * updates after that do nothing. The back button asks the parent GameDetailsFragment to return to
 * its first page. The FragmentDelegate overrides at the end only return or call the interface
 * defaults.
 */
package com.elmedor.casinog.fragments

import android.graphics.Point
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.Fragment

import com.elmedor.casinog.databinding.BonusFeatureLayoutBinding
import com.elmedor.casinog.views.StyleBinder
import com.elmedor.auth.JsonUtils
import com.elmedor.auth.StyleManager2
import com.elmedor.mpbba.api.FragmentDelegate
import com.elmedor.mpbba.api.NavigationBarDelegate
import com.elmedor.mpbba.api.utils.Finishable

class GameDetailsBonusFragment : Fragment(), FragmentDelegate {
    /**
     * Non-null only between onCreateView and onDestroyView. Anything that touches views must check
     * it first.
     */
    private var binding: BonusFeatureLayoutBinding? = null
    /**
     * The four flags start false and keep their last values across view recreation. With no
     * arguments or no payload, every feature view stays GONE.
     */
    private var hasFreeSpins = false
    private var hasBonusRound = false
    private var hasWilds = false
    private var hasMultiplier = false

    /**
     * No-op once the view is gone.
     */
    private fun updateFeatureVisibility() {
        val bonusFeatureLayoutBinding = this.binding
        if (bonusFeatureLayoutBinding != null) {
            // GONE removes a view from the layout as well as hiding it. For example, a payload of
            // {"hasWilds":true} leaves only wilds shown and the other three collapsed.
            bonusFeatureLayoutBinding.freeSpins.setVisibility(if (this.hasFreeSpins) View.VISIBLE else View.GONE)
            bonusFeatureLayoutBinding.bonusRound.setVisibility(if (this.hasBonusRound) View.VISIBLE else View.GONE)
            bonusFeatureLayoutBinding.multipliers.setVisibility(if (this.hasMultiplier) View.VISIBLE else View.GONE)
            bonusFeatureLayoutBinding.wilds.setVisibility(if (this.hasWilds) View.VISIBLE else View.GONE)
        }
    }

    override fun onDestroyView() {
        // Cleared before super so the fragment holds no reference to the destroyed view hierarchy.
        this.binding = null
        super.onDestroyView()
    }

    override fun onCreateView(
        layoutInflater: LayoutInflater, viewGroup: ViewGroup?, bundle: Bundle?
    ): View {
        val inflate = BonusFeatureLayoutBinding.inflate(layoutInflater, viewGroup, false)
        this.binding = inflate
        return inflate.root
    }

    override fun onViewCreated(view: View, bundle: Bundle?) {
        super.onViewCreated(view, bundle)
        // The style comes from the "@game-detail-bonus-style" entry and is applied before any
        // feature view is hidden.
        StyleBinder.styleView(
            view, JsonUtils.asObject(
                StyleManager2.getInstance().getStyle("@game-detail-bonus-style")
            )
        )
        val arguments = arguments
        if (arguments != null) {
            // A missing payload skips parsing, so the flags keep their current values.
            val string = arguments.getString("action-payload")
            if (string != null) {
                val asObject = JsonUtils.parseObject(string)
                // Each key is read with false as the fallback, so an absent key leaves that
                // feature hidden.
                this.hasFreeSpins = JsonUtils.asBoolean(asObject["hasFreeSpins"], false)
                this.hasBonusRound = JsonUtils.asBoolean(asObject["hasBonusRound"], false)
                this.hasWilds = JsonUtils.asBoolean(asObject["hasWilds"], false)
                this.hasMultiplier = JsonUtils.asBoolean(asObject["hasMultiplier"], false)
            }
        }
        val bonusFeatureLayoutBinding = this.binding
        if (bonusFeatureLayoutBinding != null) {
            bonusFeatureLayoutBinding.backButton.setOnClickListener { clickedView: View ->
                onActionClicked(
                    clickedView
                )
            }
            // Must run after the flags are read above. Otherwise the views would reflect the
            // defaults rather than the payload.
            updateFeatureVisibility()
        }
    }

    /**
     * The view argument is unused. The cast throws if the parent fragment is null or is not a
     * GameDetailsFragment.
     */
    private fun onActionClicked(view: View?) {
        (this.parentFragment as GameDetailsFragment).showFirstPage()
    }

    override fun getScreenName(): String {
        return SCREEN_NAME
    }

    companion object {
        /**
         * Returned by getScreenName as this screen's identifier.
         */
        private const val SCREEN_NAME = "sn.casino.game.details"

        fun newInstance(): GameDetailsBonusFragment {
            return GameDetailsBonusFragment()
        }
    }

    /**
     * This and the overrides below add no behaviour of their own and defer to the FragmentDelegate
     * defaults.
     */
    override fun showBackButtonInsteadOfLeftDrawerIcon(): Boolean {
        return super.showBackButtonInsteadOfLeftDrawerIcon()
    }

    override fun showLeftBackButton(): Boolean {
        return super.showLeftBackButton()
    }

    override fun onBackPressed(): Boolean {
        return super.onBackPressed()
    }

    override fun getScreenOrientation(): FragmentDelegate.ScreenOrientation? {
        return super.getScreenOrientation()
    }

    override fun getDrawerFragment(drawerType: FragmentDelegate.DrawerType?): Fragment? {
        return super.getDrawerFragment(drawerType)
    }

    override fun getNavigationBarDelegate(): NavigationBarDelegate? {
        return super.getNavigationBarDelegate()
    }

    override fun getRequestedMinimumWidthPercent(): Float {
        return super.getRequestedMinimumWidthPercent()
    }

    override fun getRequestedMinimumHeightPercent(): Float {
        return super.getRequestedMinimumHeightPercent()
    }

    override fun computeMinimumSizes(point: Point) {
        super.computeMinimumSizes(point)
    }

    override fun shouldClose(): Boolean {
        return super.shouldClose()
    }

    override fun getStyleName(): String? {
        return super.getStyleName()
    }

    override fun getStateToFinishOnDismiss(): Class<out Finishable>? {
        return super.getStateToFinishOnDismiss()
    }

    override fun isTabBarVisible(): Boolean {
        return super.isTabBarVisible()
    }

    override fun forceDialogPresentationOfChildren(): Boolean {
        return super.forceDialogPresentationOfChildren()
    }

    override fun onNavigationElementsUpdated() {
        super.onNavigationElementsUpdated()
    }

    override fun onFragmentFocusChanged(hasFocus: Boolean) {
        super.onFragmentFocusChanged(hasFocus)
    }
}
