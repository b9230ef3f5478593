package uspa.elmedor.casino.fragments;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.elmedor.auth.MfRAMService;
import com.elmedor.auth.MfSessionUtils;
import com.elmedor.casinog.activities.MainActivity;
import com.elmedor.mpsrv.Authentication;
import com.elmedor.mpsrv.PYRPinStatus;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.LooperMode;

import uspa.elmedor.casino.R;
import uspa.elmedor.casino.standin.StandInServer;
import uspa.elmedor.casino.start.AppHost;

/** The account menu's PIN: create one (a weak one refused), change it, and after a logout on the change screen the bar's login asks for it. */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
public class PinSetupTest {
    /**
     * Runs once before any test of the class, so the server is up before the app is launched.
     */
    @BeforeClass
    public static void server() throws Exception {
        StandInServer.start();
    }

    /**
     * JUnit makes a new instance for each test method, so each test gets its own AppHost.
     */
    private final AppHost host = new AppHost();

    @Test
    public void createChangeAndLogInWithThePin() throws Exception {
        host.launch(new Intent(RuntimeEnvironment.getApplication(), MainActivity.class));
        host.started();
        tap("Log in");
        type(R.id.username, "dave");
        type(R.id.password, "dave-pass-4");
        click(host.top().findViewById(R.id.loginButton));
        tap("Account");
        tap("PIN");
        tap("Create, turn on or off");
        type(R.id.current_password_edit_text, "dave-pass-4");
        // 123456 is expected to be refused, so the status must still be PYRPS_NotCreated
        // afterwards.
        type(R.id.pin_hidden_input, "123456"); // a run: refused
        host.settle(2);
        assertEquals(PYRPinStatus.PYRPS_NotCreated, Authentication.getStarsPinStatus());
        // Going back from the refusal returns to the PIN field, where a second PIN is typed.
        host.top().onBackPressed();
        host.settle(1);
        type(R.id.pin_hidden_input, "583920");
        host.settle(3);
        assertEquals(PYRPinStatus.PYRPS_EnabledStarsPin, Authentication.getStarsPinStatus());

        host.top().onBackPressed();
        host.settle(2);
        // The PIN menu is opened again only when Change PIN is not already on the top screen.
        if (LoginLobbyTest.find(host.top().getWindow().getDecorView(), "Change PIN") == null) tap("PIN");
        tap("Change PIN");
        type(R.id.current_password_edit_text, "dave-pass-4");
        // The current PIN and then the new one go into the same field id; last picks the field on
        // the screen that is on top.
        type(R.id.pin_hidden_input, "583920");
        host.settle(3);
        type(R.id.pin_hidden_input, "640372");
        host.settle(3);
        assertTrue(Authentication.validateCurrentPin("640372"));

        MfSessionUtils.logoutIfAuthenticated(); // the session ends with the change screen open (as after auto_logout_minutes without a tap)
        host.settle(3);
        if (last(host.top().getWindow().getDecorView(), R.id.password) == null) tap("Log in"); // the bar's: the PIN screens' dismissal may end the login form that the logout offered
        type(R.id.password, "dave-pass-4");
        click(host.top().findViewById(R.id.loginButton));
        // The password alone does not log the account in, because the PIN is asked for next.
        assertFalse(MfRAMService.getInstance().isLoggedIn());
        type(R.id.pin_hidden_input, "640372");
        host.settle(4);
        assertTrue(MfRAMService.getInstance().isLoggedIn());
    }

    /** The field of that id on the screen on top (the last one, as secondary screens stack up). */
    private void type(int id, String text) {
        // The assertion names the id's resource entry, so a missing field is reported by name.
        View found = last(host.top().getWindow().getDecorView(), id);
        assertNotNull(host.top().getResources().getResourceEntryName(id), found);
        found.requestFocus();
        ((TextView) found).setText(text);
    }

    /**
     * Walks the tree depth-first, and a later match in child order replaces an earlier one, so the
     * result is the last shown view with that id, or null if none is shown; isShown also needs
     * every ancestor to be visible.
     */
    private static View last(View view, int id) {
        View found = view.getId() == id && view.isShown() ? view : null;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View inner = last(((ViewGroup) view).getChildAt(i), id);
                if (inner != null) found = inner;
            }
        }
        return found;
    }

    private void tap(String text) throws Exception {
        // A text that is not found gives null, which fails the assertion in click.
        click(LoginLobbyTest.scrollTo(host.top().getWindow().getDecorView(), text));
    }

    private void click(View view) throws Exception {
        // On failure the message lists the shown texts, such as "Log in, Account, ", so the
        // screen's state can be read.
        assertNotNull(texts(host.top().getWindow().getDecorView(), new StringBuilder()).toString(), view);
        host.top().onUserInteraction();
        while (!view.isClickable() && view.getParent() instanceof View) view = (View) view.getParent();
        // If no ancestor is clickable, the climb stops at the topmost View ancestor and clicks it.
        view.performClick();
        host.settle(3);
    }

    /**
     * Appends the text of each shown TextView in tree order, each followed by a comma and a space.
     */
    private static StringBuilder texts(View view, StringBuilder out) {
        if (view instanceof TextView && view.isShown()) out.append(((TextView) view).getText()).append(", ");
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) texts(((ViewGroup) view).getChildAt(i), out);
        }
        return out;
    }
}
