/*
 * Tests that a game with free spins first loads a prompt page instead of launching. The page's
 * JavaScript answer is played through the "Android" interface registered on the web view.
 * Accepting must send a getfsb request carrying fsbId and end on the game's activity.
 */
package uspa.elmedor.casino.fragments;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.LooperMode;

import uspa.elmedor.casino.standin.StandInServer;
import uspa.elmedor.casino.start.StartScene;

/** A game's free spins: offered before its launch, and played through the prompt page's bridge (a class of its own: a fresh app). */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
public class FreeSpinsTest {
    @BeforeClass
    public static void server() throws Exception {
        StandInServer.start();
    }

    private final CasinoLobbyTest lobby = new CasinoLobbyTest();

    @Test
    public void freeSpinsOfferedBeforeTheLaunchArePlayedWhenThePromptIsAccepted() throws Exception {
        lobby.start();
        lobby.logInAsAlice();
        lobby.tap("Golden Reels");
        // Index 0 is the first web view in tree order; its last URL must be the prompt page with
        // 10 remaining spins in ng_data.
        assertTrue(lobby.webUrls().toString(), lobby.webUrls().get(0).contains("/casino/fsb-prompt?ng_data={\"remainingSpins\":10"));
        // Reads the object the app registered on the web view under the name "Android".
        Object bridge = shadowOf(lobby.webViews().get(0)).getJavascriptInterface("Android");
        // Reached by reflection because the bridge's type is not visible here; setAccessible
        // allows the call even if that class is not public.
        java.lang.reflect.Method post = bridge.getClass().getMethod("postMessage", String[].class);
        post.setAccessible(true);
        // The String[] is cast to Object so invoke passes it as the one array argument instead of
        // spreading it into two arguments.
        StartScene.offMain("JavaBridge", () -> post.invoke(bridge, (Object) new String[] {"leave", "accepted"})); // the page's script, on the renderer's thread
        lobby.host.settle(6);
        // Accepting must produce a getfsb request that carries an fsbId parameter.
        assertTrue(StandInServer.received("/clbservice/main/getfsb").stream().anyMatch(r -> r.query.containsKey("fsbId")));
        assertEquals("GameRootActivity", lobby.host.top().getClass().getSimpleName());
    }
}
