package com.elmedor.casinog.views.viewholders

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.google.gson.JsonObject
import com.elmedor.casinog.models.LobbyItem
import com.elmedor.casinog.models.lobby.WidgetModel
import com.elmedor.casinog.views.StyleBinder
import com.elmedor.auth.StyleManager2

abstract class CasinoBaseViewHolder(
    view: View,
    key: String?,
    styleAsView: Boolean = true,

    ) : RecyclerView.ViewHolder(view) {

    /**
     * The style is resolved from key once, at construction. styleAsView chooses between styleView
     * and applyStyle for the root view.
     */
    init {
        val style = StyleManager2.getStyleJson(key)

        if (styleAsView)
            StyleBinder.styleView(view, style)
        else
            StyleBinder.applyStyle(view, style)
    }

    /**
     * All hooks default to no-ops or null, so subclasses override only what they need.
     */
    open fun getAnalyticsCategory(): String? = null

    open fun bindData(data: JsonObject, index: Int) {}
    open fun bindWidget(widget: WidgetModel, index: Int) {}
    open fun bindLobbyItem(lobbyItem: LobbyItem){}

    /**
     * The inheriting ViewHolder should reset whatever data it may be holding onto.
     */
    open fun onReset() {}

    /**
     * Indicates the Visibility of the ViewHolder.
     */
    open fun onVisibilityChanged(visible: Boolean) {}

    /**
     * Called when the ViewHolder is recycled.
     */
    open fun onRecycled() {}

    open fun getScreenName(): String? = null
}
