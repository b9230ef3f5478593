/*
 * Holds typed references to the views of the fragment_blind_structure layout: a FrameLayout root
 * plus a LinearLayout, a FlexboxLayout, a ConstraintLayout and a Button found below it. inflate
 * builds the view tree and hands it to bind. bind looks up each child by id in a fixed order and
 * either returns a binding with every field set or throws. Callers then reach the tree through
 * getRoot or the public fields.
 */
package com.elmedor.casinog.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.flexbox.FlexboxLayout;

import uspa.elmedor.casino.R;

public final class BlindStructureFragmentBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;
    @NonNull
    public final LinearLayout backgroundLayout;
    @NonNull
    public final FlexboxLayout bodyLayout;
    @NonNull
    public final ConstraintLayout mainLayout;
    @NonNull
    public final Button registerButton;

    private BlindStructureFragmentBinding(@NonNull FrameLayout rootView, @NonNull LinearLayout backgroundLayout, @NonNull FlexboxLayout bodyLayout, @NonNull ConstraintLayout mainLayout, @NonNull Button registerButton) {
        this.rootView = rootView;
        this.backgroundLayout = backgroundLayout;
        this.bodyLayout = bodyLayout;
        this.mainLayout = mainLayout;
        this.registerButton = registerButton;
    }

    @NonNull
    public static BlindStructureFragmentBinding bind(@NonNull View rootView) {
        // id is reassigned before each lookup so that, when a lookup returns null, it still names
        // the view that failed; e.g. if bodyLayout is absent the chain stops at the second test
        // and the message ends with the resource name of R.id.bodyLayout.
        int id = R.id.backgroundFrame;
        LinearLayout backgroundFrame = ViewBindings.findChildViewById(rootView, R.id.backgroundFrame);
        if (backgroundFrame != null) {
            id = R.id.bodyLayout;
            FlexboxLayout bodyLayout = ViewBindings.findChildViewById(rootView, R.id.bodyLayout);
            if (bodyLayout != null) {
                id = R.id.mainLayout;
                ConstraintLayout mainLayout = ViewBindings.findChildViewById(rootView, R.id.mainLayout);
                if (mainLayout != null) {
                    id = R.id.register;
                    Button register = ViewBindings.findChildViewById(rootView, R.id.register);
                    if (register != null) {
                        // The cast requires the root itself to be a FrameLayout; any other root
                        // type raises ClassCastException even when all four children are found.
                        return new BlindStructureFragmentBinding((FrameLayout) rootView, backgroundFrame, bodyLayout, mainLayout, register);
                    }
                }
            }
        }
        // getResourceName gives the package:type/entry form of the recorded id, which becomes the
        // tail of the exception message.
        String resourceName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @NonNull
    public static BlindStructureFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with attachToParent false still lets a non-null parent supply layout params,
        // and the view returned is the layout root; attaching happens separately below, so a true
        // flag requires a non-null parent.
        View root = inflater.inflate(R.layout.fragment_blind_structure, parent, false);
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
