/*
 * Tests the game search by driving a CasinoLobbyTest instance: a matching query must show only
 * matching titles, and a query with no match must still list games.
 */
package uspa.elmedor.casino.fragments;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.LooperMode;

import uspa.elmedor.casino.standin.StandInServer;

/** The casino's game search (the bar's Search item): games by name, and the app's fallback when none matches. */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
public class CasinoSearchTest {
    @BeforeClass
    public static void server() throws Exception {
        StandInServer.start();
    }

    private final CasinoLobbyTest lobby = new CasinoLobbyTest();

    @Test
    public void searchFindsGamesByNameAndFallsBackToAllGames() throws Exception {
        lobby.start();
        lobby.logInAsAlice();
        lobby.tap("Search");
        lobby.search("reels");
        assertNotNull(lobby.find("Golden Reels"));
        // Exact-text matching, so this shows "Lucky Sevens" is not visible for the query "reels".
        assertTrue(lobby.find("Lucky Sevens") == null);
        lobby.search("zzz");
        // The view whose whole text is "0" must be visible together with a game that "reels" had
        // filtered out.
        assertNotNull(lobby.find("0"));
        assertNotNull(lobby.find("Lucky Sevens"));
    }
}
