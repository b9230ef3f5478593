/*
 * Waits for a navigation to finish, then wraps the chosen result's variant in a TimedEntry tagged
 * "internal.search" and passes it to CasinoGameLauncher.resumePending.
 */
package com.elmedor.casinog.adapters;

import com.elmedor.casinog.models.CasinoSearchResult;
import com.elmedor.casinog.network.CasinoGameLauncher;
import com.elmedor.auth.TimedEntry;
import com.elmedor.mpbba.api.Navigator;

import org.jetbrains.annotations.NotNull;

public final class SearchResultOpenListener implements Navigator.OnCompletedListener {
    final CasinoSearchResult searchResult;

    @Override
    public void onCompleted(@NotNull Navigator.ActionResult result) {
        // The navigation result is not inspected; the game is resumed however the navigation
        // ended.
        CasinoGameLauncher.resumePending(new TimedEntry(this.searchResult.getVariant(), "internal.search"));
    }

    SearchResultOpenListener(CasinoSearchResult searchResult) {
        this.searchResult = searchResult;
    }
}
