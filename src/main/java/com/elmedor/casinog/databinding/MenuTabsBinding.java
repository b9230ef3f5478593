/*
 * Holds the ViewPager2 and TabLayout of the menu-tabs layout under a RelativeLayout root. bind is
 * the only way to build an instance. It finds the pager, then the tabs, and throws an exception
 * naming the first id it cannot find.
 */
package com.elmedor.casinog.databinding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;

import uspa.elmedor.casino.R;

public final class MenuTabsBinding implements ViewBinding {

    @NonNull
    private final RelativeLayout rootView;

    /**
     * Found by R.id.menuViewPager.
     */
    @NonNull
    public final ViewPager2 menuPager;

    @NonNull
    public final TabLayout tabLayout;

    private MenuTabsBinding(@NonNull RelativeLayout rootView, @NonNull ViewPager2 menuPager,
                            @NonNull TabLayout tabLayout) {
        this.rootView = rootView;
        this.menuPager = menuPager;
        this.tabLayout = tabLayout;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static MenuTabsBinding bind(@NonNull View rootView) {
        int id;
        // id is updated before each lookup, so a break reports the view that failed; for example,
        // a layout without the tab layout breaks with id equal to R.id.tabLayout.
        missingId:
        {
            id = R.id.menuViewPager;
            ViewPager2 menuPager = ViewBindings.findChildViewById(rootView, R.id.menuViewPager);
            if (menuPager == null) {
                break missingId;
            }

            id = R.id.tabLayout;
            TabLayout tabLayout = ViewBindings.findChildViewById(rootView, R.id.tabLayout);
            if (tabLayout == null) {
                break missingId;
            }

            // The root is cast only after both children are found; a root that is not a
            // RelativeLayout throws ClassCastException here.
            return new MenuTabsBinding((RelativeLayout) rootView, menuPager, tabLayout);
        }
        // Reached only through a break; the message carries the package:type/entry name of the
        // missing id.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

}
