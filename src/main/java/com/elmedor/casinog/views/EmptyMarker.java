/*
 * Declares an empty final class with no fields or methods.
 */
package com.elmedor.casinog.views;

public final class EmptyMarker {
}
