/*
 * Converts poker enum constants from the mppoker package to and from fixed strings, classifies
 * game item types and prize units, and builds short display labels and speed text. Most lookup
 * tables are anonymous BidirectionalMap subclasses filled in their init blocks when the object is
 * first used, and nothing here modifies them afterwards. Each name function reads a table by key,
 * and the matching parse function reads the same table by value, so a reverse lookup can return
 * only one key for any value. A lookup that misses yields an empty string or a fixed default
 * constant, except parseGameCategory, which yields null. formatTournSpeed is the one function that
 * calls TextResources for localized text.
 */
package com.elmedor.core.poker

import com.elmedor.auth.TextResources
import com.elmedor.casinog.utils.BidirectionalMap
import com.elmedor.mppoker.GameItem
import com.elmedor.mppoker.NGMaxTableSizeTypes
import com.elmedor.mppoker.NGTableHasAnteTypes
import com.elmedor.mppoker.NGTableHasCapTypes
import com.elmedor.mppoker.NGTableVariantTypes
import com.elmedor.mppoker.NGTournSpeedTypes
import com.elmedor.mppoker.NGTournVariantTypes
import com.elmedor.mppoker.PKRGameCategoryType
import com.elmedor.mppoker.PKRGameItemType
import com.elmedor.mppoker.PKRGameType
import com.elmedor.mppoker.PKRPotStructure
import com.elmedor.mppoker.PKRPrizeUnit
import com.elmedor.mppoker.PKRTileListType
import com.elmedor.mppoker.PKRTournGroupTypes
import com.elmedor.mppoker.PKRTournVariants
import com.elmedor.mppoker.PKRTableBuyInType
import java.util.LinkedHashSet

/**
 * Conversions between poker enum constants and their canonical string names,
 * plus small checks on game item types and prize units.
 */
object GameLabels {

    // ---- Game item type / prize unit checks ----

    /** True for the PM, RM and FPP prize units. */
    @JvmStatic
    fun isMoneyPrize(prizeUnit: PKRPrizeUnit): Boolean =
        prizeUnit === PKRPrizeUnit.PKRPU_PM || prizeUnit === PKRPrizeUnit.PKRPU_RM || prizeUnit === PKRPrizeUnit.PKRPU_Fpp

    /** True for plain Sit & Go (excludes MTT and SAG). */
    @JvmStatic
    fun isSitAndGo(type: PKRGameItemType): Boolean =
        PKRGameItemType.PKRIT_SitAndGo == type

    /** True for either SNG or MTT. */
    @JvmStatic
    fun isSitAndGoOrTournament(type: PKRGameItemType): Boolean =
        isSitAndGo(type) || isTournament(type)

    /** True only for the tournament item type. */
    @JvmStatic
    fun isTournament(type: PKRGameItemType): Boolean =
        PKRGameItemType.PKRIT_Tournament == type

    /** True for ring-game and cash-table item types. */
    @JvmStatic
    fun isRingOrTable(type: PKRGameItemType): Boolean =
        PKRGameItemType.PKRIT_RingGame == type || PKRGameItemType.PKRIT_Table == type

    /** Short game abbreviation for non-Hold'em variants; null for Hold'em. */
    @JvmStatic
    fun getShortGameName(gameType: PKRGameType?): String? {
        // Only game types in nonHoldemGameTypes get a label, so Hold'em types such as
        // PKRG_NLHoldem or PKRG_6PlusHoldemNL return null even though gameTypeShortNames has
        // labels for them. Example: PKRG_PL5Omaha is in the set and yields "PLO", the same label
        // as PKRG_PLOmaha, so the label alone does not identify the variant. A null gameType stops
        // at the first check and reaches neither lookup.
        return if (gameType != null && nonHoldemGameTypes.contains(gameType)) gameTypeShortNames.getByKey(gameType) else null
    }

    /**
     * Maps each pot structure to a short lowercase slug, for example PKRPS_PotLimit to "pl". The
     * when has no else branch, so it has to name every constant of the enum. PKRPS_Unknown and a
     * null argument share the empty result, so a caller cannot tell them apart from the return
     * value alone.
     */
    @JvmStatic
    fun potStructureSlug(ps: PKRPotStructure?): String = when (ps) {
        PKRPotStructure.PKRPS_Limit -> "lmt"
        PKRPotStructure.PKRPS_PotLimit -> "pl"
        PKRPotStructure.PKRPS_NoLimit -> "nl"
        PKRPotStructure.PKRPS_PotNoLimit -> "pnl"
        PKRPotStructure.PKRPS_MultiGameMixed -> "mix"
        PKRPotStructure.PKRPS_Unknown, null -> ""
    }

    /** Lowercase slug for a [PKRGameItemType]; empty when unknown or null. */
    @JvmStatic
    fun gameItemTypeSlug(type: PKRGameItemType?): String = when (type) {
        // Each slug is the constant name without its PKRIT_ prefix, lowercased, so PKRIT_SpinAndGo
        // gives "spinandgo". As in potStructureSlug, there is no else branch, so every constant is
        // listed here.
        PKRGameItemType.PKRIT_RingGame -> "ringgame"
        PKRGameItemType.PKRIT_SitAndGo -> "sitandgo"
        PKRGameItemType.PKRIT_Tournament -> "tournament"
        PKRGameItemType.PKRIT_SpinAndGo -> "spinandgo"
        PKRGameItemType.PKRIT_Table -> "table"
        PKRGameItemType.PKRIT_ProgressivePlus -> "progressiveplus"
        PKRGameItemType.PKRIT_Unknown, null -> ""
    }

    /**
     * Item category slug of a game item.
     * Ring games and tables report "zoom" when the item is a Zoom game, otherwise "cash".
     */
    @JvmStatic
    fun itemKind(item: GameItem): String = when (item.type) {
        // Unlike gameItemTypeSlug, these results are abbreviations. PKRIT_Unknown is not listed,
        // so it reaches the else branch and yields "unknown" rather than an empty string.
        PKRGameItemType.PKRIT_SitAndGo -> "sng"
        PKRGameItemType.PKRIT_Tournament -> "mtt"
        PKRGameItemType.PKRIT_SpinAndGo -> "sag"
        // Ring games and tables both split on item.isZoom: a Zoom ring game gives "zoom" and a
        // non-Zoom table gives "cash". This is the only branch that reads anything from the item
        // besides its type.
        PKRGameItemType.PKRIT_RingGame,
        PKRGameItemType.PKRIT_Table -> if (item.isZoom) "zoom" else "cash"
        // "ppp" is the same string that tournVariantNames assigns to PKRTV_ProgressivePlus.
        PKRGameItemType.PKRIT_ProgressivePlus -> "ppp"
        else -> "unknown"
    }

    /** Lowercase tournament group slug without the "PKRTGT_" prefix; empty for null or PKRTGT_None. */
    @JvmStatic
    fun tournGroupSlug(group: PKRTournGroupTypes?): String {
        // Normalize "PKRTGT_None" → empty; otherwise strip prefix.
        val groupName = group?.name
        // A null group turns into a null name through the ?. above, and that name lands in the
        // empty-string branch along with PKRTGT_None. removePrefix returns a name unchanged when
        // it lacks the "PKRTGT_" prefix, so such a name is only lowercased.
        return if (groupName != null && PKRTournGroupTypes.PKRTGT_None.name != groupName) groupName.removePrefix("PKRTGT_").lowercase() else ""
    }

    /* =========================================================================
     * Static naming lookup tables (canonical string forms)
     * ========================================================================= */

    // Tournament variant bit names, used by [tournVariantNamesFor].
    private val tournVariantNames = mapOf(
        PKRTournVariants.PKRTV_Regular to "regular",
        PKRTournVariants.PKRTV_Rebuy to "rebuy",
        PKRTournVariants.PKRTV_Knockout to "ko",
        PKRTournVariants.PKRTV_Phase to "phase",
        PKRTournVariants.PKRTV_Time to "time",
        PKRTournVariants.PKRTV_Zoom to "zoom",
        PKRTournVariants.PKRTV_Satellite to "sat",
        PKRTournVariants.PKRTV_SitAndGo to "sng",
        PKRTournVariants.PKRTV_SpinAndGo to "sag",
        PKRTournVariants.PKRTV_SpinAndGoMax to "sagmax",
        PKRTournVariants.PKRTV_TicketOrBuyin to "ticketorbuyin",
        PKRTournVariants.PKRTV_OnDemand to "ondemand",
        PKRTournVariants.PKRTV_SpinAndGoFlash to "sagflash",
        PKRTournVariants.PKRTV_ProgressivePlus to "ppp",
        PKRTournVariants.PKRTV_WinTheButton to "winthebutton",
        PKRTournVariants.PKRTV_MysteryBounty to "mysterybounty"
    )

    /**
     * Names for NGTournVariantTypes, read by tournVariantName and parseTournVariant. Some
     * spellings differ from those in tournVariantNames for similarly named constants: "knockout"
     * here against "ko" there, and "satellite" against "sat". A string from one table is therefore
     * not a valid input for a lookup in the other. NGTournVariant_None has no entry here.
     */
    private val ngTournVariantNames = object : BidirectionalMap<NGTournVariantTypes, String>() {
        init {
            put(NGTournVariantTypes.NGTournVariant_Regular, "regular")
            put(NGTournVariantTypes.NGTournVariant_Rebuy, "rebuy")
            put(NGTournVariantTypes.NGTournVariant_Knockout, "knockout")
            put(NGTournVariantTypes.NGTournVariant_Shootout, "shootout")
            put(NGTournVariantTypes.NGTournVariant_Phase, "phase")
            put(NGTournVariantTypes.NGTournVariant_Time, "time")
            put(NGTournVariantTypes.NGTournVariant_Zoom, "zoom")
            put(NGTournVariantTypes.NGTournVariant_Satellite, "satellite")
            put(NGTournVariantTypes.NGTournVariant_WinTheButton, "winthebutton")
            put(NGTournVariantTypes.NGTournVariant_ReEntry, "reentry")
            put(NGTournVariantTypes.NGTournVariant_NStack, "nstack")
            put(NGTournVariantTypes.NGTournVariant_SAGMax, "sagmax")
            put(NGTournVariantTypes.NGTournVariant_LiveSatellite, "livesatellite")
            put(NGTournVariantTypes.NGTournVariant_Fifty50, "fifty50")
            put(NGTournVariantTypes.NGTournVariant_SAGFlash, "sagflash")
            put(NGTournVariantTypes.NGTournVariant_HighRoller, "highroller")
        }
    }

    // Table buy-in type names.
    private val tableBuyInNames = object : BidirectionalMap<PKRTableBuyInType, String>() {
        // PKRTBT_Unknown is paired with an empty string. It is the only entry in this table with
        // an empty value.
        init {
            put(PKRTableBuyInType.PKRTBT_TableType, "tabletype")
            put(PKRTableBuyInType.PKRTBT_SeatFinder, "seatfinder")
            put(PKRTableBuyInType.PKRTBT_Zoom, "zoom")
            put(PKRTableBuyInType.PKRTBT_SNG_Regen, "sngregen")
            put(PKRTableBuyInType.PKRTBT_SAG, "sag")
            put(PKRTableBuyInType.PKRTBT_CashTable, "cashtable")
            put(PKRTableBuyInType.PKRTBT_ZoomTable, "zoomtable")
            put(PKRTableBuyInType.PKRTBT_PPPEntry, "pppentry")
            put(PKRTableBuyInType.PKRTBT_HomeGameTable, "homegametable")
            put(PKRTableBuyInType.PKRTBT_HomeGameTourn, "homegametourn")
            put(PKRTableBuyInType.PKRTBT_Unknown, "")
        }
    }

    // Tile list names.
    private val tileListNames = object : BidirectionalMap<PKRTileListType, String>() {
        // Most values are the constant name after its PKRL_ prefix, lowercased, with any
        // underscores kept. For example, PKRL_CashZoomNLHE becomes "cashzoomnlhe" and
        // PKRL_HomeGames_All becomes "homegames_all". tileListName reads this table by key and
        // tileListFromName reads it by value, so both depend on these exact spellings.
        init {
            put(PKRTileListType.PKRL_HomeGames_All, "homegames_all")
            put(PKRTileListType.PKRL_HomeGames_Cash, "homegames_cash")
            put(PKRTileListType.PKRL_HomeGames_Mtt, "homegames_mtt")
            put(PKRTileListType.PKRL_AllGamesForTickets, "allgamesfortickets")
            put(PKRTileListType.PKRL_RecentlyPlayed_All, "recentlyplayed_all")
            put(PKRTileListType.PKRL_RecentlyPlayed_Cash, "recentlyplayed_cash")
            put(PKRTileListType.PKRL_RecentlyPlayed_Sng, "recentlyplayed_sng")
            put(PKRTileListType.PKRL_RecentlyPlayed_Tourn, "recentlyplayed_tourn")
            put(PKRTileListType.PKRL_CurrentlyPlaying_All, "currentlyplaying_all")
            put(PKRTileListType.PKRL_CurrentlyPlaying_Cash, "currentlyplaying_cash")
            put(PKRTileListType.PKRL_CurrentlyPlaying_SnG, "currentlyplaying_sng")
            put(PKRTileListType.PKRL_CurrentlyPlaying_Mtt, "currentlyplaying_mtt")
            put(PKRTileListType.PKRL_PPPEntries, "pppentries")
            put(PKRTileListType.PKRL_CashNLHE, "cashnlhe")
            put(PKRTileListType.PKRL_CashPLO, "cashplo")
            put(PKRTileListType.PKRL_CashCap, "cashcap")
            put(PKRTileListType.PKRL_CashAnte, "cashante")
            put(PKRTileListType.PKRL_CashZoomAll, "cashzoomall")
            put(PKRTileListType.PKRL_CashZoomHeadsUp, "cashzoomheadsup")
            put(PKRTileListType.PKRL_CashZoomRegular, "cashzoomregular")
            put(PKRTileListType.PKRL_CashZoomNLHE, "cashzoomnlhe")
            put(PKRTileListType.PKRL_CashZoomPLO, "cashzoomplo")
            put(PKRTileListType.PKRL_CashNewPlayers, "cashnewplayers")
            put(PKRTileListType.PKRL_CashAll, "cashall")
            put(PKRTileListType.PKRL_CashOther, "cashother")
            put(PKRTileListType.PKRL_CashMostPopular, "cashmostpopular")
            put(PKRTileListType.PKRL_Cash6PlusNLHE, "cash6plusnlhe")
            put(PKRTileListType.PKRL_CashStealth, "cashstealth")
            put(PKRTileListType.PKRL_SngNLHE, "sngnlhe")
            put(PKRTileListType.PKRL_SngSingleTableNLHE, "sngsingletablenlhe")
            put(PKRTileListType.PKRL_SngMultiTableNLHE, "sngmultitablenlhe")
            put(PKRTileListType.PKRL_SngHeadsUpNLHE, "sngheadsupnlhe")
            put(PKRTileListType.PKRL_SngPLO, "sngplo")
            put(PKRTileListType.PKRL_SagNLHE, "sagnlhe")
            put(PKRTileListType.PKRL_SagOmaha, "sagomaha")
            put(PKRTileListType.PKRL_SagMax, "sagmax")
            put(PKRTileListType.PKRL_SngKO, "sngko")
            put(PKRTileListType.PKRL_SngFifty50, "sngfifty50")
            put(PKRTileListType.PKRL_SngSatellites, "sngsatellites")
            put(PKRTileListType.PKRL_SngNewPlayers, "sngnewplayers")
            put(PKRTileListType.PKRL_SngAll, "sngall")
            put(PKRTileListType.PKRL_SngOther, "sngother")
            put(PKRTileListType.PKRL_SngHeadsUp, "sngheadsup")
            put(PKRTileListType.PKRL_Sng6PlusNLHE, "sng6plusnlhe")
            put(PKRTileListType.PKRL_SagFlashNLHE, "sagflashnlhe")
            put(PKRTileListType.PKRL_MttUpcoming, "mttupcoming")
            put(PKRTileListType.PKRL_MttNLHE, "mttnlhe")
            put(PKRTileListType.PKRL_MttPLO, "mttplo")
            put(PKRTileListType.PKRL_MttKO, "mttko")
            put(PKRTileListType.PKRL_MttRebuy, "mttrebuy")
            put(PKRTileListType.PKRL_MttPhased, "mttphased")
            put(PKRTileListType.PKRL_MttTime, "mtttime")
            put(PKRTileListType.PKRL_MttZoom, "mttzoom")
            put(PKRTileListType.PKRL_MttSatellites, "mttsatellites")
            put(PKRTileListType.PKRL_MttHeadsUp, "mttheadsup")
            put(PKRTileListType.PKRL_MttShootout, "mttshootout")
            put(PKRTileListType.PKRL_MttSplash, "mttsplash")
            put(PKRTileListType.PKRL_MttBubbleRush, "mttbubblerush")
            put(PKRTileListType.PKRL_MttWinTheButton, "mttwinthebutton")
            put(PKRTileListType.PKRL_MttMultistack, "mttmultistack")
            put(PKRTileListType.PKRL_MttFeatured, "mttfeatured")
            put(PKRTileListType.PKRL_MttNewPlayers, "mttnewplayers")
            put(PKRTileListType.PKRL_MttSaturday, "mttsaturday")
            put(PKRTileListType.PKRL_MttSunday, "mttsunday")
            put(PKRTileListType.PKRL_MttHots, "mtthots")
            put(PKRTileListType.PKRL_MttBigs, "mttbigs")
            put(PKRTileListType.PKRL_MttBounty, "mttbounty")
            put(PKRTileListType.PKRL_MttOmania, "mttomania")
            put(PKRTileListType.PKRL_MttLiveSatellite, "mttlivesatellite")
            put(PKRTileListType.PKRL_MttSundayMillion, "mttsundaymillion")
            put(PKRTileListType.PKRL_MttSundayStorm, "mttsundaystorm")
            put(PKRTileListType.PKRL_MttWomens, "mttwomens")
            put(PKRTileListType.PKRL_MttHighRollerClub, "mtthighrollerclub")
            put(PKRTileListType.PKRL_Mtt6PlusNLHE, "mtt6plusnlhe")
            put(PKRTileListType.PKRL_MttSCOOP, "mttscoop")
            put(PKRTileListType.PKRL_MttBattleRoyale, "mttbattleroyale")
            put(PKRTileListType.PKRL_MttSuperTuesday, "mttsupertuesday")
            put(PKRTileListType.PKRL_MttWednesdayWTB, "mttwednesdaywtb")
            put(PKRTileListType.PKRL_MttThursdayThrill, "mttthursdaythrill")
            put(PKRTileListType.PKRL_MttFastFriday, "mttfastfriday")
            put(PKRTileListType.PKRL_MttSaturdaySpeedway, "mttsaturdayspeedway")
            put(PKRTileListType.PKRL_MttWinterSeries, "mttwinterseries")
            put(PKRTileListType.PKRL_MttSummerSeries, "mttsummerseries")
            put(PKRTileListType.PKRL_MttPACOOP, "mttpacoop")
            put(PKRTileListType.PKRL_MttPASCOOP, "mttpascoop")
            put(PKRTileListType.PKRL_MixedGamesUnder1, "mixedgamesunder1")
            put(PKRTileListType.PKRL_MixedGamesUnder5, "mixedgamesunder5")
            put(PKRTileListType.PKRL_MixedQuick, "mixedquick")
            put(PKRTileListType.PKRL_MttPowerPathSteps, "mttpowerpathsteps")
            put(PKRTileListType.PKRL_MttPowerPathRedeem, "mttpowerpathredeem")
            put(PKRTileListType.PKRL_MttPromo1, "mttpromo1")
            put(PKRTileListType.PKRL_MttPromo2, "mttpromo2")
            put(PKRTileListType.PKRL_MttPromo3, "mttpromo3")
            put(PKRTileListType.PKRL_MttPromo4, "mttpromo4")
            put(PKRTileListType.PKRL_MttPromo5, "mttpromo5")
            put(PKRTileListType.PKRL_MttPromo6, "mttpromo6")
            put(PKRTileListType.PKRL_MttPromo7, "mttpromo7")
            put(PKRTileListType.PKRL_MttPromo8, "mttpromo8")
            put(PKRTileListType.PKRL_MttPromo9, "mttpromo9")
            put(PKRTileListType.PKRL_MttPromo10, "mttpromo10")
            put(PKRTileListType.PKRL_MttWednesdayStorm, "mttwednesdaystorm")
            put(PKRTileListType.PKRL_MttFridayNightFight, "mttfridaynightfight")
            put(PKRTileListType.PKRL_MttDeepStackSaturday, "mttdeepstacksaturday")
            put(PKRTileListType.PKRL_Shortcuts_Home, "shortcuts_home")
            put(PKRTileListType.PKRL_Shortcuts_Cash, "shortcuts_cash")
            put(PKRTileListType.PKRL_Shortcuts_SNG, "shortcuts_sng")
            put(PKRTileListType.PKRL_Shortcuts_MTT, "shortcuts_mtt")
            put(PKRTileListType.PKRL_TournamentSatellites, "tournamentSatellites")
        }
    }

    /** Forward lookup: PKRTileListType → list name. Empty string when unknown. */
    @JvmStatic
    fun tileListName(type: PKRTileListType): String = tileListNames.getByKey(type) ?: ""

    /** Inverse lookup: list name → PKRTileListType. Returns PKRL_Unknown if unrecognised. */
    @JvmStatic
    fun tileListFromName(name: String): PKRTileListType = tileListNames.getByValue(name) ?: PKRTileListType.PKRL_Unknown

    // Tournament flag bit names.
    val tournFlagNames = mapOf(
        64L to "sat",
        2L to "rebuy",
        2048L to "on-demand",
        4L to "ko",
        32L to "zoom",
        16L to "time",
        8L to "phase"
    )

    /**
     * Long names for game types, read by gameTypeName and, in the other direction, by
     * parseGameType in the parser block below. parseGameType returns PKRG_None for a name it does
     * not find. Not every value is the lowercased constant name: PKRG_7Stud maps to "limit7stud",
     * PKRG_TempestHoldemNL to "tempestnlhe" and PKRG_NLSwapHoldem to "swapnlhe". A name therefore
     * cannot be derived from the enum and must come from this table.
     */
    private val gameTypeNames = object : BidirectionalMap<PKRGameType, String>() {
        init {
            put(PKRGameType.PKRG_NLHoldem, "nlholdem")
            put(PKRGameType.PKRG_PLOmaha, "plomaha")
            put(PKRGameType.PKRG_EightGame, "eightgame")
            put(PKRGameType.PKRG_HORSE, "horse")
            put(PKRGameType.PKRG_HOSE, "hose")
            put(PKRGameType.PKRG_NLHoldem_PLOmaha, "nlholdemplomaha")
            put(PKRGameType.PKRG_PLHoldem_PLOmaha, "plholdemplomaha")
            put(PKRGameType.PKRG_MixedHoldem, "mixedholdem")
            put(PKRGameType.PKRG_MixedOmahaHL, "mixedomahahl")
            put(PKRGameType.PKRG_MixedOmaha, "mixedomaha")
            put(PKRGameType.PKRG_TripleStud, "tripplestud")
            put(PKRGameType.PKRG_LimitHoldem, "limitholdem")
            put(PKRGameType.PKRG_PLHoldem, "plholdem")
            put(PKRGameType.PKRG_NLOmaha, "nlomaha")
            put(PKRGameType.PKRG_LimitOmaha, "limitomaha")
            put(PKRGameType.PKRG_NLOmahaHL, "nlomahahl")
            put(PKRGameType.PKRG_PLOmahaHL, "plomahahl")
            put(PKRGameType.PKRG_LimitOmahaHL, "limitomahahl")
            put(PKRGameType.PKRG_PL5Omaha, "pl5omaha")
            put(PKRGameType.PKRG_NL5Omaha, "nl5omaha")
            put(PKRGameType.PKRG_NL5OmahaHL, "nl5omahahl")
            put(PKRGameType.PKRG_PL5OmahaHL, "pl5omahahl")
            put(PKRGameType.PKRG_Limit5OmahaHL, "limit5omahahl")
            put(PKRGameType.PKRG_NLCourchevel, "nlcourchevel")
            put(PKRGameType.PKRG_PLCourchevel, "plcourchevel")
            put(PKRGameType.PKRG_NLCourchevelHL, "nlcourchevelhl")
            put(PKRGameType.PKRG_PLCourchevelHL, "plcourchevelhl")
            put(PKRGameType.PKRG_LimitCourchevelHL, "limitcourchevelhl")
            put(PKRGameType.PKRG_7Stud, "limit7stud")
            put(PKRGameType.PKRG_7StudHL, "limit7studhl")
            put(PKRGameType.PKRG_Razz, "razz")
            put(PKRGameType.PKRG_6PlusHoldemNL, "6plusholdemnl")
            put(PKRGameType.PKRG_TempestHoldemNL, "tempestnlhe")
            put(PKRGameType.PKRG_DeepWaterHoldemNL, "deepwaternlhe")
            put(PKRGameType.PKRG_NLSplitHoldem, "nlsplitholdem")
            put(PKRGameType.PKRG_PLSplitOmaha, "plsplitomaha")
            put(PKRGameType.PKRG_NLShowtimeHoldem, "nlshowtimeholdem")
            put(PKRGameType.PKRG_PLShowtimeOmaha, "plshowtimeomaha")
            put(PKRGameType.PKRG_PLFusion, "plfusion")
            put(PKRGameType.PKRG_NLSwapHoldem, "swapnlhe")
            put(PKRGameType.PKRG_PL6Omaha, "pl6omaha")
            put(PKRGameType.PKRG_NLFusion, "nlfusion")
            put(PKRGameType.PKRG_PLDeepWaterOmaha, "pldeepwateromaha")
            put(PKRGameType.PKRG_PL5CardDraw, "pl5carddraw")
            put(PKRGameType.PKRG_NL5CardDraw, "nl5carddraw")
            put(PKRGameType.PKRG_Limit5CardDraw, "limit5carddraw")
            put(PKRGameType.PKRG_Limit27TripleDraw, "limit27tripledraw")
            put(PKRGameType.PKRG_PL27TripleDraw, "pl27tripledraw")
            put(PKRGameType.PKRG_NL27TripleDraw, "nl27tripledraw")
            put(PKRGameType.PKRG_LimitBadugi, "limitbadugi")
            put(PKRGameType.PKRG_PLBadugi, "plbadugi")
            put(PKRGameType.PKRG_PL27SingleDraw, "pl27singledraw")
            put(PKRGameType.PKRG_NL27SingleDraw, "nl27singledraw")
            put(PKRGameType.PKRG_Limit27SingleDraw, "limit27singledraw")
            // With PKRG_None paired with an empty string, gameTypeName(PKRG_None) returns an empty
            // string through the table itself rather than through the fallback.
            put(PKRGameType.PKRG_None, "")
        }
    }

    /**
     * Display abbreviations, read in this object only by getShortGameName. Many game types share a
     * label: all five Courchevel types map to "COUR", several Hold'em variants map to "NLHE", and
     * the draw games map to "DRAW" or "2-7". A lookup by value therefore cannot point back to a
     * single game type, and only the direction from key to label carries meaning.
     */
    private val gameTypeShortNames = object : BidirectionalMap<PKRGameType, String>() {
        init {
            put(PKRGameType.PKRG_NLHoldem, "NLHE")
            put(PKRGameType.PKRG_PLOmaha, "PLO")
            put(PKRGameType.PKRG_EightGame, "8-GAME")
            put(PKRGameType.PKRG_HORSE, "HORSE")
            put(PKRGameType.PKRG_HOSE, "HOSE")
            put(PKRGameType.PKRG_NLHoldem_PLOmaha, "NLH/PLO")
            put(PKRGameType.PKRG_PLHoldem_PLOmaha, "PLH/PLO")
            put(PKRGameType.PKRG_MixedHoldem, "MIX")
            put(PKRGameType.PKRG_MixedOmahaHL, "MIX")
            put(PKRGameType.PKRG_MixedOmaha, "MIX")
            put(PKRGameType.PKRG_TripleStud, "STUD")
            put(PKRGameType.PKRG_LimitHoldem, "FLHE")
            put(PKRGameType.PKRG_PLHoldem, "PLHE")
            put(PKRGameType.PKRG_NLOmaha, "NLO")
            put(PKRGameType.PKRG_LimitOmaha, "FLO")
            put(PKRGameType.PKRG_NLOmahaHL, "NLO8")
            put(PKRGameType.PKRG_PLOmahaHL, "PLO8")
            put(PKRGameType.PKRG_LimitOmahaHL, "FLO8")
            put(PKRGameType.PKRG_PL5Omaha, "PLO")
            put(PKRGameType.PKRG_NL5Omaha, "NLO")
            put(PKRGameType.PKRG_NL5OmahaHL, "NLO8")
            put(PKRGameType.PKRG_PL5OmahaHL, "PLO8")
            put(PKRGameType.PKRG_Limit5OmahaHL, "FLO8")
            put(PKRGameType.PKRG_NLCourchevel, "COUR")
            put(PKRGameType.PKRG_PLCourchevel, "COUR")
            put(PKRGameType.PKRG_NLCourchevelHL, "COUR")
            put(PKRGameType.PKRG_PLCourchevelHL, "COUR")
            put(PKRGameType.PKRG_LimitCourchevelHL, "COUR")
            put(PKRGameType.PKRG_7Stud, "STUD")
            put(PKRGameType.PKRG_7StudHL, "STUD8")
            put(PKRGameType.PKRG_Razz, "RAZZ")
            put(PKRGameType.PKRG_6PlusHoldemNL, "6+")
            put(PKRGameType.PKRG_TempestHoldemNL, "NLHE")
            put(PKRGameType.PKRG_DeepWaterHoldemNL, "NLHE")
            put(PKRGameType.PKRG_NLSplitHoldem, "NLHE")
            put(PKRGameType.PKRG_PLSplitOmaha, "PLO")
            put(PKRGameType.PKRG_NLShowtimeHoldem, "NLHE")
            put(PKRGameType.PKRG_PLShowtimeOmaha, "PLO")
            put(PKRGameType.PKRG_PLFusion, "FUSION")
            put(PKRGameType.PKRG_NLSwapHoldem, "NLHE")
            put(PKRGameType.PKRG_PL6Omaha, "PLO")
            put(PKRGameType.PKRG_NLFusion, "FUSION")
            put(PKRGameType.PKRG_PLDeepWaterOmaha, "PLO")
            put(PKRGameType.PKRG_PL5CardDraw, "DRAW")
            put(PKRGameType.PKRG_NL5CardDraw, "DRAW")
            put(PKRGameType.PKRG_Limit5CardDraw, "DRAW")
            put(PKRGameType.PKRG_Limit27TripleDraw, "2-7")
            put(PKRGameType.PKRG_PL27TripleDraw, "2-7")
            put(PKRGameType.PKRG_NL27TripleDraw, "2-7")
            put(PKRGameType.PKRG_LimitBadugi, "BADUGI")
            put(PKRGameType.PKRG_PLBadugi, "BADUGI")
            put(PKRGameType.PKRG_PL27SingleDraw, "2-7")
            put(PKRGameType.PKRG_NL27SingleDraw, "2-7")
            put(PKRGameType.PKRG_Limit27SingleDraw, "2-7")
            put(PKRGameType.PKRG_None, "")
        }
    }

    /**
     * Public map from a small integer index, 0 through 7, to a lowercase feature name. The keys
     * are consecutive indices, whereas tournFlagNames above is keyed by single-bit values from 2
     * up to 2048. An entry here is found by direct lookup, not by masking.
     */
    val featureNames = mapOf(
        0 to "ante",
        1 to "cap",
        2 to "deep",
        3 to "deepante",
        4 to "hl",
        5 to "reentry",
        6 to "early_bird",
        7 to "tetris"
    )

    /**
     * Decides whether getShortGameName returns a label at all; the label itself comes from
     * gameTypeShortNames. The set includes mixed games that contain Hold'em, such as
     * PKRG_NLHoldem_PLOmaha and PKRG_MixedHoldem. It leaves out the Hold'em types: NL, limit, PL,
     * 6+, Tempest, Deep Water, Split, Showtime and Swap. PKRG_None is a member, so
     * getShortGameName passes it on to the short-name table, where it is paired with an empty
     * string, instead of returning null. A game type added to gameTypeShortNames produces no label
     * until it is also listed here.
     */
    private val nonHoldemGameTypes: Set<PKRGameType> = setOf(
        PKRGameType.PKRG_PLOmaha,
        PKRGameType.PKRG_EightGame,
        PKRGameType.PKRG_HORSE,
        PKRGameType.PKRG_HOSE,
        PKRGameType.PKRG_NLHoldem_PLOmaha,
        PKRGameType.PKRG_PLHoldem_PLOmaha,
        PKRGameType.PKRG_MixedHoldem,
        PKRGameType.PKRG_MixedOmahaHL,
        PKRGameType.PKRG_MixedOmaha,
        PKRGameType.PKRG_TripleStud,
        PKRGameType.PKRG_NLOmaha,
        PKRGameType.PKRG_LimitOmaha,
        PKRGameType.PKRG_NLOmahaHL,
        PKRGameType.PKRG_PLOmahaHL,
        PKRGameType.PKRG_LimitOmahaHL,
        PKRGameType.PKRG_PL5Omaha,
        PKRGameType.PKRG_NL5Omaha,
        PKRGameType.PKRG_NL5OmahaHL,
        PKRGameType.PKRG_PL5OmahaHL,
        PKRGameType.PKRG_Limit5OmahaHL,
        PKRGameType.PKRG_NLCourchevel,
        PKRGameType.PKRG_PLCourchevel,
        PKRGameType.PKRG_NLCourchevelHL,
        PKRGameType.PKRG_PLCourchevelHL,
        PKRGameType.PKRG_LimitCourchevelHL,
        PKRGameType.PKRG_7Stud,
        PKRGameType.PKRG_7StudHL,
        PKRGameType.PKRG_Razz,
        PKRGameType.PKRG_PLSplitOmaha,
        PKRGameType.PKRG_PLShowtimeOmaha,
        PKRGameType.PKRG_PLFusion,
        PKRGameType.PKRG_PL6Omaha,
        PKRGameType.PKRG_NLFusion,
        PKRGameType.PKRG_PLDeepWaterOmaha,
        PKRGameType.PKRG_PL5CardDraw,
        PKRGameType.PKRG_NL5CardDraw,
        PKRGameType.PKRG_Limit5CardDraw,
        PKRGameType.PKRG_Limit27TripleDraw,
        PKRGameType.PKRG_PL27TripleDraw,
        PKRGameType.PKRG_NL27TripleDraw,
        PKRGameType.PKRG_LimitBadugi,
        PKRGameType.PKRG_PLBadugi,
        PKRGameType.PKRG_PL27SingleDraw,
        PKRGameType.PKRG_NL27SingleDraw,
        PKRGameType.PKRG_Limit27SingleDraw,
        PKRGameType.PKRG_None
    )

    /**
     * parseTournSpeed falls back to NGTournSpeed_Regular for any string not listed here. An
     * unknown speed name therefore parses the same as "regular", and the result always has an
     * entry in this table.
     */
    private val tournSpeedNames = object : BidirectionalMap<NGTournSpeedTypes, String>() {
        init {
            put(NGTournSpeedTypes.NGTournSpeed_Regular, "regular")
            put(NGTournSpeedTypes.NGTournSpeed_Turbo, "turbo")
            put(NGTournSpeedTypes.NGTournSpeed_Hyper, "hyper")
            put(NGTournSpeedTypes.NGTournSpeed_Slow, "slow")
        }
    }

    /**
     * Unlike most tables here, each value repeats the constant's own identifier.
     * tableVariantName(NGTableVariant_Stealth) gives "NGTableVariant_Stealth", and
     * parseTableVariant expects that full spelling, not a short slug.
     */
    private val tableVariantNames = object : BidirectionalMap<NGTableVariantTypes, String>() {
        init {
            put(NGTableVariantTypes.NGTableVariant_None, "NGTableVariant_None")
            put(NGTableVariantTypes.NGTableVariant_Regular, "NGTableVariant_Regular")
            put(NGTableVariantTypes.NGTableVariant_Stealth, "NGTableVariant_Stealth")
        }
    }

    /**
     * Identifier strings as values, as in tableVariantNames. parseTableHasAnte maps any unlisted
     * string to NGTableHasAnte_None, the same constant that "NGTableHasAnte_None" parses to, so an
     * unknown input and an explicit none look identical after parsing.
     */
    private val tableAnteNames = object : BidirectionalMap<NGTableHasAnteTypes, String>() {
        init {
            put(NGTableHasAnteTypes.NGTableHasAnte_None, "NGTableHasAnte_None")
            put(NGTableHasAnteTypes.NGTableHasAnte_Yes, "NGTableHasAnte_Yes")
            put(NGTableHasAnteTypes.NGTableHasAnte_No, "NGTableHasAnte_No")
        }
    }

    /**
     * Each value is the constant's identifier, so gameCategoryName(PKRGC_Zoom) gives "PKRGC_Zoom"
     * and parseGameCategory expects that exact form.
     */
    private val gameCategoryNames = object : BidirectionalMap<PKRGameCategoryType, String>() {
        init {
            put(PKRGameCategoryType.PKRGC_Cash, "PKRGC_Cash")
            put(PKRGameCategoryType.PKRGC_MTT, "PKRGC_MTT")
            put(PKRGameCategoryType.PKRGC_SNG, "PKRGC_SNG")
            put(PKRGameCategoryType.PKRGC_SAG, "PKRGC_SAG")
            put(PKRGameCategoryType.PKRGC_Zoom, "PKRGC_Zoom")
            put(PKRGameCategoryType.PKRGC_SFN, "PKRGC_SFN")
            put(PKRGameCategoryType.PKRGC_Table, "PKRGC_Table")
            put(PKRGameCategoryType.PKRGC_PPP, "PKRGC_PPP")
        }
    }

    /**
     * Follows tableAnteNames: each value is the constant's identifier, and parseTableHasCap
     * returns NGTableHasCap_None both for "NGTableHasCap_None" and for anything unlisted.
     */
    private val tableCapNames = object : BidirectionalMap<NGTableHasCapTypes, String>() {
        init {
            put(NGTableHasCapTypes.NGTableHasCap_None, "NGTableHasCap_None")
            put(NGTableHasCapTypes.NGTableHasCap_Yes, "NGTableHasCap_Yes")
            put(NGTableHasCapTypes.NGTableHasCap_No, "NGTableHasCap_No")
        }
    }

    /**
     * Seat-count labels from "2max" to "10max". parseMaxTableSize returns NGMaxTableSize_TenMax
     * for a string not listed, so an input such as "11max" parses as a ten-seat table.
     * maxTableSizeName returns an empty string for any constant not listed here.
     */
    private val maxTableSizeNames = object : BidirectionalMap<NGMaxTableSizeTypes, String>() {
        init {
            put(NGMaxTableSizeTypes.NGMaxTableSize_TwoMax, "2max")
            put(NGMaxTableSizeTypes.NGMaxTableSize_ThreeMax, "3max")
            put(NGMaxTableSizeTypes.NGMaxTableSize_FourMax, "4max")
            put(NGMaxTableSizeTypes.NGMaxTableSize_FiveMax, "5max")
            put(NGMaxTableSizeTypes.NGMaxTableSize_SixMax, "6max")
            put(NGMaxTableSizeTypes.NGMaxTableSize_SevenMax, "7max")
            put(NGMaxTableSizeTypes.NGMaxTableSize_EightMax, "8max")
            put(NGMaxTableSizeTypes.NGMaxTableSize_NineMax, "9max")
            put(NGMaxTableSizeTypes.NGMaxTableSize_TenMax, "10max")
        }
    }

    /* =========================================================================
     * Parsers from canonical strings back to native enums.
     * ========================================================================= */

    @JvmStatic
    fun parseGameType(name: String): PKRGameType = gameTypeNames.getByValue(name) ?: PKRGameType.PKRG_None
    /**
     * This is the only parser with no default constant: a name missing from gameCategoryNames
     * returns null, which callers must handle.
     */
    @JvmStatic
    fun parseGameCategory(name: String): PKRGameCategoryType? = gameCategoryNames.getByValue(name)
    /**
     * The default, NGTableHasAnte_None, is itself a key of tableAnteNames, so every result can be
     * named again by tableAnteName.
     */
    @JvmStatic
    fun parseTableHasAnte(name: String): NGTableHasAnteTypes = tableAnteNames.getByValue(name) ?: NGTableHasAnteTypes.NGTableHasAnte_None
    @JvmStatic
    fun parseTableHasCap(name: String): NGTableHasCapTypes = tableCapNames.getByValue(name) ?: NGTableHasCapTypes.NGTableHasCap_None
    /**
     * A miss yields NGMaxTableSize_TenMax, not an empty or none value. "10max" and an unrecognised
     * string therefore give the same result.
     */
    @JvmStatic
    fun parseMaxTableSize(name: String): NGMaxTableSizeTypes = maxTableSizeNames.getByValue(name) ?: NGMaxTableSizeTypes.NGMaxTableSize_TenMax
    /**
     * NGTableVariant_None is both the default and a table entry, so every result passed back to
     * tableVariantName gives a non-empty identifier string.
     */
    @JvmStatic
    fun parseTableVariant(name: String): NGTableVariantTypes = tableVariantNames.getByValue(name) ?: NGTableVariantTypes.NGTableVariant_None
    /**
     * Both a hit and a miss give a key of tournSpeedNames, so tournSpeedName can name every result
     * of this parser.
     */
    @JvmStatic
    fun parseTournSpeed(name: String): NGTournSpeedTypes = tournSpeedNames.getByValue(name) ?: NGTournSpeedTypes.NGTournSpeed_Regular
    /**
     * The default, NGTournVariant_None, is not a key of ngTournVariantNames. An unrecognised name
     * therefore parses to a constant that tournVariantName renders as an empty string.
     */
    @JvmStatic
    fun parseTournVariant(name: String): NGTournVariantTypes = ngTournVariantNames.getByValue(name) ?: NGTournVariantTypes.NGTournVariant_None

    /**
     * Names of the tournament variants whose bits are set in [feature].
     */
    fun tournVariantNamesFor(feature: Int): Set<String> {
        // This is the only function in the object without @JvmStatic, so Java callers reach it
        // through GameLabels.INSTANCE. The LinkedHashSet keeps names in insertion order, which
        // follows the declaration order of tournVariantNames because mapOf with several pairs
        // preserves that order.
        val result: MutableSet<String> = LinkedHashSet()
        // The loop walks the plain PKRTournVariants table, not ngTournVariantNames, so results use
        // the short spellings such as "ko" and "sat".
        for (t in tournVariantNames.entries) {
            val ty = t.key
            val aes = t.value
            // A variant matches when any bit of its swigValue overlaps feature, not only when the
            // two are equal, and a variant whose swigValue is 0 can never match. Example: with
            // feature equal to PKRTV_Rebuy.swigValue() or PKRTV_Knockout.swigValue(), both
            // non-zero, the result contains "rebuy" and "ko", with "rebuy" first. A feature of 0
            // gives an empty set.
            if (0 != (ty.swigValue() and feature)) {
                result.add(aes)
            }
        }
        return result
    }

    /**
     * Canonical name for the given tournament variant.
     */
    @JvmStatic
    fun tournVariantName(type: NGTournVariantTypes): String = ngTournVariantNames.getByKey(type) ?: ""

    /**
     * Canonical name for the given game category.
     */
    @JvmStatic
    fun gameCategoryName(type: PKRGameCategoryType): String = gameCategoryNames.getByKey(type) ?: ""

    /**
     * Canonical name for the given game type.
     */
    @JvmStatic
    fun gameTypeName(type: PKRGameType): String = gameTypeNames.getByKey(type) ?: ""
    /**
     * Returns an empty string for a speed not among the four keys of tournSpeedNames.
     */
    @JvmStatic
    fun tournSpeedName(type: NGTournSpeedTypes): String = tournSpeedNames.getByKey(type) ?: ""
    @JvmStatic
    fun tableVariantName(type: NGTableVariantTypes): String = tableVariantNames.getByKey(type) ?: ""
    /**
     * Because of the identifier-style values, the result for a listed constant is its own
     * identifier, for example "NGTableHasAnte_Yes".
     */
    @JvmStatic
    fun tableAnteName(type: NGTableHasAnteTypes): String = tableAnteNames.getByKey(type) ?: ""
    @JvmStatic
    fun tableCapName(type: NGTableHasCapTypes): String = tableCapNames.getByKey(type) ?: ""
    /**
     * On a miss, the name side gives an empty string while parseMaxTableSize gives
     * NGMaxTableSize_TenMax. An unlisted constant therefore does not survive a trip through name
     * and parse.
     */
    @JvmStatic
    fun maxTableSizeName(type: NGMaxTableSizeTypes): String = maxTableSizeNames.getByKey(type) ?: ""

    /**
     * True when nValue2 / nValue1 exceeds 100; always false for limit games.
     */
    @JvmStatic
    fun isOverHundredPercentRatio(pt: PKRPotStructure, nValue1: Long, nValue2: Long): Boolean {
        // A limit pot structure sets the divisor to 0, so the next line reports false for every
        // limit game without dividing.
        val actValue1 = if (pt == PKRPotStructure.PKRPS_Limit) 0L else nValue1
        // Integer division truncates before the comparison, so with nValue1 = 2, nValue2 = 201
        // gives 100 and false, while 202 gives 101 and true. A zero or negative nValue1 returns
        // false before the division, so no ArithmeticException from dividing by zero can occur
        // here.
        return if (actValue1 > 0) nValue2 / actValue1 > 100 else false
    }

    /**
     * Converts the tournament speed to a readable format; a non-blank [name] is returned as is.
     */
    @JvmStatic
    fun formatTournSpeed(gitype: PKRGameItemType?, speed: NGTournSpeedTypes?, name: String?, translated: Boolean = false): String {
        // The result comes from one of three paths in priority order. A non-blank name is returned
        // unchanged, with no uppercasing. Otherwise, translated = true looks up a localized text
        // key, and translated = false builds fixed uppercase labels. gitype matters only on the
        // last path. There is no @JvmOverloads, so Java callers must pass translated explicitly.
        var speedStr = ""
        // A blank name, such as one made only of spaces, falls through to the speed-based paths
        // just as null does.
        if (null != name && name.isNotBlank()) {
            speedStr = name
        } else {
            if (translated) {
                // A null or unlisted speed yields an empty key, which is still passed to
                // TextResources.translate. What comes back in that case depends on TextResources.
                val speedKey = when (speed) {
                    NGTournSpeedTypes.NGTournSpeed_Regular -> "TXTCLI_Regular"
                    NGTournSpeedTypes.NGTournSpeed_Turbo -> "TXTCLI_Turbo"
                    NGTournSpeedTypes.NGTournSpeed_Hyper -> "TXTCLI_Hyper_Turbo"
                    NGTournSpeedTypes.NGTournSpeed_Slow -> "TXTCLI_Slow"
                    else -> ""
                }
                // The translated text is returned exactly as TextResources gives it. The uppercase
                // step in the other path does not apply here.
                speedStr = TextResources.translate(speedKey)
            } else {
                when (speed) {
                    // Regular speed produces text only for progressive-plus items, which are
                    // labelled "Hyper". Any other item type at regular speed leaves the result
                    // empty.
                    NGTournSpeedTypes.NGTournSpeed_Regular -> if (PKRGameItemType.PKRIT_ProgressivePlus == gitype) speedStr = "Hyper"
                    NGTournSpeedTypes.NGTournSpeed_Turbo -> speedStr = TextResources.translate("TXTCLI_Turbo")
                    // Hyper uses a fixed word, while Turbo and Slow go through TextResources.
                    // Hyper output is therefore the same in every language.
                    NGTournSpeedTypes.NGTournSpeed_Hyper -> speedStr = "Hyper"
                    NGTournSpeedTypes.NGTournSpeed_Slow -> speedStr = TextResources.translate("TXTCLI_Slow")
                    else -> {}
                }
                // String.uppercase() uses the invariant locale, so the result does not vary with
                // the device locale. Example: Hyper speed gives "HYPER", a progressive-plus item
                // at regular speed also gives "HYPER", and a null speed gives an empty string.
                speedStr = speedStr.uppercase()
            }
        }
        return speedStr
    }
}
