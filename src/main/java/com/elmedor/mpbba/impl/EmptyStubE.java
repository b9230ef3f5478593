/*
 * Declares an empty final class that has no fields, methods or behavior.
 */
package com.elmedor.mpbba.impl;

public final class EmptyStubE {
}
