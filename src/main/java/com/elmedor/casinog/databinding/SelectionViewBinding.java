/*
 * Binds the selection_view layout, a ConstraintLayout root holding an EmojiTextView flag and hint
 * and label text views. inflate inflates the layout, optionally adds it to parent, then delegates
 * to bind. bind looks up the three children in order and throws naming the first one missing.
 */
package com.elmedor.casinog.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.emoji.widget.EmojiTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import uspa.elmedor.casino.R;

public final class SelectionViewBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;
    @NonNull
    public final ConstraintLayout root;
    @NonNull
    public final EmojiTextView tvFlag;
    @NonNull
    public final TextView tvHint;
    @NonNull
    public final TextView tvLabel;

    private SelectionViewBinding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout root, @NonNull EmojiTextView tvFlag, @NonNull TextView tvHint, @NonNull TextView tvLabel) {
        this.rootView = rootView;
        this.root = root;
        this.tvFlag = tvFlag;
        this.tvHint = tvHint;
        this.tvLabel = tvLabel;
    }

    @NonNull
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static SelectionViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // parent is used here only for layout parameters; when attachToParent is true it must be
        // non-null, because addView is called on it.
        View root = inflater.inflate(R.layout.selection_view, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static SelectionViewBinding bind(@NonNull View rootView) {
        // The cast runs before any lookup, so a root of another type fails with ClassCastException
        // before missingId is used.
        ConstraintLayout root = (ConstraintLayout) rootView;
        int missingId = R.id.tvFlag;
        EmojiTextView tvFlag = ViewBindings.findChildViewById(rootView, R.id.tvFlag);
        if (tvFlag != null) {
            missingId = R.id.tvHint;
            TextView tvHint = ViewBindings.findChildViewById(rootView, R.id.tvHint);
            if (tvHint != null) {
                missingId = R.id.tvLabel;
                TextView tvLabel = ViewBindings.findChildViewById(rootView, R.id.tvLabel);
                if (tvLabel != null) {
                    // The single cast root fills both rootView and the public root field.
                    return new SelectionViewBinding(root, root, tvFlag, tvHint, tvLabel);
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(missingId)));
    }
}
