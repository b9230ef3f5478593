/*
 * Gives typed access to the views of the fragment_game_detail_bonus_feature_layout layout: a back
 * button, a title, a detail container, and four feature sections (bonus round, free spins,
 * multipliers, wilds), each with two layouts, an icon, a label and a description. inflate builds
 * the tree without attaching it, optionally adds it to the parent, then hands it to bind. bind
 * looks up every child in a fixed order and returns a binding only when all are found. The first
 * lookup that returns null ends the search, and its id is turned into a resource name for the
 * NullPointerException message.
 */
package com.elmedor.casinog.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;

import uspa.elmedor.casino.R;

/**
 * Every field is set once in the private constructor, so a binding cannot be repointed at another
 * view tree after bind returns it.
 */
public final class BonusFeatureLayoutBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;
    @NonNull
    public final AppCompatImageView backButton;
    @NonNull
    public final ImageView bonusRoundIcon;
    @NonNull
    public final ImageView freeSpinIcon;
    @NonNull
    public final ImageView multiplierIcon;
    @NonNull
    public final ImageView wildsIcon;
    @NonNull
    public final LinearLayout bonusRoundContainer;
    @NonNull
    public final LinearLayout detailContainer;
    @NonNull
    public final LinearLayout freeSpinsContainer;
    @NonNull
    public final LinearLayout multiplierContainer;
    @NonNull
    public final LinearLayout wildsContainer;
    /**
     * Not looked up by id: bind casts the root view itself into this field, so it is never a child
     * and always equals rootView.
     */
    @NonNull
    public final RelativeLayout rootLayout;
    /**
     * Found by the rl ids. Each feature therefore has both a RelativeLayout field and a
     * LinearLayout field, and both must exist for bind to succeed.
     */
    @NonNull
    public final RelativeLayout bonusRound;
    @NonNull
    public final RelativeLayout freeSpins;
    @NonNull
    public final RelativeLayout multipliers;
    @NonNull
    public final RelativeLayout wilds;
    /**
     * Field order here differs from lookup order in bind, so the order of these declarations says
     * nothing about which missing view gets reported.
     */
    @NonNull
    public final TextView bonusRoundDescription;
    @NonNull
    public final TextView bonusRoundLabel;
    @NonNull
    public final TextView freeSpinLabel;
    @NonNull
    public final TextView freeSpinsDescription;
    @NonNull
    public final TextView multiplierDescription;
    @NonNull
    public final TextView multiplierLabel;
    /**
     * Found by tvTitle. It is the only TextView not tied to one of the four features.
     */
    @NonNull
    public final TextView title;
    @NonNull
    public final TextView wildsDescription;
    @NonNull
    public final TextView wildsLabel;

    /**
     * Private so that every instance comes through bind, which has already checked each argument
     * for null before this runs.
     */
    private BonusFeatureLayoutBinding(@NonNull RelativeLayout rootView, @NonNull AppCompatImageView backButton, @NonNull ImageView bonusRoundIcon, @NonNull ImageView freeSpinIcon, @NonNull ImageView multiplierIcon, @NonNull ImageView wildsIcon, @NonNull LinearLayout bonusRoundContainer, @NonNull LinearLayout detailContainer, @NonNull LinearLayout freeSpinsContainer, @NonNull LinearLayout multiplierContainer, @NonNull LinearLayout wildsContainer, @NonNull RelativeLayout rootLayout, @NonNull RelativeLayout bonusRound, @NonNull RelativeLayout freeSpins, @NonNull RelativeLayout multipliers, @NonNull RelativeLayout wilds, @NonNull TextView bonusRoundDescription, @NonNull TextView bonusRoundLabel, @NonNull TextView freeSpinLabel, @NonNull TextView freeSpinsDescription, @NonNull TextView multiplierDescription, @NonNull TextView multiplierLabel, @NonNull TextView title, @NonNull TextView wildsDescription, @NonNull TextView wildsLabel) {
        this.rootView = rootView;
        this.backButton = backButton;
        this.bonusRoundIcon = bonusRoundIcon;
        this.freeSpinIcon = freeSpinIcon;
        this.multiplierIcon = multiplierIcon;
        this.wildsIcon = wildsIcon;
        this.bonusRoundContainer = bonusRoundContainer;
        this.detailContainer = detailContainer;
        this.freeSpinsContainer = freeSpinsContainer;
        this.multiplierContainer = multiplierContainer;
        this.wildsContainer = wildsContainer;
        this.rootLayout = rootLayout;
        this.bonusRound = bonusRound;
        this.freeSpins = freeSpins;
        this.multipliers = multipliers;
        this.wilds = wilds;
        this.bonusRoundDescription = bonusRoundDescription;
        this.bonusRoundLabel = bonusRoundLabel;
        this.freeSpinLabel = freeSpinLabel;
        this.freeSpinsDescription = freeSpinsDescription;
        this.multiplierDescription = multiplierDescription;
        this.multiplierLabel = multiplierLabel;
        this.title = title;
        this.wildsDescription = wildsDescription;
        this.wildsLabel = wildsLabel;
    }

    /**
     * Precondition: rootView is the root of this layout and is a RelativeLayout. Otherwise the
     * cast further down throws ClassCastException, but only after all earlier lookups have passed.
     */
    @NonNull
    public static BonusFeatureLayoutBinding bind(@NonNull View rootView) {
        // id is updated before each lookup. When a lookup returns null, control falls through
        // every closing brace and id still names the view that was missing.
        int id = R.id.ivBack;
        // The result is cast to the field type. A view of another class under this id throws
        // ClassCastException instead of producing the missing-view message.
        AppCompatImageView backButton = (AppCompatImageView)ViewBindings.findChildViewById(rootView, R.id.ivBack);
        if (backButton != null) {
            // Example: if ivBack exists but ivBonusRoundIcon does not, id keeps this value and
            // every nested if is skipped. The exception message then ends with the resource name
            // for ivBonusRoundIcon, in the form package:id/ivBonusRoundIcon.
            id = R.id.ivBonusRoundIcon;
            ImageView bonusRoundIcon = (ImageView)ViewBindings.findChildViewById(rootView, R.id.ivBonusRoundIcon);
            if (bonusRoundIcon != null) {
                id = R.id.ivFreeSpinIcon;
                ImageView freeSpinIcon = (ImageView)ViewBindings.findChildViewById(rootView, R.id.ivFreeSpinIcon);
                if (freeSpinIcon != null) {
                    id = R.id.ivMultiplierIcon;
                    ImageView multiplierIcon = (ImageView)ViewBindings.findChildViewById(rootView, R.id.ivMultiplierIcon);
                    if (multiplierIcon != null) {
                        id = R.id.ivWildsIcon;
                        ImageView wildsIcon = (ImageView)ViewBindings.findChildViewById(rootView, R.id.ivWildsIcon);
                        if (wildsIcon != null) {
                            // Containers are checked only after all four icons, so a layout
                            // missing both an icon and a container reports the icon.
                            id = R.id.llBonusRoundContainer;
                            LinearLayout bonusRoundContainer = (LinearLayout)ViewBindings.findChildViewById(rootView, R.id.llBonusRoundContainer);
                            if (bonusRoundContainer != null) {
                                id = R.id.llDetailContainer;
                                LinearLayout detailContainer = (LinearLayout)ViewBindings.findChildViewById(rootView, R.id.llDetailContainer);
                                if (detailContainer != null) {
                                    id = R.id.llFreeSpinsContainer;
                                    LinearLayout freeSpinsContainer = (LinearLayout)ViewBindings.findChildViewById(rootView, R.id.llFreeSpinsContainer);
                                    if (freeSpinsContainer != null) {
                                        // The resource id is spelled llMuliplierContainer, while
                                        // the field that receives the view is multiplierContainer.
                                        id = R.id.llMuliplierContainer;
                                        LinearLayout multiplierContainer = (LinearLayout)ViewBindings.findChildViewById(rootView, R.id.llMuliplierContainer);
                                        if (multiplierContainer != null) {
                                            id = R.id.llWildsContainer;
                                            LinearLayout wildsContainer = (LinearLayout)ViewBindings.findChildViewById(rootView, R.id.llWildsContainer);
                                            if (wildsContainer != null) {
                                                // The root itself becomes rootLayout, and no id is
                                                // assigned for it because it cannot be missing. It
                                                // can only be of the wrong class, which throws
                                                // ClassCastException.
                                                RelativeLayout rootLayout = (RelativeLayout)rootView;
                                                // From here the four rl layouts are required in
                                                // turn, then the label and description TextViews,
                                                // with the title checked among them.
                                                id = R.id.rlBonusRound;
                                                RelativeLayout bonusRound = (RelativeLayout)ViewBindings.findChildViewById(rootView, R.id.rlBonusRound);
                                                if (bonusRound != null) {
                                                    id = R.id.rlFreeSpins;
                                                    RelativeLayout freeSpins = (RelativeLayout)ViewBindings.findChildViewById(rootView, R.id.rlFreeSpins);
                                                    if (freeSpins != null) {
                                                        id = R.id.rlMultipliers;
                                                        RelativeLayout multipliers = (RelativeLayout)ViewBindings.findChildViewById(rootView, R.id.rlMultipliers);
                                                        if (multipliers != null) {
                                                            id = R.id.rlWilds;
                                                            RelativeLayout wilds = (RelativeLayout)ViewBindings.findChildViewById(rootView, R.id.rlWilds);
                                                            if (wilds != null) {
                                                                id = R.id.tvBonusRoundDescription;
                                                                TextView bonusRoundDescription = (TextView)ViewBindings.findChildViewById(rootView, R.id.tvBonusRoundDescription);
                                                                if (bonusRoundDescription != null) {
                                                                    id = R.id.tvBonusRoundLabel;
                                                                    TextView bonusRoundLabel = (TextView)ViewBindings.findChildViewById(rootView, R.id.tvBonusRoundLabel);
                                                                    if (bonusRoundLabel != null) {
                                                                        id = R.id.tvFreeSpinLabel;
                                                                        TextView freeSpinLabel = (TextView)ViewBindings.findChildViewById(rootView, R.id.tvFreeSpinLabel);
                                                                        if (freeSpinLabel != null) {
                                                                            id = R.id.tvFreeSpinsDescription;
                                                                            TextView freeSpinsDescription = (TextView)ViewBindings.findChildViewById(rootView, R.id.tvFreeSpinsDescription);
                                                                            if (freeSpinsDescription != null) {
                                                                                id = R.id.tvMultiplierDescription;
                                                                                TextView multiplierDescription = (TextView)ViewBindings.findChildViewById(rootView, R.id.tvMultiplierDescription);
                                                                                if (multiplierDescription != null) {
                                                                                    id = R.id.tvMultiplierLabel;
                                                                                    TextView multiplierLabel = (TextView)ViewBindings.findChildViewById(rootView, R.id.tvMultiplierLabel);
                                                                                    if (multiplierLabel != null) {
                                                                                        // tvTitle is checked between the multiplier texts
                                                                                        // and the wilds texts. So with both the title and
                                                                                        // wildsLabel absent, the message names tvTitle.
                                                                                        id = R.id.tvTitle;
                                                                                        TextView title = (TextView)ViewBindings.findChildViewById(rootView, R.id.tvTitle);
                                                                                        if (title != null) {
                                                                                            id = R.id.tvWildsDescription;
                                                                                            TextView wildsDescription = (TextView)ViewBindings.findChildViewById(rootView, R.id.tvWildsDescription);
                                                                                            if (wildsDescription != null) {
                                                                                                id = R.id.tvWildsLabel;
                                                                                                TextView wildsLabel = (TextView)ViewBindings.findChildViewById(rootView, R.id.tvWildsLabel);
                                                                                                if (wildsLabel != null) {
                                                                                                    // rootLayout fills both the rootView and rootLayout
                                                                                                    // parameters, so getRoot and the rootLayout field
                                                                                                    // return the same object.
                                                                                                    return new BonusFeatureLayoutBinding(
                                                                                                            rootLayout,
                                                                                                            backButton,
                                                                                                            bonusRoundIcon,
                                                                                                            freeSpinIcon,
                                                                                                            multiplierIcon,
                                                                                                            wildsIcon,
                                                                                                            bonusRoundContainer,
                                                                                                            detailContainer,
                                                                                                            freeSpinsContainer,
                                                                                                            multiplierContainer,
                                                                                                            wildsContainer,
                                                                                                            rootLayout,
                                                                                                            bonusRound,
                                                                                                            freeSpins,
                                                                                                            multipliers,
                                                                                                            wilds,
                                                                                                            bonusRoundDescription,
                                                                                                            bonusRoundLabel,
                                                                                                            freeSpinLabel,
                                                                                                            freeSpinsDescription,
                                                                                                            multiplierDescription,
                                                                                                            multiplierLabel,
                                                                                                            title,
                                                                                                            wildsDescription,
                                                                                                            wildsLabel
                                                                                                    );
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
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }

        // Reached only when some lookup returned null. getResourceName turns the recorded int id
        // into its package:type/name string, and would itself throw Resources.NotFoundException
        // for an id unknown to these resources.
        String missingId = rootView.getResources().getResourceName(id);
        // Throwing instead of returning null means a caller never receives a binding with a
        // required view missing.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static BonusFeatureLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToParent is always false here so that inflate returns the new layout root, not the
        // parent. parent is still passed so the root gets layout params generated from it.
        View root = inflater.inflate(R.layout.fragment_game_detail_bonus_feature_layout, parent, false);
        // When attachToParent is true, parent must be non-null despite its Nullable mark, because
        // addView is called on it.
        if (attachToParent) {
            parent.addView(root);
        }

        // bind runs after any attach, so a missing view is reported only after the root has
        // already been added to parent.
        return bind(root);
    }

    @NonNull
    public RelativeLayout getRoot() {
        // Returns the same RelativeLayout held by the rootLayout field.
        return this.rootView;
    }
}
