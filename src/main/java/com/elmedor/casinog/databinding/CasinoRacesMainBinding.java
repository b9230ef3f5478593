/*
 * Binds the fragment_casino_races_main layout, a LinearLayout holding an included icons container,
 * a TabLayout and a ViewPager2, into typed fields. inflate builds the layout detached and passes
 * its root to bind. bind finds the three children in order and throws, naming the first id it
 * could not find.
 */
package com.elmedor.casinog.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;

import uspa.elmedor.casino.R;

public final class CasinoRacesMainBinding implements ViewBinding {
    @NonNull
    public final IconsContainerBinding iconsContainer;
    @NonNull
    public final TabLayout tabLayout;
    @NonNull
    public final ViewPager2 racesPager;
    @NonNull
    private final LinearLayout rootView;

    private CasinoRacesMainBinding(@NonNull final LinearLayout rootView, @NonNull final IconsContainerBinding iconsContainer, @NonNull final TabLayout tabLayout,
                                   @NonNull final ViewPager2 racesPager) {
        this.rootView = rootView;
        this.iconsContainer = iconsContainer;
        this.tabLayout = tabLayout;
        this.racesPager = racesPager;
    }

    @NonNull
    @Override
    public LinearLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static CasinoRacesMainBinding bind(@NonNull final View view) {
        int missingId = R.id.icons_container;
        final View iconsContainerView = ViewBindings.findChildViewById(view, R.id.icons_container);
        if (iconsContainerView != null) {
            // The included container is found as a plain View and wrapped by
            // IconsContainerBinding.bind, so iconsContainer holds a nested binding rather than a
            // view.
            final IconsContainerBinding bind = IconsContainerBinding.bind(iconsContainerView);
            missingId = R.id.tabLayout;
            final TabLayout tabLayout = ViewBindings.findChildViewById(view, R.id.tabLayout);
            if (tabLayout != null) {
                // The pager's id is viewPagerRacesMain, but it is stored as racesPager.
                missingId = R.id.viewPagerRacesMain;
                final ViewPager2 viewPager2 = ViewBindings.findChildViewById(view, R.id.viewPagerRacesMain);
                if (viewPager2 != null) {
                    // The root is cast to LinearLayout only once every child is found; any other
                    // root type throws ClassCastException here.
                    return new CasinoRacesMainBinding((LinearLayout) view, bind, tabLayout, viewPager2);
                }
            }
        }
        // Reached only when a lookup returned null; missingId still holds that lookup's id.
        final String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @NonNull
    public static CasinoRacesMainBinding inflate(@NonNull final LayoutInflater layoutInflater, @Nullable final ViewGroup viewGroup, final boolean attachToParent) {
        // Inflated with false so the returned view is the layout root that bind expects. When
        // attachToParent is true, the view is added afterwards, which needs a non-null parent.
        final View inflate = layoutInflater.inflate(R.layout.fragment_casino_races_main, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }
}
