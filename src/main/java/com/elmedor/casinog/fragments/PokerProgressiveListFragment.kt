/*
 * Shows a player's progressive poker options as one scrolling list that mixes buy-in tiers with
 * the player's existing entries. rebuildItems pulls info, tiers and entries from the provider,
 * merges them, sorts them by cost and hands the list to the adapter, which shows it from most to
 * least expensive with a different cell for each kind. Cell clicks pass through
 * checkBuyInRestriction before the provider is asked to start a buy-in or continue an entry. The
 * provider is fetched in onCreate, entries are requested on each resume, and a delegate created
 * with the view rebuilds the list when a seat is taken or a hand starts.
 */
package com.elmedor.casinog.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.google.gson.annotations.SerializedName
import com.elmedor.casinog.App
import com.elmedor.casinog.databinding.PokerPpMainBinding
import com.elmedor.casinog.utils.MessageBoxHelper
import com.elmedor.casinog.utils.PicassoImageUtils
import com.elmedor.casinog.views.MfLinearLayoutManager
import com.elmedor.casinog.views.StyleBinder
import com.elmedor.auth.Currency
import com.elmedor.auth.JsonUtils
import com.elmedor.auth.MfLobbyService
import com.elmedor.auth.MfPokerDelegate
import com.elmedor.auth.MoneyFormatter
import com.elmedor.auth.StyleManager2
import com.elmedor.auth.TextResources
import com.elmedor.core.poker.PokerLobbyManager
import com.elmedor.core.poker.TableManager
import com.elmedor.mppoker.GameManager
import com.elmedor.mppoker.PKRPPPEntryStatus
import com.elmedor.mppoker.ProgressivePlusInfo
import com.elmedor.mppoker.ProgressivePlusProvider
import com.elmedor.mppoker.ProgressivePlusProvider.BuyInTierInfo
import com.elmedor.mppoker.ProgressivePlusProvider.ProgressivePlusEntry
import com.elmedor.mppoker.VectorBuyInTierInfo
import com.elmedor.mppoker.VectorProgressivePlusEntry
import uspa.elmedor.casino.R

/**
 * The inner adapter and holders read provider, info, buyInTiers, entryLimitReached and items
 * straight from the fragment, so those fields are refreshed together in rebuildItems before the
 * adapter is notified.
 */
class PokerProgressiveListFragment : Fragment() {

    /**
     * View type 0 is a buy-in tier cell and 1 is an entry cell; holders reach the data only
     * through getItem, which applies the reversed ordering.
     */
    private inner class ProgressivePlusDataAdapter : RecyclerView.Adapter<ProgressivePlusDataAdapter.ProgressiveViewHolder>() {

        abstract inner class ProgressiveViewHolder(view: View) : RecyclerView.ViewHolder(view) {
            /**
             * Both cell layouts must contain a background view, because the non-null assertion
             * throws while the holder is being created.
             */
            private val background: ImageView = view.findViewById<ImageView>(R.id.background)!!
            val mainLayout: ViewGroup? = view.findViewById(R.id.mainLayout)
            val infoText: TextView? = view.findViewById(R.id.info)

            /**
             * index is a zero-based tier position: the tier id minus one for buy-in cells, or the
             * result of tierIndexFor for entry cells.
             */
            fun bindBackground(index: Long) {
                val buyinBgs = promoImages.buyinBackgrounds
                // Pick a background image, wrapping the index around the configured list
                val path = buyinBgs?.let {
                    val buyinCount = buyInTiers?.size ?: 0
                    // The offset lines the tiers up with the end of the image list. With 5 images
                    // and 3 tiers, index 0 uses image 2 and index 2 uses image 4. With 2 images
                    // and 3 tiers, index 0 gives -1 and falls back to image 0.
                    val keyIndex = (index.toInt() + (it.size - buyinCount)) % it.size
                    promoImages.bgPath + it[if (keyIndex >= 0) keyIndex else 0]
                } ?: ""
                PicassoImageUtils.loadImage(
                        background,
                        path,
                        PicassoImageUtils.pickWideLoaderIcon(index)
                )
            }

            abstract fun bindItem(position: Int)

            abstract fun unbind()
        }

        inner class EntryViewHolder(view: View) : ProgressiveViewHolder(view) {
            private val amount: TextView? = view.findViewById(R.id.entryPrice)
            /**
             * Cleared in unbind, so a click on a recycled cell that has no entry bound does
             * nothing.
             */
            private var boundEntry: ProgressivePlusEntry? = null

            init {
                mainLayout?.setOnClickListener {
                    val entry = boundEntry ?: return@setOnClickListener
                    val p = provider ?: return@setOnClickListener
                    // An entry whose table is already open skips the limit check. Otherwise only
                    // the table-count limits apply, because false turns off the entry-limit
                    // branch. A true result means an error was shown, so play does not continue.
                    if (GameManager.findGame(p.getTableDesc(entry.pppEntryId), false) != 0L
                            || !checkBuyInRestriction(false)) {
                        p.continuePlay(entry.pppEntryId)
                    }
                }
                StyleBinder.styleView(view, JsonUtils.asObject(StyleManager2.getInstance().getStyle("@grand-tour-entry-style")))
            }

            override fun bindItem(position: Int) {
                // If the item at this position is not an entry, the holder keeps its earlier
                // contents.
                val entry = getItem(position) as? ProgressivePlusEntry ?: return
                boundEntry = entry
                // Until the provider supplies info, no amount or message text is set.
                info?.let { info ->
                    val currency = if (info.isPlayMoney)
                        Currency.PLAY
                    else
                        Currency.CurrencyInfoFactory.fromCode(info.currency)
                    val amountEarned = MoneyFormatter.formatMoneyString(entry.amountOnHead, currency, 2, 1)
                    amount?.text = amountEarned
                    // Inactive entries take the first branch whatever canUnregister is. The InUse
                    // and Ready texts depend on canUnregister, and any other combination, such as
                    // InUse with canUnregister true, sets an empty message.
                    val infoMsgText = when {
                        entry.status == PKRPPPEntryStatus.PKRPPPES_Inactive -> {
                            // The same lobby flag also picks the buy-in cell style, switching the
                            // wording between the match and race variants.
                            if (MfLobbyService.getInstance().isEnabled("withPPPKickOffPromoImages")) {
                                TextResources.translate("TXTCLI_Jump_back_into_the_match_with__ELL", amountEarned) +
                                        " " + TextResources.translate("TXTCLI_Collect_the_bounty_on_your_own_ELL")
                            } else {
                                "${TextResources.translate(
                                        "TXTCLI_Jump_back_into_the_race_with_y_ELL",
                                        amountEarned
                                )} ${TextResources.translate(
                                        "TXTCLI_Win_a_sprint_when_your_value_i_ELL",
                                        MoneyFormatter.formatMoneyString(
                                                info.winnerCashoutThreshold,
                                                currency,
                                                2
                                        )
                                )}"
                            }
                        }
                        !entry.canUnregister && entry.status == PKRPPPEntryStatus.PKRPPPES_InUse -> {
                            TextResources.translate(
                                    if (MfLobbyService.getInstance().isEnabled("withPPPKickOffPromoImages"))
                                        "TXTCLI_You_are_currently_in_the_match_ELL"
                                    else
                                        "TXTCLI_You_are_currently_in_the_race__ELL",
                                    amountEarned
                            ) + "\n${TextResources.translate("TXTCLI_Good_luckX_1")}"
                        }
                        // This branch reports amountEarned, while the amount label and the other
                        // branches use amountOnHead.
                        !entry.canUnregister && entry.status == PKRPPPEntryStatus.PKRPPPES_Ready -> {
                            "${TextResources.translate(
                                    "TXTCLI_YouXve_already_earned_N0_in_bo_ELL",
                                    MoneyFormatter.formatMoneyString(
                                            entry.amountEarned,
                                            currency,
                                            2,
                                            1
                                    )
                            )} ${TextResources.translate(
                                    "TXTCLI_We_are_looking_for_worthy_oppo_ELL"
                            )} ${TextResources.translate("TXTCLI_Stay_tunedX")}"
                        }
                        entry.canUnregister && entry.status == PKRPPPEntryStatus.PKRPPPES_Ready -> {
                            "${TextResources.translate(
                                    "TXTCLI_We_are_looking_for_worthy_oppo_ELL"
                            )}\n${TextResources.translate("TXTCLI_Get_readyX")}"
                        }
                        else -> ""
                    }
                    infoText?.text = infoMsgText
                }

                // The background follows the highest tier the entry's amount covers, so an entry
                // and a tier of the same value share an image.
                bindBackground(tierIndexFor(entry).toLong())
            }

            override fun unbind() {
                boundEntry = null
            }
        }

        inner class BuyInViewHolder(view: View) : ProgressiveViewHolder(view) {
            private val price: TextView? = view.findViewById(R.id.buyInPrice)
            private val pin: ImageView? = view.findViewById(R.id.buyInPin)
            private val ticket: ImageView? = view.findViewById(R.id.ticket)
            private var boundTier: BuyInTierInfo? = null

            override fun bindItem(position: Int) {
                val tier = getItem(position) as? BuyInTierInfo ?: return
                boundTier = tier
                // Tier ids are treated as starting at 1, so tier id 1 maps to background index 0.
                bindBackground(tier.buyInTierId.toLong() - 1L)
                // The pin is disabled once the player holds the maximum number of entries,
                // matching the block in the click handler.
                pin?.isEnabled = !entryLimitReached
                ticket?.visibility = if (tier.userHasTicket) View.VISIBLE else View.GONE
                info?.let { info ->
                    val currency = if (info.isPlayMoney)
                        Currency.PLAY
                    else
                        Currency.CurrencyInfoFactory.fromCode(info.currency)
                    // The price shown is buy-in plus rake, the same sum the comparator and
                    // tierIndexFor use.
                    price?.text = MoneyFormatter.formatMoneyString(
                            tier.buyIn + tier.rake,
                            currency,
                            2,
                            1
                    )
                }
            }

            override fun unbind() {
                boundTier = null
            }

            init {
                view.setOnClickListener {
                    val tier = boundTier ?: return@setOnClickListener
                    // Here the entry limit is also checked, so a player at the limit sees an error
                    // instead of starting a buy-in.
                    if (!checkBuyInRestriction(true)) {
                        provider?.startBuyin(tier.buyInTierId)
                    }
                }
                StyleBinder.styleView(
                        view,
                        JsonUtils.asObject(
                                StyleManager2.getInstance()
                                        .getStyle(
                                                if (MfLobbyService.getInstance()
                                                                .isEnabled("withPPPKickOffPromoImages")
                                                ) "@kick-off-buyin-style" else "@grand-tour-buyin-style"
                                        )
                        )
                )
            }
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ProgressiveViewHolder {
            val inflater = LayoutInflater.from(parent.context)
            // viewType comes from getItemViewType, where only BuyInTierInfo items give 0.
            return if (viewType == 0) {
                BuyInViewHolder(
                        inflater.inflate(
                                R.layout.cell_progressive_buyin,
                                parent,
                                false
                        )
                )
            } else {
                EntryViewHolder(inflater.inflate(R.layout.cell_progressive_entry, parent, false))
            }
        }

        override fun onBindViewHolder(holder: ProgressiveViewHolder, position: Int) {
            holder.bindItem(position)
        }

        /**
         * Dropping the bound item on recycle keeps click listeners from acting on data that no
         * longer belongs to the cell.
         */
        override fun onViewRecycled(holder: ProgressiveViewHolder) {
            holder.unbind()
        }

        // Items are shown in reverse of their sorted order
        fun getItem(position: Int): Any? {
            // With 3 items, position 0 reads items[2], the most expensive one. A position at or
            // past itemCount returns null.
            return if (position < itemCount) items[itemCount - position - 1] else null
        }

        override fun getItemCount(): Int {
            return items.size
        }

        override fun getItemViewType(position: Int): Int {
            // Anything that is not a tier, entries included, gets type 1 and an entry cell.
            return if (getItem(position) !is BuyInTierInfo) 1 else 0
        }
    }

    /**
     * Entries are keyed by amountOnHead and tiers by buyIn plus rake, so both kinds sort on one
     * money scale, and any other object counts as 0. For example, a tier costing 10 plus 1 sorts
     * before an entry holding 20, and so appears below it in the reversed list.
     */
    class ProgressiveEntryComparator : Comparator<Any> {
        override fun compare(first: Any, second: Any): Int {
            val s1 = if (first is ProgressivePlusEntry)
                first.amountOnHead
            else
                if (first is BuyInTierInfo) first.buyIn + first.rake else 0
            val s2 = if (second is ProgressivePlusEntry)
                second.amountOnHead
            else
                if (second is BuyInTierInfo) second.buyIn + second.rake else 0
            return compareValues(s1, s2)
        }
    }

    /**
     * Filled from the lobby's progressive-plus JSON through the Gson names. bg_path is a prefix
     * joined to each file name in buy-in backgrounds and to the landscape image.
     */
    inner class PromoImageConfig() {
        @SerializedName("bg_path")
        var bgPath: String? = null
            private set

        @SerializedName("buyin_bg")
        var buyinBackgrounds: ArrayList<String>? = null
            private set

        @SerializedName("bg_land")
        var bgLandscape: String? = null
            private set
    }

    companion object

    private var provider: ProgressivePlusProvider? = null
    private var info: ProgressivePlusInfo? = null
    private var buyInTiers: VectorBuyInTierInfo? = null
    private var entries: VectorProgressivePlusEntry? = null
    /**
     * Set only in rebuildItems when both entries and info exist; otherwise it keeps its last
     * value.
     */
    private var entryLimitReached: Boolean = false
    private var delegate: MfPokerDelegate? = null
    private var binding: PokerPpMainBinding? = null
    /**
     * Replaced by a new sorted list on each rebuild and never changed in place.
     */
    private var items: List<Any> = ArrayList()
    private val adapter = ProgressivePlusDataAdapter()
    /**
     * Parsed once when the fragment object is built, so this instance does not see later changes
     * to the lobby config.
     */
    private val promoImages: PromoImageConfig = JsonUtils.fromElement(
            MfLobbyService.getInstance().pokerProgressivePlus,
            PromoImageConfig::class.java
    )

    /**
     * Returns true after showing an error when the action must be blocked, and false when it may
     * go ahead. A true checkEntries puts the per-player entry limit ahead of the table-count
     * limits.
     */
    private fun checkBuyInRestriction(checkEntries: Boolean): Boolean {
        val msg = when {
            checkEntries && entryLimitReached -> {
                if (MfLobbyService.getInstance().isEnabled("withPPPKickOffPromoImages"))
                    TextResources.translate(
                            "TXTCLI_You_already_have_N0_games_in_p_ELL_2",
                            entries?.size.toString()
                    )
                else
                    TextResources.translate(
                            "TXTCLI_You_already_have_N0_games_in_p_ELL",
                            entries?.size.toString()
                    )
            }

            // Reaching either the total games limit or the poker games limit blocks the action.
            TableManager.countTables(
                    0
            ) >= MfLobbyService.getInstance()
                    .maxTotalGames || TableManager.countTables(1) >= MfLobbyService.getInstance().maxPokerGames -> {
                TextResources.translate("TXTMOB_You_canXt_open_any_more_gamesX")
            }

            else -> null
        }
        // When no rule matched, msg is null and no dialog is shown.
        return if (msg.isNullOrEmpty())
            false
        else {
            MessageBoxHelper.showErrorFull(msg, App.getApp().appName)
            true
        }
    }

    // Highest buy-in tier whose total cost the entry's amount covers
    private fun tierIndexFor(entry: ProgressivePlusEntry): Int {
        // With tier costs 10, 50 and 100 and an amountOnHead of 60, the reverse scan skips 100 and
        // returns index 1. An amount below 10, or no tiers at all, returns 0.
        buyInTiers?.let {
            for (t in it.withIndex().reversed()) {
                if (entry.amountOnHead >= t.value.buyIn + t.value.rake) {
                    return t.index
                }
            }
        }
        return 0
    }

    /**
     * This is the only place the shared list state changes, and it runs at creation and on
     * delegate events.
     */
    private fun rebuildItems() {
        info = provider?.info
        buyInTiers = provider?.buyInTierInfo
        entries = provider?.entries

        items = ArrayList<Any>().apply {
            buyInTiers?.let { list ->
                addAll(list)
            }
            entries?.let { list ->
                addAll(list)
                info?.let {
                    // With maxEntriesPerPlayer at 3, a third entry sets the flag, which blocks
                    // buy-in clicks and disables the pins.
                    entryLimitReached = list.size >= it.maxEntriesPerPlayer
                }
            }
        }.sortedWith(ProgressiveEntryComparator())

        // A full refresh is used because the whole list is replaced and positions are shown in
        // reverse.
        adapter.notifyDataSetChanged()
    }

    public override fun onCreate(bundle: Bundle?) {
        super.onCreate(bundle)

        provider = PokerLobbyManager.getProgressivePlusProvider()
        // This runs before any view exists, so the first notify reaches an adapter with no
        // RecyclerView attached yet.
        rebuildItems()
    }

    override fun onCreateView(
            inflater: LayoutInflater,
            container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View = PokerPpMainBinding.inflate(inflater, container, false).apply {
        binding = this
    }.root

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding?.apply {
            recyclerView.setHasFixedSize(true)
            // The adapter is created with the fragment, so it already holds the items from
            // onCreate when it is attached here.
            recyclerView.adapter = adapter
            recyclerView.layoutManager = MfLinearLayoutManager(activity, 1, false)

            // landBackground is nullable, so only layouts that include it load the landscape
            // image.
            landBackground?.let {
                PicassoImageUtils.loadImage(
                        it,
                        promoImages.bgPath + promoImages.bgLandscape
                )
            }
        }

        StyleBinder.styleView(view, (JsonUtils.asObject(StyleManager2.getInstance().getStyle("@grand-tour-list-style"))))

        // Rebuilding on these events keeps entry statuses and the limit flag current while the
        // view exists.
        delegate = object : MfPokerDelegate() {
            override fun onSeatTaken(id: Long) {
                rebuildItems()
            }

            override fun onHandStarted() {
                rebuildItems()
            }
        }
    }

    override fun onDestroyView() {
        // Clearing the binding lets the destroyed view hierarchy go while the fragment itself
        // stays alive.
        binding = null

        // Unregistering stops the seat and hand callbacks from rebuilding the list after the view
        // is gone.
        delegate?.unregister()
        delegate = null

        super.onDestroyView()
    }

    override fun onResume() {
        super.onResume()
        // Fresh entries are requested each time the fragment resumes; the list itself changes only
        // when rebuildItems runs.
        provider?.requestEntries()
    }
}
