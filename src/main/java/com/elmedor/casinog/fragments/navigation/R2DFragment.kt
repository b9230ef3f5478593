/*
 * Runs a multi-step register-to-deposit flow inside a swipe-disabled ViewPager2. Its pages are
 * R2DStepFragment instances built from the lobby layout's "r2d" entries that are visible and list
 * the current flow's group. The steps call back into this fragment as their NavigationHost to
 * advance, go back, report a web title and toggle back or close state, and each change refreshes
 * the navigation bar elements. One R2DData object is created or restored in onViewCreated, handed
 * to every step and saved into the instance state. For the "rmf" route, onCreate enables
 * R2DFactory, and onDestroy refreshes user data, may log out, and turns the flag off again after a
 * delay.
 */
package com.elmedor.casinog.fragments.navigation

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.elmedor.casinog.App
import com.elmedor.casinog.analytics.CasinoAnalytics
import com.elmedor.casinog.databinding.RegisterToDepositFragmentBinding
import com.elmedor.casinog.fragments.MessageBoxAlertFragment
import com.elmedor.casinog.fragments.BaseNavigationFragment
import com.elmedor.casinog.fragments.IndicatorFragment
import com.elmedor.casinog.fragments.dialogs.BonusSummaryDialog
import com.elmedor.casinog.models.R2DData
import com.elmedor.casinog.utils.DisplayUtils
import com.elmedor.casinog.utils.StringUtils
import com.elmedor.casinog.views.MfStarsWebCashierView
import com.elmedor.casinog.views.StyleBinder
import com.elmedor.auth.MfLobbyService
import com.elmedor.auth.MfRAMService
import com.elmedor.auth.Flavor
import com.elmedor.auth.JsonUtils
import com.elmedor.auth.LobbyListener
import com.elmedor.auth.NavigatorFacade
import com.elmedor.auth.SnowplowInputTracker
import com.elmedor.auth.StyleManager2
import com.elmedor.auth.TextResources
import com.elmedor.mf.appstate.MfAppStateSignupPopup
import com.elmedor.mf.extensions.isFrench
import com.elmedor.mf.depositflow.FormPage
import com.elmedor.mf.depositflow.R2DFactory
import com.elmedor.mf.depositflow.R2DFlowHandler
import com.elmedor.mf.depositflow.SeenKeyRegistry
import com.elmedor.mf.depositflow.WelcomeBonusManager
import com.elmedor.mf.utils.parseBoolean
import com.elmedor.mpbba.api.Navigator
import com.elmedor.mpbba.api.components.MessageBoxFragment
import com.elmedor.mpbba.impl.activities.BaseActivityImpl
import com.elmedor.mpsrv.Authentication
import com.elmedor.mpsrv.PYRUserFlags
import java.lang.ref.WeakReference

class R2DFragment : BaseNavigationFragment(), NavigationHost {
    /**
     * Non-null only between onCreateView and onDestroyView, so every reader either returns early
     * or falls back to the base class when it is null.
     */
    private var binding: RegisterToDepositFragmentBinding? = null
    /**
     * Shared state of the whole flow, passed by reference to each step so all pages see the same
     * bonus and user fields.
     */
    private var data: R2DData? = null

    /**
     * This indicates if the title from the webpage has been set and should be used.
     */
    private var webTitle: String? = null
    /**
     * Stays null until a page reports back-navigation state; canGoBack only lets it override the
     * default when it is non-null.
     */
    private var webBackEnabled: Boolean? = null
    /**
     * Holds the indicator dialog shown by setCloseEnabled(true) so that setCloseEnabled(false) can
     * dismiss it.
     */
    private var dialogRef: WeakReference<IndicatorFragment>? = null

    /**
     * Parses the "flow" argument that create() fills with the FormPage name; the result may be
     * null, so every use goes through a safe call.
     */
    private val flowLazy = lazy {
        FormPage.fromRoute(arguments?.getString("flow"))
    }

    /**
     * Computed once per instance and after a config cache reset, so the layout read is current
     * when the fragment first needs it. Entries keep their JSON order, and adapter positions index
     * this list directly. For example, an entry with visibility true and flows ["a", "b"] is kept
     * when the flow's group is "b", and dropped when its visibility is false.
     */
    private val visiblePagesLazy = lazy {
        MfLobbyService.getInstance().resetConfigCache()
        mutableListOf<JsonElement>().apply {
            for (layout in JsonUtils.asArray(MfLobbyService.getInstance().layoutJson["r2d"])) {
                val isEnabled = JsonUtils.getElement(layout, "visibility").parseBoolean()
                val flowGroups = JsonUtils.toStringList(JsonUtils.getArray(layout, "flows"))
                if ((isEnabled && flowGroups.contains(flow?.group))) {
                    add(layout)
                }
            }
        }
    }

    /**
     * Loads the fragment style lazily through FragmentStyleLoader; createBonusSummaryButton reads
     * it.
     */
    private val styleLazy = lazy(FragmentStyleLoader())

    /**
     * Points to the web cashier view only while setViewVisible reports it as visible; shouldClose
     * and shouldShowBonusSummary read it.
     */
    private var cashierViewRef: WeakReference<MfStarsWebCashierView> = WeakReference(null)

    override fun createSessionListener(): LobbyListener {
        return object : LobbyListener() {
            override fun onGamesChanged() {
                // A games change dismisses the flow unless the lobby is resetting on logout.
                if (!MfLobbyService.getInstance().isResetOnLogout) {
                    dismiss(null)
                }
            }
        }
    }

    override fun applyWindowStyleToView(view: View) {
        super.applyWindowStyleToView(view)
        StyleBinder.styleView(view, style)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = RegisterToDepositFragmentBinding.inflate(inflater, container, false)
        return binding!!.root
    }

    override fun setTitle(title: String?) {
        // Empty titles are ignored, so a previously reported web title stays in use.
        if (StringUtils.isNonEmptyString(title)) {
            webTitle = title
            updateNavigationElements()
        }
    }

    /**
     * setTabIndex moves one page past the index it gets, so a refresh advances from the current
     * page, or dismisses the flow on the last page.
     */
    override fun onRefresh() {
        binding?.viewPager?.let {
            setTabIndex(it.currentItem)
        }
    }

    override fun setBackEnabled(enabled: Boolean) {
        webBackEnabled = enabled
        updateNavigationElements()
    }

    override fun setCloseEnabled(enabled: Boolean) {
        // Enabling shows a fresh indicator dialog and returns; disabling dismisses any shown one
        // and drops the reference.
        if (enabled) {
            dialogRef = WeakReference(IndicatorFragment())
            dialogRef?.get()?.let { dialog ->
                NavigatorFacade.showDialog(dialog, this, Navigator.DialogPriority.NONE, Navigator.AnimationType.FADE_IN_OUT, null)
            }
            return
        }

        dialogRef?.get()?.let { dialog ->
            NavigatorFacade.dismissWithAnimation(dialog, Navigator.AnimationType.FADE_IN_OUT)
        }

        dialogRef?.clear()
        dialogRef = null
    }

    override fun getRightButtons(): List<View> {
        // The bonus summary button, when present, always comes before the back button.
        return arrayListOf<View>().apply {
            if (shouldShowBonusSummary()) {
                add(createBonusSummaryButton())
            }

            if (shouldShowRightBackButton()) {
                (activity as? BaseActivityImpl)?.createRightBackButton()?.let {
                    add(it)
                }
            }
        }
    }

    override fun getStyleName(): String {
        // Poker builds take precedence over the tablet check.
        return if (Flavor.isPokerBuild()) {
            "@wide-screen-dialog-custom-close-button"
        } else if (DisplayUtils.isTablet()) {
            "@platform-screen-big-dialog"
        } else {
            "@r2d-dark-wide-screen-dialog-custom-close-button"
        }
    }

    override fun getTitleText(): String {
        // With no visible pages or no view, the base title is used, which also keeps the index
        // below from going out of range.
        if (visiblePages.isEmpty()) {
            return StringUtils.nullToEmpty(super.getTitleText())
        }

        if (binding == null) {
            return StringUtils.nullToEmpty(super.getTitleText())
        }

        val layout = visiblePages[binding!!.viewPager.currentItem]
        val title = StringUtils.nullToEmpty(JsonUtils.getString(layout, "title"))
        val showWebTitle = JsonUtils.getBoolean(layout, "showWebViewTitle", false)

        // webTitle is not cleared on page changes, so any later page with showWebViewTitle also
        // shows the last reported title.
        if (showWebTitle && StringUtils.isNonEmptyString(webTitle)) {
            return StringUtils.nullToEmpty(webTitle)
        }

        return TextResources.translateOrDefault(title)
    }

    override fun setNavigationVisible(visible: Boolean) {
        binding?.progressBar?.visibility = when {
            visible -> View.VISIBLE
            else -> View.GONE
        }
    }

    override fun setTabIndex(next: Int?) {
        val binding = this.binding ?: return
        // The argument is the index of the page just finished. With 3 pages, next = 1 prepares
        // page 2 and shows it, while next = 2 gives 3, which equals itemCount, so the flow is
        // dismissed. A null argument uses the current page.
        val current = next ?: binding.viewPager.currentItem

        if (current + 1 != binding.viewPager.adapter?.itemCount) {
            // The incoming page starts in a submitting state with its steps disabled.
            getPageFragment(current + 1)?.apply {
                setSubmitting(true)
                setEnabledSteps(false)
            }

            setPage(current+ 1)
        } else {
            dismiss(null)
        }
    }

    override fun onBackPressed(): Boolean {
        val binding = this.binding ?: return super.onBackPressed()
        val currentPage = binding.viewPager.currentItem

        // Page 0 defers to the base class. On later pages the step may consume the back press
        // itself; otherwise it moves one page back.
        if (currentPage > 0) {
            if (getPageFragment(currentPage)?.handleBackPressed() == true) {
                return true
            }

            goBack(currentPage)
            return true

        }

        return super.onBackPressed()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Enables R2DFactory for the "rmf" route; onDestroy switches it off again.
        if (flow?.route == "rmf") {
            R2DFactory.enabled = true
        }
    }

    override fun onDestroy() {
        super.onDestroy()

        SnowplowInputTracker.clearTags()

        if (flow?.route == "rmf") {
            // Turns the flag off 2500 ms after destruction instead of at once.
            App.mainHandler.postDelayed({ resetRmfFlag() }, 2500)
        }

        refreshUserData()
        logoutIfUnverifiedRmf()
        // Removes this flow's entry from the seen-key registry.
        flow?.let { SeenKeyRegistry.instance.unregister(it) }
    }

    override fun onDestroyView() {
        // Must run before binding is cleared, because setNavigationVisible reads it.
        setNavigationVisible(false)
        binding = null
        super.onDestroyView()
    }

    override fun onSaveInstanceState(savedInstanceState: Bundle) {
        super.onSaveInstanceState(savedInstanceState)
        savedInstanceState.putParcelable(DATA_STATE, data)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Restores the shared flow data after recreation, or starts with empty data.
        data = if (savedInstanceState != null && savedInstanceState.containsKey(DATA_STATE)) {
            savedInstanceState.getParcelable(DATA_STATE)
        } else {
            R2DData()
        }

        var params: String? = null

        // params stays null without an "action-payload" argument, and becomes "" when the payload
        // has no "params" string.
        arguments?.run {
            getString("action-payload")?.let {
                params = JsonUtils.asStringOr(JsonUtils.parseObject(it)["params"], "")
            }
        }

        binding?.run {
            viewPager.run {
                // Keeps every step attached, so getPageFragment can find each of them by tag.
                offscreenPageLimit = visiblePages.size
                // Swiping is disabled, so only setPage changes the page.
                isUserInputEnabled = false
                orientation = ViewPager2.ORIENTATION_HORIZONTAL
                adapter = object : FragmentStateAdapter(childFragmentManager, viewLifecycleOwner.lifecycle) {
                    override fun createFragment(position: Int): Fragment {
                        return R2DStepFragment.newInstance(visiblePages[position], position, flow, params, this@R2DFragment.tag).also { page ->
                            page.navigationListener = this@R2DFragment
                            page.setR2dData(data)
                        }
                    }

                    override fun getItemCount(): Int {
                        return visiblePages.size
                    }

                    // Stable ids equal to positions make the fragment tags "f0", "f1" and so on,
                    // which getPageFragment relies on.
                    override fun getItemId(position: Int): Long {
                        return position.toLong()
                    }
                }
            }
        }

        // Step fragments restored by the FragmentManager skip createFragment, so the listener and
        // shared data are attached again here.
        if (savedInstanceState != null) {
            for (i in visiblePages.indices) {
                getPageFragment(i)?.apply {
                    navigationListener = this@R2DFragment
                    setR2dData(data)
                }
            }
        }
    }

    /**
     * n is the page being left, or null for the current one. Both that page and the previous one
     * have their steps disabled before the move.
     */
    fun goBack(n: Int?) {
        val binding = this.binding ?: return
        val currentPage = n ?: binding.viewPager.currentItem
        getPageFragment(currentPage)?.apply {
            setSubmitting(false)
            setEnabledSteps(false)
        }

        getPageFragment(currentPage - 1)?.apply {
            setEnabledSteps(false)
        }

        CasinoAnalytics.setUserContext("back")
        if (binding.viewPager.currentItem > 0) {
            // If back navigation is not allowed, the whole flow is dismissed instead. For example,
            // on page 2 with webBackEnabled false and showWebViewBackButton true, the flow is
            // dismissed.
            if (canGoBack(n)) {
                setPage(currentPage - 1)
            } else {
                dismiss(null)
            }
        }
    }

    override fun shouldClose(): Boolean {
        // These two flows close immediately without confirmation.
        if (flow == FormPage.ChangeAddress || flow == FormPage.NativeRSAToken) {
            return true
        }

        CasinoAnalytics.setUserContext("close")
        // A visible cashier view decides on closing itself; otherwise the exit confirmation is
        // shown. Returning false leaves closing to that view or to the dialog's Exit button.
        cashierViewRef.get()?.run {
            shouldClose()
        } ?: showExitConfirmation()
        return false
    }

    override fun setViewVisible(view: View, visible: Boolean) {
        // Any call other than a cashier view becoming visible clears the reference, including
        // another view becoming visible.
        cashierViewRef = if (view is MfStarsWebCashierView && visible) {
            WeakReference(view)
        } else {
            WeakReference(null)
        }
    }

    override fun getLeftButtons(): List<View>? {
        return null
    }

    override fun getStateToFinishOnDismiss(): Class<MfAppStateSignupPopup>? {
        // Only the sign-up flow names an app state to finish on dismiss.
        return if (flow == FormPage.SignUp) MfAppStateSignupPopup::class.java else null
    }

    override fun getTrackingName(): String {
        return "sn.gai.dontsend"
    }

    override fun showLeftBackButton(): Boolean {
        return canGoBack(null)
    }

    /**
     * Nothing in the flow asks the host for a loading state; each step shows its own progress.
     */
    override fun showLoading() {
    }

    override fun updateNavigationElements() {
        NavigatorFacade.updateNavigationElements(this, null)
    }

    override fun dismiss(listener: Navigator.OnCompletedListener?) {
        NavigatorFacade.dismissFragment(this, Navigator.AnimationType.SYMMETRIC, listener)
    }

    /**
     * Whether we can go back or not from the current window.
     *
     * @param page  The current page loaded in this fragment, or null to fetch the current one.
     *
     * @return True if we can go back or not.
     */
    private fun canGoBack(page: Int?): Boolean {
        // With no view, back navigation is allowed. Page 0 blocks it except in the ChangeAddress
        // flow. For pages that allow the web back button (the default), a reported webBackEnabled
        // overrides the result. For example, ChangeAddress on page 0 with webBackEnabled false
        // gives false. The page flag is read from the pager's current item, not from the page
        // argument.
        val pager = binding?.viewPager ?: return true
        val current = page ?: pager.currentItem
        var canGoBack = !(current <= 0 && flow != FormPage.ChangeAddress)

        if (canGoBack) {
            val showBack = JsonUtils.getBoolean(visiblePages[pager.currentItem], "showWebViewBackButton", true)
            if (showBack && webBackEnabled != null) {
                canGoBack = webBackEnabled!!
            }
        }

        return canGoBack
    }

    /**
     * The button opens the bonus summary with the bonus code and selection currently held in the
     * shared data.
     */
    private fun createBonusSummaryButton(): View {
        return ImageView(activity).apply {
            layoutParams = ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT)
            setOnClickListener {
                CasinoAnalytics.setUserContext("bonusSummary")
                BonusSummaryDialog(data?.bonusCode, data?.isWelcomeBonusSelected).showIfAbsent()
            }
            StyleBinder.applyStyle(this, style["ivBonusSummary"])
        }
    }

    /**
     * FragmentStateAdapter tags each page fragment with "f" followed by its item id.
     */
    private fun getPageFragment(position: Int): R2DStepFragment? {
        // Positions past the visible page list give null instead of a lookup.
        val fragment = if (visiblePages.size > position) {
            childFragmentManager.findFragmentByTag("f$position")
        } else {
            null
        }
        return fragment as? R2DStepFragment
    }

    /**
     * Logs out only for the RMF route with a French player who lacks the license-mobile-verified
     * flag; a null user counts as unverified.
     */
    private fun logoutIfUnverifiedRmf() {
        val isRmf = flow?.route == FormPage.RMF.route
        val userInfo = MfRAMService.getInstance().loggedInUser
        val isFrenchPlayer = userInfo.isFrench()
        val isVerified = userInfo?.hasUserFlag(PYRUserFlags.PYRFLG_LicenseMobileVerified) ?: false

        if (isRmf && isFrenchPlayer && !isVerified) {
            Authentication.requestLogout(true)
        }
    }

    private fun refreshUserData() {
        // Starts both update flows on a handler that shares this fragment's data.
        if (flow?.route == FormPage.RMF.route) {
            R2DFlowHandler(null, data, null, null).apply {
                startFlow("UPDATE_USER_DATA_ALL")
                startFlow("UPDATE_GAMING_LIMITS")
            }
        }
    }

    private fun resetRmfFlag() {
        R2DFactory.enabled = false
    }

    private fun setPage(next: Int) {
        // The navigation elements are refreshed after each page change so the title and buttons
        // match the new page.
        binding?.viewPager?.currentItem = next
        updateNavigationElements()
    }

    private fun shouldShowBonusSummary(): Boolean {
        // All three conditions must hold. When no cashier view is held, its deposit bonus
        // visibility counts as true.
        val viewPager = binding?.viewPager ?: return false
        val layout = visiblePages[viewPager.currentItem]
        val showSummary = JsonUtils.getBoolean(layout, "showBonusSummary", false)
        val bonus = WelcomeBonusManager.findBonusByCode(data?.bonusCode, data?.isWelcomeBonusSelected)
        val id = cashierViewRef.get()?.getDepositBonusVisibility() ?: true
        return showSummary && bonus != null && id
    }

    private fun shouldShowRightBackButton(): Boolean {
        // ChangeAddress never gets a right-side back button, even though canGoBack allows it on
        // page 0.
        return canGoBack(null) && flow != FormPage.ChangeAddress
    }

    private fun showExitConfirmation() {
        // The message joins the two translated sentences with a line break.
        val message = "${TextResources.translate("TXTWCL_You_may_lose_your_progress_if__ELL")} \n ${TextResources.translate("TXTMOB_Are_you_sure_you_want_to_exitX")}"
        val title = TextResources.translate("TXTCLI_Exit")
        // Only the Exit button dismisses the flow; Cancel just closes the dialog.
        val dialog = MessageBoxAlertFragment().showAlertWithButtons(title, message, true, ArrayList<MessageBoxFragment.AlertScreenButton>().apply {
            add(MessageBoxFragment.AlertScreenButton(TextResources.translate("TXTCLI_Exit"), "exit") {
                dismiss(null)
            })
            add(MessageBoxFragment.AlertScreenButton(TextResources.translate("TXTCLI_Cancel"), "cancel", null))
        }, false)
        NavigatorFacade.presentRegularDialog(dialog, null, Navigator.AnimationType.FADE_IN_OUT, null)
    }

    private val flow: FormPage? get() = flowLazy.value

    private val visiblePages get() = visiblePagesLazy.value

    private val style: JsonObject get() = styleLazy.value

    /**
     * Lazy initializer for the style; it reads the style named by STYLE_NAME when first used.
     */
    internal class FragmentStyleLoader : Function0<JsonObject> {
        override fun invoke(): JsonObject {
            return JsonUtils.asObject(StyleManager2.getInstance().getStyle(STYLE_NAME))
        }
    }

    companion object Factory {
        private const val DATA_STATE = "data_state"
        private const val STYLE_NAME: String = "@r2d-fragment-style"

        /**
         * Stores the enum name under "flow", which flowLazy reads back through FormPage.fromRoute.
         */
        fun create(flow: FormPage): R2DFragment {
            val frag = R2DFragment()
            val args = Bundle()
            args.putString("flow", flow.name)
            frag.arguments = args
            return frag
        }
    }
}
