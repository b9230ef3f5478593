/*
 * Holds the progress bar and ViewPager2 of the register-to-deposit fragment under a
 * ConstraintLayout root. inflate creates the layout and passes its root to bind. bind finds the
 * progress bar and then the pager by id, and throws an exception naming the first id it cannot
 * find.
 */
package com.elmedor.casinog.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import uspa.elmedor.casino.R;

public final class RegisterToDepositFragmentBinding implements ViewBinding {

    @NonNull
    private final ConstraintLayout rootView;

    /**
     * Found by R.id.progress.
     */
    @NonNull
    public final ProgressBar progressBar;

    @NonNull
    public final ViewPager2 viewPager;

    private RegisterToDepositFragmentBinding(@NonNull ConstraintLayout rootView, @NonNull ProgressBar progressBar, @NonNull ViewPager2 viewPager) {
        this.rootView = rootView;
        this.progressBar = progressBar;
        this.viewPager = viewPager;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static RegisterToDepositFragmentBinding bind(@NonNull View rootView) {
        int id;
        // id is set before each lookup so that a break knows which view was missing; for example,
        // a layout without the pager breaks with id equal to R.id.viewPager.
        missingId:
        {
            id = R.id.progress;
            ProgressBar progressBar = ViewBindings.findChildViewById(rootView, R.id.progress);
            if (progressBar == null) {
                break missingId;
            }

            id = R.id.viewPager;
            ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, R.id.viewPager);
            if (viewPager == null) {
                break missingId;
            }

            // The root is cast only after both children are found; a root that is not a
            // ConstraintLayout throws ClassCastException here.
            return new RegisterToDepositFragmentBinding((ConstraintLayout) rootView, progressBar, viewPager);
        }
        // Only a break reaches this point; the failing id is turned into its package:type/entry
        // name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static RegisterToDepositFragmentBinding inflate(@NonNull LayoutInflater inflater,
                                                           @Nullable ViewGroup parent, boolean attachToParent) {
        // false makes inflate return the layout root rather than parent, which bind needs; parent
        // only shapes the root's layout params.
        View root = inflater.inflate(R.layout.fragment_register_to_deposit, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

}
