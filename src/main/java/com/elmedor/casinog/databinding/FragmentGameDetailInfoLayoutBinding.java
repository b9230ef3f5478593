/*
 * Gives typed access to the views of the fragment_game_detail_info_layout layout. inflate creates
 * the tree from that layout and passes its root to bind. bind looks up each required child by id
 * in a fixed order and gives the results to the private constructor, which only stores them. If
 * any lookup returns null, bind throws with that id's resource name instead of returning a partial
 * binding. The root is kept twice, as rootView for getRoot and as the public rootContainer field,
 * both referring to the same RelativeLayout.
 */
package com.elmedor.casinog.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import uspa.elmedor.casino.R;

public final class FragmentGameDetailInfoLayoutBinding implements ViewBinding {

    /**
     * Returned by getRoot; it holds the very view bind received, so it is the same object as
     * rootContainer.
     */
    @NonNull
    private final RelativeLayout rootView;

    /**
     * Each public field's declared type is the cast applied in bind. A layout change that gives a
     * view another class must be mirrored here, in the constructor and in bind.
     */
    @NonNull
    public final FrameLayout flBanner;

    @NonNull
    public final AppCompatImageView ivBanner;

    @NonNull
    public final AppCompatImageView ivBonusRoundIcon;

    @NonNull
    public final AppCompatImageView ivClose;

    @NonNull
    public final AppCompatImageView ivFreeSpinIcon;

    @NonNull
    public final AppCompatImageView ivInfo;

    @NonNull
    public final AppCompatImageView ivMultiplierIcon;

    @NonNull
    public final AppCompatImageView ivWildsIcon;

    @NonNull
    public final AppCompatTextView jackpot;

    @NonNull
    public final LinearLayout llBonusFeaturesContainer;

    @NonNull
    public final LinearLayout llBonusRoundContainer;

    @NonNull
    public final LinearLayout llBuy;

    @NonNull
    public final LinearLayout llGameInfoContainer;

    @NonNull
    public final LinearLayout llMaxBet;

    @NonNull
    public final LinearLayout llMinBet;

    @NonNull
    public final LinearLayout llPaylines;

    @NonNull
    public final ImageView marketingIcon;

    @NonNull
    public final LinearLayout rlBonusRound;

    @NonNull
    public final LinearLayout rlDetailContainer;

    @NonNull
    public final LinearLayout rlFreeSpins;

    /**
     * Not looked up by id: bind stores the root itself here, so changes made through this field
     * act on the binding's root.
     */
    @NonNull
    public final RelativeLayout rootContainer;

    @NonNull
    public final LinearLayout rlMultipliers;

    @NonNull
    public final LinearLayout rlWilds;

    @NonNull
    public final TextView tag1;

    @NonNull
    public final TextView tag2;

    @NonNull
    public final TextView tag3;

    @NonNull
    public final AppCompatTextView tvBonusFeatureLabel;

    @NonNull
    public final AppCompatTextView tvBonusRoundLabel;

    @NonNull
    public final AppCompatTextView tvFreeSpinsLabel;

    @NonNull
    public final AppCompatTextView tvGameDescription;

    @NonNull
    public final AppCompatTextView tvGameName;

    @NonNull
    public final AppCompatTextView tvMaxBetLabel;

    @NonNull
    public final AppCompatTextView tvMaxBetValue;

    @NonNull
    public final AppCompatTextView tvMinBetLabel;

    @NonNull
    public final AppCompatTextView tvMinBetValue;

    @NonNull
    public final AppCompatTextView tvMultipliersLabel;

    @NonNull
    public final AppCompatTextView tvPaylinesLabel;

    @NonNull
    public final AppCompatTextView tvPaylinesValue;

    @NonNull
    public final AppCompatTextView tvWildsLabel;

    /**
     * Parameter order must match the argument order in bind. Many neighbours share
     * AppCompatTextView or LinearLayout, so a swap compiles silently and binds a field to the
     * wrong view.
     */
    private FragmentGameDetailInfoLayoutBinding(@NonNull RelativeLayout rootView,
            @NonNull FrameLayout flBanner, @NonNull AppCompatImageView ivBanner,
            @NonNull AppCompatImageView ivBonusRoundIcon, @NonNull AppCompatImageView ivClose,
            @NonNull AppCompatImageView ivFreeSpinIcon, @NonNull AppCompatImageView ivInfo,
            @NonNull AppCompatImageView ivMultiplierIcon, @NonNull AppCompatImageView ivWildsIcon,
            @NonNull AppCompatTextView jackpot, @NonNull LinearLayout llBonusFeaturesContainer,
            @NonNull LinearLayout llBonusRoundContainer, @NonNull LinearLayout llBuy,
            @NonNull LinearLayout llGameInfoContainer, @NonNull LinearLayout llMaxBet,
            @NonNull LinearLayout llMinBet, @NonNull LinearLayout llPaylines,
            @NonNull ImageView marketingIcon, @NonNull LinearLayout rlBonusRound,
            @NonNull LinearLayout rlDetailContainer, @NonNull LinearLayout rlFreeSpins,
            @NonNull RelativeLayout rootContainer, @NonNull LinearLayout rlMultipliers,
            @NonNull LinearLayout rlWilds, @NonNull TextView tag1, @NonNull TextView tag2,
            @NonNull TextView tag3, @NonNull AppCompatTextView tvBonusFeatureLabel,
            @NonNull AppCompatTextView tvBonusRoundLabel,
            @NonNull AppCompatTextView tvFreeSpinsLabel,
            @NonNull AppCompatTextView tvGameDescription, @NonNull AppCompatTextView tvGameName,
            @NonNull AppCompatTextView tvMaxBetLabel, @NonNull AppCompatTextView tvMaxBetValue,
            @NonNull AppCompatTextView tvMinBetLabel, @NonNull AppCompatTextView tvMinBetValue,
            @NonNull AppCompatTextView tvMultipliersLabel,
            @NonNull AppCompatTextView tvPaylinesLabel,
            @NonNull AppCompatTextView tvPaylinesValue,
            @NonNull AppCompatTextView tvWildsLabel) {
        // Plain stores with no checks; the @NonNull promises rest on bind having rejected every
        // null before calling.
        this.rootView = rootView;
        this.flBanner = flBanner;
        this.ivBanner = ivBanner;
        this.ivBonusRoundIcon = ivBonusRoundIcon;
        this.ivClose = ivClose;
        this.ivFreeSpinIcon = ivFreeSpinIcon;
        this.ivInfo = ivInfo;
        this.ivMultiplierIcon = ivMultiplierIcon;
        this.ivWildsIcon = ivWildsIcon;
        this.jackpot = jackpot;
        this.llBonusFeaturesContainer = llBonusFeaturesContainer;
        this.llBonusRoundContainer = llBonusRoundContainer;
        this.llBuy = llBuy;
        this.llGameInfoContainer = llGameInfoContainer;
        this.llMaxBet = llMaxBet;
        this.llMinBet = llMinBet;
        this.llPaylines = llPaylines;
        this.marketingIcon = marketingIcon;
        this.rlBonusRound = rlBonusRound;
        this.rlDetailContainer = rlDetailContainer;
        this.rlFreeSpins = rlFreeSpins;
        this.rootContainer = rootContainer;
        this.rlMultipliers = rlMultipliers;
        this.rlWilds = rlWilds;
        this.tag1 = tag1;
        this.tag2 = tag2;
        this.tag3 = tag3;
        this.tvBonusFeatureLabel = tvBonusFeatureLabel;
        this.tvBonusRoundLabel = tvBonusRoundLabel;
        this.tvFreeSpinsLabel = tvFreeSpinsLabel;
        this.tvGameDescription = tvGameDescription;
        this.tvGameName = tvGameName;
        this.tvMaxBetLabel = tvMaxBetLabel;
        this.tvMaxBetValue = tvMaxBetValue;
        this.tvMinBetLabel = tvMinBetLabel;
        this.tvMinBetValue = tvMinBetValue;
        this.tvMultipliersLabel = tvMultipliersLabel;
        this.tvPaylinesLabel = tvPaylinesLabel;
        this.tvPaylinesValue = tvPaylinesValue;
        this.tvWildsLabel = tvWildsLabel;
    }

    /**
     * Narrows ViewBinding's View return type to RelativeLayout, so callers can use RelativeLayout
     * methods on the root without a cast.
     */
    @NonNull
    @Override
    public RelativeLayout getRoot() {
        return rootView;
    }

    /**
     * parent may be null only when attachToParent is false, since the attach step calls
     * parent.addView.
     */
    @NonNull
    public static FragmentGameDetailInfoLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing false makes inflate return the layout's own root while still using parent, if
        // given, to build its layout params. With true it would return parent instead, and bind
        // would then search from the wrong view.
        View root = inflater.inflate(R.layout.fragment_game_detail_info_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // bind runs whether or not the root was attached. Its search starts at root, so attaching
        // first does not change what it finds.
        return bind(root);
    }

    /**
     * Accepts any root view, for example one inflated elsewhere. It must be a RelativeLayout and
     * contain every id looked up below, or this throws.
     */
    @NonNull
    public static FragmentGameDetailInfoLayoutBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first required view that is missing.
        int id;
        missingId:
        {
            // Checks run top to bottom and stop at the first miss. If both ivClose and tvGameName
            // are absent, only ivClose's name appears in the message. tvGameName's absence shows
            // up only once ivClose is present again.
            id = R.id.flBanner;
            // The generic lookup is cast to the variable's type at this assignment. A view with
            // this id but a different class fails with ClassCastException, not with the
            // missing-view message.
            FrameLayout flBanner = ViewBindings.findChildViewById(rootView, id);
            if(flBanner == null)
            {
                break missingId;
            }

            id = R.id.ivBanner;
            AppCompatImageView ivBanner = ViewBindings.findChildViewById(rootView, id);
            if(ivBanner == null)
            {
                break missingId;
            }

            id = R.id.ivBonusRoundIcon;
            AppCompatImageView ivBonusRoundIcon = ViewBindings.findChildViewById(rootView, id);
            if(ivBonusRoundIcon == null)
            {
                break missingId;
            }

            id = R.id.ivClose;
            AppCompatImageView ivClose = ViewBindings.findChildViewById(rootView, id);
            if(ivClose == null)
            {
                break missingId;
            }

            id = R.id.ivFreeSpinIcon;
            AppCompatImageView ivFreeSpinIcon = ViewBindings.findChildViewById(rootView, id);
            if(ivFreeSpinIcon == null)
            {
                break missingId;
            }

            id = R.id.ivInfo;
            AppCompatImageView ivInfo = ViewBindings.findChildViewById(rootView, id);
            if(ivInfo == null)
            {
                break missingId;
            }

            id = R.id.ivMultiplierIcon;
            AppCompatImageView ivMultiplierIcon = ViewBindings.findChildViewById(rootView, id);
            if(ivMultiplierIcon == null)
            {
                break missingId;
            }

            id = R.id.ivWildsIcon;
            AppCompatImageView ivWildsIcon = ViewBindings.findChildViewById(rootView, id);
            if(ivWildsIcon == null)
            {
                break missingId;
            }

            id = R.id.jackpot;
            AppCompatTextView jackpot = ViewBindings.findChildViewById(rootView, id);
            if(jackpot == null)
            {
                break missingId;
            }

            id = R.id.llBonusFeaturesContainer;
            LinearLayout llBonusFeaturesContainer = ViewBindings.findChildViewById(rootView, id);
            if(llBonusFeaturesContainer == null)
            {
                break missingId;
            }

            id = R.id.llBonusRoundContainer;
            LinearLayout llBonusRoundContainer = ViewBindings.findChildViewById(rootView, id);
            if(llBonusRoundContainer == null)
            {
                break missingId;
            }

            id = R.id.llBuy;
            LinearLayout llBuy = ViewBindings.findChildViewById(rootView, id);
            if(llBuy == null)
            {
                break missingId;
            }

            id = R.id.llGameInfoContainer;
            LinearLayout llGameInfoContainer = ViewBindings.findChildViewById(rootView, id);
            if(llGameInfoContainer == null)
            {
                break missingId;
            }

            id = R.id.llMaxBet;
            LinearLayout llMaxBet = ViewBindings.findChildViewById(rootView, id);
            if(llMaxBet == null)
            {
                break missingId;
            }

            id = R.id.llMinBet;
            LinearLayout llMinBet = ViewBindings.findChildViewById(rootView, id);
            if(llMinBet == null)
            {
                break missingId;
            }

            id = R.id.llPaylines;
            LinearLayout llPaylines = ViewBindings.findChildViewById(rootView, id);
            if(llPaylines == null)
            {
                break missingId;
            }

            id = R.id.marketingIcon;
            ImageView marketingIcon = ViewBindings.findChildViewById(rootView, id);
            if(marketingIcon == null)
            {
                break missingId;
            }

            id = R.id.rlBonusRound;
            LinearLayout rlBonusRound = ViewBindings.findChildViewById(rootView, id);
            if(rlBonusRound == null)
            {
                break missingId;
            }

            id = R.id.rlDetailContainer;
            LinearLayout rlDetailContainer = ViewBindings.findChildViewById(rootView, id);
            if(rlDetailContainer == null)
            {
                break missingId;
            }

            id = R.id.rlFreeSpins;
            LinearLayout rlFreeSpins = ViewBindings.findChildViewById(rootView, id);
            if(rlFreeSpins == null)
            {
                break missingId;
            }

            // This cast sits between lookups, so a root that is not a RelativeLayout fails only
            // here. That happens after the twenty lookups above have succeeded, and the error is a
            // ClassCastException rather than the missing-view error.
            RelativeLayout rootContainer = (RelativeLayout) rootView;

            // id is overwritten before each lookup, so at any break it names the view just not
            // found. The rootContainer step above leaves id unchanged because it cannot break.
            id = R.id.rlMultipliers;
            LinearLayout rlMultipliers = ViewBindings.findChildViewById(rootView, id);
            if(rlMultipliers == null)
            {
                break missingId;
            }

            id = R.id.rlWilds;
            LinearLayout rlWilds = ViewBindings.findChildViewById(rootView, id);
            if(rlWilds == null)
            {
                break missingId;
            }

            id = R.id.tag1;
            TextView tag1 = ViewBindings.findChildViewById(rootView, id);
            if(tag1 == null)
            {
                break missingId;
            }

            id = R.id.tag2;
            TextView tag2 = ViewBindings.findChildViewById(rootView, id);
            if(tag2 == null)
            {
                break missingId;
            }

            id = R.id.tag3;
            TextView tag3 = ViewBindings.findChildViewById(rootView, id);
            if(tag3 == null)
            {
                break missingId;
            }

            id = R.id.tvBonusFeatureLabel;
            AppCompatTextView tvBonusFeatureLabel = ViewBindings.findChildViewById(rootView, id);
            if(tvBonusFeatureLabel == null)
            {
                break missingId;
            }

            id = R.id.tvBonusRoundLabel;
            AppCompatTextView tvBonusRoundLabel = ViewBindings.findChildViewById(rootView, id);
            if(tvBonusRoundLabel == null)
            {
                break missingId;
            }

            id = R.id.tvFreeSpinsLabel;
            AppCompatTextView tvFreeSpinsLabel = ViewBindings.findChildViewById(rootView, id);
            if(tvFreeSpinsLabel == null)
            {
                break missingId;
            }

            id = R.id.tvGameDescription;
            AppCompatTextView tvGameDescription = ViewBindings.findChildViewById(rootView, id);
            if(tvGameDescription == null)
            {
                break missingId;
            }

            id = R.id.tvGameName;
            AppCompatTextView tvGameName = ViewBindings.findChildViewById(rootView, id);
            if(tvGameName == null)
            {
                break missingId;
            }

            id = R.id.tvMaxBetLabel;
            AppCompatTextView tvMaxBetLabel = ViewBindings.findChildViewById(rootView, id);
            if(tvMaxBetLabel == null)
            {
                break missingId;
            }

            id = R.id.tvMaxBetValue;
            AppCompatTextView tvMaxBetValue = ViewBindings.findChildViewById(rootView, id);
            if(tvMaxBetValue == null)
            {
                break missingId;
            }

            id = R.id.tvMinBetLabel;
            AppCompatTextView tvMinBetLabel = ViewBindings.findChildViewById(rootView, id);
            if(tvMinBetLabel == null)
            {
                break missingId;
            }

            id = R.id.tvMinBetValue;
            AppCompatTextView tvMinBetValue = ViewBindings.findChildViewById(rootView, id);
            if(tvMinBetValue == null)
            {
                break missingId;
            }

            id = R.id.tvMultipliersLabel;
            AppCompatTextView tvMultipliersLabel = ViewBindings.findChildViewById(rootView, id);
            if(tvMultipliersLabel == null)
            {
                break missingId;
            }

            id = R.id.tvPaylinesLabel;
            AppCompatTextView tvPaylinesLabel = ViewBindings.findChildViewById(rootView, id);
            if(tvPaylinesLabel == null)
            {
                break missingId;
            }

            id = R.id.tvPaylinesValue;
            AppCompatTextView tvPaylinesValue = ViewBindings.findChildViewById(rootView, id);
            if(tvPaylinesValue == null)
            {
                break missingId;
            }

            // This is the last check. Adding a required view means adding a field, a constructor
            // parameter, a store, a lookup block like this one and an argument in the constructor
            // call below, all in matching positions.
            id = R.id.tvWildsLabel;
            AppCompatTextView tvWildsLabel = ViewBindings.findChildViewById(rootView, id);
            if(tvWildsLabel == null)
            {
                break missingId;
            }

            // Reached only after all thirty-eight lookups succeed. The root is cast again to the
            // same type already checked for rootContainer, and the arguments must follow the
            // constructor's parameter order exactly.
            return new FragmentGameDetailInfoLayoutBinding(
                    (RelativeLayout) rootView,
                    flBanner,
                    ivBanner,
                    ivBonusRoundIcon,
                    ivClose,
                    ivFreeSpinIcon,
                    ivInfo,
                    ivMultiplierIcon,
                    ivWildsIcon,
                    jackpot,
                    llBonusFeaturesContainer,
                    llBonusRoundContainer,
                    llBuy,
                    llGameInfoContainer,
                    llMaxBet,
                    llMinBet,
                    llPaylines,
                    marketingIcon,
                    rlBonusRound,
                    rlDetailContainer,
                    rlFreeSpins,
                    rootContainer,
                    rlMultipliers,
                    rlWilds,
                    tag1,
                    tag2,
                    tag3,
                    tvBonusFeatureLabel,
                    tvBonusRoundLabel,
                    tvFreeSpinsLabel,
                    tvGameDescription,
                    tvGameName,
                    tvMaxBetLabel,
                    tvMaxBetValue,
                    tvMinBetLabel,
                    tvMinBetValue,
                    tvMultipliersLabel,
                    tvPaylinesLabel,
                    tvPaylinesValue,
                    tvWildsLabel
            );
        }
        // Only a break reaches this line, so id is the first missing view's id. getResourceName
        // builds its package:type/entry name, and would itself throw Resources.NotFoundException
        // for an id these resources do not know.
        String missingId = rootView.getResources().getResourceName(id);
        // Signals a tree that lacks a required view, so no binding with a null field can leave
        // this method.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
