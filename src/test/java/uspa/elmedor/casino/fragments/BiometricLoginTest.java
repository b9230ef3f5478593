package uspa.elmedor.casino.fragments;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.hardware.biometrics.BiometricManager;
import android.webkit.WebView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.elmedor.auth.MfRAMService;
import com.elmedor.auth.MfSessionUtils;
import com.elmedor.auth.NavigatorFacade;
import com.elmedor.auth.Preferences;
import com.elmedor.casinog.fragments.login.BiometricLoginFragment;
import com.elmedor.casinog.fragments.login.LoginFragment;

import java.util.concurrent.Executor;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.LooperMode;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowBiometricManager;
import org.robolectric.shadows.ShadowBiometricPrompt;
import org.robolectric.util.ReflectionHelpers;

import uspa.elmedor.casino.device.AndroidKeyStoreStandIn;
import uspa.elmedor.casino.standin.StandInServer;
import uspa.elmedor.casino.start.StartScene;

/** Biometric login: an enrollment with no password to save leaves it off; the offer after a login, accepted with a finger, saves the password; the next login takes the finger, or after its Cancel the password; offered once more when the device has no finger left, it closes. */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
public class BiometricLoginTest {
    @BeforeClass
    public static void server() throws Exception {
        System.setProperty("stub.biometric", "true"); // the stand-in lobby's withBiometricLogin
        StandInServer.start();
    }

    @AfterClass
    public static void off() {
        System.clearProperty("stub.biometric");
    }

    private final CasinoLobbyTest lobby = new CasinoLobbyTest();

    @Test
    public void theAcceptedOfferTurnsBiometricLoginOnAndTheNextLoginTakesTheFinger() throws Exception {
        ((ShadowBiometricManager) Shadow.extract(RuntimeEnvironment.getApplication().getSystemService(BiometricManager.class))).setCanAuthenticate(true);
        AndroidKeyStoreStandIn.install();
        lobby.start();
        if (MfRAMService.getInstance().isLoggedIn()) { // an earlier test's player, logged in again silently
            MfSessionUtils.logoutIfAuthenticated();
            lobby.host.settle(3);
            lobby.host.top().onBackPressed();
            lobby.host.settle(2);
        }
        // an enrollment with no password to save (none given, none in the logged-out session) leaves biometric login off
        FragmentActivity activity = (FragmentActivity) lobby.host.top();
        Fragment enrollment = BiometricLoginFragment.newInstance(1, null);
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, enrollment).commitNow();
        lobby.host.settle(2);
        assertFalse(Preferences.getInstance().getBoolean("mfprefs_touchid_on"));
        activity.getSupportFragmentManager().beginTransaction().remove(enrollment).commitNow();
        lobby.logInAsAlice();
        WebView offer = null;
        for (int i = 0; i < 20 && offer == null; i++) {
            for (WebView web : lobby.webViews()) if (String.valueOf(shadowOf(web).getLastLoadedUrl()).contains("/fingerprint-activation")) offer = web;
            if (offer == null) lobby.host.settle(0.5);
        }
        assertNotNull(lobby.webUrls().toString(), offer);
        Object bridge = shadowOf(offer).getJavascriptInterface("Android");
        java.lang.reflect.Method post = bridge.getClass().getMethod("postMessage", String[].class);
        post.setAccessible(true);
        StartScene.offMain("JavaBridge", () -> post.invoke(bridge, (Object) new String[] {"show_screen", "sn.fingerprint.enrollment"})); // the page's "Turn on", on the renderer's thread
        lobby.host.settle(3);
        assertNotNull("the prompt that saves the password", ShadowBiometricPrompt.getCurrentPrompt());
        lobby.host.acceptFinger();
        lobby.host.settle(3);
        assertTrue(Preferences.getInstance().getBoolean("mfprefs_touchid_on"));

        MfSessionUtils.logoutIfAuthenticated(); // the app offers its login again: with the finger
        lobby.host.settle(4);
        assertFalse(MfRAMService.getInstance().isLoggedIn());
        assertNotNull("the login's prompt", ShadowBiometricPrompt.getCurrentPrompt());
        lobby.host.acceptFinger();
        lobby.host.settle(6);
        assertTrue(MfRAMService.getInstance().isLoggedIn());

        MfSessionUtils.logoutIfAuthenticated(); // the prompt's Cancel leads to the login form: the password logs in
        lobby.host.settle(4);
        Object cancel = ReflectionHelpers.getField(ShadowBiometricPrompt.getCurrentPrompt(), "mNegativeButtonInfo");
        ((Executor) ReflectionHelpers.getField(cancel, "executor")).execute(() -> ((DialogInterface.OnClickListener) ReflectionHelpers.getField(cancel, "listener")).onClick(null, DialogInterface.BUTTON_NEGATIVE));
        lobby.host.settle(3);
        lobby.logIn("alice", "alice-pass-1");
        assertTrue(MfRAMService.getInstance().isLoggedIn());

        MfSessionUtils.logoutIfAuthenticated(); // the finger login offered again; the fingers taken off in the device's settings, then back to the app
        lobby.host.settle(4);
        assertNotNull("the login's prompt", ShadowBiometricPrompt.getCurrentPrompt());
        ((ShadowBiometricManager) Shadow.extract(RuntimeEnvironment.getApplication().getSystemService(BiometricManager.class))).setCanAuthenticate(false);
        lobby.host.browser();
        lobby.host.launch(new Intent(Intent.ACTION_VIEW, Uri.parse("https://example.com/")));
        lobby.host.top().finish();
        lobby.host.settle(2);
        assertFalse(NavigatorFacade.getCurrentFragment() instanceof LoginFragment); // the login screen closed: nothing on it to use
    }
}
