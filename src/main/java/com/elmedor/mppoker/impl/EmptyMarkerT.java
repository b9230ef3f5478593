/*
 * Declares an empty final class with no fields or methods.
 */
package com.elmedor.mppoker.impl;

public final class EmptyMarkerT {}
