/*
 * Loads every top-level class in the generated databinding package from the test classpath
 * directory. Each class's static inflate is called, with the three-argument form first and the
 * two-argument merge form next, and getRoot must return a View. Bindings with neither form are
 * skipped here and are covered instead by binding-layouts.txt: each line there names a binding and
 * a layout, which is inflated and passed to bind, and the same root must come back. Reflective
 * failures are collected rather than thrown, so one run reports every broken binding. At the end
 * there must be no failures and more than 130 bindings checked.
 */
package uspa.elmedor.casino.views;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.BufferedReader;
import java.io.File;
import java.io.InputStreamReader;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

/**
 * Every view binding inflates its layout, and each bind-only binding binds the layout its screen
 * or holder inflates (binding-layouts.txt): each view it looks up is there with its type
 * ("Missing required view" otherwise).
 */
@RunWith(RobolectricTestRunner.class)
public class ViewBindingLayoutsTest {

    private static final String BINDINGS = "com.elmedor.casinog.databinding";

    @Test
    public void everyBindingBindsItsLayout() throws Exception {
        // Wraps the application in a MaterialComponents theme; Material widgets in these layouts
        // refuse to inflate under a theme that is not a MaterialComponents one.
        Context context = new ContextThemeWrapper(RuntimeEnvironment.getApplication(),
                com.google.android.material.R.style.Theme_MaterialComponents_Light_NoActionBar);
        LayoutInflater inflater = LayoutInflater.from(context);
        List<String> failures = new ArrayList<>();
        int bound = 0;
        // new File(URI) needs the package to be a directory on the classpath; a URI inside a jar
        // would make this throw.
        File dir = new File(getClass().getClassLoader().getResource(BINDINGS.replace('.', '/')).toURI());
        for (String file : dir.list()) {
            // Skips nested classes such as "Foo$1.class"; only top-level bindings have the static
            // methods called below.
            if (file.contains("$")) continue;
            Class<?> binding = Class.forName(BINDINGS + "." + file.replace(".class", ""));
            try {
                Object result;
                // Uses a new parent for each binding. With attachToRoot false, the parent only
                // supplies layout params, so nothing builds up inside it.
                FrameLayout parent = new FrameLayout(context);
                try {
                    result = binding.getMethod("inflate", LayoutInflater.class, ViewGroup.class, boolean.class)
                            .invoke(null, inflater, parent, false);
                } catch (NoSuchMethodException mergeOrBindOnly) {
                    // No three-argument inflate means either a merge layout (two-argument inflate)
                    // or a bind-only binding. Bind-only bindings are skipped without counting, and
                    // the list file below checks them.
                    try {
                        // A <merge> layout goes into its parent.
                        result = binding.getMethod("inflate", LayoutInflater.class, ViewGroup.class)
                                .invoke(null, inflater, parent);
                    } catch (NoSuchMethodException bindOnly) {
                        continue;
                    }
                }
                // Uses the file name as the message, so a non-View root names its binding.
                assertTrue(file, binding.getMethod("getRoot").invoke(result) instanceof View);
                bound++;
            } catch (InvocationTargetException e) {
                // InvocationTargetException wraps what the binding itself threw. Other exceptions,
                // such as a missing getRoot, are not caught and stop the whole test.
                failures.add(file + ": " + rootCause(e));
            }
        }
        for (String[] entry : readBindOnlyLayouts()) {
            // getIdentifier returns 0 for an unknown layout name; inflating 0 then throws
            // Resources.NotFoundException, which is not collected and fails the test at once.
            int layout = context.getResources().getIdentifier(entry[1], "layout", context.getPackageName());
            View root = inflater.inflate(layout, new FrameLayout(context), false);
            try {
                Object result = Class.forName(BINDINGS + "." + entry[0]).getMethod("bind", View.class).invoke(null, root);
                // bind must return a binding whose root is the very view passed in, not a copy or
                // a child of it.
                assertEquals(entry[0], root, result.getClass().getMethod("getRoot").invoke(result));
                bound++;
            } catch (InvocationTargetException e) {
                failures.add(entry[0] + " on " + entry[1] + ": " + rootCause(e));
            }
        }
        assertTrue(String.join("\n", failures), failures.isEmpty());
        // The lower bound keeps an empty or unreadable package directory from passing with nothing
        // checked.
        assertTrue("bound " + bound, bound > 130);
    }

    /**
     * Follows the cause chain to its innermost throwable. The self-cause check stops the loop on a
     * throwable that names itself as its cause.
     */
    private static Throwable rootCause(Throwable e) {
        while (e.getCause() != null && e.getCause() != e) e = e.getCause();
        return e;
    }

    /**
     * Reads binding-layouts.txt from this class's package. Blank lines and lines starting with #
     * are skipped, and each remaining line is split on single spaces into binding class name and
     * layout name.
     */
    private List<String[]> readBindOnlyLayouts() throws Exception {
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
