/*
 * Exposes the poker engine's boolean, RunItTwice and time-bank settings to the app by name, and
 * relays engine change callbacks to registered MfPokerSettingsDelegate listeners. Reads go through
 * guards: the getters return fixed defaults unless the lobby is started, and for the two enum
 * options the user must also be logged in. Setters skip values equal to the current reading and
 * send analytics around the engine write. The callbacks in settingsListener post deliveries to
 * App.mainHandler, so delegates are called later on that handler, not during the engine callback.
 * Names map to engine types through boolPropertyByName, which is filled in init.
 */
package com.elmedor.core.poker

import com.elmedor.casinog.App
import com.elmedor.casinog.analytics.AnalyticsEvent
import com.elmedor.casinog.analytics.CasinoAnalytics
import com.elmedor.casinog.analytics.GaiAnalytics
import com.elmedor.auth.ListenerRegistry
import com.elmedor.auth.MfLobbyService
import com.elmedor.auth.MfLogger
import com.elmedor.auth.MfRAMService
import com.elmedor.auth.ModuleTag
import com.elmedor.mppoker.PKRBettingButtonPosition
import com.elmedor.mppoker.PKRBooleanPropertyType
import com.elmedor.mppoker.PKRInt64PropertyType
import com.elmedor.mppoker.PKRRunItTwice
import com.elmedor.mppoker.PKRTimeBankTriggerOption
import com.elmedor.mppoker.Settings

object PokerSettings :
    ListenerRegistry<MfPokerSettingsDelegate>() {

    /**
     * Boolean, RunItTwice and time-bank updates reset the lobby config cache and then notify
     * listeners. Int64 updates are only logged. Betting-button updates are dropped when the
     * position is null. Reported values are passed straight to GaiAnalytics.
     */
    private val settingsListener = object : Settings.Listener() {
        override fun onBooleanUpdated(type: PKRBooleanPropertyType) {
            super.onBooleanUpdated(type)
            MfLogger.logInfo(
                this,
                ModuleTag.POKER
            ) { "MF - Poker Setting updated - " + type.name }
            MfLobbyService.getInstance().resetConfigCache()
            notifyBooleanUpdated(type)
        }

        override fun onInt64Updated(type: PKRInt64PropertyType) {
            super.onInt64Updated(type)
            MfLogger.logInfo(
                this,
                ModuleTag.POKER
            ) { "MF - Poker Setting updated - " + type.name }
        }

        override fun onRunItTwiceUpdated() {
            super.onRunItTwiceUpdated()
            MfLogger.logInfo(
                this,
                ModuleTag.POKER
            ) { "MF - Poker Setting updated - RunItTwice" }
            MfLobbyService.getInstance().resetConfigCache()
            notifyRunItTwiceUpdated()
        }

        override fun onBettingButtonUpdated(position: PKRBettingButtonPosition?) {
            if (position != null) {
                notifyBettingButton(position)
            }
        }

        override fun onTimeBankTriggerOptionUpdated() {
            super.onTimeBankTriggerOptionUpdated()
            MfLobbyService.getInstance().resetConfigCache()
            // This passes the getter's value, which is PKRTBT_WhenInvested whenever the lobby
            // isn't started or the user is logged out, whatever the engine holds.
            notifyTimeBankTriggerUpdated(timeBankTriggerOption)
        }

        override fun onSettingValueReported(
            category: String,
            action: String,
            label: String,
            value: Long
        ) {
            GaiAnalytics.reportEvent(category, action, label, value)
        }
    }

    /**
     * Returns a single boolean setting, or null if the name is unknown or the setting is only available when logged in.
     */
    private fun getSetting(name: String): Boolean? {
        val booleanType =
            findBooleanType(name)
        if (booleanType == PKRBooleanPropertyType.PKRBPT_Unknown) {
            return null
        }
        if (!MfRAMService.getInstance()
                .isLoggedIn()
        ) {
            // When logged out, these two types return null, so getBooleanOrDefault gives its
            // default. Every other known type is still read from the engine.
            return if (booleanType == PKRBooleanPropertyType.PKRBPT_HideFromSearch || booleanType == PKRBooleanPropertyType.PKRBPT_AutoUnregisterSNG) {
                null
            } else com.elmedor.mppoker.Settings.getBoolean(booleanType)
        }
        return com.elmedor.mppoker.Settings.getBoolean(booleanType)
    }

    /**
     * Returns the RunItTwice option (if the lobby is started and status is logged in) or [PKRRunItTwice.PKRRIT_Never] otherwise.
     */
    val runItTwice: PKRRunItTwice
        get() = if (PokerLobbyManager.isStarted && MfRAMService.getInstance()
                .isLoggedIn()
        ) {
            com.elmedor.mppoker.Settings.getRunItTwice()
        } else PKRRunItTwice.PKRRIT_Never

    /**
     * Returns the TimeBankTriggerOption option (if the lobby is started and status is logged in) or [PKRTimeBankTriggerOption.PKRTBT_WhenInvested] otherwise.
     */
    val timeBankTriggerOption: PKRTimeBankTriggerOption
        get() = if (PokerLobbyManager.isStarted && MfRAMService.getInstance()
                .isLoggedIn()
        ) {
            com.elmedor.mppoker.Settings.getTimeBankTriggerOption()
        } else PKRTimeBankTriggerOption.PKRTBT_WhenInvested

    /**
     * Sets a single boolean setting.
     */
    fun setSetting(name: String, value: Boolean) {
        val booleanType =
            findBooleanType(name)
        if (booleanType == PKRBooleanPropertyType.PKRBPT_Unknown) {
            return
        }
        if (!MfRAMService.getInstance()
                .isLoggedIn()
        ) {
            if (booleanType == PKRBooleanPropertyType.PKRBPT_HideFromSearch || booleanType == PKRBooleanPropertyType.PKRBPT_AutoUnregisterSNG) {
                return
            }
        }
        // The compared value comes from getBooleanOrDefault, which reads false when the lobby
        // isn't started or the setting is unavailable. In that state, setting false does nothing,
        // while setting true still writes.
        if (value == getBooleanOrDefault(name)) {
            return
        }
        com.elmedor.mppoker.Settings.setBoolean(booleanType, value)
        // Analytics are sent only after a real write. GaiAnalytics gets the name with 1 for true
        // and 0 for false.
        CasinoAnalytics.sendTimedEvent(
            "poker-prefs-$name",
            AnalyticsEvent.InputType.kBEInputType_switch,
            value.toString()
        )
        GaiAnalytics.reportEvent(
            "preferences",
            "set",
            name,
            (if (value) 1 else 0).toLong()
        )
    }

    /**
     * Sets only the RunItTwice option.
     */
    fun setRunItTwice(value: PKRRunItTwice) {
        if (!PokerLobbyManager.isStarted || !MfRAMService.getInstance()
                .isLoggedIn()
        ) {
            return
        }
        // This point is reached only when the lobby is started and the user is logged in, so the
        // getter here returns the engine's value, not the PKRRIT_Never fallback.
        if (value == runItTwice) {
            return
        }
        // The analytics event goes out before the engine write, unlike in setSetting.
        CasinoAnalytics.sendTimedEvent(
            "poker-prefs-runittwice",
            AnalyticsEvent.InputType.kBEInputType_switch,
            value.toString()
        )
        com.elmedor.mppoker.Settings.setRunItTwice(value)
    }

    /**
     * Sets only the TimeBankTriggerOption option.
     */
    fun setTimeBankTriggerOption(value: PKRTimeBankTriggerOption) {
        if (!PokerLobbyManager.isStarted || !MfRAMService.getInstance()
                .isLoggedIn()
        ) {
            return
        }
        // As in setRunItTwice, the guard above makes the getter return the engine's value here.
        if (value == timeBankTriggerOption) {
            return
        }
        CasinoAnalytics.sendTimedEvent(
            "poker-prefs-timebanktrigger",
            AnalyticsEvent.InputType.kBEInputType_switch,
            value.toString()
        )
        com.elmedor.mppoker.Settings.setTimeBankTriggerOption(value)
    }

    /**
     * Keys are lower-case names added in init. Lookup is case-sensitive, so any other spelling
     * resolves to PKRBPT_Unknown.
     */
    private val boolPropertyByName: MutableMap<String, PKRBooleanPropertyType> =
        HashMap<String, PKRBooleanPropertyType>()

    /**
     * An unknown name gives PKRBPT_Unknown, which makes getSetting return null and setSetting
     * return without writing.
     */
    private fun findBooleanType(name: String): PKRBooleanPropertyType {
        if (!boolPropertyByName.containsKey(name)) {
            return PKRBooleanPropertyType.PKRBPT_Unknown
        }
        return boolPropertyByName.get(name)!!
    }

    /**
     * Does a reverse lookup by scanning the whole map. A type with no name gives "unknown". If
     * several names shared one type, HashMap order would pick one, but each type added in init has
     * exactly one name.
     */
    fun getSettingName(type: PKRBooleanPropertyType): String {
        val results: MutableMap<String, PKRBooleanPropertyType> =
            HashMap<String, PKRBooleanPropertyType>()
        for ((key, value) in boolPropertyByName) {
            if (value === type) {
                results[key] = value
            }
        }
        return if (results.isNotEmpty()) {
            results.entries.iterator().next().key
        } else "unknown"
    }

    /**
     * This is only called from inside the post in postTimeBankTriggerUpdate, so it runs on
     * App.mainHandler.
     */
    private fun notifyTimeBankTrigger(value: PKRTimeBankTriggerOption) {
        notifyListeners(object :
            ListenerRegistry<MfPokerSettingsDelegate>.Delivery() {
            public override fun register(delegate: MfPokerSettingsDelegate) {
                delegate.onTimeBankTriggerOptionChanged(value)
            }
        })
    }

    /**
     * The public notify functions only post. Delegates are called later on App.mainHandler, not
     * during this call.
     */
    fun notifyBettingButton(position: PKRBettingButtonPosition) {
        postBettingButton(position)
    }

    fun notifyBooleanUpdated(type: PKRBooleanPropertyType) {
        postBooleanUpdate(type)
    }

    fun notifyRunItTwiceUpdated() {
        postRunItTwiceUpdate()
    }

    fun notifyTimeBankTriggerUpdated(value: PKRTimeBankTriggerOption) {
        postTimeBankTriggerUpdate(value)
    }

    /**
     * This block runs after boolPropertyByName's initializer because it is declared later in the
     * object. A name must be added here before getSetting, setSetting or getSettingName can see
     * it.
     */
    init {
        boolPropertyByName["playmoneylobby"] =
            PKRBooleanPropertyType.PKRBPT_PlayMoneyLobby
        boolPropertyByName["hidefromsearch"] =
            PKRBooleanPropertyType.PKRBPT_HideFromSearch
        boolPropertyByName["autounregistersng"] =
            PKRBooleanPropertyType.PKRBPT_AutoUnregisterSNG
        boolPropertyByName["showbetslidershortcuts"] =
            PKRBooleanPropertyType.PKRBPT_ShowBetSliderShortcuts
        boolPropertyByName["dealermessages"] =
            PKRBooleanPropertyType.PKRBPT_DealerMessages
        boolPropertyByName["playermessages"] =
            PKRBooleanPropertyType.PKRBPT_PlayerMessages
        boolPropertyByName["fourcolordeck"] = PKRBooleanPropertyType.PKRBPT_FourColorDeck
        boolPropertyByName["automuckhands"] =
            PKRBooleanPropertyType.PKRBPT_AutoMuckHands
        boolPropertyByName["asktowaitbbonpmtables"] =
            PKRBooleanPropertyType.PKRBPT_AskToWaitBBOnPMTables
        boolPropertyByName["tableambientsound"] =
            PKRBooleanPropertyType.PKRBPT_TableAmbientSound
        boolPropertyByName["tableambientanimation"] =
            PKRBooleanPropertyType.PKRBPT_TableAmbientAnimation
        boolPropertyByName["autorebuycashgames"] =
            PKRBooleanPropertyType.PKRBPT_AutoRebuyCashGames
        boolPropertyByName["allincashoutenabled"] =
            PKRBooleanPropertyType.PKRBPT_AllInCashOutEnabled
        boolPropertyByName["showstackinbbcashgames"] =
            PKRBooleanPropertyType.PKRBPT_ShowStackInBBCashGames
        boolPropertyByName["showstackinbbtournaments"] =
            PKRBooleanPropertyType.PKRBPT_ShowStackInBBTournaments
        boolPropertyByName["autoaddonintourn"] =
            PKRBooleanPropertyType.PKRBPT_AutoAddOnInTourn
        boolPropertyByName["autorebuyintourn"] =
            PKRBooleanPropertyType.PKRBPT_AutoRebuyInTourn
        boolPropertyByName["tablethrowables"] =
            PKRBooleanPropertyType.PKRBPT_ThrowablesEnabled
        boolPropertyByName["tableprestige"] = PKRBooleanPropertyType.PKRBPT_ShowPrestige
        boolPropertyByName["videochatenabled"] =
            PKRBooleanPropertyType.PKRBPT_VideoChatEnabled
        boolPropertyByName["showstackinbb"] = PKRBooleanPropertyType.PKRBPT_ShowStackInBB
        boolPropertyByName["autoswitchtables"] =
            PKRBooleanPropertyType.PKRBPT_AutoSwitchTables
    }

    fun getBooleanOrDefault(name: String, defaultValue: Boolean = false): Boolean {
        // Returns false, not defaultValue, when the lobby isn't started. defaultValue applies only
        // when getSetting returns null: for an unknown name, or for the two hidden types while
        // logged out.
        if (!PokerLobbyManager.isStarted) {
            return false
        }
        val setting = getSetting(name)
        return setting ?: defaultValue
    }


    /**
     * This is the same as getBooleanOrDefault with false as the default.
     */
    fun getBoolean(name: String): Boolean {
        return getBooleanOrDefault(name)
    }

    private fun postBettingButton(position: PKRBettingButtonPosition) {
        App.mainHandler.post {
            notifyListeners(object :
                ListenerRegistry<MfPokerSettingsDelegate>.Delivery() {
                public override fun register(delegate: MfPokerSettingsDelegate) {
                    delegate.onBettingButtonPositionChanged(position)
                }
            })
        }
    }

    private fun postBooleanUpdate(type: PKRBooleanPropertyType) {
        App.mainHandler.post {
            notifyListeners(object :
                ListenerRegistry<MfPokerSettingsDelegate>.Delivery() {
                public override fun register(delegate: MfPokerSettingsDelegate) {
                    // The value is read from the engine at delivery, once for each delegate, so it
                    // reflects the state when the post runs, not when the callback fired.
                    val value = com.elmedor.mppoker.Settings.getBoolean(type)
                    delegate.onTableSettingChanged(getSettingName(type), value)
                    // Only the play-money lobby setting also triggers onToggleChanged.
                    if (type === PKRBooleanPropertyType.PKRBPT_PlayMoneyLobby) {
                        delegate.onToggleChanged(value)
                    }
                }
            })
        }
    }

    private fun postRunItTwiceUpdate() {
        App.mainHandler.post {
            notifyListeners(object :
                ListenerRegistry<MfPokerSettingsDelegate>.Delivery() {
                public override fun register(delegate: MfPokerSettingsDelegate) {
                    // RunItTwice changes carry no value, so delegates get only the generic
                    // onSettingsChanged.
                    delegate.onSettingsChanged()
                }
            })
        }
    }

    private fun postTimeBankTriggerUpdate(value: PKRTimeBankTriggerOption) {
        // Delivery is posted like the other updates and goes through notifyTimeBankTrigger.
        App.mainHandler.post { notifyTimeBankTrigger(value) }
    }
}
