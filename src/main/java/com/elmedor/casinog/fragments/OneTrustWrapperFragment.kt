/*
 * Hosts the consent UI from the app's oneTrustSdk: onCreate shows either the banner or the
 * preference center, chosen by the "banner" argument that newInstanceWithBanner stores. onAttach
 * adds an activity lifecycle observer that installs an OTEventListener. The listener refreshes
 * consent status on each choice and tears everything down once all SDK views are dismissed.
 * onAttach also registers fragment lifecycle callbacks that resize matching fragments on portrait
 * tablets; onDetach unregisters them. The fragment is an SDK event listener from onCreate until
 * onDestroy.
 */
package com.elmedor.casinog.fragments

import android.content.Context
import android.graphics.Point
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.widget.FrameLayout
import androidx.core.content.ContextCompat
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import com.elmedor.casinog.App
import com.elmedor.casinog.models.OTEventListener
import com.elmedor.casinog.models.OTSDKEventListener
import com.elmedor.casinog.utils.ActionUtils
import com.elmedor.casinog.utils.DisplayUtils
import com.elmedor.casinog.views.StyleBinder
import com.elmedor.auth.JsonUtils
import com.elmedor.auth.LobbyListener
import com.elmedor.auth.StyleManager2
import com.elmedor.mf.appstate.MfAppStateContext
import com.elmedor.mf.appstate.MfAppStatePrivacyPopup
import com.elmedor.auth.dismiss
import uspa.elmedor.casino.R

class OneTrustWrapperFragment : BaseFragment(),
    OTSDKEventListener {
    /**
     * Set after the first launch attempt in onCreate. It is not saved in the Bundle, so a
     * recreated instance starts false again.
     */
    private var initialized = false
    /**
     * Built inside the onAttach observer and cleared to null in allSDKViewsDismissed.
     */
    private var eventListener: OTEventListener? = null


    override fun createSessionListener(): LobbyListener? {
        return null
    }

    override fun getTrackingName(): String = "sn.privacy-center"

    override fun getStyleName(): String = "@platform-screen-big-dialog"

    override fun onAttach(context: Context) {
        // Added before super.onAttach. ON_CREATE and ON_STOP both have target state CREATED. If
        // the activity is already resumed, addObserver replays ON_CREATE, so the listener is
        // installed right away. The observer then removes itself.
        requireActivity().lifecycle.addObserver(object : LifecycleEventObserver {
            override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
                if (event.targetState == Lifecycle.State.CREATED) {
                    setEventListener(object : OTEventListener() {
                        override fun onBannerClickedAcceptAll() {
                            App.getApp().updateConsentStatus()
                        }

                        override fun onBannerClickedRejectAll() {
                            App.getApp().updateConsentStatus()
                        }

                        override fun onPreferenceCenterAcceptAll() {
                            App.getApp().updateConsentStatus()
                        }

                        override fun onPreferenceCenterRejectAll() {
                            App.getApp().updateConsentStatus()
                        }

                        override fun onPreferenceCenterConfirmChoices() {
                            App.getApp().updateConsentStatus()
                        }

                        // Finishes the privacy popup state only when it is current, refreshes
                        // consent, drops the listener, then dismisses this fragment.
                        override fun allSDKViewsDismissed(reason: String?) {
                            if (MfAppStateContext.getInstance()
                                    .getCurrentState() is MfAppStatePrivacyPopup
                            ) {
                                MfAppStateContext.getInstance()
                                    .finishState(MfAppStatePrivacyPopup::class.java)
                            }
                            App.getApp().updateConsentStatus()
                            setEventListener(null)
                            // The qualifier makes the fragment the explicit receiver inside the
                            // anonymous listener.
                            this@OneTrustWrapperFragment.dismiss()
                        }
                    })
                    // The listener was just set, so it is non-null here. Registration is skipped
                    // when oneTrustSdk is null.
                    eventListener?.let {
                        App.getApp().oneTrustSdk?.addEventListener(
                            requireActivity(),
                            it
                        )
                    }
                    requireActivity().lifecycle.removeObserver(this)
                }
            }
        })
        super.onAttach(context)
        // Passing false limits the callbacks to fragments managed directly by the activity's
        // supportFragmentManager, excluding nested child fragments.
        activity?.supportFragmentManager?.registerFragmentLifecycleCallbacks(
            lifecycleCallbacks, false
        )
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // This registration is paired with removeSdkEventListener in onDestroy.
        App.getApp().addSdkEventListener(this)
        val activity = activity
        if (activity != null) {
            if (initialized.not()) {
                // A true argument takes the banner path; a missing or false argument opens the
                // preference center.
                if (arguments?.getBoolean("banner", false) == true) {
                    // A null SDK or a false shouldShowBanner leads to immediate dismissal, with no
                    // UI shown.
                    if (App.getApp().oneTrustSdk?.shouldShowBanner() == true) {
                        App.getApp().oneTrustSdk?.showBannerUI(activity)
                        // Runs IdlingResourceAction through ActionUtils.runSafely only after the
                        // banner is shown.
                        ActionUtils.runSafely(IdlingResourceAction)
                    } else {
                        dismiss()
                        if (MfAppStateContext.getInstance().getCurrentState() is MfAppStatePrivacyPopup) {
                            MfAppStateContext.getInstance()
                                .finishState(MfAppStatePrivacyPopup::class.java)
                        }
                    }
                } else {
                    App.getApp().oneTrustSdk?.showPreferenceCenterUI(activity)
                }
                // Also set on the dismiss path, so a later onCreate on this instance never
                // retries.
                initialized = true
            }
        }
    }
    override fun onDestroy() {
        App.getApp().removeSdkEventListener(this)
        super.onDestroy()
    }

    override fun onDetach() {
        activity ?.supportFragmentManager?.unregisterFragmentLifecycleCallbacks(lifecycleCallbacks)
        super.onDetach()
    }

    override fun onFragmentFocusChanged(focused: Boolean) {
        super.onFragmentFocusChanged(focused)
        activity?.let { activity ->
            activity.window?.navigationBarColor = ContextCompat.getColor(activity, R.color.starsBlack)
        }
    }

    /**
     * Any SDK event routed here closes the fragment.
     */
    override fun onEvent() {
        dismiss()
    }

    /**
     * As a property initializer, this runs at construction, so the object exists before onAttach
     * registers it.
     */
    private val lifecycleCallbacks = object : FragmentManager.FragmentLifecycleCallbacks() {
        override fun onFragmentViewCreated(
            fm: FragmentManager,
            fragment: Fragment,
            view: View,
            savedInstanceState: Bundle?,
        ) {
            // Applies only on tablets in portrait, and only to fragments whose class simple name
            // contains "onetrust". The match ignores case.
            if (DisplayUtils.isTablet() && !DisplayUtils.isLandscape
                && fragment::class.simpleName?.contains("onetrust", ignoreCase = true) == true
            ) {
                fragment.view?.let { fragmentView ->
                    val size = DisplayUtils.getScreenSize(fragmentView.context)
                    if (fragment is DialogFragment) {
                        // Posting defers applyPopupWidth to a later main-thread message instead of
                        // running it inside this callback.
                        App.mainHandler.post {
                            applyPopupWidth(fragment, size)
                        }
                    }
                    // This replaces the view's params with full width, top-aligned and
                    // horizontally centred. The height is the screen height; on a 1200x1920
                    // portrait screen it becomes 1920.
                    fragmentView.layoutParams = FrameLayout.LayoutParams(
                        FrameLayout.LayoutParams.MATCH_PARENT,
                        size.y,
                        Gravity.TOP or Gravity.CENTER_HORIZONTAL
                    )
                }
            }
        }

        private fun applyPopupWidth(fragment: Fragment, size: Point) {
            // Reads "width" from the "privacy-popup-style" style and truncates it to Int, so 640.7
            // becomes 640. When no width resolves, the dialog window is left unchanged.
            val width = StyleBinder.parseDimension(
                JsonUtils.asObject(StyleManager2.getInstance().getStyle("privacy-popup-style")),
                "width"
            )?.toInt()
            // The height prefers the activity window's attributes height and falls back to the
            // screen height size.y.
            if (width != null) {
                (fragment as DialogFragment).dialog?.window?.setLayout(
                    width,
                    activity?.window?.attributes?.height ?: size.y
                )
            }
        }
    }

    fun getEventListener(): OTEventListener? {
        return eventListener
    }

    fun setEventListener(eventListener: OTEventListener?) {
        this.eventListener = eventListener
    }

    companion object {

        /**
         * Equivalent to newInstanceWithBanner(false), which opens the preference center.
         */
        @JvmStatic
        fun newInstance(): OneTrustWrapperFragment = newInstanceWithBanner()

        @JvmStatic
        fun newInstanceWithBanner(isBanner: Boolean = false): OneTrustWrapperFragment {
            // Arguments are stored in the Bundle so the "banner" flag is available in onCreate.
            return OneTrustWrapperFragment().apply {
                this.arguments = Bundle().apply {
                    putBoolean("banner", isBanner)
                }
            }
        }
    }
}
