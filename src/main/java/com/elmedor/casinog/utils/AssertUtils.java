/*
 * Collects assertion helpers that return a boolean result. The null and truth checks funnel into
 * check, which hands back its test unchanged. The JSON check and the default-argument helper route
 * through reportAssertion, whose body is empty. No method here throws an AssertionError on a
 * failed test.
 */
package com.elmedor.casinog.utils;

import com.google.gson.JsonObject;

import java.util.Arrays;

import org.jetbrains.annotations.NotNull;

public final class AssertUtils {

    @NotNull
    public static final AssertUtils INSTANCE = new AssertUtils();

    private AssertUtils() {
    }

    // no-op
    public static void reportAssertion(String message, Throwable e) throws AssertionError {
    }

    public static boolean assertAllNotNull(@NotNull Object... objects) throws AssertionError {
        // Delegates with a null message, so a null entry yields the bare "object is null" text.
        return assertNotNull(null, Arrays.copyOf(objects, objects.length));
    }

    public static boolean assertNotNull(String message, @NotNull Object... objects) throws AssertionError {
        for (Object object : objects) {
            if (object == null) {
                // Stops at the first null entry and returns check's result, which is false here.
                return check(false, message != null ? "object is null - " + message : "object is null");
            }
        }
        return true;
    }

    public static boolean assertTrue(boolean test) throws AssertionError {
        return check(test, "");
    }

    public static boolean assertJsonNotEmpty(@NotNull JsonObject jsonObject, String message) throws AssertionError {
        if (jsonObject.size() == 0) {
            reportAssertion("JsonObject is empty. " + message, null);
        }
        return true;
    }

    public static void reportAssertionDefault(String str, Throwable th, int i, Object obj) throws AssertionError {
        if ((i & 2) != 0) {
            th = null;
        }
        reportAssertion(str, th);
    }

    public static boolean check(boolean test, @NotNull String message) throws AssertionError {
        return test;
    }

}
