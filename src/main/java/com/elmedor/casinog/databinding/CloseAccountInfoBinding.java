/*
 * Holds typed references to the views of the fragment_close_account_info layout. inflate builds
 * the layout unattached, optionally adds it to a parent, and hands it to bind. bind looks up six
 * child views by id and stores them with the root, which is kept both as the public root field and
 * as rootView. If any child is absent, bind throws a NullPointerException naming the first missing
 * id in lookup order, so no field is ever null.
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

import uspa.elmedor.casino.R;

public final class CloseAccountInfoBinding implements ViewBinding {
    @NonNull
    public final Button firstActionButton;
    @NonNull
    public final ConstraintLayout root;
    @NonNull
    public final TextView message;
    @NonNull
    public final Button secondActionButton;
    @NonNull
    public final TextView subMessage;
    @NonNull
    public final TextView subtitle;
    @NonNull
    public final TextView title;
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * The constructor is private, so instances come only from bind. The first and third arguments
     * receive the same root view.
     */
    private CloseAccountInfoBinding(@NonNull ConstraintLayout constraintLayout, @NonNull Button button, @NonNull ConstraintLayout constraintLayout2, @NonNull TextView textView, @NonNull Button button2, @NonNull TextView textView2, @NonNull TextView textView3, @NonNull TextView textView4) {
        this.rootView = constraintLayout;
        this.firstActionButton = button;
        this.root = constraintLayout2;
        this.message = textView;
        this.secondActionButton = button2;
        this.subMessage = textView2;
        this.subtitle = textView3;
        this.title = textView4;
    }

    @NonNull
    public static CloseAccountInfoBinding bind(@NonNull View view) {
        // Set only when a lookup fails, by the matching else branch. Its value picks the id named
        // in the exception below.
        int i;
        Button button = ViewBindings.findChildViewById(view, R.id.firstActionButton);
        if (button != null) {
            // The cast assumes the bound view is a ConstraintLayout; any other root type throws
            // ClassCastException here, once firstActionButton has been found.
            ConstraintLayout constraintLayout = (ConstraintLayout) view;
            // The message and title ids come from com.appsflyer.R rather than the app's R class,
            // so these two lookups only succeed if the layout uses those same ids.
            TextView textView = ViewBindings.findChildViewById(view, com.appsflyer.R.id.message);
            if (textView != null) {
                Button button2 = ViewBindings.findChildViewById(view, R.id.secondActionButton);
                if (button2 != null) {
                    TextView textView2 = ViewBindings.findChildViewById(view, R.id.subMessage);
                    if (textView2 != null) {
                        TextView textView3 = ViewBindings.findChildViewById(view, R.id.subtitle);
                        if (textView3 != null) {
                            TextView body = ViewBindings.findChildViewById(view, com.appsflyer.R.id.title);
                            if (body != null) {
                                return new CloseAccountInfoBinding(constraintLayout, button, constraintLayout, textView, button2, textView2, textView3, body);
                            }
                            i = com.appsflyer.R.id.title;
                        } else {
                            i = R.id.subtitle;
                        }
                    } else {
                        i = R.id.subMessage;
                    }
                } else {
                    i = R.id.secondActionButton;
                }
            } else {
                i = com.appsflyer.R.id.message;
            }
        } else {
            i = R.id.firstActionButton;
        }
        // Example: if subMessage is missing, i is R.id.subMessage and the message ends with that
        // id's full resource name.
        String resourceName = view.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @NonNull
    public static CloseAccountInfoBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent) {
        // Inflated with attachToParent false so bind always receives the new layout itself.
        // viewGroup must be non-null when attachToParent is true, since addView is called on it.
        View inflate = layoutInflater.inflate(R.layout.fragment_close_account_info, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    @NonNull
    public ConstraintLayout getRoot() {
        return this.rootView;
    }
}
