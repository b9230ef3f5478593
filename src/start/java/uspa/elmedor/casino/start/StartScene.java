package uspa.elmedor.casino.start;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.app.Notification;
import android.app.NotificationManager;
import android.app.Service;
import android.content.ComponentName;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.hardware.biometrics.BiometricManager;
import android.hardware.biometrics.BiometricPrompt;
import android.net.Uri;
import android.os.Looper;
import android.service.notification.StatusBarNotification;
import android.text.Html;
import android.text.Layout;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.util.Base64;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.JavascriptInterface;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.AbsListView;
import android.widget.AbsSpinner;
import android.widget.Adapter;
import android.widget.AdapterView;
import android.widget.CompoundButton;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.HorizontalScrollView;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;

import uspa.elmedor.casino.device.AndroidKeyStoreStandIn;

import com.elmedor.casinog.App;
import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;

import org.json.JSONArray;
import org.json.JSONObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.junit.runners.model.InitializationError;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.internal.AndroidTestEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.annotation.LooperMode;
import org.robolectric.internal.AndroidSandbox;
import org.robolectric.internal.ShadowProvider;
import org.robolectric.pluginapi.Sdk;
import org.robolectric.pluginapi.TestEnvironmentLifecyclePlugin;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowBiometricManager;
import org.robolectric.shadows.ShadowBiometricPrompt;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.ShadowWebView;
import org.robolectric.util.ReflectionHelpers;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Callable;
import java.util.concurrent.Executor;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.inject.Named;

/**
 * Starts the launcher activity and then acts as the device and the user: it starts the activities
 * that the app asks for, takes the steps of the system property start.steps (separated by ';'),
 * and after each step prints the visible texts of the screen and writes it as a PNG to start.out.
 * Steps: "wait S" (seconds), "tap TEXT" (a text, a label or a link within a text) or "tap #id", "hold TEXT" (a long press),
 * "type #id TEXT" (or a hint instead of #id, in quotes when it has spaces), "select TEXT" (an item of a list,
 * spinner or picker), "scroll TEXT", "swipe TEXT" (a row sideways), "biometric accept|cancel", "notification TEXT" (taps a posted
 * notification), "permission allow|deny" (answers the system's permission dialog), "back"; the page's "call BRIDGE.METHOD(ARGUMENTS)" and "link URL"; and the device's
 * "open URL", "push {DATA}", "time S", "relaunch", "network off|on", "location off|on|LAT,LON".
 * A dialog on top of the activity takes the steps first and is printed and drawn with it. A step that
 * can't be taken says why, and the run goes on. After the texts come each web view's URL (with the
 * title of the page that it fetches), text and new script (the last that the app ran on the page), the biometric
 * prompt, the toast that the step brought, and the notifications that the app posted.
 */
@RunWith(StartScene.Device.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@LooperMode(LooperMode.Mode.PAUSED)
@Config(qualifiers = "w360dp-h640dp-xhdpi", application = App.class)
public class StartScene {
    /** The start's device: as on Android, the manifest's content providers are created before Application.onCreate. */
    public static class Device extends RobolectricTestRunner {
        public Device(Class<?> test) throws InitializationError {
            super(test, defaultInjector().bind(AndroidSandbox.TestEnvironmentSpec.class, new AndroidSandbox.TestEnvironmentSpec(Providers.class)).build());
        }
    }

    public static class Providers extends AndroidTestEnvironment {
        public Providers(@Named("runtimeSdk") Sdk runtimeSdk, @Named("compileSdk") Sdk compileSdk, ShadowProvider[] shadows, TestEnvironmentLifecyclePlugin[] plugins) {
            super(runtimeSdk, compileSdk, shadows, plugins);
            setInstallContentProviders(true);
        }
    }

    private final AppHost host = new AppHost();
    private final File out = new File(System.getProperty("start.out", "target/start"));
    private final Map<WebView, String> pages = new HashMap<>();
    private final Map<WebView, String> titles = new HashMap<>();
    private final Map<WebView, String> scripts = new HashMap<>();
    private Intent launcher;
    private ShadowActivity.PermissionsRequest answered;
    private Toast toast;
    private int shot;

    @Test
    public void run() throws Exception {
        out.mkdirs();
        Application app = RuntimeEnvironment.getApplication();
        Intent main = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(app.getPackageName());
        List<ResolveInfo> launchers = app.getPackageManager().queryIntentActivities(main, 0);
        main.setComponent(new ComponentName(app, launchers.get(0).activityInfo.name));
        launcher = main;
        // the start's device has a fingerprint sensor with a finger enrolled
        ((ShadowBiometricManager) Shadow.extract(app.getSystemService(BiometricManager.class))).setCanAuthenticate(true);
        AndroidKeyStoreStandIn.install(); // and its keystore
        // and a browser, which opens the web links that the app sends out
        host.browser();
        launch(main);
        settle(3);
        report("start");
        for (String step : System.getProperty("start.steps", "").split(";")) {
            step = step.trim();
            if (step.isEmpty()) continue;
            try {
                take(step);
            } catch (AssertionError e) {
                System.out.println("[start] " + step + ": " + e.getMessage());
            }
            settle(1);
            report(step);
        }
    }

    private void take(String step) throws Exception {
        String[] parts = step.split("\\s+", 2);
        String arg = parts.length > 1 ? parts[1] : "";
        // a touch or key on the device reaches the activity's onUserInteraction first (the app stamps the
        // player's last interaction there, which its inactivity logout measures from)
        if (!parts[0].equals("wait") && top() != null) top().onUserInteraction();
        switch (parts[0]) {
            case "wait":
                settle(Double.parseDouble(arg));
                break;
            case "tap": {
                String what = unquote(arg);
                if (find(what) != null || !tapLink(what)) tap(found(what));
                break;
            }
            case "hold": {
                View view = found(unquote(arg));
                while (!view.isLongClickable() && view.getParent() instanceof View) view = (View) view.getParent();
                view.performLongClick();
                break;
            }
            case "type": {
                String[] field = split(arg);
                View view = find(field[0]);
                // a slider (SeekBar) takes the number as its position
                if (view instanceof SeekBar) {
                    ((SeekBar) view).setProgress(Integer.parseInt(field[1]));
                    break;
                }
                if (!(view instanceof EditText)) throw new AssertionError("no field " + field[0]);
                view.requestFocus();
                ((EditText) view).setText(field[1]);
                break;
            }
            case "select":
                select(unquote(arg));
                break;
            case "scroll":
                scroll(unquote(arg));
                break;
            case "swipe":
                swipe(unquote(arg));
                break;
            case "biometric":
                biometric(arg);
                break;
            case "permission":
                permission(arg);
                break;
            case "notification":
                notification(unquote(arg));
                break;
            case "call":
                call(arg);
                break;
            case "link":
                link(arg);
                break;
            case "loaded":
                loaded();
                break;
            case "push":
                push(arg);
                break;
            case "time":
                host.pass(Double.parseDouble(arg));
                break;
            case "back":
                if (dialog() != null) dialog().onBackPressed();
                else top().onBackPressed();
                break;
            case "open":
                // as the browser or another app sends a link
                launch(new Intent(Intent.ACTION_VIEW, Uri.parse(arg)).addCategory(Intent.CATEGORY_BROWSABLE).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
                break;
            case "relaunch":
                host.relaunch(launcher);
                break;
            case "network":
                if (!arg.equals("on") && !arg.equals("off")) throw new AssertionError("network on or off, not " + arg);
                host.network(arg.equals("on"));
                break;
            case "location":
                if (arg.contains(",")) host.location(arg);
                else host.location(arg.equals("on"));
                break;
            default:
                throw new AssertionError("unknown step: " + step);
        }
    }

    /** The first word, or the words in quotes, and the rest. */
    private static String[] split(String arg) {
        int end = arg.startsWith("\"") ? arg.indexOf('"', 1) : -1;
        if (end > 0) return new String[]{arg.substring(1, end), arg.substring(end + 1).trim()};
        String[] words = arg.split("\\s+", 2);
        return new String[]{words[0], words.length > 1 ? words[1] : ""};
    }

    private static String unquote(String arg) {
        return arg.length() > 1 && arg.startsWith("\"") && arg.endsWith("\"") ? arg.substring(1, arg.length() - 1) : arg;
    }

    private View found(String what) {
        View view = find(what);
        if (view == null) throw new AssertionError("nothing shows " + what);
        return view;
    }

    private static void tap(View view) {
        while (!view.isClickable() && view.getParent() instanceof View) view = (View) view.getParent();
        view.performClick();
    }

    /** Touches a link within a text (a clickable span with that text) where it shows, as a finger does. */
    private boolean tapLink(String text) {
        List<TextView> views = new ArrayList<>();
        collect(root(), TextView.class, views);
        for (TextView view : views) {
            if (!(view.getText() instanceof Spanned) || view.getLayout() == null) continue;
            Spanned spanned = (Spanned) view.getText();
            for (ClickableSpan span : spanned.getSpans(0, spanned.length(), ClickableSpan.class)) {
                int start = spanned.getSpanStart(span);
                if (!text.contentEquals(spanned.subSequence(start, spanned.getSpanEnd(span)))) continue;
                Layout layout = view.getLayout();
                float x = view.getTotalPaddingLeft() + layout.getPrimaryHorizontal(start) + 1;
                float y = view.getTotalPaddingTop() + layout.getLineTop(layout.getLineForOffset(start)) + 1;
                for (int action : new int[]{MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP}) {
                    view.dispatchTouchEvent(MotionEvent.obtain(SystemClock.uptimeMillis(), SystemClock.uptimeMillis(), action, x, y, 0));
                }
                return true;
            }
        }
        return false;
    }

    /**
     * Picks the item with the text: a spinner takes it as its selection, a list (or a picker's list, such as
     * a date picker's years) as a click on its row; a row of a recycler view is tapped.
     */
    @SuppressWarnings("rawtypes")
    private void select(String text) {
        // a date (DD/MM/YYYY) is picked on the date picker that shows, as its year list, month pages and day cells pick it
        List<DatePicker> pickers = new ArrayList<>();
        collect(root(), DatePicker.class, pickers);
        if (text.matches("\\d\\d/\\d\\d/\\d{4}") && !pickers.isEmpty()) {
            String[] date = text.split("/");
            pickers.get(0).updateDate(Integer.parseInt(date[2]), Integer.parseInt(date[1]) - 1, Integer.parseInt(date[0]));
            return;
        }
        List<AdapterView> lists = new ArrayList<>();
        collect(root(), AdapterView.class, lists);
        for (AdapterView list : lists) {
            Adapter adapter = list.getAdapter();
            for (int i = 0; adapter != null && i < adapter.getCount(); i++) {
                if (!text.equals(String.valueOf(adapter.getItem(i))) && !shows(adapter.getView(i, null, list), text)) continue;
                if (list instanceof AbsSpinner) {
                    list.setSelection(i);
                } else {
                    View row = list.getChildAt(i - list.getFirstVisiblePosition());
                    list.performItemClick(row != null ? row : adapter.getView(i, null, list), i, adapter.getItemId(i));
                }
                return;
            }
        }
        View row = found(text);
        while (row.getParent() instanceof View && !(row.getParent() instanceof RecyclerView)) row = (View) row.getParent();
        if (!(row.getParent() instanceof RecyclerView)) throw new AssertionError("no list, spinner or picker holds " + text);
        // A row that only listens to touches (a gesture detector) is touched as a finger does.
        for (View v = find(text); !row.isClickable() && v != row.getParent(); v = (View) v.getParent()) {
            if (v.dispatchTouchEvent(MotionEvent.obtain(SystemClock.uptimeMillis(), SystemClock.uptimeMillis(), MotionEvent.ACTION_DOWN, 1, 1, 0))) {
                v.dispatchTouchEvent(MotionEvent.obtain(SystemClock.uptimeMillis(), SystemClock.uptimeMillis(), MotionEvent.ACTION_UP, 1, 1, 0));
                return;
            }
        }
        tap(row.isClickable() ? row : find(text));
    }

    /** The user answers the biometric prompt: accept (a finger the device knows) or cancel (its negative button). */
    private void biometric(String answer) {
        BiometricPrompt prompt = ShadowBiometricPrompt.getCurrentPrompt();
        if (prompt == null) throw new AssertionError("no biometric prompt shows");
        if (answer.equals("accept")) {
            host.acceptFinger();
        } else if (answer.equals("cancel")) {
            Object button = ReflectionHelpers.getField(prompt, "mNegativeButtonInfo");
            if (button == null) throw new AssertionError("the prompt has no cancel button");
            DialogInterface.OnClickListener listener = ReflectionHelpers.getField(button, "listener");
            ((Executor) ReflectionHelpers.getField(button, "executor")).execute(() -> listener.onClick(null, DialogInterface.BUTTON_NEGATIVE));
        } else {
            throw new AssertionError("biometric accept or cancel, not " + answer);
        }
    }

    /** The user answers the system's permission dialog of the activity on top: allow grants what the app asked for, deny refuses it. */
    private void permission(String answer) {
        ShadowActivity.PermissionsRequest request = asked();
        if (request == null) throw new AssertionError("no permission is asked for");
        if (!answer.equals("allow") && !answer.equals("deny")) throw new AssertionError("permission allow or deny, not " + answer);
        answered = request;
        int[] results = new int[request.requestedPermissions.length];
        Arrays.fill(results, answer.equals("allow") ? PackageManager.PERMISSION_GRANTED : PackageManager.PERMISSION_DENIED);
        if (answer.equals("allow")) shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(request.requestedPermissions);
        top().onRequestPermissionsResult(request.requestCode, request.requestedPermissions, results);
    }

    /** The permission request of the activity on top that the user hasn't answered yet. */
    private ShadowActivity.PermissionsRequest asked() {
        ShadowActivity.PermissionsRequest request = top() == null ? null : shadowOf(top()).getLastRequestedPermission();
        return request == answered ? null : request;
    }

    /** Taps the posted notification that shows the text: it goes if it cancels itself, and its content intent is sent. */
    private static void notification(String text) throws Exception {
        NotificationManager manager = (NotificationManager) RuntimeEnvironment.getApplication().getSystemService(Context.NOTIFICATION_SERVICE);
        for (StatusBarNotification posted : shadowOf(manager).getActiveNotifications()) {
            Notification notification = posted.getNotification();
            if (!describe(notification).contains(text)) continue;
            if ((notification.flags & Notification.FLAG_AUTO_CANCEL) != 0) manager.cancel(posted.getTag(), posted.getId());
            if (notification.contentIntent == null) throw new AssertionError("the notification opens nothing");
            notification.contentIntent.send();
            return;
        }
        throw new AssertionError("no notification shows " + text);
    }

    private static String describe(Notification notification) {
        return notification.extras.getCharSequence(Notification.EXTRA_TITLE) + ": " + notification.extras.getCharSequence(Notification.EXTRA_TEXT);
    }

    /**
     * The page's script calls a method of a bridge that the app registered on a web view, as the renderer
     * runs it: on its own thread, with the arguments converted to the method's parameter types.
     */
    private void call(String arg) throws Exception {
        Matcher call = Pattern.compile("(\\w+)\\.(\\w+)\\s*\\((.*)\\)").matcher(arg);
        if (!call.matches()) throw new AssertionError("call BRIDGE.METHOD(ARGUMENTS), not " + arg);
        JSONArray args = new JSONArray("[" + call.group(3) + "]");
        for (WebView web : webs()) {
            Object bridge = shadowOf(web).getJavascriptInterface(call.group(1));
            if (bridge == null) continue;
            List<String> methods = new ArrayList<>();
            for (Method method : bridge.getClass().getMethods()) {
                if (!method.isAnnotationPresent(JavascriptInterface.class)) continue;
                methods.add(method.getName() + "/" + method.getParameterCount());
                if (!method.getName().equals(call.group(2)) || method.getParameterCount() != args.length()) continue;
                Object[] values = new Object[args.length()];
                for (int i = 0; i < values.length; i++) values[i] = value(args.get(i), method.getParameterTypes()[i]);
                method.setAccessible(true);
                Object result = offMain("JavaBridge", () -> method.invoke(bridge, values));
                if (method.getReturnType() != void.class) System.out.println("[start] " + arg + " returned " + result);
                return;
            }
            throw new AssertionError(call.group(1) + " has no method " + call.group(2) + " of " + args.length() + " arguments, only " + methods);
        }
        throw new AssertionError("no web view has the bridge " + call.group(1));
    }

    /** A script's value as the renderer hands it to a parameter of the type. */
    private static Object value(Object json, Class<?> type) {
        boolean none = json == JSONObject.NULL;
        Number number = json instanceof Number ? (Number) json : 0;
        if (type == boolean.class) return Boolean.TRUE.equals(json);
        if (type == int.class) return number.intValue();
        if (type == long.class) return number.longValue();
        if (type == float.class) return number.floatValue();
        if (type == double.class) return number.doubleValue();
        if (type.isArray() && json instanceof JSONArray) { // a script's array, as the renderer converts it
            JSONArray items = (JSONArray) json;
            Object array = java.lang.reflect.Array.newInstance(type.getComponentType(), items.length());
            for (int i = 0; i < items.length(); i++) java.lang.reflect.Array.set(array, i, value(items.opt(i), type.getComponentType()));
            return array;
        }
        return none ? null : String.valueOf(json);
    }

    /** Runs the call on a thread of its own, as the renderer or the push service does, and waits for it. */
    public static Object offMain(String thread, Callable<Object> call) throws Exception {
        Object[] result = new Object[1];
        Throwable[] failure = new Throwable[1];
        Thread worker = new Thread(() -> {
            try {
                result[0] = call.call();
            } catch (InvocationTargetException e) {
                failure[0] = e.getCause();
            } catch (Throwable e) {
                failure[0] = e;
            }
        }, thread);
        worker.start();
        worker.join();
        if (failure[0] != null) throw new AssertionError("threw " + failure[0], failure[0]);
        return result[0];
    }

    /**
     * The page follows a link: the web view asks its client first, and loads the page itself when the client
     * lets it; with no client the link goes to the device (a VIEW intent).
     */
    private void link(String url) {
        List<WebView> webs = webs();
        if (webs.isEmpty()) throw new AssertionError("no web view shows");
        WebView web = webs.get(webs.size() - 1);
        WebViewClient client = shadowOf(web).getWebViewClient();
        if (client == null) {
            launch(new Intent(Intent.ACTION_VIEW, Uri.parse(url)).addCategory(Intent.CATEGORY_BROWSABLE).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
        } else if (!client.shouldOverrideUrlLoading(web, new Link(url))) {
            web.loadUrl(url);
        }
    }

    /** The renderer has loaded the page of the last web view that shows: the web view's client hears it finished. */
    private void loaded() {
        List<WebView> webs = webs();
        if (webs.isEmpty()) throw new AssertionError("no web view shows");
        WebView web = webs.get(webs.size() - 1);
        shadowOf(web).getWebViewClient().onPageFinished(web, web.getUrl());
    }

    /** The page's request for a link that the user tapped. */
    private static final class Link implements WebResourceRequest {
        private final Uri url;

        Link(String url) {
            this.url = Uri.parse(url);
        }

        @Override public Uri getUrl() { return url; }
        @Override public boolean isForMainFrame() { return true; }
        @Override public boolean isRedirect() { return false; }
        @Override public boolean hasGesture() { return true; }
        @Override public String getMethod() { return "GET"; }
        @Override public Map<String, String> getRequestHeaders() { return Collections.emptyMap(); }
    }

    /** A push with the given data (a JSON object; a value that is an object is sent as its JSON) reaches the app's messaging service. */
    private static void push(String data) throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        ResolveInfo service = app.getPackageManager().resolveService(new Intent("com.google.firebase.MESSAGING_EVENT").setPackage(app.getPackageName()), 0);
        if (service == null) throw new AssertionError("no service takes pushes");
        JSONObject json = new JSONObject(data);
        RemoteMessage.Builder message = new RemoteMessage.Builder(app.getPackageName() + "@fcm.googleapis.com");
        for (Iterator<String> keys = json.keys(); keys.hasNext(); ) {
            String key = keys.next();
            message.addData(key, String.valueOf(json.get(key)));
        }
        FirebaseMessagingService receiver = (FirebaseMessagingService) Robolectric.buildService(
                Class.forName(service.serviceInfo.name).asSubclass(Service.class)).create().get();
        offMain("Firebase-Messaging", () -> {
            receiver.onMessageReceived(message.build());
            return null;
        });
    }

    private static boolean shows(View view, String text) {
        List<String> texts = new ArrayList<>();
        texts(view, texts);
        return texts.contains(text);
    }

    /** Scrolls the lists and scroll views on the screen, a page at a time, until the text shows. */
    private void scroll(String text) {
        for (int page = 0; page < 100 && find(text) == null; page++) {
            List<View> views = new ArrayList<>();
            collect(root(), View.class, views);
            boolean moved = false;
            for (View view : views) {
                if (view instanceof AbsListView && view.canScrollVertically(1)) {
                    ((AbsListView) view).scrollListBy(view.getHeight() / 2);
                } else if (view.canScrollVertically(1)) {
                    view.scrollBy(0, view.getHeight() / 2);
                } else {
                    continue;
                }
                moved = true;
            }
            boolean down = moved;
            for (View view : views) { // sideways (rows, pages) only once nothing scrolls down
                if (down || !(view instanceof RecyclerView || view instanceof HorizontalScrollView) || !view.canScrollHorizontally(1)) continue;
                view.scrollBy(view.getWidth() / 2, 0);
                moved = true;
            }
            if (!moved) throw new AssertionError("scrolled to the end, no " + text);
            shadowOf(Looper.getMainLooper()).idle();
        }
        View view = found(text);
        view.requestRectangleOnScreen(new Rect(0, 0, view.getWidth(), view.getHeight()), true);
    }

    // A row's swipe: the scroll step moves rows sideways only once nothing scrolls down, when a row high up is off screen

    /** Scrolls the row (a list or pager that scrolls sideways) that shows the text on by its width. */
    private void swipe(String text) {
        View row = found(text);
        while (!row.canScrollHorizontally(1) && row.getParent() instanceof View) row = (View) row.getParent();
        if (!row.canScrollHorizontally(1)) throw new AssertionError(text + " is in no row that scrolls sideways");
        row.scrollBy(row.getWidth(), 0);
        shadowOf(Looper.getMainLooper()).idle();
    }

    private void settle(double seconds) throws InterruptedException {
        host.settle(seconds);
    }

    private void launch(Intent intent) {
        host.launch(intent);
    }

    private Activity top() {
        return host.top();
    }

    /**
     * The dialog on top of the activity (an alert or progress dialog the app shows), if any: the last shown
     * that still shows on it (one that an activity above showed and closed uncovers it again).
     */
    private Dialog dialog() {
        List<Dialog> shown = ShadowDialog.getShownDialogs();
        for (int i = shown.size() - 1; i >= 0; i--) {
            Context owner = shown.get(i).getContext();
            while (owner instanceof ContextWrapper && !(owner instanceof Activity)) owner = ((ContextWrapper) owner).getBaseContext();
            if (shown.get(i).isShowing() && (owner == top() || !(owner instanceof Activity))) return shown.get(i);
        }
        return null;
    }

    /** The dialog on top, else the activity on top. */
    private View root() {
        return dialog() != null ? dialog().getWindow().getDecorView() : top().getWindow().getDecorView();
    }

    private View find(String what) {
        View root = root();
        if (what.startsWith("#")) {
            int id = top().getResources().getIdentifier(what.substring(1), "id", top().getPackageName());
            // the one on a screen that shows: a screen hidden under it may hold a view of that id too
            List<View> shown = new ArrayList<>();
            collect(root, View.class, shown);
            for (View view : shown) if (id != 0 && view.getId() == id) return view;
            return id == 0 ? null : root.findViewById(id);
        }
        List<View> found = new ArrayList<>();
        collect(root, what, found);
        // a view within the screen first: a pager lays out the pages beside the one it shows too
        for (View view : found) if (view.getGlobalVisibleRect(new Rect())) return view;
        return found.isEmpty() ? null : found.get(0);
    }

    private static void collect(View view, String what, List<View> found) {
        if (view.getVisibility() != View.VISIBLE) return;
        // a tab or icon button is found by its label (content description) too
        if (view.getContentDescription() != null && what.contentEquals(view.getContentDescription())) found.add(view);
        if (view instanceof TextView) {
            TextView text = (TextView) view;
            if (what.contentEquals(text.getText()) || (text.getHint() != null && what.contentEquals(text.getHint()))) {
                found.add(view);
            }
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) collect(group.getChildAt(i), what, found);
        }
    }

    /** The visible views of a type. */
    private static <T> void collect(View view, Class<T> type, List<T> found) {
        if (view.getVisibility() != View.VISIBLE) return;
        if (type.isInstance(view)) found.add(type.cast(view));
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) collect(group.getChildAt(i), type, found);
        }
    }

    private static void texts(View view, List<String> texts) {
        if (view.getVisibility() != View.VISIBLE) return;
        if (view instanceof TextView) {
            CharSequence text = ((TextView) view).getText();
            if (text != null && text.length() > 0) texts.add(text.toString());
            // A switch or check box without a text of its own shows its state.
            else if (view instanceof CompoundButton) texts.add(((CompoundButton) view).isChecked() ? "(on)" : "(off)");
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) texts(group.getChildAt(i), texts);
        }
    }

    /** The web views on the screen and on the dialog on top. */
    private List<WebView> webs() {
        List<WebView> webs = new ArrayList<>();
        collect(top().getWindow().getDecorView(), WebView.class, webs);
        if (dialog() != null) collect(dialog().getWindow().getDecorView(), WebView.class, webs);
        return webs;
    }

    /**
     * A web view's URL with the title of the page, which the renderer fetches once for each URL, and the
     * text of the page that it was given.
     */
    private void web(WebView web) {
        ShadowWebView shadow = shadowOf(web);
        String data = shadow.getLastLoadDataWithBaseURL() != null ? shadow.getLastLoadDataWithBaseURL().data
                : shadow.getLastLoadData() != null ? shadow.getLastLoadData().data : null;
        if (data != null && shadow.getLastLoadData() != null && "base64".equals(shadow.getLastLoadData().encoding)) {
            data = new String(Base64.decode(data, Base64.DEFAULT), StandardCharsets.UTF_8);
        }
        String text = data == null ? "" : Html.fromHtml(data.replaceAll("(?is)<(style|script)\\b.*?</\\1>", ""),
                Html.FROM_HTML_MODE_LEGACY).toString().replaceAll("\\s+", " ").trim();
        String url = shadow.getLastLoadedUrl();
        if (url != null && !url.equals(pages.get(web))) {
            pages.put(web, url);
            titles.put(web, title(url, shadow.getLastAdditionalHttpHeaders()));
        }
        System.out.println("[start]   web:" + (url != null ? " " + url + " " + titles.get(web) : "") + (text.isEmpty() ? "" : " \"" + text + "\""));
        String script = shadow.getLastEvaluatedJavascript();
        if (script != null && !script.equals(scripts.put(web, script))) {
            System.out.println("[start]   script: " + (script.length() > 200 ? script.substring(0, 200) + "..." : script));
        }
    }

    private static String title(String url, Map<String, String> headers) {
        if (!url.startsWith("http")) return "(not fetched)";
        try {
            StringBuilder sent = new StringBuilder(); // as the renderer sends it: what a request line can't hold, percent-encoded
            for (byte b : url.getBytes(StandardCharsets.UTF_8)) sent.append(b < 0x21 || b > 0x7e || "\"<>{}|\\^`".indexOf(b) >= 0 ? String.format("%%%02X", b & 0xff) : String.valueOf((char) b));
            HttpURLConnection page = (HttpURLConnection) new URL(sent.toString()).openConnection();
            page.setConnectTimeout(2000);
            page.setReadTimeout(5000);
            if (headers != null) headers.forEach(page::setRequestProperty);
            if (page.getResponseCode() >= 400) return "(no page: HTTP " + page.getResponseCode() + ")";
            try (InputStream in = page.getInputStream()) {
                Matcher title = Pattern.compile("(?is)<title[^>]*>(.*?)</title>").matcher(new String(in.readAllBytes(), StandardCharsets.UTF_8));
                return title.find() ? "title \"" + Html.fromHtml(title.group(1), Html.FROM_HTML_MODE_LEGACY).toString().trim() + "\"" : "(no title)";
            }
        } catch (Exception e) {
            return "(no page: " + e.getClass().getSimpleName() + ": " + e.getMessage() + ")";
        }
    }

    private void report(String step) throws Exception {
        Activity activity = top();
        View root = activity.getWindow().getDecorView();
        List<String> texts = new ArrayList<>();
        texts(root, texts);
        System.out.println("[start] " + step + " -> " + activity.getClass().getSimpleName() + ": " + texts);
        View dialogRoot = dialog() != null ? dialog().getWindow().getDecorView() : null;
        if (dialogRoot != null) {
            List<String> dialogTexts = new ArrayList<>();
            texts(dialogRoot, dialogTexts);
            System.out.println("[start]   dialog: " + dialogTexts);
        }
        for (WebView web : webs()) web(web);
        if (asked() != null) System.out.println("[start]   permission asked: " + Arrays.toString(asked().requestedPermissions));
        BiometricPrompt prompt = ShadowBiometricPrompt.getCurrentPrompt();
        if (prompt != null) {
            System.out.println("[start]   biometric prompt: " + prompt.getTitle() + ": " + prompt.getDescription() + " [" + prompt.getNegativeButtonText() + "]");
        }
        if (ShadowToast.getLatestToast() != toast) {
            toast = ShadowToast.getLatestToast();
            System.out.println("[start]   toast: " + ShadowToast.getTextOfLatestToast());
        }
        NotificationManager notifications = (NotificationManager) activity.getSystemService(Context.NOTIFICATION_SERVICE);
        for (Notification notification : shadowOf(notifications).getAllNotifications()) {
            System.out.println("[start]   notification: " + describe(notification));
        }
        if (root.getWidth() > 0 && root.getHeight() > 0) {
            Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
            Canvas canvas = new Canvas(bitmap);
            root.draw(canvas);
            if (dialogRoot != null && dialogRoot.getWidth() > 0) {
                // the dialog drawn over the screen, centred, as the device shows it
                canvas.translate((root.getWidth() - dialogRoot.getWidth()) / 2f, (root.getHeight() - dialogRoot.getHeight()) / 2f);
                dialogRoot.draw(canvas);
            }
            File file = new File(out, String.format("%02d-%s.png", shot++, step.replaceAll("[^A-Za-z0-9]+", "_")));
            try (FileOutputStream stream = new FileOutputStream(file)) {
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, stream);
            }
            System.out.println("[start] screen: " + file);
        }
    }
}
