/*
 * Hosts a web cashier inside an R2D form row and connects it to the surrounding screen through
 * callbacks. The cashier view is inflated the first time the row becomes visible, configured from
 * changeType and the bonus code, and kept until onRecycled clears it. Binding registers a
 * LobbyListener that retries a deferred account-verification check when the lobby changes. The
 * same listener shows one logout dialog when the logged-in user carries the account-closed flag.
 * Back presses go to the web view first and fall through to callbacks.onBack when it cannot handle
 * them.
 */
package com.elmedor.casinog.views.viewholders

import android.view.LayoutInflater
import android.view.View
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.fragment.app.Fragment
import com.google.gson.JsonObject
import com.elmedor.casinog.analytics.CasinoAnalytics
import com.elmedor.casinog.analytics.GaiAnalytics
import com.elmedor.casinog.utils.AlertDialogHelper
import com.elmedor.casinog.utils.InputValidator
import com.elmedor.casinog.utils.UiHelper
import com.elmedor.casinog.views.MfStarsWebCashierView
import com.elmedor.auth.LobbyListener
import com.elmedor.auth.MfLogger
import com.elmedor.auth.MfRAMService
import com.elmedor.auth.R2dScreenConfig
import com.elmedor.auth.TextResources
import com.elmedor.core.action.ActionHandler
import com.elmedor.core.action.ScreenActionHandler
import com.elmedor.mf.depositflow.FormPage
import com.elmedor.mpbba.api.components.MessageBoxFragment
import com.elmedor.mpbba.api.components.WebComponentsEnums
import com.elmedor.mpbba.impl.views.WebViewFrameLayout
import com.elmedor.mpsrv.Authentication
import com.elmedor.mpsrv.PYRUserFlags
import uspa.elmedor.casino.R

class R2DDepositViewHolder(view: View, key: String?, fragment: Fragment) : R2DBaseViewHolder(view, key, fragment) {

    /**
     * mainLayout is nullable, and every use below is a safe call, so a layout without this id
     * simply shows no cashier.
     */
    private val mainLayout: LinearLayoutCompat? = view.findViewById<LinearLayoutCompat>(R.id.mainLayout)

    override fun isDataEmpty(): Boolean = true


    /**
     * Stays null until the row is first visible. onRecycled resets it, so the next visible pass
     * inflates a new cashier.
     */
    private var cashierView: MfStarsWebCashierView? = null

    /**
     * Prevent the account closed dialog from being triggered multiple times
     */
    private var accountClosedHandled = false

    /**
     * Forwards web view events to the screen callbacks. A title update also refreshes whether the
     * back button is enabled.
     */
    private val webViewDelegate: WebViewFrameLayout.WebViewDelegate = object : WebViewFrameLayout.WebViewDelegate {
        override fun updateNavigationElements() {
            callbacks?.updateNavigationElements()
        }

        override fun onWebViewTitleUpdated() {
            callbacks?.setTitle(cashierView?.getWebTitle())
            callbacks?.setBackEnabled(cashierView?.showLeftBackButton() == true)
        }

        override fun onClose() {
            callbacks?.onBack()
        }

        // The web view's loading state drives navigation visibility, which is why
        // onVisibilityChanged hides navigation first.
        override fun showLoadingViewVisible(visible: Boolean) {
            callbacks?.setNavigationVisible(visible)
        }
    }

    override fun isPreserved(): Boolean {

        // If the cashier has not been created yet, nothing is forwarded, but true is still
        // returned.
        val webview = cashierView

        // if webview stack can't handle back (i.e. no history), then manually trigger back through callbacks
        if (webview != null && !webview.handleBackPressed()) {
            callbacks?.onBack()
        }

        // return true whether or not the webview handled the back event so we don't do double duty with delegation (i.e. the callbacks.onBack() above)
        return true
    }

    override fun bindData(json: JsonObject, index: Int) {
        super.bindData(json, index)

        // initAccountListener first releases any earlier listener, so rebinding the same holder
        // never leaves two listeners registered.
        initAccountListener()
    }

    override fun onVisibilityChanged(visible: Boolean) {
        super.onVisibilityChanged(visible)

        // Hide initially regardless of the state of visible. Once the webview is shown, the callback from it will readjust our visibility.
        callbacks?.setNavigationVisible(false)

        if(visible) {
            GaiAnalytics.reportScreen(getScreenName())
            CasinoAnalytics.setUserContext(getScreenName())
            // Dismiss keyboard when changing mainLayout.
            UiHelper.hideKeyboard(mainLayout)
        }

        // Creation happens once per holder lifetime. Later visibility changes only toggle the
        // existing view.
        if (visible && cashierView == null) {
            val context = itemView.context

            val cashierLayout = LayoutInflater.from(context).inflate(R.layout.item_r2d_deposit_cashier, mainLayout, false)

            // RMFSignUp enables both flags, RMF enables only right-to-deposit, SignUp enables only
            // signup, and any other page enables neither.
            val rightToDepositEnabled = (changeType == FormPage.RMF) || (changeType == FormPage.RMFSignUp)
            val signupEnabled = (changeType == FormPage.SignUp) || (changeType == FormPage.RMFSignUp)

            cashierLayout?.let { view ->
                view.findViewById<MfStarsWebCashierView>(R.id.cashierView)?.let { cashierView ->
                    cashierView.fragment = hostFragment
                    cashierView.delegate = webViewDelegate
                    MfLogger.logDebug(cashierView) { "openDeposit - with bonus code: ${data?.bonusCode}" }
                    val bonusCode: String? = data?.bonusCode
                    cashierView.configureWithFlags(WebComponentsEnums.WebCashierMode.R2D_DEPOSIT, rightToDepositEnabled, signupEnabled, bonusCode)

                    // Clearing mainLayout first keeps the cashier as its only child.
                    mainLayout?.removeAllViews()
                    mainLayout?.addView(cashierView)
                    this.cashierView = cashierView
                }
            }

            callbacks?.setNavigationVisible(true)
            // Runs only after the cashier is created, so the verification prompt can appear at
            // most once per creation.
            checkAccountIdScan()
        }

        // Called on every visibility change, with a null view if inflation found no cashier.
        callbacks?.setViewVisible(cashierView, visible)

        if (visible) {
            callbacks?.setBackEnabled(cashierView?.showLeftBackButton() == true)
        }
    }

    private var userEventListener: LobbyListener? = null
    private var pendingAccountCheck = false

    /**
     * When no user is logged in, the check is deferred through pendingAccountCheck. The listener's
     * onLobbyChanged clears the flag and retries.
     */
    private fun checkAccountIdScan() {

        val loggedIn = MfRAMService.getInstance().isLoggedIn()

        if (!loggedIn) {
            pendingAccountCheck = true
            return
        }

        val promotionEnabled = (changeType == FormPage.RMF) || (changeType == FormPage.RMFSignUp)

        // The dialog appears only when the verify-my-account config is on and the page is RMF or
        // RMFSignUp. Its onReset reports the screen and pushes the ID-scan screen, and onStop
        // navigates back.
        if (R2dScreenConfig.isVerifyMyAccountEnabled() && promotionEnabled)
            AlertDialogHelper.showVerifyAccountDialog(object : InputValidator.ValidationCallback {

                override fun onStart() {
                }

                override fun onReset() {
                    GaiAnalytics.reportScreen("sn.r2d.verify-account-id-scan")
                    val action = ScreenActionHandler.createPushedAction("sn.verify-account-idscan")
                    ActionHandler.getInstance().executeAction(hostFragment, action)
                }

                override fun onStop() {
                    callbacks?.onBack()
                }

            }, label)
    }

    /**
     * Drops the cashier reference and unregisters the listener. accountClosedHandled is not reset,
     * so a holder that has already shown the logout dialog never shows it again.
     */
    override fun onRecycled() {
        cashierView = null
        releaseListener()
    }

    private fun initAccountListener() {
        releaseListener()
        userEventListener = object : LobbyListener() {
            override fun onLobbyChanged(s: String) {
                super.onLobbyChanged(s)

                if (pendingAccountCheck) {
                    pendingAccountCheck = false
                    checkAccountIdScan()
                }
            }

            override fun onFinish() {
                super.onFinish()

               val user = MfRAMService.getInstance().getLoggedInUser()

               // With no logged-in user, the account counts as open.
               val accountClosed = user?.hasUserFlag(PYRUserFlags.PYRFLG_AccountClosed) ?: false

                if(accountClosed && !accountClosedHandled){
                    accountClosedHandled = true // flag used to ensure only a single dialog is ever presented
                    showLogoutDialog()
                }
            }
        }
    }


    /**
     * Safe to call repeatedly, because after the first call the listener is null.
     */
    private fun releaseListener(){

        userEventListener?.unregister()
        userEventListener = null
    }

    /**
     * Both the OK button and the action object passed to showLockedDialog end in
     * Authentication.requestLogout(true).
     */
    private fun showLogoutDialog() {

            val alertButtons =  listOf<MessageBoxFragment.AlertScreenButton>(
                MessageBoxFragment.AlertScreenButton(
                    TextResources.translate("TXTCLI_OK"),
                    "ok"
                ){
                    requestLogout()
                }
            )

            AlertDialogHelper.showLockedDialog(
                null,
                TextResources.translate("TXTWCL_Your_XXAccountBrandXX_Account__ELL_4", "{{#resolve}}sw-help{{/resolve}}"),
                alertButtons,
                R2DDepositLogoutAction,
                false,
                label
            )
    }

    object R2DDepositLogoutAction : () -> Unit{

        override fun invoke() {
            Authentication.requestLogout(true)
        }

    }

    private fun requestLogout() {
           Authentication.requestLogout(true)
    }

    /**
     * This name is reported to GaiAnalytics and set as the CasinoAnalytics user context each time
     * the row becomes visible.
     */
    override fun getScreenName(): String = "sn.r2d.deposit"

}
