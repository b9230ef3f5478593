package uspa.elmedor.casino.fragments;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import com.elmedor.auth.NavigatorFacade;
import com.elmedor.casinog.fragments.GeoLocationErrorFragment;
import com.elmedor.mpsrv.impl.GeoComplyHelper;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.LooperMode;

import uspa.elmedor.casino.standin.StandInServer;
import uspa.elmedor.casino.start.AppHost;

/** geoff may play only inside his area (his geofence); the engine locates him when he logs in (GeoComply). */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
public class PokerSeatGeolocationTest {
    @BeforeClass
    public static void server() throws Exception {
        StandInServer.start();
    }

    /**
     * Located outside his area, his seat at a cash table is refused, and the app shows the refusal that it kept;
     * a tournament's registration is refused as a buy-in error, which the app shows as the geolocation error of its code.
     */
    @Test
    public void aSeatAndARegistrationAreRefusedOutsideThePlayersArea() throws Exception {
        new AppHost().location("42.36,-71.06"); // Boston, with the permissions that locating takes
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(GeoComplyHelper.requiredPermissions().toArray(new String[0]));
        PokerPlayer geoff = new PokerPlayer("geoff", "geoff-pass-8");
        geoff.tap("Poker");
        geoff.tap("25¢ / 50¢ Stakes");
        geoff.tap("Take your seat");
        assertTrue(NavigatorFacade.getCurrentFragment() instanceof GeoLocationErrorFragment);
        for (int i = 0; i < 2; i++) { // the refusal, then the table, closed
            geoff.host.top().onBackPressed();
            geoff.host.settle(2);
        }
        geoff.tap("Fornax Nightly");
        geoff.tap("Register now");
        geoff.tap("Confirm");
        assertTrue(NavigatorFacade.getCurrentFragment() instanceof GeoLocationErrorFragment);
    }
}
