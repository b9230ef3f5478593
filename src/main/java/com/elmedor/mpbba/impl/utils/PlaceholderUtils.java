/*
 * Declares an empty final class with no members or behavior.
 */
package com.elmedor.mpbba.impl.utils;

public final class PlaceholderUtils {
}
