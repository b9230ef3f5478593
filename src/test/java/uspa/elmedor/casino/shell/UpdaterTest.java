package uspa.elmedor.casino.shell;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Instrumentation;
import android.content.Intent;
import android.widget.TextView;

import androidx.test.platform.app.InstrumentationRegistry;

import com.elmedor.casinog.activities.UpdaterActivity;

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

/** The launcher's update check against the stand-in's versions file. */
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

    private static AppHost start(String update) throws Exception {
        System.setProperty("stub.update", update);
        AppHost host = new AppHost();
        host.launch(new Intent(RuntimeEnvironment.getApplication(), UpdaterActivity.class));
        host.settle(6);
        return host;
    }

    /** The user comes back to the update screen from the store page. */
    private static void backFromTheStore(AppHost host) throws Exception {
        Activity top = host.top();
        Instrumentation instrumentation = InstrumentationRegistry.getInstrumentation();
        instrumentation.callActivityOnPause(top);
        instrumentation.callActivityOnResume(top);
        host.settle(6);
    }

    private static String message(AppHost host) {
        return ((TextView) host.top().findViewById(R.id.main_reconnecting_msg)).getText().toString();
    }

    /** A mandatory update: the update screen with its store button, also when the user comes back from the store. */
    @Test
    public void mandatoryUpdateKeepsTheUpdateScreen() throws Exception {
        AppHost host = start("mandatory");
        assertTrue(StandInServer.received("/updates/_ver65723/versions.json").size() > 0);
        backFromTheStore(host);
        assertTrue(host.top() instanceof UpdaterActivity);
        assertEquals(RuntimeEnvironment.getApplication().getString(R.string.We_have_made_improvements_to_t_ELL), message(host));
    }
}
