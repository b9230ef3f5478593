/*
 * Base for commands run against an MfAppState: subclasses must implement run, and isEligible
 * returns false unless a subclass overrides it.
 */
package com.elmedor.mf.appstate.command

import com.elmedor.mf.appstate.MfAppState

abstract class AppStateCommand(val loginListener: MfAppState.OnLoginListener? = null) {

    open fun isEligible(state: MfAppState) : Boolean {
        return false
    }

    abstract fun run(state: MfAppState) : Boolean

    override fun toString(): String {
        return javaClass.simpleName
    }

}
