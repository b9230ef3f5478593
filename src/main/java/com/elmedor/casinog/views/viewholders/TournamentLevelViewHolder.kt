/*
 * Shows a tournament's blind level schedule as a vertical list. bindData reads the levels from
 * TournamentDisplayModel, turns each into a BlindItem of formatted strings, and gives the rows to
 * a new BlindListAdapter. While the view is visible it holds a LevelRefreshTask for the current
 * tournament id; when that task finishes, it rebuilds the rows from the model and passes them to
 * the adapter. Hiding the view unregisters and drops the task, so the next visible event creates a
 * fresh one.
 */
package com.elmedor.casinog.views.viewholders

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.google.gson.JsonObject
import com.elmedor.casinog.databinding.RecyclerViewBinding
import com.elmedor.casinog.models.TournamentLevel
import com.elmedor.casinog.utils.TimeFormatUtils
import com.elmedor.casinog.views.MfLinearLayoutManager
import com.elmedor.auth.Currency
import com.elmedor.auth.MoneyFormatter
import com.elmedor.auth.PokerEventListener
import com.elmedor.core.poker.TournamentDisplayModel

class TournamentLevelViewHolder(view: View, gameId: String) :
    CasinoBaseViewHolder(view, gameId) {
    /**
     * The level list the rows were last built from, compared in setLevels to skip needless
     * rebuilds.
     */
    private var levels: List<TournamentLevel> = ArrayList()
    private val binding: RecyclerViewBinding = RecyclerViewBinding.bind(view)
    private var adapter: BlindListAdapter? = null
    /**
     * The same list instance is handed to the adapter and later to setItems; setLevels clears and
     * refills it in place.
     */
    private var rows = ArrayList<BlindItem>()
    /**
     * Null when no task is registered, which keeps repeated visible events from creating a second
     * one.
     */
    private var request: PokerEventListener? = null

    private class LevelRefreshTask(
        tournamentId: String, private val mHolder: TournamentLevelViewHolder
    ) : PokerEventListener(
        tournamentId
    ) {
        override fun onFinished() {
            super.onFinished()
            mHolder.setLevels(TournamentDisplayModel.levels)
            mHolder.adapter?.setItems(mHolder.rows)
        }
    }

    companion object {
        private val defaultFilter = Currency.ALL

        /**
         * Returns the level's ante formatted as money, or "-" when the ante is zero or negative.
         */
        private fun formatSmallBlind(levels: List<TournamentLevel>, position: Int): String {
            val ante = levels[position].ante

            return if (0L < ante) {
                MoneyFormatter.formatMoneyString(ante, defaultFilter, 2)
            } else {
                "-"
            }
        }

        /**
         * Returns the big blind alone, or "small/big" when the small blind is nonzero and differs
         * from it: small 50 with big 100 gives both amounts joined by a slash, while a small blind
         * of 0 gives only the big blind.
         */
        private fun formatBlinds(levels: List<TournamentLevel>, position: Int): String {
            val level = levels[position]
            var result = MoneyFormatter.formatMoneyString(
                level.bigBlind, defaultFilter, 2
            )
            val smallBlind = level.smallBlind

            if (0L != smallBlind && !smallBlind.equals(level.bigBlind)) {
                val smallBlindText =
                    MoneyFormatter.formatMoneyString(smallBlind, defaultFilter, 2)
                result = "$smallBlindText/$result"
            }

            return result
        }

        /**
         * The duration is the next level's seconds minus this level's. The last level has no next
         * one and, like any non-positive difference, yields an empty string: levels at 0 and 600
         * give 600 s for the first.
         */
        private fun formatDuration(levels: List<TournamentLevel>, position: Int): String {
            val seconds = if (position < levels.size - 1) {
                levels[position + 1].seconds - levels[position].seconds
            } else {
                0L
            }
            return if (seconds <= 0L) {
                ""
            } else {
                TimeFormatUtils.formatCompactDuration(seconds)
            }
        }

        /**
         * Formats time bank seconds. The first row uses the model's timeBank() shown plainly,
         * while later rows show the level's own value with a leading "+"; zero gives "-".
         */
        private fun formatChipDelta(levels: List<TournamentLevel>, position: Int): String {
            val seconds =
                if (0 == position) {
                    TournamentDisplayModel.timeBank()
                } else {
                    levels[position].timeBankSeconds
                }

            val result = if (0L == seconds) {
                "-"
            } else {
                val duration = TimeFormatUtils.formatCompactDuration(seconds)
                if (0 == position) {
                    duration
                } else {
                    "+" + duration
                }
            }

            return result
        }
    }

    /**
     * Rows are rebuilt only when the new list is not equal to the stored one, so an equal list
     * leaves the current rows untouched.
     */
    private fun setLevels(newLevels: List<TournamentLevel>) {
        if (levels != newLevels) {
            levels = newLevels
            rows.clear()

            for (i in newLevels.indices) {
                rows.add(BlindItem(
                    formatBlinds(newLevels, i),
                    formatSmallBlind(newLevels, i),
                    formatChipDelta(newLevels, i),
                    formatDuration(newLevels, i)))
            }
        }
    }

    /**
     * Each bind creates a new adapter and layout manager over the shared rows list.
     */
    override fun bindData(casinoGame: JsonObject, position: Int) {
        val newLevels = TournamentDisplayModel.levels
        setLevels(newLevels)
        adapter = BlindListAdapter(rows)
        binding.recyclerView.layoutManager =
            MfLinearLayoutManager(itemView.context, RecyclerView.VERTICAL, false)
        binding.recyclerView.adapter = adapter
    }

    override fun onVisibilityChanged(visible: Boolean) {
        if (visible) {
            if (null == request) {
                // Without a current tournament id no task is created and request stays null, so a
                // later visible event tries again.
                TournamentDisplayModel.getCurrentTournamentId()?.let { tournamentId ->
                    request =
                        LevelRefreshTask(
                            tournamentId,
                            this@TournamentLevelViewHolder
                        )
                }
            }
        } else {
            request?.unregister()
            request = null
        }
    }
}
