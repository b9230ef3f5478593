/*
 * Decides on at most one migration prompt and shows it. shouldPromptMigration checks three cases
 * in order: a pending single-license migration signup, a license that matches the country, and a
 * poker or Play Store redirect URL. The first two go through showMigrationDialog, which opens an
 * overlay screen and installs a delegate that opens the configured migration URL once the player
 * accepts. The result says whether anything was shown.
 */
package com.elmedor.auth

import com.google.gson.JsonObject
import com.elmedor.casinog.App
import com.elmedor.casinog.utils.PlayStoreUtils
import com.elmedor.casinog.utils.StringUtils
import com.elmedor.core.action.ActionHandler
import com.elmedor.core.action.ScreenActionHandler
import com.elmedor.mf.license.BrandLicense
import com.elmedor.mpsrv.LicenseMismatchInfo
import java.util.HashMap

object MigrationPromptManager {

    private var dialogDelegate: MfDialogServiceDelegate? = null
    private val flags = HashMap<String, Boolean>()

    @JvmStatic
    fun shouldPromptMigration(licenseMismatchInfo: LicenseMismatchInfo? = null): Boolean {
        // Takes the country from the mismatch info when it is given, otherwise from the logged-in
        // user; it may be null.
        val countryCode = licenseMismatchInfo?.countryCode
            ?: MfRAMService.getInstance().loggedInUser?.countryCode
        var isPromptVisible = false

        if (!MfLobbyService.getInstance().isMultiLicense
            && MfLobbyService.getInstance().isMigrationSignup
            && UniClientService.hasPendingMigration()
        ) {
            val payload = JsonObject()
            payload.addProperty("state", UniClientService.getMigrationKey())
            isPromptVisible = showMigrationDialog(107, "uni_migrate", "sn.prompt-migrate-state", payload)
        } else {
            // The second argument tells matchesCountry whether mismatch info was passed in.
            val shouldRedirect = BrandLicense.getActiveLicense()
                .matchesCountry(countryCode, licenseMismatchInfo != null)

            if (shouldRedirect) {
                val payload = JsonObject()
                payload.addProperty("username", Preferences.getInstance().getStringValue("mfprefs_starsid"))
                payload.addProperty("playstore", PlayStoreUtils.isPlayStoreBuild())
                isPromptVisible = showMigrationDialog(108, "migrate-ruso", "sn.prompt-migrate-ruso", payload)
            } else {
                val licenseName = BrandLicense.getActiveLicense().name
                val migrationUrl: String?
                var screenAction = ""
                // The poker URL is tried first. If it is null or empty and the store is
                // self-hosted, the Play Store URL and its screen action replace it. Example: not
                // migrating to poker, self-hosted, selfHosted2playStore set, so
                // sn.migrate-playstore is pushed and the result is true. The URL only decides
                // whether to push and is not passed to the action.
                if (MfLobbyService.getInstance().isMigratingToPoker) {
                    migrationUrl = MfLobbyService.getInstance().getLicenceValue(licenseName, "migrate-to-poker")
                    screenAction = "sn.migrate-to-poker"
                } else {
                    migrationUrl = null
                }

                val playStoreRedirect =
                    if (migrationUrl.isNullOrEmpty() && MfLobbyService.getInstance().isSelfHostedPlayStore) {
                        screenAction = "sn.migrate-playstore"
                        MfLobbyService.getInstance().getLicenceValue(licenseName, "selfHosted2playStore")
                    } else {
                        migrationUrl
                    }

                if (!playStoreRedirect.isNullOrEmpty()) {
                    ActionHandler.getInstance().executeAction(null, ScreenActionHandler.createPushedAction(screenAction))
                    isPromptVisible = true
                } else {
                    // With no URL from either source nothing is shown, and the empty screenAction
                    // is never used.
                    isPromptVisible = false
                }
            }
        }
        return isPromptVisible
    }

    @JvmStatic
    fun onMigrationEvent(eventType: Boolean, eventData: String) {
    }

    /**
     * Always returns true once the action is executed. The delegate is stored in a field and
     * replaces any earlier one, so only the latest dialog's callerId is matched.
     */
    private fun showMigrationDialog(callerId: Int, dialogName: String, screenAction: String, dataPayload: JsonObject?): Boolean {
        dialogDelegate = object : MfDialogServiceDelegate() {
            override fun onDialogShown(id: Int, eventName: String) {
                // Reacts only to the accept event for this dialog id. The URL is read from the
                // dialog config under migration and the active license name, and it is opened only
                // if non-empty.
                if (id == callerId && eventName == "EVENT_LEAVE_ACCEPTED") {
                    val migrationUrl = JsonUtils.getStringAt(
                        MfLobbyService.getInstance().getDialogConfig(dialogName),
                        "migration",
                        BrandLicense.getActiveLicense().name
                    )
                    if (StringUtils.isNonEmptyString(migrationUrl)) {
                        App.getApp().openUri(migrationUrl)
                    }
                }
            }
        }

        val action = ScreenActionHandler.createAction(screenAction, ScreenRegistry.PresentationMode.OVERLAY)
        // caller_id lets dialog events be matched back to callerId; ngData carries the payload
        // when one is given.
        action.addProperty("caller_id", callerId)
        if (dataPayload != null) {
            action.add("ngData", dataPayload)
        }

        ActionHandler.getInstance().executeAction(null, action)
        return true
    }
}
