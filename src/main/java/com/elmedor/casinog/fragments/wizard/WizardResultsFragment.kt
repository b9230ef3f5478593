/*
 * Shows the games that match a finished wizard query in a poker category list. The factory stores
 * the query as JSON together with the key of its first filter. createAdapter parses the query
 * back, takes the first filter's type as the search type, maps each filter's count type to its
 * values, and builds a wizard request from them. The adapter lists the results and hides the
 * loading indicator once a list is ready. onCreate sets a fixed category id, separate from the
 * first filter key kept in the arguments.
 */
package com.elmedor.casinog.fragments.wizard

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.Lifecycle
import com.elmedor.casinog.adapters.PokerGameCategoryAdapter
import com.elmedor.casinog.analytics.CasinoAnalytics
import com.elmedor.casinog.fragments.BaseCategoryFragment
import com.elmedor.casinog.models.wizard.WizardQuery
import com.elmedor.auth.JsonUtils
import com.elmedor.auth.MfRAMService
import com.elmedor.auth.PokerGameKey
import com.elmedor.auth.ScreenRegistry
import com.elmedor.core.poker.PokerLobbyManager
import com.elmedor.mppoker.GameItem
import com.elmedor.mppoker.ListProvider
import com.elmedor.mppoker.PKRWizardType
import uspa.elmedor.casino.R

class WizardResultsFragment : BaseCategoryFragment() {

    companion object {
        @JvmStatic
        fun newInstance(query: WizardQuery): WizardResultsFragment {
            return WizardResultsFragment().apply {
                arguments = Bundle().apply {
                    putBoolean("secondary", true)
                    // Requires filters to be non-null and non-empty; the !! and [0] throw
                    // otherwise.
                    putString("ARG_CATEGORY_ID", query.filters!![0].key)
                    putString("ARG_WIZARD_QUERY", JsonUtils.toJson(query))
                }
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Runs after the base onCreate, so each instance ends up with this fixed category id.
        categoryId = "pkr-search-wizard-results"
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        return inflater.inflate(R.layout.fragment_search_wizard_result, container, false)
    }

    override fun getTitleText(): String = ScreenRegistry.getTitle(getTrackingName())

    override fun createAdapter(categoryId: String): PokerGameCategoryAdapter {
        // Stays at the unknown wizard type when the query cannot be parsed or has no filters.
        var searchType = PKRWizardType.PKRWIZ_Unknown.swigValue()
        val keyValues = mutableMapOf<Int, List<String>>()

        val searchQueryJsn = arguments?.getString("ARG_WIZARD_QUERY")
        val searchQuery = JsonUtils.fromJson(searchQueryJsn, WizardQuery::class.java)
        val filters = searchQuery?.filters
        // filters?.isNotEmpty() == true is false for both a null list and an empty list.
        if (searchQuery != null && filters?.isNotEmpty() == true) {
            searchType = filters[0].type ?: PKRWizardType.PKRWIZ_Unknown.swigValue()
            filters.forEach {
                // Filters lacking values or a count type are skipped, and a later filter with the
                // same count type replaces an earlier one. For example, filters with count types
                // 1, 2 and 1 give keys 1 and 2, where key 1 holds the third filter's values.
                if (it.values != null && it.filterTypeToCount != null) {
                    keyValues[it.filterTypeToCount] = it.values
                }
            }
        }

        val request = PokerLobbyManager.buildWizardRequest(
            searchType, !MfRAMService.getInstance().isPlayMoneyOnly, keyValues
        )
        return PokerGameCategoryAdapter(
            categoryId,
            30,
            getItemJson(),
            null,
            lifecycle.currentState == Lifecycle.State.RESUMED,
            object : PokerGameCategoryAdapter.ItemsListener {
                override fun onItemsChanged(list: List<GameItem>) {
                    CasinoAnalytics.ignoreGameItems(list)
                }

                override fun onListReady(
                    providerType: String?, key: PokerGameKey, info: ListProvider.ItemListInfo, reason: String
                ) {
                    // Hides the loading indicator once any list is ready; nothing happens while
                    // webController is null.
                    webController?.setLoadingVisible(false)
                }
            },
            null,
            request,
            null,
            null
        )
    }

    override fun getTrackingName(): String = "sn.branded.lobby/wizard-results"
}
