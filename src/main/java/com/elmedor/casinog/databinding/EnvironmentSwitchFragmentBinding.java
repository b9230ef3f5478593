/*
 * Binds the environment switch fragment layout, whose root is itself a RecyclerView, so no child
 * lookup is needed. inflate builds R.layout.environment_switch_fragment and passes the root to
 * bind, which only checks and casts it.
 */
package com.elmedor.casinog.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import uspa.elmedor.casino.R;

public final class EnvironmentSwitchFragmentBinding implements androidx.viewbinding.ViewBinding {

    @NonNull
    private final RecyclerView root;

    @NonNull
    public final RecyclerView recyclerView;

    private EnvironmentSwitchFragmentBinding(@NonNull RecyclerView rootView,
            @NonNull RecyclerView recyclerView) {
        this.root = rootView;
        this.recyclerView = recyclerView;
    }

    @Override
    @NonNull
    public RecyclerView getRoot() {
        return root;
    }

    @NonNull
    public static EnvironmentSwitchFragmentBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.environment_switch_fragment, parent, false);
        if (attachToParent) {
            // parent must be non-null when attachToParent is true, since addView is called on it.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static EnvironmentSwitchFragmentBinding bind(@NonNull View rootView) {
        // An explicit null guard, because there is no child lookup here that would report a
        // missing view.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // Throws ClassCastException if the layout's root is anything other than a RecyclerView.
        RecyclerView recyclerView = (RecyclerView) rootView;

        return new EnvironmentSwitchFragmentBinding((RecyclerView) rootView, recyclerView);
    }
}
