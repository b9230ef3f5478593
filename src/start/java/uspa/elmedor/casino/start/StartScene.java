package uspa.elmedor.casino.start;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.net.Uri;
import android.os.Looper;
import android.text.Html;
import android.util.Base64;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.AbsListView;
import android.widget.AbsSpinner;
import android.widget.Adapter;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.HorizontalScrollView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.elmedor.casinog.App;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.annotation.LooperMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowWebView;

import java.io.File;
import java.io.FileOutputStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

/**
 * Starts the launcher activity and then acts as the device and the user: it starts the activities
 * that the app asks for, takes the steps of the system property start.steps (separated by ';'),
 * and after each step prints the visible texts of the screen and writes it as a PNG to start.out.
 * Steps: "wait S" (seconds), "tap TEXT" (a text or a label) or "tap #id", "hold TEXT" (a long press),
 * "type #id TEXT" (or a hint instead of #id, in quotes when it has spaces), "select TEXT" (an item of a list,
 * spinner or picker), "scroll TEXT", "back", and the device's "open URL", "relaunch", "network off|on".
 * A dialog on top of the activity takes the steps first and is printed and drawn with it. A step that
 * can't be taken says why, and the run goes on. After the texts come each web view's URL and text, and
 * the notifications that the app posted.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@LooperMode(LooperMode.Mode.PAUSED)
@Config(qualifiers = "w360dp-h640dp-xhdpi", application = App.class)
public class StartScene {
    private final AppHost host = new AppHost();
    private final File out = new File(System.getProperty("start.out", "target/start"));
    private Intent launcher;
    private int shot;

    @Test
    public void run() throws Exception {
        out.mkdirs();
        Application app = RuntimeEnvironment.getApplication();
        Intent main = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(app.getPackageName());
        List<ResolveInfo> launchers = app.getPackageManager().queryIntentActivities(main, 0);
        main.setComponent(new ComponentName(app, launchers.get(0).activityInfo.name));
        launcher = main;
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
            case "tap":
                tap(found(unquote(arg)));
                break;
            case "hold": {
                View view = found(unquote(arg));
                while (!view.isLongClickable() && view.getParent() instanceof View) view = (View) view.getParent();
                view.performLongClick();
                break;
            }
            case "type": {
                String[] field = split(arg);
                View view = find(field[0]);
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

    /**
     * Picks the item with the text: a spinner takes it as its selection, a list (or a picker's list, such as
     * a date picker's years) as a click on its row; a row of a recycler view is tapped.
     */
    @SuppressWarnings("rawtypes")
    private void select(String text) {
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
        tap(row.isClickable() ? row : find(text));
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
                } else if ((view instanceof RecyclerView || view instanceof HorizontalScrollView) && view.canScrollHorizontally(1)) {
                    view.scrollBy(view.getWidth() / 2, 0);
                } else {
                    continue;
                }
                moved = true;
            }
            if (!moved) throw new AssertionError("scrolled to the end, no " + text);
            shadowOf(Looper.getMainLooper()).idle();
        }
        View view = found(text);
        view.requestRectangleOnScreen(new Rect(0, 0, view.getWidth(), view.getHeight()), true);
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

    /** The dialog on top of the activity (an alert or progress dialog the app shows), if any. */
    private static Dialog dialog() {
        Dialog dialog = ShadowDialog.getLatestDialog();
        return dialog != null && dialog.isShowing() ? dialog : null;
    }

    /** The dialog on top, else the activity on top. */
    private View root() {
        return dialog() != null ? dialog().getWindow().getDecorView() : top().getWindow().getDecorView();
    }

    private View find(String what) {
        View root = root();
        if (what.startsWith("#")) {
            int id = top().getResources().getIdentifier(what.substring(1), "id", top().getPackageName());
            return id == 0 ? null : root.findViewById(id);
        }
        List<View> found = new ArrayList<>();
        collect(root, what, found);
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
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) texts(group.getChildAt(i), texts);
        }
    }

    /** A web view's URL and the text of the page it was given, as the renderer would show it. */
    private static void web(WebView web) {
        ShadowWebView shadow = shadowOf(web);
        String data = shadow.getLastLoadDataWithBaseURL() != null ? shadow.getLastLoadDataWithBaseURL().data
                : shadow.getLastLoadData() != null ? shadow.getLastLoadData().data : null;
        if (data != null && shadow.getLastLoadData() != null && "base64".equals(shadow.getLastLoadData().encoding)) {
            data = new String(Base64.decode(data, Base64.DEFAULT), StandardCharsets.UTF_8);
        }
        String text = data == null ? "" : Html.fromHtml(data.replaceAll("(?is)<(style|script)\\b.*?</\\1>", ""),
                Html.FROM_HTML_MODE_LEGACY).toString().replaceAll("\\s+", " ").trim();
        String url = shadow.getLastLoadedUrl();
        System.out.println("[start]   web:" + (url != null ? " " + url : "") + (text.isEmpty() ? "" : " \"" + text + "\""));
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
        List<WebView> webs = new ArrayList<>();
        collect(root, WebView.class, webs);
        if (dialogRoot != null) collect(dialogRoot, WebView.class, webs);
        for (WebView web : webs) web(web);
        NotificationManager notifications = (NotificationManager) activity.getSystemService(Context.NOTIFICATION_SERVICE);
        for (Notification notification : shadowOf(notifications).getAllNotifications()) {
            System.out.println("[start]   notification: " + notification.extras.getCharSequence(Notification.EXTRA_TITLE)
                    + ": " + notification.extras.getCharSequence(Notification.EXTRA_TEXT));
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
