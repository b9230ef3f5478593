// Stand-in for Firebase Performance Monitoring (com.google.firebase.perf), which no registry
// serves: hands the connection back unmeasured.
package com.google.firebase.perf.network;

public final class FirebasePerfUrlConnection {

    private FirebasePerfUrlConnection() {
    }

    public static Object instrument(Object connection) {
        return connection;
    }
}
