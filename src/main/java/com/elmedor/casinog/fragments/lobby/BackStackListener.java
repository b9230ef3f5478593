/*
 * Forwards each fragment back stack change to the static
 * AvatarSelectionFragment.onBackStackChanged, passing along the fragment instance given to the
 * constructor.
 */
package com.elmedor.casinog.fragments.lobby;

import androidx.fragment.app.FragmentManager;

public final class BackStackListener implements FragmentManager.OnBackStackChangedListener {
    public final AvatarSelectionFragment host;

    public BackStackListener(AvatarSelectionFragment host) {
        this.host = host;
    }

    @Override
    public final void onBackStackChanged() {
        AvatarSelectionFragment.onBackStackChanged(host);
    }
}
