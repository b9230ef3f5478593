package uspa.elmedor.casino.fragments;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import com.elmedor.auth.MfLobbyService;
import com.elmedor.auth.MfRAMService;
import com.elmedor.mf.license.BrandLicense;
import com.elmedor.mf.license.DeLicense;

import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.LooperMode;

import java.util.List;

import uspa.elmedor.casino.standin.StandInServer;

/** The Poker tab as a player uses it, over the engine stand-in's poker lobby (bob plays on the DE licence). */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
public class PokerTabTest {
    private PokerPlayer bob;

    @BeforeClass
    public static void server() throws Exception {
        StandInServer.start();
    }

    @After
    public void logOut() throws Exception {
        bob.logOut();
    }

    /**
     * bob's account is on the DE licence: the app switches to it, logs him in again and starts poker. The Game
     * finder row opens the wizard, whose Cash tables page lists the cash games of the chosen table size; a
     * tournament opens its details, and bob registers with the buy-in and, opening it again, unregisters.
     */
    @Test
    public void anAccountOnAPokerLicencePlaysPoker() throws Exception {
        bob = new PokerPlayer("bob", "bob-pass-2");
        assertTrue(MfRAMService.getInstance().isLoggedIn());
        assertSame(DeLicense.INSTANCE, BrandLicense.getActiveLicense());
        bob.tap("Poker");
        assertTrue(bob.texts().toString(), bob.texts().containsAll(List.of("Cash games", "Sit & Go", "Tournaments", "Fornax Nightly")));
        bob.tap("Game finder");
        assertTrue(bob.texts().toString(), bob.texts().containsAll(List.of("What would you like to play?", "Cash tables", "Sit & Go tables")));
        bob.tap("Cash tables");
        assertTrue(bob.texts().toString(), bob.texts().containsAll(List.of("How many players at a table?", "6 players")));
        bob.tap("6 players");
        assertTrue(bob.texts().toString(), bob.texts().containsAll(List.of("5¢ / 10¢ Stakes", "10¢ / 25¢ Stakes")));
        assertFalse(bob.texts().toString(), bob.texts().contains("25¢ / 50¢ Stakes"));
        bob.host.top().onBackPressed();
        bob.host.settle(2);

        bob.tap("Fornax Nightly");
        assertTrue(bob.texts().toString(), bob.texts().containsAll(List.of("Buy-in", "$11", "Starts")));
        bob.tap("Register now");
        assertTrue(bob.texts().toString(), bob.texts().containsAll(List.of("$40.50", "Confirm")));
        bob.tap("Confirm");
        // opened again, the tournament shows bob registered
        bob.host.top().onBackPressed();
        bob.host.settle(2);
        bob.tap("Fornax Nightly");
        bob.tap("Unregister");
        bob.tap("Register now");
        assertTrue(bob.texts().toString(), bob.texts().contains("$40.50"));

        // while a switch fetches the licence's lobby document again, the session's tick (auto-logout) keeps bob in
        MfLobbyService.getInstance().resetConfig();
        MfRAMService.getInstance().onDone();
        bob.host.settle(1);
        assertTrue(MfRAMService.getInstance().isLoggedIn());
    }
}
