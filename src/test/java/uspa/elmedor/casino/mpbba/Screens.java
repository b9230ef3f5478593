package uspa.elmedor.casino.mpbba;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;

import androidx.fragment.app.Fragment;

import com.elmedor.mpbba.api.Navigator;
import com.elmedor.mpbba.api.PlatformApplication;
import com.elmedor.mpbba.impl.activities.BaseActivityImpl;
import com.elmedor.mpbba.impl.activities.FirstNavigatorActivityImpl;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

/**
 * Test support: the platform application, and the system's part of starting the activities that
 * the Navigator asks for.
 */
final class Screens {

    public static class App extends PlatformApplication {
    }

    private Screens() {
    }

    static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Creates the activity that the app last started, as the system would.
     */
    static Activity startNextActivity() throws ClassNotFoundException {
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        @SuppressWarnings("unchecked")
        Class<? extends Activity> type = (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
        Activity activity = Robolectric.buildActivity(type, intent).setup().get();
        idle();
        return activity;
    }

    /**
     * Presents the first screen: the navigator starts its first activity, which starts the host.
     */
    static BaseActivityImpl presentPrimary(Navigator navigator, Fragment screen, Navigator.OnCompletedListener listener) throws ClassNotFoundException {
        navigator.presentPrimary(screen, null, false, Navigator.AnimationType.NONE, listener);
        idle();
        Activity first = startNextActivity();
        assertTrue(first instanceof FirstNavigatorActivityImpl);
        BaseActivityImpl host = (BaseActivityImpl) startNextActivity();
        assertTrue(first.isFinishing());
        return host;
    }
}
