/*
 * Checks whether the device location settings satisfy the app's location request, then finishes
 * with a result code for the caller. onCreate records whether the GPS and network providers are
 * on, then asks the Play services settings client to check the request. On success the activity
 * finishes with RESULT_OK. A resolvable failure opens the system resolution dialog under request
 * code 1, and its result is passed straight back. Any other failure with status 10 and both
 * providers off opens the location settings screen under request code 2. Every remaining failure
 * finishes as cancelled.
 */
package com.elmedor.casinog.activities;

import android.content.Intent;
import android.content.IntentSender;
import android.location.LocationManager;
import android.os.Bundle;
import android.provider.Settings;

import androidx.annotation.Nullable;

import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.common.api.ResolvableApiException;
import com.google.android.gms.location.LocationRequest;
import com.google.android.gms.location.LocationServices;
import com.google.android.gms.location.LocationSettingsRequest;
import com.google.android.gms.location.LocationSettingsResponse;
import com.google.android.gms.tasks.Task;
import com.elmedor.mf.utils.LocationUtils;

public class CheckLocationSettingsActivity extends androidx.appcompat.app.AppCompatActivity {
    LocationManager locationManager;
    boolean gpsEnabled;
    boolean networkEnabled;

    private void finishWithResult(final int resultCode, final Intent data) {
        setResult(resultCode, data);
        finish();
    }

    private void handleSettingsException(final Exception e) {
        if (e instanceof ResolvableApiException) {
            ResolvableApiException resolvable = (ResolvableApiException) e;

            try {
                resolvable.startResolutionForResult(this, 1);
            } catch (IntentSender.SendIntentException sendEx) {
                // A failed resolution launch counts as a cancel.
                finishWithResult(RESULT_CANCELED, null);
            }
        } else {
            // Any failure that is not resolvable is cast to ApiException so its status code can be
            // read.
            final int statusCode = ((ApiException) e).getStatusCode();

            if (statusCode == 10) {
                // The settings screen opens only when neither provider was on at creation. If
                // either one was on, the check counts as satisfied.
                if (!(networkEnabled || gpsEnabled)) {
                    final Intent intent = new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS);
                    startActivityForResult(intent, 2);
                } else {
                    finishWithResult(RESULT_OK, null);
                }
            } else {
                finishWithResult(RESULT_CANCELED, null);
            }
        }
    }

    @Override
    protected void onActivityResult(final int requestCode, final int resultCode, @Nullable final Intent data) {
        // Code 1 is the resolution dialog, whose result code and data go to the caller unchanged.
        // Code 2 is the settings screen, which reports RESULT_OK whatever the user changed there.
        if (requestCode == 1) {
            finishWithResult(resultCode, data);
        } else if (requestCode == 2) {
            finishWithResult(RESULT_OK, data);
        } else {
            super.onActivityResult(requestCode, resultCode, data);
        }
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        locationManager = (LocationManager) getSystemService(LOCATION_SERVICE);

        // Both provider states are read once here. handleSettingsException uses these stored
        // values, not live ones.
        gpsEnabled = locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER);
        networkEnabled = locationManager.isProviderEnabled(LocationManager.NETWORK_PROVIDER);

        final LocationRequest locationRequest = LocationUtils.createLocationRequest();

        final LocationSettingsRequest.Builder builder = new LocationSettingsRequest.Builder()
                .addLocationRequest(locationRequest)
                .setAlwaysShow(true);


        Task<LocationSettingsResponse> result = LocationServices.getSettingsClient(this)
                .checkLocationSettings(builder.build());

        result.addOnSuccessListener(response -> onSettingsSatisfied(response))
                .addOnFailureListener(e -> handleSettingsException(e));
    }

    private void onSettingsSatisfied(final LocationSettingsResponse response) {
        finishWithResult(RESULT_OK, null);
    }
}
