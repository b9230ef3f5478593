package uspa.elmedor.casino.core;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.Uri;

import androidx.fragment.app.Fragment;

import com.elmedor.auth.NavigatorFacade;
import com.elmedor.auth.Preferences;
import com.elmedor.auth.ScreenRegistry.PresentationMode;
import com.elmedor.casinog.fragments.SendLogsFragment;
import com.elmedor.casinog.fragments.login.LoginFragment;
import com.elmedor.casinog.fragments.starsweb.HelpCenterFragment;
import com.elmedor.core.action.ActionHandler;
import com.elmedor.core.action.ScreenActionHandler;
import com.elmedor.core.deeplinks.DeepLinkHandler2;
import com.elmedor.mpbba.api.Navigator;
import com.elmedor.mpbba.impl.PlatformApplicationImpl;
import com.elmedor.mpsrv.Authentication;
import com.google.gson.JsonObject;

import kotlin.Pair;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.LooperMode;

import java.util.LinkedHashMap;
import java.util.Map;

import uspa.elmedor.casino.start.AppHost;
import com.elmedor.casinog.App;
import com.elmedor.auth.MfRAMService;
import uspa.elmedor.casino.standin.StandInServer;

/**
 * Actions of the app, over a first screen, (ActionHandler's action ids, "sn.*" screen names, deep links) open
 * their screens or do their work.
 */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
public class ActionsTest {
    private final AppHost host = new AppHost();

    @Before
    public void showLobby() throws Exception {
        StandInServer.start();
        App.getApp().setupDelegates(); // as MainActivity does: the start-up config is loaded before anyone logs in
        for (int i = 0; i < 100 && !MfRAMService.getInstance().isConfigLoaded(); i++) host.settle(0.1);
        // The app keeps the endpoints that it resolved at its start (the logout clears the CRM wrapper's cookies) in its
        // preferences, which each test starts without, while the service stays loaded from an earlier test.
        MfRAMService.getInstance().refreshUrls();
        PlatformApplicationImpl.navigator().presentPrimary(new Fragment(), null, false, Navigator.AnimationType.NONE, null);
        host.settle(0.5);
    }

    private Fragment run(JsonObject action) throws InterruptedException {
        ActionHandler.getInstance().executeAction(null, action);
        host.settle(0.7);
        return NavigatorFacade.getCurrentFragment();
    }

    private static JsonObject action(String uuid, String d) {
        JsonObject action = new JsonObject();
        action.addProperty("uuid", uuid);
        action.addProperty("d", d);
        return action;
    }

    @Test
    public void screenNamesOpenTheirScreens() throws Exception {
        Map<String, Class<?>> screens = new LinkedHashMap<>();
        screens.put("sn.sendlogs", SendLogsFragment.class);
        screens.put("sn.help-center", HelpCenterFragment.class);
        screens.put("sn.login", LoginFragment.class);
        for (Map.Entry<String, Class<?>> screen : screens.entrySet()) {
            // Pushed with no calling screen: shown as a modal screen.
            Fragment shown = run(ScreenActionHandler.createPushedAction(screen.getKey()));
            assertEquals(screen.getKey(), screen.getValue(), shown.getClass());
            assertTrue(ActionHandler.getInstance().isHandled(screen.getKey()));
        }
        // A name that no screen stands for opens nothing.
        Fragment top = NavigatorFacade.getCurrentFragment();
        assertSame(top, run(ScreenActionHandler.createAction("sn.no-such-screen", PresentationMode.MODAL)));
        assertFalse(ActionHandler.getInstance().isHandled("sn.no-such-screen"));
    }

    @Test
    public void actionIdsDoTheirWork() throws Exception {
        JsonObject toggle = action("prefs-action-toggle", "core.test.toggle");
        run(toggle);
        assertTrue(Preferences.Companion.getInstance().getBoolean("core.test.toggle", false));
        run(toggle);
        assertFalse(Preferences.Companion.getInstance().getBoolean("core.test.toggle", true));

        // A page to open, with no calling screen.
        JsonObject page = new JsonObject();
        page.add("d", action(null, "https://example.org/terms"));
        page.addProperty("uuid", "action-generic-open-url");
        ActionHandler.getInstance().executeAction(null, page);
        assertEquals("https://example.org/terms", shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity().getDataString());

        Authentication.login("alice", "alice-pass-1");
        host.settle(1);
        assertTrue(Authentication.isLoggedIn());
        run(action("action-logout", null));
        assertFalse(Authentication.isLoggedIn());
    }

    @Test
    public void screenNeedingALoginOpensAfterIt() throws Exception {
        JsonObject sendLogs = ScreenActionHandler.createAction("sn.sendlogs", PresentationMode.MODAL);
        ScreenActionHandler.setLoginFlag(sendLogs, true);
        Fragment shown = run(sendLogs);
        assertEquals(LoginFragment.class, shown.getClass());
        Authentication.login("alice", "alice-pass-1");
        host.settle(2);
        assertEquals(SendLogsFragment.class, NavigatorFacade.getCurrentFragment().getClass());
    }

    @Test
    public void deepLinksOpenTheirScreens() throws Exception {
        // The "url" command opens its page outside the app.
        DeepLinkHandler2.INSTANCE.handleUri(Uri.parse(DeepLinkHandler2.INSTANCE.buildAppUri("url?open=https%3A%2F%2Fexample.org%2Fhelp")), null);
        Intent page = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, page.getAction());
        assertEquals("https://example.org/help", page.getDataString());
        assertTrue(ActionHandler.getInstance().isHandled("sn.external-web-page"));

        // A trailing number of a link's path is its id.
        assertEquals(new Pair<>("tournament/", "123"), DeepLinkHandler2.INSTANCE.splitTrailingId("tournament/123"));
        assertEquals(new Pair<>("promo/spring", null), DeepLinkHandler2.INSTANCE.splitTrailingId("promo/spring"));
    }
}
