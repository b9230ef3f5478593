/*
 * Shows the details of one casino game from a JSON payload passed in the fragment arguments under
 * "action-payload". onCreateView inflates and stores the view binding, and onViewCreated does the
 * rest in order: it styles the root view, copies every payload field into a member property, then
 * fills the tags, marketing icon, jackpot counter, feature badges, texts and banner image from
 * those properties. onDestroyView drops the binding, so later view work through the nullable
 * getter does nothing. The info icon hands control to the parent GameDetailsFragment, and most
 * FragmentDelegate methods forward to FragmentDelegateHelper.
 */
package com.elmedor.casinog.fragments

import com.elmedor.mpbba.api.utils.Finishable
import android.graphics.Point
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.elmedor.auth.JsonUtils
import com.elmedor.auth.StyleManager2
import com.elmedor.casinog.databinding.FragmentGameDetailInfoLayoutBinding
import com.elmedor.casinog.utils.CasinoTagRenderer
import com.elmedor.casinog.utils.PicassoImageUtils
import com.elmedor.casinog.views.StyleBinder
import com.elmedor.mf.utils.CounterAnimator
import com.elmedor.mpbba.api.FragmentDelegate
import com.elmedor.mpbba.api.FragmentDelegateHelper
import com.elmedor.mpbba.api.NavigationBarDelegate
import com.elmedor.mpbba.api.StateFinishOnDismissHelper

class GameInfoFragment : Fragment(), FragmentDelegate {
    /**
     * Returns the nullable backing field, so it is null before onCreateView and after
     * onDestroyView, and every use goes through binding?.apply.
     */
    private val binding get() = _binding
    private var _binding: FragmentGameDetailInfoLayoutBinding? = null
    private var name: String? = null
    /**
     * Stays null until a payload is parsed, then becomes -1 when the "gameId" key is absent; it is
     * the input to the loader icon choice.
     */
    private var gameId: Long?= null
    private var imageUrl: String? = null
    private var minBet: String? = null
    private var maxBet: String? = null
    private var raceId: String? = null
    private var description: String? = null
    private var gameUUID: String = ""
    private var isAlbum: Boolean = false
    private var catId: String = ""
    private var lines: String = ""
    /**
     * Filled in onViewCreated with the three tag text views of the layout and handed to
     * CasinoTagRenderer.
     */
    private var infoViews: Array<TextView>? = null
    private var isNew: Boolean = false
    private var isExclusive: Boolean = false
    private var isHot: Boolean = false
    private var isHighRoller: Boolean = false
    private var hasMarketingIcon: Boolean = false
    private var multiplier: Int = 0
    private var isJackpotGame: Boolean = false
    private var hasFreeSpins: Boolean = false
    private var hasBonusRound: Boolean = false
    private var hasMultiplier: Boolean = false
    private var hasWilds: Boolean = false
    private var jackpotValue: Long = 0
    /**
     * Defaults to -1, and a payload without "vId" also yields -1.
     */
    private var vId: Long = -1
    private var jackpotCurrency: String = ""

    /**
     * Reads the four feature flags, so it must run after the payload is parsed. Each badge row is
     * shown only when its own flag is true, and the container is hidden only when all four are
     * false; with just hasWilds true, only rlWilds and the container are visible.
     */
    private fun updateBadgeVisibility() {
        binding?.apply {
            rlFreeSpins.visibility = if (hasFreeSpins) View.VISIBLE else View.GONE
            rlBonusRound.visibility = if (hasBonusRound) View.VISIBLE else View.GONE
            rlMultipliers.visibility = if (hasMultiplier) View.VISIBLE else View.GONE
            rlWilds.visibility = if (hasWilds) View.VISIBLE else View.GONE

            // Hide the entire container if no features are active
            llBonusFeaturesContainer.visibility =
                if (hasFreeSpins || hasBonusRound || hasMultiplier || hasWilds) View.VISIBLE
                else View.GONE
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
       val v = FragmentGameDetailInfoLayoutBinding.inflate(inflater, container, false)
        _binding = v
        return v.root
    }

    override fun onDestroyView() {
        // Cleared so the fragment does not keep views that no longer exist; binding-based calls
        // after this point become no-ops.
        _binding = null
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The style is looked up by key and applied to the whole root view before any field is
        // filled.
        val style = JsonUtils.asObject(StyleManager2.getInstance().getStyle("@game-detail-info-style"))
        StyleBinder.styleView(view, style)

        binding?.apply {
            infoViews = arrayOf(tag1, tag2, tag3)

            // With no arguments or no payload, every field keeps its default: null or empty texts,
            // false flags, a hidden jackpot, a hidden feature container and "---" for paylines.
            arguments?.getString("action-payload")?.also { payload ->
                val obj = JsonUtils.parseObject(payload)
                imageUrl = JsonUtils.asStringOr(obj["imageUrl"], "")
                name = JsonUtils.asStringOr(obj["name"], "")
                minBet = JsonUtils.asStringOr(obj["minBet"], "")
                maxBet = JsonUtils.asStringOr(obj["maxBet"], "")
                raceId = JsonUtils.asStringOr(obj["raceId"], "")
                description = JsonUtils.asStringOr(obj["description"], "")
                gameUUID = JsonUtils.asStringOr(obj["gameUUID"], "")
                isAlbum = JsonUtils.asBoolean(obj["isAlbum"], false)
                catId = JsonUtils.asStringOr(obj["catId"], "")
                raceId = JsonUtils.asStringOr(obj["raceId"], "")
                isNew = JsonUtils.asBoolean(obj["isNew"], false)
                isExclusive = JsonUtils.asBoolean(obj["isExclusive"], false)
                isHot = JsonUtils.asBoolean(obj["isHot"], false)
                isHighRoller = JsonUtils.asBoolean(obj["isHighRoller"], false)
                multiplier = JsonUtils.toInt(obj["multiplier"], 0)
                hasMarketingIcon = JsonUtils.asBoolean(obj["isWithMarketingIcon"], false)
                isJackpotGame = JsonUtils.asBoolean(obj["isJackpotGame"], false)
                hasFreeSpins = JsonUtils.asBoolean(obj["hasFreeSpins"], false)
                hasBonusRound = JsonUtils.asBoolean(obj["hasBonusRound"], false)
                lines = JsonUtils.asStringOr(obj["lines"], "")
                // A missing or unconvertible jackpot value falls back to 0, and that is the value
                // the counter animates to.
                jackpotValue = JsonUtils.toLong(obj["jackpotValue"], 0)
                jackpotCurrency = JsonUtils.asStringOr(obj["jackpotCurrency"], "")
                hasMultiplier = JsonUtils.asBoolean(obj["hasMultiplier"], false)
                hasWilds = JsonUtils.asBoolean(obj["hasWilds"], false)
                vId = JsonUtils.toLong(obj["vId"], -1)
                gameId = JsonUtils.toLong(obj["gameId"], -1)
            }

            (infoViews)?.apply {
                // CasinoTagRenderer decides from the four tag flags and the multiplier what the
                // three tag views show.
                CasinoTagRenderer.showTags(this, isNew, isExclusive, isHot, isHighRoller, multiplier, )
            }
            marketingIcon.visibility = if(hasMarketingIcon) View.VISIBLE else View.GONE
            ivInfo.setOnClickListener { onInfoClick(it) }

            // The jackpot view is shown only for jackpot games, and the counter animation is
            // started only in that case.
            jackpot.visibility = if (!isJackpotGame) View.GONE else View.VISIBLE
            if (isJackpotGame) {
                CounterAnimator.animateCounter(
                    jackpot,
                    jackpotCurrency,
                    jackpotValue
                )
            }

            updateBadgeVisibility()
            tvGameName.text = name
            tvGameDescription.text = description
            tvMaxBetValue.text = maxBet
            tvMinBetValue.text = minBet
            // A blank value, empty or only whitespace, shows "---" instead of an empty cell.
            tvPaylinesValue.text = if (lines.isBlank()) "---" else lines

            // The loader icon depends on gameId, which can be null or -1 here. The image loads
            // with no callback and centred gravity.
            val loaderIcon = PicassoImageUtils.pickLoaderIcon(gameId)
            PicassoImageUtils.loadImageWithCallback(
                    ivBanner,
                    imageUrl,
                    loaderIcon,
                    null,
                    Gravity.CENTER
                )
        }
    }

    private fun onInfoClick(v: View){
        // Requires this fragment to be a child of GameDetailsFragment; any other parent, or none,
        // makes the cast throw.
        val parent: GameDetailsFragment = parentFragment as GameDetailsFragment
        parent.showSecondPage()
    }

    /**
     * Except getScreenName, each FragmentDelegate member forwards this fragment to
     * FragmentDelegateHelper or StateFinishOnDismissHelper and returns its answer unchanged.
     */
    override fun getStyleName(): String? = FragmentDelegateHelper.getStyleName(this)
    override fun shouldClose(): Boolean = FragmentDelegateHelper.shouldClose(this)
    override fun getScreenOrientation(): FragmentDelegate.ScreenOrientation =
        FragmentDelegateHelper.getScreenOrientation(this)

    override fun isTabBarVisible(): Boolean = FragmentDelegateHelper.isTabBarVisible(this)
    override fun getNavigationBarDelegate(): NavigationBarDelegate? =
        FragmentDelegateHelper.getNavigationBarDelegate(this)

    override fun showBackButtonInsteadOfLeftDrawerIcon(): Boolean =
        FragmentDelegateHelper.showBackButtonInsteadOfLeftDrawerIcon(this)

    override fun showLeftBackButton(): Boolean = FragmentDelegateHelper.showLeftBackButton(this)
    override fun onNavigationElementsUpdated() =
        FragmentDelegateHelper.onNavigationElementsUpdated(this)

    override fun getStateToFinishOnDismiss(): Class<out Finishable>? =
        StateFinishOnDismissHelper.getStateToFinishOnDismiss(this)

    override fun forceDialogPresentationOfChildren(): Boolean =
        FragmentDelegateHelper.forceDialogPresentationOfChildren(this)

    override fun onBackPressed(): Boolean = FragmentDelegateHelper.onBackPressed(this)
    override fun computeMinimumSizes(point: Point) =
        FragmentDelegateHelper.computeMinimumSizes(this, point)

    override fun getRequestedMinimumWidthPercent(): Float =
        FragmentDelegateHelper.getRequestedMinimumWidthPercent(this)

    override fun getRequestedMinimumHeightPercent(): Float =
        FragmentDelegateHelper.getRequestedMinimumHeightPercent(this)

    override fun getDrawerFragment(type: FragmentDelegate.DrawerType): Fragment? =
        FragmentDelegateHelper.getDrawerFragment(this, type)

    override fun onFragmentFocusChanged(fragmentFocused: Boolean) {
        FragmentDelegateHelper.onFragmentFocusChanged(this, fragmentFocused)
    }

    /**
     * A fixed screen name that does not depend on the payload.
     */
    override fun getScreenName(): String = "sn.casino.game.info"

    companion object {
        /**
         * Sets no arguments, so the caller must put "action-payload" in the arguments before the
         * view is created, or the screen shows only defaults.
         */
        fun newInstance() = GameInfoFragment()
    }
}
