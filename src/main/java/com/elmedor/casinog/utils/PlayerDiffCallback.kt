/*
 * Tells RecyclerView's DiffUtil how two snapshots of tournament players differ: a player is the
 * same item when names match, and DiffUtil then calls areContentsTheSame only for those pairs to
 * decide whether a row needs rebinding. Both lists are held as passed in, so they must not change
 * while the diff runs.
 */
package com.elmedor.casinog.utils

import androidx.recyclerview.widget.DiffUtil

import com.elmedor.mppoker.TournamentProvider

class PlayerDiffCallback(
        private val oldList: List<TournamentProvider.Player>,
        private val newList: List<TournamentProvider.Player>
) : DiffUtil.Callback() {

    override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
        return oldList[oldItemPosition].name == newList[newItemPosition].name
    }

    override fun getOldListSize(): Int = oldList.size

    override fun getNewListSize(): Int = newList.size

    /**
     * Only rank, chipsOrPrize, countryCode, bounty and knockouts are compared.
     */
    override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
        return (
                (oldList[oldItemPosition].rank == newList[newItemPosition].rank) &&
                        (oldList[oldItemPosition].chipsOrPrize == newList[newItemPosition].chipsOrPrize) &&
                        (oldList[oldItemPosition].countryCode == newList[newItemPosition].countryCode) &&
                        (oldList[oldItemPosition].bounty == newList[newItemPosition].bounty) &&
                        (oldList[oldItemPosition].knockouts == newList[newItemPosition].knockouts)
                )
    }
}
