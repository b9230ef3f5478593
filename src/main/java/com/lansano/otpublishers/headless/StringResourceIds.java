/*
 * Holds one shared integer constant in a final class.
 */
package com.lansano.otpublishers.headless;

public final class StringResourceIds {
    public static final int stringResId = 2132017839;
}
