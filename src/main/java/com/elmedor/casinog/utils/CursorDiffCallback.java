/*
 * Adapts two database cursors, either of which may be null, to DiffUtil so a RecyclerView list can
 * compute changes between an old and a new result set. DiffUtil reads both list sizes, then
 * compares rows by position. Each comparison moves both cursors to the requested rows and hands
 * the column checks to the supplied comparator. Diffing leaves the cursors at whatever rows were
 * compared last, so callers should not rely on cursor position afterwards.
 */
package com.elmedor.casinog.utils;

import android.database.Cursor;

import androidx.recyclerview.widget.DiffUtil;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class CursorDiffCallback extends DiffUtil.Callback {
    @NotNull
    private final CursorComparator comparator;
    @Nullable
    private final Cursor newCursor;
    @Nullable
    private final Cursor oldCursor;

    /**
     * itemsMatch decides whether two rows are the same entry; contentsMatch decides whether a
     * matching entry changed. Both receive cursors already moved to the rows being compared.
     */
    public interface CursorComparator {
        boolean contentsMatch(@NotNull Cursor oldCursor, @NotNull Cursor newCursor);

        boolean itemsMatch(@NotNull Cursor oldCursor, @NotNull Cursor newCursor);
    }

    public CursorDiffCallback(@Nullable Cursor oldCursor, @Nullable Cursor newCursor, @NotNull CursorComparator comparator) {
        this.oldCursor = oldCursor;
        this.newCursor = newCursor;
        this.comparator = comparator;
    }

    @Override
    public boolean areContentsTheSame(int oldItemPosition, int newItemPosition) {
        Cursor cursor = this.oldCursor;
        if (cursor != null) {
            Cursor cursor2 = this.newCursor;
            // Returns false when the new cursor is null or either position is out of range,
            // because moveToPosition then returns false; the row counts as changed.
            return (cursor2 == null || !cursor.moveToPosition(oldItemPosition) || !cursor2.moveToPosition(newItemPosition) || !this.comparator.contentsMatch(cursor, cursor2)) ? false : true;
        }
        return false;
    }

    @Override
    public boolean areItemsTheSame(int oldItemPosition, int newItemPosition) {
        Cursor cursor = this.oldCursor;
        if (cursor != null) {
            Cursor cursor2 = this.newCursor;
            return (cursor2 == null || !cursor.moveToPosition(oldItemPosition) || !cursor2.moveToPosition(newItemPosition) || !this.comparator.itemsMatch(cursor, cursor2)) ? false : true;
        }
        // Reached only when the old cursor is null, so the result is true just when the new cursor
        // is also null.
        return this.oldCursor == null && this.newCursor == null;
    }

    @Override
    public int getNewListSize() {
        Cursor cursor = this.newCursor;
        // A null cursor counts as an empty list, so diffing null against a five-row cursor reports
        // five insertions.
        if (cursor == null) {
            return 0;
        }
        return cursor.getCount();
    }

    @Override
    public int getOldListSize() {
        Cursor cursor = this.oldCursor;
        if (cursor == null) {
            return 0;
        }
        return cursor.getCount();
    }
}
