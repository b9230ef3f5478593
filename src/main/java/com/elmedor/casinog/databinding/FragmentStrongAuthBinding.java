/*
 * Gives typed fields for the views of the fragment_strong_auth layout, whose root is a ScrollView.
 * inflate creates the layout without attaching it and passes the root to bind. bind requires five
 * children under that root, namely infoLabel, proceed, questionsList, ssnLabel and ssnValue, and
 * fails on the first one that is absent.
 */
package com.elmedor.casinog.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputEditText;

import uspa.elmedor.casino.R;

public final class FragmentStrongAuthBinding implements ViewBinding {
    @NonNull
    public final TextView infoLabel;
    @NonNull
    public final Button proceed;
    @NonNull
    public final LinearLayout questionsList;
    /**
     * This is the same ScrollView as the public scrollView field; getRoot returns it with the
     * narrowed ScrollView type.
     */
    @NonNull
    private final ScrollView rootView;
    @NonNull
    public final ScrollView scrollView;
    @NonNull
    public final TextView ssnLabel;
    @NonNull
    public final TextInputEditText ssnValue;

    private FragmentStrongAuthBinding(@NonNull ScrollView rootView, @NonNull TextView infoLabel, @NonNull ScrollView scrollView, @NonNull Button proceed, @NonNull LinearLayout questionsList, @NonNull TextView ssnLabel, @NonNull TextInputEditText ssnValue) {
        this.rootView = rootView;
        this.infoLabel = infoLabel;
        this.scrollView = scrollView;
        this.proceed = proceed;
        this.questionsList = questionsList;
        this.ssnLabel = ssnLabel;
        this.ssnValue = ssnValue;
    }

    @NonNull
    public static FragmentStrongAuthBinding bind(@NonNull View rootView) {
        // id follows the lookup currently in progress. If every view except ssnValue is present,
        // the nested checks fall through with id at R.id.ssnValue, and the thrown message names
        // that view.
        int id = R.id.infoLabel;
        TextView infoLabel = ViewBindings.findChildViewById(rootView, R.id.infoLabel);
        if (infoLabel != null) {
            // The root is not matched by findChildViewById, so it is taken by casting. This line
            // runs only once infoLabel exists, and a root of another type throws
            // ClassCastException.
            ScrollView scrollView = (ScrollView) rootView;
            id = R.id.proceed;
            Button proceed = ViewBindings.findChildViewById(rootView, R.id.proceed);
            if (proceed != null) {
                id = R.id.questionsList;
                LinearLayout questionsList = ViewBindings.findChildViewById(rootView, R.id.questionsList);
                if (questionsList != null) {
                    id = R.id.ssnLabel;
                    TextView ssnLabel = ViewBindings.findChildViewById(rootView, R.id.ssnLabel);
                    if (ssnLabel != null) {
                        id = R.id.ssnValue;
                        TextInputEditText ssnValue = ViewBindings.findChildViewById(rootView, R.id.ssnValue);
                        if (ssnValue != null) {
                            return new FragmentStrongAuthBinding(scrollView, infoLabel, scrollView, proceed, questionsList, ssnLabel, ssnValue);
                        }
                    }
                }
            }
        }
        // getResourceName gives the package-qualified name of the id, so the message shows which
        // view the layout lacks.
        String resourceName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @NonNull
    public static FragmentStrongAuthBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is given only to supply layout params, with attachToRoot false, so the
        // returned view is the layout root that bind expects.
        View root = inflater.inflate(R.layout.fragment_strong_auth, parent, false);
        // This branch needs a non-null parent, since addView is called on it.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    @Override
    public ScrollView getRoot() {
        return this.rootView;
    }
}
