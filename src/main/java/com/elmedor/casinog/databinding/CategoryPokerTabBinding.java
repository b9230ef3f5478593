/*
 * Binds the views of the fragment_category_poker_tab layout into one holder of final fields. That
 * layout is a ConstraintLayout holding a results list, a range slider, a filter bar, a filters
 * container and two empty-state panels, one for filter results and one for home games. inflate
 * creates the layout and hands its root to bind. bind finds each required view in turn and also
 * wraps the included filter bar in its own FilterBarBinding. It then returns the holder, or throws
 * naming the first view it could not find.
 */
package com.elmedor.casinog.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elmedor.casinog.views.RangeSlider;

import uspa.elmedor.casino.R;

public final class CategoryPokerTabBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final Button clearFilterButton;

    @NonNull
    public final ImageView emptyFilterImage;

    @NonNull
    public final ConstraintLayout emptyFilterLayout;

    @NonNull
    public final TextView emptyFilterNoResultsText;

    @NonNull
    public final ImageView emptyHomeGameImage;

    @NonNull
    public final TextView emptyHomeGameSubtitleText;

    @NonNull
    public final TextView emptyHomeGameTitleText;

    @NonNull
    public final ConstraintLayout emptyHomeGamesLayout;

    /**
     * The raw root view of the included filter bar; filterBar wraps this same view.
     */
    @NonNull
    public final View filter;

    @NonNull
    public final FilterBarBinding filterBar;

    @NonNull
    public final LinearLayout filtersContainer;

    @NonNull
    public final RecyclerView list;

    /**
     * This is the same ConstraintLayout as rootView, because bind passes it twice, so container
     * and getRoot() are one object.
     */
    @NonNull
    public final ConstraintLayout container;

    @NonNull
    public final RangeSlider slider;

    @NonNull
    public final ConstraintLayout sliderLayout;

    /**
     * Only bind calls this private constructor, and only after checking every view, so no argument
     * is null.
     */
    private CategoryPokerTabBinding(@NonNull ConstraintLayout rootView, @NonNull Button clearFilterButton,
            @NonNull ImageView emptyFilterImage, @NonNull ConstraintLayout emptyFilterLayout,
            @NonNull TextView emptyFilterNoResultsText, @NonNull ImageView emptyHomeGameImage,
            @NonNull TextView emptyHomeGameSubtitleText, @NonNull TextView emptyHomeGameTitleText,
            @NonNull ConstraintLayout emptyHomeGamesLayout, @NonNull View filter, @NonNull FilterBarBinding filterBar,
            @NonNull LinearLayout filtersContainer, @NonNull RecyclerView list,
            @NonNull ConstraintLayout container, @NonNull RangeSlider slider,
            @NonNull ConstraintLayout sliderLayout) {
        this.rootView = rootView;
        this.clearFilterButton = clearFilterButton;
        this.emptyFilterImage = emptyFilterImage;
        this.emptyFilterLayout = emptyFilterLayout;
        this.emptyFilterNoResultsText = emptyFilterNoResultsText;
        this.emptyHomeGameImage = emptyHomeGameImage;
        this.emptyHomeGameSubtitleText = emptyHomeGameSubtitleText;
        this.emptyHomeGameTitleText = emptyHomeGameTitleText;
        this.emptyHomeGamesLayout = emptyHomeGamesLayout;
        this.filter = filter;
        this.filterBar = filterBar;
        this.filtersContainer = filtersContainer;
        this.list = list;
        this.container = container;
        this.slider = slider;
        this.sliderLayout = sliderLayout;
    }

    @NonNull
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    /**
     * Inflates without attaching, so the layout is built with the parent's layout params but is
     * not yet added. It then adds the root by hand when attachToRoot is true. container must be
     * non-null in that case, because addView is called on it. The root is bound whether or not it
     * was attached.
     */
    @NonNull
    public static CategoryPokerTabBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup container, boolean attachToRoot) {
        View root = inflater.inflate(R.layout.fragment_category_poker_tab, container, false);
        if (attachToRoot) {
            container.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static CategoryPokerTabBinding bind(@NonNull View rootView) {
        // Lookups run in a fixed order, and id is set before each one so that the error path
        // reports the view that was missing. The first null ends the search, so if both slider and
        // sliderLayout were absent, only slider would be named.
        int id = R.id.emptyFilterClearButton;
        // The field for this view is clearFilterButton, although its ID is emptyFilterClearButton.
        Button button = ViewBindings.findChildViewById(rootView, R.id.emptyFilterClearButton);
        if (button != null) {
            id = R.id.emptyFilterImage;
            ImageView imageView = ViewBindings.findChildViewById(rootView, R.id.emptyFilterImage);
            if (imageView != null) {
                id = R.id.emptyFilterLayout;
                ConstraintLayout constraintLayout = ViewBindings.findChildViewById(rootView, R.id.emptyFilterLayout);
                if (constraintLayout != null) {
                    id = R.id.emptyFilterNoResultsText;
                    TextView textView = ViewBindings.findChildViewById(rootView, R.id.emptyFilterNoResultsText);
                    if (textView != null) {
                        id = R.id.emptyHomeGameImage;
                        ImageView imageView2 = ViewBindings.findChildViewById(rootView, R.id.emptyHomeGameImage);
                        if (imageView2 != null) {
                            id = R.id.emptyHomeGameSubtitleText;
                            TextView textView2 = ViewBindings.findChildViewById(rootView, R.id.emptyHomeGameSubtitleText);
                            if (textView2 != null) {
                                id = R.id.emptyHomeGameTitleText;
                                TextView textView3 = ViewBindings.findChildViewById(rootView, R.id.emptyHomeGameTitleText);
                                if (textView3 != null) {
                                    id = R.id.emptyHomeGamesLayout;
                                    ConstraintLayout constraintLayout2 = ViewBindings.findChildViewById(rootView, R.id.emptyHomeGamesLayout);
                                    if (constraintLayout2 != null) {
                                        id = R.id.filter;
                                        // filter is an included layout. It is located as a plain
                                        // View, kept as filter, and wrapped by FilterBarBinding.bind
                                        // as filterBar.
                                        View findViewById = ViewBindings.findChildViewById(rootView, R.id.filter);
                                        if (findViewById != null) {
                                            // The wrapper is bound as soon as filter is found,
                                            // before filtersContainer, list, slider and
                                            // sliderLayout are checked.
                                            FilterBarBinding bind = FilterBarBinding.bind(findViewById);
                                            id = R.id.filtersContainer;
                                            LinearLayout linearLayout = ViewBindings.findChildViewById(rootView, R.id.filtersContainer);
                                            if (linearLayout != null) {
                                                id = R.id.list;
                                                RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, R.id.list);
                                                if (recyclerView != null) {
                                                    // The root is cast only after list is found; if it
                                                    // is not a ConstraintLayout, a ClassCastException is
                                                    // thrown instead of the missing-view error.
                                                    ConstraintLayout constraintLayout3 = (ConstraintLayout) rootView;
                                                    id = R.id.slider;
                                                    RangeSlider rangeSlider = ViewBindings.findChildViewById(rootView, R.id.slider);
                                                    if (rangeSlider != null) {
                                                        id = R.id.sliderLayout;
                                                        ConstraintLayout constraintLayout4 = ViewBindings.findChildViewById(rootView, R.id.sliderLayout);
                                                        if (constraintLayout4 != null) {
                                                            // Argument order must match the constructor exactly.
                                                            // The root appears twice, as rootView and as
                                                            // container, and the raw filter view sits right
                                                            // before its wrapper.
                                                            return new CategoryPokerTabBinding(constraintLayout3, button, imageView,
                                                                    constraintLayout, textView, imageView2,
                                                                    textView2, textView3, constraintLayout2,
                                                                    findViewById, bind, linearLayout, recyclerView,
                                                                    constraintLayout3, rangeSlider, constraintLayout4);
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
        // getResourceName turns the last id tried into its full package:type/name resource name
        // for the message. The error is an unchecked NullPointerException, so callers are not
        // forced to catch or declare it.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
