/*
 * Tests the details dialog a tile opens on long press. details finds the tile by its game's name,
 * long-presses its nearest long-clickable ancestor and reads every text of the newest dialog. It
 * then closes that dialog so the next game's tile can be pressed.
 */
package uspa.elmedor.casino.fragments;

import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.view.View;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.LooperMode;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.List;

import uspa.elmedor.casino.standin.StandInServer;

/** A game's details (a tile's long press): its own limits and the description of its category. */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
public class GameDetailsTest {
    @BeforeClass
    public static void server() throws Exception {
        StandInServer.start();
    }

    private final CasinoLobbyTest lobby = new CasinoLobbyTest();

    @Test
    public void eachGamesDetailsShowItsOwnLimitsAndCategory() throws Exception {
        lobby.start();
        List<String> reels = details("Golden Reels");
        // contains compares whole entries, so "$50" and "10¢" must each be the full text of a
        // view.
        assertTrue(reels.toString(), reels.contains("$50") && reels.contains("10¢"));
        List<String> blackjack = details("Blackjack Classic");
        assertTrue(blackjack.toString(), blackjack.contains("$500") && blackjack.contains("$1")
                && blackjack.contains("You can win big on the world's favourite table games."));
    }

    private List<String> details(String game) throws Exception {
        View tile = lobby.find(game);
        while (!tile.isLongClickable() && tile.getParent() instanceof View) tile = (View) tile.getParent();
        tile.performLongClick();
        lobby.host.settle(3);
        // Takes the most recently created dialog, which assumes the long press opened one.
        Dialog dialog = ShadowDialog.getLatestDialog();
        List<String> texts = new ArrayList<>();
        PokerPlayer.collect(dialog.getWindow().getDecorView(), texts);
        // Closed with back before returning, so the next call's long press reaches the lobby.
        dialog.onBackPressed();
        lobby.host.settle(2);
        return texts;
    }
}
