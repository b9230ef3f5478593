/*
 * Forwards home-club events from the HomeGamesProvider base class to the single HomeClubListener
 * that HomeClubManager holds through a weak reference. A successful join or leave first calls
 * requestUserClubs and then reports the club id. An update of the user's clubs first rebuilds
 * HomeClubManager's cached list and then notifies the listener. Errors are passed to the listener
 * unchanged.
 */
package com.elmedor.core.poker;

import com.elmedor.mppoker.HomeGamesProvider;

import java.lang.ref.Reference;

import org.jetbrains.annotations.NotNull;

public final class HomeClubCallbacks extends HomeGamesProvider {
    /**
     * Package-private, so instances come from HomeClubManager.attachListener, which creates one
     * only while no provider exists yet.
     */
    HomeClubCallbacks() {
    }

    @Override
    public void onJoinHomeClubError(@NotNull com.elmedor.mppoker.Error error) {
        // A null reference means attachListener has not run, and a cleared one means the listener
        // was collected; either way the event is dropped.
        Reference reference = HomeClubManager.getListenerRef();
        if (reference != null) {
            HomeClubListener listener = (HomeClubListener) reference.get();
            if (listener != null) {
                listener.onError(error);
            }
        }

    }

    @Override
    public void onJoinHomeClub(long clubId) {
        requestUserClubs();
        Reference reference = HomeClubManager.getListenerRef();
        if (reference != null) {
            HomeClubListener listener = (HomeClubListener) reference.get();
            if (listener != null) {
                listener.onClubChanged(clubId);
            }
        }

    }

    @Override
    public void onLeaveHomeClubError(@NotNull com.elmedor.mppoker.Error error) {
        Reference reference = HomeClubManager.getListenerRef();
        if (reference != null) {
            HomeClubListener listener = (HomeClubListener) reference.get();
            if (listener != null) {
                listener.onError(error);
            }
        }

    }

    @Override
    public void onLeaveHomeClub(long clubId) {
        requestUserClubs();
        Reference reference = HomeClubManager.getListenerRef();
        if (reference != null) {
            HomeClubListener listener = (HomeClubListener) reference.get();
            if (listener != null) {
                listener.onClubChanged(clubId);
            }
        }

    }

    @Override
    public void onUserClubsUpdated(long userId) {
        // Must run before the callback, or a listener that reads getClubs in onClubsUpdated would
        // still see the previous list.
        HomeClubManager.instance.refreshClubs();
        Reference reference = HomeClubManager.getListenerRef();
        if (reference != null) {
            HomeClubListener listener = (HomeClubListener) reference.get();
            if (listener != null) {
                listener.onClubsUpdated();
            }
        }

    }
}
