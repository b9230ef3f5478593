package uspa.elmedor.casino.fragments;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.os.Bundle;
import android.os.Looper;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.elmedor.auth.MfLobbyService;
import com.elmedor.auth.Preferences;
import com.elmedor.auth.ScreenRegistry.PresentationMode;
import com.elmedor.casinog.App;
import com.elmedor.casinog.activities.MainActivity;
import com.elmedor.casinog.activities.UpdaterActivity;
import com.elmedor.casinog.fragments.AvatarPanelFragment;
import com.elmedor.casinog.fragments.CasinoBonusGameFragment;
import com.elmedor.casinog.fragments.CasinoCategoryFragment;
import com.elmedor.casinog.fragments.LobbyMainFragment;
import com.elmedor.casinog.fragments.RamPopupFragment;
import com.elmedor.casinog.fragments.UpdatePopupFragment;
import com.elmedor.casinog.fragments.VipStoreFragment;
import com.elmedor.casinog.fragments.WebXButtonFragment;
import com.elmedor.casinog.fragments.dialogs.NpsWidgetDialog;
import com.elmedor.casinog.models.CasinoGameTileDesign;
import com.elmedor.casinog.models.MfCasinoBonusGame;
import com.elmedor.casinog.models.NpsQuestion;
import com.elmedor.core.action.ActionFactory;
import com.elmedor.mf.depositflow.R2DFactory;
import com.elmedor.mf.extensions.ViewExtensionsKt;
import com.elmedor.mpsrv.PYRMiniGameType;
import com.google.gson.JsonObject;

import kotlin.Unit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import uspa.elmedor.casino.standin.StandInServer;
import uspa.elmedor.casino.start.AppHost;

import java.io.File;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.math.BigInteger;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;
import java.util.concurrent.Callable;

/**
 * Every screen of the app is created as the app creates it (by screen id through ActionFactory,
 * else through its own no-argument factory or constructor), hosted in the started app's top activity, and makes
 * its view.
 */
@RunWith(RobolectricTestRunner.class)
public class ScreensTest {

    /** Screen ids that ActionFactory.createFragment maps to the app's screens. */
    private static final String[] SCREEN_IDS = {"sn.login", "sn.login.switch.user", "sn.native.signup",
            "sn.native.signup.bank-id-option", "sn.native.account.created", "sn.rsatoken-native-landing",
            "sn.revalidation.sms", "sn.forgot.pass", "sn.change.pass", "sn.cashier", "sn.deposit", "sn.cashout",
            "sn.balances", "sn.deposit-postlogin", "sn.rmf", "sn.vip", "sn.freemium", "sn.instant.bonus",
            "sn.instant.spins", "sn.help-center", "sn.contact.support", "sn.live_person", "sn.privacy-center",
            "sn.sendlogs", "sn.ice", "sn.leaderboards", "sn.chests", "sn.chest.opening.game",
            "sn.starsrewards.optin", "sn.starsrewards.info", "sn.starsrewards.details", "sn.starsrewards.game",
            "sn.homegames-web", "sn.avatar-main-screen", "sn.casino.game.card", "sn.casino.game.info",
            "sn.casino.game.details", "sn.games.search", "sn.see-more-games", "sn.races-select-game",
            "sn.join.club", "sn.games.control.center", "sn.the-rail", "sn.poker-progressive",
            "sn.settings-betting-buttons", "sn.branded.filter", "sn.branded.lobby/search-mtt",
            "sn.tournament.detail", "sn.tournament.tickets"};

    /** Screens that can't be made here yet, and why (see notes/fragments.md). */
    private static final Set<String> NOT_YET = Set.of(
            // made only with their arguments, by their screen ids above (sn.instant.bonus, sn.leaderboards, sn.forgot.pass, sn.rmf)
            "BonusWebFragment", "LeaderboardsFragment", "RestorePasswordWebFragment", "WebRmForm2ScreenFragment");

    /**
     * First error raised while the main looper ran posted work; reset before each screen and
     * rethrown after it, so a crash inside a posted task counts against the screen that caused it.
     */
    private static Throwable pending;

    /**
     * Idles the main looper, retrying up to 20 times when a posted task throws so the remaining
     * tasks still run; only the first error is kept in pending. It returns on the first idle that
     * completes without throwing, and after 20 failing rounds it returns silently with the first
     * error kept.
     */
    private static void idle() {
        for (int i = 0; i < 20; i++) {
            try {
                shadowOf(Looper.getMainLooper()).idle();
                return;
            } catch (Throwable t) {
                if (pending == null) pending = t;
            }
        }
    }

    /** The app started from its launcher as the device would, with the stand-in server answering. */
    static AppHost start() throws Exception {
        // MainActivity is the launcher entry point; restarts after a failing screen come through
        // here.
        return start(MainActivity.class);
    }

    /**
     * The wait loop gives up after 120 settles of 0.25 s, 30 s in all, and stops earlier once
     * three things hold: the lobby service ran its ready callback, the top activity is a
     * FragmentActivity, and a LobbyMainFragment is in that activity's fragment manager. The final
     * half-second settle lets work queued by the lobby's arrival finish before callers use the
     * host.
     */
    private static AppHost start(Class<?> first) throws Exception {
        StandInServer.start();
        AppHost host = new AppHost();
        host.launch(new Intent(RuntimeEnvironment.getApplication(), first).setAction(Intent.ACTION_MAIN));
        boolean[] ready = {false};
        // The one-element array lets the lambda set a flag the loop below can read.
        MfLobbyService.getInstance().runWhenReady(() -> ready[0] = true);
        // up to 30 s: a slow machine takes longer; the lobby is shown after its document
        for (int i = 0; i < 120 && (!ready[0] || !(host.top() instanceof FragmentActivity)
                || AccountMenuTest.find(((FragmentActivity) host.top()).getSupportFragmentManager(), LobbyMainFragment.class) == null); i++) host.settle(0.25);
        host.settle(0.5);
        return host;
    }

    /** The screen classes' own no-argument factories (static or companion newInstance/create), else constructors. */
    private static void collect(File dir, String pkg, Map<String, Callable<Fragment>> screens) throws Exception {
        // Recurses into subdirectories with the directory name appended to the package prefix, so
        // a class in navigation becomes the key navigation.R2DFragment; the directory itself then
        // fails the .class check and is skipped.
        for (File file : dir.listFiles()) {
            String name = file.getName();
            if (file.isDirectory()) collect(file, pkg + name + ".", screens);
            // Names containing $ are nested or anonymous classes, which are not scanned.
            if (!name.endsWith(".class") || name.contains("$")) continue;
            Class<?> type = Class.forName("com.elmedor.casinog.fragments." + pkg + name.replace(".class", ""));
            // Only concrete Fragment subclasses are kept; abstract bases cannot be instantiated.
            if (!Fragment.class.isAssignableFrom(type) || Modifier.isAbstract(type.getModifiers())) continue;
            Object owner = null;
            try {
                // A public static Companion field means the factories may live on the companion
                // object; when it is absent, owner stays null and the class itself is searched.
                owner = type.getField("Companion").get(null);
            } catch (NoSuchFieldException javaClass) {
            }
            for (String factory : new String[]{"newInstance", "create"}) {
                try {
                    // getMethod finds only public no-argument methods; newInstance is tried before
                    // create, and the loop breaks at the first one returning a Fragment type.
                    Method method = (owner != null ? owner.getClass() : type).getMethod(factory);
                    // When owner is null the method is invoked with a null target, which is how
                    // reflection calls a static method.
                    final Object target = owner;
                    if (Fragment.class.isAssignableFrom(method.getReturnType())) {
                        screens.put(pkg + name.replace(".class", ""), () -> (Fragment) method.invoke(target));
                        break;
                    }
                } catch (NoSuchMethodException none) {
                }
            }
            // The public no-argument constructor is the fallback; a class with neither a matching
            // factory nor such a constructor is left out of the map.
            if (!screens.containsKey(pkg + name.replace(".class", ""))) {
                try {
                    java.lang.reflect.Constructor<?> constructor = type.getConstructor();
                    screens.put(pkg + name.replace(".class", ""), () -> (Fragment) constructor.newInstance());
                } catch (NoSuchMethodException none) {
                }
            }
        }
    }

    @Test
    public void everyScreenMakesItsView() throws Exception {
        // A TreeMap keeps the screens in key order, so runs visit and report them in the same
        // order, and later puts with the same key replace scanned entries.
        Map<String, Callable<Fragment>> screens = new TreeMap<>();
        // Each screen id maps to a factory that builds its screen as the app does, pushed, with
        // empty arguments.
        for (String id : SCREEN_IDS) screens.put(id, () -> ActionFactory.createFragment(id, PresentationMode.PUSHED, new JsonObject()));
        // The path is relative to the working directory and points at the app's compiled fragment
        // classes.
        collect(new File("target/classes/com/elmedor/casinog/fragments"), "", screens);
        // screens made only with their arguments, through the factories the app calls
        String page = StandInServer.baseUrl() + "/games/play/5001";
        // These entries replace any scanned entry of the same key, because these screens need
        // arguments to make their view.
        screens.put("AvatarPanelFragment", () -> AvatarPanelFragment.Companion.create(new Bundle()));
        screens.put("CasinoBonusGameFragment", () -> new CasinoBonusGameFragment().withBonusGame(new MfCasinoBonusGame("spin", BigInteger.ONE,
                0, MfCasinoBonusGame.BonusGameStatus.BONUS_AVAILABLE_TO_PLAY, page, BigInteger.ONE, 0, 1, null)));
        screens.put("CasinoCategoryFragment", () -> CasinoCategoryFragment.newInstance("slots", "", true, "sn.all-games-slots", CasinoGameTileDesign.DEFAULT));
        screens.put("RamPopupFragment", () -> new RamPopupFragment().initConfirmAccountDetails());
        screens.put("UpdatePopupFragment", () -> UpdatePopupFragment.create(page, null, "GET"));
        screens.put("navigation.R2DFragment", () -> {
            Fragment[] made = {null};
            // The sign-up flow hands its fragment to a callback; idle runs the posted work so made
            // holds the fragment before it is returned.
            R2DFactory.openSignUp(flow -> { made[0] = flow; return Unit.INSTANCE; });
            idle();
            return made[0];
        });
        screens.put("WebXButtonFragment", () -> new WebXButtonFragment().init("bonus-wheel", PYRMiniGameType.PYRMT_BonusWheel));
        // A lower count would mean the scan found few classes, for example because the directory
        // is wrong, which would let the loop pass while checking almost nothing.
        assertTrue("screens found: " + screens.size(), screens.size() > 150);
        List<String> failures = new ArrayList<>();
        // started through the updater (as a restart is): its update check stores the payload the update screens open with
        AppHost host = start(UpdaterActivity.class);
        // the consent SDK on, as the lobby's flag turns it on: the privacy centre shows the SDK's preference centre
        MfLobbyService.getInstance().getCfg().addProperty("withOneTrust", true);
        // Initialising after the flag is set makes the privacy centre screen find the consent SDK
        // turned on.
        App.getApp().initOneTrust();
        // the device's store app, where the update screen opens the app's page
        PackageInfo store = new PackageInfo();
        store.packageName = "com.android.vending";
        store.applicationInfo = new ApplicationInfo();
        // A package named like the device's store is installed in the shadow package manager, so
        // the update screen's store intent has an app to go to.
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).installPackage(store);
        for (Map.Entry<String, Callable<Fragment>> screen : screens.entrySet()) {
            // Screens in NOT_YET are skipped, though scanned screens of those names stay in the
            // map.
            if (NOT_YET.contains(screen.getKey())) continue;
            pending = null;
            try {
                while (shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity() != null) ;
                // Remembers the latest dialog, so a new dialog shown by the screen can be told
                // apart from an earlier one.
                Dialog dialog = ShadowDialog.getLatestDialog();
                Fragment fragment = screen.getValue().call();
                FragmentActivity activity = (FragmentActivity) host.top();
                // A DialogFragment is added by tag with no container and shows itself; other
                // screens go into the activity's content view. commitNow runs the transaction at
                // once, so its errors surface here.
                if (fragment instanceof DialogFragment) {
                    activity.getSupportFragmentManager().beginTransaction().add(fragment, screen.getKey()).commitNow();
                } else {
                    activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
                }
                // Runs the work the screen posted while starting, so its view and any dialog or
                // activity it launches exist before the check.
                idle();
                // a headless screen shows its UI otherwise: the consent SDK's dialog, the store's page
                if (fragment.getView() == null && !(fragment instanceof DialogFragment) && ShadowDialog.getLatestDialog() == dialog
                        && shadowOf(activity).peekNextStartedActivity() == null) {
                    throw new AssertionError("no view");
                }
                // Removing the screen and idling leaves the activity empty for the next one and
                // puts teardown errors into pending too.
                activity.getSupportFragmentManager().beginTransaction().remove(fragment).commitNow();
                idle();
                // Rethrown here so it reaches the catch below and is reported like any other
                // failure.
                if (pending != null) throw pending;
            } catch (Throwable t) {
                while (t.getCause() != null && t.getCause() != t) t = t.getCause();
                StackTraceElement at = null;
                // Keeps the first stack frame in the app's own packages, which points at app code
                // rather than framework code.
                for (StackTraceElement e : t.getStackTrace()) if (at == null && e.getClassName().startsWith("com.elmedor")) at = e;
                failures.add(screen.getKey() + ": " + t + " at " + at);
                // A failing screen may leave the host broken, so the app is started again from its
                // launcher before the next screen.
                host = start();
            }
        }
        // The message joins every failure on its own line, so one run reports all failing screens.
        assertEquals(String.join("\n", failures), 0, failures.size());
    }

    /** The VIP store made with a presentation mode keeps it in its arguments, where it reads its mode. */
    @Test
    public void vipStoreKeepsThePresentationModeItIsMadeWith() {
        // The mode goes into the fragment's arguments, where getModalType reads it back.
        VipStoreFragment store = new VipStoreFragment().withMode(PresentationMode.DIALOG);
        assertEquals(PresentationMode.DIALOG, ViewExtensionsKt.getModalType(store.getArguments()));
    }

    @Test
    public void theNpsSurveyShownWhenTheActivityIsRecreatedComesBack() {
        // setup creates, starts and resumes a bare activity, so the dialog can be shown in it.
        ActivityController<AppCompatActivity> controller = Robolectric.buildActivity(AppCompatActivity.class).setup();
        new NpsWidgetDialog(NpsQuestion.Companion.createDefault()).show(controller.get().getSupportFragmentManager(), NpsWidgetDialog.TAG);
        // Runs the show transaction so the dialog is added before the activity is recreated.
        idle();
        controller.recreate(); // a rotation: the system makes the shown dialog again
        idle();
        // The tag lookup in the recreated activity's fragment manager shows that the system
        // restored the dialog.
        assertNotNull(controller.get().getSupportFragmentManager().findFragmentByTag(NpsWidgetDialog.TAG));
    }

    @Test
    public void theNpsQuestionTornDownWithItsActivityCountsAsDismissed() {
        // The same bare activity as above, so only the dialog's own teardown writes the
        // preference.
        ActivityController<AppCompatActivity> controller = Robolectric.buildActivity(AppCompatActivity.class).setup();
        new NpsWidgetDialog(NpsQuestion.Companion.createDefault()).show(controller.get().getSupportFragmentManager(), NpsWidgetDialog.TAG);
        idle();
        // Zeroing the timestamp first makes a value above zero prove that the teardown wrote it.
        Preferences.getInstance().setLong("mfprefs_nps_timestamp_on_dismiss", 0L);
        controller.pause().stop().destroy(); // the activity finishes with the question shown
        idle();
        assertTrue(Preferences.getInstance().getLong("mfprefs_nps_timestamp_on_dismiss") > 0L);
    }
}
