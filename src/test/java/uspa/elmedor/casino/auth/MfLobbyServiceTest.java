/*
 * Loads the lobby configuration from StandInServer and checks the menu items, a flag, the OneTrust
 * switch and the ACMS endpoint taken from the fetched document.
 */
package uspa.elmedor.casino.auth;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.os.SystemClock;

import com.elmedor.auth.MfLobbyService;
import com.elmedor.auth.MfRAMService;
import com.elmedor.casinog.models.LobbyItem;
import com.elmedor.casinog.models.LobbySection;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import uspa.elmedor.casino.standin.StandInServer;

@RunWith(RobolectricTestRunner.class)
public class MfLobbyServiceTest {
    @BeforeClass
    public static void startServer() throws Exception {
        StandInServer.start();
    }

    /**
     * Polls the condition every 20 ms for up to 10 s of wall-clock time and fails with "timed out"
     * after that. Each round idles the main looper so main-thread callbacks run. The other service
     * tests use it too.
     */
    static void waitFor(BooleanSupplier done) {
        for (long end = System.currentTimeMillis() + 10_000; !done.getAsBoolean(); SystemClock.sleep(20)) {
            assertTrue("timed out", System.currentTimeMillis() < end);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    /** As the start does: the engine resolves the ACMS address, then the lobby document is fetched from it. */
    static MfLobbyService loadLobby() {
        MfLobbyService lobby = MfLobbyService.getInstance();
        // startAcmsRefresh needs the resolved address, so this waits until getDacmsUri holds an
        // http(s) URI.
        waitFor(() -> MfRAMService.getInstance().getDacmsUri().toString().startsWith("http"));
        lobby.startAcmsRefresh();
        waitFor(() -> !lobby.getSections("pkr-lobby-menu").isEmpty());
        return lobby;
    }

    @Test
    public void lobbyConfigurationComesFromTheAcmsDocument() {
        MfLobbyService lobby = loadLobby();
        LobbySection menu = lobby.getSections("pkr-lobby-menu").get(0);
        List<String> items = new ArrayList<>();
        for (LobbyItem item : menu.getItems()) {
            items.add(item.getUuid());
        }
        // Order matters: the items are compared by position against the document's menu section.
        assertEquals(List.of("sn.casino", "sn.livedealer", "sn.poker", "sn.casinoraces", "sn.account", "sn.promo.rewards"), items);
        assertTrue(lobby.isFlagEnabled("withSnowplow", false));
        assertTrue(lobby.isOneTrust());
        // The endpoint is the server's base URL plus the ngc_dacms_2 path.
        assertEquals(StandInServer.baseUrl() + "/ngc_dacms_2/", lobby.getAcmsEndpoint());
    }
}
