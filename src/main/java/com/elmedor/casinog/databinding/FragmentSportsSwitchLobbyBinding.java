/*
 * Binds the fragment_sports_switch_lobby layout: a FrameLayout container plus an included tab
 * layout wrapped in its own ExchangeSportsTabBinding. bind finds both by id, throws a
 * NullPointerException naming the first absent one, and otherwise builds the binding.
 */
package com.elmedor.casinog.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import uspa.elmedor.casino.R;

public final class FragmentSportsSwitchLobbyBinding implements androidx.viewbinding.ViewBinding {

    @NonNull
    private final ConstraintLayout rootView;

    /**
     * Only its FrameLayout type is checked here; this class never touches its contents.
     */
    @NonNull
    public final FrameLayout basePseContainer;

    @NonNull
    public final ExchangeSportsTabBinding pseSwitch;

    private FragmentSportsSwitchLobbyBinding(@NonNull ConstraintLayout rootView,
            @NonNull FrameLayout basePseContainer, @NonNull ExchangeSportsTabBinding pseSwitch) {
        this.rootView = rootView;
        this.basePseContainer = basePseContainer;
        this.pseSwitch = pseSwitch;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentSportsSwitchLobbyBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_sports_switch_lobby, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentSportsSwitchLobbyBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.base_pse_container;
            FrameLayout basePseContainer = ViewBindings.findChildViewById(rootView, id);
            if (basePseContainer == null) {
                break missingId;
            }

            id = R.id.pse_switch;
            // Looked up as a plain View because it is the root of an included layout;
            // ExchangeSportsTabBinding.bind on the next line resolves its inner views.
            View pseSwitch = ViewBindings.findChildViewById(rootView, id);
            if (pseSwitch == null) {
                break missingId;
            }
            ExchangeSportsTabBinding binding_pseSwitch = ExchangeSportsTabBinding.bind(pseSwitch);

            // The root is cast to ConstraintLayout only here, so a root of the wrong type surfaces
            // as ClassCastException only after both children are found.
            return new FragmentSportsSwitchLobbyBinding((ConstraintLayout) rootView,
                    basePseContainer, binding_pseSwitch);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
