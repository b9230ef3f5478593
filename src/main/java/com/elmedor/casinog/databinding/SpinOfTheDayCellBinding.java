/*
 * Binds the lobby_spin_of_the_day_cell_item layout, whose root is a CardView containing an
 * AspectRatioImageView, a bottom image, a main ConstraintLayout and three text views. inflate
 * inflates the layout and delegates to bind. bind casts the root and looks up the six children in
 * order, throwing a NullPointerException naming the first one missing. The icon id is resolved
 * from a different R class than the other ids.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.appsflyer.R;
import com.elmedor.casinog.views.AspectRatioImageView;

public final class SpinOfTheDayCellBinding implements ViewBinding {
    @NonNull
    private final CardView rootView;
    /**
     * Same object as rootView; bind passes its cast root for both.
     */
    @NonNull
    public final CardView root;
    /**
     * Declared as the project's AspectRatioImageView, so the view under the icon id must be that
     * class or a subclass, or the assignment in bind throws ClassCastException.
     */
    @NonNull
    public final AspectRatioImageView icon;
    @NonNull
    public final ImageView imageBottom;
    @NonNull
    public final ConstraintLayout mainLayout;
    @NonNull
    public final TextView textBottomInfo;
    @NonNull
    public final TextView textBottomLabel;
    @NonNull
    public final TextView textTopInfo;

    private SpinOfTheDayCellBinding(@NonNull CardView rootView, @NonNull CardView root, @NonNull AspectRatioImageView icon, @NonNull ImageView imageBottom, @NonNull ConstraintLayout mainLayout, @NonNull TextView textBottomInfo, @NonNull TextView textBottomLabel, @NonNull TextView textTopInfo) {
        this.rootView = rootView;
        this.root = root;
        this.icon = icon;
        this.imageBottom = imageBottom;
        this.mainLayout = mainLayout;
        this.textBottomInfo = textBottomInfo;
        this.textBottomLabel = textBottomLabel;
        this.textTopInfo = textTopInfo;
    }

    @NonNull
    public CardView getRoot() {
        return this.rootView;
    }

    @NonNull
    public static SpinOfTheDayCellBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The layout id is written with the full uspa.elmedor.casino.R name because R in this
        // class refers to the imported com.appsflyer.R. When attachToParent is true, parent must
        // be non-null, because addView is called on it.
        View root = inflater.inflate(uspa.elmedor.casino.R.layout.lobby_spin_of_the_day_cell_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static SpinOfTheDayCellBinding bind(@NonNull View rootView) {
        // The cast runs before any lookup, so a root that is not a CardView fails with
        // ClassCastException first.
        CardView root = (CardView) rootView;
        // R here is the imported com.appsflyer.R, so icon is found under that library's id while
        // every later lookup names uspa.elmedor.casino.R explicitly; changing the import would
        // change which id is searched.
        int missingId = R.id.icon;
        AspectRatioImageView icon = ViewBindings.findChildViewById(rootView, R.id.icon);
        if (icon != null) {
            missingId = uspa.elmedor.casino.R.id.imageBottom;
            ImageView imageBottom = ViewBindings.findChildViewById(rootView, uspa.elmedor.casino.R.id.imageBottom);
            if (imageBottom != null) {
                missingId = uspa.elmedor.casino.R.id.mainLayout;
                ConstraintLayout mainLayout = ViewBindings.findChildViewById(rootView, uspa.elmedor.casino.R.id.mainLayout);
                if (mainLayout != null) {
                    missingId = uspa.elmedor.casino.R.id.textBottomInfo;
                    TextView textBottomInfo = ViewBindings.findChildViewById(rootView, uspa.elmedor.casino.R.id.textBottomInfo);
                    if (textBottomInfo != null) {
                        missingId = uspa.elmedor.casino.R.id.textBottomLabel;
                        TextView textBottomLabel = ViewBindings.findChildViewById(rootView, uspa.elmedor.casino.R.id.textBottomLabel);
                        if (textBottomLabel != null) {
                            missingId = uspa.elmedor.casino.R.id.textTopInfo;
                            TextView textTopInfo = ViewBindings.findChildViewById(rootView, uspa.elmedor.casino.R.id.textTopInfo);
                            if (textTopInfo != null) {
                                // Reached only when all six lookups returned non-null, with root
                                // passed as both rootView and root.
                                return new SpinOfTheDayCellBinding(root, root, icon, imageBottom, mainLayout, textBottomInfo, textBottomLabel, textTopInfo);
                            }
                        }
                    }
                }
            }
        }
        // missingId holds the id of the first lookup that returned null, e.g. mainLayout when the
        // icon and imageBottom were found but mainLayout was not.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(missingId)));
    }
}
