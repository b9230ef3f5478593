/*
 * Builds a row of toggle buttons from a JSON item list, where each button carries an action.
 * Filter-toggle actions are kept only when the lobby's available ranges offer the values they
 * name, and each starts checked or unchecked according to the lobby's active filter. bindData
 * inflates the buttons and stores each button's action JSON in buttonJson under the view id, and
 * toggleFilter reads it back when the user flips a button. A flip sends an analytics event, writes
 * the new state into that stored action as "checked" and hands it to ActionHandler with the host
 * fragment. The whole row is hidden when fewer buttons survive than the item's minimum.
 */
package com.elmedor.casinog.views.viewholders

import android.util.SparseArray
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CompoundButton
import android.widget.TextView
import android.widget.ToggleButton
import androidx.fragment.app.Fragment
import com.google.gson.JsonObject
import com.elmedor.casinog.analytics.AnalyticsEvent
import com.elmedor.casinog.analytics.CasinoAnalytics
import com.elmedor.casinog.fragments.lobby.BrandedFilterFragment
import com.elmedor.casinog.utils.StringUtils
import com.elmedor.casinog.views.StyleBinder
import com.elmedor.auth.JsonUtils
import com.elmedor.auth.StyleManager2
import com.elmedor.core.action.ActionHandler
import com.elmedor.core.poker.GameLabels
import com.elmedor.core.poker.PokerLobbyManager
import com.elmedor.mf.utils.parseBoolean
import uspa.elmedor.casino.R

class FilterButtonsViewHolder(itemView: View, key: String, fragment: Fragment) :
    FragmentHolder(itemView, key, fragment) {

    /**
     * Nullable. When the layout lacks this view, no buttons are added, and the row ends up hidden
     * because count is only incremented inside the safe call.
     */
    private var buttonsLayout: ViewGroup? = itemView.findViewById(R.id.buttonsLayout)
    private var titleView: TextView? = itemView.findViewById(com.appsflyer.R.id.title)
    /**
     * Maps a button's view id to the action JSON bound to it. It is cleared and refilled on every
     * bindData, so entries from an earlier bind are not kept.
     */
    private var buttonJson: SparseArray<JsonObject> = SparseArray()
    /**
     * Stays false unless the host is a BrandedFilterFragment. When true, tournament-variant
     * buttons (types 6 and 9) are never shown.
     */
    private var isSng = false

    init {
        if (fragment is BrandedFilterFragment) {
            isSng = (fragment as BrandedFilterFragment).isSngFilter
        }
    }

    /**
     * Decides whether a filter-toggle button should appear by checking whether any value the lobby
     * currently offers in the matching dimension has a label listed in incomingValues. Returns
     * false when no ranges are available, when incomingValues is null, and for unhandled types,
     * which include 5, 7 and 8. Type 10 is always shown.
     */
    private fun matchesCurrentFilter(type: Int, incomingValues: Array<out String?>?): Boolean {
        val activeFilter = PokerLobbyManager.getAvailableRanges() ?: return false

        when (type) {
            // Type 1 spans four dimensions, and a dimension counts only when it offers more than
            // one value, so a choice with a single option gives no button. Example: if
            // tableVariantTypes holds two variants and filterValues names either one's label, the
            // button is shown; if it holds one variant, that check is skipped.
            1 -> {
                if (activeFilter.tableVariantTypes != null && activeFilter.tableVariantTypes.size > 1) {
                    for (v in activeFilter.tableVariantTypes) {
                        val label = GameLabels.tableVariantName(v)
                        if (incomingValues != null && incomingValues.contains(label)) {
                            return true
                        }
                    }
                }
                if (activeFilter.tableHasCapTypes != null && activeFilter.tableHasCapTypes.size > 1) {
                    for (v in activeFilter.tableHasCapTypes) {
                        val label = GameLabels.tableCapName(v)
                        if (incomingValues != null && incomingValues.contains(label)) {
                            return true
                        }
                    }
                }
                if (activeFilter.tableHasAnteTypes != null && activeFilter.tableHasAnteTypes.size > 1) {
                    for (v in activeFilter.tableHasAnteTypes) {
                        val label = GameLabels.tableAnteName(v)
                        if (incomingValues != null && incomingValues.contains(label)) {
                            return true
                        }
                    }
                }
                if (activeFilter.gameCategoryTypes != null && activeFilter.gameCategoryTypes.size > 1) {
                    for (v in activeFilter.gameCategoryTypes) {
                        val label = GameLabels.gameCategoryName(v)
                        if (incomingValues != null && incomingValues.contains(label)) {
                            return true
                        }
                    }
                }
                return false
            }
            // Types 2, 3 and 4 need just one offered value whose label matches, unlike type 1's
            // more-than-one rule.
            2 -> {
                if (activeFilter.gameTypes == null || activeFilter.gameTypes.size == 0) {
                    return false
                }
                for (v in activeFilter.gameTypes) {
                    val label = GameLabels.gameTypeName(v)
                    if (incomingValues != null && incomingValues.contains(label)) {
                        return true
                    }
                }
                return false
            }
            3 -> {
                if (activeFilter.maxTableSizeTypes == null || activeFilter.maxTableSizeTypes.size == 0) {
                    return false
                }
                for (v in activeFilter.maxTableSizeTypes) {
                    val label = GameLabels.maxTableSizeName(v)
                    if (incomingValues != null && incomingValues.contains(label)) {
                        return true
                    }
                }
                return false
            }
            4 -> {
                if (activeFilter.gameSpeeds == null || activeFilter.gameSpeeds.size == 0) {
                    return false
                }
                for (v in activeFilter.gameSpeeds) {
                    val label = GameLabels.tournSpeedName(v)
                    if (incomingValues != null && incomingValues.contains(label)) {
                        return true
                    }
                }
                return false
            }
            // Types 6 and 9 share the same test, and both are suppressed for the SNG filter.
            6 -> {
                if (activeFilter.tournVariantTypes == null || activeFilter.tournVariantTypes.size == 0 || isSng) {
                    return false
                }
                for (v in activeFilter.tournVariantTypes) {
                    val label = GameLabels.tournVariantName(v)
                    if (incomingValues != null && incomingValues.contains(label)) {
                        return true
                    }
                }
                return false
            }
            9 -> {
                if (activeFilter.tournVariantTypes == null || activeFilter.tournVariantTypes.size == 0 || isSng) {
                    return false
                }
                for (v in activeFilter.tournVariantTypes) {
                    val label = GameLabels.tournVariantName(v)
                    if (incomingValues != null && incomingValues.contains(label)) {
                        return true
                    }
                }
                return false
            }
            10 -> {
                return true
            }
            else -> {
                return false
            }
        }
    }

    /**
     * Reads filterType and filterValues from the action's filterData and sends a timed switch
     * event named through filterTypeName, with the new state as a string. A missing or unknown
     * type (default -1) gives an empty event name. Returns the values, or an empty list when there
     * are none.
     */
    private fun trackFilterToggle(
        data: JsonObject,
        checked: Boolean
    ): List<String> {

        val filterData =
            JsonUtils.getObject(data, "filterData")

        val filterType =
            JsonUtils.getInt(filterData, "filterType", -1)

        val filterValues =
            JsonUtils.getStringArray(filterData, "filterValues")

        CasinoAnalytics.sendTimedEvent(
            filterTypeName(filterType),
            AnalyticsEvent.InputType.kBEInputType_switch,
            checked.toString(),
            filterValues?.toList()
        )

        return filterValues?.toList() ?: emptyList()
    }

    /**
     * Looks up the action stored under this button's id, which relies on bindData having put an
     * entry for that id.
     */
    private fun toggleFilter(
        owner: FilterButtonsViewHolder,
        button: ToggleButton,
        buttonView: CompoundButton,
        isSelected: Boolean
    ) {

        val data =
            owner.buttonJson.get(button.id)

        owner.trackFilterToggle(data, isSelected)

        // Written into the same stored object, so each later toggle overwrites the value and the
        // executed action carries the latest state.
        data.addProperty("checked", isSelected)

        ActionHandler
            .getInstance()
            .executeAction(
                owner.hostFragment,
                data
            )
    }

    /**
     * Computes the initial checked state of a shown button from the lobby's active filter. With no
     * active filter, or for an unhandled type, the button starts checked. Null entries in
     * incomingValues are ignored.
     */
    private fun isFilterChecked(type: Int, incomingValues: Array<out String?>?): Boolean {
        val filter = PokerLobbyManager.getActiveFilter() ?: return true

        when (type) {
            // Unchecked as soon as one value matches none of the four dimensions, while an empty
            // value list leaves it checked. Only the category parse is null-checked, and a null
            // category never counts as a match.
            1 -> {
                for (value in (incomingValues ?: emptyArray()).filterNotNull()) {
                    val variantType = GameLabels.parseTableVariant(value)
                    val anteType = GameLabels.parseTableHasAnte(value)
                    val capType = GameLabels.parseTableHasCap(value)
                    val categoryType = GameLabels.parseGameCategory(value)
                    if (!filter.tableVariantTypes.contains(variantType) &&
                        !filter.tableHasAnteTypes.contains(anteType) &&
                        !filter.tableHasCapTypes.contains(capType) &&
                        (categoryType == null || !filter.gameCategoryTypes.contains(categoryType))
                    ) {
                        return false
                    }
                }
                return true
            }
            // Types 2, 3, 4 and 6 are checked only when every value is in the active filter's list
            // for that dimension.
            2 -> {
                for (value in (incomingValues ?: emptyArray()).filterNotNull()) {
                    val type = GameLabels.parseGameType(value)
                    if (!filter.gameTypes.contains(type)) {
                        return false
                    }
                }
                return true
            }
            3 -> {
                for (value in (incomingValues ?: emptyArray()).filterNotNull()) {
                    val type = GameLabels.parseMaxTableSize(value)
                    if (!filter.maxTableSizeTypes.contains(type)) {
                        return false
                    }
                }
                return true
            }
            4 -> {
                for (value in (incomingValues ?: emptyArray()).filterNotNull()) {
                    val type = GameLabels.parseTournSpeed(value)
                    if (!filter.gameSpeeds.contains(type)) {
                        return false
                    }
                }
                return true
            }
            6 -> {
                for (value in (incomingValues ?: emptyArray()).filterNotNull()) {
                    val type = GameLabels.parseTournVariant(value)
                    if (!filter.tournVariantTypes.contains(type)) {
                        return false
                    }
                }
                return true
            }
            // Type 9 works on an exclusion list. With no exclusions it is checked; otherwise it
            // needs at least one value outside the list, so an empty value list gives unchecked.
            9 -> {
                if (filter.negateTournVariantTypes == null || filter.negateTournVariantTypes.size == 0) {
                    return true
                }
                // Checked as long as at least one value is not excluded
                for (value in (incomingValues ?: emptyArray()).filterNotNull()) {
                    val type = GameLabels.parseTournVariant(value)
                    if (!filter.negateTournVariantTypes.contains(type)) {
                        return true
                    }
                }
                return false
            }
            // The reverse of type 1: checked when any single value matches any of the four
            // dimensions, and unchecked for an empty value list.
            10 -> {
                for (value in (incomingValues ?: emptyArray()).filterNotNull()) {
                    val variantType = GameLabels.parseTableVariant(value)
                    val anteType = GameLabels.parseTableHasAnte(value)
                    val capType = GameLabels.parseTableHasCap(value)
                    val categoryType = GameLabels.parseGameCategory(value)
                    if (filter.tableVariantTypes.contains(variantType) ||
                        filter.tableHasAnteTypes.contains(anteType) ||
                        filter.tableHasCapTypes.contains(capType) ||
                        (categoryType != null && filter.gameCategoryTypes.contains(categoryType))
                    ) {
                        return true
                    }
                }
                return false
            }
            else -> {
                return true
            }
        }
    }

    /**
     * Rebuilds the row from scratch on each bind. filterMinOptions defaults to 2, so with that
     * default a row left with one visible button is hidden.
     */
    override fun bindData(json: JsonObject, position: Int) {
        val title = StringUtils.nullToEmpty(JsonUtils.getString(json, "title"))
        val minLength = JsonUtils.getInt(json, "filterMinOptions", 2)
        if (titleView != null) {
            if (title.isNotEmpty()) { titleView!!.text = title; titleView!!.visibility = View.VISIBLE } else titleView!!.visibility = View.GONE
        }
        val inflater = LayoutInflater.from(hostFragment?.context)
        buttonsLayout?.removeAllViews()
        buttonJson.clear()
        var count = 0
        val items = JsonUtils.getArray(json, "items")
        for (_i in 0 until items.size()) {
            val item: JsonObject = JsonUtils.asObject(items[_i])
            // Items whose visibility flag does not parse as true are skipped before anything is
            // counted.
            if (!parseBoolean(item["visibility"])) continue
            var checked = false
            var shouldAdd = true
            val action = JsonUtils.getObject(item, "action")
            // Only filter-toggle actions go through the availability and checked tests. Other
            // items are always added and start unchecked.
            if ("action-toggle-filter" == JsonUtils.getString(action, "uuid")) {
                val filterData = JsonUtils.getObject(action, "filterData")
                val type = JsonUtils.getInt(filterData, "filterType", -1)
                val incomingValues = JsonUtils.getStringArray(filterData, "filterValues")
                shouldAdd = matchesCurrentFilter(type, incomingValues)
                if (shouldAdd) {
                    checked = isFilterChecked(type, incomingValues)
                }
            }
            if (!shouldAdd) continue
            val style = JsonUtils.getString(item, "style")
            val styleJson = StyleManager2.getStyleJson(style)
            val icon = JsonUtils.getString(JsonUtils.getObject(JsonUtils.getObject(item, "custom"), "icon"), "uri")
            // Inflated with attachToRoot false so the button can be set up and styled first, then
            // added at index count to keep item order.
            val buttonView: ToggleButton = inflater.inflate(R.layout.lobby_stack_button, buttonsLayout, false) as ToggleButton
            // Set before the listener is attached, so the initial state does not fire toggleFilter
            // or send analytics.
            buttonView.isChecked = checked
            // buttonJson is keyed by view id, so a button without an id gets a generated one
            // before its action is stored.
            if (buttonView.id == View.NO_ID) {
                buttonView.id = View.generateViewId()
            }
            buttonView.setOnCheckedChangeListener { compoundButton, isSelected ->
                toggleFilter(this, buttonView, compoundButton, isSelected)
            }
            // A non-empty icon uri is added to the style JSON as drawableStart before the style is
            // applied.
            if (icon != null && icon.isNotEmpty()) {
                styleJson.addProperty("drawableStart", icon)
            }
            buttonView.text = StringUtils.nullToEmpty(JsonUtils.getString(item, "title"))
            // textOn and textOff are set to the title so toggling does not change the label.
            buttonView.textOn = buttonView.text
            buttonView.textOff = buttonView.text
            StyleBinder.applyStyle(buttonView, styleJson)
            buttonJson.put(buttonView.id, action)
            buttonsLayout?.addView(buttonView, count++)
        }
        // Example: with filterMinOptions 3 and two surviving buttons, count is 2, which is less
        // than 3, so the whole row is hidden and the row style is not applied.
        if (count < minLength) {
            itemView.visibility = View.GONE
        } else {
            itemView.visibility = View.VISIBLE
            val m_buttonStyle = JsonUtils.getString(json, "style")
            val styleJson = StyleManager2.getStyleJson(m_buttonStyle)
            StyleBinder.applyStyle(this.itemView, styleJson)
        }
    }

    /**
     * Gives analytics names for filter type codes. Codes outside 1 to 10 map to an empty string.
     */
    private fun filterTypeName(type: Int): String = when (type) {
        1 -> "GameFormat"
        2 -> "GameType"
        3 -> "TableSize"
        4 -> "GameSpeed"
        5 -> "TournState"
        6 -> "TournVariant"
        7 -> "NumberOfPlayers"
        8 -> "BuyInRange"
        9 -> "TournVariantExcluded"
        10 -> "GameFormatRegular"
        else -> ""
    }
}
