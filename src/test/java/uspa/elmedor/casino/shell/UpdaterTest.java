package uspa.elmedor.casino.shell;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.widget.TextView;

import com.elmedor.casinog.activities.UpdaterActivity;
import com.elmedor.mf.appstate.MfAppStateContext;
import com.elmedor.mf.appstate.MfAppStateUpdatePopup;

import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.LooperMode;

import uspa.elmedor.casino.R;
import uspa.elmedor.casino.standin.StandInServer;
import uspa.elmedor.casino.start.AppHost;

/** The launcher's update check against the stand-in's versions file; the store page opens in the device's browser. */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
public class UpdaterTest {
    @BeforeClass
    public static void server() throws Exception {
        StandInServer.start();
        System.setProperty("updater.url", StandInServer.baseUrl() + "/updates/");
    }

    @After
    public void noUpdate() {
        System.clearProperty("stub.update");
    }

    /** The launcher finds the update, opens the store page, and the user comes back from it. */
    private static AppHost backFromTheStore(String update) throws Exception {
        System.setProperty("stub.update", update);
        AppHost host = new AppHost();
        host.browser();
        host.launch(new Intent(RuntimeEnvironment.getApplication(), UpdaterActivity.class));
        host.settle(6);
        assertTrue(StandInServer.received("/updates/_ver65723/versions.json").size() > 0);
        assertEquals(AppHost.Browser.class, host.top().getClass());
        host.top().onBackPressed();
        host.settle(6);
        return host;
    }

    /** A mandatory update keeps the update screen with its store button. */
    @Test
    public void mandatoryUpdateKeepsTheUpdateScreen() throws Exception {
        AppHost host = backFromTheStore("mandatory");
        assertTrue(host.top() instanceof UpdaterActivity);
        TextView message = host.top().findViewById(R.id.main_reconnecting_msg);
        assertEquals(RuntimeEnvironment.getApplication().getString(R.string.We_have_made_improvements_to_t_ELL), message.getText().toString());
    }

    /** An optional update goes on to the lobby, which shows the update popup. */
    @Test
    public void optionalUpdateGoesOnToTheLobbysUpdatePopup() throws Exception {
        backFromTheStore("optional");
        assertTrue(MfAppStateContext.getInstance().getCurrentState() instanceof MfAppStateUpdatePopup);
    }
}
