// Stand-in for Firebase Performance Monitoring (com.google.firebase:firebase-perf, not served by any
// registry here): the connection is handed back as it is, unmeasured.
package com.google.firebase.perf.network;

public class FirebasePerfUrlConnection {
    public static Object instrument(Object connection) {
        return connection;
    }
}
