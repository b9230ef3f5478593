/*
 * Each call returns a new empty map from strings to tournament providers, with initial capacity
 * one.
 */
package com.elmedor.core.poker

import com.elmedor.mppoker.TournamentProvider

private object TournamentMapFactory : (() -> HashMap<String, TournamentProvider>) {
    override fun invoke() = HashMap<String, TournamentProvider>(1)
}
