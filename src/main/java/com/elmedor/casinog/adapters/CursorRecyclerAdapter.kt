/*
 * Keeps a RecyclerView in step with a Cursor. swapCursor moves the data-set observer to the new
 * cursor, then picks one of three updates: notify only the rows listed in the cursor extras, run a
 * DiffUtil pass when a subclass supplies a comparator, or refresh everything. Stable ids survive
 * diffs through itemIds. Binding goes through bindPosition, which moves the shared cursor before
 * handing it to the subclass's bindRow.
 */
package com.elmedor.casinog.adapters

import android.database.Cursor
import android.database.DataSetObserver
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import com.elmedor.casinog.utils.CursorDiffCallback
import com.elmedor.auth.MfLobbyService
import java.util.concurrent.atomic.AtomicLong

/**
 * RecyclerView adapter that renders a Cursor. See [android.widget.CursorAdapter] for a similar adapter.
 * Subclasses bind the rows by overriding the [bindRow] method.
 */
abstract class CursorRecyclerAdapter<VH : RecyclerView.ViewHolder>(private var cursor: Cursor?) : RecyclerView.Adapter<VH>() {
    companion object CursorAdapterCompanion {
    }

    private var limitEnabled = false
    private var lastRevision: Long = 0
    private var rowLimit: Int = -1

    /**
     * onChanged always marks the data valid, but onInvalidated only hides the rows while the
     * adapter holds no cursor.
     */
    private val cursorObserver: DataSetObserver = object : DataSetObserver() {
        override fun onChanged() {
            dataValid = true
            notifyDataSetChanged()
        }

        override fun onInvalidated() {
            if (cursor == null) {
                dataValid = false
                notifyDataSetChanged()
            }
        }
    }

    private val idGenerator = AtomicLong()
    private var itemIds = emptyArray<Long>()
    private var dataValid: Boolean = cursor != null

    /**
     * Reads the old itemIds, so it must run before they are replaced. For example, with old rows
     * A,B having ids [5,6] and new rows A,C, row 0 maps to old 0 and keeps 5, while C has no old
     * position and takes the next counter value.
     */
    private fun computeItemIds(cursor: Cursor?, diff: DiffUtil.DiffResult): Array<Long> {
        val size = cursor?.count ?: 0
        val ids = Array(size, { _ -> -1L })

        for (i in 0 until size) {
            val newCursorPosition = diff.convertNewPositionToOld(i)
            if (newCursorPosition != RecyclerView.NO_POSITION) {
                ids[i] = itemIds[newCursorPosition]
            } else {
                ids[i] = idGenerator.incrementAndGet()
            }
        }

        return ids
    }

    private fun bindPosition(holder: VH, position: Int, payloaded: Boolean) {
        // Nothing is bound when the data is invalid or the position is out of the cursor's range,
        // so the holder keeps its old content.
        if (dataValid && cursor?.moveToPosition(position) == true) {
            bindRow(holder, position, cursor!!, payloaded)
        }
    }

    // Returns the cursor moved to the position, or null
    fun getCursorAt(position: Int): Cursor? {
        if (cursor == null) return null
        if (!dataValid) return null
        if (!cursor!!.moveToPosition(position)) return null

        return cursor
    }

    open fun swapCursor(cursor: Cursor?) {
        if (cursor === this.cursor) {
            return
        }

        val oldCursor = this.cursor

        this.cursor = cursor
        // The old cursor is only detached from the observer here, never closed.
        oldCursor?.unregisterDataSetObserver(cursorObserver)

        if (cursor != null) {
            cursor.registerDataSetObserver(cursorObserver)
        }

        this.dataValid = cursor != null

        val cursorExtras = cursor?.extras
        // A missing extras bundle or key gives revision 0, and a lastRevision of 0 disables both
        // shortcuts below.
        val revision = cursorExtras?.getLong("revision", 0) ?: 0L

        // skip if the revision and the row count are unchanged
        if (lastRevision != 0L && lastRevision == revision && cursor?.count == oldCursor?.count) {
            return
        }

        // a single revision step with the same row count only changed some rows
        var updated = lastRevision != 0L && revision - lastRevision == 1L && cursor?.count == oldCursor?.count && cursorExtras != null
        // For example, lastRevision 4 and revision 5 with 20 rows in both cursors counts as an
        // update if the extras are present.
        if (updated) {
            // notify rows with changed properties
            val updatedRows = cursorExtras?.getIntegerArrayList("lastUpdate")
            if (updatedRows != null) {
                for (row in updatedRows) {
                    // The true payload reaches the payload overload of onBindViewHolder, which
                    // binds with payloaded set.
                    notifyItemChanged(row, true)
                }
            } else {
                // Without a lastUpdate list, the code falls back to a full diff or refresh.
                updated = false
            }
        }

        if (!updated) {
            val diffCallback = createDiffCallback(oldCursor, cursor)
            if (diffCallback != null) {
                val diffResult = DiffUtil.calculateDiff(CursorDiffCallback(oldCursor, cursor, diffCallback))
                // The ids must match the new positions before the diff is dispatched.
                itemIds = computeItemIds(cursor, diffResult)
                diffResult.dispatchUpdatesTo(this)
            } else {
                notifyDataSetChanged()
            }
        }

        lastRevision = revision
    }

    override fun getItemCount(): Int {
        if (!dataValid) return 0
        if (cursor == null) return 0
        // The row cap applies only when both this adapter's flag and the lobby service setting are
        // on.
        return if (limitEnabled && MfLobbyService.getInstance().isRowLimitEnabled()) {
            minOf(cursor!!.count, rowLimit)
        } else {
            cursor!!.count
        }
    }

    override fun onBindViewHolder(holder: VH, position: Int) {
        bindPosition(holder, position, false)
    }

    override fun onBindViewHolder(holder: VH, position: Int, payloads: MutableList<Any>) {
        // Any non-empty payload, such as the true sent by swapCursor, marks a soft update.
        val isSoftUpdate = payloads.isNotEmpty()
        bindPosition(holder, position, isSoftUpdate)
    }

    /**
     * Returning null makes every non-incremental swap call notifyDataSetChanged instead of
     * diffing.
     */
    protected open fun createDiffCallback(oldCursor: Cursor?, newCursor: Cursor?): CursorDiffCallback.CursorComparator? {
        return null
    }

    protected fun getItemIds(): Array<Long> {
        return itemIds
    }

    protected fun isDataValid(): Boolean {
        return dataValid
    }

    protected abstract fun bindRow(holder: VH, position: Int, cursor: Cursor, payloaded: Boolean)
}
