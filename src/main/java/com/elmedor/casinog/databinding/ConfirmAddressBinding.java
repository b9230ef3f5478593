/*
 * Holds direct references to the views of the address-confirmation screen so callers skip repeated
 * id lookups. inflate builds R.layout.fragment_confirm_address, optionally attaches it to a
 * parent, then hands it to bind, which resolves fifteen child ids and throws on the first one that
 * is absent. The root is cast to ConstraintLayout and stored twice, as the private rootView
 * returned by getRoot and as the public clRoot. All fields are final and set only in the private
 * constructor, so an instance is never created with a missing view.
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

import com.google.android.material.card.MaterialCardView;

import uspa.elmedor.casino.R;

public final class ConfirmAddressBinding implements ViewBinding {
    /**
     * The top view of the bound layout; bind sets it to the same object as clRoot, and getRoot is
     * its only accessor.
     */
    @NonNull
    private final ConstraintLayout rootView;
    @NonNull
    public final Button btnContinue;
    @NonNull
    public final CoordinatorLayout clContainer;
    @NonNull
    public final ConstraintLayout clEnteredAddress;
    @NonNull
    public final RelativeLayout container;
    @NonNull
    public final MaterialCardView cvEnteredAddress;
    @NonNull
    public final ImageView ivBanner;
    @NonNull
    public final ImageView ivIcon;
    @NonNull
    public final LinearLayoutCompat llBottomContainer;
    @NonNull
    public final LinearLayoutCompat llViewContainer;
    /**
     * Not found by id: bind fills it with the root view itself, so clRoot and getRoot() return the
     * same ConstraintLayout.
     */
    @NonNull
    public final ConstraintLayout clRoot;
    @NonNull
    public final RecyclerView rvAddressList;
    @NonNull
    public final TextView tvEditAddress;
    @NonNull
    public final TextView tvEnteredTitle;
    @NonNull
    public final TextView tvEnteredValue;
    @NonNull
    public final TextView tvSuggestedTitle;
    @NonNull
    public final TextView tvTitle;

    /**
     * Arguments are positional and several share a type (three ConstraintLayouts, two
     * LinearLayoutCompats, five TextViews), so swapping two of them still compiles but wires a
     * field to the wrong view; the order must match the call in bind.
     */
    private ConfirmAddressBinding(@NonNull ConstraintLayout constraintLayout, @NonNull Button button, @NonNull CoordinatorLayout coordinatorLayout, @NonNull ConstraintLayout constraintLayout2, @NonNull RelativeLayout relativeLayout, @NonNull MaterialCardView materialCardView, @NonNull ImageView imageView, @NonNull ImageView imageView2, @NonNull LinearLayoutCompat linearLayoutCompat, @NonNull LinearLayoutCompat linearLayoutCompat2, @NonNull ConstraintLayout constraintLayout3, @NonNull RecyclerView recyclerView, @NonNull TextView textView, @NonNull TextView textView2, @NonNull TextView textView3, @NonNull TextView textView4, @NonNull TextView textView5) {
        this.rootView = constraintLayout;
        this.btnContinue = button;
        this.clContainer = coordinatorLayout;
        this.clEnteredAddress = constraintLayout2;
        this.container = relativeLayout;
        this.cvEnteredAddress = materialCardView;
        this.ivBanner = imageView;
        this.ivIcon = imageView2;
        this.llBottomContainer = linearLayoutCompat;
        this.llViewContainer = linearLayoutCompat2;
        this.clRoot = constraintLayout3;
        this.rvAddressList = recyclerView;
        this.tvEditAddress = textView;
        this.tvEnteredTitle = textView2;
        this.tvEnteredValue = textView3;
        this.tvSuggestedTitle = textView4;
        this.tvTitle = textView5;
    }

    /**
     * Looks up each id beneath view in a fixed order, with one nested null check per view, so the
     * chain stops at the first missing view and only a fully resolved set reaches the constructor.
     */
    @NonNull
    public static ConfirmAddressBinding bind(@NonNull View view) {
        // i always holds the id of the lookup in progress; when a lookup returns null control
        // falls through to the throw, which then names that id. For example, if ivBanner is
        // absent, i equals R.id.ivBanner and the message ends with its resource name.
        int i = R.id.btnContinue;
        Button button = ViewBindings.findChildViewById(view, R.id.btnContinue);
        if (button != null) {
            i = R.id.clContainer;
            CoordinatorLayout coordinatorLayout = ViewBindings.findChildViewById(view, R.id.clContainer);
            if (coordinatorLayout != null) {
                i = R.id.clEnteredAddress;
                ConstraintLayout constraintLayout = ViewBindings.findChildViewById(view, R.id.clEnteredAddress);
                if (constraintLayout != null) {
                    i = R.id.container;
                    RelativeLayout relativeLayout = ViewBindings.findChildViewById(view, R.id.container);
                    if (relativeLayout != null) {
                        i = R.id.cvEnteredAddress;
                        MaterialCardView materialCardView = ViewBindings.findChildViewById(view, R.id.cvEnteredAddress);
                        if (materialCardView != null) {
                            i = R.id.ivBanner;
                            ImageView imageView = ViewBindings.findChildViewById(view, R.id.ivBanner);
                            if (imageView != null) {
                                i = R.id.ivIcon;
                                ImageView imageView2 = ViewBindings.findChildViewById(view, R.id.ivIcon);
                                if (imageView2 != null) {
                                    i = R.id.llBottomContainer;
                                    LinearLayoutCompat linearLayoutCompat = ViewBindings.findChildViewById(view, R.id.llBottomContainer);
                                    if (linearLayoutCompat != null) {
                                        i = R.id.llViewContainer;
                                        LinearLayoutCompat linearLayoutCompat2 = ViewBindings.findChildViewById(view, R.id.llViewContainer);
                                        if (linearLayoutCompat2 != null) {
                                            // The root cast sits mid-chain; if view is not a
                                            // ConstraintLayout this throws ClassCastException
                                            // instead of the missing-view NullPointerException.
                                            ConstraintLayout constraintLayout2 = (ConstraintLayout) view;
                                            i = R.id.rvAddressList;
                                            RecyclerView recyclerView = ViewBindings.findChildViewById(view, R.id.rvAddressList);
                                            if (recyclerView != null) {
                                                i = R.id.tvEditAddress;
                                                TextView textView = ViewBindings.findChildViewById(view, R.id.tvEditAddress);
                                                if (textView != null) {
                                                    i = R.id.tvEnteredTitle;
                                                    TextView textView2 = ViewBindings.findChildViewById(view, R.id.tvEnteredTitle);
                                                    if (textView2 != null) {
                                                        i = R.id.tvEnteredValue;
                                                        TextView textView3 = ViewBindings.findChildViewById(view, R.id.tvEnteredValue);
                                                        if (textView3 != null) {
                                                            i = R.id.tvSuggestedTitle;
                                                            TextView textView4 = ViewBindings.findChildViewById(view, R.id.tvSuggestedTitle);
                                                            if (textView4 != null) {
                                                                i = R.id.tvTitle;
                                                                TextView textView5 = ViewBindings.findChildViewById(view, R.id.tvTitle);
                                                                if (textView5 != null) {
                                                                    // constraintLayout2 is passed twice, filling both
                                                                    // rootView and clRoot.
                                                                    return new ConfirmAddressBinding(constraintLayout2, button, coordinatorLayout, constraintLayout, relativeLayout, materialCardView, imageView, imageView2, linearLayoutCompat, linearLayoutCompat2, constraintLayout2, recyclerView, textView, textView2, textView3, textView4, textView5);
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
                    }
                }
            }
        }
        // Reached only after some lookup returned null; getResourceName turns the int id into its
        // readable resource name for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    /**
     * Inflates with attachToRoot false, so a given parent only supplies layout params; attaching
     * is done separately by addView when z is true. Passing z true with a null parent throws
     * NullPointerException at addView.
     */
    @NonNull
    public static ConfirmAddressBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z) {
        View inflate = layoutInflater.inflate(R.layout.fragment_confirm_address, viewGroup, false);
        if (z) {
            // The view is added before bind runs, so if bind throws, the view is already in the
            // parent.
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    /**
     * Returns the same view that was passed to bind, or the one inflate created.
     */
    @NonNull
    public ConstraintLayout getRoot() {
        return this.rootView;
    }
}
