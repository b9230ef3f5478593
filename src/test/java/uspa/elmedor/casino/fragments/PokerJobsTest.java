package uspa.elmedor.casino.fragments;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.elmedor.auth.MfRAMService;
import com.elmedor.auth.MfSessionUtils;
import com.elmedor.auth.Preferences;
import com.elmedor.casinog.activities.MainActivity;
import com.elmedor.core.poker.PokerLobbyManager;
import com.elmedor.mf.license.BrandLicense;
import com.elmedor.mf.license.DeLicense;

import org.junit.After;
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

/** The Poker tab as a player uses it, over the engine stand-in's poker lobby (bob plays on the DE licence). */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
public class PokerJobsTest {
    private AppHost host;

    @BeforeClass
    public static void server() throws Exception {
        StandInServer.start();
    }

    @After
    public void logOut() throws Exception {
        MfSessionUtils.logoutIfAuthenticated();
        host.settle(1);
        Preferences.getInstance().setString(Preferences.KEY_CURRENT_LICENSE, "");
    }

    private void start(String name, String password) throws Exception {
        host = new AppHost();
        host.launch(new Intent(RuntimeEnvironment.getApplication(), MainActivity.class));
        host.settle(8);
        tap("Log in");
        ((TextView) host.top().findViewById(R.id.username)).setText(name);
        ((TextView) host.top().findViewById(R.id.password)).setText(password);
        host.top().onUserInteraction();
        host.top().findViewById(R.id.loginButton).performClick();
        host.settle(6);
    }

    private void tap(String text) throws Exception {
        View view = find(host.top().getWindow().getDecorView(), text);
        assertNotNull(text + " in " + texts(), view);
        while (!view.isClickable() && view.getParent() instanceof View) view = (View) view.getParent();
        view.performClick();
        host.settle(3);
    }

    private List<String> texts() {
        List<String> out = new ArrayList<>();
        collect(host.top().getWindow().getDecorView(), out);
        return out;
    }

    private static void collect(View view, List<String> out) {
        if (view.getVisibility() != View.VISIBLE) return;
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) out.add(((TextView) view).getText().toString());
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) collect(((ViewGroup) view).getChildAt(i), out);
        }
    }

    private static View find(View view, String text) {
        if (view.getVisibility() != View.VISIBLE) return null;
        if (view.getContentDescription() != null && text.contentEquals(view.getContentDescription())) return view;
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) return view;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = find(((ViewGroup) view).getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }

    /** bob's account is on the DE licence: the app switches to it, logs him in again and starts poker. */
    @Test
    public void theAppTakesTheLicenceOfTheAccount() throws Exception {
        start("bob", "bob-pass-2");
        assertTrue(MfRAMService.getInstance().isLoggedIn());
        assertSame(DeLicense.INSTANCE, BrandLicense.getActiveLicense());
        assertTrue(MfRAMService.getInstance().isPokerLicense());
        tap("Poker");
        System.out.println("[test] " + texts());
    }
}
