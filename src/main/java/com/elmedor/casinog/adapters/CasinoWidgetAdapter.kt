/*
 * Shows a JSON array of widgets, creating each view holder through WidgetViewFactory from the
 * widget's "uuid" and "style". Each distinct (uuid, style) pair is registered in types, and its
 * index is used as the view type. So onCreateViewHolder works only after getItemViewType has
 * registered that index. updateItems diffs the old array against the new one, dispatches the
 * changes, then stores the new array.
 */
package com.elmedor.casinog.adapters

import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import com.google.gson.JsonArray
import com.elmedor.auth.JsonUtils
import com.elmedor.casinog.views.WidgetViewFactory
import com.elmedor.casinog.views.viewholders.CasinoBaseViewHolder

open class CasinoWidgetAdapter(private val fragment: Fragment) : RecyclerView.Adapter<CasinoBaseViewHolder>() {

    /**
     * Only grows: a pair stays registered after its widgets leave the list, so view-type indexes
     * stay stable.
     */
    private val types = ArrayList<Type>()
    private var items = JsonArray(0)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CasinoBaseViewHolder {
        val type = types[viewType]
        return WidgetViewFactory.selectViewHolder(type.uuid, type.style, parent, fragment)
    }

    fun updateItems(newItems: JsonArray) {
        val diffResult = DiffUtil.calculateDiff(object : DiffUtil.Callback() {
            override fun getOldListSize() = items.size()

            override fun getNewListSize() = newItems.size()

            // Identity is full JSON equality, so a widget whose content changes is reported as a
            // removal plus an insertion, not an in-place change.
            override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
                return areContentsTheSame(oldItemPosition, newItemPosition)
            }

            override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
                val old = items[oldItemPosition]
                val item = newItems[newItemPosition]
                // A "tournament-buyin-widget" entry never matches, so it is replaced on every
                // update.
                if (JsonUtils.getString(item, "uuid") == "tournament-buyin-widget") {
                    return false
                }
                return old == item
            }
        })

        diffResult.dispatchUpdatesTo(this)
        items = newItems
    }

    override fun getItemViewType(position: Int): Int {
        val item = items[position]
        // A missing uuid or style becomes an empty string, so such items still share one view
        // type.
        val uuid = JsonUtils.getString(item, "uuid") ?: ""
        val style = JsonUtils.getString(item, "style") ?: ""

        val type = Type(uuid, style)
        if (!types.contains(type)) {
            types.add(type)
        }
        return types.indexOf(type)
    }

    override fun getItemCount() = items.size()

    override fun onBindViewHolder(holder: CasinoBaseViewHolder, position: Int) {
        holder.bindData(JsonUtils.asObject(items[position]), position)
    }

    data class Type(val uuid: String, val style: String)
}
