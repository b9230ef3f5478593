/*
 * Drives the app-state machine through its singleton context and reads the current state's name
 * after idling the main looper, since switches can be posted work. One path logs in from the login
 * popup to the logged-in lobby; the other closes the popup and checks that requests the current
 * state does not handle are declined. A listener records which login outcome was reported.
 */
package uspa.elmedor.casino.mf;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.elmedor.auth.MfRAMService;
import com.elmedor.mf.appstate.MfAppState;
import com.elmedor.mf.appstate.MfAppStateContext;
import com.elmedor.mf.appstate.MfAppStateLobbyLoggedIn;
import com.elmedor.mf.appstate.MfAppStateLoginPopup;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

/** Commands reach the current state of the app-state machine and switch it as the states say. */
@RunWith(RobolectricTestRunner.class)
public class AppStateTest {

    /**
     * Login outcomes in the order the listener reported them; the checks compare the whole list,
     * so an extra or repeated callback fails.
     */
    private final List<String> events = new ArrayList<>();

    private final MfAppState.OnLoginListener listener = new MfAppState.OnLoginListener() {
        @Override
        public void onCompleted() {
            events.add("completed");
        }

        @Override
        public void onCancelled() {
            events.add("cancelled");
        }
    };

    /**
     * Idles the main looper first so state switches posted by a command have happened before the
     * name is read.
     */
    private static String state() {
        shadowOf(Looper.getMainLooper()).idle();
        return MfAppStateContext.getInstance().getCurrentState().getStateName();
    }

    @Test
    public void loginCommandLeadsThroughTheLoginPopupAndTheServersLoginToTheLoggedInLobby() {
        // The login command moves the machine into the login popup state.
        MfAppStateContext.getInstance().login(true, listener);
        assertEquals("MfAppStateLoginPopup", state());

        // A login by credentials completes the popup's login, which switches to the logged-in
        // lobby and reports completed.
        MfRAMService.getInstance().loginWithCredentials("alice", "alice-pass-1");
        assertEquals("MfAppStateLobbyLoggedIn", state());
        assertEquals(List.of("completed"), events);
    }

    @Test
    public void closingTheLoginPopupCancelsBackToTheLobbyAndOtherStatesRequestsAreDeclined() {
        MfAppStateContext context = MfAppStateContext.getInstance();
        context.login(true, listener);
        assertEquals("MfAppStateLoginPopup", state());

        // only the logged-in lobby takes a password change; finishing a state that is not current does nothing
        assertFalse(context.showChangePassword("settings"));
        context.finishState(MfAppStateLobbyLoggedIn.class);
        assertEquals("MfAppStateLoginPopup", state());

        // Finishing the current popup cancels the login: the machine returns to the logged-out
        // lobby and the listener gets cancelled once.
        context.finishState(MfAppStateLoginPopup.class);
        assertEquals("MfAppStateLobbyLoggedOut", state());
        assertEquals(List.of("cancelled"), events);
    }
}
