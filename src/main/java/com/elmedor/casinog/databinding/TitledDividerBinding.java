/*
 * Binds a divider made of a line view and a title text under a RelativeLayout root. There is no
 * inflate, so callers pass an already inflated root to bind. bind finds both children by id and
 * throws with the id's resource name if either one is missing.
 */
package com.elmedor.casinog.databinding;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBindings;

import uspa.elmedor.casino.R;

public final class TitledDividerBinding implements androidx.viewbinding.ViewBinding {

    /**
     * Here the root field is named rootView, and getRoot returns it.
     */
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final View line;

    /**
     * Same object as rootView, because bind fills it by casting the root.
     */
    @NonNull
    public final RelativeLayout rootLayout;

    @NonNull
    public final TextView title;

    private TitledDividerBinding(@NonNull RelativeLayout rootView, @NonNull View line,
            @NonNull RelativeLayout rootLayout, @NonNull TextView title) {
        this.rootView = rootView;
        this.line = line;
        this.rootLayout = rootLayout;
        this.title = title;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static TitledDividerBinding bind(@NonNull View rootView) {
        // Stops at the first required view that is missing and reports its id.
        int id;
        missingId: {
            id = R.id.line;
            View line = ViewBindings.findChildViewById(rootView, id);
            if (line == null) {
                break missingId;
            }

            RelativeLayout rootLayout = (RelativeLayout) rootView;

            // The title id is read from com.appsflyer.R rather than the app's own R class, so the
            // layout's title view must carry the id with that value.
            id = com.appsflyer.R.id.title;
            TextView title = ViewBindings.findChildViewById(rootView, id);
            if (title == null) {
                break missingId;
            }

            return new TitledDividerBinding((RelativeLayout) rootView, line, rootLayout, title);
        }
        // Example: with line present but title missing, id is the title id, and its resource name
        // is reported.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
