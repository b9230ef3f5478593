/*
 * Holds typed references to the views of the deposit-limits explanation fragment: a continue
 * button, a banner, a title, a details RecyclerView and the coordinator, relative and linear
 * containers that wrap them under a ConstraintLayout root. inflate creates the layout and passes
 * its root to bind. bind resolves each child by id in order and throws an exception naming the
 * first id it cannot find. Several field names differ from their ids, so the lookup in bind is the
 * place to check which id each field comes from.
 */
package com.elmedor.casinog.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import uspa.elmedor.casino.R;

public final class DepositLimitsExplainedFragmentBinding implements ViewBinding {

    @NonNull
    private final ConstraintLayout rootView;

    /**
     * Found by R.id.btnContinue.
     */
    @NonNull
    public final Button continueButton;

    /**
     * Found by R.id.clContainer.
     */
    @NonNull
    public final CoordinatorLayout coordinatorLayout;

    @NonNull
    public final RelativeLayout container;

    @NonNull
    public final ImageView banner;

    /**
     * Found by R.id.llBottomContainer; viewContainer below comes from R.id.llViewContainer.
     */
    @NonNull
    public final LinearLayoutCompat bottomContainer;

    @NonNull
    public final LinearLayoutCompat viewContainer;

    /**
     * The root view itself, cast to ConstraintLayout, and so the same object that getRoot returns.
     */
    @NonNull
    public final ConstraintLayout layout;

    /**
     * Found by R.id.rvDetailsList; titleText comes from R.id.tvTitle.
     */
    @NonNull
    public final RecyclerView detailsList;

    @NonNull
    public final TextView titleText;

    private DepositLimitsExplainedFragmentBinding(@NonNull ConstraintLayout rootView, @NonNull Button continueButton,
                                                  @NonNull CoordinatorLayout coordinatorLayout, @NonNull RelativeLayout container,
                                                  @NonNull ImageView banner, @NonNull LinearLayoutCompat bottomContainer,
                                                  @NonNull LinearLayoutCompat viewContainer, @NonNull ConstraintLayout layout,
                                                  @NonNull RecyclerView detailsList, @NonNull TextView titleText) {
        this.rootView = rootView;
        this.continueButton = continueButton;
        this.coordinatorLayout = coordinatorLayout;
        this.container = container;
        this.banner = banner;
        this.bottomContainer = bottomContainer;
        this.viewContainer = viewContainer;
        this.layout = layout;
        this.detailsList = detailsList;
        this.titleText = titleText;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DepositLimitsExplainedFragmentBinding bind(@NonNull View rootView) {
        int id;
        // Each step stores the id before it looks the view up, so a break leaves id pointing at
        // the view that was not found; for example, a missing banner breaks with id equal to
        // R.id.ivBanner, and no later lookups run.
        missingId:
        {
            id = R.id.btnContinue;
            Button continueButton = ViewBindings.findChildViewById(rootView, R.id.btnContinue);
            if (continueButton == null) {
                break missingId;
            }

            id = R.id.clContainer;
            CoordinatorLayout coordinatorLayout = ViewBindings.findChildViewById(rootView, R.id.clContainer);
            if (coordinatorLayout == null) {
                break missingId;
            }

            id = R.id.container;
            RelativeLayout container = ViewBindings.findChildViewById(rootView, R.id.container);
            if (container == null) {
                break missingId;
            }

            id = R.id.ivBanner;
            ImageView banner = ViewBindings.findChildViewById(rootView, R.id.ivBanner);
            if (banner == null) {
                break missingId;
            }

            id = R.id.llBottomContainer;
            LinearLayoutCompat bottomContainer = ViewBindings.findChildViewById(rootView, R.id.llBottomContainer);
            if (bottomContainer == null) {
                break missingId;
            }

            id = R.id.llViewContainer;
            LinearLayoutCompat viewContainer = ViewBindings.findChildViewById(rootView, R.id.llViewContainer);
            if (viewContainer == null) {
                break missingId;
            }

            // The root cast runs only after the first six lookups succeed. A root that is not a
            // ConstraintLayout but also lacks one of those children therefore reports the missing
            // id first, and the ClassCastException appears only once those children are present.
            ConstraintLayout layout = (ConstraintLayout) rootView;

            id = R.id.rvDetailsList;
            RecyclerView detailsList = ViewBindings.findChildViewById(rootView, R.id.rvDetailsList);
            if (detailsList == null) {
                break missingId;
            }

            id = R.id.tvTitle;
            TextView titleText = ViewBindings.findChildViewById(rootView, R.id.tvTitle);
            if (titleText == null) {
                break missingId;
            }

            return new DepositLimitsExplainedFragmentBinding((ConstraintLayout) rootView, continueButton,
                    coordinatorLayout, container, banner, bottomContainer, viewContainer, layout, detailsList,
                    titleText);
        }
        // Reached only through a break; the resource name of the failed id, in package:type/entry
        // form, goes into the exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static DepositLimitsExplainedFragmentBinding inflate(@NonNull LayoutInflater inflater,
                                                                @Nullable ViewGroup parent, boolean attachToParent) {
        // false keeps the inflater from attaching the view, so the returned view is the layout
        // root that bind expects; parent is still passed so the root gets layout params that suit
        // it.
        View root = inflater.inflate(R.layout.fragment_desposit_limits_explained, parent, false);
        // Attaching is done by hand here, and only when the caller asks for it.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

}
