/*
 * Binds the fragment_poker_filter layout, whose FrameLayout root holds nine required children.
 * They are a background frame, a FlexboxLayout body, bottom and main ConstraintLayouts, a
 * games-count row, a NestedScrollView, a show-games button and two game-count texts. inflate
 * builds the root and passes it to bind. bind finds each child in a fixed order and returns the
 * holder, or throws naming the first child it could not find.
 */
package com.elmedor.casinog.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.flexbox.FlexboxLayout;

import uspa.elmedor.casino.R;

public final class PokerFilterBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final LinearLayout backgroundFrame;

    @NonNull
    public final FlexboxLayout bodyLayout;

    @NonNull
    public final ConstraintLayout bottomLayout;

    /**
     * Several field names differ from their IDs. showGamesButton is R.id.btnShowGames,
     * gamesCountLayout is R.id.layoutGamesCount and scrollView is R.id.scroll. gamesAvailableText
     * and gamesCountText are R.id.textGamesAvailable and R.id.textGamesCount.
     */
    @NonNull
    public final Button showGamesButton;

    @NonNull
    public final LinearLayout gamesCountLayout;

    @NonNull
    public final ConstraintLayout mainLayout;

    @NonNull
    public final NestedScrollView scrollView;

    @NonNull
    public final TextView gamesAvailableText;

    @NonNull
    public final TextView gamesCountText;

    /**
     * The root is kept only in rootView; no public field refers to it.
     */
    private PokerFilterBinding(@NonNull FrameLayout rootView,
            @NonNull LinearLayout backgroundFrame,
            @NonNull FlexboxLayout bodyLayout,
            @NonNull ConstraintLayout bottomLayout,
            @NonNull Button showGamesButton,
            @NonNull LinearLayout gamesCountLayout,
            @NonNull ConstraintLayout mainLayout,
            @NonNull NestedScrollView scrollView,
            @NonNull TextView gamesAvailableText,
            @NonNull TextView gamesCountText) {
        this.rootView = rootView;
        this.backgroundFrame = backgroundFrame;
        this.bodyLayout = bodyLayout;
        this.bottomLayout = bottomLayout;
        this.showGamesButton = showGamesButton;
        this.gamesCountLayout = gamesCountLayout;
        this.mainLayout = mainLayout;
        this.scrollView = scrollView;
        this.gamesAvailableText = gamesAvailableText;
        this.gamesCountText = gamesCountText;
    }

    @NonNull
    public FrameLayout getRoot() {
        return this.rootView;
    }

    /**
     * parent must be non-null when attachToParent is true, because the view is inflated unattached
     * and then added with parent.addView.
     */
    @NonNull
    public static PokerFilterBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_poker_filter, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static PokerFilterBinding bind(@NonNull View rootView) {
        // id is reassigned before every lookup, so on failure it names the first missing child.
        // For example, if bodyLayout is absent, the seven later lookups are never tried and the
        // message names bodyLayout.
        int id = R.id.backgroundFrame;
        LinearLayout linearLayout = ViewBindings.findChildViewById(rootView, R.id.backgroundFrame);
        if (linearLayout != null) {
            id = R.id.bodyLayout;
            FlexboxLayout flexboxLayout = ViewBindings.findChildViewById(rootView, R.id.bodyLayout);
            if (flexboxLayout != null) {
                id = R.id.bottomLayout;
                ConstraintLayout constraintLayout = ViewBindings.findChildViewById(rootView, R.id.bottomLayout);
                if (constraintLayout != null) {
                    id = R.id.btnShowGames;
                    Button button = ViewBindings.findChildViewById(rootView, R.id.btnShowGames);
                    if (button != null) {
                        id = R.id.layoutGamesCount;
                        LinearLayout linearLayout2 = ViewBindings.findChildViewById(rootView, R.id.layoutGamesCount);
                        if (linearLayout2 != null) {
                            id = R.id.mainLayout;
                            ConstraintLayout constraintLayout2 = ViewBindings.findChildViewById(rootView, R.id.mainLayout);
                            if (constraintLayout2 != null) {
                                id = R.id.scroll;
                                NestedScrollView nestedScrollView = ViewBindings.findChildViewById(rootView, R.id.scroll);
                                if (nestedScrollView != null) {
                                    id = R.id.textGamesAvailable;
                                    TextView textView = ViewBindings.findChildViewById(rootView, R.id.textGamesAvailable);
                                    if (textView != null) {
                                        id = R.id.textGamesCount;
                                        TextView textView2 = ViewBindings.findChildViewById(rootView, R.id.textGamesCount);
                                        if (textView2 != null) {
                                            // The root is cast only here, after all nine children
                                            // are found. A root that is not a FrameLayout
                                            // therefore surfaces as ClassCastException, never as
                                            // the missing-view message.
                                            return new PokerFilterBinding((FrameLayout) rootView,
                                                    linearLayout, flexboxLayout, constraintLayout, button,
                                                    linearLayout2, constraintLayout2, nestedScrollView,
                                                    textView, textView2);
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // getResourceName gives the full package:type/name form of the missing ID for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
