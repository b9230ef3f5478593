/*
 * A final class with no members, so it adds no behaviour.
 */
package com.elmedor.mpbba.impl.components;

public final class ComponentsUtils {
}
