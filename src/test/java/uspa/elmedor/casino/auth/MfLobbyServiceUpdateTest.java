/*
 * Checks three things about config updates pushed to MfLobbyService. They notify lobby listeners
 * and set flags. Those flags survive a refetch of an unchanged ACMS document. A forced reapply
 * drops them.
 */
package uspa.elmedor.casino.auth;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static uspa.elmedor.casino.auth.MfLobbyServiceTest.loadLobby;
import static uspa.elmedor.casino.auth.MfLobbyServiceTest.waitFor;

import android.os.Looper;
import android.os.SystemClock;

import androidx.annotation.NonNull;

import com.elmedor.auth.LobbyListener2;
import com.elmedor.auth.MfLobbyService;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

import uspa.elmedor.casino.standin.StandInServer;

@RunWith(RobolectricTestRunner.class)
public class MfLobbyServiceUpdateTest {
    @BeforeClass
    public static void startServer() throws Exception {
        StandInServer.start();
    }

    @Test
    public void pushedConfigUpdateIsAnnouncedAndLastsUntilTheDocumentIsAppliedAgain() {
        MfLobbyService lobby = loadLobby();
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
        // Runs pending main-thread work first, so only events from the two updates below land in
        // the list.
        shadowOf(Looper.getMainLooper()).idle();
        lobby.postConfigUpdate(JsonParser.parseString("{\"d\":{\"withWhatsNew\":true}}").getAsJsonObject());
        lobby.postConfigUpdate(JsonParser.parseString("{\"withMitidV2\":true}").getAsJsonObject());
        // Each push gives message then resume, and both arrive before postConfigUpdate returns,
        // since nothing waits before this check.
        assertEquals(List.of("message", "resume", "message", "resume"), events);
        // Both shapes set a flag, one wrapped in a d object and one at the top level, while the
        // document's withSnowplow stays on.
        assertTrue(lobby.isFlagEnabled("withWhatsNew", false) && lobby.isFlagEnabled("withMitidV2", false) && lobby.isFlagEnabled("withSnowplow", false));

        // Counts the document requests so far, to tell when the refetch has reached the server.
        int fetches = StandInServer.received("/ngc_dacms_2").size();
        lobby.postAcmsRefresh(false);
        waitFor(() -> StandInServer.received("/ngc_dacms_2").size() > fetches);
        // The request reaching the server does not mean its response has been handled; the pause
        // and idle let that finish before the check.
        SystemClock.sleep(300);
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue("an unchanged document is not applied again", lobby.isFlagEnabled("withWhatsNew", false));

        lobby.postAcmsRefresh(true);
        // Reapplying the document replaces the pushed flags, so both read false again.
        waitFor(() -> !lobby.isFlagEnabled("withWhatsNew", false));
        assertFalse(lobby.isFlagEnabled("withMitidV2", false));
        listener.unregister();
    }
}
