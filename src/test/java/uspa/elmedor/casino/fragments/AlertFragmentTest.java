package uspa.elmedor.casino.fragments;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;

import com.elmedor.casinog.fragments.MessageBoxAlertFragment;
import com.elmedor.mpbba.api.Navigator;
import com.elmedor.mpbba.api.PlatformApplication;
import com.elmedor.mpbba.api.components.MessageBoxFragment;
import com.elmedor.mpbba.impl.PlatformApplicationImpl;
import com.elmedor.mpbba.impl.activities.DialogActivityImpl;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.List;

/**
 * The app's alert (MessageBoxAlertFragment, what DialogUtils.showAlert and the lobby's error
 * messages present) shows its title and buttons over the current screen, and a button runs its
 * action and closes the alert.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = AlertFragmentTest.App.class)
public class AlertFragmentTest {

    public static class App extends PlatformApplication {
    }

    /** A plain first screen for the alert to come up over. */
    public static class Lobby extends Fragment {
        public Lobby() {
        }

        @Override
        public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
            TextView view = new TextView(inflater.getContext());
            view.setText("lobby");
            return view;
        }
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Creates the activity the app last started, as the system would. */
    private static Activity startNextActivity() throws ClassNotFoundException {
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        @SuppressWarnings("unchecked")
        Class<? extends Activity> type = (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
        Activity activity = Robolectric.buildActivity(type, intent).setup().get();
        idle();
        return activity;
    }

    private static Navigator showLobby() throws ClassNotFoundException {
        Navigator navigator = PlatformApplicationImpl.navigator();
        navigator.presentPrimary(new Lobby(), null, false, Navigator.AnimationType.NONE, null);
        idle();
        startNextActivity(); // the navigator's first activity, which starts the host
        startNextActivity(); // the host of the lobby
        return navigator;
    }

    @Test
    public void alertShowsTitleAndButtonsAndTheChosenButtonRunsItsAction() throws Exception {
        Navigator navigator = showLobby();
        List<String> clicked = new ArrayList<>();
        List<MessageBoxFragment.AlertScreenButton> buttons = List.of(
                new MessageBoxFragment.AlertScreenButton("Change limit", "change", () -> clicked.add("change")),
                new MessageBoxFragment.AlertScreenButton("Close", "close", () -> clicked.add("close")));
        MessageBoxAlertFragment alert = new MessageBoxAlertFragment()
                .showAlertWithButtons("Deposit limit", "You have reached your daily limit.", true, buttons, Boolean.FALSE);

        navigator.presentDialog(alert, null, null, Navigator.DialogPriority.TOP, Navigator.AnimationType.NONE, null);
        idle();
        DialogActivityImpl dialogHost = (DialogActivityImpl) startNextActivity();

        assertTrue(dialogHost.getCurrentFragment() instanceof MessageBoxAlertFragment);
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        assertEquals("Deposit limit", ((TextView) dialog.findViewById(androidx.appcompat.R.id.alertTitle)).getText().toString());
        // The first button is the positive one, the second the negative one.
        assertEquals("Change limit", dialog.getButton(DialogInterface.BUTTON_POSITIVE).getText().toString());
        assertEquals("Close", dialog.getButton(DialogInterface.BUTTON_NEGATIVE).getText().toString());

        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle();
        assertEquals(List.of("change"), clicked);
        assertTrue(dialogHost.isFinishing());
    }

    @Test
    public void cancelableAlertWithButtonsClosesOnBack() throws Exception {
        Navigator navigator = showLobby();
        // A box with buttons is not cancelable by default; the explicit flag makes it so.
        MessageBoxAlertFragment alert = new MessageBoxAlertFragment()
                .showAlertWithButtons("Session", "Your session is about to end.", false,
                        List.of(new MessageBoxFragment.AlertScreenButton("OK", "ok", null)), Boolean.TRUE);

        navigator.presentDialog(alert, null, null, Navigator.DialogPriority.TOP, Navigator.AnimationType.NONE, null);
        idle();
        DialogActivityImpl dialogHost = (DialogActivityImpl) startNextActivity();
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());

        dialog.onBackPressed();
        idle();
        assertFalse(dialog.isShowing());
        assertTrue(dialogHost.isFinishing());
    }
}
