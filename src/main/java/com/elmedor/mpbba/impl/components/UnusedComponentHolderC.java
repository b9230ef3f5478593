/*
 * Declares an empty final class that has no members.
 */
package com.elmedor.mpbba.impl.components;

public final class UnusedComponentHolderC {
}
