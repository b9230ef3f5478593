package uspa.elmedor.casino.shell;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.elmedor.auth.TextResources;
import com.elmedor.casinog.activities.MainActivity;
import com.elmedor.mf.appstate.MfAppStateContext;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.LooperMode;
import org.robolectric.shadows.ShadowDialog;

import uspa.elmedor.casino.standin.StandInServer;
import uspa.elmedor.casino.start.AppHost;

/** The lobby's country check refuses a login from outside the allowed countries. */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
public class GeolocationRefusalTest {
    @BeforeClass
    public static void server() throws Exception {
        System.setProperty("stub.countries", "true");
        StandInServer.start();
    }

    @AfterClass
    public static void countriesOff() {
        System.clearProperty("stub.countries");
    }

    /** From a place outside the allowed countries, the app refuses the login. */
    @Test
    public void theLoginIsRefusedFromAnotherCountry() throws Exception {
        AppHost host = new AppHost();
        host.launch(new Intent(RuntimeEnvironment.getApplication(), MainActivity.class));
        host.settle(8);
        host.location("48.86,2.35");
        MfAppStateContext.getInstance().getCurrentState().showPreLogin();
        host.settle(3);
        AlertDialog refusal = (AlertDialog) ShadowDialog.getLatestDialog();
        assertEquals(TextResources.translateText("TXTMOB_SorryX_your_country_is_restric_ELL"),
                ((TextView) refusal.findViewById(android.R.id.message)).getText().toString());
    }
}
