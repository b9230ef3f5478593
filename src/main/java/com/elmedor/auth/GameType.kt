/*
 * Wraps one casino game's JSON records, reading their fields on first access into lazily cached
 * properties and tracking the last jackpot value accepted for the game. Most properties read
 * infoData; the description reads gameData and, when that has none, falls back to a translated
 * text chosen by the game's category. A 16-bit feature mask supplies the flags, and bit 1 marks
 * jackpot games. On construction a jackpot game takes its first enabled entry from "jpots", and
 * later feeds pass through applyJackpot, which updates lastAmount, lastCurrency and lastId
 * together.
 */
package com.elmedor.auth

import com.google.gson.JsonObject
import com.elmedor.auth.JsonUtils.getArray
import com.elmedor.auth.JsonUtils.getBoolean
import com.elmedor.auth.JsonUtils.getInt
import com.elmedor.auth.JsonUtils.getLong
import com.elmedor.auth.JsonUtils.getString
import com.elmedor.casinog.App
import com.elmedor.casinog.network.CasinoGameLauncher
import com.elmedor.casinog.utils.StringUtils
import java.util.Locale

@Suppress("PropertyName")
class GameType(
    var session: GameTile,
    val gameData: JsonObject,
    val infoData: JsonObject
) {

    @JvmField
    var modified = false

    /**
     * 0 means the category has not been computed yet; see level.
     */
    private var cachedLevel: Int = 0
    var cachedId: Long? = null
        private set

    /**
     * Jackpot state last accepted by applyJackpot, which is the only writer; it starts at 0, null
     * and 0.
     */
    var lastAmount: Long = 0
        private set
    var lastCurrency: Currency? = null
        private set
    var lastId: Long = 0
        private set

    val ttRName: String? by lazy { getTtRName(false) }
    val isPff: Boolean by lazy { getBoolean(infoData, "pFF", false) }
    val ttId: Long by lazy { getLong(infoData, "ttId", 0L) }

    val vId: Long by lazy { getLong(infoData, "vId", 0L) }
    val vType: Long by lazy { getLong(infoData, "vType", 0L) }
    val gType: Long by lazy { getLong(infoData, "gType", 0L) }
    /**
     * Joins game and variant type, e.g. gType 3 and vType 7 give "3_7"; Locale.ROOT keeps the
     * digits locale-independent.
     */
    val key: String by lazy { String.format(Locale.ROOT, "%d_%d", gType, vType) }
    val lobbyKey: String? by lazy { MfLobbyService.getInstance().findGameTypeKey(gType, ttRName) }
    val lobbyName: String? by lazy {
        val service = MfLobbyService.getInstance()
        // A missing lobby key is looked up as an empty string rather than null.
        service.getL10nString(lobbyKey ?: "")
    }
    /**
     * Only the low 16 bits of "ftrs" count, so higher bits never set a flag.
     */
    private val features: Long by lazy { getLong(infoData, "ftrs", 0L) and 0x0000_0000_0000_FFFFL }
    /**
     * -1 when absent; hasMinBet treats any value not above 0 as no minimum.
     */
    val minBet: Long by lazy { getLong(infoData, "minBet", -1) }
    val maxBet: Long by lazy { getLong(infoData, "maxBet", -1) }
    /**
     * pType 2 means real money; a missing pType defaults to 1, which is not real money.
     */
    val realMoneyType: Boolean by lazy { 2L == getLong(infoData, "pType", 1) }
    val classifications: List<String> by lazy { providersFor(vId) }
    val maxStake: Long by lazy { getLong(infoData, "maxS", -1) }
    /** A table with more than one seat ("maxS") is played by several players at once. */
    val isMultiplayer: Boolean by lazy { 1L < maxStake }
    val developer: String by lazy {
        StringUtils.emptyToDefault(getString(infoData, "developer"), "")
    }
    val numOf: Int by lazy { getInt(gameData, "numOf", 0) }
    /**
     * Each flag tests one bit of features; bit 1 also makes init seed the jackpot.
     */
    val jackpotFlag: Boolean by lazy { hasFlag(1) }
    val flag16: Boolean by lazy { hasFlag(16) }
    val flag8: Boolean by lazy { hasFlag(8) }
    val flag512: Boolean by lazy { hasFlag(512) }
    val flag8192: Boolean by lazy { hasFlag(8192) }

    val firstClassification: String by lazy {
        if (classifications.isNotEmpty()) classifications[0] else ""
    }

    /**
     * Play-money games always report PLAY; otherwise "cur" goes through toCurrency, and a missing
     * "cur" gives null.
     */
    val currency: Currency? by lazy {
        if (isPff) {
            Currency.PLAY
        } else {
            getString(infoData, "cur")?.let { toCurrency(it) }
        }
    }

    val description: String by lazy {
        var key: String? = getString(gameData, "desc")
        // without an own description the game gets the one of its category
        if (!StringUtils.isNonEmptyString(key)) {
            // Reading level may call CasinoGameLauncher; outside 1..5 the failure is logged, key
            // stays null and the result is empty.
            when (level) {
                1 -> {
                    key = "TXTMOB_Be_a_superheroX_a_spy_or_a_sup_ELL"
                }
                2 -> {
                    key = "TXTMOB_You_can_win_big_on_the_worldXs_ELL"
                }
                3 -> {
                    key = "TXTMOB_You_can_win_big_on_the_worldXs_ELL_1"
                }
                4 -> {
                    key = "TXTMOB_This_is_where_the_live_action__ELL"
                }
                5 -> {
                    key = "TXTMOB_The_real_beautiful_gameX_ItXs__ELL"
                }
                else -> MfLogger.logFail(this) { "Mf - Unknown classification. Fix Your Code!" }
            }

            // Only fallback keys are translated; an own "desc" is returned as it is.
            key = if (key != null) TextResources.translate(key) else ""
        }
        StringUtils.nullToEmpty(key)
    }

    /**
     * The match ignores case, so "TRUE" counts; an absent prop reads as "" and gives false.
     */
    val multiplier: Boolean by lazy { return@lazy "true" == getProp("Multiplier").lowercase(Locale.ROOT) }
    val wilds: Boolean by lazy { return@lazy "true" == getProp("Wilds").lowercase(Locale.ROOT) }
    val lines: String by lazy { return@lazy getProp("lines") }
    val shortName: String by lazy { return@lazy StringUtils.toWordKey(session.name) }

    /**
     * Maps the vendor id to one or more provider names; several ids share a list, and an unknown
     * id gives an empty list, which leaves firstClassification empty.
     */
    private fun providersFor(vId: Long): List<String> = when (vId) {
        0L,
        2L -> listOf("In House", "Stars Group")
        1L -> listOf("Leander")
        3L -> listOf("Evolution")
        4L -> listOf("Net Ent")
        5L -> listOf("Lite")
        7L -> listOf("NYX")
        8L,
        25L,
        11L -> listOf("PlayTech")
        9L -> listOf("Greentube")
        10L -> listOf("Microgaming")
        12L -> listOf("Play N Go", "play and go")
        13L -> listOf("Ingenuity")
        14L -> listOf("Stars Slots")
        15L -> listOf("Thunderkick")
        16L -> listOf("Pragmatic")
        17L -> listOf("Onseo")
        18L -> listOf("Core")
        19L -> listOf("Sky Wind")
        20L -> listOf("RTG")
        21L -> listOf("High 5", "high five", "hi 5", "hi five")
        22L -> listOf("")
        23L -> listOf("Blueprint")
        24L -> listOf("YGGDRASIL")
        26L -> listOf("IGT")
        27L -> listOf("StakeLogic")
        28L -> listOf("Cayetano")
        29L -> listOf("Inspired")
        30L -> listOf("SG Digital")
        31L -> listOf("Relax")
        32L -> listOf("ELK")
        33L -> listOf("iSoftbet")
        34L -> listOf("Winafar")
        35L -> listOf("Push")
        else -> emptyList()
    }

    /** The game's code ("ttRName"), as the lobby and the jackpot feeds name it. */
    val ttName: String? get() = ttRName

    fun hasJackpots(): Boolean = jackpotFlag

    fun getInfo(): JsonObject = infoData

    fun getTile(): GameTile = session

    /**
     * With normalized set, lowercases the name and swaps spaces for underscores, e.g. "Big Win"
     * becomes "big_win"; null or empty names come back unchanged.
     */
    fun getTtRName(normalized: Boolean): String? =
        getString(infoData, "ttRName").let {
            if (normalized && it != null && it.isNotEmpty()) toKey(it) else it
        }

    /**
     * For example, features 0x0009 sets jackpotFlag (1) and flag8, but not flag16.
     */
    private fun hasFlag(id: Int): Boolean =
        0L != (id.toLong() and features)

    /**
     * Returns "" when the named prop is absent from the "props" object.
     */
    private fun getProp(name: String): String {
        val props = infoData["props"].asObject()
        return if (props.has(name)) props[name].asStringOr("") else ""
    }

    /**
     * Runs after the fields above are set, so applyJackpot sees lastAmount 0 and lastCurrency
     * null; only the first object entry that is not disabled is applied, with forceCurrency on.
     */
    init {
        if (jackpotFlag) {
            for (element in getArray(infoData, "jpots")) {
                if (!element.isObject) continue
                val payload =
                    CasinoJackpotPayload(element as JsonObject)

                if (payload.disabled) continue
                applyJackpot(payload, true)
                break
            }
        }
    }

    /**
     * Returns true only when the payload replaced the stored jackpot state.
     */
    fun applyJackpot(payload: CasinoJackpotPayload,
                     forceCurrency: Boolean): Boolean {

        if (payload.disabled) {
            return false
        }

        var currency = this.currency
        var cas = findAmount(currency, payload)
        // For play-money games other equals currency, so no second lookup happens.
        if (cas == null) {
            // fall back to the jackpot's own currency unless this is a play money game
            val other = if (isPff) currency else toCurrency(payload.currency)
            if (other != currency) {
                cas = findAmount(other, payload)
                currency = other
            }
        }
        // With no positive amount in either currency, the pool value is used.
        val value = cas?.value ?: payload.poolValue
        // Example: lastAmount 5000 and value 4800 give delta 200, inside the range, so with the
        // same currency and key the drop is ignored; value 6000 gives -1000 and counts as new, so
        // any rise is taken.
        val delta = lastAmount - value

        // a change outside 0..1000000, another currency or another jackpot counts as a new value
        val cannotReuse = delta !in 0..1000000 || lastCurrency != currency || lastId != payload.key
        // Without forceCurrency, a value in a currency other than the stored one is rejected.
        val acceptable = (forceCurrency || lastCurrency == currency) && cannotReuse

        // A zero or negative value never overwrites the stored state.
        if (acceptable && value > 0) {
            lastAmount = value
            lastCurrency = currency
            lastId = payload.key
            return true
        }
        return false
    }

    val level: Int
        get() {
            // A category of 0 is never cached, so such games call CasinoGameLauncher on every
            // read.
            if (cachedLevel == 0) {
                cachedLevel = CasinoGameLauncher.getCategoryForGame(infoData)
            }
            return cachedLevel
        }

    val hasMinBet: Boolean by lazy { 0L < minBet }

    companion object {
        /**
         * "XXX" is replaced by the app user's currency code, uppercased, before the lookup.
         */
        private fun toCurrency(s: String): Currency? =
            Currency.fromCode(
                if ("XXX" == s) App.getApp().userCurrency.uppercase(Locale.ROOT) else s
            )

        private fun findAmount(currency: Currency?, j: CasinoJackpotPayload): CasinoJackpotPayload.CurrencyAmount? {
            // Takes the first entry whose code maps to the given currency and whose value is
            // positive, or null.
            return j.jackpots
                .firstOrNull { toCurrency(it.currencyCode) == currency && it.value > 0 }
        }

        @JvmStatic
        fun replaceSpaces(s: String): String =
            s.replace(' ', '_')

        @JvmStatic
        fun toKey(s: String): String =
            replaceSpaces(s.lowercase(Locale.ROOT))
    }

}
