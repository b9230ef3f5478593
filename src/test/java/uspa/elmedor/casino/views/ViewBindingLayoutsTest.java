package uspa.elmedor.casino.views;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.content.res.XmlResourceParser;
import android.view.ContextThemeWrapper;
import android.view.InflateException;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.xmlpull.v1.XmlPullParser;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

/**
 * Every view binding of the build binds the layout its screen or holder inflates: each view the
 * binding looks up is there with the binding's type ("Missing required view" otherwise).
 */
@RunWith(RobolectricTestRunner.class)
public class ViewBindingLayoutsTest {

    private static final String BINDINGS = "com.elmedor.casinog.databinding.";

    @Test
    public void everyBindingBindsItsLayout() throws Exception {
        Context context = new ContextThemeWrapper(RuntimeEnvironment.getApplication(),
                com.google.android.material.R.style.Theme_MaterialComponents_Light_NoActionBar);
        LayoutInflater inflater = LayoutInflater.from(context);
        List<String> failures = new ArrayList<>();
        int bound = 0;
        for (String[] entry : readBindingLayouts()) {
            Class<?> binding;
            try {
                binding = Class.forName(BINDINGS + entry[0]);
            } catch (ClassNotFoundException notInThisBuild) {
                continue;
            }
            int layout = context.getResources().getIdentifier(entry[1], "layout", context.getPackageName());
            if (layout == 0) {
                failures.add(entry[0] + ": no layout " + entry[1]);
                continue;
            }
            View root;
            try {
                if (isMerge(context, layout)) {
                    // A <merge> layout goes into its parent, which the binding binds.
                    root = new FrameLayout(context);
                    inflater.inflate(layout, (FrameLayout) root, true);
                } else {
                    root = inflater.inflate(layout, new FrameLayout(context), false);
                }
            } catch (InflateException e) {
                if (rootCause(e) instanceof ClassNotFoundException) continue; // a view not in this build
                failures.add(entry[1] + ": " + rootCause(e));
                continue;
            }
            Method bind = binding.getMethod("bind", View.class);
            try {
                Object result = bind.invoke(null, root);
                assertEquals(entry[0], root, binding.getMethod("getRoot").invoke(result));
                bound++;
            } catch (InvocationTargetException e) {
                failures.add(entry[0] + " on " + entry[1] + ": " + e.getCause());
            }
        }
        assertTrue(String.join("\n", failures), failures.isEmpty());
        assertTrue("no binding was bound", bound > 0);
    }

    private static boolean isMerge(Context context, int layout) throws Exception {
        XmlResourceParser parser = context.getResources().getLayout(layout);
        try {
            while (parser.next() != XmlPullParser.START_TAG) { }
            return "merge".equals(parser.getName());
        } finally {
            parser.close();
        }
    }

    private static Throwable rootCause(Throwable e) {
        while (e.getCause() != null && e.getCause() != e) e = e.getCause();
        return e;
    }

    private List<String[]> readBindingLayouts() throws Exception {
        List<String[]> entries = new ArrayList<>();
        try (BufferedReader reader = new BufferedReader(new InputStreamReader(
                getClass().getResourceAsStream("binding-layouts.txt"), StandardCharsets.UTF_8))) {
            String line;
            while ((line = reader.readLine()) != null) {
                if (!line.isEmpty() && !line.startsWith("#")) entries.add(line.split(" "));
            }
        }
        return entries;
    }
}
