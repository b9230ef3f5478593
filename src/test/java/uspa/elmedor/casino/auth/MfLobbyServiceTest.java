package uspa.elmedor.casino.auth;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.os.SystemClock;

import androidx.annotation.NonNull;

import com.elmedor.auth.LobbyListener2;
import com.elmedor.auth.MfLobbyService;
import com.elmedor.auth.MfRAMService;
import com.elmedor.casinog.models.LobbyItem;
import com.elmedor.casinog.models.LobbySection;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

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
    private final MfLobbyService lobby = MfLobbyService.getInstance();

    @BeforeClass
    public static void startServer() throws Exception {
        StandInServer.start();
    }

    static void waitFor(BooleanSupplier done) {
        for (long end = System.currentTimeMillis() + 10_000; !done.getAsBoolean(); SystemClock.sleep(20)) {
            assertTrue("timed out", System.currentTimeMillis() < end);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    /** As the start does: the engine resolves the ACMS address, then the lobby document is fetched from it. */
    private void loadLobby() {
        waitFor(() -> MfRAMService.getInstance().getDacmsUri().toString().startsWith("http"));
        lobby.startAcmsRefresh();
        waitFor(() -> !lobby.getSections("pkr-lobby-menu").isEmpty());
    }

    @Test
    public void lobbyConfigurationComesFromTheAcmsDocument() {
        loadLobby();
        LobbySection menu = lobby.getSections("pkr-lobby-menu").get(0);
        List<String> items = new ArrayList<>();
        for (LobbyItem item : menu.getItems()) {
            items.add(item.getUuid());
        }
        assertEquals(List.of("sn.casino", "sn.livedealer", "sn.poker", "sn.account"), items);
        assertTrue(lobby.isFlagEnabled("withSnowplow", false));
        assertFalse(lobby.isOneTrust());
        assertEquals(StandInServer.baseUrl() + "/ngc_dacms_2/", lobby.getAcmsEndpoint());
    }

    @Test
    public void pushedConfigUpdateIsAnnouncedAndLastsUntilTheDocumentIsAppliedAgain() {
        loadLobby();
        List<String> events = new ArrayList<>();
        LobbyListener2 listener = new LobbyListener2() {
            @Override
            public void onMessage(@NonNull JsonObject message) {
                events.add("message");
            }

            @Override
            public void onResume() {
                events.add("resume");
            }
        };
        shadowOf(Looper.getMainLooper()).idle();
        lobby.postConfigUpdate(JsonParser.parseString("{\"d\":{\"withOneTrust\":true}}").getAsJsonObject());
        lobby.postConfigUpdate(JsonParser.parseString("{\"withEvdeDex\":true}").getAsJsonObject());
        assertEquals(List.of("message", "resume", "message", "resume"), events);
        assertTrue(lobby.isOneTrust() && lobby.isEvdeDex() && lobby.isFlagEnabled("withSnowplow", false));

        int fetches = StandInServer.received("/ngc_dacms_2").size();
        lobby.postAcmsRefresh(false);
        waitFor(() -> StandInServer.received("/ngc_dacms_2").size() > fetches);
        SystemClock.sleep(300);
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue("an unchanged document is not applied again", lobby.isOneTrust());

        lobby.postAcmsRefresh(true);
        waitFor(() -> !lobby.isOneTrust());
        assertFalse(lobby.isEvdeDex());
        listener.unregister();
    }
}
