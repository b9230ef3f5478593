/*
 * Exercises the cashier from the UI under Robolectric. A player logs in through the lobby's bar
 * and opens the deposit screen, and the test follows the page's links over plain HTTP. It then
 * checks the engine's balance and the bar's display. The other cashier tests reuse the static
 * helpers for logging in, finding views by text, locating the WebView and fetching pages.
 */
package uspa.elmedor.casino.cashier;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.webkit.WebView;

import com.elmedor.auth.MfCashierManager;
import com.elmedor.auth.MfSessionUtils;
import com.elmedor.casinog.activities.MainActivity;
import com.elmedor.core.action.ActionHandler;
import com.elmedor.core.action.ScreenActionHandler;

import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.LooperMode;

import uspa.elmedor.casino.R;
import uspa.elmedor.casino.standin.StandInServer;
import uspa.elmedor.casino.start.AppHost;

/**
 * With a paused main looper, posted work runs only when the host settles, so each UI step is
 * followed by settle.
 */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
public class CashierTest {
    @BeforeClass
    public static void server() throws Exception {
        StandInServer.start();
    }

    /**
     * Launches MainActivity in a fresh AppHost and waits for it to start before logging in.
     */
    static AppHost logIn(String name, String password) throws Exception {
        AppHost host = new AppHost();
        host.launch(new Intent(RuntimeEnvironment.getApplication(), MainActivity.class));
        host.started();
        return logIn(host, name, password);
    }

    /** Logs in from the lobby's bar, as the player does. */
    static AppHost logIn(AppHost host, String name, String password) throws Exception {
        // Looks the button up by its visible text anywhere in the window.
        find(host.top().getWindow().getDecorView(), "Log in").performClick();
        host.settle(3);
        submitLogIn(host, name, password);
        host.settle(5);
        return host;
    }

    /** Fills the login form on the screen and sends it. */
    static void submitLogIn(AppHost host, String name, String password) {
        ((TextView) host.top().findViewById(R.id.username)).setText(name);
        ((TextView) host.top().findViewById(R.id.password)).setText(password);
        // Reports a user interaction to the activity before the click, as a real tap would.
        host.top().onUserInteraction();
        host.top().findViewById(R.id.loginButton).performClick();
    }

    /**
     * Searches depth-first in child order and returns the first TextView whose text equals the
     * given string exactly, or null. contentEquals compares styled text by its characters.
     */
    static View find(View view, String text) {
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) return view;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = find(((ViewGroup) view).getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }

    /** The web views on the screen (the app's web screens load into them). */
    static WebView webView(View view) {
        if (view instanceof WebView) return (WebView) view;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                WebView found = webView(((ViewGroup) view).getChildAt(i));
                if (found != null) return found;
            }
        }
        return null;
    }

    /**
     * Reads the whole response body as UTF-8 over a plain URL connection, outside the WebView.
     */
    static String fetch(String url) throws Exception {
        try (java.io.InputStream in = new URL(url).openStream()) {
            return new String(in.readAllBytes(), StandardCharsets.UTF_8);
        }
    }

    /** The href of the page's link whose text starts with the given words. */
    static String link(String page, String text) {
        // The text is quoted so its dots match literally, and the first link whose text begins
        // with it wins, e.g. Deposit 50.00.
        Matcher m = Pattern.compile("<a href=\"([^\"]+)\">" + Pattern.quote(text)).matcher(page);
        assertTrue(text + " in " + page, m.find());
        return m.group(1);
    }

    /**
     * The deposit screen loads the stand-in cashier's page; its deposit link adds to the balance in the engine
     * stand-in, whose update the navigation bar's cashier button shows; a cash-out above the balance is refused.
     */
    @Test
    public void depositAddsToTheBalanceAndAnOverdrawnCashOutIsRefused() throws Exception {
        AppHost host = logIn("alice", "alice-pass-1");
        try {
            assertNotNull(find(host.top().getWindow().getDecorView(), "$1,250.00"));
            ActionHandler.getInstance().executeAction(null, ScreenActionHandler.createPushedAction("sn.deposit"));
            host.settle(3);
            // The deposit action loaded its page into the first WebView found, and that URL is
            // fetched directly.
            String url = shadowOf(webView(host.top().getWindow().getDecorView())).getLastLoadedUrl();
            String page = fetch(url);
            assertTrue(page, page.contains("<title>Deposit</title>"));
            assertTrue(fetch(link(page, "Deposit 50.00")).contains("Deposited 50.00"));
            host.settle(2);
            // Balances are in cents: 1,250.00 plus 50.00 is 1,300.00, that is 130000.
            assertEquals(130000L, MfCashierManager.INSTANCE.getBalanceExValue().getRealMoneyBalance());
            host.top().onBackPressed();
            host.settle(2);
            assertNotNull(find(host.top().getWindow().getDecorView(), "$1,300.00"));

            // The cash-out page is the same URL with its path segment swapped.
            String cashOut = fetch(url.replace("wc2fe_deposit", "wc2fe_cashout"));
            assertTrue(fetch(link(cashOut, "Cash out 100000.00")).contains("Refused"));
            assertTrue(fetch(link(cashOut, "Cash out 100.00")).contains("Cashed out 100.00"));
            host.settle(2);
            // 130000 minus 100.00 (10000 cents) leaves 120000, and the refused cash-out changed
            // nothing.
            assertEquals(120000L, MfCashierManager.INSTANCE.getBalanceExValue().getRealMoneyBalance());
        } finally {
            // Logs out whether or not the checks passed, so the session does not outlive the test.
            MfSessionUtils.logoutIfAuthenticated();
            host.settle(1);
        }
    }
}
