package com.elmedor.core.poker

import com.elmedor.mf.poker.MfPokerItemAttributes
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.elmedor.auth.JsonUtils
import com.elmedor.mppoker.GameItem

/**
 * Loads and resolves dynamic poker game item styling from JSON templates.
 */
object PokerTemplates {
    private val keyAliases = mapOf(
        "gametype" to "poker_game_type",
        "tourngroup" to "poker_tourn_group_type"
    )
    /**
     * Every rule list stays empty until initRules runs, so lookups find no match before then.
     */
    private var cashRules: List<GameFilter> = emptyList()
    private var zoomRules: List<GameFilter> = emptyList()
    private var stealthRules: List<GameFilter> = emptyList()
    private var cashMttSngRules: List<GameFilter> = emptyList()
    private var mttRules: List<GameFilter> = emptyList()
    private var sitAndGoRules: List<GameFilter> = emptyList()
    private var spinAndGoRules: List<GameFilter> = emptyList()
    private var progressivePlusRules: List<GameFilter> = emptyList()

    /**
     * Returns the set of filter rules that apply to the given game type.
     */
    private fun rulesForType(
        type: String,
        zoom: Boolean,
        stealth: Boolean
    ): List<GameFilter> {
        val list = mutableListOf<GameFilter>()

        // A type slug not listed here yields an empty list, so nothing matches.
        when (type) {
            "table", "ringgame" -> {
                // Stealth takes precedence over zoom when both are set; cash rules are the
                // fallback.
                list += when {
                    stealth -> stealthRules
                    zoom -> zoomRules
                    else -> cashRules
                }
            }
            "progressiveplus" -> list += progressivePlusRules
            "spinandgo" -> list += spinAndGoRules
            "sitandgo" -> {
                // Type-specific rules come first, so they win in the first-match scan.
                list += sitAndGoRules
                list += if (zoom) zoomRules else cashMttSngRules
            }
            "tournament" -> {
                list += mttRules
                list += if (zoom) zoomRules else cashMttSngRules
            }
        }

        return list
    }

    /**
     * Parses filter rules from the named JSON array node.
     */
    private fun loadRules(
        json: JsonObject,
        key: String,
        stakes: StakesData
    ): List<GameFilter> {
        val rules = mutableListOf<GameFilter>()
        for (enth in JsonUtils.getArray(json, key)) {
            val enthObj = JsonUtils.getObject(enth, "*")
            val rule = GameFilter(enthObj, stakes)
            // Rules with no styles are dropped, since a match would have nothing to return.
            if (rule.styles.size() > 0) {
                rules.add(rule)
            }
        }

        return rules
    }

    /**
     * Initializes all rule sets from the given stakes and autostyles JSON objects.
     */
    @JvmStatic
    fun initRules(stakesJson: JsonObject, autostylesJson: JsonObject) {
        // Stakes are parsed once and shared by every rule set.
        val stakes = StakesData(stakesJson)

        // Each list is replaced outright, so calling this again discards the earlier rules.
        cashRules = loadRules(autostylesJson, "cash", stakes)
        zoomRules = loadRules(autostylesJson, "zoom", stakes)
        stealthRules = loadRules(autostylesJson, "stealth", stakes)
        cashMttSngRules = loadRules(autostylesJson, "cash-mtt-sng", stakes)
        mttRules = loadRules(autostylesJson, "mtt", stakes)
        sitAndGoRules = loadRules(autostylesJson, "sng", stakes)
        spinAndGoRules = loadRules(autostylesJson, "sag", stakes)
        progressivePlusRules = loadRules(autostylesJson, "ppp", stakes)
    }

    /**
     * Replaces bracketed template placeholders in the JSON with substituted values.
     */
    private fun substituteTokens(obj: JsonObject, attrs: MfPokerItemAttributes): JsonObject {
        // The definition key is removed first; otherwise its own "[^]" key would be rewritten by
        // the replace below.
        val phDef = obj.remove("[^]")?.asString

        // A missing or unknown definition turns every placeholder into an empty string.
        val phVal = when (phDef) {
            "gametype" -> GameLabels.gameTypeName(attrs.gameType)
            "tourngroup" -> GameLabels.tournGroupSlug(attrs.tournGroup)
            else -> ""
        }

        var json = obj.toString()
        // Replacing in the serialized text changes placeholders in both keys and values.
        json = json.replace("[^]", phVal)

        return JsonParser().parse(json).asJsonObject
    }

    /**
     * Returns the matching style JSON for the given game item.
     */
    private fun findMatchingJson(
        attrs: MfPokerItemAttributes,
        scale: Float
    ): JsonElement? {
        val type = GameLabels.gameItemTypeSlug(attrs.itemType)

        // stealth is fixed to false, so stealth rules are never used here; the first matching rule
        // wins.
        for (rule in rulesForType(type, attrs.isZoom, stealth = false)) {
            if (rule.matches(attrs)) {
                val match = JsonUtils.copyObject(rule.styles)
                val styles = substituteTokens(match, attrs)

                // Pick the style variant that fits the scale factor.
                return when {
                    // For example, scale 1.49 picks 1x1, 2.0 picks 2x1, and 2.5 picks 3x1.
                    scale < 1.5 -> styles["1x1"]
                    scale < 2.5 -> styles["2x1"]
                    else -> styles["3x1"]
                }
            }
        }

        return null
    }

    /**
     * Resolves the style rule value string for the given game item and scale factor.
     */
    fun getRuleValue(
        attrs: MfPokerItemAttributes,
        scale: Float
    ): String {
        var ruleJson = findMatchingJson(attrs, scale)

        // When present, an entry keyed by the game type name replaces the whole object.
        if (ruleJson?.isJsonObject == true) {
            val key = GameLabels.gameTypeName(attrs.gameType)
            ruleJson = JsonUtils.getElement(ruleJson, key) ?: ruleJson
        }

        return JsonUtils.asStringOr(ruleJson, "")
    }

    /**
     * Returns the matching style JSON for the given game item and scale factor.
     */
    fun findRuleJson(item: GameItem, scale: Float): JsonElement? {
        val attr = MfPokerItemAttributes(item, true)
        return findMatchingJson(attr, scale)
    }
}
