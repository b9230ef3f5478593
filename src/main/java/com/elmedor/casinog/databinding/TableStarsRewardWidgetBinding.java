/*
 * Gives typed fields for the table_stars_reward_widget layout: two MfLottieAnimationView views and
 * a count TextView under a RelativeLayout root. inflate creates the layout detached, optionally
 * attaches it, and passes the root to bind. bind needs all three children and reports the first
 * one it cannot find.
 */
package com.elmedor.casinog.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elmedor.casinog.views.MfLottieAnimationView;

import uspa.elmedor.casino.R;

public final class TableStarsRewardWidgetBinding implements ViewBinding {
    @NonNull
    public final MfLottieAnimationView chestView;
    @NonNull
    public final MfLottieAnimationView progressView;
    /**
     * Unlike the children, the root has no public alias; it is reached only through getRoot.
     */
    @NonNull
    private final RelativeLayout rootView;
    @NonNull
    public final TextView tvNotifCount;

    private TableStarsRewardWidgetBinding(@NonNull RelativeLayout rootView, @NonNull MfLottieAnimationView chestView, @NonNull MfLottieAnimationView progressView, @NonNull TextView tvNotifCount) {
        this.rootView = rootView;
        this.chestView = chestView;
        this.progressView = progressView;
        this.tvNotifCount = tvNotifCount;
    }

    @NonNull
    public static TableStarsRewardWidgetBinding bind(@NonNull View rootView) {
        // id is kept in step with each lookup. If chest_view and progress_view exist but
        // tv_notif_count does not, id remains R.id.tv_notif_count and the error names that view.
        int id = R.id.chest_view;
        MfLottieAnimationView chestView = ViewBindings.findChildViewById(rootView, R.id.chest_view);
        if (chestView != null) {
            id = R.id.progress_view;
            MfLottieAnimationView progressView = ViewBindings.findChildViewById(rootView, R.id.progress_view);
            if (progressView != null) {
                id = R.id.tv_notif_count;
                TextView tvNotifCount = ViewBindings.findChildViewById(rootView, R.id.tv_notif_count);
                if (tvNotifCount != null) {
                    // The root is cast only here, once all three children are found, so a
                    // RelativeLayout mismatch appears as ClassCastException only when no child is
                    // missing.
                    return new TableStarsRewardWidgetBinding((RelativeLayout) rootView, chestView, progressView, tvNotifCount);
                }
            }
        }
        String resourceName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @NonNull
    public static TableStarsRewardWidgetBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent with attachToRoot false supplies layout params yet still returns the
        // RelativeLayout root that bind casts.
        View root = inflater.inflate(R.layout.table_stars_reward_widget, parent, false);
        // Attaching needs a non-null parent, since addView is called on it.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    @Override
    public RelativeLayout getRoot() {
        return this.rootView;
    }
}
