package uspa.elmedor.casino.cashier;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.view.View;
import android.widget.EditText;

import androidx.fragment.app.FragmentActivity;
import androidx.viewpager2.widget.ViewPager2;

import com.elmedor.auth.MfLobbyService;
import com.elmedor.casinog.fragments.navigation.R2DFragment;
import com.elmedor.mpbba.impl.utils.PresentationBus;
import com.google.gson.JsonObject;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.LooperMode;

import uspa.elmedor.casino.R;
import uspa.elmedor.casino.fragments.R2DFlowTest;
import uspa.elmedor.casino.standin.StandInServer;
import uspa.elmedor.casino.start.AppHost;

/** The deposit limits page of the real-money form that a cashier page opens. */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
public class DepositLimitsTest {
    @BeforeClass
    public static void server() throws Exception {
        StandInServer.start();
    }

    /** The real-money form that a cashier page's app.openRmf opens, with the lobby's R2D screens on (as with -Dstub.r2d=true). */
    static R2DFragment openRmf(AppHost host) throws Exception {
        JsonObject screens = new JsonObject();
        screens.addProperty("r2d", true);
        MfLobbyService.getInstance().getCfg().add("native_pam_screens", screens);
        PresentationBus.publishAction(PresentationBus.PresentationAction.WEB_RMF, null, null);
        host.settle(3);
        R2DFragment flow = R2DFlowTest.flowIn(((FragmentActivity) host.top()).getSupportFragmentManager());
        assertNotNull("no R2D flow on " + host.top(), flow);
        return flow;
    }

    /** quinn's range is 10 to 5000: a daily limit of 6000 is refused; 50 (with a weekly 100 and a monthly 200) is set, and the engine's answer to setDepositLimits lets the form go on to its next page. */
    @Test
    public void aLimitOutsideTheRangeIsRefusedAndARightOneIsSet() throws Exception {
        AppHost host = CashierTest.logIn("quinn", "quinn-pass-6");
        R2DFragment flow = openRmf(host);
        ViewPager2 pages = flow.requireView().findViewById(R.id.viewPager);
        pages.setCurrentItem(4, false); // "Deposit limits", after the pages that the R2D test walks
        host.settle(1);
        View page = flow.getChildFragmentManager().findFragmentByTag("f4").requireView();
        page.findViewById(R.id.scNoLimits).performClick(); // off: the R2D screens' flags preselect no limits
        EditText daily = page.findViewById(R.id.etDaily);
        daily.setText("6000");
        page.findViewById(R.id.btnAction).performClick();
        host.settle(2);
        assertEquals(4, pages.getCurrentItem());
        daily.setText("50");
        ((EditText) page.findViewById(R.id.etWeekly)).setText("100");
        ((EditText) page.findViewById(R.id.etMonthly)).setText("200");
        page.findViewById(R.id.btnAction).performClick();
        host.settle(2);
        assertEquals(5, pages.getCurrentItem());
    }
}
