/*
 * Wraps an already inflated detail row: bind takes the row's root ConstraintLayout and finds its
 * EmojiTextView, icon and title beneath it. There is no inflate method, so the caller must inflate
 * the row layout before calling bind. The root is stored both as rootView and clRoot.
 */
package com.elmedor.casinog.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.emoji.widget.EmojiTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import uspa.elmedor.casino.R;

public final class ItemDetailBinding3 implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;
    @NonNull
    public final EmojiTextView detail;
    @NonNull
    public final ImageView ivIcon;
    @NonNull
    public final ConstraintLayout clRoot;
    @NonNull
    public final TextView tvTitle;

    private ItemDetailBinding3(@NonNull ConstraintLayout constraintLayout, @NonNull EmojiTextView emojiTextView, @NonNull ImageView imageView, @NonNull ConstraintLayout constraintLayout2, @NonNull TextView textView) {
        this.rootView = constraintLayout;
        this.detail = emojiTextView;
        this.ivIcon = imageView;
        this.clRoot = constraintLayout2;
        this.tvTitle = textView;
    }

    @NonNull
    public static ItemDetailBinding3 bind(@NonNull View view) {
        int i = R.id.detail;
        // Only detail uses the app's own R; the next two lookups use ids from com.appsflyer.R, so
        // the layout must carry those ids for them to match.
        EmojiTextView emojiTextView = ViewBindings.findChildViewById(view, R.id.detail);
        if (emojiTextView != null) {
            // i is updated before each lookup so the throw below reports the id that failed.
            i = com.appsflyer.R.id.icon;
            ImageView imageView = ViewBindings.findChildViewById(view, com.appsflyer.R.id.icon);
            if (imageView != null) {
                ConstraintLayout constraintLayout = (ConstraintLayout) view;
                i = com.appsflyer.R.id.title;
                TextView textView = ViewBindings.findChildViewById(view, com.appsflyer.R.id.title);
                if (textView != null) {
                    // constraintLayout fills both rootView and clRoot.
                    return new ItemDetailBinding3(constraintLayout, emojiTextView, imageView, constraintLayout, textView);
                }
            }
        }
        // Reached only when one of the three lookups returned null.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }
}
