/*
 * Holds process-wide home-club state in static fields: one lazily created HomeClubCallbacks
 * provider, the club list last read from it, and a weak reference to one listener. attachListener
 * must run first; until then refreshClubs does nothing and the list stays empty. HomeClubCallbacks
 * calls refreshClubs when clubs change, and the lookups read the cached list.
 */
package com.elmedor.core.poker;

import com.elmedor.mppoker.HomeGamesProvider;
import com.elmedor.mppoker.VectorHomeGameClubInfo;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class HomeClubManager {
    @NotNull
    public static final HomeClubManager instance = new HomeClubManager();

    private static HomeGamesProvider provider;

    private static VectorHomeGameClubInfo clubInfo;
    @NotNull
    private static List<HomeGamesProvider.HgClubInfo> clubs = new ArrayList();
    /**
     * Weak, so holding the listener here does not keep it alive; each attachListener call
     * overwrites it, so only the latest listener gets events.
     */
    @Nullable
    private static WeakReference<HomeClubListener> listenerRef;

    private HomeClubManager() {
    }

    @Nullable
    public static final WeakReference getListenerRef() {
        return listenerRef;
    }

    /**
     * Null until attachListener has created it.
     */
    @Nullable
    public static HomeGamesProvider getProvider() {
        return provider;
    }

    public static HomeGamesProvider attachListener(HomeClubListener listener) {
        listenerRef = new WeakReference(listener);

        if (provider == null) {
            HomeClubCallbacks hgProvider = new HomeClubCallbacks();
            provider = hgProvider;
        }

        return provider;
    }

    public static void refreshClubs() {
        HomeGamesProvider hgProvider = provider;
        if (hgProvider != null) {
            clubInfo = hgProvider.getClubInfo();

            // Clearing comes before the null check, so a provider that returns no club info
            // empties the list instead of leaving stale clubs.
            clubs.clear();
            if (clubInfo != null) {
                for (Object item : clubInfo) {
                    clubs.add((HomeGamesProvider.HgClubInfo) item);
                }
            }
        }
    }

    public static boolean hasClubs() {
        return !clubs.isEmpty();
    }

    @NotNull
    public static List<HomeGamesProvider.HgClubInfo> getClubs() {
        // Returns the live list that refreshClubs clears and refills in place, not a copy.
        return clubs;
    }

    @NotNull
    public static String getClubNameById(long clubId) {
        HomeGamesProvider.HgClubInfo match = null;
        // Linear scan that keeps the first club with this id; an unknown id or a null name gives
        // an empty string.
        for (Object cl : clubs) {
            HomeGamesProvider.HgClubInfo club = (HomeGamesProvider.HgClubInfo) cl;
            if (club.getClubId() == clubId) {
                match = club;
                break;
            }
        }

        if (match != null) {
            String clubName = match.getClubName();
            return clubName == null ? "" : clubName;
        } else {
            return "";
        }
    }

    public static String getClubColorById(long clubId) {
        HomeGamesProvider.HgClubInfo match = null;
        for (Object cl : clubs) {
            HomeGamesProvider.HgClubInfo club = (HomeGamesProvider.HgClubInfo) cl;
            if (club.getClubId() == clubId) {
                match = club;
                break;
            }
        }

        // Unlike the name lookup, an unknown id gives null.
        return match != null ? match.getClubColor() : null;
    }
}
