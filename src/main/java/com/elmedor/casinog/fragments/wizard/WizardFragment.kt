/*
 * Shows one wizard level as a vertical list of lobby sections. The factory stores three arguments:
 * the payload key, the query serialized to JSON, and the analytics screen name. onAttach reads the
 * screen name back, and onCreateView reports it and inflates the binding. onViewCreated then
 * parses the query, fetches the sections for the key, and passes both to the section adapter. The
 * binding is held only between onCreateView and onDestroyView.
 */
package com.elmedor.casinog.fragments.wizard

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.elmedor.casinog.adapters.LobbySectionAdapter2
import com.elmedor.casinog.analytics.GaiAnalytics
import com.elmedor.casinog.databinding.FragmentSearchWizardBinding
import com.elmedor.casinog.fragments.BaseFragment
import com.elmedor.casinog.models.wizard.WizardQuery
import com.elmedor.casinog.views.MfLinearLayoutManager
import com.elmedor.casinog.views.StyleBinder
import com.elmedor.auth.JsonUtils
import com.elmedor.auth.LobbyListener
import com.elmedor.auth.MfLobbyService
import com.elmedor.auth.StyleManager2

/**
 * Wizard level screen - shows list of options
 */
class WizardFragment : BaseFragment() {

    private var binding: FragmentSearchWizardBinding? = null
    /**
     * Starts as "sn.wizard" and is replaced in onAttach when the arguments carry a screen name, so
     * the report in onCreateView uses the caller's name.
     */
    private var screenName: String = "sn.wizard"

    companion object {
        private const val ATTR_GAI_SCREEN_NAME = "ATTR_GAI_SCREEN_NAME"
        private const val ATTR_LAYOUT_PAYLOAD_QUERY = "ATTR_LAYOUT_PAYLOAD_QUERY"
        private const val ATTR_LAYOUT_PAYLOAD_KEY = "ATTR_LAYOUT_PAYLOAD_KEY"

        fun newInstance(
            layoutPayloadKey: String,
            query: WizardQuery = WizardQuery(),
            screenName: String = "sn.wizard"
        ): WizardFragment {
            return WizardFragment().apply {
                arguments = Bundle().apply {
                    putString(ATTR_LAYOUT_PAYLOAD_KEY, layoutPayloadKey)
                    // The query is stored in the Bundle as a JSON string. onViewCreated parses it
                    // back as a generic JSON object, not as a WizardQuery.
                    putString(ATTR_LAYOUT_PAYLOAD_QUERY, JsonUtils.toJson(query))
                    putString(ATTR_GAI_SCREEN_NAME, screenName)
                }
            }
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        arguments?.getString(ATTR_GAI_SCREEN_NAME)?.let {
            screenName = it
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        GaiAnalytics.reportScreen(screenName)
        val binding = FragmentSearchWizardBinding.inflate(inflater, container, false)
        this.binding = binding
        return binding.root
    }

    override fun onDestroyView() {
        // Clearing the binding here keeps the fragment from holding the destroyed view. Later
        // access goes through binding?. and does nothing.
        binding = null
        super.onDestroyView()
    }

    override fun applyWindowStyleToView(view: View) {
        super.applyWindowStyleToView(view)
        val style = StyleManager2.getInstance().getStyle("pkr-search-wizard")
        StyleBinder.styleView(view, JsonUtils.asObject(style))
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The key is null when the arguments are missing, and it is passed to getLayoutSections
        // unchanged.
        val layoutPayloadKey = arguments?.getString(ATTR_LAYOUT_PAYLOAD_KEY)
        val layoutPayloadQueryJsn = arguments?.getString(ATTR_LAYOUT_PAYLOAD_QUERY) ?: ""
        val layoutPayloadQuery = JsonUtils.parseObject(layoutPayloadQueryJsn)

        val sections = MfLobbyService.getInstance().getLayoutSections(layoutPayloadKey)

        binding?.recyclerView?.let {
            it.layoutManager = MfLinearLayoutManager(this.activity)
            // The adapter gets the sections, this fragment and the parsed query from the
            // arguments.
            it.adapter = LobbySectionAdapter2(sections, this, layoutPayloadQuery)
        }
    }

    /**
     * No session listener is supplied for a single level.
     */
    override fun createSessionListener(): LobbyListener? {
        return null
    }

    override fun getTrackingName(): String = "sn.gai.dontsend"

    override fun shouldClose(): Boolean {
        return true
    }
}
