/*
 * Binds the live dealer fragment layout: a FrameLayout root holding a LinearLayout with id
 * bodyLayout. inflate builds R.layout.fragment_live_dealer, attaches it to a parent only on
 * request, and calls bind. bind fails with the missing id's resource name if bodyLayout is not
 * found.
 */
package com.elmedor.casinog.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;

import uspa.elmedor.casino.R;

public final class LiveDealerFragmentBinding implements androidx.viewbinding.ViewBinding {

    @NonNull
    private final FrameLayout root;

    @NonNull
    public final LinearLayout bodyLayout;

    private LiveDealerFragmentBinding(@NonNull FrameLayout rootView, @NonNull LinearLayout bodyLayout) {
        this.root = rootView;
        this.bodyLayout = bodyLayout;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return root;
    }

    @NonNull
    public static LiveDealerFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_live_dealer, parent, false);
        // parent must be non-null when attachToParent is true, since addView is called on it.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LiveDealerFragmentBinding bind(@NonNull View rootView) {
        // Stops at the first required view that is missing and reports its id.
        int id;
        missingId: {
            id = R.id.bodyLayout;
            LinearLayout bodyLayout = ViewBindings.findChildViewById(rootView, id);
            if (bodyLayout == null) {
                break missingId;
            }

            // The cast requires the layout's top view to be a FrameLayout, else
            // ClassCastException.
            return new LiveDealerFragmentBinding((FrameLayout) rootView, bodyLayout);
        }
        // Reached only through the break, so id is always R.id.bodyLayout, the single view
        // checked.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
