package com.elmedor.mpbba;

import uspa.elmedor.casino.R;

/**
 * The platform's main (link) colour.
 */
public final class ColorIds {
    public static final int colorMain = R.color.platform_color_main;
}
