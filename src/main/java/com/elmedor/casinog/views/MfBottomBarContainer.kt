/*
 * Builds a bottom tab bar. TabItemFactory turns each LobbyItem into a TabItem with tints from
 * StyleManager2, and addItem inflates it into an equal-width cell kept with its view in
 * childViews. Selection is tracked by key (the tab title) in selectedItemKey and by id in the
 * shared selectedItemId. setItemSelected restyles every cell, giving the matching one the selected
 * tint and larger text. A tap only runs the item's onClick, so the caller decides when to select.
 * Badges on tabs 7, 16 and 11 are driven by updateStarsBadges and updateLimitBadges.
 */
package com.elmedor.casinog.views

import android.content.Context
import android.content.res.ColorStateList
import android.os.Build
import android.util.AttributeSet
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageButton
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.core.view.forEach
import com.elmedor.casinog.models.LobbyItem
import com.elmedor.casinog.utils.DisplayUtils
import com.elmedor.casinog.utils.PicassoImageUtils
import com.elmedor.auth.MfCashierManager
import com.elmedor.auth.MfRAMService
import com.elmedor.auth.StyleManager2
import uspa.elmedor.casino.R

class MfBottomBarContainer(context: Context, attrs: AttributeSet) : LinearLayout(context, attrs) {

    companion object {
        /**
         * Kept in the companion, so one value is shared by every bar and readable without an
         * instance; 0 when the selected tab has no itemId.
         */
        var selectedItemId = 0
    }

    val childViews = ArrayList<TabItem>()
    /**
     * An empty key means the next added tab becomes selected; removeAllViews does not reset it, so
     * re-added tabs keep the earlier selection.
     */
    private var selectedItemKey = ""
    /**
     * Remembered so tabs 7 and 16 added after updateStarsBadges also show the badge.
     */
    var myStarsBadgeVisibility = View.GONE
    private val selectionHelper =
        RefillCashierDelegate(this)

    /**
     * key is both the shown label and the selection key, so tabs sharing a title are highlighted
     * together; view is attached by addItem.
     */
    class TabItem(
        private val iconName: String?,
        private val key: String, private val baseTint: ColorStateList?,
        private val selectedTint: ColorStateList?,
        val itemId: Int?,
        private var selected: Boolean,
        private val onClick: () -> Unit,
    ) : LobbyItem() {
        companion object TabItemFactory {
            fun create(
                id: Int,
                model: LobbyItem,
                onClick: () -> Unit,
                selected: Boolean,
            ): TabItem {
                // Both tints are single-color lists, so one color applies in every view state.
                val selectedTint: ColorStateList? = ColorStateList.valueOf(
                    StyleBinder.parseColorElement(
                        StyleManager2.getInstance().getStyle("tabbar_selected_color")
                    )
                )
                val baseTint: ColorStateList? = ColorStateList.valueOf(
                    StyleBinder.parseColorElement(
                        StyleManager2.getInstance().getStyle("tabbar_base_color")
                    )
                )
                val tabItem =
                    TabItem(
                        model.icon?.uri,
                        model.title ?: "",
                        baseTint,
                        selectedTint,
                        id,
                        selected,
                        onClick
                    )
                // Copying title, detail and action lets the tab stand in for the source LobbyItem.
                tabItem.title = model.title
                tabItem.detail = model.detail
                tabItem.action = model.action
                return tabItem
            }
        }

        private var view: View? = null

        fun getBaseTint(): ColorStateList? {
            return baseTint
        }

        fun getIconName(): String? {
            return iconName
        }

        fun getSelectedTint(): ColorStateList? {
            return selectedTint
        }

        fun getView(): View? {
            return view
        }

        fun getOnClick(): () -> Unit {
            return onClick
        }

        fun getKey(): String {
            return key
        }

        fun isSelected(): Boolean {
            return selected
        }

        fun setView(view: View?) {
            this.view = view
        }

        fun setSelected(selected: Boolean) {
            this.selected = selected
        }
    }

    fun addItem(item: TabItem, id: Int?) {
        val inflater = LayoutInflater.from(context)
        val view = inflater.inflate(R.layout.bottom_bar_item, null, false)

        // The first tab becomes selected when nothing is selected yet; a later tab is selected
        // when its key matches the remembered one.
        if (selectedItemKey.isEmpty()) {
            selectedItemKey = item.getKey()
            item.setSelected(true)
        } else if (selectedItemKey == item.getKey()) {
            item.setSelected(true)
        }

        val iconView: ImageButton? = view.findViewById(R.id.bottom_bar_icon)
        val textView: TextView? = view.findViewById(R.id.bottom_bar_text)
        val badgeView: TextView? = view.findViewById(R.id.bottom_bar_item_badge)

        // Zero width with weight 1 gives each tab an equal share of the bar.
        val layoutParams = LayoutParams(0, LayoutParams.MATCH_PARENT)
        layoutParams.weight = 1f
        layoutParams.gravity = Gravity.CENTER

        background = ContextCompat.getDrawable(context, R.drawable.bottom_bar_background)

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            isForceDarkAllowed = false
        }
        view.setPadding(0, 0, 0, DisplayUtils.dpToPx(context, 6f))
        view.layoutParams = layoutParams

        iconView?.background = ContextCompat.getDrawable(
            context,
            PicassoImageUtils.resolveDrawable(item.getIconName() ?: "")
        )
        iconView?.backgroundTintList =
            if (item.isSelected()) item.getSelectedTint() else item.getBaseTint()
        iconView?.isSelected = item.isSelected()

        textView?.setTextSize(if (item.isSelected()) 11f else 10f)
        textView?.setTextColor(if (item.isSelected()) item.getSelectedTint() else item.getBaseTint())
        textView?.text = item.getKey()

        view.setOnClickListener { onItemClick(item, it) }
        item.setView(view)

        // This tab is not in childViews yet, so setItemSelected only resets the other tabs to
        // their base style, and selectedItemId is set here directly.
        if (item.isSelected()) {
            setItemSelected(item.getKey())
            selectedItemId = item.itemId ?: 0
        }

        when (item.itemId) {
            7, 16 -> {
                if (myStarsBadgeVisibility == View.VISIBLE) {
                    badgeView?.visibility = View.VISIBLE
                }
            }
        }

        childViews.add(item)
        // From the sixth tab on, every label shrinks to 9 sp selected and 8 sp otherwise, the same
        // sizes setItemSelected uses.
        if (childViews.size > 5) {
            childViews.forEach {
                it.getView()?.let { itemView ->
                    itemView.findViewById<TextView>(R.id.bottom_bar_text)
                        ?.setTextSize(if (it.isSelected()) 9f else 8f)
                }
            }
        }

        view.id = id ?: View.generateViewId()
        this.addView(view)
        this.invalidate()
    }

    /**
     * Matches by title only, so a different item with the same title counts as present.
     */
    fun containsItem(item: LobbyItem): Boolean {
        childViews.forEach {
            if (it.title == item.title) return true
        }
        return false
    }

    /**
     * Returns the first tab with that itemId; the return inside the inline forEach exits the whole
     * function.
     */
    fun getItemView(id: Int): View? {
        childViews.forEach {
            it.itemId?.let { itemId ->
                if (id == itemId) {
                    return it.getView()
                }
            }
        }
        return null
    }

    /**
     * With no tabs the key stays empty, so the next added tab becomes selected.
     */
    fun resetSelection() {
        selectedItemKey = ""
        childViews.firstOrNull()?.let { setItemSelected(it.getKey()) }
    }

    /**
     * If several tabs share the id the last one wins; with no match it returns null and the
     * selection is left unchanged.
     */
    fun selectItemById(id: Int): LobbyItem? {
        var result = null as TabItem?
        childViews.forEach {
            it.itemId?.let { itemId ->
                if (itemId == id) {
                    result = it
                }
            }
        }
        result?.let { setItemSelected(it.getKey()) }
        return result
    }

    fun updateStarsBadges(visibility: Int) {
        myStarsBadgeVisibility = visibility
        childViews.forEach {
            when (it.itemId) {
                7,
                16,
                -> it.getView()?.findViewById<TextView>(R.id.bottom_bar_item_badge)?.visibility =
                    visibility
            }
        }
    }

    fun updateLimitBadges() {
        // Tab 11's badge shows only when the allowed amount is nonzero and limits are enabled with
        // a visible net deposit limit or an active spend limit; it is decided from refillResult
        // read before the refresh call below.
        val info = MfCashierManager.refillResult
        val visibility: Int = if (info.getCurrentAllowed() != 0L) {
            if (MfRAMService.getInstance().isLimitsEnabled() && (MfRAMService.getInstance()
                    .isNetDepositLimitVisible() || MfRAMService.getInstance().isSpendLimitActive())
            ) View.VISIBLE else View.GONE
        } else {
            View.GONE
        }
        childViews.forEach {
            when (it.itemId) {
                11 ->
                    it.getView()?.findViewById<TextView>(R.id.bottom_bar_item_badge)?.visibility =
                        visibility
            }
        }
        MfCashierManager.refreshRefillPlayMoneyInfo()
    }

    /**
     * Keeps childViews in step with the removed cells.
     */
    override fun removeAllViews() {
        super.removeAllViews()
        childViews.clear()
    }

    fun setItemSelected(key: String) {
        // Only direct children of each cell are restyled: TextViews get the tint and a text size
        // of 11 or 10 sp (9 or 8 with more than five tabs), and any other child gets the selected
        // flag and background tint.
        childViews.forEach {
            it.getView()?.let { itemView ->
                if (it.getKey() == key) {
                    (itemView as ViewGroup).forEach { itemViewChild ->
                        if (itemViewChild is TextView) {
                            itemViewChild.setTextColor(it.getSelectedTint())
                            itemViewChild.setTextSize(
                                if (childViews.size > 5) 9f else 11f
                            )
                        } else {
                            itemViewChild.isSelected = true
                            itemViewChild.backgroundTintList = it.getSelectedTint()
                        }
                        selectedItemId = it.itemId ?: 0
                        selectedItemKey = it.getKey()
                    }
                } else {
                    (itemView as ViewGroup).forEach { itemViewChild ->
                        if (itemViewChild is TextView) {
                            itemViewChild.setTextColor(it.getBaseTint())
                            itemViewChild.setTextSize(
                                if (childViews.size > 5) 8f else 10f
                            )
                        } else {
                            itemViewChild.isSelected = false
                            itemViewChild.backgroundTintList = it.getBaseTint()
                        }
                    }
                }
            }
        }
    }

    private fun onItemClick(item: TabItem, itemView: View) {
        // Only runs the tab's callback; the highlight changes when the caller selects the tab.
        item.getOnClick().invoke()
    }
}
