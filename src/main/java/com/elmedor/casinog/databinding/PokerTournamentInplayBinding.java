/*
 * Binds the in-play tournament root layout: inflate builds
 * R.layout.fragment_poker_tournament_inplay_root, optionally adds it to a parent, and bind
 * resolves a register button, a TabLayout, a ViewPager2 and a maintenance section. The maintenance
 * section is not kept as a view but is bound in turn by MaintenanceBinding.bind, so
 * fragmentMaintenance is a nested binding. Any missing child ends bind with a NullPointerException
 * naming its id.
 */
package com.elmedor.casinog.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;

import uspa.elmedor.casino.R;

public final class PokerTournamentInplayBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;
    @NonNull
    public final Button btnRegister;
    /**
     * A nested binding built from the child with id fragment_maintenance, giving access to that
     * section's own views.
     */
    @NonNull
    public final MaintenanceBinding fragmentMaintenance;
    @NonNull
    public final TabLayout tabLayout;
    @NonNull
    public final ViewPager2 viewPager;

    private PokerTournamentInplayBinding(@NonNull ConstraintLayout constraintLayout, @NonNull Button button, @NonNull MaintenanceBinding maintenanceBinding, @NonNull TabLayout tabLayout2, @NonNull ViewPager2 viewPager2) {
        this.rootView = constraintLayout;
        this.btnRegister = button;
        this.fragmentMaintenance = maintenanceBinding;
        this.tabLayout = tabLayout2;
        this.viewPager = viewPager2;
    }

    @NonNull
    public static PokerTournamentInplayBinding bind(@NonNull View view) {
        // i tracks the current lookup so the throw reports which id was not found.
        int i = R.id.btnRegister;
        Button button = ViewBindings.findChildViewById(view, R.id.btnRegister);
        if (button != null) {
            i = R.id.fragment_maintenance;
            // Found as a plain View because it is only handed to MaintenanceBinding.bind, which
            // builds the nested binding from it.
            View maintenanceView = ViewBindings.findChildViewById(view, R.id.fragment_maintenance);
            if (maintenanceView != null) {
                MaintenanceBinding bind = MaintenanceBinding.bind(maintenanceView);
                i = R.id.tabLayout;
                TabLayout tabLayout2 = ViewBindings.findChildViewById(view, R.id.tabLayout);
                if (tabLayout2 != null) {
                    i = R.id.viewPager;
                    ViewPager2 viewPager2 = ViewBindings.findChildViewById(view, R.id.viewPager);
                    if (viewPager2 != null) {
                        // The root is cast inline and kept only as rootView; unlike the other
                        // bindings here there is no separate clRoot field.
                        return new PokerTournamentInplayBinding((ConstraintLayout) view, button, bind, tabLayout2, viewPager2);
                    }
                }
            }
        }
        // Reached only when one of the four lookups returned null.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    /**
     * z true requires a non-null parent, since addView is called on it after inflating unattached.
     */
    @NonNull
    public static PokerTournamentInplayBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z) {
        View inflate = layoutInflater.inflate(R.layout.fragment_poker_tournament_inplay_root, viewGroup, false);
        if (z) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    @NonNull
    public ConstraintLayout getRoot() {
        return this.rootView;
    }
}
