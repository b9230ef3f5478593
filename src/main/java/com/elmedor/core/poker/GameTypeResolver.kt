/*
 * Derives a game-type label, gameType, from a list of ids kept in preferences and a rule list from
 * the lobby config. The ids are loaded when the object is first used and replaced by
 * updateFromBdua, which recomputes the label and then persists the ids. computeGameType checks
 * only the first id against each rule's mask in order, and the first matching rule sets the label.
 */
package com.elmedor.core.poker

import android.text.TextUtils
import com.google.gson.JsonObject
import com.elmedor.casinog.utils.StringUtils
import com.elmedor.auth.JsonUtils
import com.elmedor.auth.MfLobbyService
import com.elmedor.auth.MfRAMService
import com.elmedor.auth.Preferences
import com.elmedor.mpsrv.Bdua

object GameTypeResolver {

    @JvmStatic
    var gameType: String = ""
        private set

    /**
     * Only the first element is read by computeGameType, and an empty list counts as BIT_NONE.
     */
    private var bduaIds: List<Long>

    init {
        bduaIds = loadBduaIds()
        computeGameType()
    }

    @JvmStatic
    fun updateFromBdua(bdua: Bdua) {
        // Only items with type 2 contribute. The old list is replaced, not merged, so a Bdua with
        // no such items clears it.
        val ids = mutableListOf<Long>()
        for (item in bdua.items) {
            if (item.type == 2L) {
                ids.add(item.value)
            }
        }
        bduaIds = ids

        computeGameType()

        // The ids are written under both the shared key and the current account's key, which are
        // the same key when logged out, so loadBduaIds finds them whichever key is active later.
        saveBduaIds(BDUA_LOCAL_KEY, bduaIds)
        saveBduaIds(getBduaKey(), bduaIds)
    }

    private fun loadBduaIds(): List<Long> {
        val key = getBduaKey()
        val prefValue = Preferences.getInstance().getStringValue(key)
        val parts = StringUtils.tokenize(prefValue, DELIM)
        // Tokens that don't parse as Long are dropped by mapNotNull.
        return parts.mapNotNull { it.toLongOrNull() }
    }

    private fun computeGameType() {
        val bdua = MfLobbyService.getInstance().bduaJson
        val rules = JsonUtils.getArray(bdua, "rules")

        // Fallback rules used when the lobby config provides none
        if (rules.size() == 0) {
            rules.add(buildDefaultRule(BIT_NONE, "new", EQ))
            rules.add(buildDefaultRule(BIT_GAME1, "cash", TST))
            rules.add(buildDefaultRule(BIT_GAME2, "mtt", TST))
            rules.add(buildDefaultRule(BIT_GAME3, "sng", TST))
        }

        // This label is kept when no rule matches.
        var resolved = "new"

        for (element in rules) {
            if (element !is JsonObject) continue

            val key = JsonUtils.getLong(element, "mask", 0L)
            // Rules with no mask, or a mask of 0, are skipped.
            if (key == 0L) continue

            // A missing op defaults to eq. An op that is neither eq nor tst never matches.
            val op = JsonUtils.getString(element.get("op"), EQ)
            val matchesEqExactly = EQ == op
            val matchesEqWildcard = !matchesEqExactly && TST == op

            // With no ids, userMask is 1, and the default eq rule for mask 1 gives 1 and 1 == 1,
            // so the label is "new". With a first id of 4, that rule gives 0, the cash tst rule
            // gives 2 and 4 = 0, and the mtt tst rule gives 0x0184 and 4 = 4, so the label is
            // "mtt".
            val userMask = if (bduaIds.isEmpty()) BIT_NONE else bduaIds[0]
            val intersection = key and userMask
            // An eq rule matches when every bit of userMask is set in the rule's mask, so a
            // userMask of 0 matches any eq rule.
            val condition1 = matchesEqExactly && intersection == userMask
            val condition2 = matchesEqWildcard && intersection != 0L

            if (condition1 or condition2) {
                // A matching rule without cls still resolves to "new" and ends the search.
                resolved = JsonUtils.asStringOr(element.get("cls"), "new")
                break
            }
        }

        gameType = resolved
    }

    private fun buildDefaultRule(mask: Long, cls: String, op: String): JsonObject {
        val rule = JsonObject()
        rule.addProperty("mask", mask)
        rule.addProperty("cls", cls)
        rule.addProperty("op", op)
        return rule
    }

    private fun getBduaKey(): String {
        val ramService = MfRAMService.getInstance()
        // A logged-in account gets its own key, so ids for different accounts are stored apart.
        return if (ramService.isLoggedIn()) {
            BDUA_LOCAL_KEY + "+" + ramService.userIdOrLogin
        } else {
            BDUA_LOCAL_KEY
        }
    }

    fun saveBduaIds(key: String, ids: List<Long>) {
        // The ids are stored as a DELIM-joined string that loadBduaIds splits back.
        Preferences.getInstance().setString(key, TextUtils.join(DELIM, ids))
    }

    private const val BDUA_LOCAL_KEY = "67E4978CEC5F460ABF3A02C66DDBA6EC_bdua"
    private const val DELIM = "-"
    private const val EQ = "eq"
    private const val TST = "tst"
    private const val BIT_NONE = 0x0001L
    private const val BIT_GAME1 = 0x0002L
    private const val BIT_GAME2 = 0x0184L
    private const val BIT_GAME3 = 0x1FE78L
}
