/*
 * Binds a check-and-title item layout whose root is a ConstraintLayout, exposing the check image,
 * the title text and the root itself as typed fields. bind is the only way to build an instance.
 * It looks each child up once and fails fast with a NullPointerException that names the first
 * absent id.
 */
package com.elmedor.casinog.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import uspa.elmedor.casino.R;

public final class CheckTitleItemBinding implements ViewBinding {

    @NonNull
    private final ConstraintLayout root;

    @NonNull
    public final ImageView check;

    @NonNull
    public final ConstraintLayout container;

    @NonNull
    public final TextView title;

    private CheckTitleItemBinding(@NonNull ConstraintLayout root, @NonNull ImageView check,
                                  @NonNull ConstraintLayout container, @NonNull TextView title) {
        this.root = root;
        this.check = check;
        this.container = container;
        this.title = title;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return root;
    }

    @NonNull
    public static CheckTitleItemBinding bind(@NonNull View rootView) {
        // id carries the last id tried, so the code after the labelled block can name whichever
        // view was missing.
        int id;
        missingId:
        {
            id = R.id.check;
            ImageView check = ViewBindings.findChildViewById(rootView, id);
            if (check == null) {
                break missingId;
            }

            // The root and container fields end up as the same object. A root of another type
            // throws ClassCastException here, but only after the check lookup has passed.
            ConstraintLayout container = (ConstraintLayout) rootView;

            id = com.appsflyer.R.id.title;
            TextView title = ViewBindings.findChildViewById(rootView, id);
            if (title == null) {
                break missingId;
            }

            return new CheckTitleItemBinding((ConstraintLayout) rootView, check, container, title);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
