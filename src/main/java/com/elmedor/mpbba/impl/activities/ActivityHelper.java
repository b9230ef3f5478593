/*
 * Declares an empty final class with no fields, methods or behavior.
 */
package com.elmedor.mpbba.impl.activities;

public final class ActivityHelper {
}
