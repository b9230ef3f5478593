/*
 * Gives typed fields for the nps_widget_dialog layout: a button, a flexbox container, an
 * MfLottieAnimationView and four text views under a ConstraintLayout root. inflate inflates the
 * layout detached, optionally adds it to parent, then calls bind. bind looks up all seven children
 * in a fixed nested order and returns only when each is present; otherwise it throws for the first
 * missing one. getRoot returns the same ConstraintLayout that is also public as rootLayout.
 */
package com.elmedor.casinog.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.flexbox.FlexboxLayout;
import com.elmedor.casinog.views.MfLottieAnimationView;

import uspa.elmedor.casino.R;

public final class NpsWidgetDialogBinding implements ViewBinding {
    @NonNull
    public final Button btnFeedback;
    @NonNull
    public final FlexboxLayout buttonsContainer;
    @NonNull
    public final MfLottieAnimationView emoji;
    @NonNull
    public final ConstraintLayout rootLayout;
    /**
     * This is the same instance as rootLayout; bind passes the one cast root in both positions of
     * the constructor.
     */
    @NonNull
    private final ConstraintLayout rootView;
    @NonNull
    public final TextView tvCloseBtn;
    @NonNull
    public final TextView tvFullSurvey;
    @NonNull
    public final TextView tvQuestion;
    @NonNull
    public final TextView tvThanksFeedback;

    private NpsWidgetDialogBinding(@NonNull ConstraintLayout rootView, @NonNull Button btnFeedback, @NonNull FlexboxLayout buttonsContainer, @NonNull MfLottieAnimationView emoji, @NonNull ConstraintLayout rootLayout, @NonNull TextView tvCloseBtn, @NonNull TextView tvFullSurvey, @NonNull TextView tvQuestion, @NonNull TextView tvThanksFeedback) {
        this.rootView = rootView;
        this.btnFeedback = btnFeedback;
        this.buttonsContainer = buttonsContainer;
        this.emoji = emoji;
        this.rootLayout = rootLayout;
        this.tvCloseBtn = tvCloseBtn;
        this.tvFullSurvey = tvFullSurvey;
        this.tvQuestion = tvQuestion;
        this.tvThanksFeedback = tvThanksFeedback;
    }

    @NonNull
    public static NpsWidgetDialogBinding bind(@NonNull View rootView) {
        // Before every lookup, id is overwritten with the id being searched. For example, if
        // btnFeedback and buttonsContainer exist but emoji does not, the checks stop with id equal
        // to R.id.emoji, and the cast and later lookups never run.
        int id = R.id.btnFeedback;
        Button btnFeedback = ViewBindings.findChildViewById(rootView, R.id.btnFeedback);
        if (btnFeedback != null) {
            id = R.id.buttonsContainer;
            FlexboxLayout buttonsContainer = ViewBindings.findChildViewById(rootView, R.id.buttonsContainer);
            if (buttonsContainer != null) {
                id = R.id.emoji;
                MfLottieAnimationView emoji = ViewBindings.findChildViewById(rootView, R.id.emoji);
                if (emoji != null) {
                    // The root is cast here because findChildViewById does not match the root view
                    // itself. The cast runs only after the first three children are found, so a
                    // root of the wrong type surfaces as ClassCastException at this point.
                    ConstraintLayout rootLayout = (ConstraintLayout) rootView;
                    id = R.id.tvCloseBtn;
                    TextView tvCloseBtn = ViewBindings.findChildViewById(rootView, R.id.tvCloseBtn);
                    if (tvCloseBtn != null) {
                        id = R.id.tvFullSurvey;
                        TextView tvFullSurvey = ViewBindings.findChildViewById(rootView, R.id.tvFullSurvey);
                        if (tvFullSurvey != null) {
                            id = R.id.tvQuestion;
                            TextView tvQuestion = ViewBindings.findChildViewById(rootView, R.id.tvQuestion);
                            if (tvQuestion != null) {
                                id = R.id.tvThanksFeedback;
                                TextView tvThanksFeedback = ViewBindings.findChildViewById(rootView, R.id.tvThanksFeedback);
                                if (tvThanksFeedback != null) {
                                    return new NpsWidgetDialogBinding(rootLayout, btnFeedback, buttonsContainer, emoji, rootLayout, tvCloseBtn, tvFullSurvey, tvQuestion, tvThanksFeedback);
                                }
                            }
                        }
                    }
                }
            }
        }
        // The resource name is resolved only on failure. It is built from the last id assigned
        // above, so it names the first view that was absent.
        String resourceName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @NonNull
    public static NpsWidgetDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false, so inflate returns the layout's own ConstraintLayout, with params
        // derived from parent if one is given, rather than returning parent.
        View root = inflater.inflate(R.layout.nps_widget_dialog, parent, false);
        // Attaching requires parent to be non-null, as addView is invoked on it without a check.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    @Override
    public ConstraintLayout getRoot() {
        return this.rootView;
    }
}
