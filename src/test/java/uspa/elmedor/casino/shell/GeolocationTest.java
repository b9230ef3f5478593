/*
 * Drives the app from launch to the pre-login country check and accepts the check's web prompt
 * through its JavaScript bridge. It then answers the permission request as granted from a chosen
 * place and checks that the login form appears. checkFrom is the shared path:
 * GeolocationRefusalTest calls it too and asserts on the refusal dialog instead. The class setup
 * sets stub.countries before StandInServer starts, and the teardown clears it.
 */
package uspa.elmedor.casino.shell;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.webkit.WebView;
import androidx.fragment.app.Fragment;
import com.elmedor.auth.NavigatorFacade;
import com.elmedor.casinog.activities.MainActivity;
import com.elmedor.casinog.fragments.GenericPromptDialog;
import com.elmedor.casinog.fragments.WebScreenFragment;
import com.elmedor.mf.appstate.MfAppStateContext;

import java.lang.reflect.Field;
import java.lang.reflect.Method;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.LooperMode;
import org.robolectric.shadows.ShadowActivity;

import uspa.elmedor.casino.R;
import uspa.elmedor.casino.standin.StandInServer;
import uspa.elmedor.casino.start.AppHost;
import uspa.elmedor.casino.start.StartScene;

/** The lobby's country check stands before the login. */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
public class GeolocationTest {
    @BeforeClass
    public static void server() throws Exception {
        // Set before the server starts and kept for the whole class; countriesOff removes it
        // afterwards.
        System.setProperty("stub.countries", "true");
        StandInServer.start();
    }

    @AfterClass
    public static void countriesOff() {
        System.clearProperty("stub.countries");
    }

    /** From a place inside the allowed countries, the check lets the login go on to its form. */
    @Test
    public void theLoginGoesOnFromAnAllowedCountry() throws Exception {
        AppHost host = checkFrom("40.71,-74.01");
        // Polls for at most 20 one-step settles and stops as soon as the username field exists;
        // the assertion below fails if it never appears.
        for (int i = 0; i < 20 && host.top().findViewById(R.id.username) == null; i++) {
            host.settle(1);
        }
        assertNotNull(host.top().findViewById(R.id.username));
    }

    /** The check, without the location permissions, shows its prompt over itself; accepted from LAT,LON, the check goes on. */
    static AppHost checkFrom(String place) throws Exception {
        AppHost host = new AppHost();
        host.launch(new Intent(RuntimeEnvironment.getApplication(), MainActivity.class));
        host.settle(8);
        // Moves the current app state into pre-login, which is where the country check and its
        // prompt start.
        MfAppStateContext.getInstance().getCurrentState().showPreLogin();
        // Waits for at most 20 steps until the focused fragment is the prompt dialog; the
        // assertTrue below reports a timeout as a failure.
        for (int i = 0; i < 20 && !(NavigatorFacade.getCurrentFragment() instanceof GenericPromptDialog); i++) {
            host.settle(1);
        }
        Fragment prompt = NavigatorFacade.getCurrentFragment();
        assertTrue(prompt instanceof GenericPromptDialog);
        // getDeclaredField has to name the class that declares webView. Reading it from prompt
        // works only because prompt is also a WebScreenFragment; otherwise Field.get throws
        // IllegalArgumentException.
        Field web = WebScreenFragment.class.getDeclaredField("webView");
        web.setAccessible(true);
        // Robolectric's WebView shadow keeps each object passed to addJavascriptInterface under
        // its name, so this returns the object the page reaches as "Android".
        Object bridge = shadowOf((WebView) web.get(prompt)).getJavascriptInterface("Android");
        Method post = bridge.getClass().getMethod("postMessage", String[].class);
        post.setAccessible(true);
        // The (Object) cast makes invoke pass the String[] as postMessage's single argument
        // instead of spreading it as the argument list.
        StartScene.offMain("JavaBridge", () -> post.invoke(bridge, (Object) new String[] {"leave", "accepted"})); // the page's "Allow"
        host.settle(2);
        // Captures the request the app just made so that its request code and permission names can
        // be echoed back unchanged.
        ShadowActivity.PermissionsRequest asked = shadowOf(host.top()).getLastRequestedPermission();
        // The place is set before the result is delivered, so the check reads this location once
        // it learns the permission is granted.
        host.location(place); // the system's dialog: allowed
        // Passes one GRANTED entry for each of the two requested location permissions.
        host.top().onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions,
                new int[] {PackageManager.PERMISSION_GRANTED, PackageManager.PERMISSION_GRANTED});
        host.settle(3);
        return host;
    }
}
