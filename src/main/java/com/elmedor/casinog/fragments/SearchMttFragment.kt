/*
 * Lists poker tournaments filtered by a search box, built on the shared category fragment with a
 * fixed search category id. Each new query resets the no-results flag, passes the term to the
 * adapter and shows the loading overlay. The adapter's onListReady callback hides the overlay and
 * either restores a saved scroll position or scrolls to the top. If a non-empty search finds
 * nothing, the callback clears the term once so the unfiltered list loads, and it shows the info
 * group. The RecyclerView layout state is saved with the instance, read back in
 * onViewStateRestored and applied on the next list-ready call.
 */
package com.elmedor.casinog.fragments

import android.os.Bundle
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.SearchView
import androidx.lifecycle.Lifecycle
import com.elmedor.auth.LoadingOverlay
import com.elmedor.auth.LoadingState
import com.elmedor.auth.LobbyListener
import com.elmedor.auth.MfLobbyService
import com.elmedor.auth.NavigatorFacade
import com.elmedor.auth.PokerGameKey
import com.elmedor.auth.ScreenRegistry
import com.elmedor.auth.TextResources
import com.elmedor.casinog.adapters.PokerGameCategoryAdapter
import com.elmedor.casinog.analytics.CasinoAnalytics
import com.elmedor.casinog.databinding.SearchPokerTournamentsBinding
import com.elmedor.mpbba.api.FragmentDelegate
import com.elmedor.mpbba.api.Navigator
import com.elmedor.mppoker.GameItem
import com.elmedor.mppoker.ListProvider

class SearchMttFragment : BaseCategoryFragment() {
    companion object {
        @JvmStatic
        fun newInstance(args: String?): SearchMttFragment {
            val fragment = SearchMttFragment()
            val data = Bundle()
            data.putBoolean("secondary", true)
            data.putString("ARG_CATEGORY_ID", args)
            fragment.setArguments(data)
            return fragment
        }
    }

    override fun createSessionListener(): LobbyListener {
        return object : LobbyListener() {
            override fun onGamesChanged() {
                // The dismissal is skipped when the lobby service resets on logout, so in that
                // case the screen stays open after the games change.
                if (!MfLobbyService.getInstance().getResetOnLogout()) NavigatorFacade.dismissFragment(
                    this@SearchMttFragment,
                    Navigator.AnimationType.SYMMETRIC,
                    null
                )
            }
        }
    }

    override fun createAdapter(args: String): PokerGameCategoryAdapter {
        val listener: PokerGameCategoryAdapter.ItemsListener = object : PokerGameCategoryAdapter.ItemsListener {
            override fun onListReady(args: String?, key: PokerGameKey, info: ListProvider.ItemListInfo, itemIndexTag: String) {
                // Saved scroll state is applied once and then cleared, so later list updates, such
                // as each new query, scroll back to the first item instead.
                if (recyclerState != null && binding != null && binding!!.recyclerView != null &&
                    binding!!.recyclerView.getLayoutManager() != null
                ) {
                    binding!!.recyclerView.getLayoutManager()!!.onRestoreInstanceState(recyclerState)
                    recyclerState = null
                } else {
                    binding?.recyclerView?.scrollToPosition(0)
                }
                webController?.setLoadingVisible(false)
                // With no results, show all tournaments once and reveal the info group
                if (!noResultsCleared && info.getTotalCount() == 0L && searchQuery.length > 0) {
                    noResultsCleared = true
                    adapter?.setSearchTerm("")
                    webController?.setLoadingVisible(true)
                }
                if (noResultsCleared) binding?.searchInfoGroup?.setVisibility(View.VISIBLE) else binding?.searchInfoGroup?.setVisibility(View.GONE)
            }

            override fun onItemsChanged(gameItems: List<GameItem>) {
                CasinoAnalytics.ignoreGameItems(gameItems)
            }
        }
        // The resumed flag reflects the lifecycle state only at the moment the adapter is built.
        return PokerGameCategoryAdapter(
            args, 30, getItemJson(), null, lifecycle.currentState == Lifecycle.State.RESUMED, listener
        )
    }

    override fun getTrackingName(): String {
            return "sn.branded.lobby/search-mtt"
        }

    private var binding : SearchPokerTournamentsBinding? = null

    /**
     * Holds the last applied query. New text is compared against it so an identical repeat does
     * not reload the list.
     */
    private var searchQuery = ""
    /**
     * Holds the layout-manager state read from the saved bundle until the next onListReady applies
     * it.
     */
    private var recyclerState : Parcelable? = null
    /**
     * Set after an empty result caused the search term to be cleared. Every new query resets it,
     * and it decides whether the info group is visible.
     */
    private var noResultsCleared = false


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Replaces the category id with the fixed search category after the base onCreate has run.
        categoryId = "pkr-search-mtt"
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = SearchPokerTournamentsBinding.inflate(inflater, container, false)
        val root = binding!!.root
        // The overlay must exist before onViewCreated and the list callbacks, which toggle it
        // through null-safe calls.
        this.webController = LoadingOverlay(trackingName, LoadingState.GAME_LOADER)
        webController!!.onCreateView(root, inflater, savedInstanceState)
        return root
    }

    override fun onDestroyView() {
        // Drops the binding with the view, which is why the adapter callbacks reach views only
        // through null checks.
        binding = null
        super.onDestroyView()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // Nothing is saved when the view or layout manager is gone. A restore then leaves
        // recyclerState null, and the list scrolls to the top.
        if (binding == null || binding!!.recyclerView == null || binding!!.recyclerView.getLayoutManager() == null) return
        outState.putParcelable("KEY_RECYCLER_VIEW_STATE", binding!!.recyclerView.getLayoutManager()!!.onSaveInstanceState())
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val binding = this.binding
        if (binding != null) {
            // Show translated placeholder in search widget
            binding.searchView.setQueryHint(TextResources.translate("TXTCLI_Search"))
            binding.searchView.setOnQueryTextListener(object : SearchView.OnQueryTextListener {
                override fun onQueryTextSubmit(query: String): Boolean {
                    applySearchQuery(query)
                    return true
                }

                // Each keystroke filters at once. Submit takes the same path and does nothing when
                // the text is unchanged.
                override fun onQueryTextChange(newText: String): Boolean {
                    applySearchQuery(newText)
                    return true
                }
            })
            // Open search widget on click
            binding.searchView.setOnClickListener { v: View? -> expandSearchView(binding, v) }
        }
    }

    /**
     * Null counts as an empty query. An empty query hides the info group at once, since there is
     * no search left to report on.
     */
    private fun applySearchQuery(query: String?) {
        var query = query
        if (query == null) query = ""
        if (query != searchQuery) {
            noResultsCleared = false
            searchQuery = query
            if (searchQuery.length == 0) {
                binding?.searchInfoGroup?.setVisibility(View.GONE)
            }
            adapter?.setSearchTerm(searchQuery)
            webController?.setLoadingVisible(true)
        }
    }

    override fun onViewStateRestored(savedInstanceState: Bundle?) {
        super.onViewStateRestored(savedInstanceState)
        // The state is only stored here because the list content may not be loaded yet;
        // onListReady applies it.
        if (savedInstanceState != null) recyclerState =
            savedInstanceState.getParcelable("KEY_RECYCLER_VIEW_STATE")
    }


    private fun expandSearchView(binding: SearchPokerTournamentsBinding, v: View?) {
        binding.searchView.onActionViewExpanded()
    }

    override fun getScreenOrientation(): FragmentDelegate.ScreenOrientation {
        return FragmentDelegate.ScreenOrientation.DEFAULT
    }

    override fun getTitleText(): String {
        return ScreenRegistry.getTitle(trackingName)
    }
}
