// Stand-in for the STOMP client library (ua.naiksoftware.stomp), which no registry serves: builds a
// client that speaks STOMP 1.2 over an OkHttp WebSocket.
package ua.naiksoftware.stomp;

import java.util.Map;

public final class Stomp {

    private Stomp() {
    }

    /** legacyWhitespace is accepted for the callers' form and has no effect. */
    public static StompClient over(String uri, Map<String, String> connectHttpHeaders, boolean legacyWhitespace) {
        return new StompClient(uri, connectHttpHeaders);
    }
}
