/*
 * Holds the views of the quick limit amounts view: a LinearLayoutCompat root, an inner
 * LinearLayoutCompat found by R.id.llLimits, and a title text found by R.id.tvTitle. inflate
 * creates the layout and hands its root to bind. bind finds the two children in order and throws
 * an exception naming the first missing id, so a returned binding has every field set. The layout
 * field and getRoot refer to the same root view.
 */
package com.elmedor.casinog.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import uspa.elmedor.casino.R;

public final class QuickLimitAmountsViewBinding implements ViewBinding {

    @NonNull
    private final LinearLayoutCompat rootView;

    /**
     * Found by R.id.llLimits.
     */
    @NonNull
    public final LinearLayoutCompat limitsLayout;

    /**
     * The root view cast to LinearLayoutCompat, not a separate child.
     */
    @NonNull
    public final LinearLayoutCompat layout;

    @NonNull
    public final TextView titleText;

    private QuickLimitAmountsViewBinding(@NonNull LinearLayoutCompat rootView,
                                         @NonNull LinearLayoutCompat limitsLayout,
                                         @NonNull LinearLayoutCompat layout, @NonNull TextView titleText) {
        this.rootView = rootView;
        this.limitsLayout = limitsLayout;
        this.layout = layout;
        this.titleText = titleText;
    }

    @Override
    @NonNull
    public LinearLayoutCompat getRoot() {
        return rootView;
    }

    @NonNull
    public static QuickLimitAmountsViewBinding bind(@NonNull View rootView) {
        int id;
        // Each lookup records its id first, so a break reports the view that failed; for example,
        // a missing title leaves id equal to R.id.tvTitle.
        missingId:
        {
            id = R.id.llLimits;
            LinearLayoutCompat limitsLayout = ViewBindings.findChildViewById(rootView, R.id.llLimits);
            if (limitsLayout == null) {
                break missingId;
            }

            // Runs after the limits lookup and before the title lookup, so a missing llLimits is
            // reported before a root of the wrong type fails this cast.
            LinearLayoutCompat layout = (LinearLayoutCompat) rootView;

            id = R.id.tvTitle;
            TextView titleText = ViewBindings.findChildViewById(rootView, R.id.tvTitle);
            if (titleText == null) {
                break missingId;
            }

            return new QuickLimitAmountsViewBinding((LinearLayoutCompat) rootView, limitsLayout,
                    layout, titleText);
        }
        // Reached only through a break; the id becomes its package:type/entry name in the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static QuickLimitAmountsViewBinding inflate(@NonNull LayoutInflater inflater,
                                                       @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates without attaching so that bind receives the layout root; parent is passed so
        // the root gets layout params that suit it.
        View root = inflater.inflate(R.layout.quick_limit_amounts_view, parent, false);
        // When asked, the view is attached by hand after inflation and before binding.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

}
