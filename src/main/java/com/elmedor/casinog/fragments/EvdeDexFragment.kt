/*
 * Hosts a chat conversation screen as a child fragment. On view creation it registers a
 * login-state delegate with the controller from App and then tries to build the chat content. If
 * there is no controller, the screen is dismissed. If login is pending, creation waits until the
 * delegate sees an initialized state. Otherwise the SDK is initialized with a token callback that
 * fills the container on success and dismisses on error. The arguments bundle carries the
 * "EvdeDexAdded" flag and the source string between withSourceArg, createLpFragment and that
 * callback.
 */
package com.elmedor.casinog.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.evdedex.infra.CampaignInfo
import com.evdedex.infra.ConversationViewParams
import com.elmedor.casinog.App
import com.elmedor.auth.LobbyListener
import com.elmedor.auth.MfEvdeDexDelegate
import com.elmedor.auth.MfLobbyService
import com.elmedor.auth.MfLogger
import com.elmedor.auth.ModuleTag
import com.elmedor.auth.NavigatorFacade
import com.elmedor.auth.ScreenRegistry
import com.elmedor.mf.utils.MfEvdeDex
import com.elmedor.mpbba.api.NavigationBarDelegate
import com.elmedor.mpbba.api.Navigator
import uspa.elmedor.casino.R

/**
 * Besides the chat content, the overrides at the end give the base class a title bar, tracking
 * name, close policy and a session listener.
 */
class EvdeDexFragment : BaseFragment() {

    companion object {
    }

    // Set while the EvdeDex login is still pending; creation resumes once it is initialized.
    private var awaitingAuth: Boolean = false
    /**
     * A single instance is kept and returned on every getNavigationBarDelegate call.
     */
    private val navigationDelegate = TitleBarDelegate()

    /**
     * Events are ignored unless a deferral is open, so repeated initialized states do not rebuild
     * the content. The flag is cleared before the retry, and createLpFragment sets it again if the
     * state is still pending.
     */
    private val evdeDexDelegate = object : MfEvdeDexDelegate() {
        override fun onEvdeDexEvent(state: MfEvdeDex.LoginState) {
            if (awaitingAuth) {
                when (state) {
                    MfEvdeDex.LoginState.INITIALIZED_AUTH, MfEvdeDex.LoginState.INITIALIZED_UNAUTH -> {
                        awaitingAuth = false
                        createLpFragment()
                    }
                    else -> {}
                }
            }
        }
    }


    /**
     * Looks the title up with the same key that getTrackingName returns.
     */
    class TitleBarDelegate : NavigationBarDelegate {

        override fun getTitleText(): String {
            return ScreenRegistry.getTitle("sn.live_person")
        }
    }


    /**
     * Resets "EvdeDexAdded" so the next view creation builds the conversation again. A null
     * source keeps any source already stored.
     */
    fun withSourceArg(source: String?): EvdeDexFragment {
        // Reuses an existing bundle so other arguments stored on it survive.
        val args = arguments ?: Bundle()
        args.putBoolean("EvdeDexAdded", false)
        if (source != null) {
            args.putString("LIVE_PERSON_SOURCE_ARG", source)
        }
        arguments = args
        return this
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Registered before the first creation attempt so a deferral set inside createLpFragment
        // can be resumed by the delegate.
        getEvdeDexController()?.register(evdeDexDelegate)
        val view = inflater.inflate(R.layout.live_person_fragment, container, false)
        createLpFragment()
        return view
    }

    override fun onDestroyView() {
        // Unregistering here ends any open deferral along with the view, since later login events
        // no longer reach this fragment.
        getEvdeDexController()?.unregister(evdeDexDelegate)
        super.onDestroyView()
    }

    /**
     * Shared exit path, used for a missing controller, an SDK init error and a games change in the
     * session listener.
     */
    private fun  closeEvdeDex() {
        NavigatorFacade.dismissFragment(this, Navigator.AnimationType.SYMMETRIC, null)
    }

    private fun createLpFragment(){
        val evdeDex = getEvdeDexController()
        if(evdeDex == null) {
            // The screen cannot work without a controller, so it logs and leaves instead of
            // showing an empty container.
            MfLogger.logWarn(this, ModuleTag.LIVE_PERSON) { "MfEvdeDexContainerFragment.createLpFragment() when MfEvdeDex has not been initialized" }
            closeEvdeDex()
            return
        }

        // "EvdeDexAdded" is set after each successful token callback, so a recreated view does
        // not initialize the SDK again.
        arguments?.let { args ->
            val isEvdeDexAlreadyAdded = args.getBoolean("EvdeDexAdded", false)
            MfLogger.logDebug(args, ModuleTag.LIVE_PERSON) { "MfEvdeDexContainerFragment.createLpFragment() evdeDexAlreadyAdded $isEvdeDexAlreadyAdded" }
            if (isEvdeDexAlreadyAdded) {
                return
            }
        }

        val evdeDexState = evdeDex.state
        // While EvdeDex is still logging in or out, creation is deferred: awaitingAuth lets
        // evdeDexDelegate call this again once the state reaches INITIALIZED_AUTH or
        // INITIALIZED_UNAUTH.
        if (evdeDexState == MfEvdeDex.LoginState.PENDING_AUTH ||
            evdeDexState == MfEvdeDex.LoginState.PENDING_UNAUTH ||
            evdeDexState == MfEvdeDex.LoginState.PENDING_LOG_OUT) {
            awaitingAuth = true
            MfLogger.logDebug(this, ModuleTag.LIVE_PERSON) { "MfEvdeDexContainerFragment.createLpFragment() evdeDexAlreadyAdded ${evdeDexState.name}" }
            return
        }
        // Everything below runs later, in the callback, so the fragment may have changed state by
        // then.
        evdeDex.initEvdeDexSdk(object : MfEvdeDex.BaseTokenCallback() {
            override fun onSuccess(jwtToken: String?, response: com.evdedex.monitoring.sdk.responses.LPEngagementResponse?) {
                super.onSuccess(jwtToken, response)
                // The callback can arrive after the fragment was detached or its state was saved.
                // The UI is skipped then, and "EvdeDexAdded" stays false.
                if (host == null) {
                    MfLogger.logWarn(this, ModuleTag.LIVE_PERSON) { "MfEvdeDexContainerFragment is not attached - can't create UI" }
                    return
                }
                if (isStateSaved) {
                    MfLogger.logWarn(this, ModuleTag.LIVE_PERSON) { "MfEvdeDexContainerFragment state saved - can't create UI" }
                    return
                }

                val convParams = ConversationViewParams()

                // Only the first entry is used. A null response or an empty list leaves convParams
                // at its defaults.
                response?.d()?.getOrNull(0)?.let { surveyModel ->
                    try {
                        MfLogger.logInfoDebug(this, ModuleTag.LIVE_PERSON) { "CampaignInfo - campaignId: ${surveyModel.a()}, engagementId ${surveyModel.e()}, contextId ${surveyModel.c()}, connectorId ${surveyModel.b()}, sessionId ${response.b()}, visitorId ${response.c()} conversationId ${surveyModel.d()}" }
                            val surveyInfo = CampaignInfo(
                                surveyModel.a().toLong(),
                                surveyModel.e().toLong(),
                                surveyModel.c(),
                                surveyModel.b(),
                                response.b(),
                                response.c()
                            )
                            convParams.h(surveyInfo)
                    } catch (e: Throwable) {
                        MfLogger.logFail(this, ModuleTag.LIVE_PERSON) { "Error setCampaignInfo() - ${e.javaClass.name} -  ${e.message}" }
                    }
                }

                MfLogger.logDebug(this, ModuleTag.LIVE_PERSON) { "EvdeDex.getConversationFragment()" }
                // A non-null result replaces whatever is in the container. commitAllowingStateLoss
                // is used because this runs from an asynchronous callback.
                com.evdedex.messaging.sdk.api.a.c(evdeDex.buildAuthParams(jwtToken), convParams)?.let { liveFragment ->
                    MfLogger.logInfoDebug(this, ModuleTag.LIVE_PERSON) { "EvdeDex.getConversationFragment() returned fragment, adding to layout" }
                    liveFragment.let {
                        childFragmentManager.beginTransaction()
                            .replace(R.id.live_person_fragment_container, it)
                            .commitAllowingStateLoss()
                    }
                } ?: run {
                    // Even in this case the flag below is still set to true, so a recreated view
                    // will not retry.
                    MfLogger.logWarn(this, ModuleTag.LIVE_PERSON) { "EvdeDex.getConversationFragment() returned null" }
                }

                // If arguments is null, no flag is stored, and the next view creation initializes
                // again.
                arguments?.let {
                    it.putBoolean("EvdeDexAdded", true)
                }
                arguments = arguments
            }

            override fun onError() {
                super.onError()
                // A failed token request dismisses the whole screen rather than leaving it empty.
                closeEvdeDex()
            }

            // Uses the source stored by withSourceArg. Without one, it falls back to the base
            // callback's value.
            override val source: String
                get() = arguments?.getString("LIVE_PERSON_SOURCE_ARG") ?: super.source
        })
    }

    private fun getEvdeDexController(): MfEvdeDex? {
        // May return null, and every caller checks for that before use.
        return App.getApp().getFeatureHelper()
    }

    override fun shouldClose(): Boolean {
        // Returns true in every case.
        return true
    }

    override fun createSessionListener(): LobbyListener {
        return object : LobbyListener() {
            override fun onGamesChanged() {
                // A games change closes the chat unless the lobby service reports reset-on-logout.
                if (!MfLobbyService.getInstance().isResetOnLogout()) {
                    closeEvdeDex()
                }
            }
        }
    }

    override fun getNavigationBarDelegate(): NavigationBarDelegate {
        return navigationDelegate
    }

    override fun getTrackingName(): String {
        // Same key as the title lookup in TitleBarDelegate.
        return "sn.live_person"
    }
}
