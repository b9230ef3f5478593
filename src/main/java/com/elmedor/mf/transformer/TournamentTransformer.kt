/*
 * Maps placeholder keys to text read from the shared TournamentDisplayModel object, which every
 * call reads anew. Each branch of transform either passes a model property through, compares one
 * against zero, or formats a pair of values. The chosen value is turned into a string at the end,
 * so flags come out as "true" or "false" and unknown keys come back unchanged.
 */
package com.elmedor.mf.transformer

import com.elmedor.auth.TextResources
import com.elmedor.core.poker.PrizePoolMode
import com.elmedor.core.poker.TournamentDisplayModel
import java.math.BigInteger

/**
 * Resolves tournament placeholder keys against the current tournament display model.
 * Unknown keys are returned unchanged.
 */
class TournamentTransformer : LobbyTransformer {

    /**
     * Prefix under which this transformer is registered; the registry also passes it around as the
     * transformer's key.
     */
    override fun getKey(): String = "tourn"

    /**
     * Returns false; nothing is fixed at construction, since each transform call reads the model's
     * current state.
     */
    override fun staticTransformer(): Boolean = false

    override fun transform(str: String): String {
        // The model is a single shared object, so results follow whichever tournament it holds at
        // the moment of the call, and nothing is cached here.
        val tvm = TournamentDisplayModel
        // Branches yield Booleans, numbers or strings, so v is nullable Any. Derived flags compare
        // against zero: satelliteCount 0 makes isSatelliteAvailable false, and timeUntilStart 0
        // makes willStart false. For minMaxPlayers, a minimum of 2 and a maximum of 9 give "2/9",
        // while a minimum of 6 and a maximum of 6 give "6".
        val v: Any? = when (str) {
            "isSubscribed" -> tvm.isSubscribed
            "isLateRegAvailable" -> tvm.isLateRegAvailable
            "isReentryOpen" -> tvm.isReentryOpen
            "isLateRegOpen" -> tvm.isLateRegOpen
            "isPwdProtected" -> tvm.requiresPassword
            "isReentryPastLateReg" -> tvm.isReentryPastLateReg
            "isLateRegType" -> tvm.isLateRegType
            "buyInPhased" -> tvm.buyInPhased
            "isSatelliteAvailable" -> tvm.satelliteCount > 0
            "satelliteTargetId" -> tvm.targetId
            "isMTT" -> tvm.isMtt
            "isSNGsubscribed" -> tvm.isSngSubscribed
            "showPrizePool" -> tvm.showPrizePool
            "satelliteCount" -> tvm.satelliteCount
            "isRestricted" -> tvm.isRestricted()
            "minMaxPlayers" -> if (tvm.minPlayers < tvm.maxPlayers) "${tvm.minPlayers}/${tvm.maxPlayers}" else tvm.maxPlayers.toString()
            "gameTypeName" -> tvm.gameTypeName
            "satelliteTargetName" -> tvm.targetName
            "name" -> tvm.name
            "startTime" -> tvm.startTime
            "regStarts" -> tvm.regStarts
            "absoluteStartTime" -> tvm.absoluteStartTime
            "timePrefix" -> tvm.timePrefix
            "lateRegEnds" -> tvm.lateRegEndTime
            "lateRegEndsDesc" -> tvm.lateRegTimeAgo
            "firstPrize" -> tvm.getPrizeValue(PrizePoolMode.FIRST)
            "prizePool" -> tvm.getPrizeValue(PrizePoolMode.TOTAL_PRIZE_POOL)
            "prizes" -> tvm.getPrizeValue(PrizePoolMode.PRIZES)
            "numAddonsStr" -> tvm.numAddons
            "addonsExplained" -> tvm.addonsWithNumAddons
            "rebuyPrice" -> tvm.rebuyPriceWithFees
            "rebuyPriceNoRake" -> tvm.rebuyPrice
            "numRebuysStr" -> tvm.rebuys
            "rebuysExplained" -> tvm.rebuysForDescription
            "speed" -> tvm.getSpeedStr(true)
            "multiDayInfo" -> tvm.multiDayEnd
            "multiDayFullInfo" -> tvm.multiDayFullInfo
            "getMultiDayEndString" -> tvm.multiDayEndString
            "getMultiDayEnd" -> tvm.multiDayEnd
            "reEntryAllowedStr" -> if (tvm.rebuyLevelForReentry == -1) {
                // -1 marks unlimited re-entry and is shown as translated text; reEntryAllowed
                // below tests only against 0, so -1 counts as allowed there.
                TextResources.translate("TXTMOB_Unlimited")
            } else {
                // Any other level, including 0, is shown as the raw number.
                tvm.rebuyLevelForReentry
            }
            "tournamentId" -> tvm.tournamentId
            "buyIn" -> tvm.buyinWithoutRake
            "rake" -> tvm.buyinRake
            "reEntryAllowed" -> tvm.rebuyLevelForReentry != 0
            "startingStack" -> tvm.startingStack
            "blinds" -> if (tvm.smallBlind == tvm.bigBlind) {
                // Equal blinds print once, so 100 and 100 give "100"; otherwise 50 and 100 give
                // "50 / 100", with spaces around the slash.
                tvm.bigBlind
            } else {
                "${tvm.smallBlind} / ${tvm.bigBlind}"
            }
            "smallBlind" -> tvm.smallBlind
            "bigBlind" -> tvm.bigBlind
            "ante" -> tvm.ante
            "bounty" -> tvm.bounty
            "currPlayers" -> tvm.currentPlayers
            "placesPaid" -> tvm.placesPaid
            "showAwards" -> tvm.showAwards
            "hasBreakType" -> tvm.hasBreakType
            "hasGuaranteedPrizePool" -> tvm.guaranteedPrizePoolAmount != 0L
            "isRunning" -> tvm.isRunning()
            "isAnnounced" -> tvm.isAnnounced
            "willStart" -> tvm.timeUntilStart > 0L
            "isTournamentCancelled" -> tvm.isTournamentCancelled
            "isPlayMoney" -> tvm.isPlayMoney
            "isFreeroll" -> tvm.isFreeroll
            "lateRegDeltaAvailable" -> tvm.lateRegDeltaValue > 0
            "bountyAmount" -> tvm.bountyAmount > 0L
            "hasRebuys" -> tvm.hasRebuys
            "hasAddons" -> tvm.hasAddons
            "rakeAmount" -> tvm.rakeAmount > 0L
            "lateRegOrReentryTitle" -> tvm.lateRegOrReentryTitle
            "descrMessage" -> tvm.descrMessage
            "areAwardsFinal" -> tvm.areAwardsFinal
            "withoutPrizes" -> tvm.withoutPrizes
            "withPrize" -> tvm.canShowPrizes
            "guaranteedPrizePool" -> tvm.guaranteedPrizePool
            "isKO" -> tvm.isKO
            "isCompleted" -> tvm.isCompleted
            "lateReentryDelta" -> tvm.lateReentryDelta
            "isPhaseFlightFinal" -> tvm.isPhaseFlightFinal
            "isDelayed" -> tvm.isDelayed
            "sngEntrantsNonRegister" -> tvm.sngEntrantsNonRegister
            "isMultiDay" -> tvm.isMultiDay
            "isPhasedTournament" -> tvm.isPhasedTournament
            "isCancelled" -> tvm.isCancelled
            "breakTypeValue" -> tvm.breakTypeValue
            "blindsInfoText" -> tvm.blindsInfoText
            "minPlayers" -> tvm.minPlayers
            "withDescrMessage" -> tvm.withDescrMessage
            "withBlindsInfoText" -> tvm.withBlindsInfoText
            "fppBuyIn" -> tvm.fppBuyIn
            "tournamentIdAvailable" -> tvm.tournamentId != BigInteger.ZERO
            "isLateRegOrReentryOpen" -> tvm.isLateRegOrReentryOpen
            "entrants" -> tvm.entrants
            "maxPerTable" -> tvm.maxPerTable
            "lateRegDelta" -> tvm.lateRegDelta
            "isActive" -> tvm.isActive
            "isRegistering" -> tvm.isRegistering
            "buyInTotal" -> tvm.buyInTotal
            else -> str
        }
        // Kotlin's Any?.toString turns a null property into the text "null" and a Boolean into
        // "true" or "false". An unknown key such as "foo" falls through the else branch and
        // returns "foo".
        return v.toString()
    }
}
