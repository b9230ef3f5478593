/*
 * Binds the fragment_send_logs layout: a ConstraintLayout root with a title bar layout, a body
 * layout, close and send buttons, a loading spinner, badge image, info and title text views and a
 * text input. inflate inflates the layout and hands it to bind. bind finds the nine children by id
 * in a fixed order. It throws a NullPointerException with the resource name of the first child it
 * cannot find, so callers get a binding only when every field is non-null.
 */
package com.elmedor.casinog.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import uspa.elmedor.casino.R;

public final class SendLogsBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;
    @NonNull
    public final RelativeLayout bodyLayout;
    @NonNull
    public final ImageButton closeButton;
    @NonNull
    public final ProgressBar loadingSpinner;
    /**
     * Same object as rootView; bind passes its one cast root for both.
     */
    @NonNull
    public final ConstraintLayout root;
    @NonNull
    public final Button sendButton;
    @NonNull
    public final ImageView sendLogBadges;
    @NonNull
    public final TextView textInfo;
    @NonNull
    public final EditText textInput;
    @NonNull
    public final TextView textTitle;
    @NonNull
    public final ConstraintLayout titleLayout;

    private SendLogsBinding(@NonNull ConstraintLayout rootView, @NonNull RelativeLayout bodyLayout, @NonNull ImageButton closeButton, @NonNull ProgressBar loadingSpinner, @NonNull ConstraintLayout root, @NonNull Button sendButton, @NonNull ImageView sendLogBadges, @NonNull TextView textInfo, @NonNull EditText textInput, @NonNull TextView textTitle, @NonNull ConstraintLayout titleLayout) {
        this.rootView = rootView;
        this.bodyLayout = bodyLayout;
        this.closeButton = closeButton;
        this.loadingSpinner = loadingSpinner;
        this.root = root;
        this.sendButton = sendButton;
        this.sendLogBadges = sendLogBadges;
        this.textInfo = textInfo;
        this.textInput = textInput;
        this.textTitle = textTitle;
        this.titleLayout = titleLayout;
    }

    @NonNull
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static SendLogsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with attachToRoot false lets parent supply layout parameters without
        // attaching; when attachToParent is true the view is added by hand, so parent must then be
        // non-null.
        View root = inflater.inflate(R.layout.fragment_send_logs, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static SendLogsBinding bind(@NonNull View rootView) {
        // missingId is updated before each lookup, so when, say, textInput is absent the throw
        // reports textInput and textTitle and titleLayout are never searched.
        int missingId = R.id.bodyLayout;
        RelativeLayout bodyLayout = ViewBindings.findChildViewById(rootView, R.id.bodyLayout);
        if (bodyLayout != null) {
            missingId = R.id.closeButton;
            ImageButton closeButton = ViewBindings.findChildViewById(rootView, R.id.closeButton);
            if (closeButton != null) {
                missingId = R.id.loading_spinner;
                ProgressBar loadingSpinner = ViewBindings.findChildViewById(rootView, R.id.loading_spinner);
                if (loadingSpinner != null) {
                    // The cast sits between the loading_spinner and sendButton lookups, so a root
                    // that is not a ConstraintLayout throws ClassCastException only if the first
                    // three views were found.
                    ConstraintLayout root = (ConstraintLayout) rootView;
                    missingId = R.id.sendButton;
                    Button sendButton = ViewBindings.findChildViewById(rootView, R.id.sendButton);
                    if (sendButton != null) {
                        missingId = R.id.sendLogBadges;
                        ImageView sendLogBadges = ViewBindings.findChildViewById(rootView, R.id.sendLogBadges);
                        if (sendLogBadges != null) {
                            missingId = R.id.textInfo;
                            TextView textInfo = ViewBindings.findChildViewById(rootView, R.id.textInfo);
                            if (textInfo != null) {
                                missingId = R.id.textInput;
                                EditText textInput = ViewBindings.findChildViewById(rootView, R.id.textInput);
                                if (textInput != null) {
                                    missingId = R.id.textTitle;
                                    TextView textTitle = ViewBindings.findChildViewById(rootView, R.id.textTitle);
                                    if (textTitle != null) {
                                        missingId = R.id.titleLayout;
                                        // Found by the search over the children of rootView, so
                                        // titleLayout is a nested ConstraintLayout distinct from
                                        // root.
                                        ConstraintLayout titleLayout = ViewBindings.findChildViewById(rootView, R.id.titleLayout);
                                        if (titleLayout != null) {
                                            // Reached only after all nine lookups succeed; root
                                            // appears twice, as rootView and as the public root
                                            // field.
                                            return new SendLogsBinding(root, bodyLayout, closeButton, loadingSpinner, root, sendButton, sendLogBadges, textInfo, textInput, textTitle, titleLayout);
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // getResourceName converts the stored id into its full resource name so the message shows
        // which view the layout lacks.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(missingId)));
    }
}
