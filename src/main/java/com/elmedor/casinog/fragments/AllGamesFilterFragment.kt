/*
 * Shows one casino category as a single widget screen. onCreate finds the lobby's category filter
 * whose "catId" equals the category_id argument, keeps its JSON and takes the title from its "lbl"
 * field. onViewCreated asks WidgetViewFactory for a view holder chosen by the JSON's "uuid" and
 * "style", binds the JSON into it at position 0 and puts its view first in the container. The
 * holder and the binding exist only between onCreateView and onDestroyView, and the tracking name
 * reads the holder's analytics category while it exists. Logging out dismisses the screen.
 */
package com.elmedor.casinog.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.google.gson.JsonObject
import com.elmedor.casinog.databinding.CasinoFilterBinding
import com.elmedor.casinog.utils.StringUtils
import com.elmedor.casinog.views.WidgetViewFactory
import com.elmedor.casinog.views.viewholders.CasinoBaseViewHolder
import com.elmedor.auth.JsonUtils
import com.elmedor.auth.MfLobbyService
import com.elmedor.auth.NavigatorFacade
import com.elmedor.mpbba.api.Navigator

class AllGamesFilterFragment : BaseNavigationFragment() {

    private var categoryId: String? = null
    private var title: String? = null
    private var categoryJson: JsonObject? = null

    override fun getTitleText() = title

    private var binding: CasinoFilterBinding? = null
    private var itemHolder: CasinoBaseViewHolder? = null

    override fun getTrackingName() : String {
        // Before a holder exists, or when none was chosen, the category id is used instead; if
        // that is null too the name ends in a bare hyphen.
        return "sn.all-games-filter-${itemHolder?.getAnalyticsCategory() ?: categoryId.orEmpty()}"
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        categoryId = arguments?.getString(KEY_CATEGORY_ID)

        // The first matching filter wins. With no match, title and categoryJson stay null, so the
        // title is null and onViewCreated adds nothing.
        val filter = MfLobbyService.getInstance().categoryCasinoFilters.firstOrNull {
            JsonUtils.asString(JsonUtils.asObject(it).get("catId")) == categoryId
        }

        if (filter != null) {
            // A missing or empty "lbl" falls back to the ARG_TITLE argument, which may itself be
            // null.
            title = StringUtils.nullToEmpty(JsonUtils.getString(filter, "lbl")).run {
                if (this.isNotEmpty()) {
                    this
                } else {
                    arguments?.getString(ARG_TITLE)
                }
            }
            categoryJson = JsonUtils.asObject(filter)
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = CasinoFilterBinding.inflate(inflater, container, false)
        return binding!!.root
    }

    override fun onDestroyView() {
        binding = null
        itemHolder = null
        super.onDestroyView()
    }

    override fun onLogout() {
        super.onLogout()
        NavigatorFacade.dismissFragment(this, Navigator.AnimationType.SYMMETRIC, null)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val circles = binding?.container ?: return
        val json = categoryJson ?: return

        // Clearing happens before the style check, so a filter without "style" leaves an empty
        // container.
        circles.removeAllViews()
        val style = JsonUtils.asString(json["style"]) ?: return
        val itemHolder = WidgetViewFactory.selectViewHolder(
            JsonUtils.asStringOr(json["uuid"], "default"),
            style,
            circles,
            this
        )
        // Stored even when null, so getTrackingName falls back to the category id for this view.
        this.itemHolder = itemHolder
        if (itemHolder == null) return

        WidgetViewFactory.bindJson(itemHolder, json, 0)

        circles.addView(itemHolder.itemView, 0)
    }

    override fun isTabBarVisible(): Boolean {
        return false
    }

    companion object {
        private const val KEY_CATEGORY_ID = "category_id"
        private const val ARG_TITLE = "ARG_TITLE"

        @JvmStatic
        fun newInstance(categoryId: String, title: String?): AllGamesFilterFragment {
            val fragment = AllGamesFilterFragment()
            val args = Bundle()
            args.putString(KEY_CATEGORY_ID, categoryId)
            // Every instance built here carries "secondary" = true next to the id and title.
            args.putBoolean("secondary", true)
            args.putString(ARG_TITLE, title)
            fragment.arguments = args
            return fragment
        }
    }
}
