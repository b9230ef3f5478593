/*
 * Decides whether a poker lobby item passes a user's filter spec. The constructor reads each
 * category's allow-list from the JSON once. matches then derives one label per category for the
 * item: game type name, pot-structure slug, seat count, stake and buy-in tiers, currency,
 * tournament group and fee label, plus two sets of feature tags. It checks each label against its
 * list, and all ten checks must pass. The companion holds the tier bucketing, tag building and
 * list matching.
 */
package com.elmedor.core.poker

import com.elmedor.mf.poker.MfPokerItemAttributes
import com.google.gson.JsonObject
import com.elmedor.auth.JsonUtils
import com.elmedor.auth.MfRAMService

/**
 * Filter criteria read from a JSON filter spec. An item matches only when every category allows it;
 * an empty list or one containing "*" allows everything.
 */
class GameFilter(json: JsonObject, private val thresholds: StakesData) {

    val styles: JsonObject = JsonUtils.getObject(json, "styles")
    /**
     * Allow-list entries are compared by exact string equality, so their case and spelling must
     * match the labels built in matches.
     */
    private val types: ArrayList<String> = FilterHelpers.readList(json, "types")
    private val limits: ArrayList<String> = FilterHelpers.readList(json, "limits")
    private val seats: ArrayList<String> = FilterHelpers.readList(json, "seats")
    private val stakes: ArrayList<String> = FilterHelpers.readList(json, "stakes")
    private val buyIns: ArrayList<String> = FilterHelpers.readList(json, "buyin")
    private val currencies: ArrayList<String> = FilterHelpers.readList(json, "currency")
    private val tournGroups: ArrayList<String> = FilterHelpers.readList(json, "tourngroup")
    private val fees: ArrayList<String> = FilterHelpers.readList(json, "fee")
    private val variants: ArrayList<String> = FilterHelpers.readList(json, "variants")
    private val tournVariants: ArrayList<String> = FilterHelpers.readList(json, "tournvariants")

    fun matches(item: MfPokerItemAttributes): Boolean {
        // The fee label is fppBuyIn when it is positive and minBuyIn otherwise. For example,
        // fppBuyIn 0 and minBuyIn 1100 give "1100".
        val buyinLabel = (if (0L < item.fppBuyIn) item.fppBuyIn else item.minBuyIn).toString()
        // Buy-in tiers use the buy-in plus rake. For example, 1000 + 100 = 1100, which falls under
        // the default low bound of 2000 and gives "low".
        val totalEntry = item.minBuyIn + item.rake
        // Play-money items are bucketed against the separate pff threshold maps, so the same
        // numbers can land in different tiers for real and play money.
        val itemStakes = if (item.isPlayMoney) thresholds.pffStakes else thresholds.stakes
        val itemBuyIn = if (item.isPlayMoney) thresholds.pffBuyin else thresholds.buyin

        val typeOk = FilterHelpers.containsValue(types, GameLabels.gameTypeName(item.gameType))
        val limitOk = FilterHelpers.containsValue(limits, GameLabels.potStructureSlug(item.potStructure))
        val seatOk = FilterHelpers.containsValue(seats, item.maxPerTable.toString())
        // The stake tier is taken from the item's loBet.
        val tierOk = FilterHelpers.containsValue(stakes, FilterHelpers.stakeTier(itemStakes, item.loBet))
        val buyInOk = FilterHelpers.containsValue(buyIns, FilterHelpers.buyInTier(itemBuyIn, totalEntry))
        val currencyOk = FilterHelpers.containsValue(currencies, item.currency)
        val groupOk = FilterHelpers.containsValue(tournGroups, GameLabels.tournGroupSlug(item.tournGroup))
        val feeOk = FilterHelpers.containsValue(fees, buyinLabel)
        // any-of: an allowed tag anywhere suffices.
        val variantOk = FilterHelpers.allowsAny(variants, FilterHelpers.buildTags(item.isHiLo, item.ante, item.cap, item.reentries, item.isEarlyBird, item.isPlayMoney))
        // Tournament variant flags are turned into name tags by GameLabels and matched any-of,
        // like the feature tags.
        val tournVariantOk = FilterHelpers.allowsAny(tournVariants, FilterHelpers.variantTags(item.tournVariantFlags))

        // Every check is evaluated before this line, so the MfRAMService lookups in buildTags run
        // even when an earlier category already fails.
        return typeOk && limitOk && seatOk && tierOk && buyInOk && currencyOk && groupOk && feeOk && variantOk && tournVariantOk
    }

    /**
     * The companion is named FilterHelpers, and its private members are still callable from
     * GameFilter's instance code.
     */
    companion object FilterHelpers {

        /** Buckets a buy-in into micro/low/mid/high using the given thresholds. */
        private fun buyInTier(attributes: Map<String, Long>, value: Long): String {
            // A missing threshold key falls back to its default, so an empty map buckets with
            // 500/2000/10000.
            val micro = attributes["micro"] ?: 500L
            val low = attributes["low"] ?: 2000L
            val mid = attributes["mid"] ?: 10000L
            return when {
                // The bounds are exclusive here. With the defaults, 499 is "micro" but 500 is
                // "low".
                value < micro -> "micro"
                value < low -> "low"
                value < mid -> "mid"
                else -> "high"
            }
        }

        /** Buckets a stake into micro/low/mid/high using the given thresholds. */
        private fun stakeTier(attributes: Map<String, Long>, value: Long): String {
            val micro = attributes["micro"] ?: 10L
            val low = attributes["low"] ?: 50L
            val mid = attributes["mid"] ?: 100L
            return when {
                // Unlike buyInTier, the bounds are inclusive. With the defaults, a loBet of 10 is
                // still "micro" and 11 is "low".
                value <= micro -> "micro"
                value <= low -> "low"
                value <= mid -> "mid"
                else -> "high"
            }
        }

        /**
         * Builds the item's feature tags in insertion order from fixed indices of
         * GameLabels.featureNames, adding one tag for each condition that holds.
         */
        private fun buildTags(hiLo: Boolean, ante: Long, cap: Long, reentries: Int, earlyBird: Boolean, playMoney: Boolean): Set<String> {
            val tags = linkedSetOf<String>()
            if (hiLo) tags.add(GameLabels.featureNames[4] ?: "")
            if (ante > 0) tags.add(GameLabels.featureNames[0] ?: "")
            if (cap > 0) tags.add(GameLabels.featureNames[1] ?: "")
            if (reentries > 0) tags.add(GameLabels.featureNames[5] ?: "")
            // The last two tags are added only while the MfRAMService singleton reports the
            // matching visibility flag. While hidden, an item carrying only that feature fails a
            // variant list that names it.
            if (earlyBird && MfRAMService.getInstance().isEarlyBirdVisible) tags.add(GameLabels.featureNames[6] ?: "")
            if (playMoney && MfRAMService.getInstance().isFeatureVisible) tags.add(GameLabels.featureNames[7] ?: "")
            return tags
        }

        /** Empty allow-list or "*" matches all. */
        private fun containsValue(filters: Collection<String>, value: String): Boolean {
            return allowsAny(filters, listOf(value))
        }

        /** Any-of intersection; an empty allow-list or "*" matches all. */
        private fun allowsAny(filters: Collection<String>, values: Collection<String>): Boolean {
            // For example, filters ["a","b"] and values {"b","c"} intersect in {"b"} and pass,
            // while an empty values set fails any non-empty list that lacks "*".
            return filters.isEmpty() || filters.contains("*") || filters.intersect(values.toSet()).isNotEmpty()
        }

        private fun readList(json: JsonObject, key: String): ArrayList<String> {
            return JsonUtils.toStringList(JsonUtils.getArray(json, key))
        }

        private fun variantTags(flags: Long): Set<String> {
            // toInt keeps only the low 32 bits of the flags before they are decoded.
            return GameLabels.tournVariantNamesFor(flags.toInt())
        }
    }
}
