/*
 * Holds one integer constant, inlined into callers at compile time.
 */
package com.elmedor.mpbba;

public final class LayoutIds
{
    public static final int layoutMain  = 2131034162;
}
