/*
 * Binds an already inflated ConstraintLayout showing session figures: five amount text views, five
 * matching label text views and a title. There is no inflate method, so callers pass a root they
 * obtained elsewhere to bind. bind casts the root, then looks up the eleven text views in a fixed
 * order. It returns a binding only when every one is found, and otherwise throws a
 * NullPointerException naming the first missing id.
 */
package com.elmedor.casinog.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import uspa.elmedor.casino.R;

public final class SessionInfoBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;
    /**
     * Same object as rootView; bind passes the cast root for both.
     */
    @NonNull
    public final ConstraintLayout root;
    /**
     * The amount fields are found under ids prefixed info_amount_, e.g. this one under
     * info_amount_balance, while the label fields use ids prefixed label_ and the title uses
     * session_title.
     */
    @NonNull
    public final TextView amountBalance;
    @NonNull
    public final TextView amountLoss;
    @NonNull
    public final TextView amountWagers;
    @NonNull
    public final TextView amountWin;
    @NonNull
    public final TextView amountWinLoss;
    @NonNull
    public final TextView labelBalance;
    @NonNull
    public final TextView labelLoss;
    @NonNull
    public final TextView labelWagers;
    @NonNull
    public final TextView labelWin;
    @NonNull
    public final TextView labelWinLoss;
    @NonNull
    public final TextView sessionTitle;

    private SessionInfoBinding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout root, @NonNull TextView amountBalance, @NonNull TextView amountLoss, @NonNull TextView amountWagers, @NonNull TextView amountWin, @NonNull TextView amountWinLoss, @NonNull TextView labelBalance, @NonNull TextView labelLoss, @NonNull TextView labelWagers, @NonNull TextView labelWin, @NonNull TextView labelWinLoss, @NonNull TextView sessionTitle) {
        this.rootView = rootView;
        this.root = root;
        this.amountBalance = amountBalance;
        this.amountLoss = amountLoss;
        this.amountWagers = amountWagers;
        this.amountWin = amountWin;
        this.amountWinLoss = amountWinLoss;
        this.labelBalance = labelBalance;
        this.labelLoss = labelLoss;
        this.labelWagers = labelWagers;
        this.labelWin = labelWin;
        this.labelWinLoss = labelWinLoss;
        this.sessionTitle = sessionTitle;
    }

    @NonNull
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static SessionInfoBinding bind(@NonNull View rootView) {
        // The cast runs before any lookup, so a root that is not a ConstraintLayout fails with
        // ClassCastException rather than the missing-view message.
        ConstraintLayout root = (ConstraintLayout) rootView;
        // Lookups go through the five amounts, then the five labels, then the title, each storing
        // its id in missingId first. For example, if only label_wagers is absent, the first seven
        // lookups succeed, missingId is label_wagers when the throw is reached, and label_win
        // onward are never searched.
        int missingId = R.id.info_amount_balance;
        TextView amountBalance = ViewBindings.findChildViewById(rootView, R.id.info_amount_balance);
        if (amountBalance != null) {
            missingId = R.id.info_amount_loss;
            TextView amountLoss = ViewBindings.findChildViewById(rootView, R.id.info_amount_loss);
            if (amountLoss != null) {
                missingId = R.id.info_amount_wagers;
                TextView amountWagers = ViewBindings.findChildViewById(rootView, R.id.info_amount_wagers);
                if (amountWagers != null) {
                    missingId = R.id.info_amount_win;
                    TextView amountWin = ViewBindings.findChildViewById(rootView, R.id.info_amount_win);
                    if (amountWin != null) {
                        missingId = R.id.info_amount_win_loss;
                        TextView amountWinLoss = ViewBindings.findChildViewById(rootView, R.id.info_amount_win_loss);
                        if (amountWinLoss != null) {
                            missingId = R.id.label_balance;
                            TextView labelBalance = ViewBindings.findChildViewById(rootView, R.id.label_balance);
                            if (labelBalance != null) {
                                missingId = R.id.label_loss;
                                TextView labelLoss = ViewBindings.findChildViewById(rootView, R.id.label_loss);
                                if (labelLoss != null) {
                                    missingId = R.id.label_wagers;
                                    TextView labelWagers = ViewBindings.findChildViewById(rootView, R.id.label_wagers);
                                    if (labelWagers != null) {
                                        missingId = R.id.label_win;
                                        TextView labelWin = ViewBindings.findChildViewById(rootView, R.id.label_win);
                                        if (labelWin != null) {
                                            missingId = R.id.label_win_loss;
                                            TextView labelWinLoss = ViewBindings.findChildViewById(rootView, R.id.label_win_loss);
                                            if (labelWinLoss != null) {
                                                missingId = R.id.session_title;
                                                TextView sessionTitle = ViewBindings.findChildViewById(rootView, R.id.session_title);
                                                if (sessionTitle != null) {
                                                    // Reached only when all eleven lookups returned
                                                    // non-null; root fills both rootView and the public
                                                    // root field.
                                                    return new SessionInfoBinding(root, root, amountBalance, amountLoss, amountWagers, amountWin, amountWinLoss, labelBalance, labelLoss, labelWagers, labelWin, labelWinLoss, sessionTitle);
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
        // getResourceName turns the stored id into its full resource name for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(missingId)));
    }
}
