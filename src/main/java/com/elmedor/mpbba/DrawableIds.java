/*
 * Four fixed integer constants, compiled into callers, so changing one means recompiling them.
 */
package com.elmedor.mpbba;

public final class DrawableIds
{
    public static final int drawableFirst    = 2130837507;
    public static final int drawableSecond   = 2130837508;
    public static final int drawableThird    = 2130837553;
    public static final int drawableFourth   = 2130837556;
}
