/*
 * Provides typed fields for the fragment_uncoming_trn_poker screen. Its FrameLayout root holds a
 * scrolling list with a load-more button, a flex body, a filter bar and filter container, a range
 * slider, and an empty-filter panel with image, text and clear button. inflate builds the layout
 * unattached and passes its root to bind. bind performs fifteen lookups in a fixed nested order,
 * one of them an included filter bar wrapped by FilterBarBinding. The binding is built only when
 * every lookup succeeds; otherwise bind throws with the resource name of the first id that came
 * back null.
 */
package com.elmedor.casinog.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elmedor.casinog.views.RangeSlider;
import com.google.android.flexbox.FlexboxLayout;

import uspa.elmedor.casino.R;

public final class UpcomingTrnPokerBinding implements ViewBinding {
    @NonNull
    public final LinearLayout backgroundFrame;
    @NonNull
    public final FlexboxLayout bodyLayout;
    @NonNull
    public final Button btnLoadMore;
    @NonNull
    public final Button emptyFilterClearButton;
    @NonNull
    public final ImageView emptyFilterImage;
    @NonNull
    public final ConstraintLayout emptyFilterLayout;
    @NonNull
    public final TextView emptyFilterNoResultsText;
    /**
     * A nested binding, not a view: bind finds the included view under id filter and wraps it with
     * FilterBarBinding.bind.
     */
    @NonNull
    public final FilterBarBinding filterBar;
    @NonNull
    public final LinearLayout filtersContainer;
    @NonNull
    public final RecyclerView list;
    @NonNull
    public final ConstraintLayout mainLayout;
    @NonNull
    public final NestedScrollView scroll;
    @NonNull
    public final LinearLayout scrollParent;
    @NonNull
    public final RangeSlider slider;
    @NonNull
    public final ConstraintLayout sliderLayout;
    /**
     * The FrameLayout root has no public field; callers reach it through getRoot.
     */
    @NonNull
    private final FrameLayout rootView;

    private UpcomingTrnPokerBinding(@NonNull final FrameLayout rootView, @NonNull final LinearLayout backgroundFrame, @NonNull final FlexboxLayout bodyLayout,
                                    @NonNull final Button btnLoadMore, @NonNull final Button emptyFilterClearButton, @NonNull final ImageView emptyFilterImage,
                                    @NonNull final ConstraintLayout emptyFilterLayout, @NonNull final TextView emptyFilterNoResultsText, @NonNull final FilterBarBinding filterBar,
                                    @NonNull final LinearLayout filtersContainer, @NonNull final RecyclerView list, @NonNull final ConstraintLayout mainLayout,
                                    @NonNull final NestedScrollView scroll, @NonNull final LinearLayout scrollParent, @NonNull final RangeSlider slider,
                                    @NonNull final ConstraintLayout sliderLayout) {
        this.rootView = rootView;
        this.backgroundFrame = backgroundFrame;
        this.bodyLayout = bodyLayout;
        this.btnLoadMore = btnLoadMore;
        this.emptyFilterClearButton = emptyFilterClearButton;
        this.emptyFilterImage = emptyFilterImage;
        this.emptyFilterLayout = emptyFilterLayout;
        this.emptyFilterNoResultsText = emptyFilterNoResultsText;
        this.filterBar = filterBar;
        this.filtersContainer = filtersContainer;
        this.list = list;
        this.mainLayout = mainLayout;
        this.scroll = scroll;
        this.scrollParent = scrollParent;
        this.slider = slider;
        this.sliderLayout = sliderLayout;
    }

    @NonNull
    @Override
    public FrameLayout getRoot() {
        return this.rootView;
    }

    /**
     * findChildViewById searches below the root, and each step runs only if all earlier ones
     * succeeded, so the first absent child stops the chain.
     */
    @NonNull
    public static UpcomingTrnPokerBinding bind(@NonNull final View view) {
        // missingId always holds the id of the lookup in progress. For example, if the first nine
        // lookups succeed and list is absent, it holds R.id.list when the chain falls through, and
        // the message names that id.
        int missingId = R.id.backgroundFrame;
        final LinearLayout backgroundFrame = ViewBindings.findChildViewById(view, R.id.backgroundFrame);
        if (backgroundFrame != null) {
            missingId = R.id.bodyLayout;
            final FlexboxLayout bodyLayout = ViewBindings.findChildViewById(view, R.id.bodyLayout);
            if (bodyLayout != null) {
                missingId = R.id.btnLoadMore;
                final Button btnLoadMore = ViewBindings.findChildViewById(view, R.id.btnLoadMore);
                if (btnLoadMore != null) {
                    missingId = R.id.emptyFilterClearButton;
                    final Button emptyFilterClearButton = ViewBindings.findChildViewById(view, R.id.emptyFilterClearButton);
                    if (emptyFilterClearButton != null) {
                        missingId = R.id.emptyFilterImage;
                        final ImageView emptyFilterImage = ViewBindings.findChildViewById(view, R.id.emptyFilterImage);
                        if (emptyFilterImage != null) {
                            missingId = R.id.emptyFilterLayout;
                            final ConstraintLayout emptyFilterLayout = ViewBindings.findChildViewById(view, R.id.emptyFilterLayout);
                            if (emptyFilterLayout != null) {
                                missingId = R.id.emptyFilterNoResultsText;
                                final TextView emptyFilterNoResultsText = ViewBindings.findChildViewById(view, R.id.emptyFilterNoResultsText);
                                if (emptyFilterNoResultsText != null) {
                                    missingId = R.id.filter;
                                    final View filterView = ViewBindings.findChildViewById(view, R.id.filter);
                                    if (filterView != null) {
                                        // The included filter view is wrapped at once in its own
                                        // binding, which is what the filterBar field stores.
                                        final FilterBarBinding bind = FilterBarBinding.bind(filterView);
                                        missingId = R.id.filtersContainer;
                                        final LinearLayout filtersContainer = ViewBindings.findChildViewById(view, R.id.filtersContainer);
                                        if (filtersContainer != null) {
                                            missingId = R.id.list;
                                            // The view under id list becomes the list field;
                                            // mainLayout, scroll and slider likewise keep their id
                                            // names, while their locals are named by type.
                                            final RecyclerView recyclerView = ViewBindings.findChildViewById(view, R.id.list);
                                            if (recyclerView != null) {
                                                missingId = R.id.mainLayout;
                                                final ConstraintLayout constraintLayout = ViewBindings.findChildViewById(view, R.id.mainLayout);
                                                if (constraintLayout != null) {
                                                    missingId = R.id.scroll;
                                                    final NestedScrollView nestedScrollView = ViewBindings.findChildViewById(view, R.id.scroll);
                                                    if (nestedScrollView != null) {
                                                        missingId = R.id.scrollParent;
                                                        final LinearLayout scrollParent = ViewBindings.findChildViewById(view, R.id.scrollParent);
                                                        if (scrollParent != null) {
                                                            missingId = R.id.slider;
                                                            final RangeSlider rangeSlider = ViewBindings.findChildViewById(view, R.id.slider);
                                                            if (rangeSlider != null) {
                                                                missingId = R.id.sliderLayout;
                                                                // Two ConstraintLayouts are looked up, mainLayout
                                                                // and sliderLayout. Both have the same type, so
                                                                // swapping constraintLayout and constraintLayout2 in
                                                                // the constructor call would swap the fields without
                                                                // any compile error.
                                                                final ConstraintLayout constraintLayout2 = ViewBindings.findChildViewById(view, R.id.sliderLayout);
                                                                if (constraintLayout2 != null) {
                                                                    // The root is cast to FrameLayout only here, after
                                                                    // all fifteen lookups succeed; a root of another
                                                                    // type throws ClassCastException instead of the
                                                                    // missing-view message.
                                                                    return new UpcomingTrnPokerBinding((FrameLayout)view, backgroundFrame, bodyLayout, btnLoadMore, emptyFilterClearButton, emptyFilterImage, emptyFilterLayout, emptyFilterNoResultsText, bind, filtersContainer, recyclerView, constraintLayout, nestedScrollView, scrollParent, rangeSlider, constraintLayout2);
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
        // Reached only when some lookup returned null; the id is turned into its package:id/name
        // form for the message.
        final String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @NonNull
    public static UpcomingTrnPokerBinding inflate(@NonNull final LayoutInflater layoutInflater, @Nullable final ViewGroup viewGroup, final boolean attachToParent) {
        // Inflating against the parent with false gives the root layout params from the parent
        // while returning the root itself, which is the view bind must receive.
        final View inflate = layoutInflater.inflate(R.layout.fragment_uncoming_trn_poker, viewGroup, false);
        // Attaching is done by hand, so the parent must be non-null when attachToParent is true.
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }
}
