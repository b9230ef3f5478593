/*
 * Holds one shared zero-length String array that any caller can reuse wherever an empty array is
 * needed.
 */
package com.elmedor.casinog;

public final class StringArrays {
    public static final String[] EMPTY_STRINGS = new String[0];
}
