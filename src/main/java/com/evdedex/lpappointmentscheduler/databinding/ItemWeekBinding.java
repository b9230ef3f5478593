package com.evdedex.lpappointmentscheduler.databinding;

import android.view.LayoutInflater;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import uspa.elmedor.casino.R;

/**
 * Binding of layout apdsch_item_week: the row of a week's seven date views, which is the root.
 */
public final class ItemWeekBinding implements ViewBinding {
    @NonNull
    public final LinearLayout dateList;

    private ItemWeekBinding(@NonNull LinearLayout dateList) {
        this.dateList = dateList;
    }

    @NonNull
    @Override
    public LinearLayout getRoot() {
        return dateList;
    }

    @NonNull
    public static ItemWeekBinding inflate(@NonNull LayoutInflater inflater) {
        return new ItemWeekBinding((LinearLayout) inflater.inflate(R.layout.apdsch_item_week, null, false));
    }
}
