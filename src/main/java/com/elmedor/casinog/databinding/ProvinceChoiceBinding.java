/*
 * Binds the province-choice screen: inflate builds R.layout.fragment_province_choice, optionally
 * adds it to a parent, and bind finds a confirm button, a description text, a ListView and a title
 * beneath the ConstraintLayout root. Lookups run in order and the first missing id ends bind with
 * a NullPointerException naming it. The root is stored both as rootView and clRoot.
 */
package com.elmedor.casinog.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import uspa.elmedor.casino.R;

public final class ProvinceChoiceBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;
    @NonNull
    public final Button confirmButton;
    /**
     * Field names differ from the layout ids: tvDescription is found by R.id.description and
     * listView by R.id.list.
     */
    @NonNull
    public final TextView tvDescription;
    @NonNull
    public final ListView listView;
    @NonNull
    public final ConstraintLayout clRoot;
    @NonNull
    public final TextView tvTitle;

    private ProvinceChoiceBinding(@NonNull ConstraintLayout constraintLayout, @NonNull Button button, @NonNull TextView textView, @NonNull ListView listView2, @NonNull ConstraintLayout constraintLayout2, @NonNull TextView textView2) {
        this.rootView = constraintLayout;
        this.confirmButton = button;
        this.tvDescription = textView;
        this.listView = listView2;
        this.clRoot = constraintLayout2;
        this.tvTitle = textView2;
    }

    @NonNull
    public static ProvinceChoiceBinding bind(@NonNull View view) {
        // i is set before each lookup so the exception below names the id that returned null.
        int i = R.id.confirmButton;
        Button button = ViewBindings.findChildViewById(view, R.id.confirmButton);
        if (button != null) {
            i = R.id.description;
            TextView textView = ViewBindings.findChildViewById(view, R.id.description);
            if (textView != null) {
                i = R.id.list;
                ListView listView = ViewBindings.findChildViewById(view, R.id.list);
                if (listView != null) {
                    // A root that is not a ConstraintLayout throws ClassCastException here, after
                    // the list is found.
                    ConstraintLayout constraintLayout = (ConstraintLayout) view;
                    // The title id comes from com.appsflyer.R rather than the app's R, so the
                    // layout must use that id for this lookup to succeed.
                    i = com.appsflyer.R.id.title;
                    TextView textView2 = ViewBindings.findChildViewById(view, com.appsflyer.R.id.title);
                    if (textView2 != null) {
                        // The same root fills rootView and clRoot.
                        return new ProvinceChoiceBinding(constraintLayout, button, textView, listView, constraintLayout, textView2);
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    /**
     * Inflates unattached, then adds to the parent only when z is true; z true with a null parent
     * throws at addView.
     */
    @NonNull
    public static ProvinceChoiceBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z) {
        View inflate = layoutInflater.inflate(R.layout.fragment_province_choice, viewGroup, false);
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
