/*
 * Least common multiple of a sequence of integers, built on Euclid's gcd.
 */
package com.elmedor.casinog.utils;

import java.util.Iterator;

import org.jetbrains.annotations.NotNull;

public final class NumberMath {
    /**
     * Example: gcd(12, 18) steps through (18, 12), (12, 6) and (6, 0), then returns 6.
     */
    private final int gcd(int a, int b) {
        while (b > 0) {
            int temp = b;
            b = a % b; // % is remainder
            a = temp;
        }
        return a;
    }

    private final int lcm(int a, int b) {
        // Dividing before multiplying keeps the intermediate small, e.g. lcm(4, 6) = 4 * (6 / 2) =
        // 12; products beyond int range wrap.
        return a * (b / gcd(a, b));
    }

    public final int lcmOfAll(@NotNull Iterable<Integer> numbers) {
        Iterator<Integer> iterator = numbers.iterator();
        // The first element seeds the result and is folded again, which leaves the result
        // unchanged; an empty iterable makes next() throw.
        int lcm = ((Number) iterator.next()).intValue();
        Iterator<Integer> values = numbers.iterator();

        while (true) {
            if (!values.hasNext()) {
                return lcm;
            }

            Object item = values.next();
            int number = ((Number) item).intValue();
            lcm = INSTANCE.lcm(lcm, number);
        }

    }

    private NumberMath() {
    }

    @NotNull
    public static final NumberMath INSTANCE = new NumberMath();
}
