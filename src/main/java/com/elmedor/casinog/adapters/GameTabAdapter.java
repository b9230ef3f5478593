/*
 * Supplies ViewPager2 with one page per open table, reading TableManager.getTables() afresh on
 * every call instead of keeping a copy. Each page's item id is its session's hash key, so
 * fragments stay with their tables when the list changes, and containsItem checks against that
 * same list. Existing fragments are found through the FragmentManager under the "f" + itemId tag
 * that FragmentStateAdapter gives them. The refresh, update, hide and select methods all go
 * through that lookup and act only on pages already created that implement LoadingStateListener.
 */
package com.elmedor.casinog.adapters;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.Lifecycle;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import com.elmedor.casinog.fragments.CasinoGameFragment;
import com.elmedor.casinog.fragments.LoadingStateListener;
import com.elmedor.casinog.fragments.TableFragment;
import com.elmedor.casinog.fragments.TheDealFragment2;
import com.elmedor.core.poker.PokerGameSession;
import com.elmedor.core.poker.TableManager;
import com.elmedor.core.poker.TournamentDisplayModel;
import com.elmedor.mppoker.GameManager;

import org.jetbrains.annotations.NotNull;

public final class GameTabAdapter extends FragmentStateAdapter {
    /**
     * Passed only to CasinoGameFragment pages; deal and table pages do not receive it.
     */
    private final String filter;
    @NotNull
    private final FragmentManager fragmentManager;
    @NotNull
    private final Lifecycle lifecycle;

    public GameTabAdapter(@NotNull FragmentManager fragmentManager, @NotNull Lifecycle lifecycle, String filter) {
        super(fragmentManager, lifecycle);
        this.fragmentManager = fragmentManager;
        this.lifecycle = lifecycle;
        this.filter = filter;
    }


    @Override
    public boolean containsItem(long itemId) {
        // Linear scan of the current tables. Once a session's hash key is gone it returns false,
        // which lets FragmentStateAdapter drop the saved state for that page.
        for (PokerGameSession tableSession : TableManager.getTables()) {
            if (tableSession.getHashKey() == itemId) {
                return true;
            }
        }
        return false;
    }


    @Override
    @NotNull
    public Fragment createFragment(int position) {
        // isTheDeal is checked first, so a session that is also a deal game still gets
        // TheDealFragment2. Other deal games get a CasinoGameFragment. Everything else gets a
        // TableFragment, whose game id must parse as a long or Long.parseLong throws
        // NumberFormatException.
        PokerGameSession tableSession = TableManager.getTables().get(position);
        String tableKey = TableManager.getTableKey(tableSession);
        if (tableSession.isTheDeal()) {
            return new TheDealFragment2().newInstance(tableSession.getMiniGameInfo(), tableKey);
        }
        return tableSession.isDealGame() ? CasinoGameFragment.FACTORY.newInstance(tableSession.getGameKey(), tableSession.getLaunchArguments(), tableKey, this.filter) : TableFragment.FACTORY.create(Long.parseLong(tableSession.getGameId()), tableKey);
    }


    @Override
    public int getItemCount() {
        return TableManager.getTables().size();
    }


    @Override
    public long getItemId(int position) {
        // Uses the same getHashKey as containsItem, so the id given for a position is the one
        // containsItem later looks for.
        return TableManager.getTables().get(position).getHashKey();
    }

    public final LoadingStateListener getFragmentAt(int position) {
        // A position at or past the table count gives null instead of throwing. A page that has
        // not been created yet has no fragment under its tag, so it also gives null.
        Fragment findFragmentByTag = TableManager.getTables().size() > position ? this.fragmentManager.findFragmentByTag("f" + getItemId(position)) : null;
        if (findFragmentByTag instanceof LoadingStateListener) {
            return (LoadingStateListener) findFragmentByTag;
        }
        return null;
    }

    public final void refreshAll() {
        // Pages whose fragment does not exist yet are skipped.
        int itemCount = getItemCount();
        for (int i = 0; i < itemCount; i++) {
            LoadingStateListener fragmentAt = getFragmentAt(i);
            if (fragmentAt != null) {
                fragmentAt.onLifecycleStarted();
            }
        }
    }

    public final void updateItem(int position) {
        PokerGameSession tableSession = TableManager.getTables().get(position);
        // Only deal games whose page is already a CasinoGameFragment are touched. The URL is set
        // from the game key before reloadContainer, so the reload uses the new key.
        if (tableSession.isDealGame()) {
            CasinoGameFragment casinoGameFragment = null;
            LoadingStateListener fragmentAt = getFragmentAt(position);
            if (fragmentAt instanceof CasinoGameFragment) {
                casinoGameFragment = (CasinoGameFragment) fragmentAt;
            }
            if (casinoGameFragment != null) {
                casinoGameFragment.updateGameUrl(tableSession.getGameKey());
                casinoGameFragment.reloadContainer();
            }
        }
    }

    public final void updateTournamentDesc(int position) {
        LoadingStateListener fragmentAt = getFragmentAt(position);
        if (fragmentAt != null) {
            PokerGameSession gameSession = TableManager.getTables().get(position);
            // Acts only on sit-and-go sessions shown in a TableFragment. The description is
            // fetched by the numeric game id, made the selected tournament, and then passed to
            // ensureGameTask.
            if (gameSession.isSitAndGoGame() && (fragmentAt instanceof TableFragment)) {
                TableFragment tableFragment = (TableFragment) fragmentAt;
                String gameTournamentDesc = GameManager.getGameTournamentDesc(Long.parseLong(gameSession.getGameId()));
                TournamentDisplayModel.selectTournament(gameTournamentDesc);
                tableFragment.ensureGameTask(gameTournamentDesc);
            }
        }
    }

    public final void hideItem(int position) {
        // Same effect as setItemSelected(position, false).
        LoadingStateListener fragmentAt = getFragmentAt(position);
        if (fragmentAt != null) {
            fragmentAt.isViewVisible(false);
        }
    }

    public final void setItemSelected(int position, boolean selected) {
        LoadingStateListener fragmentAt = getFragmentAt(position);
        if (fragmentAt != null) {
            fragmentAt.isViewVisible(selected);
        }
    }
}
