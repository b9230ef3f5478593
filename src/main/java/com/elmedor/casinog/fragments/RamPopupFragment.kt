/*
 * A WebRamFragment popup whose web content is wrapped in a LoadingOverlay. Its tracking name,
 * title, screen name, style and dismiss state all come from fragment arguments. init stores the
 * mode and writes the mapped tracking name and the translated title into the arguments, and the
 * init… builders pass a mode, an optional URL and a title key to initImpl. In
 * CHANGE_PASSWORD_SETTINGS mode the popup dismisses itself when no user is logged in at view
 * creation, or on a games change while the lobby's isResetOnLogout is false. Window insets are
 * applied to the activity's content view on tablets and to the root view elsewhere.
 */
package com.elmedor.casinog.fragments

import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.view.ViewCompat

import com.elmedor.casinog.utils.AssertUtils
import com.elmedor.casinog.utils.DisplayUtils
import com.elmedor.casinog.utils.StringUtils
import com.elmedor.casinog.utils.UiHelper
import com.elmedor.casinog.views.WindowInsetsPaddingCallback
import com.elmedor.auth.LoadingOverlay
import com.elmedor.auth.LobbyListener
import com.elmedor.auth.Marker
import com.elmedor.auth.MfLobbyService
import com.elmedor.auth.MfRAMService
import com.elmedor.auth.NavigatorFacade
import com.elmedor.auth.Preferences
import com.elmedor.auth.ScreenRegistry
import com.elmedor.auth.TrackableScreen
import com.elmedor.auth.TextResources
import com.elmedor.mf.appstate.MfAppStateRamPopup
import com.elmedor.mf.appstate.MfAppStateRestorePasswordPopup
import com.elmedor.mf.appstate.MfAppStateWebMigrationPopup
import com.elmedor.mf.utils.ScreenIdMapper
import com.elmedor.mpbba.api.NavigationBarDelegate
import com.elmedor.mpbba.api.Navigator
import com.elmedor.mpbba.api.components.WebComponentsEnums.WebRamMode
import com.elmedor.mpbba.api.components.WebRamFragment
import com.elmedor.mpbba.api.utils.BundleCompat
import com.elmedor.mpbba.api.utils.Finishable
import com.elmedor.mpsrv.PYRWebClientDialogType

class RamPopupFragment : WebRamFragment(), NavigationBarDelegate, Marker, TrackableScreen {
    /**
     * Null until init runs storeModeArguments. The CHANGE_PASSWORD_SETTINGS checks rely on it.
     */
    private var ramMode: WebRamMode? = null
    /**
     * Created in onCreateView and unregistered in onDestroyView.
     */
    private var closeListener: LobbyListener? = null
    /**
     * Set in onCreateView. Every later use is null-safe, so calls before that do nothing.
     */
    private var webController: LoadingOverlay? = null

    private fun storeModeArguments(ramMode: WebRamMode, tag: String?) {
        val realTrackableName: String? = ScreenIdMapper.mapScreenId(ramMode.screenName)
        this.ramMode = ramMode
        // Reuses the existing arguments bundle, or creates one, so values already stored there
        // stay.
        val bundle = arguments ?: Bundle()
        bundle.putString(ScreenRegistry.randomPrefix, StringUtils.nullToEmpty(realTrackableName))
        // The translation is used when non-empty; otherwise the raw tag is stored. A null tag
        // stores a null title, so titleTextPrivate falls back to ScreenRegistry.
        val translatedTitle = if (tag != null) TextResources.translate(tag) else null
        bundle.putString(
            "ARG_TITLE", (if (translatedTitle.isNullOrEmpty()) tag else translatedTitle)
        )
        setArguments(bundle)
    }

    override fun init(bundle: Bundle, ramMode: WebRamMode, str: String?) {
        super.init(bundle, ramMode, str)
        // Runs after the base init, so the mode and title written here are stored after it.
        storeModeArguments(ramMode, str)
    }

    override fun getNavigationBarDelegate(): NavigationBarDelegate? {
        // For the "sn.migration" screen, the navigation bar is removed by returning null unless
        // "showNavigationBarForMigration" is enabled (default false).
        return if (getScreenName() == "sn.migration" && !MfLobbyService.getInstance().isFlagEnabled("showNavigationBarForMigration", false)) null else this
    }

    override fun onCreateView(
        layoutInflater: LayoutInflater, viewGroup: ViewGroup?, bundle: Bundle?
    ): View {
        // The dismissal is only requested; the view is still built and returned below.
        if (!MfRAMService.getInstance().isLoggedIn() && this.ramMode == WebRamMode.CHANGE_PASSWORD_SETTINGS) {
            NavigatorFacade.dismissFragment(this, Navigator.AnimationType.SYMMETRIC, null)
        }
        this.closeListener = object : LobbyListener() {
            override fun onGamesChanged() {
                // Dismisses only in password-change mode and only while isResetOnLogout is false.
                if (!MfLobbyService.getInstance().isResetOnLogout() && ramMode == WebRamMode.CHANGE_PASSWORD_SETTINGS) {
                    NavigatorFacade.dismissFragment(
                        this@RamPopupFragment, Navigator.AnimationType.SYMMETRIC, null
                    )
                }
            }
        }

        // The base web view is passed through the overlay, and the overlay's view is what gets
        // returned.
        val inflate = super.onCreateView(layoutInflater, viewGroup, bundle)
        val controller = LoadingOverlay(getTrackingName())
        this.webController = controller
        val onCreateView: View = controller.onCreateView(inflate, layoutInflater, bundle)
        var insetView: View? = null
        // On tablets the insets go to the activity's content view; otherwise they go to the root
        // view of the returned hierarchy.
        if (DisplayUtils.isTablet()) {
            val decorView: View? = requireActivity().window?.decorView
            val contentView: View? = decorView?.findViewById(android.R.id.content)
            if (contentView is ViewGroup) {
                insetView = contentView
            }
        } else {
            insetView = onCreateView.rootView
        }
        // One callback handles both applied insets and inset animations on the same view.
        val windowInsetsPaddingCallback = WindowInsetsPaddingCallback(requireActivity().window)
        if (insetView != null) {
            ViewCompat.setOnApplyWindowInsetsListener(insetView, windowInsetsPaddingCallback)
            ViewCompat.setWindowInsetsAnimationCallback(insetView, windowInsetsPaddingCallback)
        }
        return onCreateView
    }

    override fun onDestroyView() {
        // The keyboard is hidden and the listener unregistered before the view is torn down.
        UiHelper.hideKeyboard(this.view)
        val listener: LobbyListener? = this.closeListener
        if (listener != null) {
            listener.unregister()
        }
        this.webController?.clearViews()
        super.onDestroyView()
    }

    public override fun onPause() {
        super.onPause()
        // The loading overlay is hidden whenever the popup pauses.
        this.webController?.setLoadingVisible(false)
    }

    override fun close() {
        super.close()
        // Closing the screen tracked as "sn.change.pass" turns off the "mfprefs_touchid_on"
        // preference.
        if ("sn.change.pass" == getTrackingName()) {
            Preferences.getInstance().setBoolean("mfprefs_touchid_on", false)
        }
    }

    override fun onViewCreated(view: View, bundle: Bundle?) {
        super.onViewCreated(view, bundle)
        // The overlay is not attached to the activity for the three password and deposit-limit
        // modes read from "RamScreen_MODE". Any other mode, no stored mode or no arguments
        // attaches it.
        if (this.webController != null) {
            arguments?.let {
                val serializable: WebRamMode? =
                    BundleCompat.getSerializable(it, "RamScreen_MODE", WebRamMode::class.java)
                if (serializable != null) {
                    when (serializable) {
                        WebRamMode.CHANGE_PASSWORD_SETTINGS, WebRamMode.RESTRICT_DEPOSIT_LIMIT_SETTINGS, WebRamMode.RESTRICT_DEPOSIT_EXTENDED_SETTINGS -> return
                        else -> {}
                    }
                }
                webController?.attachToActivity(activity)
            } ?: run {
                webController?.attachToActivity(activity)
            }
        }
    }

    public override fun showLoadingViewVisible(visible: Boolean) {
        // Hiding goes to both super and the overlay; showing is left to the overlay alone.
        if (!visible) {
            super.showLoadingViewVisible(false)
        }
        this.webController?.setLoadingVisible(visible)
    }

    public override fun getTitleText(): String? {
        val titleTextPrivate = titleTextPrivate
        // Uses the argument or registry title when non-empty. Otherwise it uses the web view's
        // title when hasWebViewTitle() is true and a container exists, and else the empty or null
        // private title.
        return if (!TextUtils.isEmpty(titleTextPrivate)) titleTextPrivate else if (hasWebViewTitle() && webViewContainer != null) webViewContainer?.title else titleTextPrivate
    }

    private val titleTextPrivate: String?
        get() {
            // "ARG_TITLE" is written by storeModeArguments. Without it, the title is looked up by
            // tracking name.
            var titleText = arguments?.getString("ARG_TITLE")
            if (titleText == null) {
                titleText = ScreenRegistry.getTitle(getTrackingName())
            }
            return titleText
        }

    public override fun isTabBarVisible(): Boolean {
        return false
    }

    override fun getTrackingName(): String {
        // Reads the mapped name stored by storeModeArguments. Without arguments or that key,
        // returns "sn.gai.dontsend".
        if (arguments != null) {
            val realTrackableName = arguments?.getString(ScreenRegistry.randomPrefix)

            if (realTrackableName != null) {
                return realTrackableName
            }
        }
        return "sn.gai.dontsend"
    }

    public override fun getLeftButtons(): List<*>? {
        return super<NavigationBarDelegate>.getLeftButtons()
    }

    public override fun getRightButtons(): List<*>? {
        return super<NavigationBarDelegate>.getRightButtons()
    }

    public override fun getTitleView(): View? {
        return super<NavigationBarDelegate>.getTitleView()
    }

    public override fun onFragmentFocusChanged(hasFocus: Boolean) {
        this.webController?.setInactive(hasFocus)
    }

    override fun getScreenName(): String {
        // A non-empty "SCREEN_NAME_ID" argument overrides the base screen name.
        var screenName = arguments?.getString("SCREEN_NAME_ID")
        if (!screenName.isNullOrEmpty()) {
            return screenName
        }
        screenName = super.getScreenName()
        return screenName
    }

    override fun getStyleName(): String? {
        // The style name is read from the ScreenRegistry.randomSuffix argument, with
        // "@wide-screen-dialog" used when it is absent or empty.
        var randomSuffix = arguments?.getString(ScreenRegistry.randomSuffix, null)
        if (!StringUtils.isNonEmptyString(randomSuffix)) {
            randomSuffix = "@wide-screen-dialog"
        }
        return randomSuffix
    }

    public override fun getStateToFinishOnDismiss(): Class<out Finishable> {
        val cls: Class<out Finishable> = MfAppStateRamPopup::class.java
        // The password-recovery path is checked first and gives the restore-password state. After
        // that, "sn.migration" gives the migration state, and everything else gives the RAM popup
        // state.
        return if ("/embedded/modal/auth/password-recovery" == arguments?.getString(
                "RamScreen_PATH"
            )
        ) MfAppStateRestorePasswordPopup::class.java else if ("sn.migration" == getScreenName()) MfAppStateWebMigrationPopup::class.java else cls
    }

    /**
     * Each builder calls initImpl with its own mode and title key, the undefined dialog type and
     * false, then returns this for chaining.
     */
    override fun initCompleteAccountVerification(url: String): RamPopupFragment {
        initImpl(
            WebRamMode.COMPLETE_ACCOUNT_VERIFICATION,
            url,
            "TXTCLI_Verify_My_Account",
            PYRWebClientDialogType.PYRW_Undefined.swigValue(),
            false
        )
        return this
    }

    public override fun initConfirmAccountDetails(): RamPopupFragment {
        initImpl(
            WebRamMode.CONFIRM_ACCOUNT_DETAILS,
            null,
            "TXTCLI_Your_Account_Details",
            PYRWebClientDialogType.PYRW_Undefined.swigValue(),
            false
        )
        return this
    }

    public override fun initRestrictCasinoLimit(): RamPopupFragment {
        initImpl(
            WebRamMode.RESTRICT_CASINO_LIMIT_SETTINGS,
            null,
            "TXTCLI_Restrict_Casino_Limit",
            PYRWebClientDialogType.PYRW_Undefined.swigValue(),
            false
        )
        return this
    }

    fun initNetDepositLimit(): RamPopupFragment {
        initImpl(
            WebRamMode.NET_DEPOSIT_LIMIT,
            null,
            "TXTWCL_Net_Deposit_Limit_4",
            PYRWebClientDialogType.PYRW_Undefined.swigValue(),
            false
        )
        return this
    }

    fun initRestrictDailyLoginTime(): RamPopupFragment {
        // Uses the single-argument initImpl overload with only the mode.
        initImpl(WebRamMode.RESTRICT_DAILY_LOGIN_TIME)
        return this
    }

    fun initValidateAvc(url: String): RamPopupFragment {
        initImpl(
            WebRamMode.VALIDATE_AVC, url, null, PYRWebClientDialogType.PYRW_Undefined.swigValue(), false
        )
        return this
    }

    /**
     * Here the caller's string is passed as the title key.
     */
    fun initRestrictTimeBetweenLogin(str: String): RamPopupFragment {
        initImpl(
            WebRamMode.RESTRICT_TIME_BETWEEN_LOGIN,
            null,
            str,
            PYRWebClientDialogType.PYRW_Undefined.swigValue(),
            false
        )
        return this
    }

    companion object
}
