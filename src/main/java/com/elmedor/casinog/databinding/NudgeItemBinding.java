/*
 * Binds an already inflated nudge item whose ConstraintLayout root contains a detail text, an
 * ImageViewWithTopRightNudge icon and an EmojiTextView title. There is no inflate method, so
 * callers inflate the layout elsewhere and call bind on its root.
 */
package com.elmedor.casinog.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.emoji.widget.EmojiTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elmedor.casinog.views.ImageViewWithTopRightNudge;

import uspa.elmedor.casino.R;

public final class NudgeItemBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;
    @NonNull
    public final ConstraintLayout container;
    @NonNull
    public final TextView detailText;
    @NonNull
    public final ImageViewWithTopRightNudge iconNudgeImage;
    @NonNull
    public final EmojiTextView titleText;

    private NudgeItemBinding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout container, @NonNull TextView detailText, @NonNull ImageViewWithTopRightNudge iconNudgeImage, @NonNull EmojiTextView titleText) {
        this.rootView = rootView;
        this.container = container;
        this.detailText = detailText;
        this.iconNudgeImage = iconNudgeImage;
        this.titleText = titleText;
    }

    @NonNull
    public static NudgeItemBinding bind(@NonNull View rootView) {
        // Unlike the later lookups, the root is cast before any child is searched, so a root of
        // the wrong type fails with ClassCastException first.
        ConstraintLayout container = (ConstraintLayout) rootView;
        // Lookups run detail, icon, title, with id tracking the current one for the error message;
        // icon and title use ids from com.appsflyer.R, and their views must be the declared types
        // or subclasses.
        int id = R.id.detail;
        TextView detail = ViewBindings.findChildViewById(rootView, R.id.detail);
        if (detail != null) {
            id = com.appsflyer.R.id.icon;
            ImageViewWithTopRightNudge icon = ViewBindings.findChildViewById(rootView, com.appsflyer.R.id.icon);
            if (icon != null) {
                id = com.appsflyer.R.id.title;
                EmojiTextView title = ViewBindings.findChildViewById(rootView, com.appsflyer.R.id.title);
                if (title != null) {
                    // container is passed twice, making container and rootView the same object.
                    return new NudgeItemBinding(container, container, detail, icon, title);
                }
            }
        }
        String resourceName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }
}
