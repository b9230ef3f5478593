/*
 * Answers whether a game carries a given set of category tags, using a tag map built once from the
 * lobby service's classifications. Each classification value becomes a set of strings, keyed
 * either by the game's key or by a "first_second" position key. Lookups by name first resolve the
 * game through GameTypeRegistry, and a check passes only when every tag of the wanted set is
 * present.
 */
package com.elmedor.auth

import com.elmedor.casinog.utils.StringUtils
import java.util.Locale

object GameCategoryFilter {

    private val liveSet: Set<String> by lazy { setOf("live") }
    private val liveBlackjackSet: Set<String> by lazy { setOf("live", "blackjack") }
    private val liveRouletteSet: Set<String> by lazy { setOf("live", "roulette") }
    private val jackpotSet: Set<String> by lazy { setOf("jackpot") }

    /**
     * Built on first use and then cached, so changes to the classifications made afterwards are
     * not seen by later checks.
     */
    private val categoryMap: Map<String, Set<String>> by lazy {
        MfLobbyService.getInstance().classifications.entries.associate { (key, value) ->
            key to JsonUtils.toStringList(JsonUtils.asArray(value)).toSet()
        }
    }

    private fun containsCategories(game: GameType, categories: Set<String>): Boolean {
        // Games at levels other than 1, 2, 3, 4 or 6 never match, even if their key has tags.
        if (game.level == 1 || game.level == 2 || game.level == 3 || game.level == 4 || game.level == 6) {
            // containsAll needs every wanted tag: a game tagged {live, blackjack, vip} matches
            // liveBlackjackSet, but one tagged only {live} does not. A key missing from the map
            // gives false.
            return categoryMap[game.key]?.containsAll(categories) ?: false
        }
        return false
    }

    private fun containsCategoriesAt(first: Int, second: Int, categories: Set<String>): Boolean {
        // Locale.ROOT keeps the digits ASCII, so (3, 7) always gives the key "3_7".
        val key = String.format(Locale.ROOT, "%d_%d", first, second)
        return categoryMap[key]?.containsAll(categories) ?: false
    }

    private fun parseGameInfo(id: String?): GameType? {
        return GameTypeRegistry.getPlayableGame(StringUtils.nullToEmpty(id))
    }

    @JvmStatic
    fun isLiveBlackjack(game: GameType): Boolean {
        return containsCategories(game, liveBlackjackSet)
    }

    @JvmStatic
    fun isLiveBlackjackByName(name: String?): Boolean {
        val game = parseGameInfo(name)
        // An id that resolves to no playable game gives false.
        return if (game != null) isLiveBlackjack(game) else false
    }

    @JvmStatic
    fun isLiveTableAt(first: Int, second: Int): Boolean {
        return containsCategoriesAt(first, second, liveSet)
    }
}
