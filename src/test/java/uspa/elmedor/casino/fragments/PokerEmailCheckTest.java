/*
 * kim logs in through PokerPlayer and taps a 5¢ game on the Poker tab, and the test expects the
 * e-mail confirmation screen and no open table. The server starts once for the class, and an
 * @After logs kim out.
 */
package uspa.elmedor.casino.fragments;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.elmedor.core.poker.TableManager;

import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.LooperMode;

import uspa.elmedor.casino.standin.StandInServer;

/** A game opens only for a player whose e-mail address is verified (kim's is not). */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
public class PokerEmailCheckTest {
    private PokerPlayer kim;

    @BeforeClass
    public static void server() throws Exception {
        StandInServer.start();
    }

    @After
    public void logOut() throws Exception {
        kim.logOut();
    }

    @Test
    public void anUnverifiedAddressGetsTheVerificationScreenInsteadOfATable() throws Exception {
        kim = new PokerPlayer("kim", "kim-pass-3");
        kim.tap("Poker");
        kim.tap("5¢");
        assertTrue(kim.texts().toString(), kim.texts().contains("Confirm your e-mail"));
        // A count of zero means the tap opened no table.
        assertEquals(0, TableManager.getTables().size());
    }
}
