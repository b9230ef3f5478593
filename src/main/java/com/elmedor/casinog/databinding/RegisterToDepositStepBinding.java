/*
 * Holds the views of one register-to-deposit step: an action button, a RecyclerView list and a
 * description text under a ConstraintLayout root. inflate creates the step layout and passes its
 * root to bind. bind finds the three children in order. It returns a binding only when all three
 * are found and otherwise throws an exception naming the first missing id.
 */
package com.elmedor.casinog.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import uspa.elmedor.casino.R;

public final class RegisterToDepositStepBinding implements ViewBinding {

    @NonNull
    private final ConstraintLayout rootView;

    /**
     * Found by R.id.btnAction.
     */
    @NonNull
    public final Button actionButton;

    @NonNull
    public final RecyclerView list;

    /**
     * Found by R.id.tvStepDescription.
     */
    @NonNull
    public final TextView descriptionText;

    private RegisterToDepositStepBinding(@NonNull ConstraintLayout rootView, @NonNull Button actionButton,
                                         @NonNull RecyclerView list, @NonNull TextView descriptionText) {
        this.rootView = rootView;
        this.actionButton = actionButton;
        this.list = list;
        this.descriptionText = descriptionText;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static RegisterToDepositStepBinding bind(@NonNull View rootView) {
        int id;
        // Each lookup stores its id before searching, so a null result breaks out with that id;
        // for example, a missing list leaves id equal to R.id.list, and the description lookup
        // never runs.
        missingId:
        {
            id = R.id.btnAction;
            Button actionButton = ViewBindings.findChildViewById(rootView, R.id.btnAction);
            if (actionButton == null) {
                break missingId;
            }

            id = R.id.list;
            RecyclerView list = ViewBindings.findChildViewById(rootView, R.id.list);
            if (list == null) {
                break missingId;
            }

            id = R.id.tvStepDescription;
            TextView descriptionText = ViewBindings.findChildViewById(rootView, R.id.tvStepDescription);
            if (descriptionText == null) {
                break missingId;
            }

            // The cast to ConstraintLayout comes last, so missing children are reported before a
            // root of the wrong type fails the cast.
            return new RegisterToDepositStepBinding((ConstraintLayout) rootView, actionButton, list,
                    descriptionText);
        }
        // Reached only through a break; getResourceName supplies the package:type/entry name for
        // the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static RegisterToDepositStepBinding inflate(@NonNull LayoutInflater inflater,
                                                       @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated unattached so that bind gets the layout root; parent is passed only for the
        // root's layout params.
        View root = inflater.inflate(R.layout.fragment_register_to_deposit_step, parent, false);
        // Attaching is done by hand here, and only when attachToParent is true.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

}
