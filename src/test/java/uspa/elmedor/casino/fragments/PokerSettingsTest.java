package uspa.elmedor.casino.fragments;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.elmedor.core.poker.PokerSettings;

import java.util.List;

import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.LooperMode;

import uspa.elmedor.casino.standin.StandInServer;

/** The poker settings (Account, Poker settings): a switched setting is kept by the engine; Betting buttons opens. */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
public class PokerSettingsTest {
    private PokerPlayer bob;

    @BeforeClass
    public static void server() throws Exception {
        StandInServer.start();
    }

    @After
    public void logOut() throws Exception {
        bob.logOut();
    }

    @Test
    public void aChangedSettingIsKeptAndBettingButtonsOpenTheirScreen() throws Exception {
        bob = new PokerPlayer("bob", "bob-pass-2");
        bob.tap("Account");
        bob.tap("Poker settings");
        assertFalse(PokerSettings.INSTANCE.getBooleanOrDefault("fourcolordeck", false));
        bob.tap("Four-colour deck");
        assertTrue(PokerSettings.INSTANCE.getBooleanOrDefault("fourcolordeck", false));

        // Betting buttons closes the settings screen (the row's tap dismisses the screen in focus) and opens its own.
        bob.tap("Betting buttons");
        assertTrue(bob.texts().toString(), bob.texts().containsAll(List.of("Preset betting amounts", "Big blinds", "% of pot")));
    }
}
