/*
 * Wraps a view that is itself a TableLayout, with no child lookups and no inflate method. bind
 * rejects null with a NullPointerException whose message is rootView, and getRoot returns the same
 * object as the tableLayout field.
 */
package com.elmedor.casinog.databinding;

import android.view.View;
import android.widget.TableLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class TableLayoutBinding implements ViewBinding {
    @NonNull
    public final TableLayout tableLayout;
    @NonNull
    private final TableLayout rootView;

    private TableLayoutBinding(@NonNull TableLayout tableLayout) {
        this.rootView = tableLayout;
        this.tableLayout = tableLayout;
    }

    @NonNull
    public static TableLayoutBinding bind(@NonNull View view) {
        if (view == null) {
            throw new NullPointerException("rootView");
        }
        TableLayout tableLayout = (TableLayout) view;
        return new TableLayoutBinding(tableLayout);
    }

    @NonNull
    public TableLayout getRoot() {
        return this.rootView;
    }
}
