package uspa.elmedor.casino.start;

import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.AlarmManager;
import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;
import android.content.Context;
import android.content.IntentFilter;
import android.content.pm.ResolveInfo;
import android.location.Location;
import android.location.LocationManager;
import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.os.Looper;
import android.os.SystemClock;
import android.hardware.biometrics.BiometricPrompt;
import android.widget.TextView;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlarmManager;
import org.robolectric.shadows.ShadowBiometricPrompt;
import org.robolectric.util.ReflectionHelpers;
import org.robolectric.shadows.ShadowPackageManager;

import java.time.Duration;
import java.util.ArrayDeque;
import java.util.Deque;
import java.util.HashSet;
import java.util.Set;
import java.util.concurrent.Executor;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

/**
 * Plays the device under Robolectric for the start and the tests: keeps the activity stack, starts
 * the activities the app asks for (a task-clearing start ends the ones below), ends finished ones (handing
 * their result to the one that asked for it),
 * tells network listeners that the device's network is up (or lost, when switched off), and lets the
 * main looper and real time run (or time pass at once, with the alarms that fall due).
 */
public final class AppHost {
    static {
        // On a device Retrofit calls back on the main thread: it takes the Android platform when the VM is
        // Dalvik. The VM's name says so only while Retrofit looks; OkHttp and the rest keep seeing the JVM.
        String vm = System.getProperty("java.vm.name");
        System.setProperty("java.vm.name", "Dalvik");
        try {
            Class.forName("retrofit2.Platform", true, AppHost.class.getClassLoader());
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        } finally {
            System.setProperty("java.vm.name", vm);
        }
    }

    private final Deque<ActivityController<? extends Activity>> stack = new ArrayDeque<>();
    private final Set<ConnectivityManager.NetworkCallback> told = new HashSet<>();
    private NetworkInfo offline;
    private long passed;

    /**
     * Runs the main looper and real time for the given seconds, starting and ending activities as asked: the looper's
     * time keeps up with the real time (a slow machine takes longer for each step).
     */
    public void settle(double seconds) throws InterruptedException {
        long begin = System.currentTimeMillis(), end = begin + (long) (seconds * 1000), ran = 0;
        do {
            long step = Math.max(100, System.currentTimeMillis() - begin - ran);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(step));
            ran += step;
            host();
            Thread.sleep(50);
        } while (System.currentTimeMillis() < end);
    }

    /** The start-up steps as a user waits for them: 8 s, and on a slow machine until the launched activity has run its last step and ended (a minute more at most). */
    public void started() throws InterruptedException {
        Activity launched = stack.peek().get();
        settle(8);
        for (int i = 0; i < 60 && !launched.isFinishing() && !launched.isDestroyed(); i++) settle(1);
    }

    /**
     * Lets the given seconds pass at once: the main looper's delayed messages run as their times come, then
     * the alarms that fell due go off (one set on the wall clock counts the time let pass on top of it).
     */
    public void pass(double seconds) {
        long ms = (long) (seconds * 1000);
        passed += ms;
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms));
        ShadowAlarmManager alarms = shadowOf((AlarmManager) RuntimeEnvironment.getApplication().getSystemService(Context.ALARM_SERVICE));
        ShadowAlarmManager.ScheduledAlarm due;
        for (int fired = 0; fired < 1000 && (due = due(alarms)) != null; fired++) alarms.fireAlarm(due);
        shadowOf(Looper.getMainLooper()).idle();
        host();
    }

    private ShadowAlarmManager.ScheduledAlarm due(ShadowAlarmManager alarms) {
        for (ShadowAlarmManager.ScheduledAlarm alarm : alarms.getScheduledAlarms()) {
            boolean wall = alarm.type == AlarmManager.RTC || alarm.type == AlarmManager.RTC_WAKEUP;
            if (alarm.triggerAtTime <= (wall ? System.currentTimeMillis() + passed : SystemClock.elapsedRealtime())) return alarm;
        }
        return null;
    }

    private void host() {
        network();
        Intent next;
        while ((next = nextStarted()) != null) {
            launch(next);
        }
        while (!stack.isEmpty() && stack.peek().get().isFinishing()) {
            Activity done = stack.pop().pause().stop().destroy().get();
            if (stack.isEmpty()) continue;
            answer(done);
            stack.peek().resume();
        }
    }

    /** An ended activity that was started for a result hands its result to the activity below, which asked for it. */
    private void answer(Activity done) {
        try {
            shadowOf(stack.peek().get()).receiveResult(done.getIntent(), shadowOf(done).getResultCode(), shadowOf(done).getResultIntent());
        } catch (RuntimeException e) {
            if (!String.valueOf(e.getMessage()).startsWith("No intent matches")) throw e;
        }
    }

    /** Gives the app the device's location (its permissions granted and location on) or takes it away. */
    public void location(boolean on) {
        Application app = RuntimeEnvironment.getApplication();
        String[] permissions = {Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION};
        if (on) shadowOf(app).grantPermissions(permissions);
        else shadowOf(app).denyPermissions(permissions);
        shadowOf((LocationManager) app.getSystemService(Context.LOCATION_SERVICE)).setLocationEnabled(on);
    }

    /** Gives the app the device's location at LAT,LON (in degrees): its GPS has a fix there. */
    public void location(String latLon) {
        location(true);
        String[] degrees = latLon.split(",");
        Location fix = new Location(LocationManager.GPS_PROVIDER);
        fix.setLatitude(Double.parseDouble(degrees[0].trim()));
        fix.setLongitude(Double.parseDouble(degrees[1].trim()));
        fix.setAccuracy(10);
        fix.setTime(System.currentTimeMillis());
        shadowOf((LocationManager) RuntimeEnvironment.getApplication().getSystemService(Context.LOCATION_SERVICE)).simulateLocation(fix);
    }

    /** Every network callback the app registered hears once that the active network is available. */
    private void network() {
        ConnectivityManager cm = (ConnectivityManager) RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE);
        Network active = cm.getActiveNetwork();
        if (active == null) return;
        for (ConnectivityManager.NetworkCallback callback : shadowOf(cm).getNetworkCallbacks()) {
            if (told.add(callback)) callback.onAvailable(active);
        }
    }

    /**
     * Switches the device's network off (the active network goes, and the callbacks that heard it come up
     * hear it lost) or back on (every callback hears it available again).
     */
    public void network(boolean on) {
        ConnectivityManager cm = (ConnectivityManager) RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE);
        if (on && offline != null) {
            shadowOf(cm).setActiveNetworkInfo(offline);
            offline = null;
            told.clear();
            network();
        } else if (!on && offline == null) {
            Network lost = cm.getActiveNetwork();
            offline = cm.getActiveNetworkInfo();
            shadowOf(cm).setActiveNetworkInfo(null);
            for (ConnectivityManager.NetworkCallback callback : shadowOf(cm).getNetworkCallbacks()) {
                if (told.contains(callback)) callback.onLost(lost);
            }
        }
    }

    private Intent nextStarted() {
        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        for (ActivityController<? extends Activity> c : stack) {
            if (next != null) break;
            next = shadowOf(c.get()).getNextStartedActivity();
        }
        return next;
    }

    @SuppressWarnings("unchecked")
    public void launch(Intent intent) {
        try {
            ComponentName component = intent.getComponent();
            if (component == null) {
                ResolveInfo info = RuntimeEnvironment.getApplication().getPackageManager().resolveActivity(intent, 0);
                if (info == null) {
                    System.out.println("[start] no activity for " + intent);
                    return;
                }
                component = new ComponentName(info.activityInfo.packageName, info.activityInfo.name);
            }
            Class<? extends Activity> cls = (Class<? extends Activity>) Class.forName(component.getClassName());
            if ((intent.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TASK) != 0) {
                while (!stack.isEmpty()) stack.pop().pause().stop().destroy();
            } else if (!stack.isEmpty()) {
                stack.peek().pause();
            }
            System.out.println("[start] activity " + cls.getSimpleName());
            stack.push(Robolectric.buildActivity(cls, intent).setup());
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
    }

    /** Ends every activity and starts the launcher intent again, in the same process (the app's stored state stays). */
    public void relaunch(Intent launcher) {
        while (!stack.isEmpty()) stack.pop().pause().stop().destroy();
        launch(launcher);
    }

    /** The device's browser: it takes the web links that apps send out and shows the address it opened. */
    public static final class Browser extends Activity {
        @Override
        protected void onCreate(Bundle saved) {
            super.onCreate(saved);
            TextView address = new TextView(this);
            address.setText(String.valueOf(getIntent().getData()));
            setContentView(address);
        }
    }

    /** Installs the browser on the device: it answers VIEW intents of http and https links. */
    public void browser() {
        Application app = RuntimeEnvironment.getApplication();
        ComponentName browser = new ComponentName(app, Browser.class);
        ShadowPackageManager packages = shadowOf(app.getPackageManager());
        packages.addActivityIfNotPresent(browser);
        IntentFilter links = new IntentFilter(Intent.ACTION_VIEW);
        links.addCategory(Intent.CATEGORY_DEFAULT);
        links.addCategory(Intent.CATEGORY_BROWSABLE);
        links.addDataScheme("http");
        links.addDataScheme("https");
        packages.addIntentFilterForActivity(browser, links);
    }

    /**
     * The device's finger on the biometric prompt: the prompt hands the app back the crypto object that the app
     * gave it, unlocked (Robolectric's prompt hands back none).
     */
    public void acceptFinger() {
        Object session = ReflectionHelpers.callStaticMethod(ShadowBiometricPrompt.class, "requireAndClearCurrentSession");
        BiometricPrompt.CryptoObject crypto = null;
        for (Fragment fragment : ((FragmentActivity) top()).getSupportFragmentManager().getFragments()) {
            androidx.biometric.BiometricPrompt.CryptoObject given = fragment.getClass().getName().equals("androidx.biometric.BiometricFragment")
                    ? ReflectionHelpers.callInstanceMethod(ReflectionHelpers.getField(fragment, "mViewModel"), "getCryptoObject") : null;
            if (given != null && given.getCipher() != null) crypto = new BiometricPrompt.CryptoObject(given.getCipher());
        }
        BiometricPrompt.AuthenticationResult result = ReflectionHelpers.callConstructor(BiometricPrompt.AuthenticationResult.class,
                ReflectionHelpers.ClassParameter.from(BiometricPrompt.CryptoObject.class, crypto), ReflectionHelpers.ClassParameter.from(int.class, 0));
        BiometricPrompt.AuthenticationCallback callback = ReflectionHelpers.getField(session, "callback");
        ((Executor) ReflectionHelpers.getField(session, "executor")).execute(() -> callback.onAuthenticationSucceeded(result));
    }

    /** The activity on top, or null when none is running. */
    public Activity top() {
        return stack.isEmpty() ? null : stack.peek().get();
    }
}
