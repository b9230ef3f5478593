/*
 * Fills a linear layout with one styled text row per column of a prize table. Each bind clears the
 * layout, then the data's uuid picks the mode. For the header uuid, the map's keys are translated
 * as titles. For the prize-pool uuid, each getter reads place or prize from
 * TournamentDisplayModel.prizeRowsList at the bind index. Any other uuid leaves the layout empty.
 * Text styles and the row background come from the style JSON for the template name.
 */
package com.elmedor.casinog.views.viewholders

import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import com.google.gson.JsonObject
import com.elmedor.casinog.databinding.LinearLayoutBinding2
import com.elmedor.casinog.views.StyleBinder
import com.elmedor.auth.JsonUtils
import com.elmedor.auth.StyleManager2
import com.elmedor.auth.TextResources
import com.elmedor.core.poker.TournamentDisplayModel
import kotlin.reflect.KFunction2
import uspa.elmedor.casino.R

class PrizeLineHolder(view: View, templateName: String) : CasinoBaseViewHolder(view, templateName) {
    private val binding = LinearLayoutBinding2.bind(view)
    private val widgetData = StyleManager2.getStyleJson(templateName)

    private fun addPrizeLine(text: CharSequence, bold: Boolean, index: Int, highlight: Boolean) {
        val tv = LayoutInflater.from(itemView.context).inflate(R.layout.poker_prize_line_item, binding.linearLayout, false)
        (tv as? TextView)?.text = text
        // Header text uses the "title" style and prize values use the "value" style.
        val styleKey = if (bold) "title" else "value";
        StyleBinder.applyStyle(tv, JsonUtils.asObject(widgetData.get(styleKey)))
        // Every line gets the "bgndLineEven" background
        val bgColor = widgetData.get("bgndLineEven")
        tv.setBackgroundColor(StyleBinder.parseColorElement(bgColor))
        // Callers alternate this flag, so the first column is start-aligned and the second is
        // end-aligned.
        tv.textAlignment = if (highlight) View.TEXT_ALIGNMENT_VIEW_START else View.TEXT_ALIGNMENT_VIEW_END
        binding.linearLayout.addView(tv)
    }

    private fun getPlace(text: List<Pair<CharSequence, CharSequence>>, i: Int) = text[i].first
    private fun getPrize(text: List<Pair<CharSequence, CharSequence>>, i: Int) = text[i].second
    /**
     * mapOf keeps insertion order, so keys and values both iterate Place then Prize, and that
     * order decides which column is start-aligned.
     */
    private val lineTextGetters : Map<String, KFunction2<List<Pair<CharSequence, CharSequence>>, Int, CharSequence>>
        = mapOf("TXTCLI_Place" to ::getPlace,
                "TXTCLI_Prize" to ::getPrize);

    override fun bindData(data: JsonObject, index: Int) {
        // Clearing first keeps a recycled holder from piling up rows from an earlier bind.
        binding.linearLayout.removeAllViews()
        // Handles both the header row and the prize rows
        val uuid = JsonUtils.asStringOr(data.get("uuid"), "")
        val isHeader = uuid == "prize-line-widget"
        if (isHeader) {
            // Header row: one translated title per column
            var startAligned = true;
            for (textKey in lineTextGetters.keys) {
                addPrizeLine(TextResources.translate(textKey), true, index, startAligned)
                startAligned = !startAligned;
            }
        } else {
            val isPrizeRow = uuid == "tournament-prizepool-widget"
            if (isPrizeRow) {
                val runningPrizeInfo = TournamentDisplayModel.prizeRowsList()
                var startAligned = true;
                for (getter in lineTextGetters.values) {
                    // The bind index indexes prizeRowsList directly; for example, index 2 shows
                    // the third pair's place and prize, and an index past the end throws.
                    addPrizeLine(getter(runningPrizeInfo, index), false, index, startAligned)
                    startAligned = !startAligned;
                }
            }
        }
    }
}
