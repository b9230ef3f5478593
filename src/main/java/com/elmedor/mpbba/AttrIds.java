/*
 * Fixed integer constants, inlined into callers at compile time as static final literals.
 */
package com.elmedor.mpbba;

public final class AttrIds
{
    public static final int attrPrimary      = 2130771993;
    public static final int attrSecondary    = 2130771998;
    public static final int attrTertiary     = 2130771999;
}
