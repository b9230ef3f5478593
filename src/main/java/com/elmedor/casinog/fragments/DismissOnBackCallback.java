/*
 * Back-press callback, enabled from construction, that dismisses the given bottom sheet fragment
 * allowing state loss.
 */
package com.elmedor.casinog.fragments;

import androidx.activity.OnBackPressedCallback;

public final class DismissOnBackCallback extends OnBackPressedCallback {
	final BaseBottomSheetFragment fragment;

	DismissOnBackCallback(BaseBottomSheetFragment fragment) {
		super(true);
		this.fragment = fragment;
	}

	@Override
	public void handleOnBackPressed() {
		fragment.dismissAllowingStateLoss();
	}
}
