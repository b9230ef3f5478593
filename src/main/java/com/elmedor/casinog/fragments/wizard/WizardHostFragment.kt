/*
 * Hosts the wizard, stacking WizardFragment levels in one container through the child fragment
 * manager, with back and close buttons above them. addWizard adds the first level without a back
 * stack entry. showWizard replaces the current level and pushes an entry, and onBackPressed pops
 * entries until none remain. Two values are written to the instance state: the back button's
 * visibility and whether a level already exists. After recreation, onViewCreated uses them to
 * restore the button and to avoid adding a second first level. A lobby listener dismisses the host
 * when games change, unless the lobby service reports reset on logout.
 */
package com.elmedor.casinog.fragments.wizard

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.elmedor.casinog.analytics.CasinoAnalytics
import com.elmedor.casinog.databinding.SearchWizardContainerBinding
import com.elmedor.casinog.fragments.BaseFragment
import com.elmedor.casinog.models.wizard.WizardQuery
import com.elmedor.casinog.utils.DisplayUtils
import com.elmedor.casinog.views.StyleBinder
import com.elmedor.auth.JsonUtils
import com.elmedor.auth.LobbyListener
import com.elmedor.auth.MfLobbyService
import com.elmedor.auth.NavigatorFacade
import com.elmedor.auth.StyleManager2
import com.elmedor.mpbba.api.Navigator
import uspa.elmedor.casino.R

/**
 * Wizard host - holds the wizard levels (WizardFragment) in its child back stack,
 * with back and close buttons.
 */
class WizardHostFragment : BaseFragment() {

    companion object {
        private const val ATTR_FIRST_PAYLOAD_KEY = "ATTR_FIRST_PAYLOAD_KEY"
        /**
         * Finds the entry under "dynamic_screens" in the lobby layout whose "sn" equals
         * screenName, and returns that entry's key prefixed with "pkr-", or null when none
         * matches. For example, an entry keyed "results" with sn "sn.x" makes
         * getDynamicScreenKey("sn.x") return "pkr-results".
         */
        fun getDynamicScreenKey(screenName: String): String? {
            val oldScreenMap = mutableMapOf<String, String>()
            val layout = MfLobbyService.getInstance().layoutJson
            val dynamicScreens = JsonUtils.getObject(layout, "dynamic_screens")
            dynamicScreens.entrySet().iterator().forEach {
                val sn = JsonUtils.getString(it.value, "sn")
                // Entries without an sn are skipped. When two entries share one sn, the one
                // iterated later overwrites the map value and wins.
                if (sn != null) {
                    oldScreenMap[sn] = it.key
                }
            }
            val targetScreenId = oldScreenMap[screenName]
            if (targetScreenId != null) {
                return "pkr-$targetScreenId"
            } else {
                return null
            }
        }

        @JvmStatic
        fun newInstance(payloadKey: String): WizardHostFragment {
            return WizardHostFragment().apply {
                arguments = Bundle().apply {
                    putString(ATTR_FIRST_PAYLOAD_KEY, payloadKey)
                }
            }
        }
    }

    private var binding: SearchWizardContainerBinding? = null

    override fun createSessionListener() = object : LobbyListener() {
        override fun onGamesChanged() {
            // The host closes whenever games change, except while the service flags reset on
            // logout.
            if (!MfLobbyService.getInstance().isResetOnLogout) {
                NavigatorFacade.dismissFragment(
                    this@WizardHostFragment, Navigator.AnimationType.SYMMETRIC, null
                )
            }
        }
    }

    override fun getTrackingName(): String = "sn.gai.dontsend"

    override fun shouldClose(): Boolean {
        return true
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val binding = SearchWizardContainerBinding.inflate(inflater, container, false)
        this.binding = binding
        return binding.root
    }

    override fun onFragmentFocusChanged(hasFocus: Boolean) {
        super.onFragmentFocusChanged(hasFocus)

        // The navigation bar is tinted only on gaining focus, and only while both the root view
        // and the activity exist.
        if (hasFocus) {
            view?.let { rootView ->
                activity?.let {
                    DisplayUtils.tintNavigationBar(it, rootView, R.color.starsBlack, true)
                }
            }
        }
    }

    override fun applyWindowStyleToView(view: View) {
        super.applyWindowStyleToView(view)
        val style = "pkr-search-wizard-main"
        StyleBinder.styleView(view, JsonUtils.asObject(StyleManager2.getInstance().getStyle(style)))
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // On first creation savedInstanceState is null, so this is false. It becomes true only
        // when the saved state recorded a child fragment.
        val wizardAdded = savedInstanceState?.getBoolean(WIZARD_FRAGMENT_ADDED_SAVED_STATE, false)
            ?: false

        binding?.let {
            it.btnBack.setOnClickListener {
                CasinoAnalytics.sendContexts("back")
                onBackPressed()
            }

            // Restores the visibility saved in onSaveInstanceState. Without saved state the button
            // starts hidden, since the first level has nothing to go back to.
            val shouldBackButtonBeVisible = savedInstanceState?.getBoolean(
                BACK_BUTTON_VISIBILITY_SAVED_STATE, false
            ) ?: false
            it.btnBack.visibility = if (shouldBackButtonBeVisible) View.VISIBLE else View.INVISIBLE

            it.btnClose.setOnClickListener {
                CasinoAnalytics.sendContexts("close")
                NavigatorFacade.dismissFragment(this, Navigator.AnimationType.SYMMETRIC, null)
            }
        }

        // Skipped after recreation because the child fragment manager restores its own fragments.
        // Adding again would place a second first level in the container.
        if (!wizardAdded) {
            addWizard()
        }
    }

    override fun onBackPressed(): Boolean {
        val backStackEntryCount = childFragmentManager.backStackEntryCount
        // One entry left means this pop returns to the first level, which has no entry of its own,
        // so back is hidden first. For example, after two showWizard calls the count is 2: the
        // first back keeps the button visible, and the second hides it.
        if (backStackEntryCount == 1) {
            binding?.btnBack?.visibility = View.INVISIBLE
        }
        if (backStackEntryCount > 0) {
            childFragmentManager.popBackStack()
            return true
        } else {
            // With no entries the first level is showing, so the press goes to the base class and
            // false is returned.
            super.onBackPressed()
            return false
        }
    }

    /**
     * Replaces the current level with a new WizardFragment and records it on the back stack so
     * onBackPressed can return to it. The last two animations run when the entry is popped.
     */
    fun showWizard(screenName: String, layoutPayloadKey: String, query: WizardQuery) {
        childFragmentManager.beginTransaction().setCustomAnimations(
            R.animator.slide_in_left,
            R.animator.slide_out_left,
            R.animator.slide_in_right,
            R.animator.slide_out_right
        ).replace(
            R.id.fragmentContainer, WizardFragment.newInstance(layoutPayloadKey, query, screenName)
        ).addToBackStack(null).commit()

        // Every level pushed here can be popped, so back becomes visible.
        binding?.btnBack?.visibility = View.VISIBLE
    }

    override fun onSaveInstanceState(outState: Bundle) {
        outState.putBoolean(
            BACK_BUTTON_VISIBILITY_SAVED_STATE,
            binding?.btnBack?.visibility == View.VISIBLE
        )
        // Records whether any child fragment exists. onViewCreated reads this back to decide
        // whether to call addWizard.
        outState.putBoolean(
            WIZARD_FRAGMENT_ADDED_SAVED_STATE,
            childFragmentManager.fragments.size > 0
        )
        super.onSaveInstanceState(outState)
    }

    private fun addWizard() {
        // add first fragment
        val payloadKey = arguments?.getString(ATTR_FIRST_PAYLOAD_KEY) ?: "pkr-wizard"
        // This level is not added to the back stack, so back at this level reaches the base class
        // instead of emptying the container.
        childFragmentManager.beginTransaction().setCustomAnimations(
            R.animator.slide_in_left, // enter
            R.animator.slide_out_right // exit
        ).add(
            R.id.fragmentContainer, WizardFragment.newInstance(
                payloadKey
            )
        ).commit()
    }

    override fun onDestroyView() {
        binding = null
        super.onDestroyView()
    }
}

/**
 * Keys for the instance state written in onSaveInstanceState and read in onViewCreated.
 */
private const val BACK_BUTTON_VISIBILITY_SAVED_STATE =
    "BACK_BUTTON_VISIBILITY_SAVED_STATE"
private const val WIZARD_FRAGMENT_ADDED_SAVED_STATE =
    "WIZARD_FRAGMENT_ADDED_SAVED_STATE"
