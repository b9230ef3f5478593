/*
 * Re-exposes four R.animator resource ids as constants; fadeIn and fadeOut here are animators,
 * separate from AnimIds' R.anim entries of the same names.
 */
package com.elmedor.mpbba;

import uspa.elmedor.casino.R;

/**
 * Fragment transitions (property animators).
 */
public final class AnimatorIds {
    public static final int fadeIn = R.animator.platform_fade_in;
    public static final int fadeOut = R.animator.platform_fade_out;
    public static final int defaultEnter = R.animator.platform_default_enter;
    public static final int defaultExit = R.animator.platform_default_exit;
}
