/*
 * Ties a subclass-supplied LobbyListener to the started state. onStart registers the app-state
 * finish hook and creates the listener if none exists. onStop unregisters and clears the listener,
 * so the next onStart creates a new one.
 */
package com.elmedor.casinog.fragments;

import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import com.elmedor.auth.LobbyListener;
import com.elmedor.mpbba.api.utils.StateMachineHelper;

public abstract class BaseStatefulDialogFragment extends DialogFragment {
	private LobbyListener stateHandler;

	protected void stopStateListener() {
		if (stateHandler != null) {
			stateHandler.unregister();
			stateHandler = null;
		}
	}

	@Nullable
	protected abstract LobbyListener createStateListener();

	@Override
	public void onStart() {
		super.onStart();

		// Ensure that active MfAppState is finished when this fragment disappears
		StateMachineHelper.registerStateFinishOnDismiss(this);

		if (stateHandler == null) {
			// A null result leaves the field empty, so the next onStart asks again.
			stateHandler = createStateListener();
		}
	}

	@Override
	public void onStop() {
		stopStateListener();

		super.onStop();
	}
}
