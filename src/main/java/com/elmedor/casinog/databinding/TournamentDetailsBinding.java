/*
 * Binds the fragment_tournament_details layout: a FrameLayout root holding an included maintenance
 * section, a ConstraintLayout, a RecyclerView and a register button. inflate builds the tree and
 * passes it to bind. bind resolves the children in order and wraps the included section in its own
 * MaintenanceBinding. It returns a full binding or throws, naming the first missing id.
 */
package com.elmedor.casinog.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import uspa.elmedor.casino.R;

public final class TournamentDetailsBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;
    /**
     * A nested binding rather than a view; the included section's own views are reached through
     * it.
     */
    @NonNull
    public final MaintenanceBinding maintenanceInclude;
    @NonNull
    public final ConstraintLayout mainLayout;
    @NonNull
    public final FrameLayout frameContainer;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final Button registerButton;

    private TournamentDetailsBinding(@NonNull FrameLayout rootView, @NonNull MaintenanceBinding maintenanceInclude, @NonNull ConstraintLayout mainLayout, @NonNull FrameLayout frameContainer, @NonNull RecyclerView recyclerView, @NonNull Button registerButton) {
        this.rootView = rootView;
        this.maintenanceInclude = maintenanceInclude;
        this.mainLayout = mainLayout;
        this.frameContainer = frameContainer;
        this.recyclerView = recyclerView;
        this.registerButton = registerButton;
    }

    @NonNull
    public static TournamentDetailsBinding bind(@NonNull View rootView) {
        int id = R.id.includeMaintenance;
        // Only the include root is located here; MaintenanceBinding.bind receives it and resolves
        // that section's views before mainLayout is looked up in this chain.
        View includeMaintenance = ViewBindings.findChildViewById(rootView, R.id.includeMaintenance);
        if (includeMaintenance != null) {
            MaintenanceBinding bind = MaintenanceBinding.bind(includeMaintenance);
            id = R.id.mainLayout;
            ConstraintLayout mainLayout = ViewBindings.findChildViewById(rootView, R.id.mainLayout);
            if (mainLayout != null) {
                // The cast comes after mainLayout is found, so a root other than FrameLayout
                // raises ClassCastException at this point.
                FrameLayout frameContainer = (FrameLayout) rootView;
                id = R.id.recyclerView;
                RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, R.id.recyclerView);
                if (recyclerView != null) {
                    id = R.id.register;
                    Button register = ViewBindings.findChildViewById(rootView, R.id.register);
                    if (register != null) {
                        // frameContainer is passed as both rootView and frameContainer, so the two
                        // fields are one object.
                        return new TournamentDetailsBinding(frameContainer, bind, mainLayout, frameContainer, recyclerView, register);
                    }
                }
            }
        }
        String resourceName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @NonNull
    public static TournamentDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates detached so bind receives the layout root; attachToParent true then adds it to
        // parent, which must be non-null.
        View root = inflater.inflate(R.layout.fragment_tournament_details, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public FrameLayout getRoot() {
        return this.rootView;
    }
}
