/*
 * Captures a GameItem's tournament fields into a plain Kotlin object at construction time. The
 * init block reads each property from the item once and copies most of them as-is. Bet limits fall
 * back to the buy-in range, and a failing tournament-group read becomes null. Vector-typed fields
 * become string lists through the VectorConverters companion. Apart from externalMiniGameUrlTag,
 * every property is read-only after construction, and the item reference itself is also kept.
 */
package com.elmedor.core.poker

import com.elmedor.mppoker.BuyInProvider
import com.elmedor.mppoker.GameItem
import com.elmedor.mppoker.NGTournSpeedTypes
import com.elmedor.mppoker.PKRGameItemType
import com.elmedor.mppoker.PKRGameType
import com.elmedor.mppoker.PKRHandType
import com.elmedor.mppoker.PKRPotStructure
import com.elmedor.mppoker.PKRPrizeUnit
import com.elmedor.mppoker.PKRTableBuyInType
import com.elmedor.mppoker.PKRTournGroupTypes
import com.elmedor.mppoker.PKRTournStatus
import com.elmedor.mppoker.VectorInt64
import com.elmedor.mppoker.VectorString
import com.elmedor.mppoker.VectorTournAward
import java.math.BigInteger

/**
 * Copies the tournament-info fields from an [item] into a plain Kotlin object. SWIG vectors are
 * converted to string lists eagerly. The external mini-game URL tag comes from the optional [provider].
 */
class TournamentSnapshot(
    tournamentId: Long,
    item: GameItem,
    provider: BuyInProvider? = null,
) {
    // Primary scalars straight off the GameItem.
    val tournamentId: Long
    private val item: GameItem
    val itemType: PKRGameItemType?
    val buyInType: PKRTableBuyInType?
    val gameType: PKRGameType?
    val handType: PKRHandType?
    val gameTypeName: String?
    val speed: NGTournSpeedTypes?
    val customSpeedName: String?
    val maxPerTable: Short
    val minPerTable: Short
    val name: String?
    val mobileName: String?

    val minBuyIn: Long
    val maxBuyIn: Long
    val maxWinToDisplay: Long

    // Bet limits fall back to the buy-in range when the item has none.
    val minBet: Long
    val hiBet: Long
    /**
     * Each blind is stored as the decimal string of its int64 value, in vector order.
     */
    val blinds: List<String>

    val playMoney: Boolean
    val currency: String
    val fppBuyIn: Long
    val startTime: Long
    val entrants: Long

    val minPlayers: Long
    val maxPlayers: Long

    val potStructure: PKRPotStructure?
    val rake: Long
    val lateRegEnds: Long
    val satelliteTargetName: String?
    val prizePool: Long
    val prizeUnit: PKRPrizeUnit?
    val tournStatus: PKRTournStatus?
    val registrationOpen: Boolean
    val tournVariantFlags: Long
    val progressiveKnockout: Boolean
    val restricted: Boolean
    val pwdProtected: Boolean
    val tournGroup: PKRTournGroupTypes?
    val userRegistered: Boolean
    val hiLo: Boolean

    /**
     * maxBet holds the item's cap, not its hiBet.
     */
    val maxBet: Long
    val ante: Long
    val stealth: Boolean
    val earlyBird: Boolean

    /** String copies of the variable antes. */
    private val variableAntes: List<String>
    val lastEntryTime: Long

    /** String copies of the ticket names. */
    val ticketNames: List<String>

    /** The ticket names as returned by the item. */
    val ticketNamesVector: VectorString
    val zoom: Boolean
    val buttonBlind: Boolean
    private val maxPayout: Long
    private val sagPromoPayoutAmount: String?
    val sagPromoPrizePoolDescr: String?

    /** Custom prize of each award. */
    val awards: List<String>
    val numReentries: Int
    val amountOnHead: Long

    val clubId: Long
    /**
     * This is the only mutable property. It starts as the provider's tag, or null when no provider
     * is passed.
     */
    var externalMiniGameUrlTag: String?
    val primaryId: BigInteger

    /**
     * Kotlin requires every val above to be assigned exactly once on this path, so a new property
     * needs an assignment here.
     */
    init {
        this.tournamentId = tournamentId
        this.item = item
        itemType = item.type
        buyInType = item.buyInType
        gameType = item.gameType
        handType = item.handType
        gameTypeName = item.gameTypeName
        speed = item.speed
        customSpeedName = item.customSpeedName
        maxPerTable = item.maxPerTable
        minPerTable = item.minPerTable
        name = item.name
        mobileName = item.mobileName

        // The buy-in bounds are read into locals so that they serve both the buy-in fields and the
        // bet fallbacks below.
        val itemBuyInLo = item.minBuyIn
        val itemBuyInHi = item.maxBuyIn

        minBuyIn = itemBuyInLo
        maxBuyIn = itemBuyInHi
        maxWinToDisplay = item.maxWinToDisplay

        val itemBetLo = item.loBet
        val itemBetHi = item.hiBet
        // Zero or negative bets fall back to the buy-in. For example, loBet 0 with minBuyIn 500
        // gives minBet 500, while loBet 20 keeps 20.
        minBet = if (0L < itemBetLo) itemBetLo else itemBuyInLo
        hiBet = if (0L < itemBetHi) itemBetHi else itemBuyInHi
        blinds = VectorConverters.int64sToList(item.blinds)

        playMoney = item.isPlayMoney
        currency = item.currency
        fppBuyIn = item.fppBuyIn
        startTime = item.startTime
        entrants = item.entrants

        minPlayers = item.minPlayers
        maxPlayers = item.maxPlayers
        potStructure = item.potStructure
        rake = item.rake
        lateRegEnds = item.lateRegEnds
        satelliteTargetName = item.satelliteTargetName
        prizePool = item.prizePool
        prizeUnit = item.prizeUnit
        tournStatus = item.tournStatus
        registrationOpen = item.isRegistrationOpen
        tournVariantFlags = item.tournVariantFlags
        progressiveKnockout = item.progressiveKnockout
        restricted = item.isRestricted
        pwdProtected = item.isPwdProtected

        // Reading the tournament group may throw; it is then treated as absent.
        tournGroup = try {
            item.tournGroup
        } catch (_: Exception) {
            // Any Exception, not just one specific type, leaves tournGroup null, and construction
            // continues.
            null
        }
        userRegistered = item.isUserRegistered

        hiLo = item.isHiLo
        maxBet = item.cap
        ante = item.ante
        stealth = item.isStealth
        earlyBird = item.isEarlyBird
        variableAntes = VectorConverters.int64sToList(item.variableAntes)
        lastEntryTime = item.lastEntryTime
        ticketNames = VectorConverters.stringsToList(item.ticketNames)
        // ticketNames is converted into a Kotlin list during construction, whereas this field
        // holds whatever the item's ticketNames getter returned.
        ticketNamesVector = item.ticketNames
        zoom = item.isZoom
        buttonBlind = item.isButtonBlind
        maxPayout = item.maxPayout
        sagPromoPayoutAmount = item.sagPromoPayoutAmount
        sagPromoPrizePoolDescr = item.sagPromoPrizePoolDescr
        // Only each award's customPrize is kept, in vector order. The other award fields are not
        // captured.
        awards = VectorConverters.awardsToList(item.awards)
        numReentries = item.numReentries
        amountOnHead = item.amountOnHead

        clubId = item.clubId
        externalMiniGameUrlTag = provider?.externalMiniGameUrlTag
        primaryId = item.primaryId
    }

    // SWIG-vector → List<String> conversion helpers; a null vector gives an empty list.
    companion object VectorConverters {
        /**
         * Indices run from 0 to size minus 1, and each element is added with toString.
         */
        fun int64sToList(vi: VectorInt64?): List<String> {
            val list = mutableListOf<String>()
            vi?.let { v ->
                for (i in 0 until v.size) {
                    list.add(v.get(i).toString())
                }
            }
            return list
        }

        /**
         * Elements are added unchanged, in vector order.
         */
        fun stringsToList(vs: VectorString?): List<String> {
            val list = mutableListOf<String>()
            vs?.let { v ->
                for (i in 0 until v.size) {
                    list.add(v.get(i))
                }
            }
            return list
        }

        fun awardsToList(va: VectorTournAward?): List<String> {
            val list = mutableListOf<String>()
            va?.let { v ->
                for (i in 0 until v.size) {
                    // customPrize is added as returned, so the list has one entry per award.
                    list.add(v.get(i).customPrize)
                }
            }
            return list
        }
    }
}
