/*
 * Binds a RelativeLayout root holding one title TextView, whose id comes from the imported library
 * R class rather than the app's. bind casts the root and fails with a NullPointerException naming
 * the id if the title is absent. It stores the root in both root and rootLayout.
 */
package com.elmedor.casinog.databinding;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.appsflyer.R;

public final class TitleBinding implements ViewBinding {
    @NonNull
    public final RelativeLayout root;

    @NonNull
    private final RelativeLayout rootLayout;

    @NonNull
    public final TextView title;

    private TitleBinding(@NonNull RelativeLayout rootLayout, @NonNull RelativeLayout root,
            @NonNull TextView title) {
        this.rootLayout = rootLayout;
        this.root = root;
        this.title = title;
    }

    @NonNull
    public static TitleBinding bind(@NonNull View rootView) {
        // The cast comes first, so a root of another type throws ClassCastException before the
        // title lookup runs.
        RelativeLayout root = (RelativeLayout) rootView;

        int id = R.id.title;
        TextView title = ViewBindings.findChildViewById(rootView, id);
        if (title == null) {
            String missingId = rootView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }

        return new TitleBinding((RelativeLayout) rootView, root, title);
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootLayout;
    }
}
