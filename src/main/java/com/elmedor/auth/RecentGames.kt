package com.elmedor.auth

import android.text.TextUtils

object RecentGames {
    @JvmStatic
    fun addAllGames(games: List<GameType>) {
        for (gt in games) {
            addGame(gt)
        }
    }

    @JvmStatic
    fun addGame(newGame: GameType) {
        // New games go to the end of the list. Existing ones keep their place and trigger no
        // write.
        val games = loadGames(false)
        val gameCode = newGame.ttName
        if (gameCode == null) return
        if (!games.contains(gameCode)) {
            games.add(gameCode)
            saveGames(games)
        }
    }

    @JvmStatic
    fun getRecentGames(): ArrayList<String> {
        return loadGames(true)
    }

    /**
     * Move a game to the first position. If it now exists as a top one, the recent games wont change.
     * If it doesn't exist in the recent games, it will be added.
     *
     * @param game The game which should be moved to the first position.
     */
    fun moveToFront(game: GameType) {
        val games = loadGames(false)
        val gameCode = game.ttName ?: return
        // Stored entries are raw codes. Only getRecentGames resolves them, so the saved string
        // keeps the code format.
        val gameIndex = games.indexOf(gameCode)
        if (gameIndex != -1) {
            if (gameIndex != 0) {
                games.remove(gameCode)
                games.add(0, gameCode)
                saveGames(games)
            }
        } else {
            games.add(0, gameCode)
            saveGames(games)
        }
    }

    private fun loadGames(resolveGameCodes: Boolean): ArrayList<String> {
        val p = Preferences.getInstance()
        val gamesString = p.getStringValue(Preferences.KEY_MY_GAMES)
        // An empty stored string splits to an empty list, and that falls back to the defaults.
        var gameCodes = ArrayList<String>(
            TextUtils.split(gamesString, ";").asList()
        )
        if (gameCodes.isEmpty()) {
            gameCodes = loadDefaultGames()
        }

        if (resolveGameCodes) {
            return ArrayList(GameTypeRegistry.getPlayableGames(gameCodes).mapNotNull { it.ttName })
        }
        return gameCodes
    }

    private fun loadDefaultGames(): ArrayList<String> {
        val lobbyService = MfLobbyService.getInstance()
        val defaultGames = lobbyService.getGameDataList("my_games")
        // The defaults are persisted so the next load reads them from preferences. An empty
        // default list is saved as an empty string and reloaded on every call.
        saveGames(defaultGames)
        return defaultGames
    }

    private fun saveGames(games: List<String>) {
        val gamesString = TextUtils.join(";", games)
        val p = Preferences.getInstance()
        p.setString(Preferences.KEY_MY_GAMES, gamesString)
    }
}
