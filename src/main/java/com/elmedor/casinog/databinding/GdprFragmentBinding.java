/*
 * Wraps the fragment_gdpr layout, whose root must be a CoordinatorLayout, and gives typed access
 * to its card, badge image, done button, six switches, promo code field, text views and divider.
 * Callers either call inflate, which inflates the layout and then binds it, or call bind on a view
 * tree they already hold. bind looks up every child by id in a fixed order. It builds the binding
 * only when all of them are found; otherwise it throws a NullPointerException naming the first id
 * it could not find.
 */
package com.elmedor.casinog.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.cardview.widget.CardView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import uspa.elmedor.casino.R;

public final class GdprFragmentBinding implements ViewBinding {
    /**
     * Returned by getRoot; bind passes the same CoordinatorLayout here and as root, so both fields
     * always refer to one object.
     */
    @NonNull
    private final CoordinatorLayout rootView;
    /**
     * Found under the id cvPlayMoneyInfo, so the field name and the layout id differ; search for
     * that id when renaming views in the layout.
     */
    @NonNull
    public final CardView playMoneyInfoCard;
    @NonNull
    public final ImageView gdprBadges;
    @NonNull
    public final Button gdprDoneButton;
    @NonNull
    public final SwitchCompat gdprEula;
    @NonNull
    public final SwitchCompat gdprGameRules;
    @NonNull
    public final SwitchCompat gdprGamingAccount;
    @NonNull
    public final SwitchCompat gdprMarketing;
    @NonNull
    public final SwitchCompat gdprPrivacy;
    @NonNull
    public final EditText gdprPromoCode;
    @NonNull
    public final TextView gdprProtection;
    @NonNull
    public final TextView gdprSaferGambling;
    @NonNull
    public final View gdprSaferGamblingDivider;
    @NonNull
    public final SwitchCompat gdprSelectAll;
    @NonNull
    public final TextView gdprTapToLearn;
    @NonNull
    public final TextView gdprTitle;
    /**
     * Same instance as rootView, exposed as a public field as well as through getRoot.
     */
    @NonNull
    public final CoordinatorLayout root;
    @NonNull
    public final TextView tvInfo;

    private GdprFragmentBinding(@NonNull CoordinatorLayout rootView, @NonNull CardView playMoneyInfoCard, @NonNull ImageView gdprBadges, @NonNull Button gdprDoneButton, @NonNull SwitchCompat gdprEula, @NonNull SwitchCompat gdprGameRules, @NonNull SwitchCompat gdprGamingAccount, @NonNull SwitchCompat gdprMarketing, @NonNull SwitchCompat gdprPrivacy, @NonNull EditText gdprPromoCode, @NonNull TextView gdprProtection, @NonNull TextView gdprSaferGambling, @NonNull View gdprSaferGamblingDivider, @NonNull SwitchCompat gdprSelectAll, @NonNull TextView gdprTapToLearn, @NonNull TextView gdprTitle, @NonNull CoordinatorLayout root, @NonNull TextView tvInfo) {
        this.rootView = rootView;
        this.playMoneyInfoCard = playMoneyInfoCard;
        this.gdprBadges = gdprBadges;
        this.gdprDoneButton = gdprDoneButton;
        this.gdprEula = gdprEula;
        this.gdprGameRules = gdprGameRules;
        this.gdprGamingAccount = gdprGamingAccount;
        this.gdprMarketing = gdprMarketing;
        this.gdprPrivacy = gdprPrivacy;
        this.gdprPromoCode = gdprPromoCode;
        this.gdprProtection = gdprProtection;
        this.gdprSaferGambling = gdprSaferGambling;
        this.gdprSaferGamblingDivider = gdprSaferGamblingDivider;
        this.gdprSelectAll = gdprSelectAll;
        this.gdprTapToLearn = gdprTapToLearn;
        this.gdprTitle = gdprTitle;
        this.root = root;
        this.tvInfo = tvInfo;
    }

    @NonNull
    public CoordinatorLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static GdprFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with attachToRoot false lets the inflater use parent only to build layout
        // parameters for the root; the view is then added by hand when attachToParent is true, and
        // in that case parent must not be null because addView is called on it directly.
        View root = inflater.inflate(R.layout.fragment_gdpr, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // A layout that lacks any required id fails here, with the exception thrown by bind.
        return bind(root);
    }

    @NonNull
    public static GdprFragmentBinding bind(@NonNull View rootView) {
        // Each lookup first stores its id in missingId, so a null result falls through the nesting
        // to the throw with missingId naming that view. For example, if gdpr_eula is absent,
        // missingId was set to gdpr_eula just before its lookup, the message names it, and the
        // later views are never searched.
        int missingId = R.id.cvPlayMoneyInfo;
        // findChildViewById searches the children of rootView and returns null when none has the
        // id. The result is cast to the declared type at assignment, so a view of another class
        // under that id raises ClassCastException instead of taking the null branch.
        CardView playMoneyInfoCard = ViewBindings.findChildViewById(rootView, R.id.cvPlayMoneyInfo);
        if (playMoneyInfoCard != null) {
            missingId = R.id.gdprBadges;
            ImageView gdprBadges = ViewBindings.findChildViewById(rootView, R.id.gdprBadges);
            if (gdprBadges != null) {
                missingId = R.id.gdpr_done_button;
                Button gdprDoneButton = ViewBindings.findChildViewById(rootView, R.id.gdpr_done_button);
                if (gdprDoneButton != null) {
                    missingId = R.id.gdpr_eula;
                    SwitchCompat gdprEula = ViewBindings.findChildViewById(rootView, R.id.gdpr_eula);
                    if (gdprEula != null) {
                        missingId = R.id.gdpr_game_rules;
                        SwitchCompat gdprGameRules = ViewBindings.findChildViewById(rootView, R.id.gdpr_game_rules);
                        if (gdprGameRules != null) {
                            missingId = R.id.gdpr_gaming_account;
                            SwitchCompat gdprGamingAccount = ViewBindings.findChildViewById(rootView, R.id.gdpr_gaming_account);
                            if (gdprGamingAccount != null) {
                                missingId = R.id.gdpr_marketing;
                                SwitchCompat gdprMarketing = ViewBindings.findChildViewById(rootView, R.id.gdpr_marketing);
                                if (gdprMarketing != null) {
                                    missingId = R.id.gdpr_privacy;
                                    SwitchCompat gdprPrivacy = ViewBindings.findChildViewById(rootView, R.id.gdpr_privacy);
                                    if (gdprPrivacy != null) {
                                        missingId = R.id.gdpr_promo_code;
                                        EditText gdprPromoCode = ViewBindings.findChildViewById(rootView, R.id.gdpr_promo_code);
                                        if (gdprPromoCode != null) {
                                            missingId = R.id.gdpr_protection;
                                            TextView gdprProtection = ViewBindings.findChildViewById(rootView, R.id.gdpr_protection);
                                            if (gdprProtection != null) {
                                                missingId = R.id.gdpr_safer_gambling;
                                                TextView gdprSaferGambling = ViewBindings.findChildViewById(rootView, R.id.gdpr_safer_gambling);
                                                if (gdprSaferGambling != null) {
                                                    missingId = R.id.gdpr_safer_gambling_divider;
                                                    View gdprSaferGamblingDivider = ViewBindings.findChildViewById(rootView, R.id.gdpr_safer_gambling_divider);
                                                    if (gdprSaferGamblingDivider != null) {
                                                        missingId = R.id.gdpr_select_all;
                                                        SwitchCompat gdprSelectAll = ViewBindings.findChildViewById(rootView, R.id.gdpr_select_all);
                                                        if (gdprSelectAll != null) {
                                                            missingId = R.id.gdpr_tap_to_learn;
                                                            TextView gdprTapToLearn = ViewBindings.findChildViewById(rootView, R.id.gdpr_tap_to_learn);
                                                            if (gdprTapToLearn != null) {
                                                                missingId = R.id.gdpr_title;
                                                                TextView gdprTitle = ViewBindings.findChildViewById(rootView, R.id.gdpr_title);
                                                                if (gdprTitle != null) {
                                                                    // The cast throws ClassCastException if the layout
                                                                    // root is not a CoordinatorLayout, and it runs only
                                                                    // after the thirteen earlier lookups have succeeded;
                                                                    // rootView is cast again when passed to the
                                                                    // constructor.
                                                                    CoordinatorLayout root = (CoordinatorLayout) rootView;
                                                                    missingId = R.id.tvInfo;
                                                                    TextView tvInfo = ViewBindings.findChildViewById(rootView, R.id.tvInfo);
                                                                    if (tvInfo != null) {
                                                                        // Reached only when all fourteen lookups returned
                                                                        // non-null; rootView and root receive the same
                                                                        // object.
                                                                        return new GdprFragmentBinding((CoordinatorLayout) rootView, playMoneyInfoCard, gdprBadges, gdprDoneButton, gdprEula, gdprGameRules, gdprGamingAccount, gdprMarketing, gdprPrivacy, gdprPromoCode, gdprProtection, gdprSaferGambling, gdprSaferGamblingDivider, gdprSelectAll, gdprTapToLearn, gdprTitle, root, tvInfo);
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
        // getResourceName turns the numeric id in missingId into its full resource name for the
        // message; the NullPointerException is thrown deliberately here to report the absent view.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(missingId)));
    }
}
