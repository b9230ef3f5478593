/*
 * Declares an empty final class with no members or behaviour.
 */
package com.elmedor.mppoker.impl;

public final class PlaceholderMarkerTwo {
}
