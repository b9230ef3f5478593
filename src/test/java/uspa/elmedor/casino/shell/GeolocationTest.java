package uspa.elmedor.casino.shell;

import static org.junit.Assert.assertNotNull;

import android.content.Intent;
import com.elmedor.casinog.activities.MainActivity;
import com.elmedor.mf.appstate.MfAppStateContext;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.LooperMode;

import uspa.elmedor.casino.R;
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

    /** From a place inside the allowed countries, the check lets the login go on to its form. */
    @Test
    public void theLoginGoesOnFromAnAllowedCountry() throws Exception {
        AppHost host = new AppHost();
        host.launch(new Intent(RuntimeEnvironment.getApplication(), MainActivity.class));
        host.settle(8);
        host.location("40.71,-74.01");
        MfAppStateContext.getInstance().getCurrentState().showPreLogin();
        for (int i = 0; i < 20 && host.top().findViewById(R.id.username) == null; i++) {
            host.settle(1);
        }
        assertNotNull(host.top().findViewById(R.id.username));
    }
}
