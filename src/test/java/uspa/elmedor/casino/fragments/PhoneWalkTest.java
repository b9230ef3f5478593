package uspa.elmedor.casino.fragments;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.graphics.Rect;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.elmedor.auth.MfRAMService;
import com.elmedor.mf.appstate.MfAppStateContext;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.util.ReflectionHelpers;

import uspa.elmedor.casino.start.AppHost;

import java.util.ArrayList;
import java.util.List;

/**
 * A phone of 360 by 740 dp, walked from the first screen by touch as a user does: each control that the walk
 * names shows its word, has a size, lies on the screen and takes the touch at its centre (a touch that a view
 * on top of it takes instead does not reach it).
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h740dp-xhdpi")
public class PhoneWalkTest {

    private AppHost host;

    @Test
    public void theLobbyTheLoginFormAndTheTabsAreReachedByTouch() throws Exception {
        host = ScreensTest.start();
        for (String control : new String[]{"Chat", "Log in", "Search", "Races", "Casino", "Live", "Poker", "Account"}) shows(control);

        touch("Search");
        shows("Golden Reels");
        host.top().onBackPressed();
        touch("Races");
        shows("Next races");
        host.top().onBackPressed();

        touch("Log in");
        for (String control : new String[]{"Username", "Password", "Forgot password?", "Create account"}) shows(control);
        ((EditText) shows("Username")).setText("alice");
        ((EditText) shows("Password")).setText("alice-pass-1");
        touch("Log in");
        for (int i = 0; i < 120 && !"MfAppStateLobbyLoggedIn".equals(MfAppStateContext.getInstance().getCurrentState().getStateName()); i++) host.settle(0.25);
        assertTrue("logged in", MfRAMService.getInstance().isLoggedIn());
        // the lobby comes again with the player's action bar
        shows("My account");
        host.settle(2);

        touch("Account");
        shows("Avatar");
        touch("Poker");
        shows("Game finder");
        touch("Chat");
        shows("Type a message");
        touch("Send");
    }

    /** The root of the window on top: a dialog's, else the top activity's. */
    private View root() {
        Dialog dialog = ShadowDialog.getLatestDialog();
        return dialog != null && dialog.isShowing() ? dialog.getWindow().getDecorView() : host.top().getWindow().getDecorView();
    }

    /** The view with that word (its text, hint or label), waited for: it has a size and lies within the screen. */
    private View shows(String word) throws Exception {
        View view = null;
        for (int i = 0; i < 80 && (view = find(root(), word)) == null; i++) host.settle(0.25);
        assertNotNull(word + " shows on " + host.top(), view);
        Rect screen = new Rect(), place = new Rect();
        root().getWindowVisibleDisplayFrame(screen);
        int[] at = new int[2];
        view.getLocationOnScreen(at);
        place.set(at[0], at[1], at[0] + view.getWidth(), at[1] + view.getHeight());
        System.out.println("[walk] " + word + " " + place.toShortString() + " on " + screen.toShortString());
        assertTrue(word + " has a size: " + place.toShortString(), view.getWidth() > 0 && view.getHeight() > 0);
        assertTrue(word + " lies on the screen: " + place.toShortString(), screen.contains(place));
        return view;
    }

    /** A finger on the centre of the view with that word: the touch must reach that view or its clickable parent. */
    private void touch(String word) throws Exception {
        View view = shows(word), target = view;
        while (!target.isClickable() && target.getParent() instanceof View) target = (View) target.getParent();
        int[] at = new int[2], origin = new int[2];
        view.getLocationInWindow(at);
        View root = view.getRootView();
        root.getLocationInWindow(origin);
        float x = at[0] - origin[0] + view.getWidth() / 2f, y = at[1] - origin[1] + view.getHeight() / 2f;
        boolean[] reached = {false};
        View touched = target;
        Object listeners = ReflectionHelpers.callInstanceMethod(touched, "getListenerInfo");
        View.OnTouchListener old = ReflectionHelpers.getField(listeners, "mOnTouchListener");
        touched.setOnTouchListener((v, event) -> {
            reached[0] = true;
            return old != null && old.onTouch(v, event);
        });
        long now = SystemClock.uptimeMillis();
        root.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
        root.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, x, y, 0));
        touched.setOnTouchListener(old);
        assertTrue(word + " reached by a touch at its centre", reached[0]);
        host.settle(2);
    }

    /** The view with that word, one within the screen first: a pager lays out the pages beside the one it shows too. */
    private static View find(View root, String word) {
        List<View> found = new ArrayList<>();
        collect(root, word, found);
        for (View view : found) if (view.getGlobalVisibleRect(new Rect())) return view;
        return found.isEmpty() ? null : found.get(0);
    }

    private static void collect(View view, String word, List<View> found) {
        if (view.getVisibility() != View.VISIBLE) return;
        if (view instanceof TextView) {
            TextView text = (TextView) view;
            if (word.contentEquals(text.getText()) || (text.getHint() != null && word.contentEquals(text.getHint()))) found.add(view);
        } else if (!(view instanceof ViewGroup) && word.contentEquals(String.valueOf(view.getContentDescription()))) {
            found.add(view);
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) collect(((ViewGroup) view).getChildAt(i), word, found);
        }
    }
}
