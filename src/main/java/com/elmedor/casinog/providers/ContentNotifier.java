package com.elmedor.casinog.providers;

import android.content.ContentResolver;
import android.net.Uri;

import com.elmedor.casinog.App;

import java.util.LinkedHashSet;
import java.util.Set;

import kotlin.collections.CollectionsKt;

import org.jetbrains.annotations.NotNull;

public final class ContentNotifier {

    public static final ContentNotifier INSTANCE = new ContentNotifier();
    /**
     * Insertion-ordered and without duplicates, so a URI requested several times in one window is
     * notified once.
     */
    private static final Set<Uri> pendingUris = new LinkedHashSet<>();
    /**
     * Keeps at most one delayed flush queued at a time.
     */
    private static boolean scheduled;
    private static long lastNotifyTime;

    private ContentNotifier () {
        super();
    }

    /**
     * Notifies observers of the given URIs. When throttled, URIs are collected and notified
     * at most once every 500 ms; a delayed flush picks up the ones still pending.
     */
    public static synchronized void notifyUris (@NotNull Uri [] uris, boolean throttle) {
        if (!throttle) {
            // Unthrottled calls skip the pending set and leave lastNotifyTime unchanged.
            ContentResolver resolver = App.getAppContext().getContentResolver();
            for (Uri uri : uris) {
                resolver.notifyChange(uri, null);
            }
        } else {
            // First add the URIs we're being asked to notify to the global pending list.
            Set<Uri> pending = ContentNotifier.pendingUris;
            CollectionsKt.addAll(pending, uris);

            // Now see if too much time has elapsed without notification.
            long now = System.currentTimeMillis();
            // Sends at once only when more than 500 ms have passed. Example: last send at 1000 ms,
            // a call at 1400 ms keeps the URIs pending, a call at 1501 ms sends them.
            if ((lastNotifyTime + 500L) < now) {
                ContentResolver resolver = App.getAppContext().getContentResolver();

                for (Uri pedningUri : pending) {
                    resolver.notifyChange(pedningUri, null);
                }
                pendingUris.clear();
                lastNotifyTime = now;
            } else if (!scheduled) {
                // Otherwise schedule a flush of the pending URIs.
                scheduled = true;
                App.mainHandler.postDelayed(() -> flushNotifications(),1 + 500L);
            }
        }
    }

    private static final void flushNotifications() {
        // Passes no new URIs, so only URIs already pending are considered.
        synchronized (ContentNotifier.class) {
            scheduled = false;
            ContentNotifier.notifyUris$default(new Uri[0], false, 2, null);
        }
    }

    // Kotlin default-argument bridge: throttle defaults to true when bit 2 of the mask is set.
    public static void notifyUris$default(Uri[] uris, boolean throttle, int mask, Object unused) {
        // When bit 2 of the mask is set, throttle is true whatever value was passed.
        notifyUris(uris, (mask & 2) != 0 ? true : throttle);
    }
}
