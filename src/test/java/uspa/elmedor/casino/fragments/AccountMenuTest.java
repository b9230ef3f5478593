package uspa.elmedor.casino.fragments;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import com.elmedor.auth.MfRAMService;
import com.elmedor.casinog.fragments.LobbyScreenFragment;
import com.elmedor.casinog.fragments.lobby.AvatarSelectionFragment;
import com.elmedor.casinog.fragments.login.LoginFragment2;
import com.elmedor.core.action.ActionHandler;
import com.elmedor.mf.appstate.MfAppStateContext;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import uspa.elmedor.casino.R;
import uspa.elmedor.casino.start.AppHost;

/** The Account tab lists the lobby document's account sections; its items open the account screens. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class AccountMenuTest {

    static <T extends Fragment> T find(FragmentManager manager, Class<T> type) {
        for (Fragment fragment : manager.getFragments()) {
            if (type.isInstance(fragment)) return type.cast(fragment);
            T child = find(fragment.getChildFragmentManager(), type);
            if (child != null) return child;
        }
        return null;
    }

    static View withText(View view, String text) {
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) return view;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = withText(((ViewGroup) view).getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }

    /** The screen of that class once the top activity shows it (waited for up to 20 s: a slow machine takes longer). */
    static <T extends Fragment> T shown(AppHost host, Class<T> type) throws Exception {
        T screen = null;
        for (int i = 0; i < 80 && (screen == null || screen.getView() == null); i++) {
            host.settle(0.25);
            screen = find(((FragmentActivity) host.top()).getSupportFragmentManager(), type);
        }
        assertNotNull(type.getSimpleName() + " shown on " + host.top(), screen == null ? null : screen.getView());
        return screen;
    }

    /** The login form that the app opens when asked. */
    static LoginFragment2 openLogin(AppHost host) throws Exception {
        MfAppStateContext.getInstance().login(true, null);
        return shown(host, LoginFragment2.class);
    }

    /** The started app, logged in as the given player, showing its Account tab (each waited for: a slow machine takes longer). */
    static LobbyScreenFragment accountOf(AppHost host, String name, String password) throws Exception {
        View form = openLogin(host).requireView();
        ((EditText) form.findViewById(R.id.username)).setText(name);
        ((EditText) form.findViewById(R.id.password)).setText(password);
        form.findViewById(R.id.loginButton).performClick();
        for (int i = 0; i < 120 && !"MfAppStateLobbyLoggedIn".equals(MfAppStateContext.getInstance().getCurrentState().getStateName()); i++) host.settle(0.25);
        LobbyScreenFragment account = null;
        for (int i = 0; i < 120 && (account == null || withText(account.requireView(), "Avatar") == null); i++) {
            // asked again every 2 s: the lobby that a slow machine shows after the login may come after the first ask
            if (i % 8 == 0) ActionHandler.getInstance().runActionWithoutFragment("sn.account");
            host.settle(0.25);
            account = find(((FragmentActivity) host.top()).getSupportFragmentManager(), LobbyScreenFragment.class);
        }
        return account;
    }

    static void tap(View view) {
        while (!view.isClickable() && view.getParent() instanceof View) view = (View) view.getParent();
        view.performClick();
    }

    @Test
    public void theAvatarItemOpensTheGalleryAndAChosenAvatarBecomesThePlayers() throws Exception {
        AppHost host = ScreensTest.start();
        LobbyScreenFragment account = accountOf(host, "judy", "judy-pass-6");
        tap(withText(account.requireView(), "Avatar"));
        AvatarSelectionFragment avatars = shown(host, AvatarSelectionFragment.class);
        assertNotNull(withText(avatars.requireView(), "Animals"));
        // the first avatar, Fox (judy's own is Owl)
        tap(avatars.requireView().findViewById(R.id.ivAvatarIcon));
        for (int i = 0; i < 120 && (MfRAMService.getInstance().getLoggedInUser() == null || MfRAMService.getInstance().getLoggedInUser().getImageId() != 101L); i++) host.settle(0.25);

        assertEquals(101L, MfRAMService.getInstance().getLoggedInUser().getImageId());
    }
}
