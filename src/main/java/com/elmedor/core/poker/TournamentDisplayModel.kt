/*
 * Keeps one native TournamentProvider per tournament description and fans its callbacks out to the
 * listeners registered under that description. A provider is created when the first listener
 * registers or the description is selected. It is deleted only when the description has no
 * listener left and is not the selected one, so removing the last listener and changing the
 * selection both go through releaseIfUnused. The buy-in info that a provider reports is cached per
 * description beside it and dropped together with it. Every getter reads the selected provider,
 * and only once its info is ready; until then it gives its default (0, false, "", ZERO or an empty
 * list), so a screen can bind before any data arrives.
 */
package com.elmedor.core.poker

import com.elmedor.auth.Currency
import com.elmedor.auth.MoneyFormatter
import com.elmedor.auth.PokerEventListener
import com.elmedor.auth.TextResources
import com.elmedor.casinog.models.TournamentLevel
import com.elmedor.casinog.utils.TimeFormatUtils
import com.elmedor.mppoker.Error
import com.elmedor.mppoker.PKRBreakType
import com.elmedor.mppoker.PKRBuyInMoneyInfo
import com.elmedor.mppoker.PKRMysteryBountyType
import com.elmedor.mppoker.PKRTournStatus
import com.elmedor.mppoker.PKRTournVariants
import com.elmedor.mppoker.TournamentProvider
import com.elmedor.mppoker.VectorCurrencyBalance
import com.elmedor.mpsrv.Configuration
import java.math.BigInteger
import java.util.ArrayDeque

/**
 * The tournament that the screens show: one native TournamentProvider per tournament description,
 * kept while a PokerEventListener follows it or while it is the selected one. Provider events go
 * to the listeners registered under the same description. The getters read the selected
 * tournament and give 0, false or "" until its info has arrived.
 */
object TournamentDisplayModel {

    /**
     * Description to live provider. An entry exists exactly while the description has listeners or
     * is selected, and the native object is deleted when the entry leaves.
     */
    private val providers = HashMap<String, TournamentProvider>()
    /**
     * Description to its listeners, in registration order. An empty queue is removed at once, so a
     * present key always has at least one listener.
     */
    private val listeners = HashMap<String, ArrayDeque<PokerEventListener>>()
    /**
     * The last buy-in info that each provider reported; buy-in getters read it rather than the
     * provider.
     */
    private val buyInInfos = HashMap<String, TournamentProvider.BuyInInfo>()
    /**
     * The selected description, or null; providers under it survive without listeners.
     */
    private var currentDesc: String? = null

    // ---------------------------------------------------------------------------------------------
    // Registry

    fun addListener(key: String, listener: PokerEventListener) {
        // The same listener added twice sits in the queue twice and is called twice for each
        // event.
        listeners.getOrPut(key) { ArrayDeque() }.add(listener)
        // Creates the provider on the first registration, so events start flowing for this
        // description.
        providerFor(key)
    }

    /**
     * A key with no listeners is ignored, so removing twice does no harm.
     */
    fun removeListener(key: String, listener: PokerEventListener) {
        val keyListeners = listeners[key] ?: return
        // Removes one occurrence; a listener added twice needs two removals.
        keyListeners.remove(listener)
        if (keyListeners.isEmpty()) {
            listeners.remove(key)
            // Once the last listener is gone, the provider is deleted too unless this description
            // is selected.
            releaseIfUnused(key)
        }
    }

    /**
     * Lazily creates the provider. Reading a description through here keeps its provider alive
     * until releaseIfUnused finds it unused.
     */
    private fun providerFor(key: String): TournamentProvider = providers.getOrPut(key) { Provider(key) }

    /**
     * Both conditions must hold: the selected tournament and any description with listeners keep
     * their provider.
     */
    private fun releaseIfUnused(key: String) {
        if (key != currentDesc && listeners[key] == null) {
            // Deletes the native object as its map entry goes, so no provider stays reachable
            // after delete.
            providers.remove(key)?.delete()
            // The cached buy-in info goes with its provider, so a later provider for the same
            // description starts without it.
            buyInInfos.remove(key)
        }
    }

    /**
     * Listeners are called over a copy, so one may unregister itself while it is called.
     */
    private fun notify(key: String, event: (PokerEventListener) -> Unit) {
        // Does nothing when no listener is registered under the key.
        listeners[key]?.toList()?.forEach(event)
    }

    /**
     * Each native callback is forwarded to listeners of the same description only, so two
     * tournaments open at once do not hear each other's events.
     */
    private class Provider(private val key: String) : TournamentProvider(key) {
        override fun onInfoUpdated() = notify(key) { it.onConnected() }
        override fun onCurrentPlayerUpdated() = notify(key) { it.onDisconnected() }
        override fun onPlayerInfoUpdated(entryId: Long) = notify(key) { it.onDisconnected() }
        override fun onPlayerListUpdated() = notify(key) { it.onStarted() }
        override fun onTableListUpdated() = notify(key) { it.onReset() }
        override fun onTablePlayerListUpdated() = notify(key) { it.onReset() }
        override fun onStructureInfoUpdated(currentBubbleRuleIdx: Long) = notify(key) { it.onFinished() }
        override fun onBuyInInfoUpdated(rakedBuyIn: Long, buyInInfo: BuyInInfo) {
            // Cached before the listeners are told, so a listener that reads the buy-in getters
            // during the callback already sees the new info.
            buyInInfos[key] = buyInInfo
            notify(key) { it.onTimeout(rakedBuyIn) }
        }
        override fun onRegistedIn(tableId: Long, errorMessage: String) = notify(key) { it.onBalanceChanged(tableId) }
        override fun onSitAtTable(tableId: Long) = notify(key) { it.onSeatChanged(tableId) }
        override fun onUnregistered(requestId: Long) = notify(key) { it.onPotUpdated(requestId) }
        override fun onBuyInInfoError(error: Error) = notify(key) { it.onRequestError(error) }
        override fun onRegisterInError(error: Error) = notify(key) { it.onJoinError(error) }
        override fun onUnregisterError(error: Error) = notify(key) { it.onActionError(error) }
        override fun onSitAtTableError(error: Error) = notify(key) { it.onLeaveError(error) }
        override fun onObserveTableError(error: Error) = notify(key) { it.onLeaveError(error) }
    }

    // ---------------------------------------------------------------------------------------------
    // Selection and actions

    @JvmStatic
    fun selectTournament(desc: String?) {
        // The previous description is kept so it can be released after the switch.
        val previous = currentDesc
        currentDesc = desc
        // Creates the new provider before the old one may be deleted; selecting null only clears
        // the selection.
        if (desc != null) providerFor(desc)
        // Reselecting the same description releases nothing; otherwise the old one is deleted when
        // no listener holds it.
        if (previous != null && previous != desc) releaseIfUnused(previous)
    }

    /**
     * The raw description string, not the numeric id that tournamentId gives.
     */
    fun getCurrentTournamentId(): String? = currentDesc

    /**
     * Null when nothing is selected.
     */
    fun getCurrentProvider(): TournamentProvider? = currentDesc?.let { providers[it] }

    /**
     * Null until the provider reports its info ready, which is what makes every getter below fall
     * back to its default.
     */
    fun currentInfo(): TournamentProvider.Info? = getCurrentProvider()?.takeIf { it.isInfoReady }?.info

    private val info: TournamentProvider.Info? get() = currentInfo()

    /**
     * Null until the provider has reported buy-in info once.
     */
    private fun buyInInfo(): TournamentProvider.BuyInInfo? = currentDesc?.let { buyInInfos[it] }

    /**
     * Returns the provider's request id, or 0 when no tournament is selected; this and the other
     * request methods below follow the same rule.
     */
    fun requestBuyInInfo(): Long = getCurrentProvider()?.requestBuyInInfo() ?: 0L

    fun requestBuyInInfoMultiEntry(): Long = getCurrentProvider()?.requestBuyInInfoMultiEntry() ?: 0L

    /**
     * The request id is dropped; the answer arrives through onBuyInInfoUpdated.
     */
    fun acceptMultiEntry() {
        requestBuyInInfoMultiEntry()
    }

    fun registerIn(password: String = ""): Long = getCurrentProvider()?.registerIn(password) ?: 0L

    fun unregister(): Long = getCurrentProvider()?.unregister() ?: 0L

    /**
     * Works on any description, not only the selected one. A provider created just for this call
     * is deleted again right after it, unless a listener or the selection holds it.
     */
    fun unregisterFrom(key: String): Long = providerFor(key).unregister().also { releaseIfUnused(key) }

    fun takeSeat(): Long = getCurrentProvider()?.sitAtTable() ?: 0L

    fun sitDown(): Long = takeSeat()

    /** Asked for the tournament that the engine opens, which becomes the one the screens show. */
    fun canSitAtTable(key: String): Boolean {
        // Asking changes the selection, and the previously selected provider may be released as a
        // result.
        selectTournament(key)
        val provider = providerFor(key)
        // False until info has arrived, even when the user may sit.
        return provider.isInfoReady && provider.info.userCanSitAtTable
    }

    /**
     * Uses the named provider and leaves the selection alone.
     */
    fun sitAtTable(key: String): Long = providerFor(key).sitAtTable()

    /**
     * Silently ignored when nothing is selected.
     */
    fun subscribePlayerList(playerId: Long) {
        getCurrentProvider()?.subscribePlayerList(playerId)
    }

    fun unsubscribePlayerList() {
        getCurrentProvider()?.unsubscribePlayerList()
    }

    /**
     * The first true check wins: a user who can sit sees "take your seat" even when unregistering
     * is allowed too.
     */
    fun registrationAction(): SeatButtonState = when {
        userCanSitAtTable() -> SeatButtonState.TAKE_YOUR_SEAT
        canUnregister() -> SeatButtonState.UNREGISTER
        canRegister() -> SeatButtonState.REGISTER
        else -> SeatButtonState.DISABLED
    }

    // ---------------------------------------------------------------------------------------------
    // State

    fun isInfoLoaded(): Boolean = info != null
    /**
     * These state checks give false until the info arrives.
     */
    fun isRegistered(): Boolean = info?.isUserRegistered ?: false
    fun canRegister(): Boolean = info?.canRegister ?: false
    fun canUnregister(): Boolean = info?.userCanUnregister ?: false
    fun userCanSitAtTable(): Boolean = info?.userCanSitAtTable ?: false
    fun isRestricted(): Boolean = info?.isRestricted ?: false
    fun isPasswordProtected(): Boolean = info?.isPwdProtected ?: false
    val requiresPassword: Boolean get() = isPasswordProtected()
    fun isRunning(): Boolean = status() == PKRTournStatus.PKRTS_Started
    /**
     * Reads readiness of the player info, which is separate from the tournament info.
     */
    fun isPlayerInfoReady(): Boolean = getCurrentProvider()?.isPlayerInfoReady ?: false
    val isPlayerListReady: Boolean get() = getCurrentProvider()?.isPlayerListReady ?: false
    /**
     * Null until the player info is ready.
     */
    fun playerInfo(): TournamentProvider.PlayerInfo? = getCurrentProvider()?.takeIf { it.isPlayerInfoReady }?.playerInfo
    /**
     * Read from the cached buy-in info, not from the tournament info.
     */
    fun preRegMessage(): String = buyInInfo()?.preRegMessage ?: ""
    fun groupName(): String = info?.tournGroup?.toString() ?: ""
    fun logoUrl(): String = info?.descrMessage ?: ""
    /**
     * ZERO until the info arrives.
     */
    fun tournamentId(): BigInteger = info?.tournamentId ?: BigInteger.ZERO
    val tournamentId: BigInteger get() = tournamentId()

    /**
     * Unknown until info arrives, so every status check below is then false.
     */
    private fun status(): PKRTournStatus = info?.tournStatus ?: PKRTournStatus.PKRTS_Unknown
    /**
     * A bit test on the flags: with flags 6 and a variant whose value is 2, 6 and 2 is 2, so the
     * variant counts. Flags default to 0, so no variant holds before info arrives.
     */
    private fun hasVariant(variant: PKRTournVariants): Boolean =
        (info?.tournVariantFlags ?: 0L) and variant.swigValue().toLong() != 0L
    /**
     * Server time, so countdowns do not depend on the device clock.
     */
    private fun now(): Long = Configuration.getServerTime()

    val isSubscribed: Boolean get() = isRegistered()
    /**
     * Both must hold: a registered player in a tournament that is not a sit-and-go gives false.
     */
    val isSngSubscribed: Boolean get() = isSng && isRegistered()
    val isRegistering: Boolean get() = status() == PKRTournStatus.PKRTS_SeatsAvail
    val isAnnounced: Boolean get() = status() == PKRTournStatus.PKRTS_Published
    val isCompleted: Boolean get() = status() == PKRTournStatus.PKRTS_Closed
    val isCancelled: Boolean get() = status() == PKRTournStatus.PKRTS_Cancelled
    val isTournamentCancelled: Boolean get() = isCancelled
    /**
     * True while seats are available or once the tournament has started.
     */
    val isActive: Boolean get() = isRegistering || isRunning()
    val isDelayed: Boolean get() = (info?.startDelayMinutes ?: 0) > 0
    val isPlayMoney: Boolean get() = info?.isPlayMoney ?: false
    /**
     * Derived from amounts, not from a flag: a buy-in of 0 plus a rake of 0 with no FPP buy-in is
     * free. Before info arrives all three are 0, so this reads true.
     */
    val isFreeroll: Boolean get() = buyInTotal == 0L && fppBuyIn == 0L
    fun isFree(): Boolean = isFreeroll
    private val isSng: Boolean get() = hasVariant(PKRTournVariants.PKRTV_SitAndGo)
    /**
     * Everything that is not a sit-and-go counts as an MTT, including the state before info
     * arrives.
     */
    val isMtt: Boolean get() = !isSng
    val isKO: Boolean get() = hasVariant(PKRTournVariants.PKRTV_Knockout)
    val isPhasedTournament: Boolean get() = hasVariant(PKRTournVariants.PKRTV_Phase)
    val isPhase: Boolean get() = isPhasedTournament
    val isSatellite: Boolean get() = hasVariant(PKRTournVariants.PKRTV_Satellite)
    val buyInPhased: Boolean get() = isPhasedTournament
    val isPhaseFlightFinal: Boolean get() = info?.isPhaseFlightFinal ?: false
    /**
     * A single day or an unknown count is not multi-day; only a total above 1 is.
     */
    val isMultiDay: Boolean get() = (info?.totalDays ?: 0L) > 1L
    fun hasMultipleDays(): Boolean = isMultiDay
    val sngEntrantsNonRegister: Boolean get() = isSng && !isRegistered()

    // ---------------------------------------------------------------------------------------------
    // Late registration and re-entry

    val isLateRegOpen: Boolean get() = info?.isLateRegistrationOpen ?: false
    val isReentryOpen: Boolean get() = info?.isReentryOpen ?: false
    val isLateRegOrReentryOpen: Boolean get() = isLateRegOpen || isReentryOpen
    fun isLateRegOrReentry(): Boolean = isLateRegOrReentryOpen
    /**
     * Late registration counts as offered only when its delta is positive.
     */
    val isLateRegType: Boolean get() = lateRegDeltaValue > 0
    /**
     * Stays true while the tournament runs; only completion or cancellation turns it off.
     */
    val isLateRegAvailable: Boolean get() = isLateRegType && !isCompleted && !isCancelled
    val lateRegDeltaValue: Int get() = info?.lateRegDelta ?: 0
    /**
     * The delta is scaled by 60 before formatting, so a delta of 15 is formatted as 900.
     */
    val lateRegDelta: String get() = TimeFormatUtils.formatCompactDuration(lateRegDeltaValue * 60L)
    val lateReentryDelta: String get() = TimeFormatUtils.formatCompactDuration((info?.reentryDelta ?: 0) * 60L)
    /**
     * Compares the two end times; with both unknown they are equal, so this is false.
     */
    val isReentryPastLateReg: Boolean get() = (info?.reentryEnds ?: 0L) > (info?.lateRegEnds ?: 0L)
    /**
     * The re-entry end is used only when re-entry is open and late registration is closed; in
     * every other case, both closed included, the late registration end is used.
     */
    private fun lateRegOrReentryEnd(): Long =
        if (isReentryOpen && !isLateRegOpen) info?.reentryEnds ?: 0L else info?.lateRegEnds ?: 0L
    val lateRegEndTime: String get() = TimeFormatUtils.formatTimeNow(lateRegOrReentryEnd())
    /**
     * Not clamped: once the end has passed, a negative duration reaches the formatter.
     */
    val lateRegTimeAgo: String get() = TimeFormatUtils.formatCompactDuration(lateRegOrReentryEnd() - now())
    /**
     * Clamped at 0, so an end that has passed reads as zero time left.
     */
    fun timeLeftText(): String = TimeFormatUtils.formatCompactDuration(maxOf(0L, lateRegOrReentryEnd() - now()))
    val lateRegOrReentryTitle: String get() = lateRegLabel()
    fun lateRegLabel(): String = TextResources.translate(
        if (isReentryOpen && !isLateRegOpen) "TXTCLI_Reentry" else "TXTCLI_Late_Registration")

    // ---------------------------------------------------------------------------------------------
    // Times

    fun startTime(): Long = info?.startTime ?: 0L
    val startTime: String get() = TimeFormatUtils.formatTimeNow(startTime())
    val absoluteStartTime: String get() = TimeFormatUtils.formatDateTimeNow(startTime())
    val regStarts: String get() = TimeFormatUtils.formatDateTimeNow(info?.regStarts ?: 0L)
    /**
     * Negative once the start has passed.
     */
    val timeUntilStart: Long get() = startTime() - now()
    val timePrefix: String get() = TextResources.translate(if (isRunning()) "TXTCLI_Started" else "TXTCLI_Starts")
    /**
     * Time elapsed since the start, clamped at 0 before the start.
     */
    fun startTimeText(): String = TimeFormatUtils.formatCompactDuration(maxOf(0L, now() - startTime()))
    fun statusLabel(): String = TextResources.translate(if (isRunning()) "TXTCLI_Running" else "TXTCLI_Starts")
    fun nextLevelStart(): Long = info?.nextLevelStart ?: 0L
    /**
     * A break end that is unknown (0) or already past means no break remains.
     */
    fun hasBreakRemaining(): Boolean = (info?.currentBreakStop ?: 0L) > now()
    /**
     * Remaining break time, clamped at 0 once the break is over.
     */
    fun breakText(): String = TimeFormatUtils.formatLongDuration(maxOf(0L, (info?.currentBreakStop ?: 0L) - now()))
    /**
     * Unknown and missing info both count as no break type.
     */
    val hasBreakType: Boolean get() = (info?.breakType ?: PKRBreakType.PKRBT_Unknown) != PKRBreakType.PKRBT_Unknown
    val breakTypeValue: String get() = info?.breakType?.toString() ?: ""
    fun multidayIndex(): Int = info?.multidayIndex ?: 0
    /**
     * An index outside the day list gives null instead of throwing.
     */
    private fun multidayDay(index: Int): TournamentProvider.MultidayTourn? =
        info?.multidayDayInfo?.takeIf { index in 0 until it.size }?.get(index)
    /**
     * Falls back to the tournament start when no day entry exists for the current index.
     */
    fun previousDayStart(): Long = multidayDay(multidayIndex())?.dayTwoStart ?: startTime()
    fun dayOneStopSeconds(): Long = multidayDay(multidayIndex())?.dayOneStopValue ?: 0L
    val multiDayEnd: String get() = TimeFormatUtils.formatCompactDuration(dayOneStopSeconds())
    /**
     * The start read above plus the stop offset gives the moment the day ends.
     */
    val multiDayEndString: String get() = TimeFormatUtils.formatDateTimeNow(previousDayStart() + dayOneStopSeconds())
    /**
     * The index is 0-based, so index 0 of a 3-day event shows "1 / 3".
     */
    val multiDayFullInfo: String get() = "${multidayIndex() + 1} / ${info?.totalDays ?: 0L}"
    fun getSpeedStr(withCustomName: Boolean): String {
        val custom = info?.customSpeedName ?: ""
        // The custom name is used only when asked for and non-empty; otherwise the speed's own
        // text is shown.
        return if (withCustomName && custom.isNotEmpty()) custom else info?.speed?.toString() ?: ""
    }

    // ---------------------------------------------------------------------------------------------
    // Structure: blinds, levels, stacks, rebuys and add-ons

    val levels: List<TournamentLevel>
        get() {
            // Empty until the structure info is ready, which arrives separately from the
            // tournament info.
            val provider = getCurrentProvider()?.takeIf { it.isStructureInfoReady } ?: return emptyList()
            // A new list is built on every read, so hold on to the result rather than reading it
            // in a loop.
            return provider.structureInfo.levels.map {
                TournamentLevel(it.smallBlind, it.highBet, it.ante, it.addTimeBank, it.time)
            }
        }
    fun timeBank(): Long = info?.timeBank ?: 0L
    fun currBlindsLevel(): Short = info?.currBlindsLevel ?: 0
    fun hasNextBlindsLevel(): Boolean = info?.hasNextBlindsLevel ?: false
    fun loBet(): Long = info?.loBet ?: 0L
    fun hiBet(): Long = info?.hiBet ?: 0L
    fun lowBetNext(): Long = info?.lowBetNext ?: 0L
    fun highBetNext(): Long = info?.highBetNext ?: 0L
    fun ante(): Long = info?.ante ?: 0L
    fun anteNext(): Long = info?.anteNext ?: 0L
    val ante: Long get() = ante()
    val smallBlind: Long get() = info?.smallBlind ?: 0L
    val bigBlind: Long get() = hiBet()
    val blindsInfoText: String get() = info?.gameTypeName ?: ""
    val withBlindsInfoText: Boolean get() = blindsInfoText.isNotEmpty()
    fun maxStack(): Long = info?.maxStack ?: 0L
    fun avgStack(): Long = info?.avgStack ?: 0L
    fun minStack(): Long = info?.minStack ?: 0L
    val startingStack: Long get() = info?.initChips ?: 0L
    fun numRebuys(): Int = info?.numRebuys ?: 0
    fun numAddons(): Int = info?.numAddons ?: 0
    val numAddons: Int get() = numAddons()
    val rebuys: Int get() = numRebuys()
    val hasRebuys: Boolean get() = numRebuys() != 0
    val hasAddons: Boolean get() = numAddons() != 0
    fun hasAddons(): Boolean = hasAddons
    /**
     * Needs the rebuy variant flag, and compares rebuyEnd times 60 with the time since the start.
     * With rebuyEnd 60 the limit is 3600: a tournament that started at 1000 is open at 4000 (3000
     * elapsed) and closed at 5000 (4000 elapsed).
     */
    fun isRebuyOpen(): Boolean = hasVariant(PKRTournVariants.PKRTV_Rebuy) && rebuyEnd() * 60 > now() - startTime()
    private fun structure(): TournamentProvider.StructureInfo? =
        getCurrentProvider()?.takeIf { it.isStructureInfoReady }?.structureInfo
    /**
     * 0 until the structure info is ready, which makes isRebuyOpen false.
     */
    fun rebuyEnd(): Long = structure()?.rebuyEnd ?: 0L
    val rebuyPrice: String get() = money(structure()?.rebuyPrice ?: 0L)
    /**
     * Price plus rake, both from the structure; each is 0 while the structure is missing.
     */
    val rebuyPriceWithFees: String get() = money((structure()?.rebuyPrice ?: 0L) + (structure()?.rebuyRake ?: 0L))
    /**
     * -1 stands for unlimited rebuys and is shown as a translated word; other counts are shown as
     * numbers.
     */
    val rebuysForDescription: String get() = if (numRebuys() == -1) TextResources.translate("TXTMOB_Unlimited") else numRebuys().toString()
    /**
     * The count, then " x ", then the add-on price without its rake.
     */
    val addonsWithNumAddons: String get() = "${numAddons()} x ${money(structure()?.addonPrice ?: 0L)}"
    val rebuyLevelForReentry: Int get() = info?.reEntryAllowed ?: 0
    fun getPokerOddsText(): String = (structure()?.rebuyChips ?: 0L).toString()
    fun getAnalyticsName(): String = (structure()?.addonChips ?: 0L).toString()
    fun rebuyText(): String = rebuyPriceWithFees
    /**
     * Add-on price plus rake, in the tournament's money type.
     */
    fun addonText(): String = money((structure()?.addonPrice ?: 0L) + (structure()?.addonRake ?: 0L))
    fun flightAlreadyPaid(): Long = info?.flightAlreadyPaid ?: 0L

    // ---------------------------------------------------------------------------------------------
    // Players

    fun currPlayers(): Long = info?.currPlayers ?: 0L
    val currentPlayers: Long get() = currPlayers()
    fun entrants(): Long = info?.entrants ?: 0L
    val entrants: Long get() = entrants()
    val minPlayers: Long get() = info?.minPlayers ?: 0L
    val maxPlayers: Long get() = info?.maxPlayers ?: 0L
    val maxPerTable: Short get() = info?.maxPerTable ?: 0
    /**
     * -1 while the player list is not ready.
     */
    fun currentPlayerIndex(): Int = getCurrentProvider()?.takeIf { it.isPlayerListReady }?.currentPlayerIndex ?: -1
    fun getPlayers(): List<TournamentProvider.Player> {
        val provider = getCurrentProvider()?.takeIf { it.isPlayerListReady } ?: return emptyList()
        // Reads every player at once; empty until the list is ready.
        return (0 until provider.playerListSize).map { provider.getPlayer(it) }
    }
    /**
     * Null both while the list is not ready and for an index outside it.
     */
    fun getPlayer(index: Int): TournamentProvider.Player? =
        getCurrentProvider()?.takeIf { it.isPlayerListReady && index in 0 until it.playerListSize }?.getPlayer(index.toLong())

    // ---------------------------------------------------------------------------------------------
    // Money, buy-in and prizes

    fun moneyType(): Currency = when {
        // The first match wins: play money comes before an FPP buy-in, and only then the info's
        // currency code.
        isPlayMoney -> Currency.PLAY
        fppBuyIn > 0L -> Currency.FPP
        else -> Currency.CurrencyInfoFactory.fromCode(info?.currency)
    }
    /**
     * Every amount text of this object goes through here, so all of them follow moneyType.
     */
    private fun money(amount: Long): String = MoneyFormatter.formatMoneyString(amount, moneyType(), 2)

    val fppBuyIn: Long get() = info?.fppBuyIn ?: 0L
    fun fppBuyIn(): Long = fppBuyIn
    val buyinWithoutRake: String get() = money(info?.buyIn ?: 0L)
    val buyinRake: String get() = money(rakeAmount)
    val rakeAmount: Long get() = info?.rake ?: 0L
    /**
     * Buy-in plus rake: a buy-in of 1000 with a rake of 100 gives 1100.
     */
    val buyInTotal: Long get() = (info?.buyIn ?: 0L) + rakeAmount
    fun totalBuyIn(): Long = buyInTotal
    /**
     * An FPP buy-in is shown as a plain number; only a cash buy-in is formatted as money.
     */
    fun buyInText(): String = if (fppBuyIn > 0L) fppBuyIn.toString() else money(buyInTotal)
    fun requiredAmount(): String = buyInText()
    fun hasBuyInInfo(): Boolean = buyInInfo() != null
    /**
     * Null until buy-in info has arrived, unlike the getters that fall back to defaults.
     */
    fun availableChips(): Long? = buyInInfo()?.availChips
    fun ballanceList(): VectorCurrencyBalance? = buyInInfo()?.balances
    fun tMoneyBalance(): Int? = buyInInfo()?.tMoneyBalance
    fun needsTicket(): Boolean = buyInInfo()?.needTicket ?: false
    fun hasTicket(): Boolean = buyInInfo()?.hasTicket ?: false
    /**
     * The first ticket name, or "" when the info lists none.
     */
    fun selectedTicketId(): String = info?.ticketNames?.firstOrNull() ?: ""
    fun limitImposed(): Boolean = buyInInfo()?.limitImposed ?: false
    /**
     * Widened to Long; 0 when no buy-in info has arrived.
     */
    fun spendLimit(): Long = (buyInInfo()?.spendLimit ?: 0).toLong()
    fun spendAmount(): Long = (buyInInfo()?.spendAmount ?: 0).toLong()
    fun hasEnoughMoneyFlag(): Boolean = buyInInfo()?.buyInMoneyInfo == PKRBuyInMoneyInfo.PKRBMI_EnoughMoney
    fun hasEnoughMoney(): Boolean = buyInInfo()?.buyInMoneyInfo == PKRBuyInMoneyInfo.PKRBMI_EnoughMoneyInOtherCurrencies

    fun bounty(): Long = info?.bounty ?: 0L
    val bounty: Long get() = bounty()
    val bountyAmount: Long get() = bounty()
    fun bountyPrizeText(): String = money(info?.bountyPrizePool ?: 0L)
    fun mysteryBountyType(): PKRMysteryBountyType = info?.mysteryBountyType ?: PKRMysteryBountyType.PKRMBT_None
    val guaranteedPrizePoolAmount: Long get() = info?.guaranteedPrizePool ?: 0L
    val guaranteedPrizePool: String get() = money(guaranteedPrizePoolAmount)
    /**
     * Shows the larger of the pool and the guarantee: a pool of 8000 with a guarantee of 10000
     * shows 10000.
     */
    fun prizePoolText(): String = money(maxOf(info?.prizePool ?: 0L, guaranteedPrizePoolAmount))
    /**
     * The pool minus the bounty pool, clamped at 0.
     */
    fun prizePoolRemainderText(): String = money(maxOf(0L, (info?.prizePool ?: 0L) - (info?.bountyPrizePool ?: 0L)))
    fun prizeFeeText(): String = money(rakeAmount)
    val areAwardsFinal: Boolean get() = info?.areAwardsFinal ?: false
    /**
     * Converted again on every call, so each prize getter rebuilds the list.
     */
    private fun awards(): List<MfTournAward> = TournAwardMapper.convertAwards(info?.awards)
    fun prizeRowCount(): Int = awards().size
    val placesPaid: Int get() = prizeRowCount()
    /**
     * No awards, including before info arrives, hides the prize rows.
     */
    val showAwards: Boolean get() = prizeRowCount() > 0
    val canShowPrizes: Boolean get() = showAwards
    val withoutPrizes: Boolean get() = !showAwards
    /**
     * Either a pool or a guarantee above 0 shows the prize pool.
     */
    val showPrizePool: Boolean get() = (info?.prizePool ?: 0L) > 0L || guaranteedPrizePoolAmount > 0L
    /**
     * A custom prize comes first, then a ticket, and only then the money amount.
     */
    private fun awardText(award: MfTournAward): String = when {
        award.customPrize.isNotEmpty() -> award.customPrize
        award.ticketName.isNotEmpty() -> award.ticketName
        else -> money(award.amount)
    }
    /**
     * Position 0 is first place; a position outside the list gives "".
     */
    fun prizeAmountText(position: Int): String = awards().getOrNull(position)?.let { awardText(it) } ?: ""
    fun prizeRowsList(): List<Pair<CharSequence, CharSequence>> =
        awards().mapIndexed { index, award -> Pair<CharSequence, CharSequence>((index + 1).toString(), awardText(award)) }
    fun getPrizeValue(mode: PrizePoolMode): String = when (mode) {
        PrizePoolMode.TOTAL_PRIZE_POOL -> prizePoolText()
        // In this mode the value is the number of paid places, not an amount.
        PrizePoolMode.PRIZES -> prizeRowCount().toString()
        PrizePoolMode.FIRST -> prizeAmountText(0)
    }
    /**
     * With a title, the translated prize pool label and the value are joined by one space.
     */
    fun prizeLabel(mode: PrizePoolMode, withTitle: Boolean): CharSequence =
        if (withTitle) "${TextResources.translate("TXTCLI_Prize_Pool")} ${getPrizeValue(mode)}" else getPrizeValue(mode)

    // ---------------------------------------------------------------------------------------------
    // Texts

    val name: String get() = info?.name ?: ""
    /**
     * Also the source of blindsInfoText above.
     */
    val gameTypeName: String get() = info?.gameTypeName ?: ""
    val descrMessage: String get() = info?.descrMessage ?: ""
    val withDescrMessage: Boolean get() = descrMessage.isNotEmpty()
    val satelliteCount: Int get() = info?.satelliteCount ?: 0
    /**
     * ZERO when the tournament is not a satellite or its info has not arrived; the buy-in badge
     * hides its satellite line then.
     */
    val targetId: BigInteger get() = info?.satelliteTargetId ?: BigInteger.ZERO
    /**
     * "" until the info arrives.
     */
    val targetName: String get() = info?.satelliteTargetName ?: ""
}
