package com.elmedor.core.poker;

import org.jetbrains.annotations.NotNull;

/**
 * Callbacks for listeners of the home clubs manager.
 */
public interface HomeClubListener {

    /**
     * Called when an error occurs when trying to join or leave a home club.
     *
     * @param error Error details.
     */
    void onError(@NotNull com.elmedor.mppoker.Error error);

    /**
     * Called when a home club is joined or left.
     *
     * @param clubId Club ID related to the event.
     */
    void onClubChanged(long clubId);

    /**
     * Called when the list of joined home clubs changes.
     */
    void onClubsUpdated();

}
