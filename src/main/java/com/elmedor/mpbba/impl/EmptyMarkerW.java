/*
 * Declares an empty final class with no fields or methods.
 */
package com.elmedor.mpbba.impl;

public final class EmptyMarkerW {
}
