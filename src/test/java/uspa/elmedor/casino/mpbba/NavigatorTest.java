/*
 * Drives the Navigator through the Screens helpers. After each present or dismiss call the main
 * looper is drained, and Screens.startNextActivity then creates whatever activity the navigator
 * asked the system for. Primary screens open in a BaseActivityImpl, secondary screens stack in the
 * same host and pop on back, and dialogs get their own DialogActivityImpl and queue by priority.
 * resetTo removes the screens above a tag. Calls made with results::add append their ActionResult,
 * so the tests check both the screen shown and the sequence of results.
 */
package uspa.elmedor.casino.mpbba;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.elmedor.mpbba.api.FragmentDelegate;
import com.elmedor.mpbba.api.Navigator;
import com.elmedor.mpbba.impl.PlatformApplicationImpl;
import com.elmedor.mpbba.impl.activities.BaseActivityImpl;
import com.elmedor.mpbba.impl.activities.DialogActivityImpl;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.List;

/**
 * Screens presented through the Navigator open in their host activities, stack, and go back.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Screens.App.class)
public class NavigatorTest {

    /**
     * The view is a TextView showing the class name. The public no-argument constructor lets the
     * fragment framework create the fragment again.
     */
    public static class TextScreen extends Fragment {
        public TextScreen() {
        }

        @Override
        public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
            TextView view = new TextView(inflater.getContext());
            view.setText(getClass().getSimpleName());
            return view;
        }
    }

    /** A dialog that asks for 80% of the width and half of the height. */
    public static class SizedScreen extends TextScreen implements FragmentDelegate {
        /**
         * The name and the two size shares come from FragmentDelegate, which the dialog host can
         * read from the fragment.
         */
        @Override
        public String getScreenName() {
            return "sized";
        }

        @Override
        public float getRequestedMinimumWidthPercent() {
            return 0.8f;
        }

        @Override
        public float getRequestedMinimumHeightPercent() {
            return 0.5f;
        }
    }

    /**
     * Holds the result of each call that passed results::add, in call order. presentLobby always
     * adds the first SUCCESS.
     */
    private final List<Navigator.ActionResult> results = new ArrayList<>();
    private Navigator navigator;

    @Before
    public void setUp() {
        navigator = PlatformApplicationImpl.navigator();
    }

    private BaseActivityImpl presentLobby(Fragment lobby) throws ClassNotFoundException {
        // Screens.presentPrimary first starts the first navigator activity, checks that it
        // finishes, and only then returns the host.
        return Screens.presentPrimary(navigator, lobby, results::add);
    }

    @Test
    public void primaryScreenIsShownInItsHostActivity() throws Exception {
        Fragment lobby = new TextScreen();
        BaseActivityImpl host = presentLobby(lobby);

        assertEquals(List.of(Navigator.ActionResult.SUCCESS), results);
        // The lobby is the host's current fragment and is already resumed when presentPrimary
        // returns.
        assertSame(lobby, host.getCurrentFragment());
        assertTrue(lobby.isResumed());
        // The navigator's current screen reports the tag under which the fragment was added.
        assertEquals(lobby.getTag(), navigator.currentScreen().getScreenTag());
    }

    @Test
    public void aSecondPrimaryScreenReplacesTheFirst() throws Exception {
        presentLobby(new TextScreen());
        Fragment next = new TextScreen();

        // A second primary screen starts a new host activity, so the test creates it with
        // startNextActivity instead of reusing the earlier host.
        navigator.presentPrimary(next, null, false, Navigator.AnimationType.NONE, results::add);
        Screens.idle();
        BaseActivityImpl host = (BaseActivityImpl) Screens.startNextActivity();
        assertSame(next, host.getCurrentFragment());
        assertEquals(List.of(Navigator.ActionResult.SUCCESS, Navigator.ActionResult.SUCCESS), results);
        assertEquals(next.getTag(), navigator.currentScreen().getScreenTag());
    }

    @Test
    public void secondaryScreenStacksAndBackReturnsToThePreviousOne() throws Exception {
        Fragment lobby = new TextScreen();
        BaseActivityImpl host = presentLobby(lobby);
        Fragment details = new TextScreen();
        List<Navigator.PresentationChange> changes = new ArrayList<>();
        Navigator.OnPresentationChangeListener listener = changes::add;
        // The listener is registered after the lobby is shown, so only the details screen's
        // PRESENT and DISMISS are recorded.
        navigator.addOnPresentationChangeListener(listener);

        navigator.presentSecondary(details, lobby, Navigator.AnimationType.NONE, results::add);
        Screens.idle();
        assertSame(details, host.getCurrentFragment());
        // The lobby stays added, only hidden, and it is the fragment shown again after back.
        assertTrue(lobby.isHidden());
        // The tag is saved before back so the expected change events can name the details screen.
        String detailsTag = details.getTag();

        host.onBackPressed();
        Screens.idle();
        assertSame(lobby, host.getCurrentFragment());
        assertFalse(details.isAdded());
        assertEquals(lobby.getTag(), navigator.currentScreen().getScreenTag());
        // Back adds no result. The two SUCCESS entries come from the lobby and from the secondary
        // present.
        assertEquals(List.of(Navigator.ActionResult.SUCCESS, Navigator.ActionResult.SUCCESS), results);
        assertEquals(List.of(new Navigator.PresentationChange(Navigator.PresentationChangeType.PRESENT, detailsTag),
                new Navigator.PresentationChange(Navigator.PresentationChangeType.DISMISS, detailsTag)), changes);
    }

    @Test
    public void dialogOpensInItsOwnActivityAndDismissClosesIt() throws Exception {
        Fragment lobby = new TextScreen();
        BaseActivityImpl host = presentLobby(lobby);
        Fragment dialog = new TextScreen();

        // The dialog does not go into the lobby's host; the navigator starts a DialogActivityImpl
        // for it.
        navigator.presentDialog(dialog, null, null, Navigator.DialogPriority.NONE, Navigator.AnimationType.NONE, results::add);
        Screens.idle();
        DialogActivityImpl dialogHost = (DialogActivityImpl) Screens.startNextActivity();
        assertSame(dialog, dialogHost.getCurrentFragment());
        assertEquals(dialog.getTag(), navigator.currentScreen().getScreenTag());

        navigator.dismiss(dialog, Navigator.AnimationType.NONE, results::add);
        Screens.idle();
        assertTrue(dialogHost.isFinishing());
        assertEquals(lobby.getTag(), navigator.currentScreen().getScreenTag());
        assertSame(lobby, host.getCurrentFragment());
        // Three results: the lobby present, the dialog present and the dismiss.
        assertEquals(3, results.size());
    }

    /** With no status bar shown (full screen), the dialog keeps its place: centred, as much space above it as below. */
    @Test
    public void dialogWithoutStatusBarStaysCentred() throws Exception {
        presentLobby(new TextScreen());
        // SizedScreen takes half the height, so the other half is left for padding, split equally
        // above and below.
        navigator.presentDialog(new SizedScreen(), null, null, Navigator.DialogPriority.NONE, Navigator.AnimationType.NONE, results::add);
        Screens.idle();
        DialogActivityImpl dialogHost = (DialogActivityImpl) Screens.startNextActivity();
        // The second idle lets work that setup posted to the main looper run before the padding is
        // read.
        Screens.idle();
        View base = dialogHost.getBaseView();
        assertTrue(base.getPaddingBottom() > 0);
        assertEquals(base.getPaddingBottom(), base.getPaddingTop());
    }

    @Test
    public void lowerPriorityDialogWaitsUntilTheHigherOneIsDismissed() throws Exception {
        presentLobby(new TextScreen());
        Fragment urgent = new TextScreen();
        Fragment regular = new TextScreen();

        navigator.presentDialog(urgent, null, null, Navigator.DialogPriority.HIGH, Navigator.AnimationType.NONE, results::add);
        Screens.idle();
        // The HIGH dialog's activity is created. While it shows, the REGULAR dialog that follows
        // starts no activity.
        Screens.startNextActivity();
        navigator.presentDialog(regular, null, null, Navigator.DialogPriority.REGULAR, Navigator.AnimationType.NONE, results::add);
        Screens.idle();
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());

        // This dismiss passes a null listener, so it adds no result. The three SUCCESS entries are
        // the lobby, urgent and regular presents.
        navigator.dismiss(urgent, Navigator.AnimationType.NONE, null);
        Screens.idle();
        // Only now, with the urgent dialog gone, is the queued dialog's activity started.
        DialogActivityImpl regularHost = (DialogActivityImpl) Screens.startNextActivity();
        assertSame(regular, regularHost.getCurrentFragment());
        assertEquals(List.of(Navigator.ActionResult.SUCCESS, Navigator.ActionResult.SUCCESS, Navigator.ActionResult.SUCCESS), results);
    }

    /** As a logout resets to the lobby: the screens above it go, each dismissed while the reset walks the tree. */
    @Test
    public void resetToTheLobbyDismissesTheScreensAboveIt() throws Exception {
        Fragment lobby = new TextScreen();
        BaseActivityImpl host = presentLobby(lobby);
        Fragment details = new TextScreen();
        Fragment more = new TextScreen();
        // Null listeners keep the stacking calls out of results, so the last entry is the reset's
        // own result.
        navigator.presentSecondary(details, lobby, Navigator.AnimationType.NONE, null);
        Screens.idle();
        navigator.presentSecondary(more, details, Navigator.AnimationType.NONE, null);
        Screens.idle();

        navigator.resetTo(lobby.getTag(), results::add);
        Screens.idle();
        assertSame(lobby, host.getCurrentFragment());
        assertFalse(details.isAdded());
        assertFalse(more.isAdded());
        assertEquals(Navigator.ActionResult.SUCCESS, results.get(results.size() - 1));
    }

    @Test
    public void rootScreenCannotBeDismissed() throws Exception {
        Fragment lobby = new TextScreen();
        presentLobby(lobby);

        // Dismissing the only screen fails with CANNOT_DISMISS_TOP_FRAGMENT, which is entry 1
        // after the lobby's SUCCESS. It starts no activity.
        navigator.dismiss(lobby, Navigator.AnimationType.NONE, results::add);
        Screens.idle();
        assertEquals(Navigator.ActionResult.CANNOT_DISMISS_TOP_FRAGMENT, results.get(1));
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
    }
}
