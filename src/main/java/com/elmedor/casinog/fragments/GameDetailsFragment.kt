/*
 * Shows a game card as a full-screen transparent dialog, with its game, race, album and category
 * read from a JSON payload in the "action-payload" argument. The view wires up swipe-down, outside
 * tap and play controls, plus share when isPlayStoreBuild() is true. It also fills a two-page
 * pager whose pages both get the same argument bundle. The play action picks a race, album or game
 * launch from the parsed fields and then dismisses the card. Dismissals go through
 * dismissAllowingStateLoss, which posts an animated navigator dismissal after 100 ms; the
 * dismissed flag set in onDismiss makes onDestroyView repeat that request, and onViewStateRestored
 * clears the flag.
 */
package com.elmedor.casinog.fragments

import com.elmedor.mpbba.api.utils.Finishable
import android.annotation.SuppressLint
import android.app.Dialog
import android.content.DialogInterface
import android.graphics.Point
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.LinearLayout
import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2
import com.elmedor.casinog.App
import com.elmedor.casinog.analytics.GaiAnalytics
import com.elmedor.casinog.databinding.FragmentGameDetailBinding
import com.elmedor.casinog.network.CasinoGameLauncher
import com.elmedor.casinog.utils.DisplayUtils
import com.elmedor.casinog.utils.PlayStoreUtils
import com.elmedor.casinog.utils.SwipeGestureListener
import com.elmedor.casinog.utils.WebUtils
import com.elmedor.casinog.views.StyleBinder
import com.elmedor.auth.GameTypeRegistry
import com.elmedor.auth.JsonUtils
import com.elmedor.auth.LobbyListener
import com.elmedor.auth.NavigatorFacade
import com.elmedor.auth.StyleManager2
import com.elmedor.auth.TimedEntry
import com.elmedor.mf.casinoraces.MfCasinoRacesProvider
import com.elmedor.mpbba.api.FragmentDelegate
import com.elmedor.mpbba.api.FragmentDelegateHelper
import com.elmedor.mpbba.api.FragmentTagDelegate
import com.elmedor.mpbba.api.NavigationBarDelegate
import com.elmedor.mpbba.api.NavigationBarHelper
import com.elmedor.mpbba.api.Navigator
import com.elmedor.mpbba.api.StateFinishOnDismissHelper
import uspa.elmedor.casino.R

class GameDetailsFragment : BaseStatefulDialogFragment(), NavigationBarDelegate, FragmentDelegate, FragmentTagDelegate {

    /**
     * Non-null only between onCreateView and onDestroyView; the pager and layout code reads it
     * with safe calls, so that code does nothing when no view exists.
     */
    private var binding: FragmentGameDetailBinding? = null
    /**
     * Set by onDismiss and cleared in onViewStateRestored; if it is still set when the view is
     * destroyed, onDestroyView asks for dismissal again.
     */
    private var dismissed = false
    private var gameUUID = ""
    private var raceId: String? = null
    private var isAlbum = false
    private var categoryId = ""
    /**
     * Copy of the fragment's arguments taken in onViewCreated; getArgs hands this same bundle to
     * both pager pages.
     */
    private var fragmentArguments: Bundle? = null
    /**
     * True when any one of the multiplier, wilds, free-spins or bonus-round flags in the payload
     * is true; only this value decides whether the user can swipe to the second page.
     */
    private var hasBonusFeatures = false


    companion object {
        @JvmStatic
        fun newInstance(): GameDetailsFragment = GameDetailsFragment()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The card has no text input, so no soft input mode is set and the host activity's
        // window is left as it is.
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        isCancelable = true
        // Because isCancelable is also true, both a tap outside the dialog content and a back
        // press cancel the card, which then reaches onDismiss.
        dialog.setCanceledOnTouchOutside(true)
        dialog.window?.run {
            setBackgroundDrawableResource(android.R.color.transparent)
            attributes?.windowAnimations = R.style.GameDetailsDialogAnimation
        }
        return dialog
    }

    override fun onDestroyView() {
        binding = null
        // Clearing binding first means later pager and layout calls see no view; a dismissal
        // already recorded in onDismiss is sent again through the delayed navigator path.
        if (dismissed) {
            dismissAllowingStateLoss()
        }
        super.onDestroyView()
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentGameDetailBinding.inflate(inflater, container, false)
        return binding!!.root
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        dismissed = true
    }

    override fun onResume() {
        super.onResume()
        // Reapplied on every resume so the dialog window fills the screen instead of wrapping its
        // content.
        dialog?.window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding?.run {
            arguments?.run {
                // Missing keys fall back to "" or false. For example, a payload of
                // {"gameUUID":"g1"} gives raceId "", isAlbum false and no bonus features, which
                // later leads to the plain game launch.
                getString("action-payload")?.let { str ->
                    val json = JsonUtils.parseObject(str)
                    raceId = JsonUtils.asStringOr(json["raceId"], "")
                    gameUUID = JsonUtils.asStringOr(json["gameUUID"], "")
                    isAlbum = JsonUtils.asBoolean(json["isAlbum"], false)
                    categoryId = JsonUtils.asStringOr(json["catId"], "")
                    raceId = JsonUtils.asStringOr(json["raceId"], "")
                    hasBonusFeatures = JsonUtils.asBoolean(json["hasMultiplier"], false) || JsonUtils.asBoolean(json["hasWilds"], false) || JsonUtils.asBoolean(json["hasFreeSpins"], false) || JsonUtils.asBoolean(json["hasBonusRound"], false)
                }
            }

            // Only a downward swipe is handled, and it calls dismiss() directly rather than the
            // delayed dismissAllowingStateLoss.
            container.setSwipeListener(object : SwipeGestureListener(container.context) {
                override fun onSwipeDown() = dismiss()
            })

            rlOutsideContainer.setOnClickListener { onCloseClick(this@GameDetailsFragment, it) }

            fragmentArguments = arguments

            rlPlayNow.apply {
                setOnClickListener{ onActionClick(this@GameDetailsFragment, it) }
                // When isPlayStoreBuild() is true, the play button takes weight 0.5 and shares the
                // row with the share button shown below; otherwise it takes the whole row at
                // weight 1.
                layoutParams = LinearLayout.LayoutParams(0, WindowManager.LayoutParams.MATCH_PARENT, if (PlayStoreUtils.isPlayStoreBuild()) 0.5f else 1f)
            }

            rlShare.apply {
                // In other builds the share button keeps the visibility set in its layout and gets
                // no click listener.
                if (PlayStoreUtils.isPlayStoreBuild()) {
                    visibility = View.VISIBLE
                    setOnClickListener { onInfoClick(it) }
                }
            }

            val contentAdapter = GameDetailsPagerAdapter(this@GameDetailsFragment, true)
            vpContentPager.apply {
                adapter = contentAdapter
                // The adapter always has two pages, so without bonus features the second page
                // still exists but can be reached only through showSecondPage.
                isUserInputEnabled = hasBonusFeatures
            }
            // styles
            StyleBinder.styleView(binding!!.root, JsonUtils.asObject(StyleManager2.getInstance().getStyle("@game-detail-style")))
        }
    }


    override fun onViewStateRestored(savedInstanceState: Bundle?) {
        super.onViewStateRestored(savedInstanceState)
        // Clears a dismissal recorded before the view was rebuilt, so the new view does not
        // dismiss itself in onDestroyView.
        dismissed = false
        binding?.llBottomContainer?.let {
            val vLp = it.layoutParams as ViewGroup.MarginLayoutParams
            it.context?.let { ctx ->
                if (DisplayUtils.isLandscape) {
                    vLp.setMargins(0, DisplayUtils.dpToPx(ctx, 32f), 0, 0)
                } else {
                    vLp.setMargins(DisplayUtils.dpToPx(ctx, 32f), 0, 0, 0)
                }
            }
            it.layoutParams = vLp
            it.postInvalidate()
        }
    }

    override fun dismissAllowingStateLoss() {
        // Replaces the framework dismissal with an animated navigator dismissal posted to the main
        // handler after 100 ms; each call schedules one more such dismissal.
        App.mainHandler.postDelayed({ dismissNow(this) }, 100)
    }

    private inner class GameDetailsPagerAdapter(
        fragment: Fragment,
        private val twoPages: Boolean
    ) : FragmentStateAdapter(fragment) {


        override fun getItemCount(): Int {
            return if (twoPages){
                2
            } else {
                1
            }
        }

        /**
         * Position 0 is the game info page and every other position is the bonus page; both get
         * the bundle copied in onViewCreated, so they read the same payload.
         */
        override fun createFragment(position: Int): Fragment {
            return if (position == 0) {
                GameInfoFragment.newInstance().apply { this.arguments = getArgs(this@GameDetailsFragment) }
            } else {
                GameDetailsBonusFragment.newInstance().apply { this.arguments = getArgs(this@GameDetailsFragment) }
            }
        }
    }

    override fun getUniqueCustomFragmentTag(): String {
        return "GamesDetailsFragment"
    }

    override fun onBackPressed(): Boolean {
        return FragmentDelegateHelper.onBackPressed(this)
    }

    override fun forceDialogPresentationOfChildren(): Boolean {
        return FragmentDelegateHelper.forceDialogPresentationOfChildren(this)
    }

    override fun computeMinimumSizes(point: Point) {
        FragmentDelegateHelper.computeMinimumSizes(this, point)
    }

    override fun getDrawerFragment(drawerType: FragmentDelegate.DrawerType): Fragment? {
        return FragmentDelegateHelper.getDrawerFragment(this, drawerType)
    }

    override fun getLeftButtons(): List<View>? {
        return NavigationBarHelper.getLeftButtons(this)
    }

    override fun getNavigationBarDelegate(): NavigationBarDelegate? {
        return FragmentDelegateHelper.getNavigationBarDelegate(this)
    }

    override fun getRequestedMinimumHeightPercent(): Float {
        return FragmentDelegateHelper.getRequestedMinimumHeightPercent(this)
    }

    override fun getRequestedMinimumWidthPercent(): Float {
        return FragmentDelegateHelper.getRequestedMinimumWidthPercent(this)
    }

    override fun getRightButtons(): List<View>? {
        return NavigationBarHelper.getRightButtons(this)
    }

    override fun getScreenName(): String {
        return "sn.casino.game.card"
    }

    override fun getScreenOrientation(): FragmentDelegate.ScreenOrientation? {
        return FragmentDelegateHelper.getScreenOrientation(this)
    }

    override fun getStateToFinishOnDismiss(): Class<out Finishable>? {
        return StateFinishOnDismissHelper.getStateToFinishOnDismiss(this)
    }

    override fun getStyleName(): String? {
        return FragmentDelegateHelper.getStyleName(this)
    }

    override fun getTitleText(): String {
        return ""
    }

    override fun getTitleView(): View? {
        return NavigationBarHelper.getTitleView(this)
    }

    override fun isTabBarVisible(): Boolean {
        return FragmentDelegateHelper.isTabBarVisible(this)
    }

    /**
     * Reports the screen to analytics each time the card gains focus; losing focus does nothing.
     */
    override fun onFragmentFocusChanged(focused: Boolean) {
        if (focused) {
            GaiAnalytics.reportScreen(getScreenName())
        }
    }

    override fun onNavigationElementsUpdated() {
        FragmentDelegateHelper.onNavigationElementsUpdated(this)
    }

    override fun shouldClose(): Boolean {
        return FragmentDelegateHelper.shouldClose(this)
    }


    override fun showBackButtonInsteadOfLeftDrawerIcon(): Boolean {
        return FragmentDelegateHelper.showBackButtonInsteadOfLeftDrawerIcon(this)
    }

    override fun showLeftBackButton(): Boolean {
        return FragmentDelegateHelper.showLeftBackButton(this)
    }

    override fun createStateListener(): LobbyListener {
        return object : LobbyListener() {
            /**
             * Any games-changed event from the lobby closes the card through the delayed dismissal
             * path.
             */
            override fun onGamesChanged() {
                dismissAllowingStateLoss()
            }
        }
    }

    /**
     * Picks exactly one action. A non-empty raceId opens that race with the game; otherwise
     * isAlbum opens the album for the stored category; otherwise the game is looked up and, if it
     * is playable, a pending launch is resumed under this screen's name. For example, raceId ""
     * with isAlbum true takes the album branch. The card is dismissed afterwards in every branch,
     * even when no playable game is found.
     */
    private fun navigateAfterAction(gameUUID: String, raceId: String?, isAlbum: Boolean) {
        // Captured before any navigation, so the album is presented over the fragment that was
        // current when the action was tapped.
        val currentFragment = NavigatorFacade.getCurrentFragment()
        if (!raceId.isNullOrEmpty()) {
            MfCasinoRacesProvider.openRaceWithGame(raceId, gameUUID)
        } else if (isAlbum) {
            GameAlbumFragment.newInstance(this@GameDetailsFragment.categoryId, gameUUID).also { frag ->
                if (DisplayUtils.isTablet()) {
                    NavigatorFacade.presentRegularDialog(frag, currentFragment, Navigator.AnimationType.FADE_IN_OUT, null)
                } else {
                    currentFragment?.run {
                        NavigatorFacade.presentSecondary(frag, this, Navigator.AnimationType.NONE, null)
                    }
                }
            }
        } else {
            val game = GameTypeRegistry.getPlayableGame(gameUUID)
            game?.let {
                CasinoGameLauncher.resumePending(TimedEntry(it, getScreenName()))
            }
        }
        dismissAllowingStateLoss()
    }

    /**
     * Pager controlling
     */
    fun showSecondPage() {
        // Both pager helpers do nothing once the view is destroyed, because binding is null then.
        val pager: ViewPager2? = binding?.vpContentPager
        pager?.setCurrentItem(1)
    }

    fun showFirstPage() {
        val pager: ViewPager2? = binding?.vpContentPager
        pager?.setCurrentItem(0)
    }

    private fun dismissNow(target: GameDetailsFragment) {
        NavigatorFacade.dismissWithAnimation(target, Navigator.AnimationType.SYMMETRIC)
    }

    private fun onInfoClick(view: View) {
        WebUtils.shareApp()
    }

    private fun onCloseClick(target: GameDetailsFragment, view: View) {
        target.dismissAllowingStateLoss()
    }

    private fun getArgs(target: GameDetailsFragment): Bundle? {
        return target.fragmentArguments
    }

    /**
     * Reads the fields parsed in onViewCreated at click time, so the action uses the payload of
     * the card being shown.
     */
    private fun onActionClick(target: GameDetailsFragment, view: View) {
        target.navigateAfterAction(
            target.gameUUID,
            target.raceId,
            target.isAlbum)

    }
}
