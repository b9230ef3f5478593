package uspa.elmedor.casino.shell;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.elmedor.auth.MfRAMService;
import com.elmedor.auth.MfSessionUtils;
import com.elmedor.casinog.App;
import com.elmedor.casinog.activities.MainActivity;
import com.elmedor.casinog.fragments.LobbyMainFragment;
import com.elmedor.casinog.providers.GamesContract;
import com.elmedor.mpsrv.PYREnvironment;
import com.elmedor.mpsrv.Settings;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.LooperMode;

import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.SSLSocketFactory;

import uspa.elmedor.casino.R;
import uspa.elmedor.casino.standin.StandInServer;
import uspa.elmedor.casino.start.AppHost;

/** From the launcher to the lobby: MainActivity, MainActivityBase's steps, the lobby with its games. */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
public class StartupTest {
    @BeforeClass
    public static void server() throws Exception {
        StandInServer.start();
    }

    private static AppHost start() throws Exception {
        AppHost host = new AppHost();
        host.launch(new Intent(RuntimeEnvironment.getApplication(), MainActivity.class));
        host.started();
        return host;
    }

    @Test
    public void launcherReachesTheLobby() throws Exception {
        start();
        assertTrue(LobbyMainFragment.isLobbyAdded());
        assertFalse(StandInServer.received("/clbservice/games/select/all").isEmpty());
        // the steps after the config's arrival read the lobby document: its consent switch made the SDK
        assertNotNull(App.getApp().oneTrustSdk);
    }

    /**
     * The casino tab draws the lobby document's rows with the provider's game tiles; the action bar's login
     * button opens the login form, and the player logs in and is back in the lobby.
     */
    @Test
    public void lobbyShowsGameRowsAndLogsIn() throws Exception {
        AppHost host = start();
        assertNotNull(find(host.top().getWindow().getDecorView(), "Slots"));
        assertNotNull(find(host.top().getWindow().getDecorView(), "Blackjack Classic"));
        find(host.top().getWindow().getDecorView(), "Log in").performClick();
        host.settle(3);
        ((TextView) host.top().findViewById(R.id.username)).setText("alice");
        ((TextView) host.top().findViewById(R.id.password)).setText("alice-pass-1");
        host.top().onUserInteraction(); // as a touch does: the app's inactivity logout measures from it
        host.top().findViewById(R.id.loginButton).performClick();
        host.settle(5);
        try {
            assertTrue(MfRAMService.getInstance().isLoggedIn());
            assertTrue(LobbyMainFragment.isLobbyAdded());
        } finally {
            MfSessionUtils.logoutIfAuthenticated();
            host.settle(1);
        }
    }

    private static View find(View view, String text) {
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) return view;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = find(((ViewGroup) view).getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }

    /** An internal build's engine on a test environment leaves the platform's certificate checks in place. */
    @Test
    public void anInternalBuildsEngineKeepsTheCertificateChecks() {
        Settings settings = new Settings();
        settings.setInternalBuild(true);
        settings.setEnvironment(PYREnvironment.PYRE_QA);
        SSLSocketFactory platform = HttpsURLConnection.getDefaultSSLSocketFactory();
        assertTrue(App.getApp().startEngine(settings));
        assertSame(platform, HttpsURLConnection.getDefaultSSLSocketFactory());
    }

    /** The provider lists a lobby section's games in the asked order. */
    @Test
    public void gamesProviderListsASectionSorted() throws Exception {
        start();
        Uri slots = GamesContract.GameColumns.casinoUri.buildUpon().appendPath("casino_slots").build();
        try (Cursor cursor = RuntimeEnvironment.getApplication().getContentResolver().query(slots, null, null, null, "name desc")) {
            assertNotNull(cursor);
            assertEquals(2, cursor.getCount());
            cursor.moveToFirst();
            assertEquals("Lucky Sevens", cursor.getString(cursor.getColumnIndex("name")));
        }
    }
}
