/*
 * Provides two time checks. One compares a numeric condition string against a supplied time and
 * returns the answer as the text true or false. The other tests whether the server clock lies
 * inside a start-plus-duration window.
 */
package com.elmedor.mf.utils;

import com.elmedor.mpsrv.Configuration;

import org.jetbrains.annotations.NotNull;

public final class TimeWindowKt {

    /**
     * Evaluates a simple time condition string (constant number or prefix operators) against a base time.
     */
    @NotNull
    public static final String evaluateTimeCondition(@NotNull String condition, long baseTime) {
        try {
            String result;
            // Two-character operators are tested before their one-character prefixes. Otherwise
            // <=100 would take the < branch, fail to parse =100, and yield false. For example,
            // <=100 with baseTime 100 gives 100 >= 100, which is true.
            if (condition.startsWith("<=")) {
                long num = Long.parseLong(condition.substring(2));
                result = String.valueOf(num >= baseTime);
            } else if (condition.startsWith("<")) {
                long num = Long.parseLong(condition.substring(1));
                result = String.valueOf(num > baseTime);
            } else if (condition.startsWith(">=")) {
                long num = Long.parseLong(condition.substring(2));
                result = String.valueOf(num <= baseTime);
            } else if (condition.startsWith(">")) {
                long num = Long.parseLong(condition.substring(1));
                result = String.valueOf(num < baseTime);
            } else {
                long startTimeMs = Long.parseLong(condition);
                result = String.valueOf(startTimeMs == baseTime);
            }
            return result;
        } catch (NumberFormatException exception) {
            // Empty, spaced or non-numeric text, and numbers outside the long range, all end here
            // as false.
            return "false";
        }
    }

    /**
     * Returns true if the current server time is within the window bounded by startTime and durationMs.
     */
    public static final boolean isWithinServerWindow(long startTime, long durationMs) {
        long serverTime = Configuration.getServerTime();
        // Both ends of the window are inclusive, and a non-positive duration always gives false.
        // For example, start 1000 with duration 500 matches server times 1000 through 1500.
        return durationMs > 0 && startTime <= serverTime && serverTime <= startTime + durationMs;
    }
}
