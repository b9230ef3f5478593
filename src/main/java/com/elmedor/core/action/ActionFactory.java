package com.elmedor.core.action;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.google.gson.JsonObject;
import com.elmedor.casinog.fragments.LobbyMainFragment;
import com.elmedor.auth.CrashReporter;
import com.elmedor.auth.MfScreenDesc;
import com.elmedor.auth.ScreenRegistry.PresentationMode;

/**
 * Maps each "sn.*" screen name to the screen that stands for it and shows that screen. Lobby tabs
 * are selected, fragments are presented, and screens served by a redirector open their URL.
 */
final class ActionFactory {

	private ActionFactory() {
	}

	static void showScreen(@NonNull MfScreenDesc screen, @NonNull PresentationMode mode, @Nullable Fragment caller, @NonNull JsonObject payload) {
		String screenId = screen.getScreenId();
		if (LobbyMainFragment.Companion.getTabIds().getByValue(screenId) != null) {
			ActionHandler.openScreenByName(screenId);
			return;
		}
		Fragment fragment = createFragment(screenId, payload);
		if (fragment != null) {
			ActionHandler.presentFragment(fragment, screen, mode, caller, payload, null, null, null);
		} else if (screen.getRedirectorTag() != null) {
			ActionHandler.launchWithWebToken(screen, caller);
		} else {
			CrashReporter.logException(new IllegalArgumentException("No screen stands for " + screenId));
		}
	}

	/**
	 * The fragment of the screen, or null when the screen is not a fragment of this app.
	 */
	@Nullable
	static Fragment createFragment(@NonNull String screenId, @NonNull JsonObject payload) {
		switch (screenId) {
		default:
			return null;
		}
	}
}
