/*
 * Base RecyclerView holder for lobby items. Work is done only when a different item is bound:
 * every child is hidden, the item's named style is looked up, an app version line may be added,
 * the view is styled, and then bindContent is called.
 */
package com.elmedor.casinog.views.viewholders

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.google.gson.JsonObject
import com.elmedor.casinog.models.LobbyItem
import com.elmedor.casinog.utils.VersionInfo
import com.elmedor.casinog.views.StyleBinder
import com.elmedor.auth.JsonUtils
import com.elmedor.auth.StyleManager2
import uspa.elmedor.casino.R

abstract class LobbyItemViewHolder(view: View) : RecyclerView.ViewHolder(view) {

    lateinit var item: LobbyItem

    fun bind(item: LobbyItem, fragment: Fragment?) {
        // The isInitialized check avoids reading the lateinit field before the first bind.
        // Rebinding an equal item does nothing.
        if (!this::item.isInitialized || item != this.item) {
            this.item = item
            hideChildViews()

            val style = StyleManager2.getInstance().getStyle(this.item.style)
            val styleJ = JsonUtils.asObject(style)

            // This must come before styleView so that the appVersion entry added here is part of
            // the applied style.
            applyAppVersion(this.item, styleJ)

            StyleBinder.styleView(itemView, styleJ)
            bindContent(fragment)
        }
    }

    private fun applyAppVersion(item: LobbyItem, obj: JsonObject) {
        if (item.hasVersion) {
            var view = itemView.findViewById<TextView?>(R.id.appVersion)

            if (view == null) {
                // With attachToRoot true, inflate returns itemView, so the search starts from the
                // item view. Later binds find this view instead of inflating it again.
                view = LayoutInflater.from(itemView.context).inflate(R.layout.app_version, itemView as ViewGroup, true)
                    .findViewById<TextView?>(R.id.appVersion)
            } else {
                view.visibility = View.VISIBLE
            }

            view?.text = VersionInfo.getVersionString()

            // A style's own appVersion entry is kept; the default version font is used only when
            // the style has none.
            if (!obj.has("appVersion")) {
                obj.add("appVersion", StyleManager2.getInstance().getStyle("default-version-font"))
            }
        }
    }

    private fun hideChildViews() {
        (itemView as? ViewGroup)?.let { container ->
            val childCount = container.childCount
            (0 until childCount).forEach { i ->
                container.getChildAt(i).visibility = View.GONE
            }
        }
    }

    /**
     * This runs after every child has been hidden, so implementations must make visible the views
     * they use.
     */
    abstract fun bindContent(fragment: Fragment?)

    open fun onBound() {}
    open fun onUnbound() {}

    open fun onFragmentAttached(fragment: Fragment?) {}

}
