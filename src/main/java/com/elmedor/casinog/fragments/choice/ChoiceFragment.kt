/*
 * Provides the shared screen for picking one item from a searchable list. Subclasses supply a main
 * adapter and an optional preferred adapter. This class inflates the layout, wires both
 * RecyclerViews, and sends search text into the main adapter's filter. Scroll and touch events on
 * the main list, and search focus, show or hide the preferred list through the companion's
 * helpers. Both adapters are created lazily on first access inside onCreateView, so the
 * subclasses' create methods run only when the view is built. Subclasses open the screen as an
 * overlay through navigate, which runs a given function when the navigator reports completion.
 */
package com.elmedor.casinog.fragments.choice

import android.os.Bundle
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.EditText
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.textfield.TextInputLayout
import com.elmedor.casinog.App
import com.elmedor.casinog.adapters.choice.ChoiceAdapter
import com.elmedor.casinog.fragments.BaseFragment
import com.elmedor.casinog.text.StringTextWatcher
import com.elmedor.casinog.views.StyleBinder
import com.elmedor.auth.LobbyListener
import com.elmedor.auth.MfLobbyService
import com.elmedor.auth.NavigatorFacade
import com.elmedor.auth.StyleManager2
import com.elmedor.auth.JsonUtils
import com.elmedor.auth.ScreenRegistry
import com.elmedor.auth.TextResources
import com.elmedor.mpbba.api.NavigationBarDelegate
import com.elmedor.mpbba.api.NavigationBarHelper
import com.elmedor.mpbba.api.Navigator
import uspa.elmedor.casino.R

abstract class ChoiceFragment : BaseFragment(), NavigationBarDelegate {
    protected var searchInput: EditText? = null
        private set
    protected var preferredList: RecyclerView? = null
        private set

    /**
     * Lazy, so createPreferredAdapter runs once per fragment instance, and the same adapter is
     * reused if the view is rebuilt. A null result leaves the preferred list without an adapter.
     */
    protected val preferredAdapter: ChoiceAdapter<*>? by lazy { createPreferredAdapter() }
    protected abstract fun createPreferredAdapter(): ChoiceAdapter<*>?


    protected val listAdapter: ChoiceAdapter<*> by lazy { createListAdapter() }
    /**
     * Must return a non-null adapter, because every search-text change is passed to its filter.
     */
    protected abstract fun createListAdapter(): ChoiceAdapter<*>

    protected var tilSearch: TextInputLayout? = null
        private set
    private var listView: RecyclerView? = null
    protected var descriptionView: TextView? = null
        private set
    protected var titleTextView: TextView? = null
        private set
    protected var confirmButton: Button? = null
        private set

    override fun applyWindowStyleToView(view: View) {
        super.applyWindowStyleToView(view)

        // The named style is converted to an object and applied after the base window style has
        // been applied by super.
        val viewStyle = JsonUtils.asObject(StyleManager2.getInstance().getStyle("@country-choice-style"))
        StyleBinder.styleView(view, viewStyle)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val view = inflater.inflate(R.layout.fragment_choice, container, false)

        // findViewById returns null when the layout lacks an id, so every use below is
        // null-guarded.
        preferredList = view.findViewById(R.id.preferredList)
        listView = view.findViewById(R.id.list)
        tilSearch = view.findViewById(R.id.tilSearch)
        searchInput = view.findViewById(R.id.etSearch)
        tilSearch = view.findViewById(R.id.tilSearch)
        descriptionView = view.findViewById(R.id.description)
        titleTextView = view.findViewById(com.appsflyer.R.id.title)
        confirmButton = view.findViewById(R.id.confirmButton)

        // Copied into a local so the null check can smart-cast; a mutable property cannot be
        // smart-cast.
        val preferredList = this.preferredList
        if (preferredList != null) {
            preferredList.adapter = preferredAdapter
            preferredList.layoutManager = LinearLayoutManager(preferredList.context, RecyclerView.VERTICAL, false)
        }

        val listView = this.listView
        if (listView != null) {
            listView.adapter = listAdapter
            listView.layoutManager = LinearLayoutManager(listView.context, RecyclerView.VERTICAL, false)


            // Every scroll-state change, not only reaching idle, re-evaluates the preferred list's
            // visibility.
            listView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
                override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                    super.onScrollStateChanged(recyclerView, newState)
                    onListScrolled(this@ChoiceFragment)
                }
            })


            listView.setOnTouchListener { _, event -> handleListTouch(this, event) }
        }

        val searchInput = this.searchInput
        if (searchInput != null) {
            // This is the default hint. Subclasses that set their own hint do it after calling
            // super, which replaces this one.
            searchInput.hint = TextResources.translate("TXTWCL_Search")

            searchInput.addTextChangedListener(object : StringTextWatcher() {
                override fun onTextUpdated(text: String) {
                    // Every change, including clearing the field to empty, refilters only the main
                    // list; the preferred list is never filtered.
                    listAdapter.filter.filter(text)
                }
            })


            searchInput.setOnFocusChangeListener { _, hasFocus -> handleSearchFocus(this, hasFocus) }
        }

        return view
    }

    /**
     * The title is looked up by the subclass's tracking name, so overriding getTrackingName also
     * changes the title.
     */
    override fun getTitleText(): String? = ScreenRegistry.getTitle(getTrackingName())

    override fun getNavigationBarDelegate() = this
    override fun getLeftButtons(): List<View>? = NavigationBarHelper.getLeftButtons(this)
    override fun getRightButtons(): List<View>? = NavigationBarHelper.getRightButtons(this)
    override fun getTitleView(): View? = NavigationBarHelper.getTitleView(this)
    /**
     * These screens register no lobby session listener, and shouldClose always allows closing.
     */
    override fun createSessionListener(): LobbyListener? = null
    override fun shouldClose() = true

    // The preferred list is shown only while the main list is scrolled to the top and the search is empty.
    private fun updatePreferredVisibility() {
        // In multi-license mode this method leaves the visibility as it was last set, by the
        // layout or by handleSearchFocus.
        if (!MfLobbyService.getInstance().isMultiLicense) {
            // A missing list counts as offset 0. Any positive offset, even 1 pixel, hides the
            // preferred list.
            val listHidden = (listView?.computeVerticalScrollOffset() ?: 0) != 0
            // A missing search field counts as empty.
            val searchEmpty = searchInput == null || searchInput?.text.isNullOrEmpty()
            preferredList?.visibility = if (listHidden || !searchEmpty) View.GONE else View.VISIBLE
        }
    }

    companion object ChoiceFragmentCompanion {
        /**
         * Adapts a plain function to the navigator's completion callback and ignores the action
         * result.
         */
        class CompletionListener(val function: () -> Unit) : Navigator.OnCompletedListener {
            override fun onCompleted(actionResult: Navigator.ActionResult) {
                function.invoke()
            }
        }

        /**
         * Presents the fragment as an overlay with the default animation and calls function when
         * the navigator reports completion. It is protected, so only subclasses' companions can
         * call it.
         */
        @JvmStatic
        protected fun navigate(fragment: Fragment, function: () -> Unit) {
            NavigatorFacade.presentOverlay(fragment, Navigator.AnimationType.DEFAULT, CompletionListener(function))
        }

        /**
         * Acts only on ACTION_UP, after the finger lifts. It returns false so the RecyclerView
         * still receives the touch and scrolls normally.
         */
        private fun handleListTouch(fragment: ChoiceFragment, event: MotionEvent): Boolean {
            if (event.action == MotionEvent.ACTION_UP) {
                fragment.updatePreferredVisibility()
            }
            return false
        }

        private fun onListScrolled(fragment: ChoiceFragment) {
            fragment.updatePreferredVisibility()
        }

        /**
         * Gaining focus hides the preferred list. Losing focus does nothing, so the list comes
         * back only through the scroll and touch handlers.
         */
        private fun handleSearchFocus(fragment: ChoiceFragment, hasFocus: Boolean) {
            if (hasFocus) {
                val preferredList = fragment.preferredList
                if (preferredList != null) {
                    preferredList.visibility = View.GONE
                }

                // Requests focus again 50 ms later on the main handler. searchInput is read only
                // when the delay ends.
                App.mainHandler.postDelayed({
                    fragment.searchInput?.requestFocus()
                }, 50)
            }
        }
    }
}
