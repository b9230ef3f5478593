/*
 * Drives the started app from its Chat button to sending one message, then reads the new
 * conversation's id from the chat's conversation map and delivers a push that names it.
 * PushTest.start, deliver and notifications supply the started app, hand over the push and return
 * the notifications it produced. Under the paused looper nothing queued runs until host.settle
 * advances it. The test then fires the notification's content intent and checks that the chat's
 * fragment is in focus.
 */
package uspa.elmedor.casino.shell;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import com.elmedor.auth.NavigatorFacade;
import com.elmedor.casinog.fragments.EvdeDexFragment;
import com.elmedor.mf.utils.MfEvdeDex;
import com.google.firebase.messaging.RemoteMessage;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.LooperMode;

import java.util.ArrayList;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import uspa.elmedor.casino.standin.StandInServer;
import uspa.elmedor.casino.start.AppHost;

/** A chat push (in a class of its own: the app's singletons hold one started app per test process). */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
public class ChatPushTest {
    @BeforeClass
    public static void server() throws Exception {
        StandInServer.start();
    }

    /** A chat push for the conversation that the chat started shows its message; its tap opens that conversation. */
    @Test
    public void chatPushShowsANotificationWhoseTapOpensItsConversation() throws Exception {
        AppHost host = PushTest.start();
        ArrayList<View> found = new ArrayList<>();
        // Matching content descriptions as well finds a Chat control that has no visible text.
        host.top().getWindow().getDecorView().findViewsWithText(found, "Chat", View.FIND_VIEWS_WITH_TEXT | View.FIND_VIEWS_WITH_CONTENT_DESCRIPTION);
        found.get(0).performClick();
        host.settle(2);
        // The same list is reused, so the earlier Chat matches stay at its front and Send is taken
        // from its end; the text field is the first child of Send's parent.
        host.top().getWindow().getDecorView().findViewsWithText(found, "Send", View.FIND_VIEWS_WITH_TEXT);
        View send = found.get(found.size() - 1);
        ((EditText) ((ViewGroup) send.getParent()).getChildAt(0)).setText("Hello");
        send.performClick();
        // Leaving the chat first means the focus check at the end depends on the notification's
        // tap.
        host.top().onBackPressed();
        host.settle(2);
        // The regex takes a conversation key from the map's string form, so "{c12=..." gives c12;
        // find fails if no conversation was kept.
        Matcher conversation = Pattern.compile("\\{(c\\d+)=").matcher(String.valueOf(MfEvdeDex.Companion.getConversations()));
        assertTrue(conversation.find());
        PushTest.deliver(new RemoteMessage.Builder("app@push").addData("message", "An agent answered").addData("title", "Support")
                .addData("payload", "{\"brandId\": \"casino\", \"conversationId\": \"" + conversation.group(1) + "\"}").build());
        Notification notification = PushTest.notifications().get(0);
        assertEquals("Support", shadowOf(notification).getContentTitle().toString());
        // Sending the content intent acts as the tap, and the settle that follows lets the
        // resulting navigation run.
        notification.contentIntent.send();
        host.settle(3);
        assertTrue(NavigatorFacade.getFragmentInFocus() instanceof EvdeDexFragment);
    }
}
