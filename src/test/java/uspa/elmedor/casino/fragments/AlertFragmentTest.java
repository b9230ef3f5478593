/*
 * Presents the app's alert fragment through the platform navigator, waits until Robolectric
 * reports a new dialog that is showing, and reads the title and buttons from that dialog. A shared
 * helper does the presenting for both alerts in the test. The first alert proves that its positive
 * button runs only its own action and then closes. The second, built with the explicit flag,
 * proves that Back closes it.
 */
package uspa.elmedor.casino.fragments;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.DialogInterface;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.elmedor.casinog.fragments.MessageBoxAlertFragment;
import com.elmedor.mpbba.api.Navigator;
import com.elmedor.mpbba.api.components.MessageBoxFragment;
import com.elmedor.mpbba.impl.PlatformApplicationImpl;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.List;

import uspa.elmedor.casino.start.AppHost;

/**
 * The app's alert (MessageBoxAlertFragment, what DialogUtils.showAlert and the screens' error
 * messages present) comes up over the started app with its title and buttons; a button runs its
 * action and closes the alert.
 */
@RunWith(RobolectricTestRunner.class)
public class AlertFragmentTest {

    private static AlertDialog present(AppHost host, MessageBoxAlertFragment alert) throws Exception {
        // The dialog that was latest before presenting is remembered, so the wait below only ends
        // on the alert's own dialog.
        Object shown = ShadowDialog.getLatestDialog();
        PlatformApplicationImpl.navigator().presentDialog(alert, null, null, Navigator.DialogPriority.TOP, Navigator.AnimationType.NONE, null);
        // Waits up to 40 steps of 0.25 s, that is 10 s, while the latest dialog is still the old
        // one or is not yet showing.
        for (int i = 0; i < 40 && (ShadowDialog.getLatestDialog() == shown || !ShadowDialog.getLatestDialog().isShowing()); i++) host.settle(0.25);
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        return dialog;
    }

    @Test
    public void alertShowsTitleAndButtonsAndTheChosenButtonRunsItsActionAndACancelableOneClosesOnBack() throws Exception {
        AppHost host = ScreensTest.start();
        List<String> clicked = new ArrayList<>();
        // Each button's action appends its key to the list, so the list records exactly which
        // actions ran and in what order.
        AlertDialog dialog = present(host, new MessageBoxAlertFragment().showAlertWithButtons(
                "Deposit limit", "You have reached your daily limit.", true, List.of(
                        new MessageBoxFragment.AlertScreenButton("Change limit", "change", () -> clicked.add("change")),
                        new MessageBoxFragment.AlertScreenButton("Close", "close", () -> clicked.add("close"))), Boolean.FALSE));

        // The title comes from the standard title view of an AppCompat alert dialog, found by its
        // library id.
        assertEquals("Deposit limit", ((TextView) dialog.findViewById(androidx.appcompat.R.id.alertTitle)).getText().toString());
        // The first button is the positive one, the second the negative one.
        assertEquals("Change limit", dialog.getButton(DialogInterface.BUTTON_POSITIVE).getText().toString());
        assertEquals("Close", dialog.getButton(DialogInterface.BUTTON_NEGATIVE).getText().toString());

        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Settling lets the main looper run what the click posted before the list and the dialog's
        // state are checked.
        host.settle(0.5);
        assertEquals(List.of("change"), clicked);
        assertFalse(dialog.isShowing());

        // A box with buttons is not cancelable by default; the explicit flag makes it so.
        dialog = present(host, new MessageBoxAlertFragment().showAlertWithButtons(
                "Session", "Your session is about to end.", false,
                List.of(new MessageBoxFragment.AlertScreenButton("OK", "ok", null)), Boolean.TRUE));

        // Back is sent to the dialog itself rather than to the activity, so only the dialog's own
        // cancel handling is exercised.
        dialog.onBackPressed();
        host.settle(0.5);
        assertFalse(dialog.isShowing());
    }
}
