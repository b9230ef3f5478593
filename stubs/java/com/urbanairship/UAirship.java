// Stand-in for the Urban Airship SDK (com.urbanairship), which no registry serves: the push and
// contact service is not rebuilt. It keeps the contact id, tags and the notification switch
// locally, with the members the app calls.
package com.urbanairship;

import android.content.Context;
import android.content.pm.PackageManager;

import com.urbanairship.contacts.Contact;
import com.urbanairship.push.PushManager;

public class UAirship {

    public interface OnReadyCallback {
        void onAirshipReady(UAirship airship);
    }

    private static final UAirship INSTANCE = new UAirship();

    private final Contact contact = new Contact();
    private final PushManager pushManager = new PushManager();

    public static UAirship shared() {
        return INSTANCE;
    }

    public static void shared(OnReadyCallback callback) {
        callback.onAirshipReady(INSTANCE);
    }

    public Contact getContact() {
        return contact;
    }

    public PushManager getPushManager() {
        return pushManager;
    }

    /** The running application, as the SDK's autopilot would have taken it at start. */
    public static Context getApplicationContext() {
        try {
            return (Context) Class.forName("android.app.ActivityThread").getMethod("currentApplication").invoke(null);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("no application", e);
        }
    }

    public static PackageManager getPackageManager() {
        return getApplicationContext().getPackageManager();
    }
}
