/*
 * Keeps the featured game id list in preferences as one semicolon-joined string. When a rule
 * supplies a different list, it overwrites the string and sets the flag that asks for the new
 * featured games to be shown.
 */
package com.elmedor.auth

import android.text.TextUtils

object FeaturedGamesStore {
    private fun getFeaturedGameIds(): List<String> {
        val featuredGameIdsCsv = Preferences.getInstance().getStringValue(
            "mfprefs_new_featured_games"
        )
        return TextUtils.split(featuredGameIdsCsv, ";").toMutableList()
    }

    @JvmStatic
    fun updateFeaturedGames(spec: JsonRule) {
        val newFeaturedGameIds = spec.getSourceKeys()
        val oldFeaturedGameIds = this.getFeaturedGameIds()
        // List equality checks order as well as contents, so a rule giving ["b","a"] after a
        // stored ["a","b"] counts as a change and raises the show flag again.
        if (oldFeaturedGameIds != newFeaturedGameIds) {
            this.saveFeaturedGames(newFeaturedGameIds)
        }
    }

    private fun saveFeaturedGames(newFeaturedGamesIds: List<String>) {
        val csvString = TextUtils.join(";", newFeaturedGamesIds)
        Preferences.getInstance().apply {
            setString("mfprefs_new_featured_games", csvString)
            setBoolean("mfprefs_show_new_featured_games", true)
        }
    }
}
