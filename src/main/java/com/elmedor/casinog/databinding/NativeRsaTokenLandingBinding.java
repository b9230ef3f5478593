/*
 * Gives typed access to the fragment_native_rsa_token_landing screen under a ConstraintLayout
 * root. The screen has three buttons, a banner image, a button row, a switch with its label and
 * container, and a scroll view with two detail texts. inflate creates the layout without attaching
 * and hands its root to bind. bind checks ten children in a fixed order and builds the binding
 * only when all exist; otherwise it throws with the id of the first one missing. The root is
 * stored twice, as rootView for getRoot and as the public constraintRoot field.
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
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import uspa.elmedor.casino.R;

public final class NativeRsaTokenLandingBinding implements ViewBinding {
    @NonNull
    public final Button btnActivate;
    @NonNull
    public final Button btnChangeState;
    @NonNull
    public final Button btnOrder;
    @NonNull
    public final AppCompatImageView ivBanner;
    @NonNull
    public final LinearLayoutCompat llBtnContainer;
    @NonNull
    public final LinearLayout llSwitchContainer;
    @NonNull
    public final SwitchCompat lostTokenSwitch;
    @NonNull
    public final ScrollView descriptionScroll;
    @NonNull
    public final AppCompatTextView detailsBottomText;
    @NonNull
    public final AppCompatTextView detailsTopText;
    @NonNull
    public final TextView switchLabel;
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * The constraintLayout parameter, between llSwitchContainer and lostTokenSwitch, feeds
     * constraintRoot.
     */
    private NativeRsaTokenLandingBinding(@NonNull final ConstraintLayout rootView, @NonNull final Button btnActivate, @NonNull final Button btnChangeState,
                                         @NonNull final Button btnOrder, @NonNull final AppCompatImageView ivBanner, @NonNull final LinearLayoutCompat llBtnContainer,
                                         @NonNull final LinearLayout llSwitchContainer, @NonNull final ConstraintLayout constraintLayout,
                                         @NonNull final SwitchCompat lostTokenSwitch, @NonNull final ScrollView descriptionScroll,
                                         @NonNull final AppCompatTextView detailsBottomText, @NonNull final AppCompatTextView detailsTopText, @NonNull final TextView switchLabel) {
        this.rootView = rootView;
        this.btnActivate = btnActivate;
        this.btnChangeState = btnChangeState;
        this.btnOrder = btnOrder;
        this.ivBanner = ivBanner;
        this.llBtnContainer = llBtnContainer;
        this.llSwitchContainer = llSwitchContainer;
        this.constraintRoot = constraintLayout;
        this.lostTokenSwitch = lostTokenSwitch;
        this.descriptionScroll = descriptionScroll;
        this.detailsBottomText = detailsBottomText;
        this.detailsTopText = detailsTopText;
        this.switchLabel = switchLabel;
    }

    @NonNull
    @Override
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    /**
     * Declared after getRoot but still assigned exactly once in the constructor, as Java requires
     * for a final field. It holds the same object as rootView.
     */
    @NonNull
    public final ConstraintLayout constraintRoot;

    /**
     * Order matters because each lookup is nested in the success of the one before. If btnActivate
     * through llSwitchContainer are present but scLostToken is absent, missingId has just been set
     * to scLostToken and the error names it.
     */
    @NonNull
    public static NativeRsaTokenLandingBinding bind(@NonNull final View view) {
        int missingId = R.id.btnActivate;
        final Button btnActivate = ViewBindings.findChildViewById(view, R.id.btnActivate);
        if (btnActivate != null) {
            missingId = R.id.btnChangeState;
            final Button btnChangeState = ViewBindings.findChildViewById(view, R.id.btnChangeState);
            if (btnChangeState != null) {
                missingId = R.id.btnOrder;
                final Button btnOrder = ViewBindings.findChildViewById(view, R.id.btnOrder);
                if (btnOrder != null) {
                    missingId = R.id.ivBanner;
                    final AppCompatImageView ivBanner = ViewBindings.findChildViewById(view, R.id.ivBanner);
                    if (ivBanner != null) {
                        missingId = R.id.llBtnContainer;
                        final LinearLayoutCompat llBtnContainer = ViewBindings.findChildViewById(view, R.id.llBtnContainer);
                        if (llBtnContainer != null) {
                            missingId = R.id.llSwitchContainer;
                            final LinearLayout llSwitchContainer = ViewBindings.findChildViewById(view, R.id.llSwitchContainer);
                            if (llSwitchContainer != null) {
                                // The root is cast only after the first six children are found. A
                                // non-ConstraintLayout root that lacks an earlier child reports
                                // that missing id; one that has them throws ClassCastException
                                // here.
                                final ConstraintLayout constraintLayout = (ConstraintLayout) view;
                                missingId = R.id.scLostToken;
                                // Several ids differ from their fields: scLostToken becomes
                                // lostTokenSwitch, and svDescription becomes descriptionScroll.
                                // Likewise tvDetailsBottom, tvDetailsTop and tvSwitchLabel become
                                // detailsBottomText, detailsTopText and switchLabel.
                                final SwitchCompat switchCompat = ViewBindings.findChildViewById(view, R.id.scLostToken);
                                if (switchCompat != null) {
                                    missingId = R.id.svDescription;
                                    final ScrollView scrollView = ViewBindings.findChildViewById(view, R.id.svDescription);
                                    if (scrollView != null) {
                                        missingId = R.id.tvDetailsBottom;
                                        final AppCompatTextView appCompatTextView = ViewBindings.findChildViewById(view, R.id.tvDetailsBottom);
                                        if (appCompatTextView != null) {
                                            missingId = R.id.tvDetailsTop;
                                            final AppCompatTextView appCompatTextView2 = ViewBindings.findChildViewById(view, R.id.tvDetailsTop);
                                            if (appCompatTextView2 != null) {
                                                missingId = R.id.tvSwitchLabel;
                                                final TextView switchLabel = ViewBindings.findChildViewById(view, R.id.tvSwitchLabel);
                                                if (switchLabel != null) {
                                                    // constraintLayout is passed as both the first and
                                                    // the eighth argument, so rootView and
                                                    // constraintRoot are the same view.
                                                    return new NativeRsaTokenLandingBinding(constraintLayout, btnActivate, btnChangeState, btnOrder, ivBanner, llBtnContainer, llSwitchContainer, constraintLayout, switchCompat, scrollView, appCompatTextView, appCompatTextView2, switchLabel);
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a lookup returned null; getResourceName turns the stored id into
        // package:id/name for the message.
        final String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @NonNull
    public static NativeRsaTokenLandingBinding inflate(@NonNull final LayoutInflater layoutInflater, @Nullable final ViewGroup viewGroup, final boolean attachToParent) {
        // Inflating with false lets the root take layout params from the parent while the call
        // still returns the root itself for bind.
        final View inflate = layoutInflater.inflate(R.layout.fragment_native_rsa_token_landing, viewGroup, false);
        // addView is called on the parent here, so the parent must not be null when attachToParent
        // is true.
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }
}
