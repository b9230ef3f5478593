package uspa.elmedor.casino.cashier;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.elmedor.auth.MfRAMService;
import com.elmedor.casinog.fragments.navigation.R2DFragment;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.LooperMode;

import uspa.elmedor.casino.R;
import uspa.elmedor.casino.standin.StandInServer;
import uspa.elmedor.casino.start.AppHost;

/** The town picker of the real-money form's address page, which a player whose account holds an address sees as the manual address page. */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
public class TownPickerTest {
    @BeforeClass
    public static void server() throws Exception {
        StandInServer.start();
    }

    /** lena's address is in Buffalo, New York: the town row lists New York's cities, and the one picked is kept. */
    @Test
    public void theTownRowListsTheStatesCitiesAndKeepsThePick() throws Exception {
        AppHost host = CashierTest.logIn("lena", "lena-pass-4");
        R2DFragment flow = DepositLimitsTest.openRmf(host);
        ((ViewPager2) flow.requireView().findViewById(R.id.viewPager)).setCurrentItem(1, false); // "Your address"
        host.settle(1);
        EditText town = flow.getChildFragmentManager().findFragmentByTag("f1").requireView().findViewById(R.id.etTown);
        assertEquals("Buffalo", town.getText().toString());
        town.performClick();
        RecyclerView list = null;
        for (int i = 0; i < 40 && list == null; i++) { // the picker opens on an overlay
            host.settle(0.25);
            list = host.top().findViewById(R.id.list);
        }
        assertNotNull("no picker on " + host.top(), list);
        assertEquals(3, list.getAdapter().getItemCount());
        assertNotNull(CashierTest.find(list, "New York"));
        assertNull(CashierTest.find(list, "Philadelphia"));
        View albany = CashierTest.find(list, "Albany");
        while (albany.getParent() != list) albany = (View) albany.getParent();
        albany.performClick();
        host.settle(2);
        assertEquals("Albany", MfRAMService.getInstance().getSelectedCity().getName()); // the town that the form shows and sends
    }
}
