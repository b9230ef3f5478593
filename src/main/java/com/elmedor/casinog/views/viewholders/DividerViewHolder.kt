package com.elmedor.casinog.views.viewholders

import android.view.View
import android.widget.TextView
import com.google.gson.JsonObject
import com.elmedor.auth.JsonUtils
import uspa.elmedor.casino.R

/**
 * Divider widget: a titled divider when the widget has a non-blank "title", a plain line
 * otherwise. WidgetViewFactory also falls back to it for unknown widget styles.
 */
class DividerViewHolder(view: View, key: String?) : CasinoBaseViewHolder(view, key) {
    private val line: View? = view.findViewById(R.id.line)
    private val titleView: TextView? = view.findViewById(R.id.title)

    override fun bindData(data: JsonObject, index: Int) {
        super.bindData(data, index)
        val title = JsonUtils.getString(data, "title")
        if (title.isNullOrBlank()) {
            titleView?.visibility = View.GONE
            line?.visibility = View.VISIBLE
        } else {
            titleView?.text = title
            titleView?.visibility = View.VISIBLE
            line?.visibility = View.GONE
        }
    }
}
