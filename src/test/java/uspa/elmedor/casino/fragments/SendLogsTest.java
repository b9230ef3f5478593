package uspa.elmedor.casino.fragments;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.EditText;


import com.elmedor.casinog.fragments.SendLogsFragment;
import com.elmedor.casinog.fragments.LobbyScreenFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import uspa.elmedor.casino.R;
import uspa.elmedor.casino.standin.StandInServer;
import uspa.elmedor.casino.start.AppHost;

/** The account menu's Send logs: a text under 10 characters is refused; a longer one reaches the server with the logs. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class SendLogsTest {

    @Test
    public void sendLogsRefusesAShortTextAndHandsALongerOneToTheServer() throws Exception {
        AppHost host = ScreensTest.start();
        LobbyScreenFragment account = AccountMenuTest.accountOf(host, "judy", "judy-pass-6");
        AccountMenuTest.tap(AccountMenuTest.withText(account.requireView(), "Send logs"));
        SendLogsFragment logs = AccountMenuTest.shown(host, SendLogsFragment.class);
        View form = logs.requireView();

        ((EditText) form.findViewById(R.id.textInput)).setText("crash");
        form.findViewById(R.id.sendButton).performClick();
        // A second of settling gives a send time to reach the server, so the empty list shows it
        // was refused, not merely late.
        host.settle(1);
        assertTrue(StandInServer.received("/support/logs").isEmpty());

        ((EditText) form.findViewById(R.id.textInput)).setText("The lobby froze after a spin");
        form.findViewById(R.id.sendButton).performClick();
        host.settle(2);
        // The short text made no request, so the first recorded request is this send.
        assertEquals("The lobby froze after a spin", StandInServer.received("/support/logs").get(0).query.get("message"));
        // Once the send succeeds the form is no longer added to its activity.
        assertFalse(logs.isAdded());
    }
}
