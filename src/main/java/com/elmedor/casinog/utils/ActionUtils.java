/*
 * Accepts Kotlin no-argument blocks and returns without invoking them; runSafely only forwards its
 * block to doNothing, which ignores it.
 */
package com.elmedor.casinog.utils;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import org.jetbrains.annotations.NotNull;

public final class ActionUtils {
    public static final void doNothing(@NotNull Function0<Unit> function0) {
    }

    public static final void runSafely(@NotNull Function0<Unit> block) {
        doNothing(block);
    }
}
