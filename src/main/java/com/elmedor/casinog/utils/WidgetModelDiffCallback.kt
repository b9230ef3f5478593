/*
 * Lets DiffUtil compare two nullable lists of WidgetModel, treating a null list as empty.
 */
package com.elmedor.casinog.utils

import androidx.recyclerview.widget.DiffUtil
import com.elmedor.casinog.models.lobby.WidgetModel
import java.util.ArrayList

class WidgetModelDiffCallback(private val oldList: ArrayList<WidgetModel>?,
                              private val newList: ArrayList<WidgetModel>?) : DiffUtil.Callback() {
    override fun getOldListSize(): Int = oldList?.size ?: 0
    override fun getNewListSize(): Int = newList?.size ?: 0

    override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
        // Both checks use WidgetModel's equals. A pair that isn't equal is therefore reported as a
        // removal plus an insertion, never as a change.
        return oldList?.get(oldItemPosition) == newList?.get(newItemPosition)
    }

    override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
        return oldList?.get(oldItemPosition) == newList?.get(newItemPosition)
    }
}
