package uspa.elmedor.casino.fragments;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.widget.EditText;

import com.elmedor.auth.MfRAMService;
import com.elmedor.casinog.fragments.login.LoginFragment2;
import com.elmedor.mf.appstate.MfAppStateContext;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import uspa.elmedor.casino.R;
import uspa.elmedor.casino.start.AppHost;

/** The login form the app's login command opens: its checks before sending, and the server's answers. */
@RunWith(RobolectricTestRunner.class)
public class LoginFormTest {

    private static void submit(AppHost host, LoginFragment2 form, String name, String password) throws Exception {
        ((EditText) form.requireView().findViewById(R.id.username)).setText(name);
        ((EditText) form.requireView().findViewById(R.id.password)).setText(password);
        form.requireView().findViewById(R.id.loginButton).performClick();
    }

    @Test
    public void anEmptyFieldAndAWrongPasswordAreRefusedAndTheRightPasswordLogsIn() throws Exception {
        AppHost host = ScreensTest.start();
        LoginFragment2 form = AccountMenuTest.openLogin(host);

        // an empty field is refused before sending, and the form stays enabled
        submit(host, form, "alice", "");
        host.settle(1);
        assertTrue(form.requireView().findViewById(R.id.loginButton).isEnabled());
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        assertFalse(MfRAMService.getInstance().isLoggedIn());
        ShadowDialog.getLatestDialog().dismiss();

        // a wrong password comes back as an error, and the form is enabled again
        submit(host, form, "bob", "not-bobs-password");
        assertFalse("form disabled while the server answers", form.requireView().findViewById(R.id.loginButton).isEnabled());
        for (int i = 0; i < 40 && !form.requireView().findViewById(R.id.loginButton).isEnabled(); i++) host.settle(0.25);
        assertTrue(form.requireView().findViewById(R.id.loginButton).isEnabled());
        assertFalse(MfRAMService.getInstance().isLoggedIn());

        submit(host, form, "alice", "alice-pass-1");
        for (int i = 0; i < 120 && !"MfAppStateLobbyLoggedIn".equals(MfAppStateContext.getInstance().getCurrentState().getStateName()); i++) host.settle(0.25);
        assertTrue(MfRAMService.getInstance().isLoggedIn());
        // the login popup is left for the lobby (the stand-in lobby offers biometric login only with stub.biometric)
        assertEquals("MfAppStateLobbyLoggedIn", MfAppStateContext.getInstance().getCurrentState().getStateName());
    }
}
