package uspa.elmedor.casino.cashier;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.elmedor.casinog.fragments.navigation.R2DFragment;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.LooperMode;

import uspa.elmedor.casino.R;
import uspa.elmedor.casino.standin.StandInServer;
import uspa.elmedor.casino.start.AppHost;

/** The proof-of-ID page of the real-money form, whose document type decides the authorities that issue it. */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
public class ProofOfIdTest {
    @BeforeClass
    public static void server() throws Exception {
        StandInServer.start();
    }

    /** A passport has one issuing authority (the police's Questura), which the page takes and shows. */
    @Test
    public void aPassportTakesItsIssuingAuthority() throws Exception {
        AppHost host = CashierTest.logIn("alice", "alice-pass-1");
        R2DFragment flow = DepositLimitsTest.openRmf(host);
        ((ViewPager2) flow.requireView().findViewById(R.id.viewPager)).setCurrentItem(3, false); // "Proof of ID"
        host.settle(1);
        View page = flow.getChildFragmentManager().findFragmentByTag("f3").requireView();
        page.findViewById(R.id.etDocumentType).performClick();
        RecyclerView list = null;
        for (int i = 0; i < 40 && list == null; i++) { // the picker opens on an overlay
            host.settle(0.25);
            list = host.top().findViewById(R.id.list);
        }
        assertNotNull("no picker on " + host.top(), list);
        View passport = CashierTest.find(list, "Passport");
        while (passport.getParent() != list) passport = (View) passport.getParent();
        passport.performClick();
        host.settle(2);
        assertEquals("Police Authority - Questura", ((EditText) page.findViewById(R.id.etIssuingAuthority)).getText().toString());
    }
}
