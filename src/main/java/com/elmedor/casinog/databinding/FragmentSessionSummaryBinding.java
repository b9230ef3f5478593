/*
 * Binds a session summary screen with a ConstraintLayout root. The root holds an inner summary
 * container, a close ImageButton, a history link image and text, and two included sub-layouts
 * wrapped in their own bindings. inflate creates the layout, optionally attaches it, and calls
 * bind. bind looks up children in order. When it reaches an included sub-layout, it passes that
 * view to the nested binding's bind before continuing, so sessionInfo and gamingLimitsInfo are
 * bindings rather than raw views. A missing child ends the chain with a NullPointerException
 * naming its ID.
 */
package com.elmedor.casinog.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import uspa.elmedor.casino.R;

public final class FragmentSessionSummaryBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;
    @NonNull
    public final ConstraintLayout container;

    /**
     * Built from the view found under current_session_info_view; that view's children are reached
     * through this nested binding's fields.
     */
    @NonNull
    public final SessionInfoBinding sessionInfo;

    @NonNull
    public final ImageView historyLinkImage;

    @NonNull
    public final TextView historyLinkText;

    /**
     * Wraps the view found under your_gaming_limits_info_view in a DepositLimitsBinding.
     */
    @NonNull
    public final DepositLimitsBinding gamingLimitsInfo;

    @NonNull
    public final ImageButton sessionSummaryClose;

    @NonNull
    public final ConstraintLayout sessionSummaryContainer;

    /**
     * container is passed seventh and gamingLimitsInfo last, unlike field order; the root fills
     * both rootView and container.
     */
    private FragmentSessionSummaryBinding(@NonNull ConstraintLayout rootView, @NonNull SessionInfoBinding sessionInfo, @NonNull ImageView historyLinkImage, @NonNull TextView historyLinkText, @NonNull ImageButton sessionSummaryClose, @NonNull ConstraintLayout sessionSummaryContainer, @NonNull ConstraintLayout container, @NonNull DepositLimitsBinding gamingLimitsInfo) {
        this.rootView = rootView;
        this.sessionInfo = sessionInfo;
        this.historyLinkImage = historyLinkImage;
        this.historyLinkText = historyLinkText;
        this.sessionSummaryClose = sessionSummaryClose;
        this.sessionSummaryContainer = sessionSummaryContainer;
        this.container = container;
        this.gamingLimitsInfo = gamingLimitsInfo;
    }

    @NonNull
    public static FragmentSessionSummaryBinding bind(@NonNull View view) {
        int id = R.id.current_session_info_view;
        View sessionInfoView = ViewBindings.findChildViewById(view, R.id.current_session_info_view);
        if (sessionInfoView != null) {
            // The nested bind runs as soon as this view is found, before the remaining lookups.
            // Anything it throws propagates straight out of this bind, without the id-based
            // message below.
            SessionInfoBinding sessionInfoBinding = SessionInfoBinding.bind(sessionInfoView);
            id = R.id.history_link_img;
            ImageView imageView = ViewBindings.findChildViewById(view, R.id.history_link_img);
            if (imageView != null) {
                id = R.id.history_link_text;
                TextView textView = ViewBindings.findChildViewById(view, R.id.history_link_text);
                if (textView != null) {
                    id = R.id.session_summary_close;
                    ImageButton imageButton = ViewBindings.findChildViewById(view, R.id.session_summary_close);
                    if (imageButton != null) {
                        id = R.id.session_summary_container;
                        ConstraintLayout constraintLayout = ViewBindings.findChildViewById(view, R.id.session_summary_container);
                        if (constraintLayout != null) {
                            // The root cast happens after five lookups succeed; a root of another
                            // type raises ClassCastException here.
                            ConstraintLayout constraintLayout2 = (ConstraintLayout) view;
                            id = R.id.your_gaming_limits_info_view;
                            View gamingLimitsView = ViewBindings.findChildViewById(view, R.id.your_gaming_limits_info_view);
                            if (gamingLimitsView != null) {
                                DepositLimitsBinding gamingLimitsBinding = DepositLimitsBinding.bind(gamingLimitsView);
                                return new FragmentSessionSummaryBinding(constraintLayout2, sessionInfoBinding, imageView, textView, imageButton, constraintLayout, constraintLayout2, gamingLimitsBinding);
                            }
                        }
                    }
                }
            }
        }
        // Reached when any lookup returns null. If history_link_text is missing, for example, id
        // was set to it just before, and its resource name ends the message.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    @NonNull
    public static FragmentSessionSummaryBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z) {
        // attachToRoot is false; when z is true, viewGroup must be non-null because addView is
        // called on it.
        View inflate = layoutInflater.inflate(R.layout.fragment_session_summary, viewGroup, false);
        if (z) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    @NonNull
    public ConstraintLayout getRoot() {
        return this.rootView;
    }
}
