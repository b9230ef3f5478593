/*
 * Builds a grid of cells from the "items" array in the item's extras. Rows hold "columnCount"
 * cells, taken from the item's style JSON with a default of 2. Each item's JSON gives its cell
 * type ("button", "reloadChipsButton" or plain text), title, optional style name and optional
 * click action. Only items whose "visibility" parses as true are placed. A row is added to the
 * table when it is full or when the last visible item has gone in.
 */
package com.elmedor.casinog.views.viewholders

import android.content.Context
import android.view.View
import android.widget.Button
import android.widget.TableLayout
import android.widget.TableRow
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.google.gson.JsonObject
import com.elmedor.casinog.analytics.CasinoAnalytics
import com.elmedor.casinog.databinding.TableLayoutBinding
import com.elmedor.casinog.views.RefillChipsButtonView
import com.elmedor.casinog.views.StyleBinder
import com.elmedor.auth.JsonUtils
import com.elmedor.auth.StyleManager2
import com.elmedor.core.action.ActionHandler
import com.elmedor.mf.utils.parseBoolean

class TableViewHolder(view: View) : SimpleBaseHolder(view) {

    private val binding = TableLayoutBinding.bind(view)

    init {
        // Together with weight 1 on each cell, columns share the row width evenly.
        binding.tableLayout.setStretchAllColumns(true)
    }

    private fun createCell(context: Context, json: JsonObject, fragment: Fragment?): TextView {
        // Any type other than the two named ones, or a missing type, gives a plain `TextView`.
        val type = JsonUtils.asStringOr(json["type"], "text")
        val cell = when (type) {
            "button" -> Button(context)
            "reloadChipsButton" -> RefillChipsButtonView(context)
            else -> TextView(context)
        }

        cell.text = JsonUtils.asStringOr(json["title"], "")
        val styleName: String? = JsonUtils.asString(json["style"])
        cell.layoutParams = TableRow.LayoutParams().apply {
            this.weight = 1f
        }
        // A style is looked up and applied only when a non-empty name is given.
        if (!styleName.isNullOrEmpty()) {
            val style: JsonObject = JsonUtils.asObject(StyleManager2.getInstance().getStyle(styleName))
            StyleBinder.applyStyle(cell, style)
        }
        if (json.has("action")) {
            val action: JsonObject = JsonUtils.asObject(json["action"])
            // The action JSON and fragment are captured per cell and handed to `ActionHandler` on
            // click.
            cell.setOnClickListener { v -> onCellClick(action, fragment, v) }
        }
        return cell
    }

    private fun onCellClick(json: JsonObject, fragment: Fragment?, from: View) {
        // `substringAfter` keeps the whole string when "sn." is absent, so an unprefixed name is
        // sent unchanged.
        val actionName = StyleBinder.asSafeString(json["d"]).substringAfter("sn.")
        CasinoAnalytics.sendContexts(actionName)
        ActionHandler.getInstance().executeAction(fragment, json)
    }

    override fun bindContent(fragment: Fragment?) {

        val json = StyleManager2.getStyleJson(item.style)

        val context = binding.tableLayout.context

        // Clears cells from an earlier bind of this reused holder before rebuilding.
        binding.tableLayout.removeAllViews()

        val columnCount = JsonUtils.toInt(json["columnCount"], 2)
        var row = TableRow(context)
        val model = item.extras
        val items = JsonUtils.asArray(JsonUtils.asObject(model)["items"])
        val lp = TableLayout.LayoutParams(TableLayout.LayoutParams.MATCH_PARENT, TableLayout.LayoutParams.WRAP_CONTENT)

        row.layoutParams = lp

        // A first pass counts the visible items, so the loop below knows which one is last and can
        // add a final, partly filled row.
        var count = 0
        items.forEach { item ->
            if (parseBoolean(JsonUtils.asObject(item)["visibility"])) {
                ++count
            }
        }

        // Position among the visible cells only
        var visibleIndex = 0
        items.forEach { item ->
            val obj = JsonUtils.asObject(item)
            // A cell is built for every item, but hidden ones are dropped without being added.
            val cell = createCell(row.context, obj, fragment)
            if (parseBoolean(obj["visibility"])) {
                row.addView(cell)

                // For example, with columnCount 3 and 5 visible items, index 2 closes a row of 3
                // cells and index 4 (count - 1) closes a row of 2.
                if ((visibleIndex + 1) % columnCount == 0 || visibleIndex == count - 1) {
                    binding.tableLayout.addView(row)
                    row = TableRow(context)
                    row.layoutParams = lp
                }
                visibleIndex++
            }

        }
    }
}
