/*
 * Holds typed references to the views of the bonus summary dialog layout, so callers can use them
 * without repeated id lookups. inflate builds R.layout.bonus_summary_dialog, adds it to a parent
 * only on request, and hands the root to bind. bind resolves every child by id and builds the
 * object. Fields are set once in the constructor and never change, so a binding stays tied to the
 * one view tree it was bound to. getRoot returns that tree's top view for a dialog or container to
 * show.
 */
package com.elmedor.casinog.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBindings;

import uspa.elmedor.casino.R;

public final class BonusSummaryDialogBinding implements androidx.viewbinding.ViewBinding {

    @NonNull
    private final ConstraintLayout root;

    @NonNull
    public final Button btnContinue;

    @NonNull
    public final ImageView ivBanner;

    @NonNull
    public final ConstraintLayout rootLayout;

    @NonNull
    public final NestedScrollView bonusTermsScroll;

    @NonNull
    public final TextView bonusInfo;

    @NonNull
    public final TextView bonusName;

    @NonNull
    public final TextView bonusTerms;

    @NonNull
    public final TextView bonusTermsTitle;

    /**
     * Private, so instances come only from bind, after every required view has been found.
     */
    private BonusSummaryDialogBinding(@NonNull ConstraintLayout rootView, @NonNull Button btnContinue,
            @NonNull ImageView ivBanner, @NonNull ConstraintLayout rootLayout,
            @NonNull NestedScrollView bonusTermsScroll, @NonNull TextView bonusInfo,
            @NonNull TextView bonusName, @NonNull TextView bonusTerms,
            @NonNull TextView bonusTermsTitle) {
        this.root = rootView;
        this.btnContinue = btnContinue;
        this.ivBanner = ivBanner;
        this.rootLayout = rootLayout;
        this.bonusTermsScroll = bonusTermsScroll;
        this.bonusInfo = bonusInfo;
        this.bonusName = bonusName;
        this.bonusTerms = bonusTerms;
        this.bonusTermsTitle = bonusTermsTitle;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return root;
    }

    @NonNull
    public static BonusSummaryDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.bonus_summary_dialog, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static BonusSummaryDialogBinding bind(@NonNull View rootView) {
        // Stops at the first required view that is missing and reports its id.
        int id;
        // Each required lookup sets id before searching, so a break leaves id naming the view that
        // just failed; only the final return leaves the block on success.
        missingId: {
            id = R.id.btnContinue;
            Button btnContinue = ViewBindings.findChildViewById(rootView, id);
            if (btnContinue == null) {
                break missingId;
            }

            id = R.id.ivBanner;
            ImageView ivBanner = ViewBindings.findChildViewById(rootView, id);
            if (ivBanner == null) {
                break missingId;
            }

            // rootView must be a ConstraintLayout; any other type throws ClassCastException here,
            // before the remaining views are checked.
            ConstraintLayout rootLayout = (ConstraintLayout) rootView;

            id = R.id.nsvBonusTerms;
            NestedScrollView bonusTermsScroll = ViewBindings.findChildViewById(rootView, id);
            if (bonusTermsScroll == null) {
                break missingId;
            }

            id = R.id.tvBonusInfo;
            TextView bonusInfo = ViewBindings.findChildViewById(rootView, id);
            if (bonusInfo == null) {
                break missingId;
            }

            id = R.id.tvBonusName;
            TextView bonusName = ViewBindings.findChildViewById(rootView, id);
            if (bonusName == null) {
                break missingId;
            }

            id = R.id.tvBonusTerms;
            TextView bonusTerms = ViewBindings.findChildViewById(rootView, id);
            if (bonusTerms == null) {
                break missingId;
            }

            id = R.id.tvBonusTermsTitle;
            TextView bonusTermsTitle = ViewBindings.findChildViewById(rootView, id);
            if (bonusTermsTitle == null) {
                break missingId;
            }

            return new BonusSummaryDialogBinding((ConstraintLayout) rootView, btnContinue, ivBanner,
                    rootLayout, bonusTermsScroll, bonusInfo, bonusName, bonusTerms,
                    bonusTermsTitle);
        }
        // Worked case: if tvBonusInfo is absent, id still holds R.id.tvBonusInfo, getResourceName
        // returns the package:id/tvBonusInfo form, and the message names that entry.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
