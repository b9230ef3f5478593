/*
 * Binds a small gender display whose ConstraintLayout root holds an icon and a label. inflate
 * creates the layout and delegates to bind. bind finds the two children by id and reports the
 * first missing one through a NullPointerException.
 */
package com.elmedor.casinog.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import uspa.elmedor.casino.R;

public final class GenderViewBinding implements ViewBinding {
    /**
     * Same object as the root: bind casts the root view into this field.
     */
    @NonNull
    public final ConstraintLayout container;
    @NonNull
    public final ImageView genderIcon;
    @NonNull
    public final TextView genderText;
    @NonNull
    private final ConstraintLayout rootView;

    private GenderViewBinding(@NonNull ConstraintLayout rootView2, @NonNull ImageView genderIcon2, @NonNull ConstraintLayout container2, @NonNull TextView genderText2) {
        this.rootView = rootView2;
        this.genderIcon = genderIcon2;
        this.container = container2;
        this.genderText = genderText2;
    }

    @NonNull
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static GenderViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates unattached, then adds the root to parent only when attachToParent is true. In
        // that case parent must not be null.
        View root = inflater.inflate(R.layout.gender_view, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static GenderViewBinding bind(@NonNull View rootView2) {
        // Field names differ from the layout ids: ivGender fills genderIcon and tvGender fills
        // genderText.
        int i = R.id.ivGender;
        ImageView genderIcon2 = ViewBindings.findChildViewById(rootView2, i);
        if (genderIcon2 != null) {
            // The cast comes after the icon lookup. A root that is not a ConstraintLayout throws
            // ClassCastException only when the icon exists.
            ConstraintLayout container2 = (ConstraintLayout) rootView2;
            i = R.id.tvGender;
            TextView genderText2 = ViewBindings.findChildViewById(rootView2, i);
            if (genderText2 != null) {
                return new GenderViewBinding(container2, genderIcon2, container2, genderText2);
            }
        }
        // The message names whichever of the two ids was being looked up when the chain stopped.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView2.getResources().getResourceName(i)));
    }
}
