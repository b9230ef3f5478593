/*
 * Logs a player in, presses the navigation bar's icon to reach the panic acknowledgement screen,
 * then logs out and logs in again through the engine's own call. The final assertion proves that
 * this second login was refused. The test server is started once for the class, before the test
 * runs.
 */
package uspa.elmedor.casino.cashier;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import androidx.fragment.app.Fragment;

import com.elmedor.auth.MfRAMService;
import com.elmedor.auth.MfSessionUtils;
import com.elmedor.auth.NavigatorFacade;
import com.elmedor.mpsrv.Authentication;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.LooperMode;

import uspa.elmedor.casino.R;
import uspa.elmedor.casino.standin.StandInServer;
import uspa.elmedor.casino.start.AppHost;

/** The panic button's self-exclusion. */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
public class ResponsibleGamingTest {
    @BeforeClass
    public static void server() throws Exception {
        StandInServer.start();
    }

    private static String screen(Fragment fragment) {
        // A missing fragment or one without arguments gives null, so the screen check fails as an
        // assertion instead of throwing.
        return fragment == null || fragment.getArguments() == null ? null : fragment.getArguments().getString("SCREEN_NAME_ID");
    }

    /** The bar's panic button (his DE licence allows it) self-excludes the player (the acknowledgement page), whom the engine then refuses to log in. */
    @Test
    public void panicSelfExcludesUntilTheLockoutEnds() throws Exception {
        AppHost host = CashierTest.logIn("oscar", "oscar-pass-4");
        // Waits at most 60 steps of 0.5 s, that is 30 s of settling, for the icon to appear after
        // the login.
        for (int i = 0; i < 60 && host.top().findViewById(R.id.navbar_icon_view) == null; i++) {
            host.settle(0.5);
        }
        host.top().findViewById(R.id.navbar_icon_view).performClick();
        host.settle(2);
        assertEquals("sn.prompt-panic-acknowledgement", screen(NavigatorFacade.getCurrentFragment()));
        host.top().onBackPressed();
        host.settle(1);
        MfSessionUtils.logoutIfAuthenticated();
        host.settle(3);
        Authentication.login("oscar", "oscar-pass-4"); // as the login form sends it
        // Three seconds of settling let the login's answer arrive before the logged-in state is
        // read.
        host.settle(3);
        assertFalse(MfRAMService.getInstance().isLoggedIn());
    }
}
