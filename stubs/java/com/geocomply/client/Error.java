// Stand-in for the GeoComply client SDK (proprietary, not served by any registry): the error codes
// that the app reads, with codes of this stand-in's own.
package com.geocomply.client;

public enum Error {
    REQUEST_CANCELED(1),
    GOOGLE_PLAY_SERVICE_NOT_FOUND(2),
    LICENSE_MISSING(3),
    LOCATION_UNAVAILABLE(4);

    private final int code;

    Error(int code) {
        this.code = code;
    }

    public int getCode() {
        return code;
    }
}
