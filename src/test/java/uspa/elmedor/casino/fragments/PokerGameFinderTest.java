package uspa.elmedor.casino.fragments;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.LooperMode;

import java.util.List;

import uspa.elmedor.casino.standin.StandInServer;

/** The game finder (the Poker tab's "Game finder"): its pages narrow the games down to the player's answers. */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
public class PokerGameFinderTest {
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
    public void theFinderListsTheGamesThatMatchTheAnswers() throws Exception {
        bob = new PokerPlayer("bob", "bob-pass-2");
        bob.tap("Poker");
        bob.tap("Game finder");
        bob.tap("Cash tables");
        bob.tap("6 players");
        assertTrue(bob.texts().toString(), bob.texts().containsAll(List.of("Aurora NL Hold'em", "Borealis PL Omaha")));
        assertFalse(bob.texts().toString(), bob.texts().contains("Cassiopeia NL Hold'em"));
    }
}
