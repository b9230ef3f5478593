// Stand-in for the Urban Airship SDK (com.urbanairship), which no registry serves: hands Firebase
// tokens and messages to the push service, which is not rebuilt, so both calls do nothing.
package com.urbanairship.push.fcm;

import android.content.Context;

import com.google.firebase.messaging.RemoteMessage;

public final class AirshipFirebaseIntegration {

    private AirshipFirebaseIntegration() {
    }

    public static void processNewToken(Context context) {
    }

    public static void processMessageSync(Context context, RemoteMessage message) {
    }
}
