/*
 * Tests push handling. The app is launched on MainActivity, and a RemoteMessage is handed straight
 * to MfMessagingService.onMessageReceived. The posted notification is then read from Robolectric's
 * NotificationManager shadow, and its tap must bring the help center into focus. StandInServer is
 * started once for the class, before any launch.
 */
package uspa.elmedor.casino.shell;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Intent;

import com.elmedor.casinog.activities.MainActivity;
import com.elmedor.casinog.analytics.MfMessagingService;
import com.elmedor.casinog.fragments.starsweb.HelpCenterFragment;
import com.elmedor.auth.NavigatorFacade;
import com.google.firebase.messaging.RemoteMessage;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.LooperMode;

import java.util.List;

import uspa.elmedor.casino.standin.StandInServer;
import uspa.elmedor.casino.start.AppHost;

/** Pushes that the device delivers to the running app, their notifications and taps. */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
public class PushTest {
    @BeforeClass
    public static void server() throws Exception {
        StandInServer.start();
    }

    /**
     * Returns only after host.started() has returned, so the app has finished starting before
     * anything is delivered.
     */
    static AppHost start() throws Exception {
        AppHost host = new AppHost();
        host.launch(new Intent(RuntimeEnvironment.getApplication(), MainActivity.class));
        host.started();
        return host;
    }

    /**
     * Lists every notification that the test application has posted so far, in the order the
     * shadow recorded them.
     */
    static List<Notification> notifications() {
        NotificationManager manager = RuntimeEnvironment.getApplication().getSystemService(NotificationManager.class);
        return shadowOf(manager).getAllNotifications();
    }

    /**
     * Builds and creates a fresh MfMessagingService for each delivery and calls onMessageReceived
     * directly, with no real messaging transport in between.
     */
    static void deliver(RemoteMessage message) {
        Robolectric.buildService(MfMessagingService.class).create().get().onMessageReceived(message);
    }

    /** A push of the push service shows its text; its tap opens the message's link in the app. */
    @Test
    public void pushServiceMessageShowsANotificationWhoseTapOpensItsLink() throws Exception {
        AppHost host = start();
        // The alert key carries the notification text. The actions JSON carries a link made from
        // DeepLinkTest's scheme plus "://help".
        deliver(new RemoteMessage.Builder("app@push").addData("com.urbanairship.push.ALERT", "Help is here")
                .addData("com.urbanairship.actions", "{\"^d\": \"" + DeepLinkTest.scheme() + "://help\"}").build());
        // Assumes this delivery posted the first notification in the list; an empty list throws
        // IndexOutOfBoundsException.
        Notification notification = notifications().get(0);
        assertEquals("Help is here", shadowOf(notification).getContentText().toString());
        // Sends the content PendingIntent as a tap would; the settle after it lets the resulting
        // navigation run.
        notification.contentIntent.send();
        host.settle(3);
        assertTrue(NavigatorFacade.getFragmentInFocus() instanceof HelpCenterFragment);
    }
}
