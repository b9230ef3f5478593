package uspa.elmedor.casino.mf;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.elmedor.auth.MfRAMService;
import com.elmedor.mf.appstate.MfAppStateContext;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class AppStateTest {

    private static String state() {
        shadowOf(Looper.getMainLooper()).idle();
        return MfAppStateContext.getInstance().getCurrentState().getStateName();
    }

    @Test
    public void loginCommandGoesFromTheLoggedOutLobbyThroughTheLoginPopupToTheLoggedInLobby() {
        assertEquals("MfAppStateLobbyLoggedOut", state());
        MfAppStateContext.getInstance().loginWithoutListener(true);
        assertEquals("MfAppStateLoginPopup", state());
        MfRAMService.getInstance().loginWithCredentials("alice", "alice-pass-1");
        assertEquals("MfAppStateLobbyLoggedIn", state());
    }
}
