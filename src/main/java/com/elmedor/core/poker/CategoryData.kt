package com.elmedor.core.poker

import com.elmedor.mppoker.ListProvider

/**
 * Poker-specific typed wrapper around a MPPoker ListProvider.ItemListInfo.
 */
class CategoryData(private val listInfo: ListProvider.ItemListInfo) {
    /**
     * Equality and hash rest only on listInfo, so wrappers of equal infos compare equal.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is CategoryData) return false

        if (listInfo != other.listInfo) return false

        return true
    }

    override fun hashCode(): Int {
        return listInfo.hashCode()
    }

    override fun toString(): String {
        return "MfPokerCategoryData(listInfo=$listInfo)"
    }
}
