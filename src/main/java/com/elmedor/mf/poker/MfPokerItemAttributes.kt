/*
 * Builds one immutable set of poker lobby item attributes from any of three sources: a tournament
 * provider info record, a GameItem, or a TournamentSnapshot. Each secondary constructor copies its
 * source field by field into the primary constructor and smooths over how the sources differ.
 * Buy-ins from GameItem and snapshot include rake, but buy-ins from info do not. Fields an info
 * record lacks are filled with constants, and reading the tournament group is guarded so that a
 * failure yields PKRTGT_None. Because this is a data class, equality and copy cover every field,
 * so two items built from different sources are equal only when all mapped values match, constants
 * included.
 */
package com.elmedor.mf.poker

import com.elmedor.core.poker.TournamentSnapshot
import com.elmedor.mppoker.GameItem
import com.elmedor.mppoker.NGTournSpeedTypes
import com.elmedor.mppoker.PKRGameItemType
import com.elmedor.mppoker.PKRGameType
import com.elmedor.mppoker.PKRHandType
import com.elmedor.mppoker.PKRPotStructure
import com.elmedor.mppoker.PKRPrizeUnit
import com.elmedor.mppoker.PKRTournGroupTypes
import com.elmedor.mppoker.PKRTournStatus
import com.elmedor.mppoker.PKRTournVariants
import com.elmedor.mppoker.TournamentProvider
import com.elmedor.mppoker.VectorString

/**
 * The three sources mean different things by minBuyIn and maxBuyIn. Rake is added for GameItem and
 * snapshot, while info passes its single buyIn unchanged to both. When loBet and hiBet are
 * missing, they fall back to the buy-in without rake, so a fallback bet can sit below the stored
 * buy-in. tournVariantFlags is a bit mask that is tested against PKRTournVariants swig values.
 */
data class MfPokerItemAttributes(
        val itemType: PKRGameItemType,
        val gameType: PKRGameType,
        val handType: PKRHandType,
        val gameTypeName: String,
        val speed: NGTournSpeedTypes,
        val customSpeedName: String,
        val maxPerTable: Short,
        val name: String,
        val mobileName: String,
        val minBuyIn: Long,
        val maxBuyIn: Long,
        val loBet: Long,
        val hiBet: Long,
        val isPlayMoney: Boolean,
        val currency: String,
        val fppBuyIn: Long,
        val startTime: Long,
        val lateRegEnds: Long,
        val entrants: Long,
        val minPlayers: Long,
        val maxPlayers: Long,
        val potStructure: PKRPotStructure,
        val rake: Long,
        val satelliteTargetName: String,
        val prizePool: Long,
        val prizeUnit: PKRPrizeUnit,
        val tournStatus: PKRTournStatus,
        val tournVariantFlags: Long,
        val tournGroup: PKRTournGroupTypes,
        val isRestricted: Boolean,
        val isPwdProtected: Boolean,
        val isUserRegistered: Boolean,
        val isHiLo: Boolean,
        val cap: Long,
        val ante: Long,
        val reentries: Int,
        val lastEntryTime: Long,
        val ticketNames: VectorString,
        val isZoom: Boolean,
        val isEarlyBird: Boolean
) {



    /**
     * itemType is derived from the variant bits, and the Spin and Go test runs first. Flags
     * carrying both a SpinAndGoMax bit and a SitAndGo bit therefore become PKRIT_SpinAndGo. Flags
     * with only the SitAndGo bit become PKRIT_SitAndGo, and flags with neither become
     * PKRIT_Tournament. This record gives no cap, last entry time or early-bird value, so they are
     * set to 0L, 0L and false. isZoom is true only when the PKRTV_Zoom bit is set.
     */
    constructor(info: TournamentProvider.Info) : this(
            if (info.tournVariantFlags and (PKRTournVariants.PKRTV_SpinAndGo.swigValue() or PKRTournVariants.PKRTV_SpinAndGoMax.swigValue()).toLong() != 0L)
                PKRGameItemType.PKRIT_SpinAndGo
            else {
                // Kotlin's infix and binds tighter than !=, so the mask is applied before the
                // result is compared with zero.
                if (info.tournVariantFlags and PKRTournVariants.PKRTV_SitAndGo.swigValue().toLong() != 0L)
                    PKRGameItemType.PKRIT_SitAndGo
                else
                    PKRGameItemType.PKRIT_Tournament
            },
            info.gameType, // gameType
            info.handType, // handType
            info.gameTypeName,
            info.speed, // speed
            info.customSpeedName, // customSpeedName
            info.maxPerTable, // maxPerTable
            info.name, // name
            info.mobileName, // mobileName
            info.buyIn, // minBuyIn
            info.buyIn, // maxBuyIn
            info.loBet, // loBet
            info.hiBet, // hiBet
            info.isPlayMoney, // isPlayMoney
            info.currency, // currency
            info.fppBuyIn, // fppBuyIn
            info.startTime, // startTime
            info.lateRegEnds, // lateRegEnds
            info.entrants, // entrants
            info.minPlayers, // minPlayers
            info.maxPlayers, // maxPlayers
            info.potStructure, // potStructure
            info.rake, // rake
            info.satelliteTargetName, // satelliteTargetName
            info.prizePool, // prizePool
            info.prizeUnit, // prizeUnit
            info.tournStatus, // tournStatus
            info.tournVariantFlags, // tournVariantFlags
            try {
                // Unlike the other two constructors, this one always reads tournGroup. It catches
                // only RuntimeException, so any other throwable still aborts construction.
                info.tournGroup
            } catch (e: RuntimeException) {
                // Falling back here keeps one unreadable group from stopping the whole item from
                // being built.
                PKRTournGroupTypes.PKRTGT_None
            }, // tournGroup
            info.isRestricted, // isRestricted
            info.isPwdProtected, // isPwdProtected
            info.isUserRegistered, // isUserRegistered
            info.isHiLo, // isHiLo
            0L, // cap
            info.ante, // ante
            info.reEntryAllowed, // reentries
            0L, // lastEntryTime
            info.ticketNames,
            0L != (info.tournVariantFlags and PKRTournVariants.PKRTV_Zoom.swigValue().toLong()),
            false
    )


    /**
     * itemType is copied as is rather than derived from flags. Worked example: with minBuyIn 100,
     * rake 10 and loBet 0, the stored minBuyIn is 110 and loBet is 100, because the fallback uses
     * the raw buy-in. readTournGroup defaults to false, and callers must pass true to get anything
     * other than PKRTGT_None.
     */
    constructor(item: GameItem, readTournGroup: Boolean = false) : this(
            item.type, // itemType
            item.gameType, // gameType
            item.handType, // handType
            item.gameTypeName,
            item.speed, // speed
            item.customSpeedName, // customSpeedName
            item.maxPerTable, // maxPerTable
            item.name, // name
            item.mobileName, // mobileName
            item.minBuyIn + item.rake, // minBuyIn
            item.maxBuyIn + item.rake, // maxBuyIn
            if (item.loBet > 0) item.loBet else item.minBuyIn, // loBet
            if (item.hiBet > 0) item.hiBet else item.maxBuyIn, // hiBet
            item.isPlayMoney, // isPlayMoney
            item.currency, // currency
            item.fppBuyIn, // fppBuyIn
            item.startTime, // startTime
            item.lateRegEnds, // lateRegEnds
            item.entrants, // entrants
            item.minPlayers, // minPlayers
            item.maxPlayers, // maxPlayers
            item.potStructure, // potStructure
            item.rake, // rake
            item.satelliteTargetName, // satelliteTargetName
            item.prizePool, // prizePool
            item.prizeUnit, // prizeUnit
            item.tournStatus, // tournStatus
            item.tournVariantFlags, // tournVariantFlags
            if (readTournGroup) {
                // tournGroup is read only on request, and any Exception thrown while reading it is
                // caught.
                try {
                    item.tournGroup
                } catch (e: Exception) {
                    // An item whose group cannot be read ends up in the same state as one built
                    // with readTournGroup false.
                    PKRTournGroupTypes.PKRTGT_None
                }
            } else PKRTournGroupTypes.PKRTGT_None, // tournGroup
            item.isRestricted, // isRestricted
            item.isPwdProtected, // isPwdProtected
            item.isUserRegistered, // isUserRegistered
            item.isHiLo, // isHiLo
            item.cap, // cap
            item.ante, // ante
            item.numReentries, // reentries
            item.lastEntryTime, // lastEntryTime
            item.ticketNames,
            item.isZoom,
            item.isEarlyBird

    )

    /**
     * Null snapshot fields get fixed defaults: Unknown or None enums, empty strings,
     * NGTournSpeed_Slow for speed, and PKRIT_Unknown's toString for gameTypeName. Buy-ins add rake
     * as in the GameItem constructor. hiBet falls back to maxBuyIn when the snapshot's hiBet is not positive,
     * and cap comes from maxBet.
     */
    constructor(snapshot: TournamentSnapshot, readTournGroup: Boolean = false) : this(
            snapshot.itemType ?: PKRGameItemType.PKRIT_Unknown, // itemType
            snapshot.gameType ?: PKRGameType.PKRG_None, // gameType
            snapshot.handType ?: PKRHandType.PKRH_Unknown, // handType
            snapshot.gameTypeName ?: PKRGameItemType.PKRIT_Unknown.toString(),
            snapshot.speed ?: NGTournSpeedTypes.NGTournSpeed_Slow, // speed
            snapshot.customSpeedName ?: "", // customSpeedName
            snapshot.maxPerTable, // maxPerTable
            snapshot.name ?: "", // name
            snapshot.mobileName ?: "", // mobileName
            snapshot.minBuyIn + snapshot.rake, // minBuyIn
            snapshot.maxBuyIn + snapshot.rake, // maxBuyIn
            if (snapshot.minBet > 0) snapshot.minBet else snapshot.minBuyIn, // loBet
            if (snapshot.hiBet > 0) snapshot.hiBet else snapshot.maxBuyIn, // hiBet
            snapshot.playMoney, // isPlayMoney
            snapshot.currency, // currency
            snapshot.fppBuyIn, // fppBuyIn
            snapshot.startTime, // startTime
            snapshot.lateRegEnds, // lateRegEnds
            snapshot.entrants, // entrants
            snapshot.minPlayers, // minPlayers
            snapshot.maxPlayers, // maxPlayers
            snapshot.potStructure ?: PKRPotStructure.PKRPS_Unknown, // potStructure
            snapshot.rake, // rake
            snapshot.satelliteTargetName ?: "", // satelliteTargetName
            snapshot.prizePool, // prizePool
            snapshot.prizeUnit ?: PKRPrizeUnit.PKRPU_Unknown, // prizeUnit
            snapshot.tournStatus ?: PKRTournStatus.PKRTS_Unknown, // tournStatus
            snapshot.tournVariantFlags, // tournVariantFlags
            if (readTournGroup) {
                // Unlike the GameItem path, loBet here comes from snapshot.minBet and falls back
                // to minBuyIn without rake when minBet is not positive.
                try {
                    // A null group and a group read that throws both map to PKRTGT_None, so
                    // callers cannot tell those cases apart from an item with no group.
                    snapshot.tournGroup ?: PKRTournGroupTypes.PKRTGT_None
                } catch (e: Exception) {
                    PKRTournGroupTypes.PKRTGT_None
                }
            } else PKRTournGroupTypes.PKRTGT_None, // tournGroup
            snapshot.restricted, // isRestricted
            snapshot.pwdProtected, // isPwdProtected
            snapshot.userRegistered, // isUserRegistered
            snapshot.hiLo, // isHiLo
            snapshot.maxBet, // cap
            snapshot.ante, // ante
            snapshot.numReentries, // reentries
            snapshot.lastEntryTime, // lastEntryTime
            snapshot.ticketNamesVector,
            snapshot.zoom,
            snapshot.earlyBird
    )
}
