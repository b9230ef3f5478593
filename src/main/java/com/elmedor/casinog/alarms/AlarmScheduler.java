/*
 * Declares an empty final class with no fields or methods.
 */
package com.elmedor.casinog.alarms;

public final class AlarmScheduler {}
