/*
 * Shows the migration success prompt as a pushed screen action and keeps a dialog delegate that
 * reacts to that prompt's events. The source passed in is stored for getMigrationSource and also
 * selects the URL that is opened when the user accepts.
 */
package com.elmedor.auth

import androidx.fragment.app.Fragment
import com.elmedor.casinog.App
import com.elmedor.casinog.utils.StringUtils
import com.elmedor.core.action.ActionHandler
import com.elmedor.core.action.ScreenActionHandler

object MigrateDialogHelper {
    private var dialogDelegate: MfDialogServiceDelegate? = null
    private var migrationSource: String? = null

    @JvmStatic
    fun showMigrateDialog(fragment: Fragment?, promptMigrationSource: String) {
        migrationSource = promptMigrationSource

        val action = ScreenActionHandler.createPushedAction("sn.prompt-migrate-success")
        // Caller id identifying this prompt in the dialog callback
        action.addProperty("caller_id", 109)

        ActionHandler.getInstance().executeAction(fragment, action)

        dialogDelegate = object : MfDialogServiceDelegate() {
            override fun onDialogShown(dialogId: Int, event: String) {
                // The delegate matches this same id, 109, to pick out events for this prompt.
                if (dialogId == 109) {
                    if (event == "EVENT_LEAVE_ACCEPTED") {
                        val web = MfLobbyService.getInstance().getWebPopup("migrate-success")
                        // Looks up the URL under migration/<source> in the migrate-success web
                        // popup config; an empty result opens nothing.
                        val url = JsonUtils.getStringAt(web, "migration", promptMigrationSource)
                        if (StringUtils.isNonEmptyString(url)) {
                            App.getApp().openUri(url)
                        }
                    }
                    // Any event other than a resume ends the prompt, so the delegate unregisters
                    // and is cleared; a resume keeps it for later events.
                    if (event != "EVENT_DIALOG_RESUMED") {
                        unregister()
                        setDialogDelegate(null)
                    }
                }
            }
        }
    }

    fun setDialogDelegate(del: MfDialogServiceDelegate?) {
        dialogDelegate = del
    }

    fun getMigrationSource() = migrationSource
}
