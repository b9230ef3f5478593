/*
 * Shows casino races in a list with an optional header row and a trailing footer row, choosing a
 * holder type per position from the race's joinable flag and the constructor switches. The header
 * is modelled as a placeholder race at index 0 of the adapter's own list, so positions index that
 * list directly, and the footer sits one past its end. The same list is handed to each race
 * holder, and setRaces refills it in place. The companion opens a race's leaderboard screen.
 */
package com.elmedor.casinog.adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.google.gson.JsonArray
import com.google.gson.JsonObject
import com.elmedor.casinog.adapters.itemdecorations.PinnedHeaderDecoration
import com.elmedor.casinog.utils.DisplayUtils
import com.elmedor.casinog.views.viewholders.AbstractHolder
import com.elmedor.casinog.views.viewholders.LegalFooterViewHolder
import com.elmedor.casinog.views.viewholders.RaceResultViewHolder
import com.elmedor.casinog.views.viewholders.RaceViewHolder
import com.elmedor.casinog.views.viewholders.RacesHeaderViewHolder
import com.elmedor.auth.NavigatorFacade
import com.elmedor.auth.ScreenRegistry
import com.elmedor.core.action.ActionHandler
import com.elmedor.core.action.ScreenActionHandler
import com.elmedor.mf.casinoraces.models.CasinoRace
import com.elmedor.mf.casinoraces.models.LeaderboardEntry
import com.elmedor.mf.casinoraces.models.PrizeDetails
import uspa.elmedor.casino.R

/**
 * These are view type ids; each must stay distinct because getItemViewType and onCreateViewHolder
 * both match on them.
 */
private const val TYPE_ONGOING_JOINABLE = 0
private const val TYPE_COMPLETED = 1
private const val TYPE_ONGOING_NON_JOINABLE = 2
private const val TYPE_HEADER = 3
private const val TYPE_FOOTER = 4

class CasinoRacesAdapter(
    races: List<CasinoRace>,
    private val showHeader: Boolean = false,
    private val showFooter: Boolean = false,
    private val compact: Boolean = false,
    private val onRefresh: () -> Unit = {},
) : RecyclerView.Adapter<AbstractHolder>(), PinnedHeaderDecoration.HeaderProvider {

    companion object RacesCompanion {
        @JvmStatic
        fun openLeaderboard(race: CasinoRace) {
            // Phones push the leaderboard screen and other displays show it as a dialog; the race
            // id travels as a property, and the action runs against the focused fragment.
            val action = ScreenActionHandler.createAction("sn.casinoraces.leaderboard", if (DisplayUtils.isPhone()) ScreenRegistry.PresentationMode.PUSHED else ScreenRegistry.PresentationMode.DIALOG)
            action.addProperty("KEY_RACE_ID", race.raceId)
            ActionHandler.getInstance().executeAction(NavigatorFacade.getFragmentInFocus(), action)
        }
    }

    /** A copy of the races given; with a header, index 0 holds a placeholder. */
    private val races: MutableList<CasinoRace> = ArrayList(races)

    private var headerView: View? = null

    private fun addHeaderPlaceholder() {
        // The placeholder only occupies position 0, so that race positions line up with list
        // indices.
        races.add(0, CasinoRace("0","",0,0, PrizeDetails("", "", 0),0,"","", JsonObject(), JsonArray(), 0, 0, "", listOf(), LeaderboardEntry("",0,0, null,0,false), 0))
    }

    fun setRaces(races: List<CasinoRace>) {
        // The list is cleared and refilled rather than replaced, so holders keeping it see the new
        // races; the placeholder must go back in first when a header is shown.
        this.races.clear()
        if (showHeader) {
            addHeaderPlaceholder()
        }
        this.races.addAll(races)
        notifyDataSetChanged()
    }

    // This runs after the races property above is initialised, which the placeholder insert needs.
    init {
        if (showHeader) {
            addHeaderPlaceholder()
        }
    }

    override fun onBindViewHolder(holder: AbstractHolder, position: Int) {
        when (holder) {
            is RaceViewHolder -> holder.bindRace(position)
            is RaceResultViewHolder -> holder.bindRace(position)
            is RacesHeaderViewHolder -> holder.bind()
            is LegalFooterViewHolder -> holder.refresh()
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): AbstractHolder {
        val inflater = LayoutInflater.from(parent.context)
        return when (viewType) {
            TYPE_ONGOING_JOINABLE -> RaceViewHolder(
                inflater.inflate(R.layout.casino_race_item_active, parent, false),
                this@CasinoRacesAdapter,
                races,
                showFooter,
                onRefresh
            )
            TYPE_ONGOING_NON_JOINABLE -> RaceViewHolder(
                inflater.inflate(R.layout.casino_race_item_active, parent, false),
                this@CasinoRacesAdapter,
                races,
                showFooter,
                onRefresh
            )
            TYPE_HEADER -> RacesHeaderViewHolder(inflater.inflate(R.layout.casino_races_header, parent, false), compact)
            // The footer receives showHeader and compact, not showFooter.
            TYPE_FOOTER -> LegalFooterViewHolder(inflater.inflate(R.layout.legal_footer_item, parent, false), showHeader, compact)
            else -> RaceResultViewHolder(inflater.inflate(R.layout.casino_race_item_completed, parent, false), races)
        }
    }

    // With a header and two races, the list holds three entries and the count is four: 0 is the
    // header, 1 and 2 are races, and 3 is the footer.
    override fun getItemViewType(position: Int): Int {
        if ((position == 0) && showHeader) {
            return TYPE_HEADER
        }
        if (position == races.size) {
            return TYPE_FOOTER
        }
        return when {
            // A joinable race uses the active layout; a non-joinable race does too when showFooter
            // is set, and otherwise uses the completed layout.
            races[position].isJoinable -> TYPE_ONGOING_JOINABLE
            showFooter -> TYPE_ONGOING_NON_JOINABLE
            else -> TYPE_COMPLETED
        }
    }

    override fun getPinnedView(): View? = headerView

    override fun setPinnedView(view: View?) {
        headerView = view
    }

    override fun onViewAttachedToWindow(holder: AbstractHolder) {
        // Attach and detach, not bind and recycle, drive the holders' onBind and onRecycle, so
        // those calls follow what is on screen.
        holder.onBind()
    }

    override fun onViewDetachedFromWindow(holder: AbstractHolder) {
        holder.onRecycle()
    }

    // The extra slot is the footer, which is present whether or not showFooter is set.
    override fun getItemCount() = races.size + 1
}
