/*
 * Re-exposes three R.anim resource ids from the uspa.elmedor.casino R class as constants in
 * com.elmedor.mpbba.
 */
package com.elmedor.mpbba;

import uspa.elmedor.casino.R;

/**
 * Activity transitions (view animations).
 */
public final class AnimIds {
    public static final int delay = R.anim.platform_delay;
    public static final int fadeIn = R.anim.platform_fade_in;
    public static final int fadeOut = R.anim.platform_fade_out;
}
