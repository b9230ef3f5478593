package uspa.elmedor.casino.cashier;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.widget.TextView;

import com.elmedor.auth.MfRAMService;
import com.elmedor.auth.MfSessionUtils;
import com.elmedor.auth.NavigatorFacade;
import com.elmedor.casinog.fragments.SessionSummaryDialog;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.LooperMode;

import uspa.elmedor.casino.R;
import uspa.elmedor.casino.standin.StandInServer;
import uspa.elmedor.casino.start.AppHost;

/** The regulator's timer of sven's licence (SE) and the session summary of rita's (NL); a class of its own, as the licences stay for a next test in the process. */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
public class RegulatorNoticesTest {
    @BeforeClass
    public static void server() throws Exception {
        StandInServer.start();
    }

    private static boolean summaryShown() {
        return NavigatorFacade.getCurrentFragment() instanceof SessionSummaryDialog;
    }

    /** sven's lobby banner ticks his last login and the server time, from a fresh start; rita's logout waits until she closes its summary; then sven's banner again. */
    @Test
    public void logoutSummaryStaysUntilClosedAndTimerShows() throws Exception {
        AppHost host = CashierTest.logIn("sven", "sven-pass-8");
        assertLastLoginShown(host);
        MfSessionUtils.logoutIfAuthenticated();
        for (int i = 0; i < 20 && MfRAMService.getInstance().isLoggedIn(); i++) host.settle(1);

        formLogIn(host, "rita", "rita-pass-7");
        for (int i = 0; i < 30 && !summaryShown(); i++) host.settle(1);
        host.top().onBackPressed(); // the login's summary
        host.settle(2);
        MfSessionUtils.logoutIfAuthenticated();
        for (int i = 0; i < 20 && !summaryShown(); i++) host.settle(1);
        host.settle(2);
        assertTrue(summaryShown());
        assertTrue(MfRAMService.getInstance().isLoggedIn());
        host.top().onBackPressed();
        for (int i = 0; i < 20 && MfRAMService.getInstance().isLoggedIn(); i++) host.settle(1);
        assertFalse(MfRAMService.getInstance().isLoggedIn());

        formLogIn(host, "sven", "sven-pass-8");
        assertLastLoginShown(host);
    }

    /** The logged-out lobby's login form, as it comes back after a logout. */
    private static void formLogIn(AppHost host, String name, String password) throws Exception {
        for (int i = 0; i < 20 && host.top().findViewById(R.id.username) == null; i++) host.settle(1);
        CashierTest.submitLogIn(host, name, password);
    }

    private static void assertLastLoginShown(AppHost host) throws Exception {
        TextView timer = null;
        for (int i = 0; i < 30 && (timer == null || !timer.getText().toString().contains(" | Time: ")); i++) {
            host.settle(1);
            timer = host.top().findViewById(R.id.timerOverlay);
        }
        assertTrue(String.valueOf(timer == null ? null : timer.getText()), timer.getText().toString().startsWith("Last login: "));
    }
}
