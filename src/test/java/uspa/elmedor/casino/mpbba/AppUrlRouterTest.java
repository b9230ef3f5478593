/*
 * Starts the platform with "casinoapp" as its one URL scheme and records every
 * PRESENTATION_REQUEST bundle posted on PresentationBus. It then feeds URLs to
 * handleApplicationURL and calls Screens.idle after each one, so posted events arrive before the
 * list is read. URLs with the "external-" prefix become HANDLE_URL requests with the prefix
 * stripped, and mailto URLs start a SENDTO activity instead. App-scheme URLs open their screen
 * only after login, and a URL with an unknown host is passed on whole as HANDLE_URL.
 */
package uspa.elmedor.casino.mpbba;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import com.elmedor.mpbba.api.PlatformApplication;
import com.elmedor.mpbba.api.components.WebComponentsEnums;
import com.elmedor.mpbba.impl.utils.PresentationBus;
import com.elmedor.mpsrv.Authentication;
import com.elmedor.mpsrv.Settings;
import com.elmedor.mpsrv.VectorString;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.List;

/**
 * App URLs (from deep links, web pages and HTML links) are routed to presentation actions.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Screens.App.class)
public class AppUrlRouterTest {

    /**
     * Holds the bundles in arrival order. Each test gets a fresh instance, so indexes start at 0.
     */
    private final List<Bundle> requests = new ArrayList<>();
    // Held by the test: the bus keeps its listeners only weakly.
    private final PresentationBus.PresentationListener listener = (bundle, fragment) -> requests.add(bundle);
    private PlatformApplication app;

    @Before
    public void setUp() {
        app = PlatformApplication.getInstance();
        Settings settings = new Settings();
        VectorString schemes = new VectorString();
        schemes.add("casinoapp");
        // This registered scheme is the one the app URLs in the tests use.
        settings.setUrlSchemeNames(schemes);
        app.startPlatform(settings);
        PresentationBus.subscribe(PresentationBus.PresentationEvent.PRESENTATION_REQUEST, listener);
    }

    private PresentationBus.PresentationAction actionOf(Bundle bundle) {
        // The action travels as a Serializable under PRESENTATION_ACTION_KEY, so it is read back
        // and cast.
        return (PresentationBus.PresentationAction) bundle.getSerializable(PresentationBus.PRESENTATION_ACTION_KEY);
    }

    @Test
    public void externalAndMailUrlsLeaveTheApp() {
        assertTrue(app.handleApplicationURL(Uri.parse("external-https://example.org/help"), null));
        Screens.idle();
        assertEquals(PresentationBus.PresentationAction.HANDLE_URL, actionOf(requests.get(0)));
        assertEquals("https://example.org/help", requests.get(0).getString(PresentationBus.PARAMS_KEY));

        assertTrue(app.handleApplicationURL(Uri.parse("mailto:support@example.org"), null));
        // A mailto URL is checked through the intent that Robolectric recorded as started, not
        // through the bus.
        Intent mail = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(Intent.ACTION_SENDTO, mail.getAction());
        assertEquals("mailto:support@example.org", mail.getDataString());
    }

    @Test
    public void appUrlOpensItsScreenOnlyWhenLoggedIn() {
        // Before login no request reaches the listener. The return value is not checked here.
        app.handleApplicationURL(Uri.parse("casinoapp://verify_account"), null);
        Screens.idle();
        assertTrue(requests.isEmpty());

        // Login completes on the main looper before the same URL is tried again.
        Authentication.login("alice", "alice-pass-1");
        Screens.idle();
        assertTrue(app.handleApplicationURL(Uri.parse("casinoapp://verify_account"), null));
        Screens.idle();
        assertEquals(PresentationBus.PresentationAction.OPEN_ACCOUNT_MANAGEMENT_SCREEN, actionOf(requests.get(0)));
        // The screen's mode travels under "RamScreen_MODE": VERIFY_ACCOUNT for the
        // "verify_account" host.
        assertEquals(WebComponentsEnums.WebRamMode.VERIFY_ACCOUNT, requests.get(0).getSerializable("RamScreen_MODE"));

        // A host that no processor knows is handed on whole.
        app.handleApplicationURL(Uri.parse("casinoapp://unknown/page"), null);
        Screens.idle();
        assertEquals(PresentationBus.PresentationAction.HANDLE_URL, actionOf(requests.get(1)));
        assertEquals("casinoapp://unknown/page", requests.get(1).getString(PresentationBus.PARAMS_KEY));
    }
}
