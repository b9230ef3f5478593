/*
 * Exposes four callbacks under "starsweb.socialcasino" for events from a social casino page.
 * homeButtonTapped closes the fragment when it is a SocialCasinoHomeFragment, and cashierTapped
 * opens "sn.freemium", logging in first when needed. autoSpin toggles keep-screen-on on the
 * fragment's view, and inLobby writes a companion-object flag that every instance shares and
 * isInLobby reads. Every callback returns true.
 */
package com.elmedor.mf.starswebmodules

import com.elmedor.casinog.fragments.SocialCasinoHomeFragment
import com.elmedor.auth.MfRAMService
import com.elmedor.auth.ScreenRegistry
import com.elmedor.core.action.ActionHandler
import com.elmedor.core.action.ScreenActionHandler
import com.elmedor.mf.appstate.MfAppState
import com.elmedor.mf.appstate.MfAppStateContext
import com.elmedor.mpbba.api.components.starsweb.BaseStarsWebModule

class SocialCasinoModule : BaseStarsWebModule() {

    /**
     * The base entries are added last, so any entry the base adds under one of these names
     * replaces the one added here.
     */
    override fun buildFunctions(functionMap: MutableMap<String, (String, Array<String>) -> Boolean>) {
        functionMap += mapOf("homeButtonTapped" to ::homeButtonTapped)
        functionMap += mapOf("cashierTapped" to ::cashierTapped)
        functionMap += mapOf("autoSpin" to ::autoSpin)
        functionMap += mapOf("inLobby" to this::inLobby)
        super.buildFunctions(functionMap)
    }

    override fun objectName() = "starsweb.socialcasino"

    private fun homeButtonTapped(args: String, data: Array<String>): Boolean {
        (fragment as? SocialCasinoHomeFragment)?.close()
        return true
    }

    /**
     * A logged-in user gets the screen pushed at once; otherwise login runs first and the screen
     * opens as an overlay. In that case fragment is read when login completes, not at the tap.
     */
    private fun cashierTapped(args: String, data: Array<String>): Boolean {
        if (MfRAMService.getInstance().isLoggedIn) {
            ActionHandler.getInstance().executeAction(fragment, ScreenActionHandler.createAction("sn.freemium", ScreenRegistry.PresentationMode.PUSHED))
        } else {
            MfAppStateContext.getInstance().login(false, object : MfAppState.OnLoginListener {
                override fun onCompleted() {
                    ActionHandler.getInstance().executeAction(fragment, ScreenActionHandler.createAction("sn.freemium", ScreenRegistry.PresentationMode.OVERLAY))
                }
            })
        }
        return true
    }

    /**
     * The size check guards data[1]; a shorter array changes nothing. toBoolean yields true only
     * for "true" in any letter case, so "1" turns keep-screen-on off.
     */
    private fun autoSpin(args: String, data: Array<String>): Boolean {
        if (data.size > 1) {
            val on = data[1].toBoolean()
            val scFragment = fragment as? SocialCasinoHomeFragment
            scFragment?.view?.apply {
                keepScreenOn = on
            }
        }
        return true
    }

    private fun inLobby(args: String, data: Array<String>): Boolean {
        if (data.size > 1) {
            // Stored in the companion object, so the value is shared across instances and outlives
            // this module.
            inLobby = data[1].toBoolean()
        }
        return true
    }

    companion object {
        /**
         * Starts true until a page reports otherwise.
         */
        private var inLobby = true

        fun isInLobby() = inLobby
    }
}
