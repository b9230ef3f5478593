/*
 * Starts the app against the server that StandInServer.start brings up, switches the device
 * network off and then on through AppHost.network, and reads App's connection state after each
 * switch. Under the paused looper, the three-second settles are what let the app react to each
 * change before the state is read.
 */
package uspa.elmedor.casino.shell;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import com.elmedor.casinog.App;
import com.elmedor.casinog.activities.MainActivity;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.LooperMode;

import uspa.elmedor.casino.standin.StandInServer;
import uspa.elmedor.casino.start.AppHost;

/** The engine's connection follows the device's network. */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
public class ConnectionTest {
    @BeforeClass
    public static void server() throws Exception {
        StandInServer.start();
    }

    /** The device's network goes: the connection pauses and is lost; when it comes back, the connection resumes. */
    @Test
    public void networkOffAndOnLosesAndResumesTheConnection() throws Exception {
        AppHost host = new AppHost();
        host.launch(new Intent(RuntimeEnvironment.getApplication(), MainActivity.class));
        host.started();
        host.network(false);
        host.settle(3);
        // The states are compared as raw integers: 2 after the network goes and 0 after it
        // returns.
        assertEquals(2, App.getApp().getConnectionState());
        host.network(true);
        host.settle(3);
        assertEquals(0, App.getApp().getConnectionState());
        // isConnectionLost is still true once the state is back to 0, so the loss stays recorded
        // past the reconnect.
        assertTrue(App.getApp().isConnectionLost());
    }
}
