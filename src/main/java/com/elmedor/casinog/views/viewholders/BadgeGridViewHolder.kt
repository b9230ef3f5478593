package com.elmedor.casinog.views.viewholders

import android.annotation.SuppressLint
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import androidx.core.view.children
import androidx.fragment.app.Fragment
import com.elmedor.casinog.App
import com.elmedor.casinog.databinding.FlexboxLayoutBinding
import com.elmedor.casinog.models.LobbyItem
import com.elmedor.casinog.utils.DisplayUtils
import com.elmedor.casinog.utils.ViewAnimator
import com.elmedor.casinog.views.LobbyCellFactory
import com.elmedor.auth.JsonUtils
import com.elmedor.auth.StyleManager2
import kotlin.math.roundToInt

/**
 * A view holder specific for displaying lobby items as badges.
 */
class BadgeGridViewHolder(view: View) : SimpleBaseHolder(view) {
    private var layoutChangeListener: View.OnLayoutChangeListener? = null
    private var gridItemSize = 0
    private val binding = FlexboxLayoutBinding.bind(view)

    @SuppressLint("ClickableViewAccessibility")
    override fun bindContent(fragment: Fragment?) {
        val styleJson = StyleManager2.getStyleJson(item.style)

        val isPhone = DisplayUtils.isPhone()
        // The columns value comes from the style, defaulting to 3 on phones and 4 on tablets.
        val columns = JsonUtils.getInt(styleJson, "columns", if (isPhone) 3 else 4)
        var screenWidth = DisplayUtils.getRealScreenSize().x

        // If our device is a phone, grid items should conform to a full width.
        // On a tablet, let the items conform to a percentage of the screen width s.t items are reasonably sized.
        // Without a known screen width, fall back to a fixed size.
        if (screenWidth != 0) {
            if (!isPhone) {
                // On tablets the grid uses two thirds of the screen width, for example 1920
                // becomes 1280.
                screenWidth = (screenWidth / 1.5).roundToInt()
            }
        } else {
            screenWidth = 400
        }
        gridItemSize = screenWidth

        // Existing children are cleared first so that rebinding does not stack duplicate badges.
        binding.flexLayout.removeAllViews()

        val badgeItems = item.items?.map { it as LobbyItem }?.filter { it.isVisible } ?: emptyList()

        layoutChangeListener = View.OnLayoutChangeListener { view, _, _, _, _, _, _, _, _ ->
            val width = view.width
            // Returning early when the width is unchanged stops the posted requestLayout from
            // triggering endless resize passes.
            if (width == gridItemSize) {
                return@OnLayoutChangeListener
            }

            // A zero width keeps the previous size, but the children are still resized to it.
            if (width != 0) {
                gridItemSize = width
            }

            for (i in 0 until binding.flexLayout.children.count()) {
                sizeChildToGrid(binding.flexLayout.getChildAt(i), columns)
            }

            // Post a relayout in case of any changes.
            // This runs on the message queue so hopefully after the initial layout shuffle.
            App.mainHandler.post { itemView.requestLayout() }
        }

        // A new listener is added on every bind. It is removed in onUnbound.
        binding.flexLayout.addOnLayoutChangeListener(layoutChangeListener)

        for (item in badgeItems) {
            val factory = LobbyCellFactory
            val holder = factory.createViewHolder("widget-badge-item", binding.flexLayout)
            factory.bindViewHolder(holder, item, fragment)

            // On ACTION_UP the touch listener plays a bounce, then passes the event to the view's
            // own onTouchEvent so clicks still work. It returns true when the view is null.
            holder.itemView.setOnTouchListener { v: View?, event: MotionEvent? ->
                if (event?.action == MotionEvent.ACTION_UP) {
                    ViewAnimator.playBounce(v)
                }
                v?.onTouchEvent(event) ?: true
            }

            sizeChildToGrid(holder.itemView, columns)
            binding.flexLayout.addView(holder.itemView)
        }
    }

    /**
     * Sizes the view to fit our grid. Account for any margins in the layout params so that the view
     * together with its margins takes one column of gridItemSize.
     *
     * @param view    The view to size.
     * @param columns The number of columns.
     */
    private fun sizeChildToGrid(view: View, columns: Int) {
        // Integer division drops any remainder. For example, 1080 with 3 columns gives 360, and
        // margins of 8 and 8 leave a 344 square.
        val childWidth = gridItemSize / columns // Grid space available per child.

        // Account for any margins.
        var leftMargin = 0
        var rightMargin = 0
        if (view.layoutParams is ViewGroup.MarginLayoutParams) {
            leftMargin = (view.layoutParams as ViewGroup.MarginLayoutParams).leftMargin
        }
        if (view.layoutParams is ViewGroup.MarginLayoutParams) {
            rightMargin = (view.layoutParams as ViewGroup.MarginLayoutParams).rightMargin
        }

        val sizeAfterMargins = childWidth - (leftMargin + rightMargin)
        // Height is set equal to width so that badges are square. If the margins exceed the column
        // width, the size goes negative.
        view.layoutParams.height = sizeAfterMargins
        view.layoutParams.width = sizeAfterMargins
    }

    override fun onUnbound() {
        binding.flexLayout.removeOnLayoutChangeListener(layoutChangeListener)
        layoutChangeListener = null
        super.onUnbound()
    }

    companion object
}
