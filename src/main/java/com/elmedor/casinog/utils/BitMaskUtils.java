/*
 * Int bit-flag helpers. hasFlags needs every flag bit set, so hasFlags(6, 2) is true but
 * hasFlags(6, 3) is false.
 */
package com.elmedor.casinog.utils;

public class BitMaskUtils {

    public static boolean hasFlags(int bitMask, int flags) {
        return (bitMask & flags) == flags;
    }

    public static int clearFlags(int bitMask, int flags) {
        return (bitMask & ~flags);
    }

    public static int addFlags(int bitMask, int flags) {
        return (bitMask | flags);
    }
}
