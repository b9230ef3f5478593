/*
 * Holds the views of the appointment scheduler screen. inflate builds the layout, and the private
 * constructor looks up each child once by its id. Callers then reach the views through the public
 * fields, and getRoot returns the LinearLayout root.
 */
package com.evdedex.lpappointmentscheduler.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.evdedex.lpappointmentscheduler.views.LPAppointmentWeekView;

import uspa.elmedor.casino.R;

/**
 * Binding of layout apdsch_fragment_appointment_scheduler: the scheduler screen.
 */
public final class FragmentAppointmentSchedulerBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageButton imageButtonClose;

    @NonNull
    public final TextView title;

    @NonNull
    public final TextView textViewYearHeader;

    @NonNull
    public final LPAppointmentWeekView dateView;

    @NonNull
    public final TextView textViewWeekDates;

    @NonNull
    public final RecyclerView recyclerviewTime;

    @NonNull
    public final Button buttonConfirm;

    /**
     * Each findViewById call searches only this root's subtree, so every field gets the view with
     * that id on this screen. The lookups run once, so a view added to the layout later is never
     * reached through these fields.
     */
    private FragmentAppointmentSchedulerBinding(@NonNull LinearLayout rootView) {
        this.rootView = rootView;
        this.imageButtonClose = rootView.findViewById(R.id.imageButtonClose);
        this.title = rootView.findViewById(R.id.title);
        this.textViewYearHeader = rootView.findViewById(R.id.textViewYearHeader);
        this.dateView = rootView.findViewById(R.id.dateView);
        this.textViewWeekDates = rootView.findViewById(R.id.textViewWeekDates);
        this.recyclerviewTime = rootView.findViewById(R.id.recyclerviewTime);
        this.buttonConfirm = rootView.findViewById(R.id.buttonConfirm);
    }

    @NonNull
    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentAppointmentSchedulerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is passed but not attached, so it only supplies layout params. The view is
        // added below, and only when attachToParent is true, so the parent must be non-null in
        // that case.
        View root = inflater.inflate(R.layout.apdsch_fragment_appointment_scheduler, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // This cast requires the layout's root element to be a LinearLayout; any other root type
        // throws ClassCastException.
        return new FragmentAppointmentSchedulerBinding((LinearLayout) root);
    }
}
