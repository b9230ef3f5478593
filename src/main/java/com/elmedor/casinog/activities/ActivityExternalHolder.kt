/*
 * Hosts either a reconnecting fragment or an alert dialog built from a shared static extras map,
 * chosen by a screen name taken from the launch intent or from showScreen. Callers fill extras
 * with fillExtras before the activity starts. refreshScreen then adds a fragment if the screen has
 * one, hiding any dialog, or otherwise builds a dialog when extras is non-empty. For RECONNECTING
 * it subscribes to connection-state events and, once connectionState is 0, removes the fragment
 * and reveals the dialog or finishes. Dismissing the dialog with no fragment showing finishes the
 * activity.
 */
package com.elmedor.casinog.activities

import android.content.DialogInterface
import android.os.Bundle
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import com.elmedor.casinog.App
import com.elmedor.casinog.fragments.ReconnectingFragment
import com.elmedor.mpbba.api.components.MessageBoxFragment.AlertScreenButton
import com.elmedor.mpbba.impl.utils.PresentationBus
import com.elmedor.mpbba.impl.utils.PresentationBus.PresentationEvent
import com.elmedor.mpsrv.Translation

class ActivityExternalHolder: AppCompatActivity() {
    enum class ScreenName {
        RECONNECTING,
        FRAGMENT_PROPERTY,
        DIALOG_PROPERTY;
    }

    class DialogButton(val text: String, val action: DialogInterface.OnClickListener) {

        /**
         * Equality includes the listener, so two buttons with the same text but distinct listener
         * objects are unequal.
         */
        override fun equals(other: Any?): Boolean {
            //a fast path when both objects points to the same instance
            if (this === other)
                return true
            if (other !is DialogButton)
                return false

            if (text != other.text)
                return false
            if (action != other.action)
                return false

            return true
        }

        override fun hashCode(): Int {
            var result = text.hashCode()
            // Combines the same two fields that equals compares, so equal buttons hash alike.
            result = 31 * result + action.hashCode()
            return result
        }

        override fun toString(): String {
            return "DialogButton(text=$text, action=$action)"
        }

        companion object DialogButtonFactory {
            /**
             * The click runs the button's action, or does nothing when that action is null; dialog
             * and which are ignored.
             */
            fun toDialogButton(button: AlertScreenButton) = DialogButton(button.text,
                    DialogInterface.OnClickListener { dialog, which -> onButtonClicked(button, dialog, which) })

            private fun onButtonClicked(button: AlertScreenButton, dialog: DialogInterface, which: Int) {
                button.action?.run()
            }

            @JvmStatic
            fun fromAlertButtons(buttons: List<AlertScreenButton>): ArrayList<DialogButton> {
                return ArrayList<DialogButton>().apply {
                    buttons.forEach { button ->
                        add(toDialogButton(button))
                    }
                }
            }
        }
    }

    private var dialog: AlertDialog? = null
    private var fragment: Fragment? = null
    private var connectionEvent: PresentationEvent? = null
    /**
     * onCreate replaces this with the intent argument, which is null when the argument is absent.
     */
    private var screenName: String? = ""

    /**
     * A single instance is kept so that the same object is passed to both subscribe and
     * unsubscribe.
     */
    private val stateListener: PresentationBus.PresentationListener =
            PresentationBus.PresentationListener { bundle, fragment -> onStateChanged(this, bundle, fragment) }

    companion object {
        /**
         * Shared by all holder instances and cleared by each fillExtras call and in onDestroy, so
         * only one dialog description is pending at a time.
         */
        val extras = mutableMapOf<String, Any>()

        @JvmStatic
        fun fillExtras(title: String = App.getApp().appName,
                       text: String,
                       cancelable: Boolean = true,
                       buttons: ArrayList<DialogButton> = arrayListOf()) {
            // Clearing first drops button entries left over from an earlier call that passed more
            // buttons.
            extras.clear()
            with(extras) {
                put("TITLE", title)
                put("TEXT", text)
                put("CANCELABLE", cancelable)
                // Every index from 2 up writes the ACTION3 keys, so with buttons A, B, C and D the
                // slots end up A, B and D.
                buttons.forEachIndexed { index, button ->
                    when (index) {
                        0 -> {
                            put("ACTION1TEXT", button.text)
                            put("ACTION1", button.action)
                        }
                        1 -> {
                            put("ACTION2TEXT", button.text)
                            put("ACTION2", button.action)
                        }
                        else -> {
                            put("ACTION3TEXT", button.text)
                            put("ACTION3", button.action)
                        }
                    }
                }
            }
        }

        private fun onStateChanged(owner: ActivityExternalHolder, bundle: Bundle?, fragment: Fragment?) {
            // The reconnecting screen stays until the app reports the connection back (state 0), as
            // its fragment does.
            if (App.getApp().connectionState != 0) {
                return
            }
            // With a dialog waiting behind the fragment, only the fragment is removed and the
            // dialog reappears; otherwise the activity closes.
            with(owner) {
                if (dialog != null) {
                    dismissFragment()
                } else {
                    finish()
                }
            }
        }

        private fun onDialogDismissed(owner: ActivityExternalHolder, dialog: DialogInterface) {
            with(owner) {
                // A dismiss while a fragment still covers the screen keeps the activity open.
                if (fragment == null) {
                    finish()
                }
            }
        }
    }

    private fun createDialog(): AlertDialog {
        val builder = AlertDialog.Builder(this)

        // Missing or mistyped entries become null through as?, so cancelable falls back to true
        // and the first button label falls back to the translated OK text.
        val title = extras["TITLE"] as? String
        val content = extras["TEXT"] as? String
        val cancelable = extras["CANCELABLE"] as? Boolean ?: true
        val action0text = extras["ACTION1TEXT"] as? String ?: Translation.translate("TXTCLI_OK")
        val action1text = extras["ACTION2TEXT"] as? String
        val action0 = extras["ACTION1"] as? DialogInterface.OnClickListener
        val action1 = extras["ACTION2"] as? DialogInterface.OnClickListener
        val action2text = extras["ACTION3TEXT"] as? String
        val action2 = extras["ACTION3"] as? DialogInterface.OnClickListener

        with(builder) {
            setTitle(title)
            setMessage(content)
            setCancelable(cancelable)
            setPositiveButton(action0text, action0)
            setNegativeButton(action1text, action1)
            setNeutralButton(action2text, action2)

            setOnDismissListener { dialog -> onDialogDismissed(this@ActivityExternalHolder, dialog) }
        }
        // show() builds the dialog and displays it at once.
        return builder.show()
    }

    private fun refreshScreen() {
        // Both are recomputed from screenName; for example, RECONNECTING gives
        // CONNECTION_STATE_CHANGE and a ReconnectingFragment, while any other name gives null for
        // both.
        connectionEvent = connectionEventFor(screenName)
        fragment = createFragment(screenName)

        connectionEvent?.let {
            PresentationBus.subscribe(it, stateListener)
        }

        fragment?.let {
            // The dialog is hidden, not dismissed, so its dismiss listener does not finish the
            // activity while the fragment covers it.
            dialog?.hide()
            supportFragmentManager.beginTransaction().apply {
                add(android.R.id.content, it)
                // Lets the transaction commit even after the activity state has been saved, but
                // the change is then not kept in that saved state.
                commitAllowingStateLoss()
            }
        } ?: run {
            // With no fragment and empty extras nothing is shown, and the activity stays open and
            // empty.
            if (extras.isNotEmpty()) {
                dialog = createDialog()
            }
        }
    }

    private fun createFragment(screenName: String?): Fragment? {
        return when (screenName) {
            "RECONNECTING" -> {
                ReconnectingFragment()
            }
            "DIALOG_PROPERTY" -> {
                null
            }
            else -> {
                null
            }
        }
    }

    private fun dismissFragment() {
        // Does nothing when no fragment is attached; the dialog is only shown again after a
        // removal.
        fragment?.let {
            supportFragmentManager.beginTransaction().apply {
                remove(it)
                commitAllowingStateLoss()
            }
            fragment = null
            dialog?.show()
        }
    }

    private fun connectionEventFor(screenName: String?): PresentationEvent? {
        return when (screenName) {
            "RECONNECTING" -> PresentationEvent.CONNECTION_STATE_CHANGE
            else -> null
        }
    }

    fun showScreen(screenName: ScreenName) {
        this.screenName = screenName.name
        refreshScreen()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A failure is reported and swallowed, so refreshScreen still runs with the previous
        // screenName.
        try {
            screenName = intent?.extras?.getString("ARG_SCREEN_NAME")
        } catch (t: Throwable) {
            App.getApp().onReportError("ActivityExternalHolder.onCreate() failed getting screenName", t)
        }
        refreshScreen()
    }

    /**
     * Keys used in the application's activityHolders map.
     */
    enum class HolderKind {
        EXTERNAL_ACTIVITY_HOLDER,
        PLAID,
        ANY;
    }

    override fun onDestroy() {
        connectionEvent?.let {
            PresentationBus.unsubscribe(it, stateListener)
        }
        // Clears the shared extras so that a later holder does not reuse this dialog's text and
        // listeners.
        extras.clear()
        dialog?.dismiss()
        dialog = null
        super.onDestroy()
    }

    override fun onPause() {
        // Zero for both animation resources suppresses the transition as the holder leaves the
        // foreground.
        overridePendingTransition(0, 0)
        super.onPause()
    }

    override fun onBackPressed() {
        // Back is ignored on every screen except FRAGMENT_PROPERTY, so the back key does not close
        // dialogs or the reconnecting screen.
        if (screenName == ScreenName.FRAGMENT_PROPERTY.name) {
            super.onBackPressed()
        }
    }
}
