/*
 * Binds the must_go_jackpot_view layout, a ConstraintLayout root holding a LinearLayoutCompat,
 * four TextViews and two ImageViews, to typed fields. inflate builds the tree and calls bind. bind
 * resolves the seven child views in a fixed order, leaves its labelled block on the first null,
 * and reports that view's resource name in a NullPointerException. When all are found, the root is
 * cast and passed twice to the constructor, once as rootView and once as rootLayout.
 */
package com.elmedor.casinog.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import uspa.elmedor.casino.R;

public final class MustGoJackpotViewBinding implements androidx.viewbinding.ViewBinding {

    @NonNull
    private final ConstraintLayout rootView;

    /**
     * This is the AppCompat LinearLayoutCompat, not the framework LinearLayout; a layout using the
     * framework class under this id would fail the cast in bind.
     */
    @NonNull
    public final LinearLayoutCompat bottomInfoView;

    @NonNull
    public final TextView jackpotAmountText;

    @NonNull
    public final TextView jackpotSmallInfoTextEnd;

    @NonNull
    public final TextView jackpotSmallInfoTextStart;

    @NonNull
    public final ImageView jackpotTimerImg;

    @NonNull
    public final ImageView jackpotTopImage;

    @NonNull
    public final TextView jackpotWonText;

    /**
     * Same instance as rootView, filled by casting the root rather than by a lookup.
     */
    @NonNull
    public final ConstraintLayout rootLayout;

    private MustGoJackpotViewBinding(@NonNull ConstraintLayout rootView,
            @NonNull LinearLayoutCompat bottomInfoView, @NonNull TextView jackpotAmountText,
            @NonNull TextView jackpotSmallInfoTextEnd, @NonNull TextView jackpotSmallInfoTextStart,
            @NonNull ImageView jackpotTimerImg, @NonNull ImageView jackpotTopImage,
            @NonNull TextView jackpotWonText, @NonNull ConstraintLayout rootLayout) {
        this.rootView = rootView;
        this.bottomInfoView = bottomInfoView;
        this.jackpotAmountText = jackpotAmountText;
        this.jackpotSmallInfoTextEnd = jackpotSmallInfoTextEnd;
        this.jackpotSmallInfoTextStart = jackpotSmallInfoTextStart;
        this.jackpotTimerImg = jackpotTimerImg;
        this.jackpotTopImage = jackpotTopImage;
        this.jackpotWonText = jackpotWonText;
        this.rootLayout = rootLayout;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static MustGoJackpotViewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is always false, so the returned view is this layout's root; with
        // attachToParent true the parent must be non-null, because addView is called on it.
        View root = inflater.inflate(R.layout.must_go_jackpot_view, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static MustGoJackpotViewBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // Each step records the id before its lookup. For example, if jackpot_timer_img is
            // absent, id holds R.id.jackpot_timer_img at the break and the message names it, while
            // the two lookups after it never run.
            id = R.id.bottom_info_view;
            LinearLayoutCompat bottomInfoView = ViewBindings.findChildViewById(rootView, id);
            if (bottomInfoView == null) {
                break missingId;
            }

            id = R.id.jackpot_amount_text;
            TextView jackpotAmountText = ViewBindings.findChildViewById(rootView, id);
            if (jackpotAmountText == null) {
                break missingId;
            }

            id = R.id.jackpot_small_info_text_end;
            TextView jackpotSmallInfoTextEnd = ViewBindings.findChildViewById(rootView, id);
            if (jackpotSmallInfoTextEnd == null) {
                break missingId;
            }

            id = R.id.jackpot_small_info_text_start;
            TextView jackpotSmallInfoTextStart = ViewBindings.findChildViewById(rootView, id);
            if (jackpotSmallInfoTextStart == null) {
                break missingId;
            }

            id = R.id.jackpot_timer_img;
            ImageView jackpotTimerImg = ViewBindings.findChildViewById(rootView, id);
            if (jackpotTimerImg == null) {
                break missingId;
            }

            id = R.id.jackpot_top_image;
            ImageView jackpotTopImage = ViewBindings.findChildViewById(rootView, id);
            if (jackpotTopImage == null) {
                break missingId;
            }

            id = R.id.jackpot_won_text;
            TextView jackpotWonText = ViewBindings.findChildViewById(rootView, id);
            if (jackpotWonText == null) {
                break missingId;
            }

            // Cast only after all seven lookups succeed, so a root of another class throws
            // ClassCastException rather than the missing-view error.
            ConstraintLayout rootLayout = (ConstraintLayout) rootView;

            return new MustGoJackpotViewBinding(rootLayout, bottomInfoView,
                    jackpotAmountText, jackpotSmallInfoTextEnd, jackpotSmallInfoTextStart,
                    jackpotTimerImg, jackpotTopImage, jackpotWonText, rootLayout);
        }
        String missingId = rootView.getResources().getResourceName(id);
        // The same exception type is thrown whichever view is missing; only the message differs.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
