package uspa.elmedor.casino.fragments;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import androidx.fragment.app.FragmentActivity;

import com.elmedor.casinog.fragments.lobby.CasinoRacesFragment2;
import com.elmedor.mf.casinoraces.MfCasinoRacesProvider;
import com.elmedor.mf.casinoraces.RaceDataCallback;
import com.google.gson.JsonObject;

import java.util.HashMap;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.LooperMode;

import kotlin.Unit;
import uspa.elmedor.casino.standin.StandInServer;

/** Joining a race: once joined, the race is among the player's races (the My races tab), even right after a poll of them. */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
public class RacesJoinTest {
    @BeforeClass
    public static void server() throws Exception {
        StandInServer.start();
    }

    private final CasinoLobbyTest lobby = new CasinoLobbyTest();

    @Test
    public void aJoinedRaceIsAmongThePlayersRacesAtOnce() throws Exception {
        lobby.start();
        lobby.logInAsAlice();
        MfCasinoRacesProvider races = MfCasinoRacesProvider.INSTANCE;
        races.runAfterLogin(accepted -> Unit.INSTANCE); // the races' terms
        lobby.host.settle(3);
        races.refresh(true, true); // polls the player's races
        lobby.host.settle(2); // its answer is in (an answer of an earlier request coming after the join's would undo it)
        races.joinRace("r-100");
        for (int i = 0; i < 20 && !races.hasUserRace("r-100"); i++) lobby.host.settle(1); // a slower machine takes longer
        assertTrue(races.getUserRaces().toString(), races.hasUserRace("r-100"));
    }

    @Test
    public void theRacesListsWithoutARaceKeepTheTabBar() throws Exception {
        lobby.start();
        CasinoRacesFragment2 list = CasinoRacesFragment2.newInstance(CasinoRacesFragment2.SCREEN_NEXT_RACES, null);
        ((FragmentActivity) lobby.host.top()).getSupportFragmentManager().beginTransaction().add(list, "races").commitNow();
        assertTrue(list.isTabBarVisible());
    }

    /** A race whose game has no real-money table ends its launch, so a later race can still be launched. */
    @Test
    public void aRaceWithoutARealMoneyTableDoesNotBlockLaterLaunches() throws Exception {
        lobby.start();
        MfCasinoRacesProvider races = MfCasinoRacesProvider.INSTANCE;
        races.setBusy(true); // a running race is being launched
        new RaceDataCallback(null, new HashMap<>(), "r-100", null).onResult(null, new JsonObject(), null);
        assertFalse(races.getBusy());
    }
}
