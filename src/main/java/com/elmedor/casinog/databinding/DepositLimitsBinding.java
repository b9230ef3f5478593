/*
 * Holds typed references to the twenty child views of a ConstraintLayout-rooted panel. They are:
 * daily, weekly and monthly label and amount texts for deposit and for login time, a withdrawal
 * label and amount, three titles, two nested section layouts and a divider. bind is the only
 * factory. It casts the root, then resolves each child by ID in a fixed order. It returns a
 * complete binding only when every lookup succeeds, and otherwise throws with the name of the
 * first ID not found. Each call to bind builds a new instance over the given view tree, and the
 * instance keeps no other state.
 */
package com.elmedor.casinog.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import uspa.elmedor.casino.R;

public final class DepositLimitsBinding implements ViewBinding {
    /**
     * This private root is returned by getRoot. bind passes the same ConstraintLayout here and to
     * rootLayout, so the two are always one object.
     */
    @NonNull
    private final ConstraintLayout rootView;
    @NonNull
    public final TextView depositLimitsTitle;
    /**
     * The info* fields are bound to IDs spelled info_amount_<period>_<kind>_limits. For example,
     * infoDailyDeposit maps to R.id.info_amount_daily_deposit_limits and infoWithdrawalLimits to
     * R.id.info_amount_withdrawal_limits. Renaming a layout ID means changing the matching lookup
     * in bind.
     */
    @NonNull
    public final TextView infoDailyDeposit;
    @NonNull
    public final TextView infoDailyLoginTime;
    @NonNull
    public final TextView infoMonthlyDeposit;
    @NonNull
    public final TextView infoMonthlyLoginTime;
    @NonNull
    public final TextView infoWeeklyDeposit;
    @NonNull
    public final TextView infoWeeklyLoginTime;
    @NonNull
    public final TextView infoWithdrawalLimits;
    /**
     * The label* fields follow label_<period>_<kind>_limits. labelWithdrawal has no period and
     * maps to R.id.label_withdrawal_limits.
     */
    @NonNull
    public final TextView labelDailyDeposit;
    @NonNull
    public final TextView labelDailyLoginTime;
    @NonNull
    public final TextView labelMonthlyDeposit;
    @NonNull
    public final TextView labelMonthlyLoginTime;
    @NonNull
    public final TextView labelWeeklyDeposit;
    @NonNull
    public final TextView labelWeeklyLoginTime;
    @NonNull
    public final TextView labelWithdrawal;
    /**
     * limitsTitle is looked up by R.id.limits_title. It is separate from the two section titles,
     * deposit_limits_title and login_time_limits_title.
     */
    @NonNull
    public final TextView limitsTitle;
    @NonNull
    public final TextView loginTimeLimitsTitle;
    /**
     * depositLimitsLayout and loginTimeLimitsLayout are nested ConstraintLayouts found by ID.
     * Every text is still searched for from the root, so bind does not depend on which section a
     * view sits in.
     */
    @NonNull
    public final ConstraintLayout depositLimitsLayout;
    /**
     * This field is named divider but is bound to R.id.line. It is typed as a plain View, so a
     * view of any class at that ID is accepted.
     */
    @NonNull
    public final View divider;
    @NonNull
    public final ConstraintLayout loginTimeLimitsLayout;
    /**
     * This is not a looked-up child but the root itself, identical to rootView.
     */
    @NonNull
    public final ConstraintLayout rootLayout;

    /**
     * Most parameters are TextView or ConstraintLayout, so arguments matched by position can be
     * swapped without a compile error. The call in bind must list them in exactly this order. That
     * order differs from the field declaration order, since rootLayout and depositLimitsLayout
     * come first here.
     */
    private DepositLimitsBinding(@NonNull ConstraintLayout rootView, 
                                @NonNull ConstraintLayout rootLayout, 
                                @NonNull ConstraintLayout depositLimitsLayout, 
                                @NonNull TextView depositLimitsTitle, 
                                @NonNull TextView infoDailyDeposit, 
                                @NonNull TextView infoDailyLoginTime, 
                                @NonNull TextView infoMonthlyDeposit, 
                                @NonNull TextView infoMonthlyLoginTime, 
                                @NonNull TextView infoWeeklyDeposit, 
                                @NonNull TextView infoWeeklyLoginTime, 
                                @NonNull TextView infoWithdrawalLimits, 
                                @NonNull TextView labelDailyDeposit, 
                                @NonNull TextView labelDailyLoginTime, 
                                @NonNull TextView labelMonthlyDeposit, 
                                @NonNull TextView labelMonthlyLoginTime, 
                                @NonNull TextView labelWeeklyDeposit, 
                                @NonNull TextView labelWeeklyLoginTime, 
                                @NonNull TextView labelWithdrawal, 
                                @NonNull TextView limitsTitle, 
                                @NonNull View divider, 
                                @NonNull ConstraintLayout loginTimeLimitsLayout, 
                                @NonNull TextView loginTimeLimitsTitle) {
        this.rootView = rootView;
        this.rootLayout = rootLayout;
        this.depositLimitsLayout = depositLimitsLayout;
        this.depositLimitsTitle = depositLimitsTitle;
        this.infoDailyDeposit = infoDailyDeposit;
        this.infoDailyLoginTime = infoDailyLoginTime;
        this.infoMonthlyDeposit = infoMonthlyDeposit;
        this.infoMonthlyLoginTime = infoMonthlyLoginTime;
        this.infoWeeklyDeposit = infoWeeklyDeposit;
        this.infoWeeklyLoginTime = infoWeeklyLoginTime;
        this.infoWithdrawalLimits = infoWithdrawalLimits;
        this.labelDailyDeposit = labelDailyDeposit;
        this.labelDailyLoginTime = labelDailyLoginTime;
        this.labelMonthlyDeposit = labelMonthlyDeposit;
        this.labelMonthlyLoginTime = labelMonthlyLoginTime;
        this.labelWeeklyDeposit = labelWeeklyDeposit;
        this.labelWeeklyLoginTime = labelWeeklyLoginTime;
        this.labelWithdrawal = labelWithdrawal;
        this.limitsTitle = limitsTitle;
        this.divider = divider;
        this.loginTimeLimitsLayout = loginTimeLimitsLayout;
        this.loginTimeLimitsTitle = loginTimeLimitsTitle;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static DepositLimitsBinding bind(@NonNull View rootView) {
        // The cast runs before any lookup. A root that is not a ConstraintLayout therefore fails
        // with ClassCastException at once, even when children are also missing.
        ConstraintLayout rootLayout = (ConstraintLayout) rootView;
        // viewId is reassigned just before each of the twenty lookups. When one returns null,
        // control skips every remaining lookup and drops to the throw with viewId still naming
        // that ID. For example, if the first eighteen views resolve but login_time_limits_layout
        // does not, viewId equals R.id.login_time_limits_layout at the throw.
        int viewId = R.id.deposit_limits_layout;
        // findChildViewById returns null when nothing with this ID exists under the root. Because
        // the result type is inferred from the variable, a view of another class at this ID throws
        // ClassCastException instead of the missing-view message.
        ConstraintLayout depositLimitsLayout = ViewBindings.findChildViewById(rootView, R.id.deposit_limits_layout);
        if (depositLimitsLayout != null) {
            viewId = R.id.deposit_limits_title;
            TextView depositLimitsTitle = ViewBindings.findChildViewById(rootView, R.id.deposit_limits_title);
            if (depositLimitsTitle != null) {
                viewId = R.id.info_amount_daily_deposit_limits;
                TextView infoDailyDeposit = ViewBindings.findChildViewById(rootView, R.id.info_amount_daily_deposit_limits);
                if (infoDailyDeposit != null) {
                    viewId = R.id.info_amount_daily_login_time_limits;
                    TextView infoDailyLoginTime = ViewBindings.findChildViewById(rootView, R.id.info_amount_daily_login_time_limits);
                    if (infoDailyLoginTime != null) {
                        viewId = R.id.info_amount_monthly_deposit_limits;
                        TextView infoMonthlyDeposit = ViewBindings.findChildViewById(rootView, R.id.info_amount_monthly_deposit_limits);
                        if (infoMonthlyDeposit != null) {
                            viewId = R.id.info_amount_monthly_login_time_limits;
                            TextView infoMonthlyLoginTime = ViewBindings.findChildViewById(rootView, R.id.info_amount_monthly_login_time_limits);
                            if (infoMonthlyLoginTime != null) {
                                viewId = R.id.info_amount_weekly_deposit_limits;
                                TextView infoWeeklyDeposit = ViewBindings.findChildViewById(rootView, R.id.info_amount_weekly_deposit_limits);
                                if (infoWeeklyDeposit != null) {
                                    viewId = R.id.info_amount_weekly_login_time_limits;
                                    TextView infoWeeklyLoginTime = ViewBindings.findChildViewById(rootView, R.id.info_amount_weekly_login_time_limits);
                                    if (infoWeeklyLoginTime != null) {
                                        viewId = R.id.info_amount_withdrawal_limits;
                                        TextView infoWithdrawalLimits = ViewBindings.findChildViewById(rootView, R.id.info_amount_withdrawal_limits);
                                        if (infoWithdrawalLimits != null) {
                                            // All amount texts are looked up before all labels.
                                            // When several views are missing, this order decides
                                            // which ID is reported, because the first one not
                                            // found wins.
                                            viewId = R.id.label_daily_deposit_limits;
                                            TextView labelDailyDeposit = ViewBindings.findChildViewById(rootView, R.id.label_daily_deposit_limits);
                                            if (labelDailyDeposit != null) {
                                                viewId = R.id.label_daily_login_time_limits;
                                                TextView labelDailyLoginTime = ViewBindings.findChildViewById(rootView, R.id.label_daily_login_time_limits);
                                                if (labelDailyLoginTime != null) {
                                                    viewId = R.id.label_monthly_deposit_limits;
                                                    TextView labelMonthlyDeposit = ViewBindings.findChildViewById(rootView, R.id.label_monthly_deposit_limits);
                                                    if (labelMonthlyDeposit != null) {
                                                        viewId = R.id.label_monthly_login_time_limits;
                                                        TextView labelMonthlyLoginTime = ViewBindings.findChildViewById(rootView, R.id.label_monthly_login_time_limits);
                                                        if (labelMonthlyLoginTime != null) {
                                                            viewId = R.id.label_weekly_deposit_limits;
                                                            TextView labelWeeklyDeposit = ViewBindings.findChildViewById(rootView, R.id.label_weekly_deposit_limits);
                                                            if (labelWeeklyDeposit != null) {
                                                                viewId = R.id.label_weekly_login_time_limits;
                                                                TextView labelWeeklyLoginTime = ViewBindings.findChildViewById(rootView, R.id.label_weekly_login_time_limits);
                                                                if (labelWeeklyLoginTime != null) {
                                                                    viewId = R.id.label_withdrawal_limits;
                                                                    TextView labelWithdrawal = ViewBindings.findChildViewById(rootView, R.id.label_withdrawal_limits);
                                                                    if (labelWithdrawal != null) {
                                                                        viewId = R.id.limits_title;
                                                                        TextView limitsTitle = ViewBindings.findChildViewById(rootView, R.id.limits_title);
                                                                        if (limitsTitle != null) {
                                                                            viewId = R.id.line;
                                                                            View divider = ViewBindings.findChildViewById(rootView, R.id.line);
                                                                            if (divider != null) {
                                                                                viewId = R.id.login_time_limits_layout;
                                                                                ConstraintLayout loginTimeLimitsLayout = ViewBindings.findChildViewById(rootView, R.id.login_time_limits_layout);
                                                                                if (loginTimeLimitsLayout != null) {
                                                                                    viewId = R.id.login_time_limits_title;
                                                                                    TextView loginTimeLimitsTitle = ViewBindings.findChildViewById(rootView, R.id.login_time_limits_title);
                                                                                    if (loginTimeLimitsTitle != null) {
                                                                                        // This is reached only after all twenty lookups
                                                                                        // succeed. The cast root fills both the rootView and
                                                                                        // rootLayout positions.
                                                                                        return new DepositLimitsBinding(rootLayout, rootLayout, depositLimitsLayout, depositLimitsTitle, infoDailyDeposit, infoDailyLoginTime, infoMonthlyDeposit, infoMonthlyLoginTime, infoWeeklyDeposit, infoWeeklyLoginTime, infoWithdrawalLimits, labelDailyDeposit, labelDailyLoginTime, labelMonthlyDeposit, labelMonthlyLoginTime, labelWeeklyDeposit, labelWeeklyLoginTime, labelWithdrawal, limitsTitle, divider, loginTimeLimitsLayout, loginTimeLimitsTitle);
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
        // getResourceName turns the failing int ID into its full resource name. The message
        // therefore ends in id/ followed by the entry name, e.g. id/line when the divider is
        // absent.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(viewId)));
    }
}
