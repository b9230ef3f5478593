package uspa.elmedor.casino.fragments;

import static org.junit.Assert.assertNotNull;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.elmedor.auth.MfRAMService;
import com.elmedor.auth.MfSessionUtils;
import com.elmedor.auth.Preferences;
import com.elmedor.casinog.activities.MainActivity;
import com.elmedor.core.poker.TableManager;
import com.elmedor.mf.license.BrandLicense;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.List;

import uspa.elmedor.casino.R;
import uspa.elmedor.casino.start.AppHost;

/** A player of the poker tests: starts the app, logs in, taps by text and reads the screen's texts. */
final class PokerPlayer {
    final AppHost host = new AppHost();

    /** Starts the app and logs in (an account on the DE licence is switched to it and logged in again). */
    PokerPlayer(String name, String password) throws Exception {
        host.launch(new Intent(RuntimeEnvironment.getApplication(), MainActivity.class));
        for (int i = 0; i < 120 && find(root(), "Log in") == null; i++) host.settle(0.25); // a slow machine takes longer
        tap("Log in");
        ((TextView) host.top().findViewById(R.id.username)).setText(name);
        ((TextView) host.top().findViewById(R.id.password)).setText(password);
        host.top().onUserInteraction();
        host.top().findViewById(R.id.loginButton).performClick();
        for (int i = 0; i < 120 && (!MfRAMService.getInstance().isLoggedIn() || find(root(), "Forgot password?") != null); i++) host.settle(0.25);
        host.settle(2);
        if (find(root(), "Poker") == null) { // the app's one-time offer of biometric login, a web popup over the lobby: closed
            host.top().onBackPressed();
            host.settle(2);
        }
    }

    /** Logs out, leaves the engine on the build's own licence, as a new process would start, and ends the activities. */
    void logOut() throws Exception {
        MfSessionUtils.logoutIfAuthenticated();
        host.settle(1);
        Preferences.getInstance().setString(Preferences.KEY_CURRENT_LICENSE, "");
        TableManager.getTables().clear();
        MfRAMService.getInstance().stopPlatform(BrandLicense.getDefaultLicense());
        // the app's activities end, as before a new start on a device (the app keeps its lobby screen for the next)
        for (Activity top; (top = host.top()) != null; host.settle(0)) top.finish();
    }

    private View root() {
        Dialog dialog = ShadowDialog.getLatestDialog();
        return dialog != null && dialog.isShowing() ? dialog.getWindow().getDecorView() : host.top().getWindow().getDecorView();
    }

    void tap(String text) throws Exception {
        View view = find(root(), text);
        if (view == null) {
            scrollToEnd(root());
            host.settle(1);
            view = find(root(), text);
        }
        assertNotNull(text + " in " + texts(), view);
        while (!view.isClickable() && view.getParent() instanceof View) view = (View) view.getParent();
        view.performClick();
        host.settle(3);
    }

    /** Scrolls the lists on the screen to their last rows (a list lays out only the rows that show). */
    private static void scrollToEnd(View view) {
        if (view instanceof RecyclerView && ((RecyclerView) view).getAdapter() != null) {
            ((RecyclerView) view).scrollToPosition(((RecyclerView) view).getAdapter().getItemCount() - 1);
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) scrollToEnd(((ViewGroup) view).getChildAt(i));
        }
    }

    List<String> texts() {
        List<String> out = new ArrayList<>();
        collect(root(), out);
        return out;
    }

    static void collect(View view, List<String> out) {
        if (view.getVisibility() != View.VISIBLE) return;
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) out.add(((TextView) view).getText().toString());
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) collect(((ViewGroup) view).getChildAt(i), out);
        }
    }

    private static View find(View view, String text) {
        if (view.getVisibility() != View.VISIBLE) return null;
        if (view.getContentDescription() != null && text.contentEquals(view.getContentDescription())) return view;
        if (view instanceof TextView && ((TextView) view).getText().toString().startsWith(text)) return view;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = find(((ViewGroup) view).getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }
}
