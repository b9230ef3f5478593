/*
 * Checks that a login from a place outside the allowed countries ends in a refusal dialog. The
 * class setup reuses GeolocationTest's, and the test drives the same checkFrom flow. It then
 * compares the latest dialog's message with the translated country-restriction text.
 */
package uspa.elmedor.casino.shell;

import static org.junit.Assert.assertEquals;

import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.elmedor.auth.TextResources;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.LooperMode;
import org.robolectric.shadows.ShadowDialog;

/** The lobby's country check refuses a login from outside the allowed countries. */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
public class GeolocationRefusalTest {
    /**
     * Runs once before the class, so this class gets the same system property and server as
     * GeolocationTest.
     */
    @BeforeClass
    public static void server() throws Exception {
        GeolocationTest.server();
    }

    @AfterClass
    public static void countriesOff() {
        // Clears the property after the class so that test classes run later in the same JVM do
        // not see it.
        GeolocationTest.countriesOff();
    }

    /** From a place outside the allowed countries, the app refuses the login. */
    @Test
    public void theLoginIsRefusedFromAnotherCountry() throws Exception {
        // Accepts the prompt and grants the location permissions with this place, leaving the app
        // on whatever screen the country check produces.
        GeolocationTest.checkFrom("48.86,2.35");
        // The cast expects the most recent dialog to be an AlertDialog; any other dialog type
        // fails the test with a ClassCastException.
        AlertDialog refusal = (AlertDialog) ShadowDialog.getLatestDialog();
        assertEquals(TextResources.translateText("TXTMOB_SorryX_your_country_is_restric_ELL"),
                ((TextView) refusal.findViewById(android.R.id.message)).getText().toString());
    }
}
