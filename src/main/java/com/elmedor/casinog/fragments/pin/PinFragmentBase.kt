/*
 * Base class for PIN entry screens that sit inside a PinFragment. Subclasses build the view and
 * react to reset, submit, received PIN and enabled changes. The base tracks the host fragment,
 * routes keyboard actions to onSubmit and can present another stage on a secondary screen. The
 * companion holds one shared PasswordCallback and BiometricAuthenticator, and each attachFragment
 * call replaces both. Results reach the screen through a weak reference, so they are dropped once
 * the screen is collected.
 */
package com.elmedor.casinog.fragments.pin

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.widget.Button
import android.widget.EditText
import androidx.fragment.app.Fragment
import com.elmedor.casinog.utils.UiHelper
import com.elmedor.casinog.views.PinView
import com.elmedor.auth.NavigatorFacade
import com.elmedor.mf.utils.BiometricAuthenticator
import com.elmedor.mpbba.api.Navigator
import com.elmedor.mpbba.api.ScreenType
import java.lang.ref.WeakReference

abstract class PinFragmentBase(val key: String) {

    @get:JvmName("getPinFragment")
    var parentFragment: PinFragment? = null
        private set

    open val shouldShowKeyboard: Boolean
        get() = false

    protected open val passwordField: EditText?
        get() = null

    fun presentSecondary(stage: PinFragment.PinStage) {
        // If no host fragment is attached, nothing is presented.
        parentFragment?.let {
            Navigator.PresentationRequest(
                ScreenType.SECONDARY,
                PinFragment.newInstance(stage)
            )
                .apply {
                    // Inside apply, this is the PresentationRequest, so this line sets the
                    // request's parentFragment to the current host and leaves this object's
                    // property unchanged.
                    this.parentFragment = it
                }
                .run(NavigatorFacade::present)
        }
    }

    fun attachParentFragment(fragment: PinFragment) {
        parentFragment = fragment
    }

    @JvmOverloads
    open fun requestFocusDelayed(delay: Long = 600L) {}

    open fun onActiveChanged(isActive: Boolean) {}

    abstract fun createView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View

    abstract fun onViewCreated(view: View)

    abstract fun onReset()

    open fun onSubmit() {}

    open fun onPinReceived(pin: String?) {}

    open fun onEnabledChanged(enabled: Boolean) {}

    fun clearParentFragment() {
        parentFragment = null
    }

    fun bindEditorAction() {
        // Does nothing while passwordField is null, which is the default, so only subclasses that
        // override it get submit on a keyboard action.
        passwordField?.setOnEditorActionListener { view, actionId, keyEvent ->
            when (actionId) {
                EditorInfo.IME_ACTION_GO,
                EditorInfo.IME_ACTION_SEND,
                EditorInfo.IME_ACTION_NEXT -> {
                    UiHelper.hideKeyboard(view)
                    onSubmit()
                    // Returning true consumes the GO, SEND and NEXT actions, and returning false
                    // for any other action leaves it to the default handling.
                    true
                }
                else -> {
                    false
                }
            }
        }
    }

    companion object {

        private var sCallback: PasswordCallback? = null

        private var sHolder: BiometricAuthenticator? = null

        private var sActive = false

        val isActive: Boolean
            get() = sActive

        var callback: PasswordCallback?
            get() = sCallback
            set(value) {
                sCallback = value
            }

        var holder: BiometricAuthenticator?
            get() = sHolder
            set(value) {
                sHolder = value
            }

        /**
         * The callback is created and sActive is set before the authenticator is built, so a
         * failure reported at once still passes the isActive check in onFailure.
         */
        fun attachFragment(fragment: PinFragmentBase) {
            callback = PasswordCallback()
            callback?.setFragment(fragment)
            sActive = true
            // The authenticator receives only a weak reference, and sCallback is what keeps the
            // callback reachable.
            holder = BiometricAuthenticator(WeakReference(callback)).also {
                // When authenticate() returns false, the failure path runs right away, so the
                // screen is deactivated and asked to take focus.
                if (!it.authenticate()) {
                    callback?.onFailure()
                }
            }
        }

        class PasswordCallback : BiometricAuthenticator.Callback {

            private var fragmentRef: WeakReference<PinFragmentBase?> = WeakReference(null)

            /**
             * Returns null once the screen has been collected or has no host attached.
             */
            override fun getFragment(): Fragment? = fragmentRef.get()?.parentFragment

            override fun onFailure() {
                val fragment = fragmentRef.get()
                if (isActive && fragment != null) {
                    fragment.onActiveChanged(false)
                    fragment.requestFocusDelayed()
                }
            }

            override fun onSuccess(password: String) {
                fragmentRef.get()?.onPinReceived(password)
            }

            fun setFragment(fragment: PinFragmentBase?) {
                this.fragmentRef = WeakReference(fragment)
            }
        }

        class ButtonPinListener(private val button: Button) : PinView.Companion.PinListener {
            override fun onTextChanged(CharSequence: CharSequence) {
            }

            override fun onComplete() {
                // Finishing the PIN clicks the button for the user, which runs its click listener.
                button?.performClick()
            }
        }
    }
}
