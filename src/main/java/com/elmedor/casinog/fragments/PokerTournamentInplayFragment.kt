/*
 * Shows the live state of one poker tournament: blinds, antes, stack sizes, prize pool, rebuy and
 * add-on counts, day end and the player's place, all read from TournamentDisplayModel. View
 * references are looked up in onViewCreated and released in onDestroyView, and every later update
 * goes through safe calls on them. Time-based fields are redrawn by updateClock, which runs on
 * resume and from onDone; the fragment is registered with RefreshScheduler only between onResume
 * and onPause. The remaining fields are redrawn by refreshLiveData, which is throttled by
 * refreshInterval. refreshLiveData is triggered by the PokerEventListener created in
 * startCountdown, by onResume and by the end of a tournament day.
 */
package com.elmedor.casinog.fragments

import android.animation.LayoutTransition
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import androidx.fragment.app.Fragment

import com.elmedor.casinog.models.TournamentLevel
import com.elmedor.casinog.utils.DisplayUtils
import com.elmedor.casinog.utils.TimeFormatUtils
import com.elmedor.casinog.views.CircularTimeBar
import com.elmedor.casinog.views.StyleBinder
import com.elmedor.auth.Currency
import com.elmedor.auth.JsonUtils
import com.elmedor.auth.MfLobbyService
import com.elmedor.auth.MoneyFormatter
import com.elmedor.auth.PokerEventListener
import com.elmedor.auth.RefreshScheduler
import com.elmedor.auth.ResultCallback
import com.elmedor.auth.StyleManager2
import com.elmedor.auth.TextResources
import com.elmedor.core.poker.PrizePoolMode
import com.elmedor.core.poker.TournamentDisplayModel
import com.elmedor.mpsrv.Configuration
import uspa.elmedor.casino.R

/**
 * Implements ResultCallback so it can be registered with RefreshScheduler, and onDone is the hook
 * it exposes.
 */
class PokerTournamentInplayFragment : Fragment(), ResultCallback {

    companion object {
        private const val ARG_TOURNAMENT_DESC = "ARG_TOURNAMENT_DESC"

        /**
         * Stores the current tournament id in the arguments when the fragment is created, so the
         * id stays with this fragment even if the model's current tournament changes later.
         */
        fun newInstance(): PokerTournamentInplayFragment {
            return PokerTournamentInplayFragment().apply {
                arguments = Bundle().apply {
                    putString(
                        ARG_TOURNAMENT_DESC,
                        TournamentDisplayModel.getCurrentTournamentId()
                    )
                }
            }
        }
    }

    /**
     * Read once when the fragment is constructed. It is compared with a difference of
     * System.currentTimeMillis values, so it is treated as milliseconds.
     */
    private val refreshInterval = MfLobbyService.getInstance().tournInPlayDelay
    /**
     * Time of the last refresh that got past the throttle. Zero means the next call always passes,
     * because now minus zero is the whole epoch time.
     */
    private var lastRefreshTime: Long = 0


    /**
     * Created in startCountdown and cleared in onDestroyView. refreshLiveData does nothing while
     * this is null, so a fragment without a tournament id never refreshes its live data.
     */
    private var timer: PokerEventListener? = null

    // views
    private var playerPosition: View? = null
    private var playerPositionValue: TextView? = null

    private var playersRemaining: View? = null
    private var playersRemainingValue: TextView? = null

    private var buttonBlindTitle: TextView? = null
    private var blindsTitle: TextView? = null

    private var nextButtonBlindTitle: TextView? = null
    private var nextBlindsTitle: TextView? = null

    private var levelTimebar: CircularTimeBar? = null

    private var sbValue: TextView? = null
    private var bbValue: TextView? = null

    private var nextSbValue: TextView? = null
    private var nextBbValue: TextView? = null
    private var nextBlindsLayout: View? = null

    private var anteTitle: TextView? = null
    private var anteValue: TextView? = null

    private var nextAnteTitle: TextView? = null
    private var nextAnteValue: TextView? = null

    private var stacksLeaderValue: TextView? = null
    private var stacksAverageValue: TextView? = null
    private var stacksSmallestValue: TextView? = null

    private var statusTitle: TextView? = null
    private var statusLayout: ViewGroup? = null
    private var statusValue: TextView? = null

    private var dayEndTitle: TextView? = null
    private var dayEndValue: TextView? = null

    private var prizepoolValue: TextView? = null
    private var placesPaidValue: TextView? = null
    private var paidOutGroup: View? = null
    private var paidOutValue: TextView? = null

    private var runningTitle: TextView? = null
    private var runningValue: TextView? = null

    private var nextBreakTitle: TextView? = null
    private var nextBreakValue: TextView? = null

    private var onBreakTitle: TextView? = null

    private var rebuyAddonLayout: ConstraintLayout? = null
    private var rebuysLayout: ViewGroup? = null
    private var rebuyValue: TextView? = null
    private var addonsLayout: LinearLayout? = null
    private var addonsValue: TextView? = null

    private var rebuysEndLayout: ViewGroup? = null
    private var rebuyEndsValue: TextView? = null

    /**
     * If the arguments hold no tournament id, no listener is created and timer stays null. Every
     * listener event only asks refreshLiveData for a throttled refresh, so a burst of events
     * redraws at most once per refreshInterval.
     */
    private fun startCountdown() {
        getTournamentDesc()?.let { tournId ->
            timer = object : PokerEventListener(tournId) {
                override fun onTimeout(millisUntilFinished: Long) {
                    refreshLiveData(false)
                }

                override fun onConnected() {
                    refreshLiveData(false)
                }

                override fun onDisconnected() {
                    refreshLiveData(false)
                }

                override fun onStarted() {
                    refreshLiveData(false)
                }

                override fun onFinished() {
                    refreshLiveData(false)
                }

                override fun onReset() {
                    refreshLiveData(false)
                }
            }
        }
    }

    /**
     * DisplayUtils.isLandscape picks the layout resource here. onViewCreated picks the matching
     * style key with the same condition, so the two stay paired.
     */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val layoutId = if (DisplayUtils.isLandscape)
            R.layout.fragment_poker_tournament_inplay
        else
            R.layout.fragment_poker_tournament_inplay_land

        // Asks the provider for player info before the view exists, so the info may be ready by
        // the time the first refresh checks isPlayerInfoReady.
        TournamentDisplayModel.getCurrentProvider()?.requestPlayerInfo()

        return inflater.inflate(layoutId, container, false)
    }

    /**
     * Unregisters the listener and nulls it before the views are cleared. Any late event then
     * stops at the timer == null check in refreshLiveData instead of writing to released views.
     */
    override fun onDestroyView() {
        timer?.unregister()
        timer = null

        clearViews()

        super.onDestroyView()
    }

    /**
     * Drops every cached view reference. The fragment can outlive its view, and keeping these
     * would hold on to a destroyed view hierarchy. Any field added in onViewCreated must also be
     * cleared here.
     */
    private fun clearViews() {
        playerPositionValue = null
        playerPosition = null

        playersRemaining = null
        playersRemainingValue = null

        buttonBlindTitle = null
        blindsTitle = null

        nextBlindsTitle = null
        nextButtonBlindTitle = null

        sbValue = null
        nextSbValue = null
        bbValue = null

        nextBlindsLayout = null
        nextBbValue = null

        anteTitle = null
        anteValue = null

        nextAnteTitle = null
        nextAnteValue = null

        levelTimebar = null

        stacksLeaderValue = null
        stacksAverageValue = null
        stacksSmallestValue = null

        statusTitle = null
        statusLayout = null
        statusValue = null

        dayEndTitle = null
        dayEndValue = null

        prizepoolValue = null
        placesPaidValue = null
        paidOutGroup = null
        paidOutValue = null

        runningTitle = null
        nextBreakTitle = null
        onBreakTitle = null

        rebuyAddonLayout = null
        rebuysLayout = null
        rebuyValue = null

        addonsLayout = null
        addonsValue = null

        rebuysEndLayout = null
        rebuyEndsValue = null
        runningValue = null
        nextBreakValue = null
    }

    /**
     * Stops the RefreshScheduler callbacks while paused. onResume registers the fragment again, so
     * onDone only arrives between the two.
     */
    override fun onPause() {
        RefreshScheduler.unregister(this)
        super.onPause()
    }

    override fun onResume() {
        super.onResume()
        // Called with false, so the time bar's third argument is false on this first redraw after
        // resuming.
        updateClock(false)

        // Passing true resets lastRefreshTime, so this redraw is never skipped by the throttle,
        // even if an event refreshed moments ago.
        refreshLiveData(true)

        RefreshScheduler.register(this)
    }

    /**
     * findViewById returns null for ids the inflated layout lacks. Every update uses safe calls,
     * so a layout without a given view just skips that field.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        playerPosition = view.findViewById<View>(R.id.playerPosition)
        playersRemaining = view.findViewById<View>(R.id.playersRemaining)

        playersRemainingValue = view.findViewById<TextView>(R.id.playersRemainingValue)
        playerPositionValue = view.findViewById<TextView>(R.id.playerPositionValue)


        buttonBlindTitle = view.findViewById<TextView>(R.id.buttonBlindTitle)
        blindsTitle = view.findViewById<TextView>(R.id.blindsTitle)

        nextBlindsTitle = view.findViewById<TextView>(R.id.nextBlindsTitle)
        nextButtonBlindTitle = view.findViewById<TextView>(R.id.nextButtonBlindTitle)

        sbValue = view.findViewById<TextView>(R.id.sbValue)
        nextSbValue = view.findViewById<TextView>(R.id.nextSbValue)
        bbValue = view.findViewById<TextView>(R.id.bbValue)

        nextBlindsLayout = view.findViewById<View>(R.id.nextBlindsLayout)
        nextBbValue = view.findViewById<TextView>(R.id.nextBbValue)

        anteTitle = view.findViewById<TextView>(R.id.anteTitle)
        anteValue = view.findViewById<TextView>(R.id.anteValue)

        nextAnteTitle = view.findViewById<TextView>(R.id.nextAnteTitle)
        nextAnteValue = view.findViewById<TextView>(R.id.nextAnteValue)

        levelTimebar = view.findViewById<CircularTimeBar>(R.id.levelTimebar)

        stacksLeaderValue = view.findViewById<TextView>(R.id.stacksLeaderValue)
        stacksAverageValue = view.findViewById<TextView>(R.id.stacksAverageValue)
        stacksSmallestValue = view.findViewById<TextView>(R.id.stacksSmallestValue)

        statusTitle = view.findViewById<TextView>(R.id.statusTitle)
        statusLayout = view.findViewById<ViewGroup>(R.id.statusLayout)
        statusValue = view.findViewById<TextView>(R.id.statusValue)

        dayEndTitle = view.findViewById<TextView>(R.id.dayEndTitle)
        dayEndValue = view.findViewById<TextView>(R.id.dayEndValue)

        prizepoolValue = view.findViewById<TextView>(R.id.prizepoolValue)
        placesPaidValue = view.findViewById<TextView>(R.id.placesPaidValue)
        paidOutGroup = view.findViewById<View>(R.id.paidOutGroup)
        paidOutValue = view.findViewById<TextView>(R.id.paidOutValue)

        runningTitle = view.findViewById<TextView>(R.id.runningTitle)
        nextBreakTitle = view.findViewById<TextView>(R.id.nextBreakTitle)
        onBreakTitle = view.findViewById<TextView>(R.id.onBreakTitle)

        rebuyAddonLayout = view.findViewById<ConstraintLayout>(R.id.rebuyAddonLayout)
        rebuysLayout = view.findViewById<ViewGroup>(R.id.rebuysLayout)
        rebuyValue = view.findViewById<TextView>(R.id.rebuyValue)

        addonsLayout = view.findViewById<LinearLayout>(R.id.addonsLayout)
        addonsValue = view.findViewById<TextView>(R.id.addonsValue)

        rebuysEndLayout = view.findViewById<ViewGroup>(R.id.rebuysEndLayout)
        rebuyEndsValue = view.findViewById<TextView>(R.id.rebuyEndsValue)

        runningValue = view.findViewById<TextView>(R.id.runningValue)
        nextBreakValue = view.findViewById<TextView?>(R.id.nextBreakValue)


        val nextLevelTitle = view.findViewById<TextView>(R.id.nextLevelTitle)
        nextLevelTitle?.text = TextResources.getCachedText("TXTCLI_Next_levelX", true)

        // Uses the same condition as onCreateView, so each layout gets its own style dictionary.
        // The style is applied after the lookups above and before the first refresh.
        val styleKey = if (DisplayUtils.isLandscape)
            "poker-tournament-inplay-style"
        else
            "poker-tournament-inplay-style-land"

        val styleDict = StyleManager2.getInstance().getStyle(styleKey)
        StyleBinder.styleView(view, JsonUtils.asObject(styleDict))

        // With a LayoutTransition on mainLayout, visibility changes made by the refresh methods
        // are animated within that container.
        val mainLayout = view.findViewById<LinearLayout>(R.id.mainLayout)
        val layoutTransition: LayoutTransition = LayoutTransition()
        mainLayout?.layoutTransition = layoutTransition

        // Started last, so any early listener event already finds the views bound.
        startCountdown()
    }

    /**
     * Returns null when the fragment was created without arguments or without the id.
     */
    private fun getTournamentDesc(): String? = arguments?.getString(ARG_TOURNAMENT_DESC)

    /**
     * Level index seen by the previous updateClock call. Starts at 0 and is updated at the end of
     * each call.
     */
    private var lastLevelIndex: Int = 0

    /**
     * Redraws the fields that change with time, using server time. The initial flag is true only
     * when called from onDone.
     */
    private fun updateClock(initial: Boolean) {
        val now = Configuration.getServerTime()
        val startTime = TournamentDisplayModel.startTime()
        // Time elapsed since the tournament start. The rebuy end below is multiplied by 60 before
        // this is subtracted from it, so both are handled in seconds.
        val time = now - startTime
        val rebuyPeriod = TournamentDisplayModel.isRebuyOpen()
        rebuyAddonLayout?.visibility =
            if (rebuyPeriod) View.VISIBLE else View.GONE
        // The whole rebuy/add-on block is only shown and filled while rebuys are open. Otherwise
        // its values are left as last drawn.
        if (rebuyPeriod) {
            val rebuys = TournamentDisplayModel.numRebuys()
            addonsLayout?.visibility =
                if (TournamentDisplayModel.hasAddons()) View.VISIBLE else View.GONE
            // -1 stands for unlimited rebuys
            val dualRebuy = rebuys > 0 || rebuys.toLong() == -1L
            // The rebuy count is hidden when it is 0. It is shown as ∞ when it is -1, or as the
            // number when it is positive.
            rebuysLayout?.visibility =
                if (dualRebuy) View.VISIBLE else View.GONE
            if (dualRebuy) rebuyValue?.text = if (rebuys.toLong() == -1L) "\u221E" else rebuys.toString()
            if (TournamentDisplayModel.hasAddons()) {
                addonsValue?.text = TournamentDisplayModel.numAddons().toString()
                // With add-ons but no rebuy column, the add-ons view's right constraint is cleared
                // and its gravity set to START, so it sits at the left. This change is not undone
                // later in this class.
                if (!dualRebuy) {
                    rebuyAddonLayout?.let { rl ->
                        val cs = ConstraintSet().apply {
                            clone(rl)
                            addonsLayout?.let { clear(it.id, ConstraintSet.RIGHT) }
                        }
                        cs.applyTo(rl)
                    }
                    addonsLayout?.gravity = Gravity.START
                }
            }

            // A rebuy end of 0 or less becomes 0, which makes rebuyEndsIn negative once the
            // tournament has run, so the countdown is hidden. Example: rebuyEnd 90 gives 5400 s;
            // after 5000 s elapsed, 400 s remain and are shown.
            val rebuyEnd: Long = if (TournamentDisplayModel.rebuyEnd() > 0) {
                TournamentDisplayModel.rebuyEnd() * 60
            } else {
                0L
            }
            val rebuyEndsIn = rebuyEnd.minus(time).toLong()
            rebuysEndLayout?.visibility = if (rebuyEndsIn > 0) View.VISIBLE else View.GONE
            if (rebuyEndsIn > 0) {
                rebuyEndsValue?.text = TimeFormatUtils.formatCompactDuration(rebuyEndsIn)
            }
        }

        runningValue?.text = TournamentDisplayModel.startTimeText()

        // The current level number is used directly as an index into levels. Only the next index
        // is bounds-checked below.
        val levelIndex = TournamentDisplayModel.currBlindsLevel().toInt()
        var levelLength: Long = 0
        val levels = TournamentDisplayModel.levels
        // The level length is the gap between the next level's start and the current one's.
        // Example: starts at 1800 s and 2700 s give 900. It stays 0 during a break or on the last
        // level.
        if (!TournamentDisplayModel.hasBreakRemaining() && levelIndex + 1 < levels.size) {
            val levelStart: Long = (levels[levelIndex] as TournamentLevel).getSeconds()
            val levelNext: Long = (levels[levelIndex + 1] as TournamentLevel).getSeconds()
            levelLength = levelNext - levelStart
        }
        val nextLevelIn = TournamentDisplayModel.nextLevelStart() - now
        // The third argument is true only when called from onDone and the level has not changed
        // since the previous call.
        levelTimebar?.setTime(nextLevelIn, levelLength, initial && lastLevelIndex == levelIndex)


        if (TournamentDisplayModel.isLateRegOrReentry()) {
            statusValue?.text = TournamentDisplayModel.timeLeftText()
        }
        // Day 1 counts from the tournament start, and later days count from previousDayStart.
        // Either way the day ends dayOneStopSeconds after that start. The title shows
        // multidayIndex + 1 as the day number.
        if (TournamentDisplayModel.hasMultipleDays()) {
            var end = TournamentDisplayModel.multidayIndex() + 1
            var start: Long = TournamentDisplayModel.startTime()

            if (end != 1) {
                start = TournamentDisplayModel.previousDayStart()
            }

            val endsIn = (start + TournamentDisplayModel.dayOneStopSeconds()) - now

            if (endsIn > 0) {
                dayEndTitle?.visibility = View.VISIBLE
                dayEndValue?.visibility = View.VISIBLE
                dayEndTitle?.text = TextResources.translate("TXTMOB_Day_N0_ends", (end).toString())
                dayEndValue?.text = TimeFormatUtils.formatHoursSeconds(endsIn, endsIn < 3600L)
            } else {
                // Once the day has ended, live data is refreshed first and the day-end views are
                // hidden afterwards. The refresh makes them visible for multi-day tournaments, so
                // hiding them second keeps them hidden for this tick.
                refreshLiveData(false)
                dayEndTitle?.visibility = View.GONE
                dayEndValue?.visibility = View.GONE
            }
        }
        // Redraws "place / players" on every clock tick while the player is in play and player
        // info is ready. A missing playerInfo shows place 0.
        if (TournamentDisplayModel.isRunning() && TournamentDisplayModel.isRegistered() && TournamentDisplayModel.isPlayerInfoReady()) {
            playerPositionValue?.text = String.format(
                "%d / %d",
                TournamentDisplayModel.playerInfo()?.getPlace() ?: 0L,
                TournamentDisplayModel.currPlayers()
            )
        }

        // During a break the model's break text is shown. Otherwise the value is always the fixed
        // 5 * 60 = 300 seconds, formatted as a long duration.
        nextBreakValue?.text =
            if (TournamentDisplayModel.hasBreakRemaining()) TournamentDisplayModel.breakText()
        else TimeFormatUtils.formatLongDuration(5 * 60.toLong())

        // Saved so the next call can tell whether the level changed in between.
        lastLevelIndex = levelIndex
    }


    /**
     * Redraws every non-clock field. Callers passing false are throttled; passing true forces the
     * redraw by zeroing lastRefreshTime.
     */
    private fun refreshLiveData(pollServer: Boolean) {
        if (pollServer) {
            lastRefreshTime = 0
        }
        // Requires a listener, an existing view and the resumed state. Otherwise nothing is drawn
        // and lastRefreshTime is left unchanged, so the next allowed call is not delayed.
        if (timer == null || view == null || !isResumed) return

        val now = System.currentTimeMillis()
        val delay = now - lastRefreshTime
        // Example: with an interval of 5000 and a refresh at T, a call at T + 3000 returns here
        // and one at T + 6000 goes on.
        if (delay < refreshInterval) return

        // Asks for fresh player info each time the throttle lets a refresh through.
        // lastRefreshTime is set right after, so a call that fails the checks above does not count
        // as a refresh.
        TournamentDisplayModel.getCurrentProvider()?.requestPlayerInfo()

        lastRefreshTime = now
        val inPlay = TournamentDisplayModel.isRunning() && TournamentDisplayModel.isRegistered()
        val onBreak = TournamentDisplayModel.hasBreakRemaining()
        val currency = Currency.ALL

        // A registered player in a running tournament sees their place. Everyone else sees
        // remaining players out of total entrants.
        playerPosition?.visibility = if (inPlay) View.VISIBLE else View.GONE
        playersRemaining?.visibility = if (inPlay) View.GONE else View.VISIBLE

        val currentPlayers = TournamentDisplayModel.currPlayers()
        if (!inPlay) {
            playersRemainingValue?.text =
                String.format("%d / %d", currentPlayers, TournamentDisplayModel.entrants())
        } else if (TournamentDisplayModel.isPlayerInfoReady()) {
            playerPositionValue?.text = String.format(
                "%d / %d",
                TournamentDisplayModel.playerInfo()?.getPlace() ?: 0L,
                currentPlayers
            )
        }

        // When the small and big bets are equal, a single button-blind title replaces the blinds
        // title and the small-blind values are hidden. The next-level titles copy the visibility
        // of the current ones.
        val sameBlind = TournamentDisplayModel.loBet() == TournamentDisplayModel.hiBet()
        blindsTitle?.visibility = if (sameBlind) View.GONE else View.VISIBLE
        buttonBlindTitle?.visibility = if (sameBlind) View.VISIBLE else View.GONE
        blindsTitle?.let { nextBlindsTitle?.visibility = it.visibility }
        buttonBlindTitle?.let { nextButtonBlindTitle?.visibility = it.visibility }
        sbValue?.apply {
            if (!sameBlind) {
                text = MoneyFormatter.formatMoneyString(TournamentDisplayModel.loBet(), currency, 0)
            }
            visibility = if (sameBlind) View.GONE else View.VISIBLE
        }

        nextSbValue?.visibility = if (sameBlind) View.GONE else View.VISIBLE
        // Always shows the big bet. In the equal-bets case this is the only blind value shown.
        bbValue?.text = MoneyFormatter.formatMoneyString(
            TournamentDisplayModel.hiBet(),
            currency,
            0
        )

        val hasNextBlinds = TournamentDisplayModel.hasNextBlindsLevel()
        // During a break with no next level data, the next-level row stays visible and shows "---"
        // in place of amounts.
        nextBlindsLayout?.visibility = if (hasNextBlinds || onBreak) View.VISIBLE else View.GONE
        if (hasNextBlinds) {
            if (!sameBlind) {
                nextSbValue?.text = MoneyFormatter.formatMoneyString(
                    TournamentDisplayModel.lowBetNext(),
                    currency,
                    0
                )
            }

            nextBbValue?.text =
                MoneyFormatter.formatMoneyString(
                    TournamentDisplayModel.highBetNext(),
                    currency,
                    0
                )
        } else if (onBreak) {
            if (!sameBlind) {
                nextSbValue?.text = "---"
            }
            nextBbValue?.text = "---"
        }


        val ante = TournamentDisplayModel.ante() > 0
        // INVISIBLE rather than GONE, so the ante rows keep their space and the layout does not
        // shift when an ante appears.
        val anteInvisibility = if (ante) View.VISIBLE else View.INVISIBLE
        anteTitle?.visibility = anteInvisibility
        anteValue?.visibility = anteInvisibility
        if (ante) {
            anteValue?.text = MoneyFormatter.formatMoneyString(
                TournamentDisplayModel.ante(),
                currency,
                0
            )
        }

        val hasNextAnte = TournamentDisplayModel.anteNext() > 0
        // Same rule as the next blinds: shown for a next ante or during a break, with "---" when
        // only the break applies.
        val nextAnteInvisibility = if (hasNextAnte || onBreak) View.VISIBLE else View.INVISIBLE
        nextAnteTitle?.visibility = nextAnteInvisibility
        nextAnteValue?.visibility = nextAnteInvisibility
        if (hasNextAnte) {
            nextAnteValue?.text = MoneyFormatter.formatMoneyString(
                TournamentDisplayModel.anteNext(),
                currency,
                0
            )
        } else if (onBreak) {
            nextAnteValue?.text = "---"
        }

        // The title shows the translated level label followed by currBlindsLevel, the same value
        // updateClock uses as the level index.
        levelTimebar?.let {
            val levelTitle = String.format(
                "%s %d",
                TextResources.translate("TXTCLI_Level"),
                TournamentDisplayModel.currBlindsLevel()
            )
            it.titleText = levelTitle
        }

        // The three stack values use the same formatting call with an extra argument of 2, unlike
        // the blind amounts.
        stacksLeaderValue?.text = MoneyFormatter.formatMoneyString(
            TournamentDisplayModel.maxStack(),
            currency,
            0,
            2
        )

        stacksAverageValue?.text = MoneyFormatter.formatMoneyString(
            TournamentDisplayModel.avgStack(),
            currency,
            0,
            2
        )

        stacksSmallestValue?.text = MoneyFormatter.formatMoneyString(
            TournamentDisplayModel.minStack(),
            currency,
            0,
            2
        )

        val lateRegTip = TournamentDisplayModel.isLateRegOrReentry()
        val hasMultipleDays = TournamentDisplayModel.hasMultipleDays()

        val lateRegVis = if (lateRegTip) View.VISIBLE else View.GONE
        // The status container is shown for multi-day tournaments even without late registration,
        // because it also holds the day-end views. The late-registration title and value follow
        // lateRegTip alone.
        statusLayout?.visibility = if (hasMultipleDays) View.VISIBLE else lateRegVis
        statusTitle?.visibility = lateRegVis
        statusValue?.visibility = lateRegVis
        // This shows the day-end views for every multi-day tournament. updateClock hides them
        // again once the current day's end has passed.
        dayEndTitle?.visibility = if (hasMultipleDays) View.VISIBLE else View.GONE
        dayEndValue?.visibility = if (hasMultipleDays) View.VISIBLE else View.GONE
        if (lateRegTip) {
            statusTitle?.text = TournamentDisplayModel.lateRegLabel()
        }

        prizepoolValue?.text =
            TournamentDisplayModel.prizeLabel(PrizePoolMode.TOTAL_PRIZE_POOL, false)

        placesPaidValue?.text = TournamentDisplayModel.prizeRowCount().toString()

        // Paid-out amounts appear only when the flight has already paid something above 0.
        val hasPaidOut = TournamentDisplayModel.flightAlreadyPaid() > 0
        paidOutGroup?.visibility = if (hasPaidOut) View.VISIBLE else View.GONE
        if (hasPaidOut) {
            paidOutValue?.text =
                MoneyFormatter.formatMoneyString(
                    TournamentDisplayModel.flightAlreadyPaid(),
                    currency,
                    2
                )
        }
        runningTitle?.text = TournamentDisplayModel.statusLabel()

        // During a break the next-break title keeps its space (INVISIBLE) while the on-break title
        // is shown. Outside a break the on-break title takes no space (GONE).
        nextBreakTitle?.visibility = if (onBreak) View.INVISIBLE else View.VISIBLE
        onBreakTitle?.visibility = if (onBreak) View.VISIBLE else View.GONE
    }

    /**
     * ResultCallback hook. It redraws the clock with initial set to true, which lets the time
     * bar's third argument depend on whether the level is unchanged.
     */
    override fun onDone() {
        updateClock(true)
    }
}
