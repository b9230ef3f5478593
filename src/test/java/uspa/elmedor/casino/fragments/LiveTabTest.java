package uspa.elmedor.casino.fragments;

import static org.junit.Assert.assertNotNull;

import android.view.View;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.LooperMode;

import java.util.ArrayList;

import uspa.elmedor.casino.standin.StandInServer;

/** The Live tab (LiveDealerFragment): its row loads its games once the tab is shown, logged out too. */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
public class LiveTabTest {
    @BeforeClass
    public static void server() throws Exception {
        StandInServer.start();
    }

    private final CasinoLobbyTest lobby = new CasinoLobbyTest();

    @Test
    public void liveTabShowsItsGames() throws Exception {
        lobby.start();
        ArrayList<View> tabs = new ArrayList<>(); // the bar's tab, by its description
        lobby.host.top().getWindow().getDecorView().findViewsWithText(tabs, "Live", View.FIND_VIEWS_WITH_CONTENT_DESCRIPTION);
        tabs.get(0).performClick();
        for (int i = 0; i < 20 && lobby.find("Live Roulette") == null; i++) lobby.host.settle(1);
        assertNotNull(lobby.find("Live Roulette"));
    }
}
