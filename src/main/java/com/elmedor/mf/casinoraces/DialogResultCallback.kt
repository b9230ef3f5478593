/*
 * Runs the optional done action only when the result is true.
 */
package com.elmedor.mf.casinoraces

internal class DialogResultCallback(
    private val onDone: (() -> Unit)?
) : (Boolean) -> Unit {
    override fun invoke(accepted: Boolean) {
        if (accepted) onDone?.invoke()
    }
}
