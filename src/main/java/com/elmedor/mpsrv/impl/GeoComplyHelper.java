/*
 * Wraps the GeoComply client to request a device geolocation and turns the outcome into a
 * GeoLocateResponse. geoLocate2 runs three stages in order. checkPreconditions checks the feature
 * flag, Play services, permissions and location services, and creates the client lazily.
 * initSession pushes the license, reason and user data into the client. requestGeolocation2 then
 * makes the call, and its code goes into the response. The client and the location manager are
 * created once and reused, and initSession and isLocationEnabled rely on that having happened.
 * Location results come back through the event listener, which forwards them, along with Bluetooth
 * problems, to the application's app delegate.
 */
package com.elmedor.mpsrv.impl;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
import android.location.LocationManager;
import android.os.Build;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import com.geocomply.client.Error;
import com.geocomply.client.GeoComplyClient;
import com.geocomply.client.GeoComplyClientBluetoothListener;
import com.geocomply.client.GeoComplyClientException;
import com.geocomply.client.GeoComplyClientListener;
import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.GoogleApiAvailability;
import com.elmedor.mpsrv.Authentication;
import com.elmedor.mpsrv.Configuration;
import com.elmedor.mpsrv.GeoComplyRequest;
import com.elmedor.mpsrv.GeoLocateResponse;
import com.elmedor.mpsrv.Logger;
import com.elmedor.mpsrv.PYRAppFeatures;
import com.elmedor.mpsrv.PYRLocationPermissionMissing;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

public class GeoComplyHelper
{
    @Nullable private GeoComplyClient client;
    @Nullable private LocationManager locationManager;
    
    /**
     * On logout, invalidates the client's user session; it does nothing if the client was never
     * created.
     */
    @NonNull private final Authentication.Listener authListener = new Authentication.Listener()
    {
        @Override
        public void onLogout(long worldToken)
        {
            if (client != null)
            {
                client.invalidateUserSession();
            }
        }
    };
    
    /**
     * Forwards SDK results to the app delegate: the data string on success, or the data together
     * with the SDK error code on failure.
     */
    private final GeoComplyClientListener eventListener = new GeoComplyClientListener()
    {
        @Override
        public void onGeolocationAvailable(String data)
        {
            final SrvApplication2 app = getApplication();
            app.appDelegate.reportLocationData(data);
        }

        @Override
        public void onGeolocationFailed(com.geocomply.client.Error error, String data)
        {
            final SrvApplication2 app = getApplication();
            app.appDelegate.reportLocationData(data, error.getCode());
        }
    };
    
    /**
     * Maps Bluetooth problems onto missing-permission signals. Bluetooth off becomes
     * BluetoothTurnedOff, and a missing Bluetooth permission is reported as the general
     * LocationPermission value.
     */
    private final GeoComplyClientBluetoothListener bluetoothListener = new GeoComplyClientBluetoothListener()
    {
        private void reportMissingPermission(PYRLocationPermissionMissing permission)
        {
            final SrvApplication2 app = getApplication();
            app.appDelegate.geoLocationMissingPermissionDetected(permission);
        }

        @Override
        public void onBluetoothDisable(String s) {
            reportMissingPermission(PYRLocationPermissionMissing.PYRLPM_BluetoothTurnedOff);
        }

        @Override
        public void onBluetoothPermissionNotGranted(String s) {
            reportMissingPermission(PYRLocationPermissionMissing.PYRLPM_LocationPermission);
        }
    };
    
    /**
     * Creates the client on the first call and keeps it; later calls return true without doing any
     * work. If init or getInstance throws, client stays null, false is returned, and the next call
     * tries again.
     */
    private boolean initClient()
    {
        log(true, "createGeoComplyClient()");

        if (client == null)
        {
            try
            {
                GeoComplyClient.init(getApplication());
                client = GeoComplyClient.getInstance(getApplication());
                
                client.setEventListener(eventListener);
                client.setBluetoothListener(bluetoothListener);
                // The device-config callback is answered by isDeviceConfigAccepted, which returns
                // true for any set of missing configs.
                client.setDeviceConfigEventListener(GeoComplyHelper::isDeviceConfigAccepted);
                
                // Stored for isLocationEnabled, which uses it without a null check.
                locationManager = (LocationManager) getApplication().getSystemService(Context.LOCATION_SERVICE);
            }
            catch (Throwable e)
            {
                log(false, "Failed to init Geocomply client: " + e.getMessage());
                if (Configuration.isInternalBuild())
                {
                    e.printStackTrace();
                }
                return false;
            }
        }
        
        return true;
    }
    
    private int requestGeolocation2(@NonNull GeoComplyRequest request)
    {
        // -100 is this class's generic failure code. It is returned when no client exists, when a
        // non-GeoComply exception is thrown, or when the SDK reports code 0, which would otherwise
        // read as success.
        int retCode = -100;
        
        if (client == null)
        {
            return retCode;
        }
        
        try
        {
            log(false, "Call GeoComply SDK - requestGeolocation()" + (request.getForceRequest() ? "forceRequest" : "") + " with reason " + request.getGeolocationReason());
            
            // 0 below only means this call returned without an exception; location results are
            // delivered to eventListener.
            client.requestGeolocation();
            
            retCode = 0;
        }
        catch (GeoComplyClientException e)
        {
            retCode = e.getCode().getCode();
            log(false, "Failed to request Geolocation. GeoComply code : " + retCode + " : " + e.getMessage());
            if (retCode == 0)
            {
                retCode = -100;
            }
        }
        catch (Throwable e)
        {
            log(false, "Failed to request Geolocation: " + e.getMessage());
        }
        
        return retCode;
    }
    
    /**
     * Pushes the request fields into the client before each request. The session ID is replaced
     * only when it differs from the current one, and a null or empty phone number leaves the
     * stored number untouched. A failure writes a code into locateResponse and returns false, so
     * geoLocate2 skips the request.
     */
    private boolean initSession(String license, String reason, String userID, String phoneNumber, String sessionID, GeoLocateResponse locateResponse)
    {
        try
        {
            client.setUserId(userID);
            client.setGeolocationReason(reason);
            client.setLicense(license);
            if (!client.getCurrentUserSessionID().equals(sessionID))
            {
                client.setUserSessionID(sessionID);
            }
            if (!TextUtils.isEmpty(phoneNumber))
            {
                client.setUserPhoneNumber(phoneNumber);
            }
            
            return true;
        }
        catch (GeoComplyClientException e)
        {
            // Same mapping as in requestGeolocation2: an SDK code of 0 is rewritten to -100.
            locateResponse.setRetCode(e.getCode().getCode());
            log(false, "Failed to init Geocomply client. GeoComply code : " + locateResponse.getRetCode() + " : " + e.getMessage());
            if (locateResponse.getRetCode() == 0)
            {
                locateResponse.setRetCode(-100);
            }
        }
        catch (Throwable e)
        {
            locateResponse.setRetCode(-100);
            log(false, "Failed to init Geocomply client: " + e.getMessage());
        }
        
        return false;
    }
    
    /**
     * Returns true as soon as an enabled provider is GPS or network. Otherwise it returns false if
     * any provider is disabled, and true if every provider is enabled or the list is empty. For
     * example, passive enabled with GPS disabled gives false, while passive alone and enabled
     * gives true.
     */
    private boolean isLocationEnabled()
    {
        boolean isLocationEnabled = true;
        boolean hasDisabledLocationsProviders = false;
        
        List<String> providers = locationManager.getAllProviders();
        for (String provider : providers)
        {
            if (locationManager.isProviderEnabled(provider))
            {
                if (provider.equals(LocationManager.GPS_PROVIDER) || provider.equals(LocationManager.NETWORK_PROVIDER))
                {
                    return true;
                }
            }
            else
            {
                hasDisabledLocationsProviders = true;
            }
        }
        
        if (hasDisabledLocationsProviders)
        {
            isLocationEnabled = false;
        }
        
        return isLocationEnabled;
    }
    
    /**
     * Fine and coarse location are always included. On Android 12 (S) and later the Bluetooth
     * connect and scan permissions are added, giving four entries.
     */
    public static @NonNull
    ArrayList<String> requiredPermissions()
    {
        final ArrayList<String> perm = new ArrayList<>();
        
        perm.add(Manifest.permission.ACCESS_FINE_LOCATION);
        perm.add(Manifest.permission.ACCESS_COARSE_LOCATION);
        
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S)
        {
            perm.add(Manifest.permission.BLUETOOTH_CONNECT);
            perm.add(Manifest.permission.BLUETOOTH_SCAN);
        }
        
        return perm;
    }
    
    /**
     * Returns true only when a request can go ahead; every false path records the reason in the
     * response, either as a return code or as a missing-permission value. The order of checks is
     * the feature flag, then Play services, then permissions, and the client is created only once
     * permissions are granted.
     */
    public boolean checkPreconditions(GeoLocateResponse response, boolean forceRequest)
    {
        if (Configuration.isAppFeatureEnabled(PYRAppFeatures.PYRAF_GeoComplyDisabled))
        {
            response.setRetCode(Error.REQUEST_CANCELED.getCode());
            return false;
        }
        
        if (GoogleApiAvailability.getInstance().isGooglePlayServicesAvailable(getApplication()) == ConnectionResult.SUCCESS)
        {
            if (hasPermissions())
            {
                if (!initClient())
                {
                    response.setRetCode(-100);
                    return false;
                }
                
                // A forced request skips the location-services check and proceeds even when the
                // providers are off.
                if (!forceRequest && !isLocationEnabled())
                {
                    response.setLocationPermissionMissing(PYRLocationPermissionMissing.PYRLPM_LocationTurnedOff);
                    return false;
                }
                
                return true;
            }
            else if (forceRequest)
            {
                response.setRetCode(Error.REQUEST_CANCELED.getCode());
                
                return false;
            }
            else
            {
                response.setLocationPermissionMissing(PYRLocationPermissionMissing.PYRLPM_LocationPermission);
                
                return false;
            }
        }
        else
        {
            response.setRetCode(Error.GOOGLE_PLAY_SERVICE_NOT_FOUND.getCode());
            
            return false;
        }
    }
    
    @NonNull
    public GeoLocateResponse geoLocate2(@NonNull GeoComplyRequest request)
    {
        log(true, "start geoLocate()");
        final GeoLocateResponse response = new GeoLocateResponse();
        
        if (checkPreconditions(response, request.getForceRequest()))
        {
            if (initSession(request.getLicense(), request.getGeolocationReason(), request.getUserId(), request.getPhone(), request.getSessionId(), response))
            {
                response.setRetCode(requestGeolocation2(request));
            }
        }
        
        return response;
    }
    
    public boolean hasPermissions() {
        // Stops at the first denied permission, because all of them must be granted; on Android 12
        // and later a missing Bluetooth scan permission alone blocks geolocation.
        for (String permission : requiredPermissions()) {
            if (ContextCompat.checkSelfPermission(getApplication(), permission) != PackageManager.PERMISSION_GRANTED) {
                return false;
            }
        }
        return true;
    }

    private static boolean isDeviceConfigAccepted(Set<String> missingConfigs) {
        return true;
    }

    /**
     * Returns the static instance assigned in SrvApplication2.onCreate; before that it is null.
     */
    private SrvApplication2 getApplication()
    {
        return SrvApplication2.getInstance();
    }

    /**
     * Prefixes each message with this class's simple name, and passes flush through to Logger.
     */
    private static void log(final boolean flush, final String message) {
        Logger.log(flush, GeoComplyHelper.class.getSimpleName() + " " + message);
    }
}
