/*
 * Shows a titled row of quick limit choices, styled from the quick-limit-amounts-style entry.
 * populate adds one equal-width QuickLimitView per MfLimit and passes taps to selectListener
 * without changing the highlight. setSelectedLimit then highlights the view whose limit value
 * matches.
 */
package com.elmedor.casinog.views

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.appcompat.widget.LinearLayoutCompat
import com.elmedor.casinog.databinding.QuickLimitAmountsViewBinding
import com.elmedor.auth.JsonUtils
import com.elmedor.auth.MfLimit
import com.elmedor.auth.StyleManager2

class MfQuickLimitAmountsView(context: Context, attrs: AttributeSet?) :
    FrameLayout(context, attrs) {
    private val binding = QuickLimitAmountsViewBinding.inflate(LayoutInflater.from(context), this, true)

    private var selectedItem: QuickLimitView? = null
    private val items = mutableListOf<QuickLimitView>()

    init {
        applyStyle()
    }

    private fun applyStyle() {
        StyleBinder.styleView(
            this,
            JsonUtils.asObject(StyleManager2.getInstance().getStyle("quick-limit-amounts-style"))
        )
    }

    fun populate(
        title: String,
        limits: List<MfLimit>,
        selectListener: (MfLimit) -> Unit,
    ) {
        with(binding) {
            titleText.text = title

            // Views are appended and never removed here, so calling populate again adds a second
            // set after the first.
            limits.forEach { limit ->
                QuickLimitView(context).apply {
                    setup(limit)
                    setOnClickListener { selectListener(limit) }
                    items.add(this)
                    limitsLayout.addView(
                        this,
                        LinearLayoutCompat.LayoutParams(
                            0,
                            LinearLayoutCompat.LayoutParams.WRAP_CONTENT,
                            1f
                        )
                    )
                }
            }
        }
    }

    /**
     * An unchanged value returns early; otherwise the old highlight is cleared first, so a value
     * with no match leaves nothing selected. Every item with a duplicate value is highlighted, but
     * only the last is remembered.
     */
    fun setSelectedLimit(value: String) {
        if (selectedItem?.getLimit()?.value == value) {
            return
        } else {
            selectedItem?.deselect()
            selectedItem = null

            items.forEach { item ->
                if (item.getLimit()?.value == value) {
                    selectedItem = item
                    item.select()
                }
            }
        }
    }
}
