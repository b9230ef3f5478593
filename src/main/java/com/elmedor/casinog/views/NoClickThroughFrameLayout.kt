/*
 * A FrameLayout that, on each attach, makes sure the view inflated from no_click_through_layout is
 * present as its first child, behind every child added later.
 */
package com.elmedor.casinog.views

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import uspa.elmedor.casino.R

class NoClickThroughFrameLayout(
        context: Context,
        attrs: AttributeSet? = null,
        defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)

    fun ensureClickBlocker() {
        // Looks up the blocker by id so that repeated attaches do not stack extra copies;
        // inflating without attaching lets addView place it at index 0.
        if (findViewById<View>(R.id.no_click_through_view) == null) {
            addView(LayoutInflater.from(context).inflate(R.layout.no_click_through_layout, this, false), 0)
        }
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        ensureClickBlocker()
    }
}
