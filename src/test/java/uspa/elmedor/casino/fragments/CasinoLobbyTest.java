/*
 * Robolectric tests of the casino lobby, plus the helpers that CasinoSearchTest, FreeSpinsTest and
 * GameDetailsTest reuse through their own CasinoLobbyTest instance. start opens MainActivity
 * through the instance's AppHost. tap, find and search work on the decor view of host.top(): they
 * find a visible view by its exact text or hint, click its nearest clickable ancestor, and then
 * call settle. The server side is checked through the requests StandInServer recorded, and login
 * state is read from the MfRAMService singleton. Because the looper is paused, the next step is
 * not taken until settle is called.
 */
package uspa.elmedor.casino.fragments;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.elmedor.auth.MfRAMService;
import com.elmedor.casinog.activities.MainActivity;
import com.elmedor.casinog.fragments.BaseNavigationFragment;
import com.elmedor.mf.casinoraces.MfCasinoRacesProvider;
import com.elmedor.mf.casinoraces.models.CasinoRace;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.LooperMode;

import java.util.ArrayList;
import java.util.List;

import uspa.elmedor.casino.R;
import uspa.elmedor.casino.standin.StandInServer;
import uspa.elmedor.casino.start.AppHost;

/** The casino from the lobby: a game launch from a tile (logged out: after the login) and the races list. */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
public class CasinoLobbyTest {
    /**
     * Runs once per class, before any test; every test class here that talks to the server starts
     * StandInServer the same way.
     */
    @BeforeClass
    public static void server() throws Exception {
        StandInServer.start();
    }

    /**
     * Each instance owns its own host, so other classes' helper calls act on the app launched by
     * that instance's start.
     */
    final AppHost host = new AppHost();

    @Test
    public void tileTappedLoggedOutLaunchesItsGameOnceLoggedInAndTheRacesAreListed() throws Exception {
        start();
        // The login state is read before the tap, because the tap can itself end in a login, which
        // would hide whether the form had to be filled.
        boolean loggedOut = !MfRAMService.getInstance().isLoggedIn();
        tap("Blackjack Classic");
        if (loggedOut) logIn("alice", "alice-pass-1"); // the tile opened the login form
        // Passes only if some recorded launch request carries both this player and this ttId.
        assertTrue(launched("alice", "6001"));
        assertEquals("GameRootActivity", host.top().getClass().getSimpleName());
        assertNull(find("24h Lockout")); // no panic button for her
        // get(0) is the first web view in tree order and fails if there is none; the URL must
        // carry both the container path and gt=2.
        assertTrue(webUrls().get(0).contains("/mc_casino_container?") && webUrls().get(0).contains("gt=2"));
        List<String> names = new ArrayList<>();
        // The races come from the provider singleton, not from the screen.
        for (CasinoRace race : MfCasinoRacesProvider.INSTANCE.getRaces()) names.add(race.getName());
        assertTrue(names.toString(), names.contains("Weekend Sprint") && names.contains("Midweek Marathon"));
    }

    /** A screen of the lobby's kind (not secondary) opened logged in builds its bar from the lobby's navigation: "My games" shows at once. */
    @Test
    public void aScreenOpenedLoggedInBuildsTheLobbysBar() throws Exception {
        start();
        logInAsAlice();
        Screen screen = new Screen();
        ((FragmentActivity) host.top()).getSupportFragmentManager().beginTransaction().add(screen, "screen").commitNow();
        assertNotNull(find(screen.getLeftButtons().get(0), "My games", false));
    }

    /**
     * A minimal concrete fragment, so the bar it builds comes from BaseNavigationFragment alone;
     * it is public static so the fragment can be created from its class.
     */
    public static class Screen extends BaseNavigationFragment {
        @Override
        public String getTrackingName() {
            return "screen";
        }
    }

    /** The lobby; an earlier test's player may be logged in again silently (the stand-in's saved profile). */
    void start() throws Exception {
        host.launch(new Intent(RuntimeEnvironment.getApplication(), MainActivity.class));
        host.started();
    }

    void logInAsAlice() throws Exception {
        // tap asserts that its text exists, so "Log in" is tapped only when it should be showing.
        if (!MfRAMService.getInstance().isLoggedIn()) {
            tap("Log in");
            logIn("alice", "alice-pass-1");
        }
    }

    private static boolean launched(String player, String ttId) {
        // r.query.get returning null for a missing key just fails the match, because equals is
        // called on the non-null argument.
        return StandInServer.received("/clbservice/games/launch").stream()
                .anyMatch(r -> player.equals(r.query.get("u")) && ttId.equals(r.query.get("ttId")));
    }

    /**
     * Precondition: the login form is on the top activity; otherwise findViewById returns null and
     * the cast call throws.
     */
    void logIn(String name, String password) throws Exception {
        ((TextView) host.top().findViewById(R.id.username)).setText(name);
        ((TextView) host.top().findViewById(R.id.password)).setText(password);
        host.top().onUserInteraction();
        host.top().findViewById(R.id.loginButton).performClick();
        // Given settle(8), longer than tap's 4, since the login's answer must arrive before
        // callers check it.
        host.settle(8);
    }

    void search(String text) throws Exception {
        // Matches on the hint, not the text, so the field is found while it is still empty.
        EditText field = (EditText) find(host.top().getWindow().getDecorView(), "Search", true);
        assertNotNull(field);
        field.setText(text);
        host.settle(3);
    }

    /**
     * Filled depth-first, so index 0 is the first web view in child order; unlike find, visibility
     * is not checked.
     */
    List<WebView> webViews() {
        List<WebView> out = new ArrayList<>();
        collect(host.top().getWindow().getDecorView(), out);
        return out;
    }

    List<String> webUrls() {
        List<String> out = new ArrayList<>();
        // String.valueOf turns a null last URL into "null", so callers' contains checks fail
        // instead of throwing.
        for (WebView web : webViews()) out.add(String.valueOf(shadowOf(web).getLastLoadedUrl()));
        return out;
    }

    private static void collect(View view, List<WebView> out) {
        if (view instanceof WebView) out.add((WebView) view);
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) collect(((ViewGroup) view).getChildAt(i), out);
        }
    }

    void tap(String text) throws Exception {
        View v = find(text);
        assertNotNull(text + " on " + host.top().getClass().getSimpleName(), v);
        host.top().onUserInteraction();
        while (!v.isClickable() && v.getParent() instanceof View) v = (View) v.getParent();
        v.performClick();
        host.settle(4);
    }

    View find(String text) {
        return find(host.top().getWindow().getDecorView(), text, false);
    }

    /**
     * Depth-first, returning the first match in child order; a view that is not VISIBLE hides its
     * whole subtree. Matching is exact, and in hint mode a null hint becomes "null".
     */
    private static View find(View view, String text, boolean hint) {
        if (view.getVisibility() != View.VISIBLE) return null;
        if (view instanceof TextView && text.contentEquals(hint ? String.valueOf(((TextView) view).getHint()) : ((TextView) view).getText())) return view;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = find(((ViewGroup) view).getChildAt(i), text, hint);
                if (found != null) return found;
            }
        }
        return null;
    }
}
