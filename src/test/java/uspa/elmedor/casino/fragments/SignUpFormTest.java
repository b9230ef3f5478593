/*
 * Hosts the native sign-up screen, made by its screen id, in the started app and checks the e-mail
 * field's error after focus leaves it, for an empty, a malformed and a valid address in turn on
 * the same form.
 */
package uspa.elmedor.casino.fragments;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.view.View;
import android.widget.EditText;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.elmedor.auth.ScreenRegistry.PresentationMode;
import com.elmedor.core.action.ActionFactory;
import com.elmedor.auth.TextResources;
import com.google.android.material.textfield.TextInputLayout;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import uspa.elmedor.casino.R;
import uspa.elmedor.casino.start.AppHost;

/** The native sign-up form checks the e-mail field when it loses focus. */
@RunWith(RobolectricTestRunner.class)
public class SignUpFormTest {

    /**
     * Sets the text, focuses the e-mail field and then moves focus to the starsId field, so the
     * field loses focus and runs its check; the short settle lets that finish before the layout's
     * error is read.
     */
    private static CharSequence emailErrorAfter(AppHost host, View form, String email) throws Exception {
        EditText field = form.findViewById(R.id.emailAddress);
        field.setText(email);
        field.requestFocus();
        form.findViewById(R.id.starsId).requestFocus();
        host.settle(0.2);
        return ((TextInputLayout) form.findViewById(R.id.emailAddressLayout)).getError();
    }

    @Test
    public void emailFieldShowsEmptyAndMalformedErrorsAndClearsThemForAValidAddress() throws Exception {
        AppHost host = ScreensTest.start();
        Fragment signUp = ActionFactory.createFragment("sn.native.signup", PresentationMode.PUSHED, new JsonObject());
        ((FragmentActivity) host.top()).getSupportFragmentManager().beginTransaction().add(android.R.id.content, signUp).commitNow();
        // Lets the form lay out before its views are looked up.
        host.settle(0.5);
        View form = signUp.requireView();

        // The error is a CharSequence, so String.valueOf turns it into a String that assertEquals
        // can compare with the translated text.
        assertEquals(TextResources.translate("TXTMOB_Field_cannot_be_empty"), String.valueOf(emailErrorAfter(host, form, "")));
        assertEquals(TextResources.translate("TXTCLI_Email_address_is_not_valid"), String.valueOf(emailErrorAfter(host, form, "alice@")));
        // A valid address after the malformed one checks that the earlier error is cleared, not
        // just that none was set.
        assertNull(emailErrorAfter(host, form, "alice@example.com"));
    }
}
