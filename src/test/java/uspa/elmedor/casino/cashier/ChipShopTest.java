package uspa.elmedor.casino.cashier;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.webkit.WebView;

import com.elmedor.auth.MfCashierManager;
import com.elmedor.core.action.ActionHandler;
import com.elmedor.core.action.ScreenActionHandler;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.LooperMode;

import uspa.elmedor.casino.standin.StandInServer;
import uspa.elmedor.casino.start.AppHost;
import uspa.elmedor.casino.start.StartScene;

/** The play-money chip shop (a class of its own: the shop's screen stays behind for a next test in the process). */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
public class ChipShopTest {
    @BeforeClass
    public static void server() throws Exception {
        StandInServer.start();
    }

    /** The shop page gets Play Billing's products; its purchase is answered unpaid: no receipt reaches the page and no chips are granted. */
    @Test
    public void anUnpaidPurchaseGrantsNoChips() throws Exception {
        AppHost host = CashierTest.logIn("nina", "nina-pass-3");
        assertEquals(500000L, MfCashierManager.INSTANCE.getBalanceExValue().getPlayMoneyBalance());
        ActionHandler.getInstance().executeAction(null, ScreenActionHandler.createPushedAction("sn.freemium"));
        host.settle(3);
        WebView web = CashierTest.webView(host.top().getWindow().getDecorView());
        assertTrue(shadowOf(web).getLastLoadedUrl(), shadowOf(web).getLastLoadedUrl().contains("/pmc_paywall"));
        Object bridge = shadowOf(web).getJavascriptInterface("stars");
        java.lang.reflect.Method post = bridge.getClass().getMethod("postMessage", String.class);
        post.setAccessible(true);
        for (String message : new String[] {"check/chips_1000", "buy/chips_1000", "initPurchase/chips_1000"}) {
            StartScene.offMain("JavaBridge", () -> post.invoke(bridge, message)); // the page's script, on the renderer's thread
            host.settle(2);
        }
        String script = String.valueOf(shadowOf(web).getLastEvaluatedJavascript());
        assertTrue(script, script.contains("setPaywallBundles({bundles:[{\"sku\":\"chips_1000\""));
        assertFalse(script, script.contains("deliverChips"));
        assertEquals(500000L, MfCashierManager.INSTANCE.getBalanceExValue().getPlayMoneyBalance());
    }
}
