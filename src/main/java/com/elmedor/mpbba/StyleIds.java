/*
 * A single integer constant, inlined wherever it is used when compiled.
 */
package com.elmedor.mpbba;

public final class StyleIds {
    public static final int styleMain  = 2131952222;
}
