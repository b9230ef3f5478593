// Stand-in for the GeoComply client SDK (proprietary, not served by any registry): the exception
// that its calls throw, carrying an Error code.
package com.geocomply.client;

public class GeoComplyClientException extends Exception {
    private final Error code;

    public GeoComplyClientException(Error code, String message) {
        super(message);
        this.code = code;
    }

    public Error getCode() {
        return code;
    }
}
