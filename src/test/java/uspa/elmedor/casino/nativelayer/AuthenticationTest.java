/*
 * Logs in and out through Authentication under a plain Application and records each callback of
 * the listener field as one string, so event order and content are compared as a list. Each call
 * is followed by draining the main looper before anything is checked. A correct password gives a
 * login event and then user info, and logout follows them. A wrong one gives a single login error
 * carrying the id that login returned.
 */
package uspa.elmedor.casino.nativelayer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import androidx.annotation.NonNull;

import com.elmedor.mpsrv.Authentication;
import com.elmedor.mpsrv.Error;
import com.elmedor.mpsrv.PYRLoginAction;
import com.elmedor.mpsrv.UserInfo;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class AuthenticationTest {
    /**
     * Holds one string per callback in arrival order, such as "login <name>" or "user <id>
     * <country>".
     */
    private final List<String> events = new ArrayList<>();

    private final Authentication.Listener listener = new Authentication.Listener() {
        @Override
        public void onLogin(long requestId, @NonNull String userName) {
            events.add("login " + userName);
        }

        @Override
        public void onLoginError(@NonNull Error error, @NonNull PYRLoginAction action, @NonNull String message) {
            // The error line carries the request id, the login action and the error text, so the
            // test can match the failure to its own request.
            events.add("error " + error.getRequestId() + " " + action + " " + error.getErrStr());
        }

        @Override
        public void onUserInfoUpdated(long requestId, @NonNull UserInfo info) {
            events.add("user " + info.getUserId() + " " + info.getCountryCode());
        }

        @Override
        public void onLogout(long requestId) {
            events.add("logout");
        }
    };

    @Test
    public void loginReachesTheListenerAndLogoutEndsTheSession() {
        Authentication.login("alice", "alice-pass-1");
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(Authentication.isLoggedIn());
        // A login gives two events: the login itself, then the user info with country "US".
        assertEquals(List.of("login alice", "user alice US"), events);

        Authentication.requestLogout(false);
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(Authentication.isLoggedIn());
        // Logout comes at index 2, after the two login events.
        assertEquals("logout", events.get(2));
    }

    @Test
    public void wrongPasswordGivesALoginErrorForThatRequest() {
        long requestId = Authentication.login("alice", "wrong");
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(Authentication.isLoggedIn());
        // The id in the error equals the one login returned, and the action is
        // PYRLA_ShowAlertErrorMessage.
        assertEquals(List.of("error " + requestId + " PYRLA_ShowAlertErrorMessage Invalid user name or password"), events);
    }
}
