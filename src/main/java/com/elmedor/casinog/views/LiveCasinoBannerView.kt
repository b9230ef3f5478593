/*
 * Shows a horizontal strip of roulette results, where each entry is a centered label with a badge
 * drawn above it inside mainContainer. setItems uses number badges and setMultipliers uses
 * multiplier badges. The first update on an empty strip builds up to maxRouletteNumbers rows.
 * Later updates drop the last row and insert the list's first entry at the front, so the strip
 * shifts by one each time. currentItems remembers the last list so a repeated list is ignored, and
 * clear resets the view so the next update rebuilds it.
 */
package com.elmedor.casinog.views

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import com.elmedor.casinog.utils.ContrastColors
import com.elmedor.casinog.utils.DisplayUtils
import uspa.elmedor.casino.R

class LiveCasinoBannerView(context: Context, attrs: AttributeSet) : ConstraintLayout(context, attrs) {

    private val rootView = LayoutInflater.from(context).inflate(R.layout.live_casino_bottom_info_layout, this, true)
    private val mainContainer = rootView.requireViewById<LinearLayout>(R.id.mainContainer)
    private val containerShadow = rootView.requireViewById<View>(R.id.containerShadow)
    /**
     * Assigned only in init from the styled attributes or their defaults; containerHeight and
     * containerStartEndPadding are dp values converted with DisplayUtils.dpToPx when applied.
     */
    var maxRouletteNumbers: Int
    var maxBlackJackNumbers: Int
    var rouletteMultiplierTextSize: Float
    var rouletteNumbersTextSize: Float
    var containerHeight: Float
    var containerStartEndPadding: Int
    var textViewChildren = ArrayList<Pair<TextView, TextView>>()
    var imageViewChildren = ArrayList<AppCompatImageView>()

    private val pendingEntries = ArrayList<Any>()
    private val currentItems = ArrayList<Pair<String, String?>>()
    private val cachedItems = ArrayList<Pair<String, String>>()

    companion object {
        // Default number of visible entries, depending on the device and screen size
        val defaultMaxNumbers = if (DisplayUtils.isTablet()) {
            // Example: a tablet with a large screen shows 8 entries, with a medium screen 7,
            // otherwise 5; phones get 7 on large or medium screens and 5 otherwise.
            if (DisplayUtils.isLargeScreen) 8 else if (DisplayUtils.isMediumScreen) 7 else 5
        } else {
            if (DisplayUtils.isLargeScreen || DisplayUtils.isMediumScreen) 7 else 5
        }
    }

    init {
        with(context.obtainStyledAttributes(attrs, R.styleable.LiveCasinoBannerView)) {
            try {
                // The numeric indices must match the attribute order in
                // R.styleable.LiveCasinoBannerView.
                maxRouletteNumbers = getInt(3, defaultMaxNumbers)
                maxBlackJackNumbers = getInt(2, defaultMaxNumbers)
                rouletteMultiplierTextSize = getFloat(4, 11f)
                rouletteNumbersTextSize = getFloat(5, 7.5f)
                containerHeight = getFloat(0, 30f)
                containerStartEndPadding = getInt(1, 20)
            } finally {
                recycle()
            }
        }

        // Padding goes only on start and end, so the container height is set only by
        // resizeContainer.
        val startEndPadding = DisplayUtils.dpToPx(context, containerStartEndPadding.toFloat())
        mainContainer.setPadding(
            startEndPadding, 0, startEndPadding, 0
        )
    }

    /**
     * entry.first becomes the label and entry.second the badge above it, with a badge color picked
     * by ContrastColors from entry.second's integer value (0 when absent or not numeric); returns
     * the badge's intrinsic height in pixels.
     */
    private fun addIconRow(entry: Pair<String, String?>, index: Int): Int {
        val itemTextView = createLabel(context, entry.first)
        val rouletteNumberDrawable = BadgeDrawable(
            context.resources,
            entry.second ?: "",
            rouletteNumbersTextSize,
            ContextCompat.getColor(context, ContrastColors.INSTANCE.getTextColor(entry.second?.toIntOrNull() ?: 0, null)),
            0
        )
        itemTextView.setCompoundDrawablesWithIntrinsicBounds(null, rouletteNumberDrawable, null, null)
        mainContainer.addView(itemTextView, index)
        setupMainLayoutParams(itemTextView)

        return rouletteNumberDrawable.intrinsicHeight
    }

    /**
     * A null multiplier still produces a badge, fully transparent, so the row keeps the same
     * height as its neighbours.
     */
    private fun addMultiplierRow(entry: Pair<String, String?>, index: Int): Int {
        val itemTextView = createLabel(context, entry.first)
        val rouletteMultiplierDrawable = BadgeDrawable(
            context.resources, "x${entry.second}", rouletteMultiplierTextSize
        )
        if (entry.second == null) rouletteMultiplierDrawable.alpha = 0
        itemTextView.setCompoundDrawablesWithIntrinsicBounds(
            null, rouletteMultiplierDrawable, null, null
        )
        mainContainer.addView(itemTextView, index)
        setupMainLayoutParams(itemTextView)

        return rouletteMultiplierDrawable.intrinsicHeight
    }

    /**
     * info must parse with toInt because its value picks the text color; a non-numeric label
     * throws NumberFormatException.
     */
    private fun createLabel(context: Context, info: String) = TextView(context).apply {
        maxLines = 1
        setTextSize(rouletteNumbersTextSize)
        setTextColor(ContextCompat.getColor(context, ContrastColors.INSTANCE.getTextColor(info.toInt(), null)))
        gravity = Gravity.CENTER
        text = info
    }

    private fun resizeContainer(heightOffset: Float) {
        mainContainer.visibility = View.VISIBLE
        val layoutParams = mainContainer.layoutParams
        layoutParams.height = DisplayUtils.dpToPx(context, containerHeight + heightOffset)
        mainContainer.layoutParams = layoutParams
        rootView.visibility = View.VISIBLE
        rootView.invalidate()
        this.invalidate()
    }

    private fun removeAllRows() {
        mainContainer.removeAllViews()
        mainContainer.invalidate()
        containerShadow.invalidate()
        rootView.invalidate()
        this.invalidate()
    }

    private fun removeLastRow() {
        // With a single row nothing is removed, so the following insert at index 0 grows the strip
        // to two rows.
        if (mainContainer.childCount > 1) {
            mainContainer.removeViews(mainContainer.childCount - 1, 1)
        }
        rootView.invalidate()
        this.invalidate()
    }

    private fun setupMainLayoutParams(view: View) {
        // The cast holds because addView into the LinearLayout gives the child
        // LinearLayout.LayoutParams; weight 1 spreads rows evenly across the width.
        val params = view.layoutParams as LinearLayout.LayoutParams
        params.width = LinearLayout.LayoutParams.WRAP_CONTENT
        params.height = LinearLayout.LayoutParams.WRAP_CONTENT
        params.weight = 1f
        view.layoutParams = params
        view.invalidate()
    }

    /**
     * Resets the remembered lists and the shadow offset and removes every row, so the next update
     * takes the rebuild branch.
     */
    fun clear() {
        pendingEntries.clear()
        currentItems.clear()
        cachedItems.clear()
        val shadowLayoutParams = containerShadow.layoutParams as LayoutParams
        shadowLayoutParams.setMargins(0, 0, 0, 0)
        containerShadow.layoutParams = shadowLayoutParams
        removeAllRows()
    }

    fun setItems(items: List<Pair<String, String?>>) {
        // Skips lists whose entries were all in the last list shown, and an empty list always
        // does, which keeps items.first() below from running on an empty list.
        if (currentItems.containsAll(items)) return
        currentItems.clear()

        // A strip holding more rows than maxRouletteNumbers is cleared so the branch below
        // rebuilds it from the new list.
        if (mainContainer.childCount > maxRouletteNumbers) clear()
        cachedItems.clear()
        pendingEntries.clear()
        currentItems.addAll(items)

        if (mainContainer.childCount < 1) {
            items.forEachIndexed { index, item ->
                if (index < maxRouletteNumbers) addIconRow(item, index)
            }
        } else {
            removeLastRow()
            addIconRow(items.first(), 0)
        }

        val shadowLayoutParams = containerShadow.layoutParams as LayoutParams
        shadowLayoutParams.setMargins(0, 0, 0, 0)
        containerShadow.layoutParams = shadowLayoutParams
        resizeContainer(0f)
    }

    fun setMultipliers(items: List<Pair<String, String?>>) {
        if (currentItems.containsAll(items)) return
        currentItems.clear()

        if (mainContainer.childCount > maxRouletteNumbers) clear()
        cachedItems.clear()
        pendingEntries.clear()
        currentItems.addAll(items)

        val rowHeight: Int
        // Unlike setItems, a strip with one row is rebuilt too; rowHeight keeps the badge height
        // of the last row added, or 0 if none was added.
        if (mainContainer.childCount <= 1) {
            removeAllRows()
            var currentRowHeight = 0
            items.forEachIndexed { index, item ->
                if (index < maxRouletteNumbers) {
                    currentRowHeight = addMultiplierRow(item, index)
                }
            }
            rowHeight = currentRowHeight
        } else {
            removeLastRow()
            rowHeight = addMultiplierRow(items.first(), 0)
        }

        val shadowLayoutParams = containerShadow.layoutParams as LayoutParams
        // The shadow sits rowHeight minus 15 px down and the container grows by that amount in dp
        // plus 0.7; e.g. a 45 px badge gives a 30 px top margin and an offset of pxToDp(30) + 0.7.
        shadowLayoutParams.setMargins(0, rowHeight - 15, 0, 0)
        containerShadow.layoutParams = shadowLayoutParams
        resizeContainer((DisplayUtils.pxToDp(rowHeight - 15) + 0.7).toFloat())
    }
}
