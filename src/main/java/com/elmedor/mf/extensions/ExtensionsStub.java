/*
 * An empty final class with no fields or methods.
 */
package com.elmedor.mf.extensions;

public final class ExtensionsStub {
}
