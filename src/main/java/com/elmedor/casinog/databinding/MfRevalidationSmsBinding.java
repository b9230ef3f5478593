/*
 * Binds the fragment_mf_revalidation_sms layout: a LinearLayout root with an action button, top
 * and bottom divider views, a label and an EditTextAnimatedHint input field. inflate creates the
 * tree and bind resolves each child by id in order. bind returns a full binding or throws with the
 * first missing id. The root is exposed twice, through getRoot and through container.
 */
package com.elmedor.casinog.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elmedor.casinog.views.EditTextAnimatedHint;

import uspa.elmedor.casino.R;

public final class MfRevalidationSmsBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;
    @NonNull
    public final Button actionButton;
    /**
     * Dividers are held as plain View, so any view type with these ids satisfies bind.
     */
    @NonNull
    public final View dividerBottom;
    @NonNull
    public final View dividerTop;
    @NonNull
    public final LinearLayout container;
    @NonNull
    public final TextView mainLabel;
    /**
     * Found under id textField; the layout element with that id must be an EditTextAnimatedHint or
     * a subclass, otherwise the assignment after lookup fails with ClassCastException.
     */
    @NonNull
    public final EditTextAnimatedHint inputField;

    private MfRevalidationSmsBinding(@NonNull LinearLayout rootView, @NonNull Button actionButton, @NonNull View dividerBottom, @NonNull View dividerTop, @NonNull LinearLayout container, @NonNull TextView mainLabel, @NonNull EditTextAnimatedHint inputField) {
        this.rootView = rootView;
        this.actionButton = actionButton;
        this.dividerBottom = dividerBottom;
        this.dividerTop = dividerTop;
        this.container = container;
        this.mainLabel = mainLabel;
        this.inputField = inputField;
    }

    @NonNull
    public static MfRevalidationSmsBinding bind(@NonNull View rootView) {
        // Order is actionBtn, dividerBottom, dividerTop, mainLbl, textField; id holds the id of
        // the lookup currently being checked, so a null result reports exactly that view.
        int id = R.id.actionBtn;
        Button actionBtn = ViewBindings.findChildViewById(rootView, R.id.actionBtn);
        if (actionBtn != null) {
            id = R.id.dividerBottom;
            View dividerBottom = ViewBindings.findChildViewById(rootView, R.id.dividerBottom);
            if (dividerBottom != null) {
                id = R.id.dividerTop;
                View dividerTop = ViewBindings.findChildViewById(rootView, R.id.dividerTop);
                if (dividerTop != null) {
                    // The root cast waits until both dividers are found; a root that is not a
                    // LinearLayout then raises ClassCastException rather than the missing-view
                    // error.
                    LinearLayout container = (LinearLayout) rootView;
                    id = R.id.mainLbl;
                    TextView mainLbl = ViewBindings.findChildViewById(rootView, R.id.mainLbl);
                    if (mainLbl != null) {
                        id = R.id.textField;
                        EditTextAnimatedHint textField = ViewBindings.findChildViewById(rootView, R.id.textField);
                        if (textField != null) {
                            // container is passed for both rootView and container, so the two
                            // fields refer to one object.
                            return new MfRevalidationSmsBinding(container, actionBtn, dividerBottom, dividerTop, container, mainLbl, textField);
                        }
                    }
                }
            }
        }
        String resourceName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @NonNull
    public static MfRevalidationSmsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates detached so bind gets the layout root, then attaches only when asked;
        // attachToParent true requires a non-null parent.
        View root = inflater.inflate(R.layout.fragment_mf_revalidation_sms, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public LinearLayout getRoot() {
        return this.rootView;
    }
}
