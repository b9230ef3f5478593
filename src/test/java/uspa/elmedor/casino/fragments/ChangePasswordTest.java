/*
 * Tests Change password from the account menu, reaching the form through the ScreensTest and
 * AccountMenuTest helpers. The new-password fields are filled once, and only the current password
 * changes between two submits. Configuration.getPassword is read after each submit to check
 * whether the stored password changed. The screen size is fixed by the qualifiers, and the looper
 * mode is not paused here.
 */
package uspa.elmedor.casino.fragments;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.view.View;
import android.widget.EditText;


import com.elmedor.casinog.fragments.ChangePasswordFragment;
import com.elmedor.casinog.fragments.LobbyScreenFragment;
import com.elmedor.mpsrv.Configuration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import uspa.elmedor.casino.R;
import uspa.elmedor.casino.start.AppHost;

/** The account menu's Change password: the current password is checked, and the new one replaces it on the server. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class ChangePasswordTest {

    @Test
    public void changePasswordRefusesAWrongCurrentPasswordAndChangesTheRightOne() throws Exception {
        AppHost host = ScreensTest.start();
        LobbyScreenFragment account = AccountMenuTest.accountOf(host, "ivan", "ivan-pass-5");
        AccountMenuTest.tap(AccountMenuTest.withText(account.requireView(), "Change password"));
        ChangePasswordFragment change = AccountMenuTest.shown(host, ChangePasswordFragment.class);
        View form = change.requireView();
        ((EditText) form.findViewById(R.id.newPassword)).setText("ivan-pass-7");
        ((EditText) form.findViewById(R.id.confirmNewPassword)).setText("ivan-pass-7");

        ((EditText) form.findViewById(R.id.currentPassword)).setText("ivan-pass-0");
        // A wrong current password with otherwise valid fields must leave the stored password
        // unchanged.
        form.findViewById(R.id.applyChangesButton).performClick();
        host.settle(1);
        assertEquals("ivan-pass-5", Configuration.getPassword());

        ((EditText) form.findViewById(R.id.currentPassword)).setText("ivan-pass-5");
        // Same form and same new-password fields; only the current password is corrected.
        form.findViewById(R.id.applyChangesButton).performClick();
        host.settle(1);
        assertEquals("ivan-pass-7", Configuration.getPassword());
        // After a successful change, the fragment is no longer attached.
        assertFalse(change.isAdded());
    }
}
