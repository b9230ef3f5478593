/*
 * Tests the extra steps after the password, each through its own account, in one test that shares
 * one app and one host. logIn logs out first when a session exists and closes the login form the
 * app offers again. It then submits the account from the lobby's "Log in". Each step submits a
 * wrong answer, reads the alert with assertAlert (or a toast for revalidation), and then submits
 * the right one. texts gathers the top screen's texts, those of a dialog showing over it, and data
 * loaded into web views, decoded from base64 when needed, since alerts can be web pages. Each step
 * ends logged in, so the next one starts with a logout.
 */
package uspa.elmedor.casino.fragments;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.content.Intent;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.util.Base64;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.DatePicker;
import android.widget.TextView;

import com.elmedor.auth.MfRAMService;
import com.elmedor.auth.MfSessionUtils;
import com.elmedor.casinog.activities.MainActivity;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.LooperMode;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.ShadowWebView;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

import uspa.elmedor.casino.R;
import uspa.elmedor.casino.standin.StandInServer;
import uspa.elmedor.casino.start.AppHost;

/**
 * The steps that the server asks for after the password (the engine stand-in's accounts name them):
 * each screen shows, a wrong answer brings the app's alert and the right one logs the player in.
 */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
public class LoginStepsTest {
    @BeforeClass
    public static void server() throws Exception {
        StandInServer.start();
    }

    private final AppHost host = new AppHost();

    @Test
    public void eachStepAsksAlertsOnAWrongAnswerAndLogsInOnTheRightOne() throws Exception {
        host.launch(new Intent(RuntimeEnvironment.getApplication(), MainActivity.class));
        host.started();
        // The steps run in this order on one session, each relying on logIn to end the previous
        // step's login.
        revalidationStep();
        pinStep();
        dateOfBirthStep();
        rsaStep();
        strongAuthenticationStep();
    }

    /** Logs out (the app offers its login form again, which is closed) and logs in with the account. */
    private void logIn(String name, String password) throws Exception {
        // After the logout the app shows its login form, which back closes so that the lobby's
        // "Log in" can be found again.
        if (MfRAMService.getInstance().isLoggedIn()) {
            MfSessionUtils.logoutIfAuthenticated();
            host.settle(3);
            host.top().onBackPressed();
            host.settle(2);
        }
        // click asserts non-null, so a missing "Log in" fails here with a clear error.
        click(find("Log in"));
        type(R.id.username, name);
        type(R.id.password, password);
        click(host.top().findViewById(R.id.loginButton));
        host.settle(3);
    }

    /** The answer is wrong: the player is still logged out and an alert says why. */
    private void assertAlert(String message) throws Exception {
        // Checks the message before pressing back; pressing back first would close the alert and
        // remove its text.
        assertFalse(MfRAMService.getInstance().isLoggedIn());
        // Substring check over the joined list, so the message may sit inside a longer text or web
        // page.
        assertTrue(texts().toString(), texts().toString().contains(message));
        host.top().onBackPressed();
        host.settle(1);
    }

    private void pinStep() throws Exception {
        logIn("carol", "carol-pass-3");
        // Unlike assertAlert, this needs an entry equal to the whole string.
        assertTrue(texts().contains("Enter your PIN"));
        // the forgotten PIN's link (DeepLinkHandler2's recover_pin) has the PIN sent
        TextView forgotten = (TextView) find("If you have forgotten your PIN, you can recover it.");
        ((Spanned) forgotten.getText()).getSpans(0, forgotten.length(), ClickableSpan.class)[0].onClick(forgotten);
        host.settle(2);
        assertEquals("Your PIN has been sent to you.", ShadowToast.getTextOfLatestToast());
        // No button click follows: the wrong PIN is expected to be handled after settle alone.
        type(R.id.pin_hidden_input, "111111");
        host.settle(2);
        assertAlert("The PIN you have entered is incorrect.");
        type(R.id.pin_hidden_input, "482913");
        host.settle(3);
        assertTrue(MfRAMService.getInstance().isLoggedIn());
    }

    private void dateOfBirthStep() throws Exception {
        logIn("erin", "erin-pass-5");
        assertTrue(texts().contains("Please provide your date of birth"));
        click(host.top().findViewById(R.id.loginButton)); // the picker still shows today
        assertAlert("The date of birth does not match our records.");
        ((DatePicker) host.top().findViewById(R.id.datePicker)).updateDate(1990, 4, 17);
        click(host.top().findViewById(R.id.loginButton));
        assertTrue(MfRAMService.getInstance().isLoggedIn());
    }

    private void rsaStep() throws Exception {
        logIn("frank", "frank-pass-6");
        assertTrue(texts().contains("Please enter your RSA PIN followed by the passcode shown on your token"));
        // Only the value in pinText differs between the wrong attempt and the right one.
        type(R.id.pinText, "1234000000");
        click(host.top().findViewById(R.id.loginButton));
        assertAlert("The RSA PIN or passcode is not valid.");
        type(R.id.pinText, "1234135790");
        click(host.top().findViewById(R.id.loginButton));
        assertTrue(MfRAMService.getInstance().isLoggedIn());
        // the PIN is not kept in the preferences once the lobby is in
        assertNull(RuntimeEnvironment.getApplication().getSharedPreferences("MfRSAPreference", Context.MODE_PRIVATE).getString("rsaPin", null));
    }

    private void strongAuthenticationStep() throws Exception {
        logIn("gina", "gina-pass-7");
        // Two answers, filled in row order; answer asserts the list has exactly two rows.
        answer(R.id.questionsList, "rex", "paris");
        click(host.top().findViewById(R.id.proceed));
        assertAlert("The answers are not correct.");
        answer(R.id.questionsList, "rex", "lyon");
        click(host.top().findViewById(R.id.proceed));
        host.settle(3);
        assertTrue(MfRAMService.getInstance().isLoggedIn());
    }

    private void revalidationStep() throws Exception {
        logIn("hank", "hank-pass-8");
        // The revalidation offers a choice first; "Security questions" opens the two text fields.
        click(find("Security questions"));
        type(R.id.textField, "oak");
        type(R.id.textField2, "oak");
        click(host.top().findViewById(R.id.actionBtn));
        assertFalse(MfRAMService.getInstance().isLoggedIn());
        // The refusal comes as a toast, not an alert, so assertAlert's back press is not used.
        assertEquals("The answers are not correct.", ShadowToast.getTextOfLatestToast()); // the refusal (App's onRevalidationError)
        // Only the second field is retyped; the first keeps its earlier answer.
        type(R.id.textField2, "elm");
        click(host.top().findViewById(R.id.actionBtn));
        host.settle(3);
        assertTrue(MfRAMService.getInstance().isLoggedIn());
    }

    private void answer(int list, String... answers) {
        ViewGroup questions = host.top().findViewById(list);
        // Precondition: one answer per row, and row i must contain an inputText view.
        assertEquals(answers.length, questions.getChildCount());
        for (int i = 0; i < answers.length; i++) {
            ((TextView) questions.getChildAt(i).findViewById(R.id.inputText)).setText(answers[i]);
        }
    }

    private void type(int id, String text) {
        TextView field = host.top().findViewById(id);
        assertNotNull(field);
        // Focus moves to the field before its text is set, as with a user's typing.
        field.requestFocus();
        field.setText(text);
    }

    private void click(View view) throws Exception {
        assertNotNull(view);
        host.top().onUserInteraction();
        while (!view.isClickable() && view.getParent() instanceof View) view = (View) view.getParent();
        view.performClick();
        host.settle(3);
    }

    private View find(String text) {
        return find(host.top().getWindow().getDecorView(), text);
    }

    private static View find(View view, String text) {
        if (view.getVisibility() != View.VISIBLE) return null;
        // Only TextViews match, by exact text; content descriptions are not compared.
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) return view;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = find(((ViewGroup) view).getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }

    /** The texts of the screen on top and of a dialog over it. */
    private List<String> texts() {
        List<String> texts = new ArrayList<>();
        collect(host.top().getWindow().getDecorView(), texts);
        // Only a dialog that is still showing counts, so one dismissed earlier adds nothing.
        if (ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing()) {
            collect(ShadowDialog.getLatestDialog().getWindow().getDecorView(), texts);
        }
        return texts;
    }

    /** Text views' texts, and what web views were given to show (the app's message boxes are web views). */
    private static void collect(View view, List<String> texts) {
        // A view that is not VISIBLE hides its whole subtree.
        if (view.getVisibility() != View.VISIBLE) return;
        if (view instanceof WebView) {
            ShadowWebView web = Shadow.extract(view);
            ShadowWebView.LoadData data = web.getLastLoadData();
            // Base64 data is decoded as UTF-8, and other data is added as given; a web view can
            // add two entries when both load records exist.
            if (data != null) texts.add("base64".equals(data.encoding) ? new String(Base64.decode(data.data, Base64.DEFAULT), StandardCharsets.UTF_8) : data.data);
            if (web.getLastLoadDataWithBaseURL() != null) texts.add(web.getLastLoadDataWithBaseURL().data);
        }
        // Empty texts are skipped, so an unfilled field adds nothing, and hints are never
        // collected.
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) texts.add(((TextView) view).getText().toString());
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) collect(((ViewGroup) view).getChildAt(i), texts);
        }
    }
}
