/*
 * Binds the views of the fragment_poker_main layout, whose root is a RelativeLayout, into typed
 * fields. inflate creates the layout unattached, optionally adds it to a parent and passes it to
 * bind. bind looks up each child by id in a fixed order, wraps the icons_container child in a
 * nested IconsContainerBinding, and fails on the first required view that is absent. Three session
 * summary views are looked up without a check and may be null, so callers must test them before
 * use. The root is stored both as root and as rootView.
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
import android.widget.ViewSwitcher;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.elmedor.casinog.views.MfBottomBarContainer;
import com.elmedor.casinog.views.ResponsibleGamingMessageView;

import uspa.elmedor.casino.R;

public final class FragmentPokerMainBinding implements ViewBinding {
    @NonNull
    public final BottomNavigationView bottomTabbar;
    @NonNull
    public final MfBottomBarContainer bottomTabbarContainer;
    /**
     * A nested binding over the icons_container child rather than a plain view; that child's own
     * views are reached through it.
     */
    @NonNull
    public final IconsContainerBinding iconsContainer;
    @NonNull
    public final RelativeLayout root;
    @NonNull
    public final FrameLayout pokerTabMore;
    @NonNull
    public final ViewPager2 pokerTabsPager;
    @NonNull
    public final ViewSwitcher pokerViewSwitcher;
    @NonNull
    public final ResponsibleGamingMessageView responsibleGamingMessage;
    @NonNull
    public final FrameLayout runningTablesLayout;
    @NonNull
    public final RecyclerView runningTablesView;
    /**
     * This field and the next two stay null when the layout has no view with the matching id,
     * because bind does not check them.
     */
    @Nullable
    public final ImageView sessionSummaryIcon;
    @Nullable
    public final LinearLayout sessionSummaryInfoOverlay;
    @Nullable
    public final TextView sessionSummaryText;
    @NonNull
    public final TextView timerOverlay;
    @NonNull
    public final TextView warningMessageOverlay;
    @NonNull
    private final RelativeLayout rootView;

    /**
     * The first and fifth arguments are the same root RelativeLayout. The argument order must
     * match the call in bind exactly: several parameters share a type, such as the two
     * FrameLayouts and three TextViews, so a swapped argument would still compile.
     */
    private FragmentPokerMainBinding(@NonNull RelativeLayout relativeLayout,
                                     @NonNull BottomNavigationView bottomNavigationView,
                                     @NonNull MfBottomBarContainer mfBottomBarContainer,
                                     @NonNull IconsContainerBinding iconsContainer,
                                     @NonNull RelativeLayout relativeLayout2,
                                     @NonNull FrameLayout frameLayout,
                                     @NonNull ViewPager2 viewPager2,
                                     @NonNull ViewSwitcher viewSwitcher,
                                     @NonNull ResponsibleGamingMessageView responsibleGamingMessageView,
                                     @NonNull FrameLayout frameLayout2,
                                     @NonNull RecyclerView recyclerView,
                                     @Nullable ImageView imageView,
                                     @Nullable LinearLayout linearLayout,
                                     @Nullable TextView textView,
                                     @NonNull TextView textView2,
                                     @NonNull TextView textView3) {
        this.rootView = relativeLayout;
        this.bottomTabbar = bottomNavigationView;
        this.bottomTabbarContainer = mfBottomBarContainer;
        this.iconsContainer = iconsContainer;
        this.root = relativeLayout2;
        this.pokerTabMore = frameLayout;
        this.pokerTabsPager = viewPager2;
        this.pokerViewSwitcher = viewSwitcher;
        this.responsibleGamingMessage = responsibleGamingMessageView;
        this.runningTablesLayout = frameLayout2;
        this.runningTablesView = recyclerView;
        this.sessionSummaryIcon = imageView;
        this.sessionSummaryInfoOverlay = linearLayout;
        this.sessionSummaryText = textView;
        this.timerOverlay = textView2;
        this.warningMessageOverlay = textView3;
    }

    @NonNull
    public static FragmentPokerMainBinding bind(@NonNull View view) {
        // id of the view being looked up, reported when it is missing
        int i = R.id.bottomTabbar;
        BottomNavigationView bottomNavigationView = ViewBindings.findChildViewById(view,
                R.id.bottomTabbar);
        if (bottomNavigationView != null) {
            // Each required lookup first sets i, so when the nested ifs fall through, i names
            // exactly the view that was missing. For example, if pokerTabsPager is absent, i stays
            // R.id.pokerTabsPager and that name ends up in the exception.
            i = R.id.bottomTabbarContainer;
            MfBottomBarContainer mfBottomBarContainer = ViewBindings.findChildViewById(view,
                    R.id.bottomTabbarContainer);
            if (mfBottomBarContainer != null) {
                i = R.id.icons_container;
                // Found as a plain View because it is handed to IconsContainerBinding.bind, which
                // builds the nested binding from it.
                View icons = ViewBindings.findChildViewById(view, R.id.icons_container);
                if (icons != null) {
                    IconsContainerBinding bind = IconsContainerBinding.bind(icons);
                    // The cast requires the bound view to be a RelativeLayout. It runs only after
                    // the first three children are found, so a missing child is reported before a
                    // wrong root type.
                    RelativeLayout relativeLayout = (RelativeLayout) view;
                    i = R.id.poker_tab_more;
                    FrameLayout pokerTabMore = ViewBindings.findChildViewById(view,
                            R.id.poker_tab_more);
                    if (pokerTabMore != null) {
                        i = R.id.pokerTabsPager;
                        ViewPager2 viewPager2 = ViewBindings.findChildViewById(view, R.id.pokerTabsPager);
                        if (viewPager2 != null) {
                            i = R.id.pokerViewSwitcher;
                            ViewSwitcher viewSwitcher = ViewBindings.findChildViewById(view,
                                    R.id.pokerViewSwitcher);
                            if (viewSwitcher != null) {
                                i = R.id.responsibleGamingMessage;
                                // findChildViewById returns its generic type without checking it,
                                // so a view of the wrong class under this id shows up as a
                                // ClassCastException here rather than as a null.
                                ResponsibleGamingMessageView responsibleGamingMessageView =
                                        (ResponsibleGamingMessageView) ViewBindings.findChildViewById(view,
                                                R.id.responsibleGamingMessage);
                                if (responsibleGamingMessageView != null) {
                                    i = R.id.runningTablesLayout;
                                    FrameLayout frameLayout = ViewBindings.findChildViewById(view,
                                            R.id.runningTablesLayout);
                                    if (frameLayout != null) {
                                        i = R.id.runningTablesView;
                                        RecyclerView recyclerView = ViewBindings.findChildViewById(view,
                                                R.id.runningTablesView);
                                        if (recyclerView != null) {
                                            // The three session summary lookups leave i untouched
                                            // and have no null check, so their absence neither
                                            // stops binding nor changes the reported id.
                                            ImageView imageView = ViewBindings.findChildViewById(view,
                                                    R.id.sessionSummaryIcon);
                                            LinearLayout linearLayout = ViewBindings.findChildViewById(view,
                                                    R.id.sessionSummaryInfoOverlay);
                                            TextView summaryText = ViewBindings.findChildViewById(view,
                                                    R.id.sessionSummaryText);
                                            // i is reset here, after the optional lookups, so a
                                            // missing timerOverlay is reported as timerOverlay and
                                            // not as runningTablesView.
                                            i = R.id.timerOverlay;
                                            TextView textView = ViewBindings.findChildViewById(view,
                                                    R.id.timerOverlay);
                                            if (textView != null) {
                                                i = R.id.warningMessageOverlay;
                                                TextView textView2 = ViewBindings.findChildViewById(view,
                                                        R.id.warningMessageOverlay);
                                                if (textView2 != null) {
                                                    // Returned only when every required view was found.
                                                    // relativeLayout is passed twice, filling both
                                                    // rootView and root.
                                                    return new FragmentPokerMainBinding(relativeLayout,
                                                            bottomNavigationView, mfBottomBarContainer, bind,
                                                            relativeLayout, pokerTabMore, viewPager2, viewSwitcher,
                                                            responsibleGamingMessageView, frameLayout, recyclerView,
                                                            imageView, linearLayout, summaryText, textView, textView2);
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
        // Reached by falling out of any nested if. getResourceName turns the numeric id into its
        // full resource name for the message.
        String resourceName = view.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @NonNull
    public static FragmentPokerMainBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent) {
        // Inflated unattached so bind receives the layout's own root. When attachToParent is true,
        // viewGroup must be non-null because addView is called on it.
        View inflate = layoutInflater.inflate(R.layout.fragment_poker_main, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    @NonNull
    public RelativeLayout getRoot() {
        return this.rootView;
    }
}
