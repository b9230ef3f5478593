// Stand-in for the GeoComply client SDK (proprietary, not served by any registry): the listener for
// Bluetooth states that block a geolocation.
package com.geocomply.client;

public interface GeoComplyClientBluetoothListener {
    void onBluetoothDisable(String message);

    void onBluetoothPermissionNotGranted(String message);
}
