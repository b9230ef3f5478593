/*
 * Searches casino games as the user types. Each text change is stored as MfLobbyService's
 * sessionTag and passed to the view model's searchCasinoGames. The view model's results LiveData
 * then updates both the count label and the adapter. In onViewCreated the stored sessionTag is
 * written back into the field, so the text watcher added earlier receives it. The grid's column
 * count, top padding and group padding come from the "overlay-searchgames-style" JSON and are
 * shared by the layout manager, the adapter and all three item decorations. onDestroyView clears
 * the binding and the visibility listener.
 */
package com.elmedor.casinog.fragments

import android.annotation.SuppressLint
import android.graphics.Typeface
import android.os.Bundle
import android.text.TextUtils
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.widget.TextView

import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels

import com.elmedor.auth.JsonUtils
import com.elmedor.auth.LobbyListener
import com.elmedor.auth.LobbyListener2
import com.elmedor.auth.MfLobbyService
import com.elmedor.auth.NavigatorFacade
import com.elmedor.auth.SnowplowInputTracker
import com.elmedor.auth.StyleManager2
import com.elmedor.auth.TextResources
import com.elmedor.casinog.App
import com.elmedor.casinog.adapters.CasinoSearchResultsAdapter
import com.elmedor.casinog.adapters.itemdecorations.GroupSpacingDecoration
import com.elmedor.casinog.adapters.itemdecorations.LeadingSpacingDecoration
import com.elmedor.casinog.adapters.itemdecorations.PushingStickyHeaderDecoration
import com.elmedor.casinog.databinding.FragmentSearchCasinoGamesBinding
import com.elmedor.casinog.text.StringTextWatcher
import com.elmedor.casinog.utils.DisplayUtils
import com.elmedor.casinog.utils.UiHelper
import com.elmedor.casinog.viewmodels.SearchCasinoGamesViewModel
import com.elmedor.casinog.views.MfGridLayoutManager
import com.elmedor.casinog.views.StyleBinder
import com.elmedor.casinog.views.viewholders.SearchResultHeaderViewHolder
import com.elmedor.mpbba.api.FragmentDelegate
import com.elmedor.mpbba.api.Navigator

/**
 * Game search screen.
 * Uses <b>MfLobbyService.sessionTag</b> as the initial query.
 */
class SearchGamesFragment : BaseFragment() {
    /**
     * Both colors are resolved once, when the fragment is constructed, so style changes made after
     * that are not picked up.
     */
    private val activeColor: Int
    private val inactiveColor: Int
    private var adapter: CasinoSearchResultsAdapter? = null
    private var binding: FragmentSearchCasinoGamesBinding? = null

    private var visibilityListener: LobbyListener2? = null
    /**
     * Only written while isInitial is true, which means while the search field is empty.
     */
    private var selectedIndex = 0
    private var headerDecoration: PushingStickyHeaderDecoration<SearchResultHeaderViewHolder>? =
        null

    init {
        val colorEndpoint = StyleBinder
        val manager = StyleManager2.getInstance()

        activeColor = colorEndpoint.parseColorElement(
            manager.getStyle("overlay-searchgames-search-games-games-count-red")
        )
        inactiveColor = colorEndpoint.parseColorElement(
            manager.getStyle("overlay-searchgames-search-games-games-count-green")
        )
    }


    private val viewModel: SearchCasinoGamesViewModel by viewModels()

    private var isInitial: Boolean = true

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val binding = FragmentSearchCasinoGamesBinding.inflate(inflater, container, false)
        this.binding = binding
        return binding.root
    }

    /**
     * When the field is empty, selectedIndex takes the new count and the label shows that count in
     * the inactive style. Once text has been typed, a count that differs from selectedIndex is
     * shown the same way. A count equal to it switches the label to the active color, bold, size
     * 16, with the text "0". For example, with 12 results for an empty field, a query giving 5
     * shows "5", and a query giving 12 shows "0".
     */
    private fun applySelection(index: Int) {
        headerDecoration?.run {
            // headerDecoration stays null until onViewCreated, so an earlier call skips clearing
            // the cache.
            clearCache()
        }
        if (isInitial) {
            selectedIndex = index
        }
        if (selectedIndex != index || isInitial) {
            binding?.run {
                gamesCount.run {
                    setTextColor(inactiveColor)
                    setTypeface(null, Typeface.NORMAL)
                    text = index.toString()
                    textSize = 15f
                }
            }
        } else {
            binding?.run {
                gamesCount.run {
                    setTextColor(activeColor)
                    setTypeface(null, Typeface.BOLD)
                    text = "0"
                    textSize = 16f
                }
            }
        }
    }

    /**
     * Creates a listener that reruns the search with the field's current text whenever visibility
     * changes, and does nothing if the view is gone.
     */
    private fun createVisibilityListener() {
        visibilityListener = object : LobbyListener2() {
            override fun onVisibilityChanged(visible: Boolean) {
                binding?.run {
                    viewModel.searchCasinoGames(this.searchEditText.text.toString())
                }
            }
        }
    }

    /**
     * Shared by the delayed runnable in shouldClose. It dismisses with the SYMMETRIC animation.
     */
    private fun navigateBack(fragment: Fragment) {
        NavigatorFacade.dismissFragment(
            fragment, Navigator.AnimationType.SYMMETRIC, null
        )
    }

    private fun updateResultCount(count: Int) {
        applySelection(count)
    }

    @SuppressLint("NotifyDataSetChanged")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The whole adapter is refreshed each time loading turns true. The adapter check only
        // matters before the adapter is assigned below.
        viewModel.getLoading().observe(
            viewLifecycleOwner
        ) {
            if (it && adapter != null) {
                adapter?.notifyDataSetChanged()
            }
        }
        createVisibilityListener()
        val style = StyleManager2.getStyleJson("overlay-searchgames-style")
        // Missing style keys fall back to 0 padding and a single column.
        val topPadding = JsonUtils.toInt(style["topPadding"], 0)!!
        val groupBottomPadding = JsonUtils.toInt(style["groupBottomPadding"], 0)!!
        val actualColumnCount = JsonUtils.toInt(style["columnCount"], 1)!!

        binding?.run {
            this.searchEditText.hint = TextResources.translate("TXTCLI_Search")
            this.searchEditText.addTextChangedListener(object : StringTextWatcher() {
                override fun onTextUpdated(text: String) {
                    // Empty text counts as the initial state. It hides the clear button, the title
                    // and the count, and it lets applySelection reset selectedIndex.
                    isInitial = TextUtils.isEmpty(text)
                    searchClear.visibility = if (isInitial) View.GONE else View.VISIBLE
                    gamesTitle.visibility = if (isInitial) View.GONE else View.VISIBLE
                    gamesCount.visibility = if (isInitial) View.GONE else View.VISIBLE
                    // Saved on every change, so the screen opens with the last query the next time
                    // onViewCreated runs.
                    MfLobbyService.getInstance().sessionTag = text
                    viewModel.searchCasinoGames(text)
                }
            })
            // Only the search action is consumed, in onEditorAction. Other actions return false
            // and keep their default handling.
            this.searchEditText.setOnEditorActionListener { view, actionId, event ->
                onEditorAction(view, actionId, event)
            }
            this.searchEditText.tag = "search"
            this.searchClear.tag = "clear"

            // Clearing sets the text to null. The watcher then sees empty text and returns the
            // screen to its initial state.
            this.searchClear.setOnClickListener { clearSearch(this, it) }

            val layoutManager = MfGridLayoutManager(activity, actualColumnCount)
            this.recyclerView.setHasFixedSize(true)
            this.recyclerView.setLayoutManager(layoutManager)

            val adapter = CasinoSearchResultsAdapter(
                this@SearchGamesFragment, actualColumnCount
            )

            this@SearchGamesFragment.adapter = adapter
            this.recyclerView.setAdapter(adapter)

            // The sticky-header decoration is kept in a field so that applySelection can clear its
            // cache whenever the result count changes.
            val headerDecoration =
                PushingStickyHeaderDecoration<SearchResultHeaderViewHolder>(
                    adapter, actualColumnCount
                )
            this@SearchGamesFragment.headerDecoration = headerDecoration
            val topSpacingDecoration = LeadingSpacingDecoration(
                topPadding,
                actualColumnCount
            )
            val groupSpacingDecoration = GroupSpacingDecoration(
                groupBottomPadding,
                actualColumnCount
            )
            this.recyclerView.addItemDecoration(headerDecoration)
            this.recyclerView.addItemDecoration(topSpacingDecoration)
            this.recyclerView.addItemDecoration(groupSpacingDecoration)

            // The count is updated before the adapter gets the new list, so the header cache is
            // cleared before the results change.
            viewModel.getSearchResults().observe(viewLifecycleOwner) {
                updateResultCount(it.size)
                adapter.setResults(it)
            }
            // selectAll lets the next keystroke replace the restored query, and requestFocus puts
            // the cursor in the field.
            this.searchEditText.setText(MfLobbyService.getInstance().sessionTag)
            this.searchEditText.selectAll()
            this.searchEditText.requestFocus()
            StyleBinder.styleView(view, style)

            SnowplowInputTracker.attachTo(this.searchEditText,this.searchClear)
        }

    }

    private fun clearSearch(binding: FragmentSearchCasinoGamesBinding, view: View) {
        binding.searchEditText.setText(null)
    }

    private fun onEditorAction(view: TextView, actionId: Int, event: KeyEvent?): Boolean {
        if (actionId == EditorInfo.IME_ACTION_SEARCH) {
            view.clearFocus()
            UiHelper.hideKeyboard(view)
            return true
        }
        return false
    }

    /**
     * The navigation bar is tinted only while the fragment is attached to an activity and has a
     * view.
     */
    override fun onFragmentFocusChanged(focused: Boolean) {
        super.onFragmentFocusChanged(focused)
        val activity = activity
        val view = view
        if (activity != null && view != null) {
            DisplayUtils.tintNavigationBar(
                activity,
                view,
                uspa.elmedor.casino.R.color.starsBlack,
                true
            )
        }
    }

    override fun getTrackingName(): String {
        return "sn.games.search"
    }

    /**
     * The screen closes when the games change, unless MfLobbyService reports isResetOnLogout.
     */
    override fun createSessionListener(): LobbyListener {
        return object : LobbyListener() {

            override fun onGamesChanged() {
                if (!MfLobbyService.getInstance().isResetOnLogout()) {
                    NavigatorFacade.dismissFragment(
                        this@SearchGamesFragment,
                        Navigator.AnimationType.SYMMETRIC,
                        null
                    )
                }
            }
        }
    }

    override fun getScreenOrientation(): FragmentDelegate.ScreenOrientation {
        return FragmentDelegate.ScreenOrientation.DEFAULT
    }

    override fun onDestroyView() {
        binding = null
        visibilityListener = null
        super.onDestroyView()
    }

    override fun shouldClose(): Boolean {
        // Dismiss after a short delay and keep the screen open for now.
        App.mainHandler.postDelayed({ this.navigateBack(this) }, 25)
        // Returning false tells the caller not to close the screen itself. The runnable posted
        // above dismisses it 25 ms later through navigateBack.
        return false
    }
}
