/*
 * Edits the constraints of one child view of a ConstraintLayout through chained calls. bind copies
 * the layout's current constraints and stores the view id. Each xToYOf call adds one connection to
 * that copy, and apply writes the copy back to the layout. Calls made before bind only log an
 * error. Because viewId and the layout are still null at that point, the connections and apply do
 * nothing.
 */
package com.elmedor.casinog.utils

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import com.elmedor.auth.MfLogger

class ConstraintLayoutBuilder {

    companion object {
        /**
         * A typed null that callers can pass to any connect method, so that side anchors to the
         * parent.
         */
        val NULL_VALUE: Nothing? = null
    }

    private var bound = false
    private var viewId: Int? = null
    private var constraintLayout: ConstraintLayout? = null
    private val constraintSet = ConstraintSet()

    private fun ensureBound() {
        if (!bound)
            // Only logs and does not throw, so the caller carries on with unbound state.
            MfLogger.logError { "ConstraintLayoutUtils: View has not been binded, please call .bind first" }
    }

    fun apply() {
        ensureBound()
        constraintLayout?.let { constraintSet.applyTo(it) }
    }

    fun bind(viewId: Int, constraintLayout: ConstraintLayout): ConstraintLayoutBuilder {
        this.viewId = viewId
        this.constraintLayout = constraintLayout
        // Cloning keeps the layout's existing constraints, so apply changes only the sides
        // connected here and doesn't wipe the others.
        constraintSet.clone(constraintLayout)
        bound = true
        return this
    }

    /**
     * Attaches the view's START to the given view's END. A null id attaches it to the parent's END
     * instead. The methods below follow the same pattern for their sides.
     */
    fun startToEndOf(integer: Int?): ConstraintLayoutBuilder {
        ensureBound()
        viewId?.let { constraintSet.connect(it, ConstraintSet.START,
            integer?:ConstraintSet.PARENT_ID, ConstraintSet.END)
        }
        return this
    }

    fun endToStartOf(integer: Int?): ConstraintLayoutBuilder {
        ensureBound()
        viewId?.let { constraintSet.connect(it, ConstraintSet.END,
            integer?:ConstraintSet.PARENT_ID, ConstraintSet.START)
        }
        return this
    }

    fun endToEndOf(integer: Int?): ConstraintLayoutBuilder {
        ensureBound()
        viewId?.let { constraintSet.connect(it, ConstraintSet.END,
            integer?:ConstraintSet.PARENT_ID, ConstraintSet.END)
        }
        return this
    }

    fun topToTopOf(integer: Int?): ConstraintLayoutBuilder {
        ensureBound()
        viewId?.let { constraintSet.connect(it, ConstraintSet.TOP,
            integer?:ConstraintSet.PARENT_ID, ConstraintSet.TOP)
        }
        return this
    }

    fun bottomToBottomOf(integer: Int?): ConstraintLayoutBuilder {
        ensureBound()
        viewId?.let { constraintSet.connect(it, ConstraintSet.BOTTOM,
            integer?:ConstraintSet.PARENT_ID, ConstraintSet.BOTTOM)
        }
        return this
    }
}
