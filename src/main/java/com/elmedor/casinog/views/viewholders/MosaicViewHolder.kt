/*
 * Shows a lobby item's visible children in a nested RecyclerView. They form a mosaic grid built
 * from the item's mosaic rules, or a vertical list when no usable rule remains. For the mosaic, a
 * global layout listener measures the laid-out children and resizes the RecyclerView to fit.
 * onUnbound removes that listener, so binds and unbinds must pair up. A gap style taken from the
 * item's style is applied at most once per holder.
 */
package com.elmedor.casinog.views.viewholders

import android.annotation.SuppressLint
import android.view.View
import android.view.ViewTreeObserver
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import com.arasthel.spannedgridlayoutmanager.SpanSize
import com.arasthel.spannedgridlayoutmanager.SpannedGridLayoutManager
import com.elmedor.auth.JsonUtils
import com.elmedor.auth.StyleManager2
import com.elmedor.casinog.adapters.LobbyBadgeAdapter
import com.elmedor.casinog.databinding.RecyclerViewBinding2
import com.elmedor.casinog.models.mosaic.Orientation
import com.elmedor.casinog.models.mosaic.Pattern
import com.elmedor.casinog.views.MfLinearLayoutManager
import com.elmedor.casinog.views.MosaicLayoutManager
import com.elmedor.casinog.views.StyleBinder
import com.elmedor.mpbba.api.utils.ViewUtils
import kotlin.math.max

class MosaicViewHolder(view: View) : SimpleBaseHolder(view) {
    private val binding = RecyclerViewBinding2.bind(view)

    /**
     * Kept as a field so the layout listener refreshes the adapter of the latest bind after a
     * resize.
     */
    private var adapter: LobbyBadgeAdapter? = null
    /**
     * Held so onUnbound can remove the listener added by the last mosaic bind.
     */
    private var layoutListener: ViewTreeObserver.OnGlobalLayoutListener? = null
    /**
     * Never cleared, so once a gap is applied, later binds of this holder skip the style lookup
     * even for a different style id.
     */
    private var gapApplied = false

    override fun onUnbound() {
        ViewUtils.safeRemoveOnGlobalLayoutListener(itemView, layoutListener)
        layoutListener = null
        super.onUnbound()
    }

    override fun bindContent(fragment: Fragment?) {
        // Clears child views left from a previous bind before the adapter and layout manager are
        // replaced.
        binding.recyclerView.removeAllViews()
        // Only visible children reach the adapter, and their count is what the span lookup is
        // given.
        val validItems = item.items?.filter { it.isVisible } ?: emptyList()
        adapter = LobbyBadgeAdapter(validItems, fragment)

        item.style?.let { styleId ->
            if (!gapApplied) {
                val mfStyle = StyleManager2.getInstance().getStyle(styleId)
                val mfStyleJson = JsonUtils.asObject(mfStyle)
                if (mfStyleJson.has("gap")) {
                    StyleBinder.styleRecyclerView(binding.recyclerView, mfStyleJson)
                    gapApplied = true
                }
            }
        }

        var mosaicPattern: Pattern? = null
        // Every "d" is stripped from each rule, and a rule left empty is dropped; for example
        // ["d", "abd"] becomes ["ab"].
        val mosaicPatterns = JsonUtils.toStringList(JsonUtils.asArray(item.mosaicRules))
        val iterator = mosaicPatterns.listIterator()

        while (iterator.hasNext()) {
            val pattern = iterator.next()
            if (pattern.contains("d")) {
                val p = pattern.replace("d".toRegex(), "")
                if (p.isEmpty()) {
                    iterator.remove()
                } else {
                    iterator.set(p)
                }
            }
        }
        // With at least one rule left, the rules form a vertical pattern with a common size of 3
        // that feeds the mosaic layout manager; with none, a vertical linear list is used.
        if (mosaicPatterns.size > 0) {
            mosaicPattern = Pattern(Orientation.VERTICAL, mosaicPatterns, 3, false)
        }
        val layoutManager = if (mosaicPattern != null) {
            val mosaicOrientation: Orientation = mosaicPattern.orientation
            val gridOrientation =
                if (mosaicOrientation == Orientation.HORIZONTAL) SpannedGridLayoutManager.Orientation.HORIZONTAL else SpannedGridLayoutManager.Orientation.VERTICAL
            val mosaicManager = MosaicLayoutManager(gridOrientation, mosaicPattern.commonSize)
            // The span size for each position comes from the pattern, given the number of visible
            // items.
            mosaicManager.spanSizeLookup = SpannedGridLayoutManager.SpanSizeLookup { position: Int ->
                val dimensions = mosaicPattern.dimensionsAt(position, validItems.size)
                SpanSize(dimensions.width, dimensions.height)
            }

            // After each layout, tracks the lowest child bottom (y plus height) and sets the
            // RecyclerView height to it. lastHeight skips the resize and full adapter refresh
            // unless the height changed; for example, children ending at 200 and 350 px give 350,
            // and a later pass still at 350 does nothing.
            layoutListener = object : ViewTreeObserver.OnGlobalLayoutListener {
                private var lastHeight = 0

                @SuppressLint("NotifyDataSetChanged")
                override fun onGlobalLayout() {
                    var requiredHeight = 0
                    val childCount = binding.recyclerView.childCount
                    for (i in 0 until childCount) {
                        val childView = binding.recyclerView.getChildAt(i)
                        requiredHeight = max(requiredHeight, (childView.y + childView.height).toInt())
                    }
                    if (lastHeight != requiredHeight) {
                        lastHeight = requiredHeight
                        binding.recyclerView.layoutParams.height = requiredHeight
                        adapter?.notifyDataSetChanged()
                    }
                }
            }
            // Registered on the item view; the listener from a previous bind is removed only in
            // onUnbound.
            ViewUtils.safeAddOnGlobalLayoutListener(itemView, layoutListener)
            mosaicManager
        } else {
            MfLinearLayoutManager(
                itemView.context, LinearLayoutManager.VERTICAL, false
            )
        }
        binding.recyclerView.layoutManager = layoutManager
        binding.recyclerView.adapter = adapter
    }
}
