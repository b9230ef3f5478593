/*
 * Lays out nullable search results in a grid of spanCount columns, grouped into sections keyed by
 * category id or by the variant's first classification, as keyType chooses. rebuildCounts tallies
 * each section in first-seen order and, when grouped, counts the empty slots that pad each
 * section's last row. padItems then appends that many nulls. getItem, getItemViewType, getItemId
 * and getHeaderId all walk the same layout, each section's real slots followed by its padding
 * slots, to map an adapter position back to an item. Call setItems, then rebuildCounts, then
 * padItems. Running rebuildCounts after padding would count the appended nulls as a null-key
 * section.
 */
package com.elmedor.casinog.adapters

import androidx.recyclerview.widget.RecyclerView
import com.elmedor.auth.MfLobbyService
import com.elmedor.casinog.models.CasinoSearchResult

abstract class SearchResultAdapter2<VH : RecyclerView.ViewHolder, HVH : RecyclerView.ViewHolder>(
    @JvmField protected var items: MutableList<CasinoSearchResult?> = mutableListOf(),
    private val keyType: LobbyCategoryIdType,
    protected val spanCount: Int,
    private val grouped: Boolean
) : RecyclerView.Adapter<VH>(),
    BindableAdapter<HVH> {

    /**
     * Items per section key, in the order the keys first appear in items.
     */
    @JvmField
    val sectionCounts = LinkedHashMap<String?, Int>()
    /**
     * Padding slots per key. It stays empty when not grouped.
     */
    private val extraCounts = LinkedHashMap<String?, Int>()
    /**
     * Appending null lets a null section key resolve to a real index in getHeaderId instead of -1.
     */
    private val stableKeys = MfLobbyService.getInstance().getFreeSpinGameKeys().apply {
        add(null)
    }

    init {
        setHasStableIds(true)
    }

    /**
     * In grouped mode it walks each section's real slots and then its padding slots until it
     * passes position, so a padding position resolves to the last real item of its section. With
     * sections A:4 and B:2 at spanCount 3 (padding A:2, B:1), position 5 ends with
     * originalCursorPosition 3 and position 6 ends with 4. The result is right only when items of
     * one key sit together in items, in the same order as sectionCounts.
     */
    fun getItem(position: Int) = if (!grouped) {
        items[position]
    } else {
        val counts = sectionCounts.values.toList()
        val extraCounts = extraCounts.values.toList()
        var wrapperCount = 0
        var originalCursorPosition = -1
        counts.forEachIndexed { index, total ->
            var remainingCount = total
            var extraCount = extraCounts[index]
            while (remainingCount > 0 && wrapperCount <= position) {
                remainingCount -= 1
                wrapperCount += 1
                originalCursorPosition += 1
            }
            while (extraCount > 0 && wrapperCount <= position) {
                extraCount -= 1
                wrapperCount += 1
            }
        }
        items[originalCursorPosition]
    }


    abstract fun getBaseViewType(position: Int): Int

    override fun getItemId(position: Int): Long {
        val entry = getItem(position)
        return if (hasStableIds()) {
            // Combines section, item hash and column into one id
            val headerId = getHeaderId(position) * 1_000_000_000_000_000L
            val itemId = (entry?.hashCode() ?: 0) * 1_000_000L
            // Padding positions share their section's last item, so the column term keeps their
            // ids apart. In the example above, positions 4 and 5 get 1 and 2.
            val posId = if (getItemViewType(position) == 0) position % spanCount else 0
            headerId + itemId + posId
        } else {
            RecyclerView.NO_ID
        }
    }

    /**
     * Uses the same walk as getItem. A real slot takes getBaseViewType of the adapter position,
     * and a padding slot or a position past the end gives 0.
     */
    override fun getItemViewType(position: Int): Int {
        if (!grouped) {
            return getBaseViewType(position)
        }
        var type = 0

        val sections = ArrayList(sectionCounts.values)
        val extras = ArrayList(extraCounts.values)
        val sectionSize = sections.size
        var pos = position

        for (index in 0 until sectionSize) {
            var numberOfInnerItems = sections[index]
            var extraItems = extras[index]
            while (numberOfInnerItems > 0) {
                numberOfInnerItems--
                if (pos == 0) {
                    type = getBaseViewType(position)
                }
                pos--
            }
            while (extraItems > 0) {
                extraItems--
                if (pos == 0) {
                    type = 0
                }
                pos--
            }
        }
        return type
    }

    override fun getHeaderId(position: Int): Long {
        val entry = getItem(position)
        return if (entry != null) {
            // The header key depends on keyType, matching the key rebuildCounts groups by.
            val key = when (keyType) {
                LobbyCategoryIdType.CATEGORY_ID -> entry.categoryId
                LobbyCategoryIdType.GTYPE_CATEGORY_ID -> entry.variant.firstClassification
            }
            stableKeys.indexOf(key).toLong()
        } else {
            RecyclerView.NO_ID
        }
    }

    fun rebuildCounts() {
        sectionCounts.clear()
        extraCounts.clear()
        items.forEach {
            val key = when (keyType) {
                LobbyCategoryIdType.CATEGORY_ID -> it?.categoryId
                LobbyCategoryIdType.GTYPE_CATEGORY_ID -> it?.variant?.firstClassification
            }
            // With spanCount 3, a fourth item under one key gives count 4 and extraSpace 2, and a
            // sixth gives 0. Each item overwrites its key's entry, so the final value fits the
            // section's full count.
            val count = sectionCounts.getOrElse(key) { 0 } + 1
            val extraSpace =
                if (count % spanCount == 0) 0 else spanCount - (count % spanCount)
            sectionCounts[key] = count
            if (grouped) {
                extraCounts[key] = extraSpace
            }
        }
    }

    /**
     * Reads extraCounts, so it must follow rebuildCounts. Each call appends the nulls again.
     */
    fun padItems() {
        val extraSpaceCount = if (grouped) extraCounts.values.sum() else 0
        repeat(extraSpaceCount) {
            items.add(null)
        }
    }

    /**
     * Stores the given list itself, so padItems adds nulls to the caller's list. Counts are not
     * rebuilt here.
     */
    fun setItems(items: MutableList<CasinoSearchResult?>) {
        this.items = items
    }
}
