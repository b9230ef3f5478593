/*
 * Holds references to the views of the tournament_buy_in_fragment layout: a ConstraintLayout root
 * and eighteen child views, among them text labels, buttons, a password EditText, a progress bar,
 * a warning card, a nested content layout and two constraint Barriers. inflate builds the tree and
 * passes it to bind. bind resolves the eighteen children one after another and either constructs
 * the binding or throws, naming the first id that was not found. The constructor stores its twenty
 * arguments by position, so the argument order in bind is what ties each field to its view.
 */
package com.elmedor.casinog.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.emoji.widget.EmojiTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import uspa.elmedor.casino.R;

public final class TournamentBuyInBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;
    /**
     * A constraint Barrier is a View with an id, so bind finds and requires it like any visible
     * child.
     */
    @NonNull
    public final Barrier balanceBarrier;
    @NonNull
    public final Button bottomButton;
    @NonNull
    public final TextView buyInLimitInfo;
    /**
     * Typed CardView but found under id buyInWarningLayout; the element with that id must be a
     * CardView or subclass.
     */
    @NonNull
    public final CardView buyInWarningCard;
    /**
     * cancelButton, checkIcon, infoText, optionText, passwordField, progressBar and titleText are
     * bound from the shorter ids cancel, check, info, option, password, progress and title.
     */
    @NonNull
    public final ImageButton cancelButton;
    @NonNull
    public final ImageView checkIcon;
    @NonNull
    public final Barrier contentBarrier;
    @NonNull
    public final ConstraintLayout contentLayout;
    @NonNull
    public final TextView curBalanceTitle;
    /**
     * curBalanceValue, infoText and tmoneyBalanceValue are androidx.emoji EmojiTextView, so their
     * layout elements must be that class or a subclass, otherwise bind fails with
     * ClassCastException at the assignment.
     */
    @NonNull
    public final EmojiTextView curBalanceValue;
    @NonNull
    public final EmojiTextView infoText;
    /**
     * Same object as rootView, since bind passes the cast root for both.
     */
    @NonNull
    public final ConstraintLayout container;
    @NonNull
    public final TextView optionText;
    @NonNull
    public final EditText passwordField;
    @NonNull
    public final ProgressBar progressBar;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final View titleSeparator;
    @NonNull
    public final EmojiTextView tmoneyBalanceValue;
    @NonNull
    public final Button topButton;

    /**
     * Parameters of equal type sit side by side (two Barriers, two ConstraintLayouts, several
     * TextViews and EmojiTextViews, two Buttons), so reordering arguments in bind still compiles
     * but swaps views between fields.
     */
    private TournamentBuyInBinding(@NonNull ConstraintLayout rootView, @NonNull Barrier balanceBarrier, @NonNull Button bottomButton, @NonNull TextView buyInLimitInfo, @NonNull CardView buyInWarningCard, @NonNull ImageButton cancelButton, @NonNull ImageView checkIcon, @NonNull Barrier contentBarrier, @NonNull ConstraintLayout contentLayout, @NonNull TextView curBalanceTitle, @NonNull EmojiTextView curBalanceValue, @NonNull EmojiTextView infoText, @NonNull ConstraintLayout container, @NonNull TextView optionText, @NonNull EditText passwordField, @NonNull ProgressBar progressBar, @NonNull TextView titleText, @NonNull View titleSeparator, @NonNull EmojiTextView tmoneyBalanceValue, @NonNull Button topButton) {
        this.rootView = rootView;
        this.balanceBarrier = balanceBarrier;
        this.bottomButton = bottomButton;
        this.buyInLimitInfo = buyInLimitInfo;
        this.buyInWarningCard = buyInWarningCard;
        this.cancelButton = cancelButton;
        this.checkIcon = checkIcon;
        this.contentBarrier = contentBarrier;
        this.contentLayout = contentLayout;
        this.curBalanceTitle = curBalanceTitle;
        this.curBalanceValue = curBalanceValue;
        this.infoText = infoText;
        this.container = container;
        this.optionText = optionText;
        this.passwordField = passwordField;
        this.progressBar = progressBar;
        this.titleText = titleText;
        this.titleSeparator = titleSeparator;
        this.tmoneyBalanceValue = tmoneyBalanceValue;
        this.topButton = topButton;
    }

    @NonNull
    public static TournamentBuyInBinding bind(@NonNull View rootView) {
        // Each step sets id before its lookup and nests the next step inside the null check, so
        // the chain stops at the first missing view; for example, if password is absent, the first
        // twelve lookups succeed, id is left at R.id.password and the thrown message names it.
        int id = R.id.balanceBarrier;
        Barrier balanceBarrier = ViewBindings.findChildViewById(rootView, R.id.balanceBarrier);
        if (balanceBarrier != null) {
            id = R.id.bottomButton;
            Button bottomButton = ViewBindings.findChildViewById(rootView, R.id.bottomButton);
            if (bottomButton != null) {
                id = R.id.buyInLimitInfo;
                TextView buyInLimitInfo = ViewBindings.findChildViewById(rootView, R.id.buyInLimitInfo);
                if (buyInLimitInfo != null) {
                    id = R.id.buyInWarningLayout;
                    CardView buyInWarningLayout = ViewBindings.findChildViewById(rootView, R.id.buyInWarningLayout);
                    if (buyInWarningLayout != null) {
                        id = R.id.cancel;
                        ImageButton cancel = ViewBindings.findChildViewById(rootView, R.id.cancel);
                        if (cancel != null) {
                            id = R.id.check;
                            ImageView check = ViewBindings.findChildViewById(rootView, R.id.check);
                            if (check != null) {
                                id = R.id.contentBarrier;
                                Barrier contentBarrier = ViewBindings.findChildViewById(rootView, R.id.contentBarrier);
                                if (contentBarrier != null) {
                                    id = R.id.contentLayout;
                                    ConstraintLayout contentLayout = ViewBindings.findChildViewById(rootView, R.id.contentLayout);
                                    if (contentLayout != null) {
                                        id = R.id.curBalanceTitle;
                                        TextView curBalanceTitle = ViewBindings.findChildViewById(rootView, R.id.curBalanceTitle);
                                        if (curBalanceTitle != null) {
                                            id = R.id.curBalanceValue;
                                            EmojiTextView curBalanceValue = ViewBindings.findChildViewById(rootView, R.id.curBalanceValue);
                                            if (curBalanceValue != null) {
                                                // info and, later, title are resolved through
                                                // com.appsflyer.R rather than the app's R class, so
                                                // the layout must carry those ids.
                                                id = com.appsflyer.R.id.info;
                                                EmojiTextView info = ViewBindings.findChildViewById(rootView, com.appsflyer.R.id.info);
                                                if (info != null) {
                                                    // The root cast comes only after eleven lookups
                                                    // succeed; a root that is not a ConstraintLayout
                                                    // then surfaces as ClassCastException instead of the
                                                    // missing-view message.
                                                    ConstraintLayout container = (ConstraintLayout) rootView;
                                                    id = R.id.option;
                                                    TextView option = ViewBindings.findChildViewById(rootView, R.id.option);
                                                    if (option != null) {
                                                        id = R.id.password;
                                                        EditText password = ViewBindings.findChildViewById(rootView, R.id.password);
                                                        if (password != null) {
                                                            id = R.id.progress;
                                                            ProgressBar progress = ViewBindings.findChildViewById(rootView, R.id.progress);
                                                            if (progress != null) {
                                                                id = com.appsflyer.R.id.title;
                                                                TextView title = ViewBindings.findChildViewById(rootView, com.appsflyer.R.id.title);
                                                                if (title != null) {
                                                                    id = R.id.titleSeparator;
                                                                    View titleSeparator = ViewBindings.findChildViewById(rootView, R.id.titleSeparator);
                                                                    if (titleSeparator != null) {
                                                                        id = R.id.tmoneyBalanceValue;
                                                                        EmojiTextView tmoneyBalanceValue = ViewBindings.findChildViewById(rootView, R.id.tmoneyBalanceValue);
                                                                        if (tmoneyBalanceValue != null) {
                                                                            id = R.id.topButton;
                                                                            Button topButton = ViewBindings.findChildViewById(rootView, R.id.topButton);
                                                                            if (topButton != null) {
                                                                                // container appears twice, once as rootView and once
                                                                                // as container, giving twenty constructor arguments
                                                                                // for eighteen found views plus the root.
                                                                                return new TournamentBuyInBinding(container, balanceBarrier, bottomButton, buyInLimitInfo, buyInWarningLayout, cancel, check, contentBarrier, contentLayout, curBalanceTitle, curBalanceValue, info, container, option, password, progress, title, titleSeparator, tmoneyBalanceValue, topButton);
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
        // Reached only when some lookup returns null; getResourceName yields the
        // package:type/entry form of the recorded id.
        String resourceName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @NonNull
    public static TournamentBuyInBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates with attachToParent false so the returned view is the layout root, then
        // attaches by hand if asked; a true flag requires a non-null parent.
        View root = inflater.inflate(R.layout.tournament_buy_in_fragment, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Returns the ConstraintLayout root, the same reference as container.
     */
    @NonNull
    public ConstraintLayout getRoot() {
        return this.rootView;
    }
}
