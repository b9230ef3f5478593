/*
 * Runs the panic self-exclusion flow: it decides whether the panic button is shown, reads its
 * options from the lobby configuration, and either asks for confirmation or acts at once.
 * Confirmation posts the work to App.mainHandler, which then calls handlePanicAction. That method
 * shows the panic info screen to a player who is already self-excluded or banned, and otherwise
 * requests self-exclusion from Regulator and reports the event. The configuration is reread from
 * the lobby cfg on every call and never cached here.
 */
package com.elmedor.mf.panic

import com.google.gson.Gson
import com.elmedor.casinog.App
import com.elmedor.casinog.analytics.reporting.AnalyticsEvent
import com.elmedor.casinog.analytics.reporting.MfAppHealthClient
import com.elmedor.casinog.fragments.MessageBoxAlertFragment
import com.elmedor.casinog.utils.StringUtils
import com.elmedor.auth.JsonUtils
import com.elmedor.auth.MfLobbyService
import com.elmedor.auth.MfRAMService
import com.elmedor.auth.MigrationPromptManager
import com.elmedor.auth.NavigatorFacade
import com.elmedor.auth.ScreenRegistry
import com.elmedor.auth.TextResources
import com.elmedor.core.action.ActionHandler
import com.elmedor.core.action.ScreenActionHandler
import com.elmedor.mpbba.api.Navigator
import com.elmedor.mpbba.api.PlatformApplication
import com.elmedor.mpbba.api.components.MessageBoxFragment
import com.elmedor.mpsrv.PYRPanicSelfExcludeStatus
import com.elmedor.mpsrv.Regulator

object PanicManager {

    /**
     * When JsonUtils yields null, the defaults apply: strict is true and every other option is
     * false.
     */
    private fun loadPanicConfig(): PanicConfigData {
        return JsonUtils.fromElement(
            JsonUtils.getObject(
                MfLobbyService.getInstance().cfg,
                "panic"
            ),
            PanicConfigData::class.java
        ) ?: PanicConfigData()
    }


    fun isBannedByRegulator(): Boolean {
        val p = MfRAMService.getInstance().loggedInUser
        val isLoggedIn = MfRAMService.getInstance().isLoggedIn
        // False unless a user object exists, the application has started, the user is logged in
        // and the user's flag is set; isSelfExcluded follows the same rule.
        return if (p != null && PlatformApplication.getInstance().isStarted) isLoggedIn && p.isBannedByRegulator else false
    }

    fun isSelfExcluded(): Boolean {
        val p = MfRAMService.getInstance().loggedInUser
        val isLoggedIn = MfRAMService.getInstance().isLoggedIn
        return if (p != null && PlatformApplication.getInstance().isStarted) isLoggedIn && p.isSelfExcluded else false
    }

    fun isPanicButtonVisible(): Boolean {

        val isLoggedIn = MfRAMService.getInstance().isLoggedIn
        val isVegasLicenseActive = MfRAMService.getInstance().isVegasLicenseActive
        // Visibility also requires isVegasLicenseActive, in addition to a login and the
        // Regulator's own check.
        val applicationStart = PlatformApplication.getInstance().isStarted && isVegasLicenseActive
        val panicButtonVisible =
            applicationStart && isLoggedIn && Regulator.isPanicButtonVisible()
        // Every call reports its result to MigrationPromptManager before returning, so this check
        // has a side effect.
        MigrationPromptManager.onMigrationEvent(
            panicButtonVisible,
            "isPanicButtonVisible"
        )
        return panicButtonVisible
    }

    fun showPanicDialog() {
        val config = loadPanicConfig()
        // With prompt off, the action runs immediately, without any dialog.
        if (config.prompt) {
            val title = TextResources.translate("TXTCLI_24h_Self_exclude")
            val firstBtnText = TextResources.translate("TXTCLI_Cancel")
            val subTitle =
                TextResources.translate("TXTMOB_Self_exclude_for_XiX24_hoursX__ELL")
            val description =
                TextResources.translate("TXTMOB_You_will_not_be_able_to_log_ba_ELL")
            val buttons: MutableList<MessageBoxFragment.AlertScreenButton> = ArrayList()
            // The confirm button reuses the title text as its label and routes through
            // confirmSelfExclude; the cancel button has no callback.
            buttons.add(MessageBoxFragment.AlertScreenButton(title, "24h Self-exclude") {
                this.confirmSelfExclude()
            })
            buttons.add(MessageBoxFragment.AlertScreenButton(firstBtnText, "cancel", null))
            // The subtitle is converted from HTML and then back to a plain string, which drops its
            // markup; the description is passed unchanged.
            NavigatorFacade.presentOverlay(
                MessageBoxAlertFragment().init(
                    StringUtils.htmlToSpanned(subTitle)
                        .toString(), description, buttons, ""
                ), Navigator.AnimationType.FADE_IN_OUT, null
            )
        } else handlePanicAction()
    }

    private fun handlePanicAction() {
        // A player who is already self-excluded or banned only sees the info screen, so no second
        // exclusion request is sent.
        if (isSelfExcluded() || isBannedByRegulator()) {
            val action = ScreenActionHandler.createAction(
                "sn.prompt-panic-info",
                ScreenRegistry.PresentationMode.OVERLAY
            )
            ActionHandler.getInstance().executeAction(null, action)
        } else {
            Regulator.requestPanicSelfExclusion()
            // The event is reported as successful (true) right after the request call returns.
            MfAppHealthClient.withInstance {
                it.reportResult(AnalyticsEvent.PanicButton, true)
            }
        }
    }

    fun sendPanicAcknowledgement(panicSelfExcludeStatus: PYRPanicSelfExcludeStatus) {
        val action = ScreenActionHandler.createAction(
            "sn.prompt-panic-acknowledgement",
            ScreenRegistry.PresentationMode.OVERLAY
        )
        // The status object is sent as a Gson JSON string in the panicStatus property of the
        // acknowledgement action.
        action.addProperty(
            "panicStatus",
            Gson().toJson(
                panicSelfExcludeStatus,
                PYRPanicSelfExcludeStatus::class.java
            )
        )
        ActionHandler.getInstance().executeAction(null, action)
    }

    private fun confirmSelfExclude() {
        // Posting defers the flow to a later message on that handler instead of running it inside
        // the button callback.
        App.mainHandler.post {
            runPanicFlow()
        }
    }

    private fun runPanicFlow() {
        handlePanicAction()
    }

    fun getPanicConfig(): PanicConfigData {
        return loadPanicConfig()
    }

    fun showPanicInfoDelayed() {
        // The delay is 500 milliseconds, and the current fragment is looked up when the overlay
        // runs, not when it is scheduled.
        App.mainHandler.postDelayed({ showPanicInfoOverlay() }, 500)
    }

    private fun showPanicInfoOverlay() {
        val action = ScreenActionHandler.createAction(
            "sn.prompt-panic-info",
            ScreenRegistry.PresentationMode.OVERLAY
        )
        val currentFragment = NavigatorFacade.getCurrentFragment()
        ActionHandler.getInstance().executeAction(currentFragment, action)
    }
}
