/*
 * Binds the inflated search wizard layout to typed fields. inflate builds the view tree from the
 * layout resource, adds it to the parent only when asked, and passes it to bind. bind treats the
 * root as the ConstraintLayout and looks up the required RecyclerView child, so the root serves as
 * both the container field and the result of getRoot.
 */
package com.elmedor.casinog.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import uspa.elmedor.casino.R;

public final class FragmentSearchWizardBinding implements ViewBinding {

    @NonNull
    private final ConstraintLayout bind;

    @NonNull
    public final ConstraintLayout container;

    @NonNull
    public final RecyclerView recyclerView;

    private FragmentSearchWizardBinding(@NonNull ConstraintLayout bind, @NonNull ConstraintLayout container, @NonNull RecyclerView recyclerView) {
        this.bind = bind;
        this.container = container;
        this.recyclerView = recyclerView;
    }

    @NonNull
    public static FragmentSearchWizardBinding bind(@NonNull View view) {
        ConstraintLayout constraintLayout = (ConstraintLayout) view;
        // findChildViewById searches the root's descendants; if the RecyclerView is absent, the
        // next lines fail at once, with its resource name in the message.
        RecyclerView recyclerView = ViewBindings.findChildViewById(view, R.id.recyclerView);
        if (recyclerView == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(R.id.recyclerView)));
        }
        // The root is passed twice because the root layout itself is the container.
        return new FragmentSearchWizardBinding(constraintLayout, constraintLayout, recyclerView);
    }

    @NonNull
    public static FragmentSearchWizardBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent) {
        // The view is inflated with attachToParent set to false, so the parent is used only for
        // layout parameters; it is added to the parent on the next lines only when requested.
        View inflate = layoutInflater.inflate(R.layout.fragment_search_wizard, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    @NonNull
    @Override
    public ConstraintLayout getRoot() {
        return this.bind;
    }
}
