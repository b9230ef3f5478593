/*
 * Binds one time-slot row. inflate builds the row, and the constructor looks up its image, title,
 * description and time views by id, once. Callers then fill those views through the public fields.
 */
package com.evdedex.lpappointmentscheduler.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import uspa.elmedor.casino.R;

/**
 * Binding of layout apdsch_item_appointment_slot: one time slot row.
 */
public final class ItemAppointmentSlotBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ImageView imageView;

    @NonNull
    public final TextView title;

    @NonNull
    public final TextView description;

    @NonNull
    public final TextView textViewTime;

    private ItemAppointmentSlotBinding(@NonNull ConstraintLayout rootView) {
        this.rootView = rootView;
        this.imageView = rootView.findViewById(R.id.imageView);
        this.title = rootView.findViewById(R.id.title);
        this.description = rootView.findViewById(R.id.description);
        this.textViewTime = rootView.findViewById(R.id.textViewTime);
    }

    @NonNull
    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemAppointmentSlotBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating without attaching lets the parent size the row. When attachToParent is true
        // the row is added right after, so the parent must then be non-null.
        View root = inflater.inflate(R.layout.apdsch_item_appointment_slot, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // This cast requires the layout's root element to be a ConstraintLayout.
        return new ItemAppointmentSlotBinding((ConstraintLayout) root);
    }
}
