// Stand-in for Google Play services' location API (com.google.android.gms.location), which the device
// under Robolectric doesn't have: its fused location client and its settings client answer from the
// device's own LocationManager (whether location is on, its last fix, the fixes that follow).
package uspa.elmedor.casino.locationstandin;

import android.app.Activity;
import android.content.Context;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Looper;

import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.location.FusedLocationProviderClient;
import com.google.android.gms.location.LocationCallback;
import com.google.android.gms.location.LocationRequest;
import com.google.android.gms.location.LocationResult;
import com.google.android.gms.location.LocationServices;
import com.google.android.gms.location.LocationSettingsResponse;
import com.google.android.gms.location.LocationSettingsResult;
import com.google.android.gms.location.LocationSettingsStatusCodes;
import com.google.android.gms.location.SettingsClient;
import com.google.android.gms.tasks.Tasks;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

import java.lang.reflect.Proxy;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

@Implements(className = "com.google.android.gms.location.LocationServices", isInAndroidSdk = false)
@SuppressWarnings({"unused", "MissingPermission"})
public class ShadowLocationServices {
    /** The device's listener that stands for each of the app's location callbacks. */
    private static final Map<LocationCallback, LocationListener> updates = new HashMap<>();

    @Implementation protected static FusedLocationProviderClient getFusedLocationProviderClient(Activity activity) {
        LocationManager manager = manager(activity);
        return (FusedLocationProviderClient) Proxy.newProxyInstance(LocationServices.class.getClassLoader(),
                new Class<?>[] {FusedLocationProviderClient.class}, (proxy, method, args) -> {
            switch (method.getName()) {
                case "getLastLocation":
                    return Tasks.forResult(manager.isLocationEnabled() ? manager.getLastKnownLocation(LocationManager.GPS_PROVIDER) : null);
                case "requestLocationUpdates": {
                    LocationCallback callback = (LocationCallback) args[1];
                    LocationListener listener = location -> callback.onLocationResult(LocationResult.create(Collections.singletonList(location)));
                    updates.put(callback, listener);
                    manager.requestLocationUpdates(LocationManager.GPS_PROVIDER, ((LocationRequest) args[0]).getIntervalMillis(), 0f,
                            listener, args[2] != null ? (Looper) args[2] : Looper.getMainLooper());
                    return Tasks.forResult(null);
                }
                case "removeLocationUpdates": {
                    LocationListener listener = updates.remove(args[0]);
                    if (listener != null) manager.removeUpdates(listener);
                    return Tasks.forResult(null);
                }
                default:
                    throw new UnsupportedOperationException("the location stand-in has no " + method.getName());
            }
        });
    }

    /** The settings are satisfied when the device's location is on; else the device can't change them from here. */
    @Implementation protected static SettingsClient getSettingsClient(Activity activity) {
        LocationManager manager = manager(activity);
        return (SettingsClient) Proxy.newProxyInstance(LocationServices.class.getClassLoader(),
                new Class<?>[] {SettingsClient.class}, (proxy, method, args) -> {
            if (!method.getName().equals("checkLocationSettings")) {
                throw new UnsupportedOperationException("the location stand-in has no " + method.getName());
            }
            return manager.isLocationEnabled()
                    ? Tasks.forResult(new LocationSettingsResponse(new LocationSettingsResult(Status.RESULT_SUCCESS, null)))
                    : Tasks.forException(new ApiException(new Status(LocationSettingsStatusCodes.SETTINGS_CHANGE_UNAVAILABLE)));
        });
    }

    private static LocationManager manager(Context context) {
        return (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
    }
}
