/*
 * Binds an inflated maintenance view tree to typed fields through bind, the only factory in this
 * class. Three children must be present under the root: maintenance_group, maintenance_image and
 * maintenance_msg. The root FrameLayout is exposed both as rootContainer and through getRoot.
 */
package com.elmedor.casinog.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import uspa.elmedor.casino.R;

public final class MaintenanceBinding implements ViewBinding {
    @NonNull
    public final RelativeLayout maintenanceGroup;
    @NonNull
    public final AppCompatImageView maintenanceImage;
    @NonNull
    public final TextView maintenanceMsg;
    @NonNull
    public final FrameLayout rootContainer;
    /**
     * This holds the same FrameLayout as rootContainer; bind casts rootView once for each of the
     * two arguments.
     */
    @NonNull
    private final FrameLayout rootView;

    private MaintenanceBinding(@NonNull FrameLayout rootView, @NonNull RelativeLayout maintenanceGroup, @NonNull AppCompatImageView maintenanceImage, @NonNull TextView maintenanceMsg, @NonNull FrameLayout rootContainer) {
        this.rootView = rootView;
        this.maintenanceGroup = maintenanceGroup;
        this.maintenanceImage = maintenanceImage;
        this.maintenanceMsg = maintenanceMsg;
        this.rootContainer = rootContainer;
    }

    @NonNull
    public static MaintenanceBinding bind(@NonNull View rootView) {
        // id tracks the current lookup. If maintenance_image is missing, id is left at
        // R.id.maintenance_image and the exception reports that name.
        int id = R.id.maintenance_group;
        RelativeLayout maintenanceGroup = ViewBindings.findChildViewById(rootView, R.id.maintenance_group);
        if (maintenanceGroup != null) {
            id = R.id.maintenance_image;
            AppCompatImageView maintenanceImage = ViewBindings.findChildViewById(rootView, R.id.maintenance_image);
            if (maintenanceImage != null) {
                id = R.id.maintenance_msg;
                TextView maintenanceMsg = ViewBindings.findChildViewById(rootView, R.id.maintenance_msg);
                if (maintenanceMsg != null) {
                    // The cast comes only after all three children are found. A missing child
                    // therefore ends in NullPointerException before the cast, while a root that is
                    // not a FrameLayout gives ClassCastException.
                    FrameLayout rootContainer = (FrameLayout) rootView;
                    return new MaintenanceBinding((FrameLayout) rootView, maintenanceGroup, maintenanceImage, maintenanceMsg, rootContainer);
                }
            }
        }
        String resourceName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @NonNull
    @Override
    public FrameLayout getRoot() {
        return this.rootView;
    }
}
