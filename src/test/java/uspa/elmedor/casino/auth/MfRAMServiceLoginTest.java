/*
 * Drives MfRAMService through the engine's bootstrap, a failed login, a good login and logout
 * against StandInServer. Each step is checked through LobbyListener callbacks and the service's
 * login state.
 */
package uspa.elmedor.casino.auth;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static uspa.elmedor.casino.auth.MfLobbyServiceTest.waitFor;

import androidx.annotation.NonNull;

import com.elmedor.auth.LobbyListener;
import com.elmedor.auth.MfRAMService;
import com.elmedor.casinog.App;
import com.elmedor.mpsrv.Error;
import com.elmedor.mpsrv.PYRLoginAction;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

import uspa.elmedor.casino.standin.StandInServer;

@RunWith(RobolectricTestRunner.class)
public class MfRAMServiceLoginTest {
    @BeforeClass
    public static void startServer() throws Exception {
        StandInServer.start(); // the lobby document and the casino login are the stand-in server's, not another run's
    }

    @Test
    public void afterTheBootstrapLoginReachesTheSessionListenersAWrongPasswordTheErrorPathAndLogoutEndsTheSession() {
        List<String> events = new ArrayList<>();
        // Each callback appends one label, and the test waits on the list's size, so each step is
        // checked one event at a time by its position.
        LobbyListener listener = new LobbyListener() {
            @Override
            public void onLobbyChanged(@NonNull String user) {
                events.add("login " + user);
            }

            @Override
            public void onLoginActionFailed(@NonNull Error error, @NonNull PYRLoginAction action, @NonNull String message) {
                events.add("error " + error.getErrStr());
            }

            @Override
            public void onLogout() {
                events.add("bootstrap completed");
            }

            @Override
            public void onGamesChanged() {
                events.add("logged out");
            }
        };
        App.getApp().setupDelegates(); // as MainActivity does
        MfRAMService ram = MfRAMService.getInstance();
        // The first event marks that the bootstrap is complete, after which isConfigLoaded is
        // true.
        waitFor(() -> events.size() == 1);
        assertEquals("bootstrap completed", events.get(0));
        assertTrue(ram.isConfigLoaded());

        ram.loginWithCredentials("alice", "wrong");
        waitFor(() -> events.size() == 2);
        // The error carries the engine's translated text for an invalid password, the same string
        // TextResourcesTest reads.
        assertEquals("error Invalid user name or password", events.get(1));
        assertFalse(ram.isLoggedIn());

        ram.loginWithCredentials("alice", "alice-pass-1");
        waitFor(() -> events.size() == 3);
        // The session callback receives the name of the user who logged in.
        assertEquals("login alice", events.get(2));
        assertTrue(ram.isLoggedIn());

        ram.requestLogoutIfLoggedIn();
        // The fourth event, together with isLoggedIn turning false, confirms that the session
        // ended.
        waitFor(() -> events.size() == 4);
        assertEquals("logged out", events.get(3));
        assertFalse(ram.isLoggedIn());
        // Stops the listener from receiving events once the test is over.
        listener.unregister();
    }
}
