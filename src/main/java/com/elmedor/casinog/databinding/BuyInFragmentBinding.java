/*
 * Holds typed references to the views of the buy_in_fragment layout, so callers reach each widget
 * through a field instead of repeated id lookups. The static inflate builds the view tree from the
 * layout and hands it to bind. bind looks up every required child by id, stops at the first one
 * that is absent, and otherwise passes them all to the private constructor. Every field is final
 * and set once in that constructor, and getRoot returns the top-level ConstraintLayout the tree
 * hangs from.
 */
package com.elmedor.casinog.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.emoji.widget.EmojiTextView;
import androidx.viewbinding.ViewBindings;

import com.elmedor.casinog.views.RefillChipsButtonView;

import uspa.elmedor.casino.R;

public final class BuyInFragmentBinding implements androidx.viewbinding.ViewBinding {

    /**
     * Top of the inflated tree; bind passes the same object here and as rootLayout, so both fields
     * refer to one ConstraintLayout.
     */
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * ConstraintLayout helper that positions itself against the edge of the views it references;
     * it draws nothing, but it still has to be present in the layout for bind to succeed.
     */
    @NonNull
    public final Barrier buttonsBarrier;

    @NonNull
    public final Button buyInButton;

    @NonNull
    public final ImageButton buyInCancel;

    @NonNull
    public final ImageView buyInCheck;

    @NonNull
    public final LinearLayout buyInCurBalanceLayout;

    @NonNull
    public final TextView buyInCurBalanceTitle;

    @NonNull
    public final TextView buyInCurBalanceValue;

    @NonNull
    public final Button buyInDeposit;

    @NonNull
    public final EmojiTextView buyInInfo;

    @NonNull
    public final ConstraintLayout buyInLayout;

    /**
     * Not filled by a child lookup: bind casts the root view itself, so this is the same instance
     * that getRoot() returns.
     */
    @NonNull
    public final ConstraintLayout rootLayout;

    @NonNull
    public final TextView buyInMaxText;

    @NonNull
    public final TextView buyInMaxValue;

    @NonNull
    public final TextView buyInMinText;

    @NonNull
    public final TextView buyInMinValue;

    @NonNull
    public final FrameLayout buyInMiniGameView;

    @NonNull
    public final Button buyInOk;

    /**
     * Typed as a ProgressBar, so only progress-bar methods are available on it, not ViewGroup
     * ones.
     */
    @NonNull
    public final ProgressBar buyInProgressLayout;

    /**
     * A ConstraintLayout Group holds no children of its own; changing its visibility changes the
     * visibility of the views it references in the layout.
     */
    @NonNull
    public final Group buyInRestrictedLayout;

    @NonNull
    public final TextView buyInRestrictedText;

    @NonNull
    public final SeekBar buyInSlider;

    @NonNull
    public final TextView buyInText;

    @NonNull
    public final TextView buyInTitle;

    /**
     * Typed as a plain View, so a widget of any class with this id satisfies the lookup in bind.
     */
    @NonNull
    public final View buyInTitleSeparator;

    @NonNull
    public final EmojiTextView buyInTmoneyBalanceValue;

    @NonNull
    public final TextView buyInValue;

    @NonNull
    public final ConstraintLayout buyInValuesLayout;

    @NonNull
    public final CardView buyInWarningLayout;

    /**
     * Project view class from the views package; bind requires it to be present, like every other
     * field.
     */
    @NonNull
    public final RefillChipsButtonView refillChips;

    /**
     * Private, so instances come only from bind, which has already checked every argument for
     * null. The argument order must match the call in bind one for one: many parameters share a
     * type, such as the eleven TextViews, and the compiler would not catch a swap.
     */
    private BuyInFragmentBinding(@NonNull ConstraintLayout rootView, @NonNull Barrier buttonsBarrier,
            @NonNull Button buyInButton, @NonNull ImageButton buyInCancel, @NonNull ImageView buyInCheck,
            @NonNull LinearLayout buyInCurBalanceLayout, @NonNull TextView buyInCurBalanceTitle,
            @NonNull TextView buyInCurBalanceValue, @NonNull Button buyInDeposit,
            @NonNull EmojiTextView buyInInfo, @NonNull ConstraintLayout buyInLayout,
            @NonNull ConstraintLayout rootLayout, @NonNull TextView buyInMaxText,
            @NonNull TextView buyInMaxValue, @NonNull TextView buyInMinText,
            @NonNull TextView buyInMinValue, @NonNull FrameLayout buyInMiniGameView,
            @NonNull Button buyInOk, @NonNull ProgressBar buyInProgressLayout,
            @NonNull Group buyInRestrictedLayout, @NonNull TextView buyInRestrictedText,
            @NonNull SeekBar buyInSlider, @NonNull TextView buyInText, @NonNull TextView buyInTitle,
            @NonNull View buyInTitleSeparator, @NonNull EmojiTextView buyInTmoneyBalanceValue,
            @NonNull TextView buyInValue, @NonNull ConstraintLayout buyInValuesLayout,
            @NonNull CardView buyInWarningLayout, @NonNull RefillChipsButtonView refillChips) {
        this.rootView = rootView;
        this.buttonsBarrier = buttonsBarrier;
        this.buyInButton = buyInButton;
        this.buyInCancel = buyInCancel;
        this.buyInCheck = buyInCheck;
        this.buyInCurBalanceLayout = buyInCurBalanceLayout;
        this.buyInCurBalanceTitle = buyInCurBalanceTitle;
        this.buyInCurBalanceValue = buyInCurBalanceValue;
        this.buyInDeposit = buyInDeposit;
        this.buyInInfo = buyInInfo;
        this.buyInLayout = buyInLayout;
        this.rootLayout = rootLayout;
        this.buyInMaxText = buyInMaxText;
        this.buyInMaxValue = buyInMaxValue;
        this.buyInMinText = buyInMinText;
        this.buyInMinValue = buyInMinValue;
        this.buyInMiniGameView = buyInMiniGameView;
        this.buyInOk = buyInOk;
        this.buyInProgressLayout = buyInProgressLayout;
        this.buyInRestrictedLayout = buyInRestrictedLayout;
        this.buyInRestrictedText = buyInRestrictedText;
        this.buyInSlider = buyInSlider;
        this.buyInText = buyInText;
        this.buyInTitle = buyInTitle;
        this.buyInTitleSeparator = buyInTitleSeparator;
        this.buyInTmoneyBalanceValue = buyInTmoneyBalanceValue;
        this.buyInValue = buyInValue;
        this.buyInValuesLayout = buyInValuesLayout;
        this.buyInWarningLayout = buyInWarningLayout;
        this.refillChips = refillChips;
    }

    /**
     * Returns the view passed in as rootView, declared with the narrower ConstraintLayout type
     * instead of View.
     */
    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates R.layout.buy_in_fragment and binds it; unless attachToParent is true, parent only
     * supplies layout parameters during inflation.
     */
    @NonNull
    public static BuyInFragmentBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is always false, so the returned view is the layout's own root rather than
        // the parent; attaching is done separately below.
        View root = inflater.inflate(R.layout.buy_in_fragment, parent, false);
        // Precondition: attachToParent true needs a non-null parent, because addView is called on
        // it directly.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Resolves each required view in a fixed order and builds the binding only when all of them
     * are found. Each step stores the id it is about to look up, so when a lookup returns null the
     * labelled block is left with id still naming the absent view. Example: if buyInCancel is
     * absent, id holds R.id.buyInCancel, the later lookups never run, and the message names that
     * resource. A view of the wrong class under a required id fails with ClassCastException at the
     * assignment instead, because findChildViewById is generic over its result type.
     */
    @NonNull
    public static BuyInFragmentBinding bind(@NonNull View rootView) {
        // Declared outside the labelled block so the error path after it can report which lookup
        // failed.
        int id;
        // Labelled block used as a jump target: break goes straight to the error handling after
        // the closing brace, and success returns from inside, so that code runs only on a miss.
        missingId: {
            id = R.id.buttonsBarrier;
            Barrier buttonsBarrier = ViewBindings.findChildViewById(rootView, id);
            if (buttonsBarrier == null) {
                break missingId;
            }

            id = R.id.buyInButton;
            Button buyInButton = ViewBindings.findChildViewById(rootView, id);
            if (buyInButton == null) {
                break missingId;
            }

            id = R.id.buyInCancel;
            ImageButton buyInCancel = ViewBindings.findChildViewById(rootView, id);
            if (buyInCancel == null) {
                break missingId;
            }

            id = R.id.buyInCheck;
            ImageView buyInCheck = ViewBindings.findChildViewById(rootView, id);
            if (buyInCheck == null) {
                break missingId;
            }

            id = R.id.buyInCurBalanceLayout;
            LinearLayout buyInCurBalanceLayout = ViewBindings.findChildViewById(rootView, id);
            if (buyInCurBalanceLayout == null) {
                break missingId;
            }

            id = R.id.buyInCurBalanceTitle;
            TextView buyInCurBalanceTitle = ViewBindings.findChildViewById(rootView, id);
            if (buyInCurBalanceTitle == null) {
                break missingId;
            }

            id = R.id.buyInCurBalanceValue;
            TextView buyInCurBalanceValue = ViewBindings.findChildViewById(rootView, id);
            if (buyInCurBalanceValue == null) {
                break missingId;
            }

            id = R.id.buyInDeposit;
            Button buyInDeposit = ViewBindings.findChildViewById(rootView, id);
            if (buyInDeposit == null) {
                break missingId;
            }

            id = R.id.buyInInfo;
            EmojiTextView buyInInfo = ViewBindings.findChildViewById(rootView, id);
            if (buyInInfo == null) {
                break missingId;
            }

            id = R.id.buyInLayout;
            ConstraintLayout buyInLayout = ViewBindings.findChildViewById(rootView, id);
            if (buyInLayout == null) {
                break missingId;
            }

            // The root is cast rather than looked up, so this step cannot break out; a root that
            // is not a ConstraintLayout throws ClassCastException here instead of the missing-view
            // error.
            ConstraintLayout rootLayout = (ConstraintLayout) rootView;

            id = R.id.buyInMaxText;
            TextView buyInMaxText = ViewBindings.findChildViewById(rootView, id);
            if (buyInMaxText == null) {
                break missingId;
            }

            id = R.id.buyInMaxValue;
            TextView buyInMaxValue = ViewBindings.findChildViewById(rootView, id);
            if (buyInMaxValue == null) {
                break missingId;
            }

            id = R.id.buyInMinText;
            TextView buyInMinText = ViewBindings.findChildViewById(rootView, id);
            if (buyInMinText == null) {
                break missingId;
            }

            id = R.id.buyInMinValue;
            TextView buyInMinValue = ViewBindings.findChildViewById(rootView, id);
            if (buyInMinValue == null) {
                break missingId;
            }

            id = R.id.buyInMiniGameView;
            FrameLayout buyInMiniGameView = ViewBindings.findChildViewById(rootView, id);
            if (buyInMiniGameView == null) {
                break missingId;
            }

            id = R.id.buyInOk;
            Button buyInOk = ViewBindings.findChildViewById(rootView, id);
            if (buyInOk == null) {
                break missingId;
            }

            id = R.id.buyInProgressLayout;
            ProgressBar buyInProgressLayout = ViewBindings.findChildViewById(rootView, id);
            if (buyInProgressLayout == null) {
                break missingId;
            }

            id = R.id.buyInRestrictedLayout;
            Group buyInRestrictedLayout = ViewBindings.findChildViewById(rootView, id);
            if (buyInRestrictedLayout == null) {
                break missingId;
            }

            id = R.id.buyInRestrictedText;
            TextView buyInRestrictedText = ViewBindings.findChildViewById(rootView, id);
            if (buyInRestrictedText == null) {
                break missingId;
            }

            id = R.id.buyInSlider;
            SeekBar buyInSlider = ViewBindings.findChildViewById(rootView, id);
            if (buyInSlider == null) {
                break missingId;
            }

            id = R.id.buyInText;
            TextView buyInText = ViewBindings.findChildViewById(rootView, id);
            if (buyInText == null) {
                break missingId;
            }

            id = R.id.buyInTitle;
            TextView buyInTitle = ViewBindings.findChildViewById(rootView, id);
            if (buyInTitle == null) {
                break missingId;
            }

            id = R.id.buyInTitleSeparator;
            View buyInTitleSeparator = ViewBindings.findChildViewById(rootView, id);
            if (buyInTitleSeparator == null) {
                break missingId;
            }

            id = R.id.buyInTmoneyBalanceValue;
            EmojiTextView buyInTmoneyBalanceValue = ViewBindings.findChildViewById(rootView, id);
            if (buyInTmoneyBalanceValue == null) {
                break missingId;
            }

            id = R.id.buyInValue;
            TextView buyInValue = ViewBindings.findChildViewById(rootView, id);
            if (buyInValue == null) {
                break missingId;
            }

            id = R.id.buyInValuesLayout;
            ConstraintLayout buyInValuesLayout = ViewBindings.findChildViewById(rootView, id);
            if (buyInValuesLayout == null) {
                break missingId;
            }

            id = R.id.buyInWarningLayout;
            CardView buyInWarningLayout = ViewBindings.findChildViewById(rootView, id);
            if (buyInWarningLayout == null) {
                break missingId;
            }

            id = R.id.refillChips;
            RefillChipsButtonView refillChips = ViewBindings.findChildViewById(rootView, id);
            if (refillChips == null) {
                break missingId;
            }

            // Reached only when every lookup above succeeded; the root is cast again for the
            // rootView parameter and is also passed as rootLayout.
            return new BuyInFragmentBinding((ConstraintLayout) rootView, buttonsBarrier, buyInButton,
                    buyInCancel, buyInCheck, buyInCurBalanceLayout, buyInCurBalanceTitle,
                    buyInCurBalanceValue, buyInDeposit, buyInInfo, buyInLayout, rootLayout,
                    buyInMaxText, buyInMaxValue, buyInMinText, buyInMinValue, buyInMiniGameView,
                    buyInOk, buyInProgressLayout, buyInRestrictedLayout, buyInRestrictedText,
                    buyInSlider, buyInText, buyInTitle, buyInTitleSeparator, buyInTmoneyBalanceValue,
                    buyInValue, buyInValuesLayout, buyInWarningLayout, refillChips);
        }
        // getResourceName turns the numeric id into its package:type/entry name, so the message
        // shows a readable identifier such as the id/buyInSlider entry.
        String missingId = rootView.getResources().getResourceName(id);
        // Thrown as NullPointerException whichever view is missing; nothing here catches or
        // retries it.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
