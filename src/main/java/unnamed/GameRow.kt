package unnamed

import com.elmedor.core.poker.TournamentSnapshot

/**
 * A row of the games control centre lists: the table description that identifies the game, and the
 * tournament fields copied for display.
 */
class GameRow(val key: String, val item: TournamentSnapshot)
