// Stand-in for the Urban Airship SDK (com.urbanairship), which no registry serves: hands Firebase
// tokens and messages to the push service, which is not rebuilt. A token is not registered anywhere; a
// push message of the service is shown as the SDK shows it: a notification with the message's alert
// text (and title), whose tap opens the message's link in the app.
package com.urbanairship.push.fcm;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import com.google.firebase.messaging.RemoteMessage;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.Map;

public final class AirshipFirebaseIntegration {
    private static final String CHANNEL = "com.urbanairship.default";
    private static int notifications;

    private AirshipFirebaseIntegration() {
    }

    public static void processNewToken(Context context) {
    }

    /**
     * The message's data: the text under "com.urbanairship.push.ALERT", an optional title under
     * "com.urbanairship.title", and its actions (JSON) under "com.urbanairship.actions", where "^d" is a
     * deep link and "^u" a URL to open. A message without alert text is not shown; one without a link
     * opens the app.
     */
    public static void processMessageSync(Context context, RemoteMessage message) {
        Map<String, String> data = message.getData();
        String alert = data.get("com.urbanairship.push.ALERT");
        if (alert == null) {
            return;
        }
        String link = null;
        try {
            JSONObject actions = new JSONObject(data.get("com.urbanairship.actions"));
            link = actions.optString("^d", actions.optString("^u", null));
        } catch (JSONException | NullPointerException e) {
            // no actions: the tap opens the app
        }
        Intent open = link != null
                ? new Intent(Intent.ACTION_VIEW, Uri.parse(link)).setPackage(context.getPackageName())
                : context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        open.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        int id = ++notifications;
        PendingIntent tap = PendingIntent.getActivity(context, id, open, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
        NotificationManager manager = context.getSystemService(NotificationManager.class);
        manager.createNotificationChannel(new NotificationChannel(CHANNEL, "Notifications", NotificationManager.IMPORTANCE_DEFAULT));
        manager.notify(id, new Notification.Builder(context, CHANNEL)
                .setSmallIcon(android.R.drawable.ic_dialog_info)
                .setContentTitle(data.get("com.urbanairship.title"))
                .setContentText(alert)
                .setContentIntent(tap)
                .setAutoCancel(true)
                .build());
    }
}
