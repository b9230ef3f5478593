/*
 * Logs a player in through the pre-login screen's fields and waits for the app's permission
 * prompt. It then sets a device location, grants the permissions and answers the prompt, and
 * finally reads the geolocation error that AsyncDialogHandler kept. The login, the prompt and the
 * location check all run inside the started app and its server, and the test only feeds input and
 * advances the paused looper with host.settle.
 */
package uspa.elmedor.casino.shell;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.TextView;

import com.elmedor.auth.NavigatorFacade;
import com.elmedor.casinog.activities.MainActivity;
import com.elmedor.casinog.fragments.AsyncDialogHandler;
import com.elmedor.casinog.fragments.GenericPromptDialog;
import com.elmedor.auth.DialogServiceNotifier;
import com.elmedor.mf.appstate.MfAppStateContext;
import com.elmedor.mpsrv.PYRGeoLocationError;
import com.elmedor.mpsrv.impl.GeoComplyHelper;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.LooperMode;

import uspa.elmedor.casino.R;
import uspa.elmedor.casino.standin.StandInServer;
import uspa.elmedor.casino.start.AppHost;

/** The engine has the app locate a player whose licence asks for it (GeoComply), when he logs in. */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
public class GeoComplyTest {
    @BeforeClass
    public static void server() throws Exception {
        StandInServer.start();
    }

    /** Without the permissions the app asks for them with its prompt; granted, the engine refuses a place outside the player's area. */
    @Test
    public void theEngineLocatesThePlayerWhenHeLogsIn() throws Exception {
        AppHost host = new AppHost();
        host.launch(new Intent(RuntimeEnvironment.getApplication(), MainActivity.class));
        // The eight-second settle lets the start finish before the current app state is asked for
        // the pre-login screen.
        host.settle(8);
        MfAppStateContext.getInstance().getCurrentState().showPreLogin();
        host.settle(3);
        ((TextView) host.top().findViewById(R.id.username)).setText("geoff");
        ((TextView) host.top().findViewById(R.id.password)).setText("geoff-pass-8");
        host.top().findViewById(R.id.loginButton).performClick();
        // This polls with up to 40 one-second settles and stops once the prompt is the current
        // fragment; the assertion after it fails if the limit runs out.
        for (int i = 0; i < 40 && !(NavigatorFacade.getCurrentFragment() instanceof GenericPromptDialog); i++) host.settle(1); // the licence switch, the login again
        assertTrue(NavigatorFacade.getCurrentFragment() instanceof GenericPromptDialog);

        // The location is set before the permissions are granted and the prompt is answered, so
        // the check that follows reads this place.
        host.location("42.36,-71.06");
        // requiredPermissions returns a list, which is converted to the array that
        // grantPermissions takes.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(GeoComplyHelper.requiredPermissions().toArray(new String[0]));
        // The prompt is answered by notifying the dialog service directly rather than by tapping a
        // button.
        DialogServiceNotifier.showDialogMessage(110, "EVENT_LEAVE_ACCEPTED");
        host.settle(5);
        assertEquals(PYRGeoLocationError.PYRGLE_OutsideAllowedArea, AsyncDialogHandler.getInstance().geoLocationError);
    }
}
