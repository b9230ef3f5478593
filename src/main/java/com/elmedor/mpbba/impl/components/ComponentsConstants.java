/*
 * Declares a final class with no members, so it holds no constants and cannot be subclassed.
 */
package com.elmedor.mpbba.impl.components;

public final class ComponentsConstants {
}
