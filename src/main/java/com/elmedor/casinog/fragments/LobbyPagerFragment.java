/*
 * Shows a lobby as a single fixed page inside a ViewPager2, with the bottom tab bar hidden.
 * setupPager builds an adapter over pageKeys, creating each page through the screen factory and
 * using each key's hash code as its item id. The tab bar, badge and tab selection callbacks do
 * nothing, since there is one page and no visible tabs.
 */
package com.elmedor.casinog.fragments;

import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.viewpager2.widget.ViewPager2;

import com.elmedor.casinog.adapters.FragmentTabAdapter;
import com.elmedor.casinog.databinding.FragmentPokerMainBinding;
import com.elmedor.casinog.fragments.lobby.ScreenFragmentFactory;

import org.jetbrains.annotations.NotNull;

@SuppressWarnings("unused")
public final class LobbyPagerFragment extends LobbyMainFragment {

    /**
     * One key per page; array order gives the page position.
     */
    @NotNull
    private final String[] pageKeys = new String[] {
            "sn.one.lobby"
    };

    @Override
    public void setupPager() {
        ViewPager2 pager;
        FragmentPokerMainBinding binding = getBinding();
        if (binding != null && (pager = binding.pokerTabsPager) != null) {
            // Swiping is disabled so the page cannot be dragged by the user.
            pager.setUserInputEnabled(false);
            pager.setAdapter(new FragmentTabAdapter(this) {

                @Override
                public boolean containsItem(long longId) {
                    for (String key : getPageKeys(LobbyPagerFragment.this)) {
                        // Keys are matched by hash code, the same value getItemId returns, so the
                        // adapter keeps a fragment only while its id still belongs to a listed
                        // key.
                        if (key.hashCode() == longId) {
                            return true;
                        }
                    }
                    return false;
                }

                @Override
                @NotNull
                public Fragment createFragment(int position) {
                    return ScreenFragmentFactory.INSTANCE.createForScreen(getPageKeys(LobbyPagerFragment.this)[position]);
                }

                @Override
                public int getItemCount() {
                    return getPageKeys(LobbyPagerFragment.this).length;
                }

                @Override
                public long getItemId(int position) {
                    return getPageKeys(LobbyPagerFragment.this)[position].hashCode();
                }
            });

            pager.registerOnPageChangeCallback(getPageChangeListener());

            // A non-positive limit is mapped to -1, ViewPager2's default offscreen limit; for
            // example 0 becomes -1 and 2 stays 2.
            pager.setOffscreenPageLimit(getOffscreenPageLimit() > 0 ? getOffscreenPageLimit() : -1);
        }
    }

    @Override
    @NotNull
    public String getTrackingName() {
        return "sn.one.lobby";
    }

    @Override
    public boolean onNavigationItemSelected(@NotNull MenuItem item) {
        return false;
    }

    @Override
    public void setTabBarVisible(boolean val) {

    }

    @Override
    public void setBadgeCount(int newBadgeCount) {

    }

    @Override
    public void refreshTabs() {

    }

    @Override
    public void selectTabById(@NotNull String strId) {
    }

    @Override
    public void onViewCreated(@NotNull View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Both the tab bar and its container are hidden, each only when the binding and that view
        // exist.
        View bottomTabbar = null;
        FragmentPokerMainBinding binding = getBinding();
        if (binding != null) {
            bottomTabbar = binding.bottomTabbar;
        }

        if (bottomTabbar != null) {
            bottomTabbar.setVisibility(View.GONE);
        }

        View bottomTabbarContainer = null;
        binding = getBinding();
        if (binding != null) {
            bottomTabbarContainer = binding.bottomTabbarContainer;
        }

        if (bottomTabbarContainer != null) {
            bottomTabbarContainer.setVisibility(View.GONE);
        }
    }

    @Override
    public void onFragmentFocusChanged(boolean b) {
        super.onFragmentFocusChanged(b);
    }

    /**
     * Static accessor the anonymous adapter uses to read this fragment's keys.
     */
    public static String[] getPageKeys(LobbyPagerFragment pagerFragment) {
        return pagerFragment.pageKeys;
    }

}
