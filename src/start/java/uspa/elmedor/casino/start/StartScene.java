package uspa.elmedor.casino.start;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.ComponentName;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.elmedor.casinog.App;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.annotation.LooperMode;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.List;

/**
 * Starts the launcher activity and then acts as the device and the user: it starts the activities
 * that the app asks for, takes the steps of the system property start.steps (separated by ';'),
 * and after each step prints the visible texts of the screen and writes it as a PNG to start.out.
 * Steps: "wait S" (seconds), "tap TEXT" (a text or a label) or "tap #id", "type #id TEXT" (or a hint instead of #id),
 * "back". A dialog on top of the activity takes the steps first and is printed and drawn with it.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@LooperMode(LooperMode.Mode.PAUSED)
@Config(qualifiers = "w360dp-h640dp-xhdpi", application = App.class)
public class StartScene {
    private final AppHost host = new AppHost();
    private final File out = new File(System.getProperty("start.out", "target/start"));
    private int shot;

    @Test
    public void run() throws Exception {
        out.mkdirs();
        Application app = RuntimeEnvironment.getApplication();
        Intent main = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(app.getPackageName());
        List<ResolveInfo> launchers = app.getPackageManager().queryIntentActivities(main, 0);
        main.setComponent(new ComponentName(app, launchers.get(0).activityInfo.name));
        launch(main);
        settle(3);
        report("start");
        for (String step : System.getProperty("start.steps", "").split(";")) {
            step = step.trim();
            if (step.isEmpty()) continue;
            take(step);
            settle(1);
            report(step);
        }
    }

    private void take(String step) throws Exception {
        String[] parts = step.split("\\s+", 2);
        String arg = parts.length > 1 ? parts[1] : "";
        // a touch or key on the device reaches the activity's onUserInteraction first (the app stamps the
        // player's last interaction there, which its inactivity logout measures from)
        if (!parts[0].equals("wait")) top().onUserInteraction();
        switch (parts[0]) {
            case "wait":
                settle(Double.parseDouble(arg));
                break;
            case "tap": {
                View view = find(arg);
                if (view == null) throw new AssertionError("nothing to tap: " + arg);
                while (!view.isClickable() && view.getParent() instanceof View) view = (View) view.getParent();
                view.performClick();
                break;
            }
            case "type": {
                String[] field = arg.split("\\s+", 2);
                View view = find(field[0]);
                if (!(view instanceof EditText)) throw new AssertionError("no field " + field[0]);
                view.requestFocus();
                ((EditText) view).setText(field.length > 1 ? field[1] : "");
                break;
            }
            case "back":
                if (dialog() != null) dialog().onBackPressed();
                else top().onBackPressed();
                break;
            default:
                throw new AssertionError("unknown step: " + step);
        }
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

    private View find(String what) {
        View root = dialog() != null ? dialog().getWindow().getDecorView() : top().getWindow().getDecorView();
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
