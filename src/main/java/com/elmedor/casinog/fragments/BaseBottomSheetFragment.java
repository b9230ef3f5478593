/*
 * Shows a fragment's content in a Material bottom sheet dialog and routes opening and closing
 * through NavigatorFacade. onCreateDialog builds the BottomSheetDialog and makes back dismiss it,
 * allowing state loss. onViewCreated binds content, subscribes a style listener that rebinds on
 * refresh, and installs an on-show hook that sizes the sheet. onDestroyView removes that listener,
 * and onDismiss tells the navigator to drop the fragment. The class's simple name is the navigator
 * tag, so showIfAbsent skips presenting while a screen with that tag is tracked.
 */
package com.elmedor.casinog.fragments;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.FrameLayout;
import android.window.OnBackInvokedDispatcher;

import androidx.appcompat.app.AppCompatDialogFragment;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.elmedor.auth.LobbyRefreshListener;
import com.elmedor.auth.NavigatorFacade;
import com.elmedor.auth.StyleManager2;
import com.elmedor.mpbba.api.FragmentTagDelegate;
import com.elmedor.mpbba.api.Navigator;

import org.jetbrains.annotations.NotNull;

import uspa.elmedor.casino.R;

public abstract class BaseBottomSheetFragment extends AppCompatDialogFragment implements FragmentTagDelegate {
	@NotNull
	private final String tag = getClass().getSimpleName();
	private LobbyRefreshListener visibilityListener;
	/**
	 * Read only through isExpanded; nothing in this class assigns it, so it is false unless a
	 * subclass overrides isExpanded.
	 */
	private boolean expandedMode;

	/**
	 * Runs from the dialog's show listener, after the sheet has a real height. The maximum is 90%
	 * of the display height, e.g. a 2000 px screen gives maxHeight 1800. Expanded mode peeks at
	 * that maximum and fills the parent; otherwise the peek equals the current height, so the
	 * whole sheet shows at its peek and wraps its content.
	 */
	private void adjustBottomSheetHeight() {
		Dialog dialog = getDialog();
		FrameLayout bottomSheet = null;

		BottomSheetDialog bottomSheetDialog = dialog instanceof BottomSheetDialog ? (BottomSheetDialog) dialog : null;
		if (bottomSheetDialog != null) {
			bottomSheet = bottomSheetDialog.findViewById(R.id.design_bottom_sheet);

			if (bottomSheet != null) {
				BottomSheetBehavior<FrameLayout> behavior = BottomSheetBehavior.from(bottomSheet);
				int screenHeight = bottomSheet.getResources().getDisplayMetrics().heightPixels;
				int maxHeight = (int) (screenHeight * 0.9);
				behavior.setMaxHeight(maxHeight);

				if (isExpanded()) {
					behavior.setPeekHeight(maxHeight);
					bottomSheet.getLayoutParams().height = ViewGroup.LayoutParams.MATCH_PARENT;
				} else {
					behavior.setPeekHeight(bottomSheet.getHeight());
					bottomSheet.getLayoutParams().height = ViewGroup.LayoutParams.WRAP_CONTENT;
				}
			}

			View parent = null;
			// Requesting layout on the sheet's grandparent applies the new layout params; if the
			// sheet view was not found, no layout is requested.
			Object sheetParent = bottomSheet != null ? bottomSheet.getParent() : null;
			if (sheetParent instanceof View) {
				parent = (View) sheetParent;
			}

			if (parent != null) {
				ViewParent grandParent = parent.getParent();
				if (grandParent != null) {
					grandParent.requestLayout();
				}
			}
		}
	}

	/**
	 * Called from onViewCreated and again on every style refresh with the same root view, so
	 * implementations must tolerate running repeatedly.
	 */
	public abstract void bindContent(@NotNull View view);

	protected boolean isExpanded() {
		return this.expandedMode;
	}

	/**
	 * Presents this fragment as an overlay without animation.
	 */
	public final void showIfAbsent() {
		if (!NavigatorFacade.isTagInScreens(this.tag)) {
			NavigatorFacade.presentOverlay(this, Navigator.AnimationType.NONE, null);
		}

	}

	@Override
	public String getUniqueCustomFragmentTag() {
		return this.tag;
	}

	@Override
	public void onDestroyView() {
		// Unsubscribing stops refreshes from rebinding a destroyed view; clearing the field makes
		// onViewCreated build a listener for the next view.
		StyleManager2.getInstance().removeListener(this.visibilityListener);
		this.visibilityListener = null;
		super.onDestroyView();
	}

	@Override
	public void onDismiss(@NotNull DialogInterface dialogInterface) {
		super.onDismiss(dialogInterface);
		// Whatever closed the dialog, the navigator is also told to remove this fragment.
		NavigatorFacade.dismissFragment(this, Navigator.AnimationType.SYMMETRIC, null);
	}

	@Override
	@NotNull
	public Dialog onCreateDialog(Bundle savedInstanceState) {
		Context context = this.requireContext();

		return new BottomSheetDialog(context, this.getTheme()) {
			@Override
			protected void onCreate(Bundle savedInstanceState) {
				super.onCreate(savedInstanceState);
				// API 33 and later use the platform back dispatcher; older versions use the
				// AndroidX dispatcher with DismissOnBackCallback. Both paths dismiss allowing
				// state loss, so back still works after state has been saved.
				if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
					this.getOnBackInvokedDispatcher().registerOnBackInvokedCallback(OnBackInvokedDispatcher.PRIORITY_DEFAULT, () -> {
						// Manually dismiss the dialog when the back button is pressed.
						dismissSelf(BaseBottomSheetFragment.this);
					});
				} else {
					this.getOnBackPressedDispatcher().addCallback(this, new DismissOnBackCallback(BaseBottomSheetFragment.this));
				}
			}

			// static helper to access outer instance
			private static final void dismissSelf(BaseBottomSheetFragment fragment) {
				fragment.dismissAllowingStateLoss();
			}
		};
	}

	@Override
	public void onViewCreated(@NotNull View view, Bundle savedInstanceState) {
		super.onViewCreated(view, savedInstanceState);
		// onDestroyView clears this field, so each new view normally gets a fresh listener that
		// captures that view.
		if (this.visibilityListener == null) {
			this.visibilityListener = new LobbyRefreshListener() {
				@Override
				public void onRefresh() {
					BaseBottomSheetFragment.this.bindContent(view);
				}
			};
		}

		// Pairs with the removal in onDestroyView.
		StyleManager2.getInstance().addListener(this.visibilityListener);
		this.bindContent(view);
		// Resize the sheet once the dialog is shown
		Dialog dialog = this.getDialog();
		if (dialog != null) {
			BaseBottomSheetFragment fragment = this;
			// adjustBottomSheetHeight reads the sheet's laid-out height, so it must wait until the
			// dialog is shown rather than run now.
			dialog.setOnShowListener((dialogInterface) -> applyBottomSheetLayout(fragment, dialogInterface));
		}

	}

	/**
	 * Forwards the show event; the dialog interface argument is unused.
	 */
	private static final void applyBottomSheetLayout(BaseBottomSheetFragment fragment, DialogInterface dialogInterface) {
		fragment.adjustBottomSheetHeight();
	}
}
