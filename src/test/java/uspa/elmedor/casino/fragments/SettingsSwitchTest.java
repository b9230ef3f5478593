/*
 * Logs in, taps the account menu's Show new games switch and checks that the stored preference was
 * flipped.
 */
package uspa.elmedor.casino.fragments;

import static org.junit.Assert.assertEquals;

import com.elmedor.auth.Preferences;
import com.elmedor.casinog.fragments.LobbyScreenFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import uspa.elmedor.casino.start.AppHost;

/** A settings switch of the account menu (prefs-action-toggle) keeps its state in the app's preferences. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class SettingsSwitchTest {

    @Test
    public void aSettingsSwitchIsKeptInThePreferences() throws Exception {
        AppHost host = ScreensTest.start();
        LobbyScreenFragment account = AccountMenuTest.accountOf(host, "judy", "judy-pass-6");
        // The state before the tap, reading false when the key has never been written.
        boolean shown = Preferences.getInstance().getBoolean("mfprefs_show_new_featured_games", false);
        AccountMenuTest.tap(AccountMenuTest.withText(account.requireView(), "Show new games"));
        host.settle(1);
        // Passing the old value as the default makes an unwritten key fail: with shown false and
        // no write, the read returns false, not the expected true.
        assertEquals(!shown, Preferences.getInstance().getBoolean("mfprefs_show_new_featured_games", shown));
    }
}
