/*
 * Shows one of four casino race lists, chosen by the screen code that create stores in the
 * arguments: joinable next races, the user's active races, the user's finished races, or a single
 * race's leaderboard. onAttach reads those arguments. onViewCreated builds the grid, adapter and
 * background for that screen. loadRaces recomputes the list at setup and again whenever the race
 * service delegate reports a reset or update. updateFuelState switches between the list and an out
 * of fuel panel, whose looping video is started and released through the showOutOfFuelVideo setter
 * together with onResume and onPause. The view binding is shared by all of these and is null after
 * onDestroyView, so late callbacks check it first.
 */
package com.elmedor.casinog.fragments.lobby

import android.content.Context
import android.content.res.Configuration
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.GridLayoutManager
import com.elmedor.casinog.adapters.CasinoRacesAdapter
import com.elmedor.casinog.adapters.itemdecorations.PinnedHeaderDecoration
import com.elmedor.casinog.databinding.CasinoRacesFragmentBinding
import com.elmedor.casinog.fragments.BaseNavigationFragment
import com.elmedor.casinog.utils.AssertUtils
import com.elmedor.casinog.utils.DisplayUtils
import com.elmedor.casinog.utils.StringUtils
import com.elmedor.casinog.views.MfGridLayoutManager
import com.elmedor.casinog.views.StyleBinder
import com.elmedor.auth.CrashReporter
import com.elmedor.auth.JsonUtils
import com.elmedor.auth.LobbyListener2
import com.elmedor.auth.MfCasinoRacesServiceDelegate
import com.elmedor.auth.MfGamesService
import com.elmedor.auth.MfLobbyService
import com.elmedor.auth.NavigatorFacade
import com.elmedor.auth.StyleManager2
import com.elmedor.auth.TextResources
import com.elmedor.mf.casinoraces.MfCasinoRacesProvider
import com.elmedor.mf.casinoraces.models.CasinoRace
import com.elmedor.core.poker.PokerGameSession
import com.elmedor.core.poker.TableManager
import com.elmedor.mpbba.api.Navigator
import com.google.android.exoplayer2.ExoPlayer
import com.google.android.exoplayer2.ui.AspectRatioFrameLayout
import uspa.elmedor.casino.R

/**
 * Listens to TableManager from onCreate until onDestroy, so the fragment can close itself on
 * tablets when a table is added.
 */
class CasinoRacesFragment2 : BaseNavigationFragment(), TableManager.TableListener {
    // Android

    private var binding: CasinoRacesFragmentBinding? = null

    // Data

    private var raceId: String? = null
    /**
     * True when the fragment is embedded in the lobby: lists are compact, next races are capped at
     * maxRacesCount, the watermark image is cleared and a custom style key may be used.
     */
    private var isLobbyWidget: Boolean = false
    /**
     * Holds one of the SCREEN_ constants; a missing KEY_SCREEN argument reads as 0, which is
     * SCREEN_NEXT_RACES.
     */
    private var screen: Int = SCREEN_NEXT_RACES
    /**
     * Style key applied to the root view only when isLobbyWidget is true and this is non-empty;
     * otherwise "races-fragment" is used.
     */
    private var style: String = ""

    /**
     * Recomputed on each read, so onConfigurationChanged picks up the new resources; the
     * leaderboard always has a single column, and other screens use DisplayUtils.getGridColumns.
     */
    private val columnCount: Int get() = if (screen != SCREEN_LEADERBOARD) DisplayUtils.getGridColumns(resources) else 1
    /**
     * Built on first use by invoking RaceComparatorProvider, which orders by status ordinal
     * descending, then relevant time ascending, then flagged races and larger prize totals first.
     */
    private val comparator by lazy(RaceComparatorProvider)

    // Number of next races shown in the lobby widget, taken from the lobby config
    private val maxRacesCount: Int
        get() {
            // Example: a casino_races object with max_count "3" caps the widget at 3 races; an
            // empty or missing max_count falls back to "1", and a missing casino_races object also
            // gives 1.
            val racesConfig = JsonUtils.getObject(MfLobbyService.instance.config, "casino_races")
            if (racesConfig != null) {
                return StringUtils.emptyToDefault(JsonUtils.getString(racesConfig, "max_count"), "1").toInt()
            }
            return 1
        }

    /**
     * Assigning this immediately starts or releases the out of fuel video; the stored value lets
     * onResume restart the video after onPause released it.
     */
    private var showOutOfFuelVideo = false
        set(value) {
            field = value
            setFuelVideoPlaying(value)
        }

    // Context

    private var visibilityListener: LobbyListener2? = null
    /**
     * Created in onViewCreated for the current screen to refresh the adapter on race resets, and
     * unregistered together with visibilityListener when the view is destroyed.
     */
    private var serviceDelegate: MfCasinoRacesServiceDelegate? = null

    // Lifecycle
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = CasinoRacesFragmentBinding.inflate(inflater, container, false)

        return binding!!.root
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)

        // The arguments come from create; without them the defaults above remain, leaving raceId
        // null.
        arguments?.let {
            screen = it.getInt(KEY_SCREEN)
            // INVALID_RACE_ID marks the absence of a race; create stores it when no id is passed.
            raceId = it.getString(KEY_RACE_ID, INVALID_RACE_ID)
            isLobbyWidget = it.getBoolean(KEY_IS_LOBBY_WIDGET, false)
            style = it.getString(KEY_STYLE, "")
        }
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)

        // With no view, or after onDestroyView, there is nothing to resize.
        val recyclerView = binding?.recyclerView ?: return
        val layoutManager = recyclerView.layoutManager

        // Only the span count changes here; the SpanSizeLookup reads columnCount live, so full-row
        // items widen with the grid.
        if (layoutManager is GridLayoutManager) {
            layoutManager.spanCount = columnCount
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        TableManager.addListener(this)
    }

    override fun onDestroy() {
        TableManager.removeListener(this)
        super.onDestroy()
    }

    override fun onDestroyView() {
        // Later callbacks such as updateFuelState and setFuelVideoPlaying check for this null and
        // then do nothing.
        binding = null

        super.onDestroyView()
        clearListeners()
    }

    private fun clearListeners() {
        visibilityListener?.unregister()
        visibilityListener = null

        serviceDelegate?.unregister()
        serviceDelegate = null
    }

    override fun onPause() {
        super.onPause()
        // Releases a playing video without clearing showOutOfFuelVideo, so onResume can start it
        // again.
        setFuelVideoPlaying(false)
    }

    override fun onResume() {
        super.onResume()
        if (showOutOfFuelVideo) {
            setFuelVideoPlaying(true)
        }
    }

    private fun loadRaces(): List<CasinoRace> {
        // Every screen except SCREEN_USER_RACES goes through the inner when; user races are
        // handled by the last branch.
        val showAllRaces = screen != SCREEN_USER_RACES
        return when {
            showAllRaces -> when (screen) {
                // A failed sort is reported and yields an empty list, so the watermark is shown
                // instead of the list.
                SCREEN_NEXT_RACES -> try {
                    MfCasinoRacesProvider.races
                        .filter { it.isJoinable }
                        .let {
                            // Sorting happens before take, so the widget shows the first
                            // maxRacesCount races in comparator order, for example only the top
                            // race by default.
                            if (isLobbyWidget) it.sortedWith(comparator).take(maxRacesCount)
                            else it.sortedWith(comparator)
                        }
                } catch (e: IllegalArgumentException) {
                    CrashReporter.logExceptionWithMessage(
                        exception = e,
                        message = "Casino Races Comparator for SCREEN_NEXT_RACES, isLobbyWidget: $isLobbyWidget"
                    )
                    emptyList<CasinoRace>()
                }
                // Keeps finished user races with the latest endTime first, limited to 10; for
                // example, 15 finished races show the 10 that ended most recently.
                SCREEN_COMPLETED -> MfCasinoRacesProvider.userRaces
                    .filter { r -> r.isFinished }
                    .sortedWith(DescendingRaceComparator()).take(10)
                // Without a real race id the leaderboard stays empty.
                SCREEN_LEADERBOARD -> if (raceId == null || raceId == INVALID_RACE_ID) {
                    emptyList()
                } else {
                    // Searches all races first and falls back to the user's races, so a race
                    // present in both lists resolves to the entry from races.
                    MfCasinoRacesProvider.races.filter { it.raceId == raceId }.ifEmpty { MfCasinoRacesProvider.userRaces.filter { it.raceId == raceId } }
                }
                else -> emptyList()
            }
            else -> try {
                MfCasinoRacesProvider.userRaces
                    .filterNot { it.isFinished }
                    .sortedWith(comparator)
            } catch (e: IllegalArgumentException) {
                CrashReporter.logExceptionWithMessage(
                    exception = e,
                    message = "Casino Races Comparator for SCREEN_USER_RACES, isLobbyWidget: $isLobbyWidget"
                )
                emptyList<CasinoRace>()
            }
        }.toList()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        registerListener()
        val backgroundCompleted = StyleManager2.getInstance().getStyle("races_bgnd_color_completed")
        val backgroundActive = StyleManager2.getInstance().getStyle("races_bgnd_color_active")
        // Runs before the adapter is attached; the delegates below call it again after every
        // reload.
        updateFuelState()

        val binding = binding
        if (binding != null) {
            with(binding) {
                when {
                    isLobbyWidget -> {
                        // Resource 0 clears the watermark image for the widget; its visibility is
                        // still set further below.
                        watermarkImage.setImageResource(0)
                    }
                    screen == SCREEN_COMPLETED -> {
                        contentLayout.setBackgroundColor(StyleBinder.parseColorElement(backgroundCompleted))
                        watermarkImage.setImageResource(R.drawable.ic_races_watermark_grey)
                    }
                    screen == SCREEN_LEADERBOARD -> {
                        contentLayout.setBackgroundColor(StyleBinder.parseColorElement(backgroundCompleted))
                    }
                    else -> {
                        contentLayout.setBackgroundColor(StyleBinder.parseColorElement(backgroundActive))
                        watermarkImage.setImageResource(R.drawable.ic_races_watermark_grey)
                    }
                }

                // Items of view types 3 and 4 take every span, for example all 3 spans on a
                // 3-column grid, and every other item takes one span.
                val layoutManager = MfGridLayoutManager(context, columnCount).apply {
                    spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
                        override fun getSpanSize(position: Int): Int {
                            val type = recyclerView.adapter?.getItemViewType(position)
                            // item types 3 and 4 span the whole row
                            return when (type) {
                                3, 4 -> columnCount
                                else -> 1
                            }
                        }
                    }
                }

                recyclerView.layoutManager = layoutManager
                val races = loadRaces()

                when (screen) {
                    SCREEN_NEXT_RACES -> {
                        val adapter = CasinoRacesAdapter(races, showHeader = true, compact = isLobbyWidget)

                        recyclerView.adapter = adapter
                        // The watermark shows only when there is nothing to list; INVISIBLE keeps
                        // its space in the layout.
                        watermarkImage.visibility = if (races.isEmpty()) View.VISIBLE else View.INVISIBLE

                        // Each reset reloads and re-sorts the races, updates the watermark and
                        // rechecks fuel state.
                        serviceDelegate = object : MfCasinoRacesServiceDelegate() {
                            override fun onRacesReset() {
                                val races = loadRaces()
                                adapter.setRaces(races)
                                // Goes through the fragment's binding, which may be null by then,
                                // rather than the binding captured during setup.
                                this@CasinoRacesFragment2.binding?.watermarkImage?.visibility = if (races.isEmpty()) View.VISIBLE else View.INVISIBLE
                                updateFuelState()
                            }
                        }
                    }
                    // Completed and active user races share this setup; only loadRaces differs
                    // between them.
                    SCREEN_USER_RACES, SCREEN_COMPLETED -> {
                        val adapter = CasinoRacesAdapter(races, compact = isLobbyWidget)

                        recyclerView.adapter = adapter
                        watermarkImage.visibility = if (races.isEmpty()) View.VISIBLE else View.INVISIBLE

                        serviceDelegate = object : MfCasinoRacesServiceDelegate() {
                            override fun onRacesReset() {
                                val races = loadRaces()
                                adapter.setRaces(races)
                                this@CasinoRacesFragment2.binding?.watermarkImage?.visibility = if (races.isEmpty()) View.VISIBLE else View.INVISIBLE
                                updateFuelState()
                            }
                        }
                    }
                    SCREEN_LEADERBOARD -> {
                        // Without a race id the leaderboard is left with no adapter and no
                        // delegate.
                        if (raceId == null || raceId == INVALID_RACE_ID) {
                            return@with
                        }

                        // The footer action dismisses this fragment with a symmetric animation.
                        val adapter = CasinoRacesAdapter(races, showFooter = true, compact = isLobbyWidget) {
                            NavigatorFacade.dismissWithAnimation(this@CasinoRacesFragment2, Navigator.AnimationType.SYMMETRIC)
                        }

                        recyclerView.adapter = adapter
                        recyclerView.addItemDecoration(PinnedHeaderDecoration(adapter))

                        serviceDelegate = object : MfCasinoRacesServiceDelegate() {
                            override fun onRacesReset() {
                                adapter.setRaces(loadRaces())
                                updateFuelState()
                            }

                            // Updates to other races are ignored; only the displayed race triggers
                            // a reload.
                            override fun onRaceUpdate(raceId: String) {
                                if (raceId == this@CasinoRacesFragment2.raceId) {
                                    adapter.setRaces(loadRaces())
                                    updateFuelState()
                                }
                            }
                        }

                        // Reached only with a valid id, which was checked at the top of this
                        // branch.
                        MfCasinoRacesProvider.joinRace(raceId!!)
                    }
                }
            }
        }

        // Shadows the field: the widget's custom style is used only when it is non-empty;
        // otherwise the fragment's default style key applies.
        val style = if (isLobbyWidget && StringUtils.isNonEmptyString(style)) style else "races-fragment"
        StyleBinder.styleView(view, JsonUtils.asObject(StyleManager2.getInstance().getStyle(style)))
    }

    /**
     * The listener refreshes fuel state only when the lobby reports this view hidden; it is
     * unregistered in clearListeners.
     */
    private fun registerListener() {
        this.visibilityListener = object : LobbyListener2() {
            override fun onVisibilityChanged(isVisible: Boolean) {
                if (!isVisible) {
                    updateFuelState()
                }
            }
        }
    }

    private fun updateFuelState() {
        val binding = binding ?: return

        // Neither the list nor the out of fuel layout is shown while not fetching
        if (!MfGamesService.isFetching) {
            binding.outOfFuelLayout.visibility = View.GONE
            binding.recyclerView.visibility = View.GONE
        } else {
            // If there are joinable races - proceed to normal view
            val hasJoinableRaces = MfCasinoRacesProvider.races.any { it.isJoinable }
            if (!hasJoinableRaces) {
                binding.outOfFuelTitle.text = TextResources.translate("TXTMOB_We_are_out_of_fuel")
                binding.outOfFuelSubtitle.text = TextResources.translate("TXTMOB_We_are_taking_a_short_stop_to__ELL")

                binding.outOfFuelLayout.visibility = View.VISIBLE
                binding.recyclerView.visibility = View.GONE

                MfCasinoRacesProvider.busy = false

                // The flag defaults to true, so the video plays unless the lobby config disables
                // it; the assignment triggers setFuelVideoPlaying.
                showOutOfFuelVideo = MfLobbyService.instance.isFlagEnabled("show_out_of_fuel_video", true)
            } else {
                binding.outOfFuelLayout.visibility = View.GONE
                binding.recyclerView.visibility = View.VISIBLE

                // Releases any playing video once races are joinable again.
                showOutOfFuelVideo = false
            }
        }
    }

    /**
     * Starts the out of fuel video when requested and possible, otherwise releases a playing one.
     */
    private fun setFuelVideoPlaying(play: Boolean) {
        binding?.let { binding ->
            if (play) {
                // Starting is skipped if the video view is hidden, already playing, or the
                // fragment is not resumed; onResume retries while showOutOfFuelVideo is set.
                if (binding.outOfFuelVideo.visibility == View.VISIBLE && !binding.outOfFuelVideo.isPlaying && isResumed) {
                    val context = context ?: return@let
                    val lowFuelVideoName = JsonUtils.asStringOr(StyleManager2.getInstance().getStyle("races_out_of_fuel_video"), "refuel_animation")
                    // The video name comes from the style and falls back to refuel_animation;
                    // getIdentifier returns 0 when no raw resource has that name, and then nothing
                    // plays.
                    val lowFuelVideoId = resources.getIdentifier(lowFuelVideoName, "raw", context.packageName)

                    if (lowFuelVideoId != 0) {

                        val lowFuelVideoUri = "android.resource://uspa.elmedor.casino/$lowFuelVideoId"
                        // A new player is built each time playback starts here.
                        val player = ExoPlayer.Builder(context).build()

                        binding.outOfFuelVideo.player = player
                        binding.outOfFuelVideo.setUp(context, false, false, player)
                        binding.outOfFuelVideo.setSource(lowFuelVideoUri)
                        binding.outOfFuelVideo.resizeMode = AspectRatioFrameLayout.RESIZE_MODE_FIT
                        binding.outOfFuelVideo.enableRepeat()

                        binding.outOfFuelVideo.play()
                    }
                }
            } else {
                if (binding.outOfFuelVideo.isPlaying) {
                    binding.outOfFuelVideo.releasePlayer()
                }
            }
        }
    }

    override fun onTableAdded(table: PokerGameSession, index: Int) {
        val shouldCloseFragment = DisplayUtils.isTablet()

        // On tablets the races screen closes as soon as any table is added; on phones it stays
        // open.
        if (shouldCloseFragment) {
            NavigatorFacade.dismiss(this)
        }
    }

    // Business logic

    override fun getTitleText(): String? {
        // A title is given only for a real race id, using the first race loadRaces returns (for
        // the leaderboard, the race's own name); otherwise the result is null.
        val showLeaderboard = raceId != null && raceId != INVALID_RACE_ID
        if (showLeaderboard) {
            val races = loadRaces()

            if (races.isNotEmpty()) {
                return races[0].name
            }
        }

        return null
    }

    override fun getLeftButtons(): List<View>? = null
    override fun getRightButtons(): List<View>? = null

    /**
     * The tab bar hides whenever a specific race is shown.
     */
    override fun isTabBarVisible(): Boolean = raceId == null || raceId == INVALID_RACE_ID

    override fun getTrackingName(): String {
        // Unknown screen codes fall back to the lobby tracking name.
        return when (screen) {
            SCREEN_NEXT_RACES -> "sn.casinoraces.next"
            SCREEN_USER_RACES -> "sn.casinoraces.myraces"
            SCREEN_COMPLETED -> "sn.casinoraces.completed"
            SCREEN_LEADERBOARD -> "sn.casinoraces.leaderboard"
            else -> "sn.casinoraces.lobby"
        }
    }

    // Creation

    companion object {
        const val SCREEN_NEXT_RACES = 0
        const val SCREEN_USER_RACES = 1
        const val SCREEN_COMPLETED = 2
        const val SCREEN_LEADERBOARD = 3

        /**
         * Stored as the race id when none is given, because race ids are kept as strings in the
         * arguments.
         */
        private const val INVALID_RACE_ID = "-1"

        private const val KEY_SCREEN = "KEY_SCREEN"
        private const val KEY_RACE_ID = "KEY_RACE_ID"
        private const val KEY_IS_LOBBY_WIDGET = "KEY_IS_LOBBY_WIDGET"
        private const val KEY_STYLE = "KEY_STYLE"

        @JvmStatic
        fun newInstance(screen: Int, raceId: Long?): CasinoRacesFragment2 {
            // Entry point for Java callers; the widget flag and style keep their defaults.
            return create(screen, raceId)
        }

        fun create(screen: Int, raceId: Long? = null, isLobbyWidget: Boolean = false, style: String = ""): CasinoRacesFragment2 {
            val fragment = CasinoRacesFragment2()
            val arguments = Bundle()

            arguments.putInt(KEY_SCREEN, screen)
            // Long ids are stored as strings, so 42L becomes "42", and null becomes
            // INVALID_RACE_ID.
            arguments.putString(KEY_RACE_ID, raceId?.toString() ?: INVALID_RACE_ID)
            arguments.putBoolean(KEY_IS_LOBBY_WIDGET, isLobbyWidget)
            arguments.putString(KEY_STYLE, style)

            fragment.arguments = arguments

            return fragment
        }
    }
}
