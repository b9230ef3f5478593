/*
 * Drives the poker lobby layer. A ListProvider for PKRL_CashAll requests items and gets
 * onItemsReloaded for that request, and a table opened by name through Lobby becomes ready in
 * GameManager and closes through it. Each request is followed by draining the main looper before
 * the checks, and callbacks are recorded in lists that are compared whole.
 */
package uspa.elmedor.casino.nativelayer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import androidx.annotation.NonNull;

import com.elmedor.mppoker.Engine;
import com.elmedor.mppoker.GameItem;
import com.elmedor.mppoker.GameManager;
import com.elmedor.mppoker.ListProvider;
import com.elmedor.mppoker.Lobby;
import com.elmedor.mppoker.PKRGameItemType;
import com.elmedor.mppoker.PKRTileListType;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class PokerLobbyTest {
    @Test
    public void aCashListProviderGetsItsItems() {
        // Engine.start is called before the provider is created and before items are requested.
        Engine.start();
        final List<Long> reloaded = new ArrayList<>();
        ListProvider provider = new ListProvider(PKRTileListType.PKRL_CashAll) {
            @Override
            public void onItemsReloaded(long requestId, @NonNull ItemListInfo info) {
                // Only the request id is recorded, so the test can check that the reload answers
                // its own request.
                reloaded.add(requestId);
            }
        };
        // Ten items are asked for, and the provider then holds 3, fewer than requested.
        long requestId = provider.requestItems(10);
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(List.of(requestId), reloaded);
        assertEquals(3, provider.getItemsCount());
        GameItem first = provider.getGameItem(0);
        assertEquals("Aurora NL Hold'em", first.getName());
        // The first item is a ring game.
        assertEquals(PKRGameItemType.PKRIT_RingGame, first.getType());
    }

    @Test
    public void anOpenedTableClosesThroughTheGameManager() {
        final List<String> events = new ArrayList<>();
        GameManager.Listener listener = new GameManager.Listener() {
            @Override
            public void onGameItemUpdated(long gameId) {
                // The name is read back from GameManager by id, so the event shows that the item
                // is available when the update arrives.
                events.add("opened " + GameManager.getGameItem(gameId).getName());
            }

            @Override
            public void onGameClosed(long gameId) {
                events.add("closed");
            }
        };
        long gameId = Lobby.openGame("Fornax Nightly");
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(GameManager.isGameItemReady(gameId));

        // After closing, the item is no longer ready.
        GameManager.closeGame(gameId, false);
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(GameManager.isGameItemReady(gameId));
        // The events show exactly one update followed by one close.
        assertEquals(List.of("opened Fornax Nightly", "closed"), events);
    }
}
