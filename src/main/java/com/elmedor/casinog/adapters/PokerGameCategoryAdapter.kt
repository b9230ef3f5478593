package com.elmedor.casinog.adapters

import android.annotation.SuppressLint
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.google.gson.JsonArray
import com.google.gson.JsonObject
import com.elmedor.auth.JsonUtils
import com.elmedor.auth.PokerGameKey
import com.elmedor.casinog.models.mosaic.Pattern
import com.elmedor.casinog.views.viewholders.AbstractPokerItemViewHolder
import com.elmedor.casinog.views.viewholders.TournamentViewHolder
import com.elmedor.core.poker.PokerLobbyManager
import com.elmedor.mppoker.GameItem
import com.elmedor.mppoker.ListProvider
import com.elmedor.mppoker.Lobby
import com.elmedor.mppoker.VectorString
import com.elmedor.mppoker.VectorUInt32
import java.math.BigInteger
import uspa.elmedor.casino.R

/**
 * The poker games of one lobby category (cash tables, sit & gos, tournaments) as ticket cards.
 * A native [ListProvider] fills the list: one for the category key by default, one for the given
 * tickets or for a wizard request. [ItemsListener.onListReady] runs each time a list arrives and
 * [ItemsListener.onItemsChanged] each time the shown items change.
 *
 * @param maxCount items requested at first; 0 requests none until [setFilterAndOrder] or
 * [loadMore].
 * @param style the category style; its "tile" entry names the style of the cards.
 * @param itemHeight height of each card in pixels; null lets the cards wrap their content.
 * @param tournIdSetToInject a tournament shown first when the list holds it.
 */
class PokerGameCategoryAdapter(
    categoryId: String,
    maxCount: Int,
    style: JsonObject?,
    pattern: Pattern?,
    visible: Boolean,
    private val itemsListener: ItemsListener,
    filter: ListProvider.Filter? = null,
    private val wizardRequest: Lobby.WizardRequestData? = null,
    private val tickets: VectorString? = null,
    private val itemHeight: Int? = null,
    pageRules: JsonArray? = null,
    private val tournIdSetToInject: BigInteger? = null,
) : RecyclerView.Adapter<TournamentViewHolder>(), AbstractPokerItemViewHolder.ItemClickListener {

    interface ItemsListener {
        /**
         * @param categoryId the category's name from the lobby, null when it has none
         * @param currency the currency code of the buy-ins, "" when unknown
         */
        fun onListReady(categoryId: String?, key: PokerGameKey, info: ListProvider.ItemListInfo, currency: String)

        fun onItemsChanged(items: List<GameItem>)
    }

    private var categoryId = categoryId
    private var style = style
    private var pattern = pattern
    private var pageRules = pageRules
    private var key: PokerGameKey = PokerGameKey.parse(categoryId)
    private var filter: ListProvider.Filter? = filter
    private var searchTerm = ""
    private var visible = visible
    private var provider: ListProvider? = null
    private val mainHandler = Handler(Looper.getMainLooper())

    /** The items shown, each with its index in the provider's list. */
    private var rows: List<Pair<Long, GameItem>> = emptyList()
    private val attached = LinkedHashSet<TournamentViewHolder>()

    /** Items requested from the provider so far; 0 until a first page is asked for. */
    var requestedCount: Int = maxCount
        private set

    init {
        requestItems()
    }

    private val tileStyleKey: String
        get() = JsonUtils.getString(style, "tile") ?: "pkr-game-tile-style"

    private fun createProvider(): ListProvider {
        val adapter = this
        val onReload = { _: Long, info: ListProvider.ItemListInfo -> mainHandler.post { adapter.reload(info) }; Unit }
        val onUpdate = { -> mainHandler.post { adapter.refreshItems() }; Unit }
        return when {
            tickets != null -> object : ListProvider(tickets) {
                override fun onItemsReloaded(ItemsCount: Long, ItemListInfo: ItemListInfo) = onReload(ItemsCount, ItemListInfo)
                override fun onItemsUpdated(indices: VectorUInt32?) = onUpdate()
            }
            wizardRequest != null -> object : ListProvider(wizardRequest) {
                override fun onItemsReloaded(ItemsCount: Long, ItemListInfo: ItemListInfo) = onReload(ItemsCount, ItemListInfo)
                override fun onItemsUpdated(indices: VectorUInt32?) = onUpdate()
            }
            else -> object : ListProvider(key.key, true, key.filter) {
                override fun onItemsReloaded(ItemsCount: Long, ItemListInfo: ItemListInfo) = onReload(ItemsCount, ItemListInfo)
                override fun onItemsUpdated(indices: VectorUInt32?) = onUpdate()
            }
        }
    }

    private fun requestItems() {
        val current = provider ?: createProvider().also { provider = it }
        val activeFilter = filter
        if (activeFilter != null) {
            current.requestItems(requestedCount.toLong(), activeFilter)
        } else {
            current.requestItems(requestedCount.toLong())
        }
    }

    private fun reload(info: ListProvider.ItemListInfo) {
        refreshItems()
        itemsListener.onListReady(key.gameName, key, info, provider?.buyInCurrency ?: "")
    }

    @SuppressLint("NotifyDataSetChanged")
    private fun refreshItems(count: Long = provider?.itemsCount ?: 0L) {
        val source = provider ?: return
        var all = (0L until count).map { it to source.getGameItem(it) }
        if (searchTerm.isNotEmpty()) {
            all = all.filter { (_, item) -> item.name.contains(searchTerm, ignoreCase = true) }
        }
        tournIdSetToInject?.let { id ->
            val (first, rest) = all.partition { (_, item) -> item.primaryId == id }
            all = first + rest
        }
        rows = all
        notifyDataSetChanged()
        itemsListener.onItemsChanged(rows.map { it.second })
    }

    /**
     * Takes new options for the same holder: another category restarts the list.
     */
    fun updateOptions(categoryId: String, maxCount: Int, style: JsonObject?, pattern: Pattern?) {
        this.style = style
        this.pattern = pattern
        if (categoryId != this.categoryId || maxCount != requestedCount) {
            deleteProvider()
            this.categoryId = categoryId
            key = PokerGameKey.parse(categoryId)
            requestedCount = maxCount
            requestItems()
        }
    }

    fun setFilter(filter: ListProvider.Filter?) {
        this.filter = filter
        requestItems()
    }

    fun setFilterAndOrder(filter: ListProvider.Filter?, count: Int) {
        this.filter = filter
        requestedCount = count
        requestItems()
    }

    /** Asks for [count] items, for example the next page of an endless list. */
    fun loadMore(count: Int) {
        requestedCount = count
        requestItems()
    }

    /** Shows only the items whose name holds [term]; "" shows all. */
    fun setSearchTerm(term: String) {
        searchTerm = term
        if (provider == null) requestItems() else refreshItems()
    }

    /**
     * The cards refresh only while the list is visible. With [reload] the items are requested
     * again.
     */
    fun setShowAll(visible: Boolean, reload: Boolean = false) {
        this.visible = visible
        attached.forEach { it.setVisible(visible) }
        if (reload || (visible && provider == null)) requestItems()
    }

    /** Frees the native provider; the list is empty until items are requested again. */
    @SuppressLint("NotifyDataSetChanged")
    fun deleteProvider() {
        provider?.delete()
        provider = null
        rows = emptyList()
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int = rows.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): TournamentViewHolder {
        val card = LayoutInflater.from(parent.context).inflate(R.layout.ticket_card, parent, false)
        return TournamentViewHolder(card, categoryId, tileStyleKey, categoryId, itemHeight ?: ViewGroup.LayoutParams.WRAP_CONTENT)
    }

    override fun onBindViewHolder(holder: TournamentViewHolder, position: Int) {
        holder.bind(rows[position].second, this)
    }

    override fun onViewAttachedToWindow(holder: TournamentViewHolder) {
        super.onViewAttachedToWindow(holder)
        attached.add(holder)
        holder.onResume()
        holder.setVisible(visible)
    }

    override fun onViewDetachedFromWindow(holder: TournamentViewHolder) {
        super.onViewDetachedFromWindow(holder)
        attached.remove(holder)
        holder.onPause()
    }

    override fun onViewRecycled(holder: TournamentViewHolder) {
        super.onViewRecycled(holder)
        holder.onRecycled()
    }

    override fun onItemClick(item: GameItem) {
        val row = rows.firstOrNull { it.second == item } ?: return
        if (canOpenGame(item.isPlayMoney, key)) provider?.openItem(row.first)
    }

    companion object {
        /**
         * Play-money games always open; real-money games only when the account may play (a
         * dialog explains why not).
         */
        @JvmStatic
        fun canOpenGame(playMoney: Boolean, key: PokerGameKey): Boolean =
            playMoney || key.isPlayMoney || PokerLobbyManager.checkAccess(true)
    }
}
