package uspa.elmedor.casino.fragments;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.elmedor.auth.MfRAMService;
import com.elmedor.casinog.activities.MainActivity;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.LooperMode;

import uspa.elmedor.casino.R;
import uspa.elmedor.casino.standin.StandInServer;
import uspa.elmedor.casino.start.AppHost;

/** The lobby's action bar and account menu follow the session: log in, log out from the menu, log in again. */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
public class LoginLobbyTest {
    @BeforeClass
    public static void server() throws Exception {
        StandInServer.start();
    }

    private final AppHost host = new AppHost();

    @Test
    public void barAndCasinoRowsFollowLoginLogoutAndLoginAgain() throws Exception {
        host.launch(new Intent(RuntimeEnvironment.getApplication(), MainActivity.class));
        for (int i = 0; i < 120 && find("Log in") == null; i++) host.settle(0.25); // a slow machine takes longer
        logIn("alice", "alice-pass-1");
        assertNotNull(find("$1,250.00"));
        assertNull(find("Log in"));
        assertNotNull("casino rows after login", find("Slots"));

        tap("Account");
        tap("Log out");
        for (int i = 0; i < 40 && MfRAMService.getInstance().isLoggedIn(); i++) host.settle(0.25);
        assertFalse(MfRAMService.getInstance().isLoggedIn());
        host.top().onBackPressed(); // the app offers the login form again
        host.settle(2);
        assertNotNull(find("Log in"));

        tap("Casino");
        logIn("bob", "bob-pass-2");
        assertTrue(MfRAMService.getInstance().isLoggedIn());
        for (int i = 0; i < 20 && find("€40,50") == null; i++) host.settle(0.5); // bob plays on another licence: the app switches to it
        if (find("€40,50") == null) { // a popup over the lobby after the login (a web page, on a screen of its own): closed
            host.top().onBackPressed();
            host.settle(2);
        }
        assertNotNull(find("€40,50"));
        assertNotNull("casino rows after logging in again", find("Slots"));
        tap("Account"); // the account menu follows the second login too
        tap("Log out");
        for (int i = 0; i < 40 && MfRAMService.getInstance().isLoggedIn(); i++) host.settle(0.25);
        assertFalse(MfRAMService.getInstance().isLoggedIn());
    }

    private void logIn(String name, String password) throws Exception {
        tap("Log in");
        ((TextView) host.top().findViewById(R.id.username)).setText(name);
        ((TextView) host.top().findViewById(R.id.password)).setText(password);
        host.top().onUserInteraction();
        host.top().findViewById(R.id.loginButton).performClick();
        for (int i = 0; i < 120 && !MfRAMService.getInstance().isLoggedIn(); i++) host.settle(0.25);
        host.settle(3);
    }

    private void tap(String text) throws Exception {
        View v = scrollTo(host.top().getWindow().getDecorView(), text);
        assertNotNull(text, v);
        host.top().onUserInteraction();
        while (!v.isClickable() && v.getParent() instanceof View) v = (View) v.getParent();
        v.performClick();
        host.settle(3);
    }

    private View find(String text) {
        return find(host.top().getWindow().getDecorView(), text);
    }

    /** The view of the text, after scrolling the screen's lists down until it shows (a list lays out only the rows that show). */
    static View scrollTo(View root, String text) {
        for (int page = 0; page < 20 && find(root, text) == null; page++) scrollLists(root);
        return find(root, text);
    }

    private static void scrollLists(View view) {
        if (view instanceof RecyclerView) view.scrollBy(0, view.getHeight() / 2);
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) scrollLists(((ViewGroup) view).getChildAt(i));
        }
    }

    static View find(View view, String text) {
        if (view.getVisibility() != View.VISIBLE) return null;
        if (text.contentEquals(view.getContentDescription() == null ? "" : view.getContentDescription())
                || view instanceof TextView && text.contentEquals(((TextView) view).getText())) return view;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = find(((ViewGroup) view).getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }
}
