/*
 * Declares an empty final class with no fields or methods.
 */
package com.elmedor.casinog.activities;

public final class ActivityConstants {
}
