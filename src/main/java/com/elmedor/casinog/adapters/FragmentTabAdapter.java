/*
 * Base for ViewPager2 tab adapters that can look up the live fragment for a tab. getFragment
 * rebuilds the tag "f" plus the item id, which FragmentStateAdapter gives its fragments in the
 * host's child fragment manager. It returns null when the position is out of range or no fragment
 * with that tag exists yet.
 */
package com.elmedor.casinog.adapters;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import org.jetbrains.annotations.NotNull;

public abstract class FragmentTabAdapter extends FragmentStateAdapter {
    @NotNull private final Fragment fragment;
    @NotNull private final String tagPrefix;

    @Override
    public abstract int getItemCount();

    public FragmentTabAdapter(@NotNull Fragment fragment) {
        super(fragment);
        this.fragment = fragment;
        this.tagPrefix = "f";
    }

    public final Fragment getFragment(int position) {
        Fragment fragment = null;

        // A position at or past the item count gives null without a lookup. A negative position
        // still reaches getItemId.
        if (this.getItemCount() > position) {
            FragmentManager fragmentManager = this.fragment.getChildFragmentManager();
            String tag = this.tagPrefix + this.getItemId(position);
            fragment = fragmentManager.findFragmentByTag(tag);
        }

        if (fragment != null) {
            return fragment;
        }

        return null;
    }
}
