package uspa.elmedor.casino.fragments;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.LooperMode;

import uspa.elmedor.casino.standin.StandInServer;

/**
 * The lobby's spin of the day (the player's bonus game, asked for once the lobby is ready after her login) opens its
 * game when its card is tapped, and the must-go jackpots row shows the jackpots of the player's currency.
 */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
public class SpinOfTheDayTest {
    @BeforeClass
    public static void server() throws Exception {
        StandInServer.start();
    }

    private final CasinoLobbyTest lobby = new CasinoLobbyTest();

    @Test
    public void spinOfTheDayCardOpensItsBonusGameAndTheMustGoJackpotsShow() throws Exception {
        lobby.start();
        lobby.logInAsAlice();
        for (int i = 0; i < 40 && (lobby.find("3 tickets") == null || lobby.find("$2,150.40") == null); i++) lobby.host.settle(1);
        assertNotNull("$2,150.40", lobby.find("$2,150.40"));
        assertTrue(StandInServer.received("/jackpots/must-go").stream().anyMatch(r -> "USD".equals(r.query.get("currency"))));
        lobby.tap("3 tickets");
        for (int i = 0; i < 20 && !lobby.host.top().getClass().getSimpleName().startsWith("Modal"); i++) lobby.host.settle(1);
        assertEquals("ModalActivityImplPortrait", lobby.host.top().getClass().getSimpleName());
        assertTrue(lobby.webUrls().toString(), lobby.webUrls().get(0).contains("/bonus-game?bonusId=7001&bonusCampaignId=900"));
    }
}
