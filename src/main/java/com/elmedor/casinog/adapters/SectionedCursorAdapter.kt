/*
 * Shows cursor rows in a grid of columns, grouped into sections by the string in columnName.
 * swapCursor counts rows per section and, when grouped, the empty slots that round each section up
 * to full rows. It then hands the base adapter a SectionCursorWrapper whose count includes those
 * slots. The wrapper's moveToPosition, getItemViewType and getItemId all walk the same layout,
 * each section's rows followed by its padding, to turn an adapter position into a row. Sections
 * are counted in the order their keys first appear, so rows of one key are expected to sit
 * together in the cursor.
 */
package com.elmedor.casinog.adapters

import android.database.Cursor
import android.database.CursorWrapper
import androidx.recyclerview.widget.RecyclerView
import com.elmedor.auth.MfLobbyService
import com.elmedor.casinog.utils.CursorUtils

abstract class SectionedCursorAdapter<VH : RecyclerView.ViewHolder, HVH : RecyclerView.ViewHolder>(
    cursor: Cursor?,
    private val columns: Int,
    private val columnName: String,
    private val grouped: Boolean
) : CursorRecyclerAdapter<VH>(cursor), BindableAdapter<HVH> {

    /**
     * Appending null lets a null key find an index instead of -1.
     */
    private val stableKeys = MfLobbyService.getInstance().getFreeSpinGameKeys().apply {
        add(null)
    }

    @JvmField
    val sectionCounts = LinkedHashMap<String?, Int>()
    private val extraCounts = LinkedHashMap<String?, Int>()

    init {
        setHasStableIds(true)
    }

    fun columnCount(): Int = columns

    /**
     * Rewinds to before the first row so every row is counted, and leaves the cursor past the last
     * row. With 3 columns, a section of 5 rows gets 1 padding slot.
     */
    private fun buildSectionCounts(cursor: Cursor) {
        cursor.moveToPosition(-1)
        sectionCounts.clear()
        extraCounts.clear()
        while (cursor.moveToNext()) {
            val key = getSectionKey(cursor)
            val count = sectionCounts.getOrElse(key) { 0 } + 1
            val extraSpace = if (count % columns == 0) 0 else columns - (count % columns)
            sectionCounts[key] = count
            if (grouped) extraCounts[key] = extraSpace
        }
    }

    /**
     * Counts are rebuilt before wrapping because the wrapper's count and its position mapping both
     * read them.
     */
    override fun swapCursor(cursor: Cursor?) {
        var wrapper: SectionCursorWrapper? = null
        if (cursor != null) {
            buildSectionCounts(cursor)
            val extraSpaceCount = if (grouped) extraCounts.values.sum() else 0
            val wrappedCount = cursor.count + extraSpaceCount
            wrapper = SectionCursorWrapper(cursor, wrappedCount, this)
        }
        super.swapCursor(wrapper)
    }

    /**
     * Only moveToPosition is remapped. CursorWrapper passes other moves, such as moveToNext,
     * straight to the wrapped cursor.
     */
    class SectionCursorWrapper(
        cursor: Cursor,
        private val count: Int,
        private val adapter: SectionedCursorAdapter<*, *>
    ) : CursorWrapper(cursor) {

        /**
         * A padding position lands on the last row of its section, and position -1 stays at -1.
         * With sections of 2 and 3 rows and 3 columns (padding 1 and 0), position 2 maps to row 1
         * and position 3 maps to row 2.
         */
        override fun moveToPosition(position: Int): Boolean {
            if (!adapter.grouped) {
                return super.moveToPosition(position)
            }
            val counts = adapter.sectionCounts.values.toList()
            val extraCounts = adapter.extraCounts.values.toList()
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
            return super.moveToPosition(originalCursorPosition)
        }

        override fun getCount(): Int = count
    }

    /**
     * Needs an _id column, because getColumnIndexOrThrow throws when it is missing. The column
     * term separates padding positions that resolve to the same row.
     */
    override fun getItemId(position: Int): Long {
        val cursor = getCursorAt(position)
        return if (hasStableIds() && isDataValid() && cursor != null) {
            // Combines section, row id and column into one id
            val headerId = getHeaderId(position) * 1_000_000_000_000_000L
            val itemId = cursor.getLong(cursor.getColumnIndexOrThrow("_id")) * 1_000_000L
            val posId = if (getItemViewType(position) == 0) position % columns else 0
            headerId + itemId + posId
        } else {
            RecyclerView.NO_ID
        }
    }

    abstract fun getBaseViewType(position: Int): Int

    /**
     * Same walk as moveToPosition. A real slot takes getBaseViewType of the adapter position, and
     * a padding slot or a position past the end gives 0.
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

    /**
     * A key missing from stableKeys gives -1.
     */
    override fun getHeaderId(position: Int): Long {
        val cursor = getCursorAt(position)
        return if (cursor != null) stableKeys.indexOf(getSectionKey(cursor)).toLong() else RecyclerView.NO_ID
    }

    /**
     * The key read here drives both the section counts and getHeaderId, so an override changes
     * both together.
     */
    open fun getSectionKey(cursor: Cursor): String {
        val index = CursorUtils.getColumnIndex(cursor, columnName)
        return cursor.getString(index)
    }
}
