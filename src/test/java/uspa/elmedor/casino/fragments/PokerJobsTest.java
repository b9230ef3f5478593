package uspa.elmedor.casino.fragments;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.elmedor.auth.MfRAMService;
import com.elmedor.auth.MfSessionUtils;
import com.elmedor.auth.Preferences;
import com.elmedor.casinog.activities.GameRootActivity;
import com.elmedor.casinog.activities.MainActivity;
import com.elmedor.core.poker.TableManager;
import com.elmedor.mf.license.BrandLicense;
import com.elmedor.mf.license.DeLicense;

import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.LooperMode;
import org.robolectric.shadows.ShadowDialog;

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
        TableManager.getTables().clear();
        // the next test's app starts on the build's own licence, as a new process would
        MfRAMService.getInstance().stopPlatform(BrandLicense.getDefaultLicense());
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

    private View root() {
        Dialog dialog = ShadowDialog.getLatestDialog();
        return dialog != null && dialog.isShowing() ? dialog.getWindow().getDecorView() : host.top().getWindow().getDecorView();
    }

    private void tap(String text) throws Exception {
        View view = find(root(), text);
        assertNotNull(text + " in " + texts(), view);
        while (!view.isClickable() && view.getParent() instanceof View) view = (View) view.getParent();
        view.performClick();
        host.settle(3);
    }

    private List<String> texts() {
        List<String> out = new ArrayList<>();
        collect(root(), out);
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
        if (view instanceof TextView && ((TextView) view).getText().toString().startsWith(text)) return view;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = find(((ViewGroup) view).getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }

    /**
     * bob's account is on the DE licence: the app switches to it, logs him in again and starts poker. A cash
     * game opens its table; a tournament opens its details, and bob registers with the buy-in and unregisters.
     */
    @Test
    public void anAccountOnAPokerLicencePlaysPoker() throws Exception {
        start("bob", "bob-pass-2");
        assertTrue(MfRAMService.getInstance().isLoggedIn());
        assertSame(DeLicense.INSTANCE, BrandLicense.getActiveLicense());
        tap("Poker");
        assertTrue(texts().containsAll(List.of("Cash games", "Sit & Go", "Tournaments", "Fornax Nightly")));
        tap("5¢");
        assertTrue(host.top() instanceof GameRootActivity);
        assertEquals(1, TableManager.getTables().size());
        host.top().onBackPressed();
        host.settle(2);

        tap("Fornax Nightly");
        tap("Register now");
        assertTrue(texts().toString(), texts().containsAll(List.of("$40.50", "Confirm")));
        tap("Confirm");
        tap("Unregister");
        tap("Register now");
        assertTrue(texts().toString(), texts().contains("$40.50"));
    }
}
