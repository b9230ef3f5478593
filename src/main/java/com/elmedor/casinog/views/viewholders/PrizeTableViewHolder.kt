/*
 * Shows up to the first three tournament prizes from TournamentDisplayModel as a table: one row
 * per prize in portrait, and all cells in a single row in landscape. The style starts as the one
 * registered under the holder's key. Each bind replaces it with the item's named style and then
 * rebuilds the table. cellStyleFor picks first-, second- or third-place styling, and reuses a
 * higher place's style when prize amounts tie.
 */
package com.elmedor.casinog.views.viewholders

import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TableLayout
import android.widget.TableRow
import com.google.gson.JsonObject
import com.elmedor.casinog.databinding.PrizeItemBinding
import com.elmedor.casinog.databinding.TrophyPrizeBinding
import com.elmedor.casinog.utils.StringUtils
import com.elmedor.casinog.views.StyleBinder
import com.elmedor.auth.JsonUtils
import com.elmedor.auth.StyleManager2
import com.elmedor.core.poker.TournamentDisplayModel
import uspa.elmedor.casino.R

class PrizeTableViewHolder(itemView: View, key: String) : CasinoBaseViewHolder(itemView, key) {
    private var tableLayout: TableLayout
    private var styleJson: JsonObject

    init {
        tableLayout = itemView as TableLayout
        styleJson = JsonObject()
        // Stretching all columns makes the cells share the table width.
        tableLayout.setStretchAllColumns(true)
        styleJson = JsonUtils.asObject(StyleManager2.getInstance().getStyle(key))
    }

    /**
     * Position is zero-based, so position 0 gets the ordinal of 1 as its title. Each branch binds
     * with the class that matches the layout picked by the same flag.
     */
    private fun buildPrizeCell(row: TableRow, position: Int, style: JsonObject, isPortrait: Boolean): View {
        val layout = if (isPortrait) R.layout.cell_prize_position else R.layout.cell_prize_position_land
        val cell = LayoutInflater.from(row.context).inflate(layout, row, false)
        val title = StringUtils.formatOrdinalInt(position + 1)
        val content = TournamentDisplayModel.prizeAmountText(position)
        if (isPortrait) {
            val binding = PrizeItemBinding.bind(cell)
            binding.titleText.text = title
            binding.prizeText.text = content
        } else {
            val binding = TrophyPrizeBinding.bind(cell)
            binding.titleText.text = title
            binding.prizeText.text = content
        }
        StyleBinder.styleView(cell, style)
        return cell
    }

    /**
     * Ties fall back to the higher place's style. Example: if prizes 0 and 1 show the same amount,
     * position 1 uses firstPlaceCell; if prizes 1 and 2 tie but 0 differs, position 2 uses
     * secondPlaceCell.
     */
    private fun cellStyleFor(style: JsonObject, position: Int): JsonObject {
        val model = TournamentDisplayModel
        return when (position % 3) {
            0 -> JsonUtils.getObject(style, "firstPlaceCell")
            1 -> if (model.prizeAmountText(1) != model.prizeAmountText(0)) {
                JsonUtils.getObject(style, "secondPlaceCell")
            } else {
                JsonUtils.getObject(style, "firstPlaceCell")
            }
            2 -> if (model.prizeAmountText(2) != model.prizeAmountText(1)) {
                JsonUtils.getObject(style, "thirdPlaceCell")
            } else if (model.prizeAmountText(1) != model.prizeAmountText(0)) {
                JsonUtils.getObject(style, "secondPlaceCell")
            } else {
                JsonUtils.getObject(style, "firstPlaceCell")
            }
            else -> JsonUtils.getObject(style, "thirdPlaceCell")
        }
    }

    override fun bindData(json: JsonObject, position: Int) {
        super.bindData(json, position)
        styleJson = StyleManager2.getStyleJson(JsonUtils.getString(json, "style"))
        rebuildTable()
    }

    /**
     * Clears and re-adds all rows from the current styleJson and model. When the model has no
     * prize rows, the loop does not run and the table stays empty.
     */
    fun rebuildTable() {
        val isPortrait = JsonUtils.getBoolean(styleJson, "portraitOrientation", true)
        tableLayout.removeAllViews()
        if (!isPortrait) {
            tableLayout.gravity = Gravity.CENTER
        }
        val model = TournamentDisplayModel
        val cellHeight = JsonUtils.getString(styleJson, "single-row-height")
        // Without single-row-height, portrait cells wrap their content and landscape cells fill
        // the row height.
        val cellHeightPx: Int = if (cellHeight != null) {
            StyleBinder.parseDimensionPixels(cellHeight)
        } else {
            if (isPortrait) ViewGroup.LayoutParams.WRAP_CONTENT else ViewGroup.LayoutParams.MATCH_PARENT
        }
        val lp = TableLayout.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
        var row = TableRow(tableLayout.context)
        row.layoutParams = lp
        // Capped at three, matching the three place styles.
        val prizeCount = if (model.prizeRowCount() > 2) 3 else model.prizeRowCount()
        for (i in 0 until prizeCount) {
            val cellStyle = cellStyleFor(styleJson, i)
            val cell = buildPrizeCell(row, i, cellStyle, isPortrait)
            // This works because inflating with the row as parent gives the cell layout params
            // whose height can be changed before it is added.
            cell.layoutParams.height = cellHeightPx
            row.addView(cell)
            // Portrait adds each row at once and starts a new row after every cell but the last.
            // Landscape adds its single row only once the last cell is in.
            if (isPortrait) {
                tableLayout.addView(row)
                if (i != prizeCount - 1) {
                    row = TableRow(tableLayout.context)
                    row.layoutParams = lp
                }
            } else if (i == prizeCount - 1) {
                tableLayout.addView(row)
            }
        }
    }
}
