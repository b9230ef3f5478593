/*
 * Shows a vertical list of avatar categories and forwards avatar picks and "see all" taps to an
 * optional Listener. onCreate reads the category filter, the category list and an optional
 * per-UUID expanded map from the fragment arguments. onViewCreated posts the list setup so it runs
 * after layout, when view.width holds the measured width the adapter is given. The adapter is
 * built only inside that posted block, so notifyAdapterChanged depends on it having run.
 */
package com.elmedor.casinog.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.RecyclerView
import com.elmedor.casinog.adapters.AvatarCategoryAdapter
import com.elmedor.casinog.models.AvatarCategory
import com.elmedor.casinog.views.MfLinearLayoutManager
import com.elmedor.casinog.views.StyleBinder
import com.elmedor.auth.JsonUtils
import com.elmedor.auth.LobbyListener
import com.elmedor.auth.StyleManager2
import com.elmedor.auth.NavigatorFacade
import com.elmedor.mpbba.api.utils.BundleCompat
import java.util.ArrayList
import java.util.HashMap
import java.util.UUID
import uspa.elmedor.casino.R

class AvatarPanelFragment : BaseFragment() {
    /**
     * Null selects the unfiltered mode, which adds dividers and hands the expanded map to the
     * adapter; any other value is only passed on as the adapter filter.
     */
    private var category: String? = null
    private lateinit var adapter: AvatarCategoryAdapter
    /**
     * Starts empty and is replaced only when the arguments carry "see_all_visibility".
     */
    private var seeAllVisibility = HashMap<UUID, Boolean>()
    /**
     * Assigned only when arguments is non-null, so the fragment needs arguments, as create
     * supplies, before its view is built.
     */
    private lateinit var avatarCategories: ArrayList<AvatarCategory>
    private var listener: Listener? = null

    /**
     * Each callback is reached through the listener field at tap time; with no listener set, taps
     * are ignored.
     */
    interface Listener {
        fun onAvatarSelected(uuid: UUID)
        fun onSeeAllClicked()
    }

    @Suppress("UNCHECKED_CAST")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.apply {
            category = getString("category")
            // A missing list falls back to an empty one rather than leaving the lateinit unset.
            avatarCategories = getParcelableArrayList<AvatarCategory>("avatars_data") ?: ArrayList()
            if (containsKey("see_all_visibility"))
                // The cast is unchecked, so keys are assumed to be UUIDs and values Booleans.
                seeAllVisibility = BundleCompat.getSerializable(
                    this,
                    "see_all_visibility",
                    HashMap::class.java
                ) as HashMap<UUID, Boolean>
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        val view = inflater.inflate(R.layout.fragment_avatar_panel, container, false)
        // The panel's style JSON is applied to the root view before it is returned.
        StyleBinder.styleView(view, JsonUtils.asObject(StyleManager2.getInstance().getStyle("avatar_panel")))
        return view
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Posting defers the work past the first layout pass; without it view.width would be 0.
        view.post {
            // The fragment may have detached before the posted block runs; in that case no adapter
            // is built.
            if (activity != null) {
                val verticalRecyclerView =
                    view.findViewById<RecyclerView?>(R.id.vertical_recycler_view)
                // set layout manager
                verticalRecyclerView?.layoutManager =
                    MfLinearLayoutManager(activity, RecyclerView.VERTICAL, false)

                // create adapter
                adapter = AvatarCategoryAdapter(
                    requireActivity(),
                    avatarCategories,
                    { uuid -> uuid?.let { listener?.onAvatarSelected(it) } },
                    { listener?.onSeeAllClicked() },
                    view.width
                )
                // set item separator
                if (category == null) {
                    verticalRecyclerView?.addItemDecoration(
                        DividerItemDecoration(
                            activity,
                            DividerItemDecoration.VERTICAL
                        )
                    )
                    // The adapter gets this same map instance, and only in unfiltered mode.
                    adapter.expandedState = seeAllVisibility
                }
                // set filter and assign adapter
                adapter.filter = category
                // The adapter is attached only after its filter is set.
                verticalRecyclerView?.adapter = adapter
            }
            // Runs whether or not the adapter was built. The avatar screen that hosts this panel
            // stays: it is the fragment in focus while its panel shows.
            NavigatorFacade.getFragmentInFocus()?.takeIf { it !== parentFragment }?.let {
                NavigatorFacade.dismiss(it)
            }
        }
    }

    override fun createSessionListener(): LobbyListener? {
        return null
    }

    /**
     * Requires the posted setup in onViewCreated to have run, since adapter is lateinit and
     * assigned only there.
     */
    fun notifyAdapterChanged() {
        adapter.notifyDataSetChanged()
    }

    fun setListener(listener: Listener?) {
        this.listener = listener
    }

    override fun getTrackingName(): String = "sn.change-avatar"

    override fun shouldClose() = true

    companion object {
        /**
         * The given bundle becomes the arguments that onCreate reads.
         */
        fun create(args: Bundle): AvatarPanelFragment = AvatarPanelFragment().apply {
            arguments = args
        }
    }
}
