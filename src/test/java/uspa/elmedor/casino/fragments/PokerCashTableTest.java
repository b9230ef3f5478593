package uspa.elmedor.casino.fragments;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.widget.SeekBar;

import com.elmedor.casinog.activities.GameRootActivity;
import com.elmedor.core.poker.TableManager;

import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.LooperMode;
import org.robolectric.shadows.ShadowDialog;

import java.util.List;

import uspa.elmedor.casino.R;
import uspa.elmedor.casino.standin.StandInServer;

/** A cash table as a player sits down at it, over the engine stand-in (bob plays on the DE licence with €40.50). */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
public class PokerCashTableTest {
    private PokerPlayer bob;

    @BeforeClass
    public static void server() throws Exception {
        StandInServer.start();
    }

    @After
    public void logOut() throws Exception {
        bob.logOut();
    }

    private static void slide(int position) {
        ((SeekBar) ShadowDialog.getLatestDialog().findViewById(R.id.buyInSlider)).setProgress(position);
    }

    /**
     * A cash game opens its table and the table's buy-in: an amount above the balance is refused, and a smaller
     * one seats bob, taken from his balance, and what is left is too little for a tournament's buy-in. Leaving the
     * table (My games, Leave) gives it back.
     */
    @Test
    public void aPlayerBuysInAtACashTableAndLeavesIt() throws Exception {
        bob = new PokerPlayer("bob", "bob-pass-2");
        bob.tap("Poker");
        bob.tap("25¢ / 50¢ Stakes");
        assertTrue(bob.texts().toString(), bob.texts().containsAll(List.of("Current balance", "$40.50", "Min", "$10", "Max", "$50", "Take your seat")));
        slide(4000);
        bob.tap("Take your seat");
        assertTrue(bob.texts().toString(), bob.texts().containsAll(List.of("Insufficient funds", "$50")));
        slide(1000);
        bob.tap("Take your seat");
        assertTrue(bob.host.top() instanceof GameRootActivity);
        assertEquals(1, TableManager.getTables().size());
        bob.host.top().onBackPressed();
        bob.host.settle(2);
        assertTrue(bob.texts().toString(), bob.texts().contains("€20,50"));
        // what is left is too little for a tournament's buy-in ($22): its buy-in says so and offers a deposit
        bob.tap("Gemini Omaha Classic");
        bob.tap("Register now");
        assertTrue(bob.texts().toString(), bob.texts().containsAll(List.of("Insufficient funds", "Deposit",
                "Your balance is running low. Would you like to make a deposit?")));
        ShadowDialog.getLatestDialog().onBackPressed();
        bob.host.settle(1);
        bob.host.top().onBackPressed();
        bob.host.settle(2);
        bob.tap("My games");
        bob.tap("Leave");
        assertEquals(0, TableManager.getTables().size());
        assertTrue(bob.texts().toString(), bob.texts().contains("€40,50"));
    }
}
