/*
 * Declares an empty final utility class with no members.
 */
package com.elmedor.mpbba.impl.utils;

public final class Utils {
}
