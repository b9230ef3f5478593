/*
 * Runs a location check that decides whether sign-up or login may go on. onResume calls
 * requestLocationPermissionIfNeeded, which proceeds only when no dialog, settings request, geo
 * request or location update is pending. requestLocationPermission then shows a justification
 * prompt, launches the system permission request or opens location settings. When settings return
 * OK with fine permission, the last known location is fetched; if there is none, live updates run
 * behind a progress dialog with a timeout. The location is resolved to a country code on a
 * background thread. An allowed country continues to the lobby, startup screen or default login;
 * other outcomes show a dialog whose buttons dismiss the fragment. The nullable dialog fields
 * double as the pending-state flags.
 */
package com.elmedor.casinog.fragments;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.location.Location;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentActivity;

import com.google.android.gms.location.FusedLocationProviderClient;
import com.google.android.gms.location.LocationCallback;
import com.google.android.gms.location.LocationRequest;
import com.google.android.gms.location.LocationResult;
import com.google.android.gms.location.LocationServices;
import com.elmedor.casinog.App;
import com.elmedor.casinog.analytics.CasinoAnalytics;
import com.elmedor.casinog.utils.DisplayUtils;
import com.elmedor.casinog.utils.PlayStoreUtils;
import com.elmedor.auth.BiometricLoginManager;
import com.elmedor.auth.GameTypeRegistry;
import com.elmedor.auth.LobbyListener;
import com.elmedor.auth.LobbyRefreshListener;
import com.elmedor.auth.ModuleTag;
import com.elmedor.auth.MfDialogServiceDelegate;
import com.elmedor.auth.MfLobbyService;
import com.elmedor.auth.MfLogger;
import com.elmedor.auth.MfRAMService;
import com.elmedor.auth.NavigatorFacade;
import com.elmedor.auth.ScreenRegistry;
import com.elmedor.auth.StatusIcon;
import com.elmedor.auth.StyleManager2;
import com.elmedor.auth.TextResources;
import com.elmedor.auth.UniClientService;
import com.elmedor.core.action.ActionHandler;
import com.elmedor.core.action.ScreenActionHandler;
import com.elmedor.mf.appstate.MfAppStateContext;
import com.elmedor.mf.appstate.MfAppStatePreLoginPopup;
import com.elmedor.mf.appstate.MfAppStatePreSignupPopup;
import com.elmedor.mf.extensions.ViewExtensionsKt;
import com.elmedor.mf.utils.LocationUtils;
import com.elmedor.mpbba.api.Navigator;
import com.elmedor.mpbba.api.StateFinishOnDismiss;
import com.elmedor.mpbba.api.utils.Finishable;
import com.elmedor.mpsrv.Logger;
import com.elmedor.mpsrv.impl.SrvApplication2;

import java.util.Map;

import uspa.elmedor.casino.R;

/**
 * Dialog that obtains the device location, resolves its country and
 * continues sign-up or login only if that country is allowed.
 */
public class GeolocationFragment extends BaseStatefulDialogFragment implements StateFinishOnDismiss {

	/**
	 * Argument keys read back by isLoginArgument and isSignUpArgument; at most one of them is
	 * true.
	 */
	private static final String ARG_IS_LOGIN = "ARG_IS_LOGIN";
	private static final String ARG_IS_SIGN_UP = "ARG_IS_SIGN_UP";

	/**
	 * 15 s after live updates start, onLocationTimeout shows the cannot-detect alert if no result
	 * has arrived by then.
	 */
	private static final long PROGRESS_DIALOG_TIMEOUT_MILLIS = 15_000L;

	/**
	 * Prefix of the success log line; getSuccessMessage appends the resolved country code.
	 */
	private static final String GONT_CHANGE_VIA_MFA = "Geolocation successful. countryCode = ";

	private FusedLocationProviderClient locationClient;

	/**
	 * True from launching location settings until their result arrives; it blocks
	 * requestLocationPermissionIfNeeded meanwhile.
	 */
	private boolean permissionRequesting;
	/**
	 * Set before the background geo request is scheduled and cleared on success or failure, so a
	 * second location arriving meanwhile is dropped by sendLocation.
	 */
	private boolean geoRequestInFlight;
	@Nullable
	private String countryCode;

	/**
	 * Each non-null dialog field counts as pending in requestLocationPermissionIfNeeded, so the
	 * fields are nulled where a fresh request must be able to start.
	 */
	private Dialog permissionDialog, settingsDialog, rationaleDialog, progressDialog, errorDialog, restrictedDialog;
	/**
	 * Non-null only while live location updates are registered; both the timeout and the cancel
	 * path check it.
	 */
	private LocationCallback locationCallback;

	/**
	 * Created in onCreate and unregistered in onDestroy.
	 */
	private MfDialogServiceDelegate dialogDelegate = null;

	private LobbyRefreshListener viewCreatedCallback = null;

	/**
	 * Only set to true, by the two retry buttons; after the prompt has been shown, the system
	 * permission request is launched only when this is true.
	 */
	private boolean retryRequested = false;

	/**
	 * geoType 2 selects sign-up and 1 selects login; any other value sets both flags false, so a
	 * resolved country only dismisses the fragment and getStateToFinishOnDismiss returns null.
	 */
	@NonNull
	public static GeolocationFragment newInstance(int geoType) {

		GeolocationFragment fragment = new GeolocationFragment();

		Bundle args = new Bundle();
		args.putBoolean(ARG_IS_SIGN_UP, geoType == 2);
		args.putBoolean(ARG_IS_LOGIN, geoType == 1);

		fragment.setArguments(args);
		return fragment;
	}

	/**
	 * Returns null, so no lobby state listener is attached.
	 */
	@Nullable
	@Override
	protected LobbyListener createStateListener() {
		return null;
	}

	@Nullable
	@Override
	public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
	                         @Nullable Bundle savedInstanceState) {

		return inflater.inflate(R.layout.fragment_geolocation, container, false);
	}

	/**
	 * Records the prompt as shown before running the action, so later calls to
	 * requestLocationPermission skip it and go on to the permission request.
	 */
	private void showLocationPrompt() {

		MfRAMService.getInstance().setGeoPromptShown(true);
		// This check is an overlay, over which the navigator shows only overlays: a pushed prompt would wait behind it
		ActionHandler.getInstance().executeAction(this,
				ScreenActionHandler.createAction("sn.prompt-justify-geo-location", ScreenRegistry.PresentationMode.OVERLAY));
	}

	/**
	 * When Android says a rationale should be shown, the permission dialog's OK retries the
	 * request, and Cancel is added only if the lobby flag allows it. Otherwise the settings
	 * dialog's OK opens the app settings. Both OK buttons get a null listener and are rewired in
	 * the show listener, so a click runs the action without closing the dialog.
	 */
	private void showPermissionDialog() {

		if (ActivityCompat.shouldShowRequestPermissionRationale(requireActivity(), Manifest.permission.ACCESS_FINE_LOCATION)) {

			boolean isRationaleEnabled =
					MfLobbyService.getInstance().isEnabled("countries.rationale_cancellable");

			AlertDialog.Builder bld = LocationUtils
					.createTitledDialog(requireContext(), null, TextResources.translateText("TXTMOB_You_must_accept_the_permission_ELL"));

			if (isRationaleEnabled) {

				bld = bld.setNegativeButton(android.R.string.cancel, (d, i) -> onPermissionCancel(d, i));
			}

			permissionDialog =
					bld.setPositiveButton(android.R.string.ok, null).create();

			permissionDialog.setOnShowListener(this::onPermissionDialogShow);

			permissionDialog.show();
		} else {

			settingsDialog = LocationUtils.createTitledDialog(requireContext(), null, TextResources.translateText("TXTMOB_You_must_enable_the_Location_p_ELL"))
							.setNegativeButton(android.R.string.cancel, (d, i) -> onSettingsCancel(d, i))
							.setPositiveButton(android.R.string.ok, null)
							.create();

			settingsDialog.setOnShowListener(this::onSettingsDialogShow);

			settingsDialog.show();
		}
	}

	private void onPermissionCancel(@Nullable DialogInterface dialog, int which) {

		dismissAllowingStateLoss();
	}

	/**
	 * AlertDialog creates its buttons only when shown, so the positive button is fetched inside
	 * the show listener.
	 */
	private void onPermissionDialogShow(@NonNull DialogInterface dialogInterface) {

		Button b = ((AlertDialog) dialogInterface).getButton(AlertDialog.BUTTON_POSITIVE);
		b.setOnClickListener(v -> onRetryClicked(v));
	}

	private void onSettingsCancel(@Nullable DialogInterface dialog, int which) {

		dismissAllowingStateLoss();
	}

	private void onSettingsDialogShow(@NonNull DialogInterface dialogInterface) {

		Button b = ((AlertDialog) dialogInterface).getButton(AlertDialog.BUTTON_POSITIVE);
		b.setOnClickListener(v -> openAppSettings(v));
	}

	/**
	 * requireActivity would throw once the fragment is detached, hence the isAdded check.
	 */
	private void openAppSettings(@NonNull View view) {

		if (isAdded()) {
			LocationUtils.openAppSettings(requireActivity());
		}
	}

	private void onRetryClicked(@NonNull View view) {

		retryRequested = true;
		requestLocationPermission();
	}

	/**
	 * The activity is null when the fragment is detached; the tint then is skipped.
	 */
	private void applyTabBackground(@NonNull View view) {

		FragmentActivity activity = getActivity();

		if (activity != null) {
			DisplayUtils.tintNavigationBar(activity, view, R.color.lobby_tab_background, DisplayUtils.isDarkMode());
		}
	}

	/**
	 * The location may be null when the update result has none; it is passed on unchanged.
	 */
	private void sendLocation(@Nullable Location location) {

		final Activity a = getActivity();

		//Call endpoint to get country code.
		if (a != null && !geoRequestInFlight) {

			//Call the endpoint on a background thread.
			geoRequestInFlight = true;
			SrvApplication2.executeAsync(() -> requestGeolocation(a, location), null);
		}
	}

	private void requestGeolocation(Activity a, Location location) {

		LocationUtils.resolveCountryCode(a, location, this::onGeolocationResponse);
	}

	/**
	 * A non-null error and a non-String response both count as failures. A String response is
	 * stored, and the in-flight flag is cleared before handleGeolocationResult runs.
	 */
	private void onGeolocationResponse(Object request, Object response, com.elmedor.mpsrv.Error error) {
		if (error == null) {
			if (response instanceof String) {
				countryCode = (String) response;
				geoRequestInFlight = false;
				handleGeolocationResult();

				MfLogger.INSTANCE
						.logInfoDebug(this, ModuleTag.GEO_LOC, StatusIcon.SUCCESS, this::getSuccessMessage);
			} else {
				MfLogger.INSTANCE
						.logInfoDebug(this, ModuleTag.GEO_LOC, StatusIcon.ERROR, GeolocationFragment::getErrorMessage);
				onGeolocationFailed();
			}
		} else {
			MfLogger.INSTANCE.logInfoDebug(this, ModuleTag.GEO_LOC, StatusIcon.ERROR, () -> error.getMessage());
			onGeolocationFailed();
		}
	}

	/**
	 * The errorDialog null check keeps a second failure from stacking another alert. The dialog
	 * stays assigned, so the gate stays closed until OK dismisses the fragment.
	 */
	private void onGeolocationFailed() {

		geoRequestInFlight = false;
		final FragmentActivity a = getActivity();

		if (a != null && errorDialog == null) {

			errorDialog = LocationUtils
					.createTitledDialog(a, null, TextResources.translateText("TXTMOB_Error_retrieving_device_locati_ELL"))
					.setPositiveButton(android.R.string.ok, this::onErrorDismiss)
					.create();

			errorDialog.show();
		}
	}

	private static final String getErrorMessage() {
		return "`responseObject` is not a String";
	}

	private String getSuccessMessage() {
		return GONT_CHANGE_VIA_MFA + countryCode;
	}

	/**
	 * Example: with the country allowed, a sign-up argument, multi-license on and a non-US
	 * account, the lobby is shown. With the same inputs and a US account, the startup screen is
	 * shown. A login argument calls loginDefault, and no argument only dismisses. The fragment is
	 * dismissed before any of these runs.
	 */
	private void handleGeolocationResult() {

		final FragmentActivity a = getActivity();

		if (a != null) {
			if (countryCode != null) {
				if (MfLobbyService.getInstance().isCountryAllowed(countryCode)) {

					//Location resolved.

					dismissAllowingStateLoss();

					MfAppStateContext context = MfAppStateContext.acquire();

					// The playable cache is cleared only when both lobby conditions hold.
					if (MfLobbyService.getInstance().isCanadaFixEnabled() && MfLobbyService.getInstance()
							.isLocationOrBoth()) {
						GameTypeRegistry.clearPlayableCache();
					}

					if (isSignUpArgument()) {

						if (MfLobbyService.getInstance().isMultiLicense() && !UniClientService.isUsAccount()) {
							context.showLobby();
						} else {
							context.showStartupScreen();
						}
					} else if (isLoginArgument()) {

						context.loginDefault();
					}
				} else {

					// The restricted alert is created at most once, and its OK ends the flow.
					if (restrictedDialog == null) {

						restrictedDialog = LocationUtils
								.createTitledDialog(getActivity(), null, TextResources.translateText("TXTMOB_SorryX_your_country_is_restric_ELL"))
								.setPositiveButton(android.R.string.ok, this::onRestrictedDismiss)
								.create();

						restrictedDialog.show();
					}
				}
			} else {

				//Geo failed early. Display an alert dialog.
				if (BiometricLoginManager.isOnePlus()) {
					Logger.log(false,
							"GeolocationFragment: OnePlus issue -- Geocoder has stopped working.");
				}


				if (errorDialog == null) {

					errorDialog = LocationUtils
							.createTitledDialog(getActivity(), null, TextResources.translateText("TXTMOB_Error_retrieving_device_locati_ELL"))
							.setPositiveButton(android.R.string.ok, this::onErrorDismiss)
							.create();

					errorDialog.show();
				}
			}
		}

		// Runs after every resolution, whatever the outcome or activity state, whenever
		// multi-license is on and this is the first login.
		if (MfLobbyService.getInstance().isMultiLicense() && PlayStoreUtils.isFirstLogin()) {
			UniClientService.checkLicenseSwitch();
		}
	}

	private void onRestrictedDismiss(@Nullable DialogInterface dialog, int which) {

		dismissAllowingStateLoss();
	}

	private void onErrorDismiss(@Nullable DialogInterface dialog, int which) {

		dismissAllowingStateLoss();
	}

	/**
	 * If any location permission is held and the prompt was not yet shown, the prompt is shown. If
	 * it was shown, the system request is launched only after a retry, and otherwise nothing
	 * happens. Without any permission, location settings are opened instead.
	 */
	private void requestLocationPermission() {

		FragmentActivity activity = getActivity();

		if (activity != null) {

			String[] permissions = LocationUtils.getLocationPermissions();

			if (LocationUtils.hasAnyPermissionArray(activity, permissions)) {

				if (!MfRAMService.getInstance().getGeoPromptShown()) {

					showLocationPrompt();
				} else if (retryRequested) {

					// Show the system permission dialog
					permissionsLauncher.launch(permissions);
				}
			} else {

				// The old rationale dialog reference is dropped so the settings result can create
				// a fresh one and it no longer blocks the gate.
				rationaleDialog = null;
				LocationUtils.launchLocationSettings(this, settingsLauncher);
				permissionRequesting = true;
			}
		}
	}

	/**
	 * Registered as field initializers, so registration happens at construction, before the
	 * fragment is created, which registerForActivityResult needs.
	 */
	private final ActivityResultLauncher<String[]> permissionsLauncher = registerForActivityResult(
			new ActivityResultContracts.RequestMultiplePermissions(),
			this::onPermissionsResult);

	/**
	 * RESULT_OK with fine permission fetches the last known location. Any other result shows the
	 * device-location rationale, whose OK retries and whose Cancel appears only if the lobby flag
	 * allows it.
	 */
	private final ActivityResultLauncher<Intent> settingsLauncher = registerForActivityResult(
			new ActivityResultContracts.StartActivityForResult(),
			(ActivityResult result) -> {

				permissionRequesting = false;

				if (result.getResultCode() == android.app.Activity.RESULT_OK) {

					if (locationClient != null && ContextCompat
							.checkSelfPermission(requireContext(), Manifest.permission.ACCESS_FINE_LOCATION) ==
							PackageManager.PERMISSION_GRANTED) {
						// Only the success result is handled; a null location there leads on to
						// live updates in onLocationFetched.
						locationClient.getLastLocation().addOnSuccessListener(this::onLocationFetched);
					}
				} else {

					boolean isCancellable = MfLobbyService.getInstance()
							.isEnabled("countries.rationale_cancellable");
					AlertDialog.Builder bld = LocationUtils
							.createTitledDialog(requireContext(), null, TextResources.translateText("TXTMOB_You_must_enable_device_locatio_ELL"));

					if (isCancellable) {
						bld.setNegativeButton(android.R.string.cancel, this::onRationaleCancelled);
					}

					rationaleDialog = bld.setPositiveButton(android.R.string.ok, this::onRetryConfirmed)
							.create();

					rationaleDialog.show();
				}
			});

	/**
	 * Permission is treated as granted when no entry is FALSE, so an empty map also counts as
	 * granted. Otherwise both dialogs are cleared and re-shown.
	 */
	private void onPermissionsResult(Map<String, Boolean> r) {

		if (!r.containsValue(Boolean.FALSE)) {
			requestLocationPermissionIfNeeded();
		} else {

			ViewExtensionsKt.dismissSafely(permissionDialog);
			permissionDialog = null;
			ViewExtensionsKt.dismissSafely(settingsDialog);
			settingsDialog = null;
			showPermissionDialog();
		}
	}

	/**
	 * Proceeds only when every dialog field is null and no settings request, geo request or live
	 * update is pending. This stops onResume and permission results from starting a second flow.
	 */
	private void requestLocationPermissionIfNeeded() {

		if (permissionDialog == null && settingsDialog == null && rationaleDialog == null &&
				progressDialog == null && errorDialog == null && !permissionRequesting &&
				!geoRequestInFlight && locationCallback == null && restrictedDialog == null) {

			requestLocationPermission();
		}
	}

	/**
	 * A known location is sent at once. If there is none and no updates are running, a progress
	 * dialog, a timeout and live updates start.
	 */
	private void onLocationFetched(@Nullable Location location) {

		if (location != null) {
			sendLocation(location);
		} else if (locationCallback == null) {
			// Handles only the first result: it unregisters itself and nulls locationCallback,
			// which also makes the pending timeout do nothing.
			locationCallback = new LocationCallback() {
				@Override
				public void onLocationResult(@NonNull LocationResult locationResult) {
					locationClient.removeLocationUpdates(this);
					locationCallback = null;
					ViewExtensionsKt.dismissSafely(progressDialog);
					progressDialog = null;
					Location location = locationResult.getLastLocation();
					sendLocation(location);
				}
			};

			FragmentActivity activity = getActivity();

			if (activity != null) {
				progressDialog = createProgressDialog(activity);
				progressDialog.show();
				// The posted timeout is never removed; onLocationTimeout relies on its
				// locationCallback check instead.
				App.mainHandler.postDelayed(this::onLocationTimeout, PROGRESS_DIALOG_TIMEOUT_MILLIS);
				LocationRequest request = LocationUtils.createLocationRequest();
				locationClient.requestLocationUpdates(request, locationCallback, null);
			}
		}
	}

	/**
	 * Acts only while updates are still registered. It stops them and shows an alert whose OK
	 * dismisses the fragment.
	 */
	private void onLocationTimeout() {

		if (locationCallback != null) {

			ViewExtensionsKt.dismissSafely(progressDialog);
			progressDialog = null;
			locationClient.removeLocationUpdates(locationCallback);
			FragmentActivity activity = getActivity();

			if (activity != null) {

				// Display an alert popup
				LocationUtils
						.createTitledDialog(activity, null, TextResources.translateText("TXTMOB_Cannot_detect_device_locationX_ELL"))
						.setPositiveButton(android.R.string.ok, this::onCannotDetectDismiss)
						.show();
			}
		}
	}

	private void onRetryConfirmed(@Nullable DialogInterface dialog, int which) {

		retryRequested = true;
		requestLocationPermission();
	}

	private boolean isLoginArgument() {

		Bundle args = getArguments();
		return args != null && args.getBoolean(ARG_IS_LOGIN);
	}

	private boolean isSignUpArgument() {

		Bundle args = getArguments();
		return args != null && args.getBoolean(ARG_IS_SIGN_UP);
	}

	private void onRationaleCancelled(@Nullable DialogInterface dialog, int which) {

		dismissAllowingStateLoss();
	}

	/**
	 * Its Cancel button stops the live updates and ends the flow through onProgressCancel.
	 */
	@NonNull
	private Dialog createProgressDialog(@NonNull Context context) {

		View view = LayoutInflater.from(context).inflate(R.layout.fragment_dialog_progress, null);

		TextView progressText = view.findViewById(R.id.dialog_progress_message);

		if (progressText != null) {
			progressText.setText(TextResources.translateText("TXTMOB_Checking_your_locationX"));
		}

		return LocationUtils.createMessageDialog(context, DialogInterface.BUTTON_POSITIVE)
				.setNegativeButton(android.R.string.cancel, this::onProgressCancel)
				.setView(view)
				.create();
	}

	/**
	 * Updates are removed before dismissal so that no result can arrive for a dismissed fragment.
	 */
	private void onProgressCancel(@Nullable DialogInterface dialog, int which) {

		if (locationClient != null && locationCallback != null) {
			locationClient.removeLocationUpdates(locationCallback);
			locationCallback = null;
		}

		dismissAllowingStateLoss();
	}

	private void onCannotDetectDismiss(@Nullable DialogInterface dialog, int which) {

		dismissAllowingStateLoss();
	}

	/**
	 * Not cancelable, so only the dialog buttons end the flow. locationClient stays null without
	 * an activity, which the later null checks allow for. Service 110 events either launch the
	 * permission request or dismiss the fragment.
	 */
	@Override
	public void onCreate(@Nullable Bundle savedInstanceState) {

		super.onCreate(savedInstanceState);

		setCancelable(false);

		FragmentActivity activity = getActivity();

		if (activity != null) {
			locationClient = LocationServices.getFusedLocationProviderClient(activity);
		}

		CasinoAnalytics.setUserContext("sn.prompt-justify-geo-location", null);

		dialogDelegate = new MfDialogServiceDelegate() {
			@Override
			public void onDialogShown(int service, @NonNull String message) {
				if (service == 110) {
					switch (message) {
						case "EVENT_LEAVE_ACCEPTED":
							permissionsLauncher.launch(LocationUtils.getLocationPermissions());
							break;
						case "EVENT_LEAVE_CANCELED":
							dismissAllowingStateLoss();
							break;
					}
				}
			}
		};
	}

	/**
	 * Removes any live location updates so the callback cannot fire after destruction.
	 */
	@Override
	public void onDestroy() {

		// release location handling resources

		if (dialogDelegate != null) {
			dialogDelegate.unregister();
			dialogDelegate = null;
		}

		if (locationCallback != null) {

			if (locationClient != null) {
				locationClient.removeLocationUpdates(locationCallback);
			}

			locationCallback = null;
		}

		super.onDestroy();
	}

	@Override
	public void onDestroyView() {

		super.onDestroyView();

		if (viewCreatedCallback != null) {
			StyleManager2.getInstance().removeListener(viewCreatedCallback);
			viewCreatedCallback = null;
		}
	}

	/**
	 * If every location permission was revoked elsewhere, the stale dialogs are closed and nulled
	 * so the gate can open again. On tablets with responsive orientation, a showing restricted
	 * dialog is dismissed and shown again; its field stays set, so it remains the only one.
	 */
	@Override
	public void onResume() {

		super.onResume();

		// if permissions were revoked elsewhere these dialogs
		// have to be removed and request of systems dialog has to follow.

		if (!LocationUtils.hasAnyPermissionArray(requireContext(), LocationUtils.getLocationPermissions())) {

			ViewExtensionsKt.dismissSafely(permissionDialog);
			permissionDialog = null;
			ViewExtensionsKt.dismissSafely(settingsDialog);
			settingsDialog = null;
		}

		requestLocationPermissionIfNeeded();

		if (DisplayUtils.isTablet() && MfLobbyService.getInstance().isResponsiveTabletOrientation()) {

			if (restrictedDialog != null && restrictedDialog.isShowing()) {

				ViewExtensionsKt.dismissSafely(restrictedDialog);
				restrictedDialog.show();
			}
		}
	}

	/**
	 * Applies the background once now and again on each style change; the listener is removed in
	 * onDestroyView.
	 */
	@Override
	public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
		super.onViewCreated(view, savedInstanceState);

		viewCreatedCallback = () -> {

			View rootView = getView();
			if (rootView != null) {
				applyTabBackground(rootView);
			}

		};

		StyleManager2.getInstance().addListener(viewCreatedCallback);
		applyTabBackground(view);
	}

	/**
	 * Every dialog button ends here; the fragment is also removed through the navigator with the
	 * symmetric animation.
	 */
	@Override
	public void dismissAllowingStateLoss() {
		super.dismissAllowingStateLoss();
		NavigatorFacade.dismissFragment(this, Navigator.AnimationType.SYMMETRIC, null);
	}

	/**
	 * State to be finished on dismiss of this dialog.
	 * If dialog is dismissed, and is not used as State-Finishable dialog,
	 * then this method returns null and nothing is finished.
	 */
	@Override
	@Nullable
	public Class<? extends Finishable> getStateToFinishOnDismiss() {

		// Example: geoType 2 yields MfAppStatePreSignupPopup, 1 yields MfAppStatePreLoginPopup and
		// 0 yields null.
		return !isSignUpArgument() && !isLoginArgument() ? null :
				isSignUpArgument() ? MfAppStatePreSignupPopup.class : MfAppStatePreLoginPopup.class;
	}
}
