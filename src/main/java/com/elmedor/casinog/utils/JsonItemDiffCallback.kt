/*
 * Gives DiffUtil identity and content checks for two JSON arrays of item objects, and treats a
 * null array as empty. Identity compares a fixed set of fields plus the size of the detail array
 * and the visibility of each detail entry. Content compares the whole objects.
 */
package com.elmedor.casinog.utils

import androidx.recyclerview.widget.DiffUtil
import com.google.gson.JsonArray
import com.elmedor.auth.JsonUtils.asArray
import com.elmedor.auth.JsonUtils.asObject
import com.elmedor.auth.JsonUtils.asStringOr

class JsonItemDiffCallback(private val oldItems: JsonArray?, private val newItems: JsonArray?) : DiffUtil.Callback() {
    /**
     * A null array reports size 0, so DiffUtil never asks for a position in it.
     */
    override fun getOldListSize(): Int = oldItems?.size() ?: 0
    override fun getNewListSize(): Int = newItems?.size() ?: 0

    /**
     * Both JsonArrays hold item objects, which are compared by their fields.
     *
     * Checked fields: uuid, catId, visibility, data, orientation, footerSublicense,
     * size of detail and visibility of each detail entry
     * */
    override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
        val firstGroup = asObject(oldItems?.get(oldItemPosition))
        val secondGroup = asObject(newItems?.get(newItemPosition))
        if (asStringOr(firstGroup.get("uuid"), "") != asStringOr(secondGroup.get("uuid"), ""))
            return false
        if (asStringOr(firstGroup.get("catId"), "") != asStringOr(secondGroup.get("catId"), ""))
            return false
        if (asStringOr(firstGroup.get("visibility"), "") != asStringOr(secondGroup.get("visibility"), ""))
            return false
        // Gson's JsonObject equality is structural, so data and orientation must match member by
        // member.
        if (asObject(firstGroup.get("data")) != asObject(secondGroup.get("data")))
            return false
        if (asObject(firstGroup.get("orientation")) != asObject(secondGroup.get("orientation")))
            return false

        val detailOldArray = asArray(firstGroup["detail"])
        val detailNewArray = asArray(secondGroup["detail"])
        // This check must come before the loop. The loop reads detailNewArray at positions taken
        // from the old array, so a shorter new array would index out of range.
        if (detailOldArray.size() != detailNewArray.size()) {
            return false
        }
        if (asStringOr(firstGroup.get("footerSublicense"), "") != asStringOr(secondGroup.get("footerSublicense"), ""))
            return false

        // Entries are paired by position and only their visibility is checked. Any other change in
        // an entry is left to areContentsTheSame.
        for (i in 0 until detailOldArray.size()) {
            val itemOld = asObject(detailOldArray[i])
            val itemNew = asObject(detailNewArray[i])
            if (asStringOr(itemOld.get("visibility"), "") != asStringOr(itemNew.get("visibility"), ""))
                return false
        }
        return true
    }

    override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
        val firstGroup = asObject(oldItems?.get(oldItemPosition))
        val secondGroup = asObject(newItems?.get(newItemPosition))
        // Whole-object equality means any field difference, including ones the identity check
        // ignores, makes DiffUtil rebind the item.
        return firstGroup == secondGroup
    }
}
