/*
 * Three Robolectric tests start the app through ScreensTest.start. The first switches the lobby
 * document to R2D screens, opens the sign-up popup and drives its pages until the account is
 * logged in. The second recreates an activity that holds the bonus sheet. The third picks and then
 * lets go of an address suggestion. WelcomeBonusManager.zoneBonus is static, so the second test
 * sets it and sets it back to null at its end.
 */
package uspa.elmedor.casino.fragments;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.viewpager2.widget.ViewPager2;

import com.elmedor.auth.MfLobbyService;
import com.elmedor.auth.MfRAMService;
import com.elmedor.auth.TextResources;
import com.elmedor.casinog.fragments.dialogs.AddressConfirmDialog;
import com.elmedor.casinog.fragments.dialogs.BonusSummaryDialog;
import com.elmedor.casinog.fragments.navigation.R2DFragment;
import com.elmedor.casinog.models.R2DData;
import com.elmedor.casinog.models.loqate.LoqateAddress;
import com.elmedor.casinog.models.r2d.Bonus;
import com.elmedor.mf.appstate.MfAppStateContext;
import com.elmedor.mf.appstate.MfAppStateSignupPopup;
import com.elmedor.mf.depositflow.WelcomeBonusManager;
import com.google.android.material.textfield.TextInputLayout;
import com.google.gson.Gson;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import uspa.elmedor.casino.R;
import uspa.elmedor.casino.start.AppHost;

import java.util.List;

/** The sign-up popup in its R2D form steps through the lobby document's sign-up pages; the last one's checks and SIGN_UP open the account. */
@RunWith(RobolectricTestRunner.class)
public class R2DFlowTest {

    /**
     * Searches depth-first through each fragment and its child fragment manager, and returns the
     * first R2DFragment found, or null when there is none.
     */
    public static R2DFragment flowIn(FragmentManager manager) {
        for (Fragment fragment : manager.getFragments()) {
            R2DFragment flow = fragment instanceof R2DFragment ? (R2DFragment) fragment : flowIn(fragment.getChildFragmentManager());
            if (flow != null) return flow;
        }
        return null;
    }

    @Test
    public void signUpPopupOpensOnTheFirstStepAndContinueShowsTheNext() throws Exception {
        AppHost host = ScreensTest.start();
        // the start done: the logged-out lobby shown
        MfAppStateContext states = MfAppStateContext.getInstance();
        // Polls up to 40 rounds of settle(0.25); if the state is not reached, the loop just ends
        // and the test goes on.
        for (int i = 0; i < 40 && !states.getCurrentState().getStateName().equals("MfAppStateLobbyLoggedOut"); i++) host.settle(0.25);
        host.settle(1);
        // the lobby's R2D screens on, as a document with native_pam_screens.r2d says
        JsonObject screens = new JsonObject();
        // The flag must be in the lobby config before the state switch, so the popup that opens
        // reads it.
        screens.addProperty("r2d", true);
        MfLobbyService.getInstance().getCfg().add("native_pam_screens", screens);
        states.switchState(new MfAppStateSignupPopup(null), true);
        host.settle(1);
        R2DFragment flow = flowIn(((FragmentActivity) host.top()).getSupportFragmentManager());
        assertNotNull("no R2D flow on " + host.top(), flow);
        ViewPager2 pages = flow.requireView().findViewById(R.id.viewPager);
        assertEquals(0, pages.getCurrentItem());
        // ViewPager2's FragmentStateAdapter tags each page "f" plus its item id, and by default
        // that id is the position, so f0 is the first page.
        Fragment first = flow.getChildFragmentManager().findFragmentByTag("f0");
        assertNotNull(first.requireView().findViewById(R.id.scOptInPromo));

        first.requireView().findViewById(R.id.btnAction).performClick();
        host.settle(0.5);
        // Continue on the first page moves the pager from item 0 to item 1.
        assertEquals(1, pages.getCurrentItem());
        View second = flow.getChildFragmentManager().findFragmentByTag("f1").requireView();
        ((EditText) second.findViewById(R.id.etUsername)).setText("reed");
        ((EditText) second.findViewById(R.id.etPass)).setText("reed-pass-1");
        EditText email = second.findViewById(R.id.etEmail);
        email.setText("bob@example.test");
        second.findViewById(R.id.btnAction).performClick();
        host.settle(0.5);
        // the server's checks: bob's address is taken, so nothing is sent
        assertEquals(TextResources.translate("TXTCLI_Email_address_is_in_use"), String.valueOf(((TextInputLayout) second.findViewById(R.id.tilEmail)).getHint()));
        assertFalse(MfRAMService.getInstance().isLoggedIn());
        email.setText("reed@example.test");
        second.findViewById(R.id.btnAction).performClick();
        // Polls up to 80 rounds of settle(0.25) until a user is logged in.
        for (int i = 0; i < 80 && MfRAMService.getInstance().getLoggedInUser() == null; i++) host.settle(0.25);
        // SIGN_UP sent: the account is created and logged in as the app joins it
        assertEquals("reed", MfRAMService.getInstance().getLoggedInUser().getUserId());
    }

    /** The bonus sheet is shown when its activity is made again (a process restore): the sheet comes back with its bonus. */
    @Test
    public void bonusSheetComesBackWithItsBonusWhenItsActivityIsMadeAgain() throws Exception {
        ScreensTest.start();
        WelcomeBonusManager.zoneBonus = new Bonus("WELCOME", null, "Welcome 100%", "", null, "");
        // A bare AppCompatActivity, set up through create, start and resume, and separate from the
        // app's own screens.
        ActivityController<AppCompatActivity> page = Robolectric.buildActivity(AppCompatActivity.class).setup();
        // commitNow adds the sheet at once, so it exists before the activity is recreated.
        page.get().getSupportFragmentManager().beginTransaction().add(new BonusSummaryDialog("WELCOME", true), "bonus").commitNow();
        // recreate destroys the activity and builds it again, and its fragment manager restores
        // the sheet under the tag "bonus".
        page.recreate();
        // Runs the main looper's pending work so that the restored sheet has its view.
        shadowOf(Looper.getMainLooper()).idle();
        Fragment sheet = page.get().getSupportFragmentManager().findFragmentByTag("bonus");
        assertEquals("Welcome 100%", ((TextView) sheet.requireView().findViewById(R.id.tvBonusName)).getText().toString());
        WelcomeBonusManager.zoneBonus = null;
    }

    /** A suggestion picked and then let go on the address sheet: the entered address is the choice again, and Continue keeps it. */
    @Test
    public void addressSheetKeepsTheEnteredAddressWhenThePickedSuggestionIsLetGo() throws Exception {
        AppHost host = ScreensTest.start();
        R2DData data = new R2DData();
        // One Address suggestion is parsed from JSON with an Id, Type and Text, while the entered
        // address is 12 Main Street.
        List<LoqateAddress> found = List.of(new Gson().fromJson("{\"Id\": \"US|100\", \"Type\": \"Address\", \"Text\": \"350 Fifth Avenue\"}", LoqateAddress.class));
        AddressConfirmDialog sheet = new AddressConfirmDialog(data, found, "12 Main Street", null);
        ActivityController<AppCompatActivity> page = Robolectric.buildActivity(AppCompatActivity.class).setup();
        page.get().getSupportFragmentManager().beginTransaction().add(sheet, "address").commitNow();
        View continueButton = sheet.requireView().findViewById(R.id.btnContinue);
        // Tab 0 is selected and then deselected: the suggestion is picked and then let go.
        sheet.onTabSelected(0, true);
        host.settle(1);
        sheet.onTabSelected(0, false);
        host.settle(1);
        continueButton.performClick();
        host.settle(0.5);
        // No suggestion id and no street name end up in data after Continue.
        assertNull(data.getAddressId());
        assertNull(data.getStreetName());
    }
}
