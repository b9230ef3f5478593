// Stand-in for the GeoComply client SDK (proprietary, not served by any registry): the result
// listener of a geolocation request.
package com.geocomply.client;

public interface GeoComplyClientListener {
    void onGeolocationAvailable(String data);

    void onGeolocationFailed(Error error, String data);
}
