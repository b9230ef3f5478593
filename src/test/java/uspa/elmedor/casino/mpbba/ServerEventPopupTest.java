/*
 * Shows a lobby, then hands a PYRA_Message ActionRequest to each Authentication.Listener the loop
 * gets. It checks that the navigator opens a DialogActivityImpl holding a MessageBoxFragment, and
 * that the AlertDialog carries the title and the message. The message is read back from the last
 * data loaded into the box's WebView, which is base64, found by a depth-first search of the
 * dialog's views. Clicking the positive button finishes the dialog activity and makes the lobby
 * the current screen again.
 */
package uspa.elmedor.casino.mpbba;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.util.Base64;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;

import com.elmedor.mpbba.api.AsyncRequestHandler;
import com.elmedor.mpbba.api.Navigator;
import com.elmedor.mpbba.api.components.MessageBoxFragment;
import com.elmedor.mpbba.impl.PlatformApplicationImpl;
import com.elmedor.mpbba.impl.activities.DialogActivityImpl;
import com.elmedor.mpsrv.ActionRequest;
import com.elmedor.mpsrv.Authentication;
import com.elmedor.mpsrv.PYRActionRequestType;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import uspa.elmedor.casino.nativestandin.NativeStandIn;

/**
 * A message that the server sends comes up as a message box over the current screen, and its
 * button closes it.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Screens.App.class)
public class ServerEventPopupTest {

    // Held for the whole test: the event bus keeps its listeners only weakly.
    private AsyncRequestHandler handler;

    @Test
    public void serverMessageIsShownAsMessageBoxAndClosesWithItsButton() throws Exception {
        // The handler is created before the lobby and before the request, so it exists when the
        // request is delivered. The field keeps it reachable.
        handler = new AsyncRequestHandler();
        Navigator navigator = PlatformApplicationImpl.navigator();
        Fragment lobby = new NavigatorTest.TextScreen();
        // A null listener: the lobby's present result is not checked.
        Screens.presentPrimary(navigator, lobby, null);

        ActionRequest request = new ActionRequest();
        request.setActionType(PYRActionRequestType.PYRA_Message);
        request.setTitle("Server notice");
        request.setMessage("Maintenance at noon");
        // Delivers the request by calling onActionRequested on each listener in turn.
        for (Authentication.Listener listener : NativeStandIn.S.listeners(Authentication.Listener.class)) {
            listener.onActionRequested(request);
        }
        Screens.idle();

        // The message box comes up in its own activity, created here the way the system would.
        DialogActivityImpl dialogHost = (DialogActivityImpl) Screens.startNextActivity();
        assertTrue(dialogHost.getCurrentFragment() instanceof MessageBoxFragment);
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertEquals("Server notice", ((TextView) dialog.findViewById(androidx.appcompat.R.id.alertTitle)).getText().toString());
        // The message is HTML in the box's web view, handed over base64-encoded.
        String html = new String(Base64.decode(shadowOf(findWebView(dialog.getWindow().getDecorView())).getLastLoadData().data, Base64.DEFAULT));
        // startsWith allows HTML after the message text.
        assertTrue(html.startsWith("Maintenance at noon"));

        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        Screens.idle();
        assertTrue(dialogHost.isFinishing());
        // After the button closes the box, the navigator's current screen is the lobby again.
        assertEquals(lobby.getTag(), navigator.currentScreen().getScreenTag());
    }

    /**
     * Searches depth first: the view itself, then its children in index order. Returns the first
     * WebView found, or null if the tree has none.
     */
    private static WebView findWebView(View view) {
        if (view instanceof WebView) {
            return (WebView) view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                WebView found = findWebView(((ViewGroup) view).getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
