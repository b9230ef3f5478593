/*
 * Declares an empty final class that has no fields or methods.
 */
package com.elmedor.casinog.fragments;

public final class EmptyFragmentHolder {
}
