/*
 * Shows avatar categories as rows, each with a title, a "see all" label and a nested list of
 * avatars, styled from StyleManager2 JSON. Each row builds a fresh AvatarAdapter on bind. That
 * inner list is a grid when on a tablet or when a filter is set, and a single horizontal row
 * otherwise. The grid width per avatar comes from the "avatar_dimensions" style. The shared fields
 * spanCount, expandedState and filter are read during bind, so a change to them takes effect at
 * the next bind.
 */
package com.elmedor.casinog.adapters

import android.content.Context
import android.text.TextUtils
import android.util.TypedValue
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.elmedor.auth.JsonUtils
import com.elmedor.auth.StyleManager2
import com.elmedor.auth.TextResources
import com.elmedor.casinog.adapters.itemdecorations.SpacingItemDecoration
import com.elmedor.casinog.analytics.CasinoAnalytics
import com.elmedor.casinog.models.AvatarCategory
import com.elmedor.casinog.utils.DisplayUtils
import com.elmedor.casinog.views.MfGridLayoutManager
import com.elmedor.casinog.views.StyleBinder
import uspa.elmedor.casino.R
import java.util.UUID

/**
 * Adapter for avatar categories, each shown with its own list of avatars.
 */
class AvatarCategoryAdapter(
    private val context: Context,
    private val categories: List<AvatarCategory>,
    private val onAvatarSelected: (UUID?) -> Unit,
    private val onSeeAll: () -> Unit,
    val availableWidth: Int
) : RecyclerView.Adapter<AvatarCategoryAdapter.AvatarCategoryViewHolder>() {

    /**
     * Overwritten by every bind, so it reflects whichever row was bound last.
     */
    var spanCount = 4
    /**
     * Keyed by category id; a missing key counts as collapsed.
     */
    var expandedState = HashMap<UUID, Boolean>()
    var filter: String? = null

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): AvatarCategoryViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.avatar_type_item, parent, false)
        StyleBinder.styleView(view, JsonUtils.asObject(StyleManager2.getInstance().getStyle("avatar_type_item")))
        return AvatarCategoryViewHolder(view, onAvatarSelected, onSeeAll)
    }

    override fun onBindViewHolder(holder: AvatarCategoryViewHolder, position: Int) {
        val category = categories[position]
        holder.bind(context, category)
    }

    override fun getItemCount(): Int = categories.size

    /**
     * Converts the "avatar_circle" size (96 dp if absent) to pixels, then adds the first and third
     * padding values. For example, 96 dp at density 2 gives 192 px, and padding "8 8 8 8" adds 16,
     * for 208 px.
     */
    private fun computeItemWidth(): Float {
        val pixelsAvatar = TypedValue.applyDimension(
            TypedValue.COMPLEX_UNIT_DIP,
            JsonUtils.toFloat(StyleManager2.getStyleJson("avatar_dimensions").get("avatar_circle"), 96f),
            context.resources.displayMetrics
        )
        val padding = getPaddingValues()
        return (pixelsAvatar + padding[0] + padding[2])
    }

    private fun getPaddingValues(): IntArray {
        // Padding text falls back to "0 0 0 0" when the style has no "padding" entry.
        val gap = StyleBinder.parseSpacing(JsonUtils.asStringOr(StyleManager2.getStyleJson("avatar_dimensions").get("padding"), "0 0 0 0"))
        return gap
    }

    inner class AvatarCategoryViewHolder(
        view: View,
        private val onItemClick: (UUID?) -> Unit,
        private val onSeeAllClick: () -> Unit
    ) : RecyclerView.ViewHolder(view) {

        private val titleView: TextView? = view.findViewById(R.id.tvCategoryName)
        private val seeAllView: TextView? = view.findViewById(R.id.tvSeeAll)
        private val avatarsView: RecyclerView? = view.findViewById(R.id.rvAvatars)

        /**
         * Adding the decoration once per holder, instead of in bind, keeps rebinding from stacking
         * spacing on the same list.
         */
        init {
            val gap = getPaddingValues()
            avatarsView?.addItemDecoration(SpacingItemDecoration(gap[0], gap[1], gap[2], gap[3]))
        }

        fun bind(context: Context, category: AvatarCategory) {
            titleView?.text = category.title
            seeAllView?.text = TextResources.translate("TXTMOB_See_All")
            // Logs a "seeAll" game action, then passes the category's id to the item callback.
            seeAllView?.setOnClickListener {
                CasinoAnalytics.sendGameAction("seeAll")
                onItemClick(category.id)
            }

            // The label shows only when no filter is set and this category is marked true in
            // expandedState; any filter text hides it.
            if (TextUtils.isEmpty(filter)) {
                seeAllView?.visibility = if (expandedState[category.id] == true) View.VISIBLE else View.GONE
            } else {
                seeAllView?.visibility = View.GONE
            }

            val tablet: Boolean = DisplayUtils.isTablet()
            if (tablet) {
                titleView?.gravity = Gravity.CENTER_HORIZONTAL
            }

            val avatars = category.avatars
            // An empty category clears the inner adapter.
            if (avatars.isEmpty()) {
                avatarsView?.adapter = null
                return
            }
            // Calls the see-all callback, then rebinds every row so each label's visibility is
            // worked out again from expandedState and filter.
            val adapter = AvatarAdapter(context, avatars) {
                onSeeAllClick()
                notifyDataSetChanged()
            }
            if (tablet || !TextUtils.isEmpty(filter)) {
                adapter.setSelectable(true)
                // The integer division truncates: 1080 px available over 208 px per item gives
                // 5.19, which becomes 5 columns.
                spanCount = (availableWidth / computeItemWidth()).toInt()
                // When even one item does not fit, bind stops here, so no new layout manager or
                // adapter is set and the list keeps what it had before.
                if (spanCount == 0) {
                    return
                }

                val lm = MfGridLayoutManager(context, spanCount)
                avatarsView?.layoutManager = lm
            } else {
                adapter.setSelectable(false)
                // In horizontal mode the span count is simply the number of avatars in this row.
                spanCount = avatars.size
                val lm = MfGridLayoutManager(context, 1, RecyclerView.HORIZONTAL, false)
                avatarsView?.layoutManager = lm
            }
            avatarsView?.adapter = adapter
        }
    }
}
