package uspa.elmedor.casino.core;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import androidx.annotation.NonNull;

import com.elmedor.auth.MfPokerDelegate;
import com.elmedor.casinog.utils.TimeFormatUtils;
import com.elmedor.core.poker.PokerGameSession;
import com.elmedor.core.poker.PokerLobbyManager;
import com.elmedor.core.poker.TableManager;
import com.elmedor.mppoker.GameManager;
import com.elmedor.mppoker.Lobby;
import com.elmedor.mppoker.VectorLobbyListInfo;
import com.elmedor.mf.license.BrandLicense;

import org.joda.time.DateTimeZone;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.LooperMode;

import java.util.ArrayList;
import java.util.List;


/**
 * The poker data layer over the native engine's stand-in: lobby lists, and the
 * tables that the lobby opens and closes.
 */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
public class PokerTablesTest {
    /** Runs the main looper for a while, so that what the app's other threads post to it runs too. */
    private static void idle() {
        for (int i = 0; i < 20; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            try {
                Thread.sleep(25);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }

    private final List<String> lists = new ArrayList<>();
    /** The registry holds its listeners weakly: the test keeps its delegate. */
    private MfPokerDelegate delegate;

    @Before
    public void startPokerLayer() {
        TableManager.getTables().clear();
        // As the app's poker delegate does: a table that the lobby opens is launched.
        delegate = new MfPokerDelegate() {
            @Override
            public void onTableNameChanged(long gameId, @NonNull String name) {
                TableManager.launchPokerTable(name);
            }

            @Override
            public void onLobbyList(long brandId, VectorLobbyListInfo infos) {
                for (Lobby.LobbyListInfo info : infos) {
                    lists.add(info.getListId() + "=" + info.getGameCount());
                }
            }
        };
        PokerLobbyManager.startPokerLayer(BrandLicense.getActiveLicense());
        idle();
    }

    @Test
    public void lobbyListsArriveAndOpenedTablesAreTracked() {
        assertEquals(List.of("cashall=3", "sngall=2", "mttupcoming=2"), lists);

        long gameId = Lobby.openGame("Aurora NL Hold'em");
        idle();
        assertEquals(1, TableManager.getTables().size());
        assertEquals(String.valueOf(gameId), TableManager.getSelectedTable().getGameId());

        // Opening it again shows the open table: no second one.
        assertTrue(TableManager.launchPokerTable("Aurora NL Hold'em"));
        assertEquals(1, TableManager.INSTANCE.countTables(1));

        TableManager.closeTable(1, String.valueOf(gameId));
        idle();
        assertTrue(TableManager.getTables().isEmpty());
        assertFalse(GameManager.isGameItemReady(gameId));
    }

    @Test
    public void tablesStopAtThePokerLimit() {
        for (String name : new String[] {"Borealis PL Omaha", "Cassiopeia NL Hold'em", "Draco Sit & Go", "Eridanus Heads-Up"}) {
            Lobby.openGame(name);
        }
        idle();
        assertEquals(4, TableManager.getTables().size());
        // 1: already open (shown again), 2: the limit of four games is reached.
        assertEquals(1, TableManager.canPlayGameStatus(TableManager.getTables().get(0).getGameId(), 1));
        assertEquals(2, TableManager.canPlayGameStatus("5", 1));
        Lobby.openGame("Fornax Nightly");
        idle();
        assertEquals(4, TableManager.getTables().size());

        // Closing a table before the selected last one keeps that one selected.
        PokerGameSession last = TableManager.getTables().get(3);
        assertSame(last, TableManager.getSelectedTable());
        TableManager.closeTable(1, TableManager.getTables().get(0).getGameId());
        idle();
        assertEquals(3, TableManager.getTables().size());
        assertSame(last, TableManager.getSelectedTable());
    }

    /** A tournament's start (formatTimeNow) 90 minutes after the server time counts down from 01:30:00 in any zone. */
    @Test
    public void aTournamentStartCountsDownInTheDevicesZone() {
        DateTimeZone zone = DateTimeZone.getDefault();
        DateTimeZone.setDefault(DateTimeZone.UTC);
        try {
            long serverTime = 1_700_000_000L;
            assertEquals("01:30:00", TimeFormatUtils.formatRemainingTime(serverTime + 5400, serverTime, true, false));
        } finally {
            DateTimeZone.setDefault(zone);
        }
    }
}
