/*
 * Binds a CardView whose only required child is an ImageView with the icon id from
 * com.appsflyer.R. The card is stored as both cardView and rootView. There is no inflate method,
 * so callers must pass an already inflated view.
 */
package com.elmedor.casinog.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.appsflyer.R;

public final class IconCardBinding implements ViewBinding {
    @NonNull
    public final CardView cardView;
    @NonNull
    public final ImageView icon;
    @NonNull
    private final CardView rootView;

    private IconCardBinding(@NonNull CardView cardView, @NonNull ImageView imageView, @NonNull CardView cardView2) {
        this.rootView = cardView;
        this.icon = imageView;
        this.cardView = cardView2;
    }

    @NonNull
    public static IconCardBinding bind(@NonNull View view) {
        ImageView imageView = ViewBindings.findChildViewById(view, R.id.icon);
        if (imageView != null) {
            // The cast happens only after the icon is found; a root that is not a CardView throws
            // ClassCastException.
            return new IconCardBinding((CardView) view, imageView, (CardView) view);
        }
        String resourceName = view.getResources().getResourceName(R.id.icon);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @NonNull
    public CardView getRoot() {
        return this.rootView;
    }
}
