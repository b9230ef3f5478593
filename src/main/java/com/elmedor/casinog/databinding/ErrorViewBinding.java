/*
 * Binds the error_view layout, a CardView root with an image child and a text child, to typed
 * fields; inflate builds the tree, and bind checks that both children exist, throwing with the id
 * of the first one absent.
 */
package com.elmedor.casinog.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBindings;

import uspa.elmedor.casino.R;

public final class ErrorViewBinding implements androidx.viewbinding.ViewBinding {

    @NonNull
    private final CardView rootView;

    /**
     * Not looked up: bind casts the root itself, so this and rootView are the same CardView.
     */
    @NonNull
    public final CardView errorCard;

    @NonNull
    public final ImageView errorImage;

    @NonNull
    public final TextView errorText;

    private ErrorViewBinding(@NonNull CardView rootView, @NonNull CardView errorCard,
            @NonNull ImageView errorImage, @NonNull TextView errorText) {
        this.rootView = rootView;
        this.errorCard = errorCard;
        this.errorImage = errorImage;
        this.errorText = errorText;
    }

    @Override
    @NonNull
    public CardView getRoot() {
        return rootView;
    }

    @NonNull
    public static ErrorViewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.error_view, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ErrorViewBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // Cast before any lookup, so a root that is not a CardView fails with
            // ClassCastException before either child is checked.
            CardView errorCard = (CardView) rootView;

            // errorImage is bound to R.id.ivError and errorText to R.id.tvError, so the layout ids
            // and field names differ.
            id = R.id.ivError;
            ImageView errorImage = ViewBindings.findChildViewById(rootView, id);
            if (errorImage == null) {
                break missingId;
            }

            id = R.id.tvError;
            TextView errorText = ViewBindings.findChildViewById(rootView, id);
            if (errorText == null) {
                break missingId;
            }

            // The root card fills both the rootView and errorCard parameters.
            return new ErrorViewBinding(errorCard, errorCard, errorImage, errorText);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
