// Stand-in for the GeoComply client SDK (proprietary, not served by any registry, and its location
// service can't be had). It keeps the session fields that the app sets and answers a geolocation
// request on the main looper: with a data text made of those fields and the device's last location
// (its LocationManager's fix) when a license is set, else with LICENSE_MISSING; with no fix, with
// LOCATION_UNAVAILABLE.
package com.geocomply.client;

import android.content.Context;
import android.location.Location;
import android.location.LocationManager;
import android.os.Handler;
import android.os.Looper;

public class GeoComplyClient {
    private static GeoComplyClient instance;

    private LocationManager locationManager;

    private GeoComplyClientListener eventListener;
    private String userId = "";
    private String reason = "";
    private String license = "";
    private String sessionId = "";
    private String phoneNumber = "";

    public static void init(Context context) {
        if (instance == null) {
            instance = new GeoComplyClient();
            instance.locationManager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        }
    }

    public static GeoComplyClient getInstance(Context context) {
        init(context);
        return instance;
    }

    public void setEventListener(GeoComplyClientListener listener) {
        eventListener = listener;
    }

    public void setBluetoothListener(GeoComplyClientBluetoothListener listener) {
    }

    public void setDeviceConfigEventListener(GeoComplyClientDeviceConfigListener listener) {
    }

    public void setUserId(String userId) throws GeoComplyClientException {
        this.userId = userId;
    }

    public void setGeolocationReason(String reason) throws GeoComplyClientException {
        this.reason = reason;
    }

    public void setLicense(String license) throws GeoComplyClientException {
        this.license = license;
    }

    public String getCurrentUserSessionID() {
        return sessionId;
    }

    public void setUserSessionID(String sessionId) throws GeoComplyClientException {
        this.sessionId = sessionId;
    }

    public void setUserPhoneNumber(String phoneNumber) throws GeoComplyClientException {
        this.phoneNumber = phoneNumber;
    }

    public void invalidateUserSession() {
        sessionId = "";
    }

    public void requestGeolocation() throws GeoComplyClientException {
        final GeoComplyClientListener listener = eventListener;
        if (listener == null) {
            return;
        }
        final boolean licensed = license != null && !license.isEmpty();
        final String data = "user=" + userId + ";session=" + sessionId + ";reason=" + reason + ";phone=" + phoneNumber;
        @SuppressWarnings("MissingPermission")
        final Location fix = locationManager.isLocationEnabled() ? locationManager.getLastKnownLocation(LocationManager.GPS_PROVIDER) : null;
        new Handler(Looper.getMainLooper()).post(() -> {
            if (!licensed) {
                listener.onGeolocationFailed(Error.LICENSE_MISSING, data);
            } else if (fix == null) {
                listener.onGeolocationFailed(Error.LOCATION_UNAVAILABLE, data);
            } else {
                listener.onGeolocationAvailable(data + ";lat=" + fix.getLatitude() + ";lon=" + fix.getLongitude());
            }
        });
    }
}
