/*
 * One integer constant, copied into each caller at compile time.
 */
package com.elmedor.mpbba;

public final class StringIds
{
    public static final int stringMain  = 2131099762;
}
