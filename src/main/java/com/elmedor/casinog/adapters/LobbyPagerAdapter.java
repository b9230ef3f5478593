/*
 * Feeds a three-page ViewPager2 with race list fragments and gives each page a translated title.
 * Positions 0, 1 and 2 map to CasinoRacesFragment2 instances created with the same index, and to
 * titles for next races, the user's races and completed races.
 */
package com.elmedor.casinog.adapters;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.Lifecycle;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import com.elmedor.casinog.fragments.lobby.CasinoRacesFragment2;
import com.elmedor.auth.TextResources;

import org.jetbrains.annotations.NotNull;

public final class LobbyPagerAdapter extends FragmentStateAdapter {
    @NotNull
    private final Lifecycle lifecycle;

    @Override
    @NotNull
    public Fragment createFragment(int position) {
        switch (position) {
            case 0:
                return CasinoRacesFragment2.newInstance(0, null);
            case 1:
                return CasinoRacesFragment2.newInstance(1, null);
            // Only reached for position 2, since getItemCount reports three pages.
            default:
                return CasinoRacesFragment2.newInstance(2, null);
        }
    }
    @NotNull
    public final CharSequence getPageTitle(int position) {
        switch (position) {
            case 0:
                return TextResources.translate("TXTMOB_Next_Races");
            case 1:
                return TextResources.translate("TXTMOB_My_Races");
            case 2:
                return TextResources.translate("TXTCLI_Completed");
            // Not reached by the pager's own positions; a caller passing any other position gets
            // an empty title.
            default:
                return "";
        }
    }

    public LobbyPagerAdapter(@NotNull FragmentManager fragmentManager,
                             @NotNull Lifecycle lifecycle) {
        super(fragmentManager, lifecycle);
        this.lifecycle = lifecycle;
    }

    @Override
    public int getItemCount() {
        return 3;
    }
}
