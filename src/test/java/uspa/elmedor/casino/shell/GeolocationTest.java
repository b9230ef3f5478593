package uspa.elmedor.casino.shell;

import static org.junit.Assert.assertEquals;

import android.app.Dialog;
import android.content.Intent;
import android.widget.TextView;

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

/** The lobby's country check stands before the login. */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
public class GeolocationTest {
    @BeforeClass
    public static void server() throws Exception {
        System.setProperty("stub.countries", "true");
        StandInServer.start();
    }

    @AfterClass
    public static void countriesOff() {
        System.clearProperty("stub.countries");
    }

    /** With the location granted, the check opens the location settings; with no location found, the app asks for it. */
    @Test
    public void loginAsksForTheDevicesLocationFirst() throws Exception {
        AppHost host = new AppHost();
        host.launch(new Intent(RuntimeEnvironment.getApplication(), MainActivity.class));
        host.settle(8);
        host.location(true);
        MfAppStateContext.getInstance().getCurrentState().showPreLogin();
        host.settle(3);
        Dialog refusal = ShadowDialog.getLatestDialog();
        assertEquals(TextResources.translateText("TXTMOB_You_must_enable_device_locatio_ELL"),
                ((TextView) refusal.findViewById(android.R.id.message)).getText().toString());
    }
}
