/*
 * The date layout's root is itself the day's text view. So this binding keeps only that view,
 * needs no id lookup, and getRoot returns the same view.
 */
package com.evdedex.lpappointmentscheduler.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

import uspa.elmedor.casino.R;

/**
 * Binding of layout apdsch_item_date: the day number, which is the root.
 */
public final class ItemDateBinding implements ViewBinding {
    @NonNull
    public final AppCompatTextView dateText;

    private ItemDateBinding(@NonNull AppCompatTextView dateText) {
        this.dateText = dateText;
    }

    @NonNull
    @Override
    public AppCompatTextView getRoot() {
        return dateText;
    }

    @NonNull
    public static ItemDateBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.apdsch_item_date, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // This cast requires the root element to be an AppCompatTextView. A true attachToParent
        // with a null parent fails at addView.
        return new ItemDateBinding((AppCompatTextView) root);
    }
}
