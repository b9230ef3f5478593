/*
 * Gives typed access to a FrameLayout-rooted screen. It holds a background LinearLayout, a
 * FlexboxLayout body, a main ConstraintLayout, a register button and a NestedScrollView. inflate
 * creates the layout and passes its root to bind. bind resolves the five children by ID in a fixed
 * order and returns a populated instance only when all of them are found; otherwise it throws
 * naming the missing ID.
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
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.flexbox.FlexboxLayout;

import uspa.elmedor.casino.R;

public final class TournamentSubScreenBinding implements ViewBinding {
    /**
     * Unlike in the other bindings, the root has no public field here, so getRoot is its only
     * accessor.
     */
    @NonNull
    private final FrameLayout rootView;
    @NonNull
    public final LinearLayout backgroundFrame;
    @NonNull
    public final FlexboxLayout bodyLayout;
    @NonNull
    public final ConstraintLayout mainLayout;
    @NonNull
    public final Button registerButton;
    @NonNull
    public final NestedScrollView scrollView;

    /**
     * The constructor assigns by position, and bind passes the views in exactly this order.
     * Swapping two arguments of the same type would compile but bind the wrong views.
     */
    private TournamentSubScreenBinding(@NonNull FrameLayout rootView, 
                                       @NonNull LinearLayout backgroundFrame, 
                                       @NonNull FlexboxLayout bodyLayout, 
                                       @NonNull ConstraintLayout mainLayout, 
                                       @NonNull Button registerButton, 
                                       @NonNull NestedScrollView scrollView) {
        this.rootView = rootView;
        this.backgroundFrame = backgroundFrame;
        this.bodyLayout = bodyLayout;
        this.mainLayout = mainLayout;
        this.registerButton = registerButton;
        this.scrollView = scrollView;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static TournamentSubScreenBinding bind(@NonNull View view) {
        // viewId names the lookup in progress, so a failure reports that ID. For instance, if only
        // R.id.scroll is absent, viewId is R.id.scroll when the throw runs.
        int viewId = R.id.backgroundFrame;
        LinearLayout backgroundFrame = ViewBindings.findChildViewById(view, R.id.backgroundFrame);
        if (backgroundFrame != null) {
            viewId = R.id.bodyLayout;
            FlexboxLayout bodyLayout = ViewBindings.findChildViewById(view, R.id.bodyLayout);
            if (bodyLayout != null) {
                viewId = R.id.mainLayout;
                ConstraintLayout mainLayout = ViewBindings.findChildViewById(view, R.id.mainLayout);
                if (mainLayout != null) {
                    viewId = R.id.register;
                    Button registerButton = ViewBindings.findChildViewById(view, R.id.register);
                    if (registerButton != null) {
                        viewId = R.id.scroll;
                        NestedScrollView scrollView = ViewBindings.findChildViewById(view, R.id.scroll);
                        if (scrollView != null) {
                            // The FrameLayout cast happens only here, after all five lookups. A
                            // root of another class that has all its children present throws
                            // ClassCastException at this line.
                            return new TournamentSubScreenBinding((FrameLayout) view, backgroundFrame, bodyLayout, mainLayout, registerButton, scrollView);
                        }
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(viewId)));
    }

    @NonNull
    public static TournamentSubScreenBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The layout is inflated unattached so that bind gets the layout root. When attachToParent
        // is true, parent must be non-null for addView.
        View layoutView = inflater.inflate(R.layout.fragment_tournament_sub_screen, parent, false);
        if (attachToParent) {
            parent.addView(layoutView);
        }
        return bind(layoutView);
    }
}
