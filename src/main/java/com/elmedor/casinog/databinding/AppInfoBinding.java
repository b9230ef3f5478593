/*
 * Holds typed references to the views of a RelativeLayout-rooted info screen: a version text, back
 * and background images, an icon and a title. There is no inflate method, so callers pass a root
 * view that already exists to bind. bind looks up each view under that root in a fixed order and
 * returns the filled holder, or throws naming the first view it could not find.
 */
package com.elmedor.casinog.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import uspa.elmedor.casino.R;

public final class AppInfoBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final TextView appVersionText;

    @NonNull
    public final ImageView backButton;

    @NonNull
    public final ImageView backgroundImage;

    @NonNull
    public final ImageView icon;

    /**
     * This is the same RelativeLayout object as rootView, so container and getRoot() return one
     * view.
     */
    @NonNull
    public final RelativeLayout container;

    @NonNull
    public final TextView titleText;

    private AppInfoBinding(@NonNull RelativeLayout rootView, @NonNull TextView appVersionText,
            @NonNull ImageView backButton, @NonNull ImageView backgroundImage,
            @NonNull ImageView icon, @NonNull RelativeLayout container,
            @NonNull TextView titleText) {
        this.rootView = rootView;
        this.appVersionText = appVersionText;
        this.backButton = backButton;
        this.backgroundImage = backgroundImage;
        this.icon = icon;
        this.container = container;
        this.titleText = titleText;
    }

    @NonNull
    @Override
    public RelativeLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static AppInfoBinding bind(@NonNull View rootView) {
        // id is updated before each lookup so that, when a lookup returns null, it still names
        // that view; for example, if appVersion and back are found but backgroundView is not, the
        // thrown message carries the resource name of backgroundView.
        int id = R.id.appVersion;
        TextView textView = ViewBindings.findChildViewById(rootView, R.id.appVersion);
        if (textView != null) {
            id = R.id.back;
            ImageView imageView = ViewBindings.findChildViewById(rootView, R.id.back);
            if (imageView != null) {
                id = R.id.backgroundView;
                ImageView imageView2 = ViewBindings.findChildViewById(rootView, R.id.backgroundView);
                if (imageView2 != null) {
                    // The icon and title IDs are taken from a library's R class instead of the
                    // app's own, so the layout's views must carry those exact ID values.
                    id = com.appsflyer.R.id.icon;
                    ImageView imageView3 = ViewBindings.findChildViewById(rootView, com.appsflyer.R.id.icon);
                    if (imageView3 != null) {
                        // The cast only runs once the first four views are found, and it fails
                        // with ClassCastException if the root is not a RelativeLayout.
                        RelativeLayout relativeLayout = (RelativeLayout) rootView;
                        id = com.appsflyer.R.id.title;
                        TextView textView2 = ViewBindings.findChildViewById(rootView, com.appsflyer.R.id.title);
                        if (textView2 != null) {
                            return new AppInfoBinding(relativeLayout, textView, imageView,
                                    imageView2, imageView3, relativeLayout, textView2);
                        }
                    }
                }
            }
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
