/*
 * Wraps an already inflated RelativeLayout so callers can reach its background image and title
 * text through typed fields. bind is the only way to build one. It throws a NullPointerException
 * naming the first required child it cannot find.
 */
package com.elmedor.casinog.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;

import uspa.elmedor.casino.R;

public final class BackgroundTitleBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final ImageView backgroundView;
    @NonNull
    public final RelativeLayout contentLayout;
    @NonNull
    public final TextView titleView;

    private BackgroundTitleBinding(@NonNull RelativeLayout rootView, @NonNull ImageView backgroundView, @NonNull RelativeLayout contentLayout, @NonNull TextView titleView) {
        this.rootView = rootView;
        this.backgroundView = backgroundView;
        this.contentLayout = contentLayout;
        this.titleView = titleView;
    }

    @NonNull
    public static BackgroundTitleBinding bind(@NonNull View rootView) {
        int id = R.id.backgroundView;
        // The image is looked up first, so a layout missing both views reports backgroundView.
        ImageView backgroundView = ViewBindings.findChildViewById(rootView, R.id.backgroundView);
        if (backgroundView != null) {
            // The root is cast rather than searched for, so contentLayout and rootView are the
            // same object. A root of another type throws ClassCastException.
            RelativeLayout contentLayout = (RelativeLayout) rootView;
            // The title is found by the title id of the com.appsflyer R class, not this app's R.
            // The id recorded below for the error message is that same one.
            TextView titleView = ViewBindings.findChildViewById(rootView, com.appsflyer.R.id.title);
            if(titleView != null){
                return new BackgroundTitleBinding((RelativeLayout) rootView, backgroundView, contentLayout, titleView);
            }
            id = com.appsflyer.R.id.title;
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }
}
