/*
 * Renders one poker lobby tile by binding a GameItem to an icon, a lock overlay, a ticket marker
 * and a row of badge drawables, all styled from a per-lobby JSON style, and it also formats tile
 * titles, prize text and tournament status. bind stores the item and listener, then bindWithTile
 * loads the image, sets the overlay and ticket views, launches a badge rebuild and calls the
 * subclass's updateDetails. A badge pass first runs the subclass's populateBadges, then appends
 * the built-in badges in a fixed order, checking between steps whether a newer pass has cancelled
 * it. The holder stays registered with RefreshScheduler only while it is both resumed and visible,
 * and each onDone callback rebinds the stored item through bindGameItem.
 */
package com.elmedor.casinog.views.viewholders

import android.graphics.Color
import android.text.TextUtils
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import com.google.gson.JsonObject
import com.elmedor.casinog.App
import com.elmedor.casinog.utils.ContrastColors
import com.elmedor.casinog.utils.PicassoImageUtils
import com.elmedor.casinog.utils.StringUtils
import com.elmedor.casinog.utils.TimeFormatUtils
import com.elmedor.casinog.utils.badger.BadgeDrawable
import com.elmedor.casinog.utils.badger.BadgeSpannableBuilder
import com.elmedor.casinog.views.StyleBinder
import com.elmedor.auth.Currency
import com.elmedor.auth.JsonUtils
import com.elmedor.auth.RefreshScheduler
import com.elmedor.auth.ResultCallback
import com.elmedor.auth.StyleManager2
import com.elmedor.auth.TextResources
import com.elmedor.core.poker.GameLabels
import com.elmedor.core.poker.HomeClubManager
import com.elmedor.core.poker.PokerLobbyManager
import com.elmedor.core.poker.TableTextFormatter
import com.elmedor.mppoker.GameItem
import com.elmedor.mppoker.PKRGameItemType
import com.elmedor.mppoker.PKRPotStructure
import com.elmedor.mppoker.PKRPrizeUnit
import com.elmedor.mppoker.PKRTournStatus
import com.elmedor.mppoker.PKRTournVariants
import com.elmedor.mppoker.VectorTournAward
import com.elmedor.mpsrv.Configuration
import com.elmedor.mpsrv.Translation
import java.lang.ref.WeakReference
import java.util.ArrayList
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.cancel
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import uspa.elmedor.casino.R

/**
 * Subclasses supply populateBadges, bindGameItem and updateDetails. lobbyCode picks the style
 * object, and gameKey is only read by the club badge, with everything up to "poker-" stripped.
 */
abstract class AbstractPokerItemViewHolder(
    view: View,
    private val gameKey: String,
    private val lobbyCode: String,
) : RecyclerView.ViewHolder(view), ResultCallback {

    /**
     * Receives the item that was passed to the bind call which set the click handler.
     */
    interface ItemClickListener {
        fun onItemClick(item: GameItem)
    }

    /**
     * The constructor takes the new list first and the old list second, so callers must keep that
     * order. Identity and content equality are left to GameItem.
     */
    class GameItemDiffCallback(
        private val newItems: List<GameItem>,
        private val oldItems: List<GameItem>,
    ) : DiffUtil.Callback() {

        override fun getOldListSize() = oldItems.size
        override fun getNewListSize() = newItems.size

        override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean =
            oldItems[oldItemPosition].areItemsTheSame(newItems[newItemPosition])

        override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean =
            oldItems[oldItemPosition].areContentsTheSame(newItems[newItemPosition])
    }

    /**
     * Result of one badge pass. The base class only reads badge; texts and badgeCount are there
     * for populateBadges and applyBadges overrides to fill and use.
     */
    protected class BadgeAccumulator {
        val texts: MutableList<CharSequence> = ArrayList()
        var badgeCount: Int = 0
        var badge: BadgeSpannableBuilder? = null
    }

    companion object PokerItemFormatter {

        /**
         * isListedStatus is true only for these five statuses. PKRTS_Published is not among them.
         */
        private val LISTED_STATUSES = arrayOf(
            PKRTournStatus.PKRTS_SeatsAvail,
            PKRTournStatus.PKRTS_Started,
            PKRTournStatus.PKRTS_Closed,
            PKRTournStatus.PKRTS_Cancelled,
            PKRTournStatus.PKRTS_RegistrationPaused,
        )

        /**
         * Picks a translation key by item type and styles the translated text with the "integers"
         * object of json. For Spin and Go the Max flag is checked before Flash, so an item with
         * both flags gets the Max title. Types not listed translate an empty key.
         */
        fun buildTitle(
            type: PKRGameItemType,
            compact: Boolean,
            highlight: Boolean,
            variantFlags: Long,
            json: JsonObject,
        ): CharSequence? {
            val set = StyleBinder.buildTextStyles(JsonUtils.getObject(json, "integers"))
            val key: String = when (type) {
                PKRGameItemType.PKRIT_Table -> "TXTMOB_Cash_Game"
                PKRGameItemType.PKRIT_RingGame -> "TXTMOB_Cash_Game"
                PKRGameItemType.PKRIT_SitAndGo -> "TXTCLI_Sit_X_Go"
                PKRGameItemType.PKRIT_Tournament -> "TXTCLI_Tournament"
                PKRGameItemType.PKRIT_SpinAndGo ->
                    if (hasVariant(PKRTournVariants.PKRTV_SpinAndGoMax, variantFlags)) "TXTMOB_Spin_X_Go_Max"
                    else if (hasVariant(PKRTournVariants.PKRTV_SpinAndGoFlash, variantFlags)) "TXTMOB_Spin_X_Go_Flash"
                    else "TXTCLI_Spin_X_Go"
                PKRGameItemType.PKRIT_ProgressivePlus -> TableTextFormatter.getPromoTitleKey()
                else -> ""
            }
            return StringUtils.styledString(TextResources.translate(key), set)
        }

        /**
         * Bit test. For example, flags 6 (binary 110) and a variant value of 2 give a non-zero
         * AND, so the result is true. A variant whose value is 0 can never match.
         */
        fun hasVariant(variants: PKRTournVariants, flags: Long): Boolean {
            return (flags and variants.swigValue().toLong()) != 0L
        }

        fun isListedStatus(status: PKRTournStatus): Boolean {
            return LISTED_STATUSES.contains(status)
        }

        /**
         * Spin and Go and ProgressivePlus items show the pko amount; every other type uses amount.
         */
        private fun selectAmount(type: PKRGameItemType, amount: Long, pko: Long): Long {
            return when (type) {
                PKRGameItemType.PKRIT_SpinAndGo,
                PKRGameItemType.PKRIT_ProgressivePlus,
                -> pko

                else -> amount
            }
        }

        /**
         * Value precedence is the first entry of vectorAward, then twoLinePrize, then the
         * formatted amount if it is positive, else "TBD". For example, an empty vector, an empty
         * twoLinePrize and an amount of 0 give "TBD". The capitalized label and the value are
         * joined by concatLabel.
         */
        fun buildWinUpTo(
            type: PKRGameItemType,
            amount: Long,
            pko: Long,
            currency: String,
            twoLinePrize: String,
            vectorAward: VectorTournAward,
            json: JsonObject,
        ): CharSequence? {
            val amountValue = selectAmount(type, amount, pko)
            val info = Currency.CurrencyInfoFactory.fromCode(currency)
            val set = StyleBinder.buildTextStyles(JsonUtils.getObject(json, "integers"))
            val label = StringUtils.capitalizeWords(TextResources.translate("TXTCLI_win_up_to"))
            // True for any currency other than play money. It is passed as 1 to formatAmount,
            // matching the cents rule noted in buildPrize.
            val isLocalMode = (info != Currency.PLAY)
            val zeroString: Boolean = vectorAward.isEmpty()
            val awardText = if (!zeroString) vectorAward.get(0).toString() else twoLinePrize

            val value: CharSequence? =
                if (awardText.isNotEmpty()) StringUtils.styledString(awardText, set)
                else if (0L < amountValue) TableTextFormatter.formatAmount(amountValue, info, if (isLocalMode) 1 else 0, json)
                else StringUtils.styledString("TBD", set)

            return concatLabel(label, value, json)
        }

        /**
         * Money or unknown units show a formatted amount, or "TBD" when the amount is not
         * positive. Seat, ticket and package units use the singular key when the amount is exactly
         * 1 and otherwise pass the amount as the key's argument. For example, PKRPU_TicketPlus
         * with an amount of 3 gives the N0_Tickets text for "3" followed by " + 💵".
         */
        fun buildPrize(
            type: PKRGameItemType,
            amount: Long,
            pko: Long,
            currency: String,
            unit: PKRPrizeUnit,
            json: JsonObject,
        ): CharSequence? {
            val amountValue = selectAmount(type, amount, pko)
            val set = StyleBinder.buildTextStyles(JsonUtils.getObject(json, "integers"))

            val label = TextResources.translate("TXTCLI_Prize_Pool")
            val isPrizeUnknown = unit == PKRPrizeUnit.PKRPU_Unknown
            val oneUnit = amountValue == 1L

            val value: CharSequence? =
                if (isPrizeUnknown || GameLabels.isMoneyPrize(unit)) {
                    if (0L < amountValue) {
                        val info = Currency.CurrencyInfoFactory.fromCode(currency)
                        TableTextFormatter.formatAmount(
                            amountValue,
                            info,
                            // Real money shows its cents, play money does not.
                            if (info != Currency.PLAY) 1 else 0,
                            json,
                        )
                    } else {
                        StringUtils.styledString("TBD", set)
                    }
                } else {
                    // Money units never reach this branch, so any unit not listed here produces no
                    // unit text.
                    val unitKey = when (unit) {
                        PKRPrizeUnit.PKRPU_Seat,
                        PKRPrizeUnit.PKRPU_SeatPlus,
                        -> if (oneUnit) "TXTCLI_1_Seat" else "TXTCLI_N0_Seats"

                        PKRPrizeUnit.PKRPU_Ticket,
                        PKRPrizeUnit.PKRPU_TicketPlus,
                        -> if (oneUnit) "TXTCLI_1_Ticket" else "TXTCLI_N0_Tickets"

                        PKRPrizeUnit.PKRPU_Package,
                        PKRPrizeUnit.PKRPU_PackagePlus,
                        -> if (oneUnit) "TXTCLI_1_Package" else "TXTCLI_N0_Packages"

                        else -> null
                    }
                    val unitText = if (unitKey != null) {
                        if (oneUnit) TextResources.translate(unitKey) else TextResources.translate(unitKey, amountValue.toString())
                    } else ""
                    val suffix = when (unit) {
                        PKRPrizeUnit.PKRPU_SeatPlus,
                        PKRPrizeUnit.PKRPU_TicketPlus,
                        PKRPrizeUnit.PKRPU_PackagePlus,
                        -> " + 💵"

                        else -> ""
                    }
                    StringUtils.styledString("$unitText$suffix", set)
                }

            return concatLabel(label, value, json)
        }

        /**
         * Returns null unless both parts are non-empty, so callers never get a bare label. The
         * first argument is already-translated text, not a key. The label is styled with the
         * "label" object and separated by a newline when "twoLines" is true, otherwise by a space.
         */
        private fun concatLabel(labelKey: String?, suffix: CharSequence?, json: JsonObject): CharSequence? {
            return if (!TextUtils.isEmpty(labelKey) && !TextUtils.isEmpty(suffix)) {
                val set = StyleBinder.buildTextStyles(JsonUtils.getObject(json, "label"))
                val sep = if (JsonUtils.asBoolean(json.get("twoLines"), false)) {
                    "\n"
                } else {
                    " "
                }
                TextUtils.concat(StringUtils.styledString("$labelKey$sep", set), suffix)
            } else null
        }

        /**
         * Chooses a label key and a time reference from the status. The value is relative time for
         * Published, SeatsAvail and Started, "Completed" for Closed and Cancelled, and "Paused"
         * for RegistrationPaused.
         */
        fun buildStatus(
            status: PKRTournStatus,
            startTime: Long,
            lateRegEnd: Long,
            json: JsonObject,
        ): CharSequence? {
            val set = StyleBinder.buildTextStyles(JsonUtils.getObject(json, "integers"))
            var lateReg = false
            var timeRef = startTime
            var labelKey = ""
            when (status) {
                PKRTournStatus.PKRTS_Published -> labelKey = "TXTCLI_Starts_in"
                PKRTournStatus.PKRTS_SeatsAvail -> labelKey = "TXTCLI_Seating"
                // Late registration needs lateRegEnd to be set, after startTime and still ahead of
                // server time. In that case the countdown targets lateRegEnd and lateReg is set.
                // Otherwise the label is "Running", measured from startTime.
                PKRTournStatus.PKRTS_Started -> {
                    timeRef = lateRegEnd
                    if (lateRegEnd != 0L && startTime < lateRegEnd && Configuration.getServerTime() < lateRegEnd) {
                        labelKey = "TXTCLI_Late_RegX"
                        lateReg = true
                    } else {
                        labelKey = "TXTCLI_Running"
                        timeRef = startTime
                    }
                }

                PKRTournStatus.PKRTS_Closed -> labelKey = "TXTCLI_Status"
                PKRTournStatus.PKRTS_Cancelled -> labelKey = "TXTCLI_Cancelled"
                PKRTournStatus.PKRTS_RegistrationPaused -> labelKey = "TXTCLI_Late_RegX"
                else -> {}
            }
            var label = TextResources.translate(labelKey)
            // Uses startTime for every status, but it only changes the label for Published items.
            val notWithinTwoHours = !TimeFormatUtils.INSTANCE.isWithinTwoHours(startTime)
            val isPublished = status == PKRTournStatus.PKRTS_Published
            val needsTime = notWithinTwoHours && isPublished
            // A Published tournament more than two hours away gets the start-time label instead of
            // "Starts in". A status whose translated label is empty gets the generic time label.
            val labelText = if (label.isEmpty() || needsTime) {
                val timeKey = if (needsTime) "TXTCLI_Start_Time" else "TXTCLI_Time"
                if (needsTime) TextResources.translate(timeKey)
                else TextResources.translate(timeKey)
            } else label
            val value = when (status) {
                PKRTournStatus.PKRTS_Published,
                PKRTournStatus.PKRTS_SeatsAvail,
                PKRTournStatus.PKRTS_Started,
                -> TimeFormatUtils.INSTANCE.formatRelativeNow(timeRef, lateReg, true)

                PKRTournStatus.PKRTS_Closed,
                PKRTournStatus.PKRTS_Cancelled,
                -> TextResources.translate("TXTCLI_Completed")

                PKRTournStatus.PKRTS_RegistrationPaused -> TextResources.translate("TXTCLI_Paused")
                else -> ""
            }
            val styledValue = StringUtils.styledString(value, set)
            return concatLabel(labelText, styledValue, json)
        }
    }

    /**
     * Each view is optional, and layouts without one skip its update through the safe calls below.
     */
    private val iconView: ImageView? = view.findViewById(com.appsflyer.R.id.icon)
    private val overlayView: ImageView? = view.findViewById(R.id.overlay_image)
    private val ticketsView: View? = view.findViewById(R.id.tickets_image)
    private val badgeView: TextView? = view.findViewById(R.id.badge_container)

    /**
     * Read once per holder for lobbyCode. When it is null the view is not styled and bind only
     * sets the click listener.
     */
    protected var tileJson: JsonObject? = JsonUtils.asObject(
        StyleManager2.getInstance().getStyle(lobbyCode),
    )

    /**
     * Held weakly so the holder does not keep the listener alive. Once the listener is collected,
     * clicks do nothing.
     */
    private var listenerRef: WeakReference<ItemClickListener>? = null
    private var gameItem: GameItem? = null
    /**
     * Scope of the badge pass in flight, reset to null when that pass finishes.
     * ensureBackgroundUpdate uses it to avoid starting a second pass.
     */
    protected var backgroundJob: CoroutineScope? = null
    /**
     * Registration with RefreshScheduler needs both this and visible to be true.
     */
    private var resumed = false
    private var visible = false

    init {
        tileJson?.let { StyleBinder.styleView(view, it) }
    }

    /**
     * The ticket marker shows when any of the item's ticket names exactly matches the name of an
     * active ticket.
     */
    private fun updateTicketVisibility(item: GameItem) {
        val list: List<String> = PokerLobbyManager.getActiveTickets()
            .map { it.ticketName }

        val showWhite = item.ticketNames.intersect(list).isNotEmpty()
        ticketsView?.visibility = if (showWhite) View.VISIBLE else View.GONE
    }

    /**
     * Called at the start of each badge pass on the main thread, before any built-in badge, with
     * the same refreshOnly and skipBadges flags.
     */
    protected abstract fun populateBadges(
        item: GameItem,
        acc: BadgeAccumulator,
        refreshOnly: Boolean,
        skipBadges: Boolean,
    )

    /**
     * Precedence: a pool block penalty beats closed registration, which beats the plain lock used
     * for password protection.
     */
    private fun getIconResource(penalty: Boolean, registrationClosed: Boolean) = when {
        penalty -> R.drawable.ic_no_entry
        registrationClosed -> R.drawable.ic_blocked_with_warning
        else -> R.drawable.ic_lock
    }

    private fun isCashGame(type: PKRGameItemType): Boolean {
        return when (type) {
            PKRGameItemType.PKRIT_Table,
            PKRGameItemType.PKRIT_RingGame,
            -> true

            else -> false
        }
    }

    /**
     * The click handler captures the item passed here. Later bindGameItem calls from onDone do not
     * change what a click reports.
     */
    open fun bind(item: GameItem, listener: ItemClickListener) {
        this.gameItem = item
        this.listenerRef = WeakReference(listener)

        tileJson?.let { bindWithTile(item, it) }
        itemView.setOnClickListener { listenerRef?.get()?.onItemClick(item) }
    }

    /**
     * Called as a ResultCallback. Before the first bind gameItem is null and nothing happens.
     */
    override fun onDone() {
        gameItem?.let { bindGameItem(it) }
    }

    /**
     * The badge pass is only launched here. It runs on a later main-thread dispatch, so
     * updateDetails returns before populateBadges is called.
     */
    open fun bindWithTile(item: GameItem, json: JsonObject) {

        loadImage(json)
        updateStatusIcon(item)

        updateTicketVisibility(item)

        updateViewFromBackground()

        updateDetails(item)
    }

    abstract fun bindGameItem(item: GameItem)

    /**
     * The tile image URL comes from "img", with a placeholder picked by pickLoaderIcon(0L).
     */
    protected fun loadImage(json: JsonObject) {
        val icon = JsonUtils.getString(json, "img")
        val placeHolder = PicassoImageUtils.pickLoaderIcon(0L)
        PicassoImageUtils.loadImageWithCallback(iconView, icon, placeHolder)
    }

    open fun onResume() {
        resumed = true
        updateRegistration()
    }

    open fun onPause() {
        resumed = false
        updateRegistration()
    }

    open fun setVisible(isVisible: Boolean) {
        visible = isVisible
        updateRegistration()
    }

    /**
     * Empty hook for subclasses.
     */
    open fun onRecycled() {}

    /**
     * Starts a pass with refreshOnly and skipBadges set, so only populateBadges runs and the base
     * applyBadges leaves the badge text alone.
     */
    protected fun ensureBackgroundUpdate() {
        if (backgroundJob == null) {
            updateViewFromBackground(true, true)
        }
    }

    /**
     * Called after each change to resumed or visible, so the registration always follows their
     * combined state.
     */
    private fun updateRegistration() {
        val shouldRegister = resumed && visible

        if (shouldRegister) {
            RefreshScheduler.register(this)
        } else {
            RefreshScheduler.unregister(this)
        }
    }

    protected abstract fun updateDetails(item: GameItem)

    /**
     * Sets the text only after a full pass. A pass that built no badge clears the text to an empty
     * string.
     */
    protected open fun applyBadges(acc: BadgeAccumulator, refreshOnly: Boolean, skipBadges: Boolean) {
        if (!refreshOnly && !skipBadges) {
            badgeView?.text = acc.badge ?: ""
        }
    }

    /**
     * The call order below fixes the left-to-right badge order: win the button, variants, speed,
     * ante, deep, club, cap, table size, re-entry, game name. The isActive check between steps
     * returns the partial accumulator once a newer pass has cancelled this scope. Filters come
     * from the pipe-separated "badges-filter" value and are compared with lowercase badge names.
     */
    private fun buildBadges(scope: CoroutineScope, refreshOnly: Boolean, skipBadges: Boolean): BadgeAccumulator {
        val acc = BadgeAccumulator()
        if (!scope.isActive) {
            return acc
        }

        gameItem?.let {
            populateBadges(it, acc, refreshOnly, skipBadges)
            if (scope.isActive && !refreshOnly && !skipBadges) {
                acc.badge = BadgeSpannableBuilder(App.getAppContext())
                val json = tileJson
                // This local shadows the property. Every add function below reads its sub-objects
                // from the "tile" object.
                val tileJson = JsonUtils.getObject(json, "tile")
                val filters = StringUtils.tokenize(JsonUtils.asStringOr(json?.get("badges-filter"), ""), "|")
                acc.badge?.let { spannable ->
                    if (!scope.isActive) {
                        return acc
                    }

                    addWinTheButtonBadge(tileJson, it.tournVariantFlags, spannable)
                    if (!scope.isActive) {
                        return acc
                    }

                    addVariantBadges(tileJson, it.tournVariantFlags, filters, spannable, it.progressiveKnockout)
                    if (!scope.isActive) {
                        return acc
                    }

                    addSpeedBadge(tileJson, it, filters, spannable)
                    if (!scope.isActive) {
                        return acc
                    }

                    addAnteBadge(tileJson, it.ante, it.type, spannable)
                }

                acc.badge?.also { spannable ->
                    if (!scope.isActive) {
                        return acc
                    }
                    addDeepBadge(tileJson, it.hiBet, it.maxBuyIn, it.potStructure, spannable)
                    if (!scope.isActive) {
                        return acc
                    }
                    addLimitBadge(tileJson, it.clubId, spannable)
                    if (!scope.isActive) {
                        return acc
                    }
                    addCapBadge(tileJson, it.cap.toLong(), spannable)
                    if (!scope.isActive) {
                        return acc
                    }
                    addTableSizeBadge(tileJson, it.maxPerTable.toInt(), spannable)
                    if (!scope.isActive) {
                        return acc
                    }
                    addReentryBadge(tileJson, it.numReentries, spannable)
                    if (!scope.isActive) {
                        return acc
                    }
                    addGameNameBadge(tileJson, it.gameTypeName, filters, spannable)
                }

            }
        }
        return acc
    }

    /**
     * Cancels the previous pass and creates a fresh MainScope for each call. Both the build and
     * applyBadges run on the main thread, so the views are touched there only. backgroundJob
     * returns to null only when a pass finishes without being cancelled.
     */
    private fun updateViewFromBackground(refreshOnly: Boolean = false, skipBadges: Boolean = false) {
        backgroundJob?.cancel()
        MainScope().also {
            backgroundJob = it
            it.launch {
                val acc = withContext(Dispatchers.Main) {
                    buildBadges(this, refreshOnly, skipBadges)
                }
                applyBadges(acc, refreshOnly, skipBadges)
                backgroundJob = null
            }
        }
    }

    /**
     * Font size defaults to 10 and the font to "poker". An explicit color sets the background and
     * picks black text on light colors and white on dark ones. Without one, "bgnd" is only applied
     * when it starts with '#', and "color" is applied whenever the key exists. The name "NL
     * Tempest Hold'em" is shortened whatever its case.
     */
    private fun addBadge(text: String, json: JsonObject, builder: BadgeSpannableBuilder, color: String? = null) {
        val fontSize = JsonUtils.toFloat(json.get("fontSize"), 10.0f)
        val typeface = StyleBinder.loadTypeface(
            JsonUtils.asStringOr(json.get("font"), "poker"),
            badgeView?.context ?: App.getAppContext(),
        )
        val drawable = BadgeDrawable(
            badgeView?.context ?: App.getAppContext(),
            text.let {
                when {
                    "NL Tempest Hold'em".equals(it, ignoreCase = true) -> "NL Tempest"
                    else -> it
                }
            },
            true,
            fontSize.toInt(),
            typeface,
        )
        if (!color.isNullOrEmpty()) {
            val bgColor = StyleBinder.parseColor(color)
            drawable.setBackgroundColor(bgColor)
            drawable.setTextColor(if (ContrastColors.INSTANCE.isLightColor(bgColor)) Color.BLACK else Color.WHITE)
        } else {
            val bgnd = JsonUtils.asString(json.get("bgnd"))
            if (bgnd != null && bgnd.startsWith("#")) {
                drawable.setBackgroundColor(StyleBinder.parseColor(bgnd))
            }
            if (json.has("color")) {
                drawable.setTextColor(StyleBinder.parseColorElement(json.get("color")))
            }
        }
        builder.appendDrawable(drawable)
    }

    private fun addDeepBadge(
        json: JsonObject,
        hiBet: Long,
        maxBuyIn: Long,
        structure: PKRPotStructure,
        builder: BadgeSpannableBuilder,
    ) {
        // Whether the table counts as deep is decided by GameLabels from the pot structure, hiBet
        // and maxBuyIn.
        val isDeep = GameLabels.isOverHundredPercentRatio(structure, hiBet, maxBuyIn)
        if (isDeep) {
            addBadge("Deep", JsonUtils.getObject(json, "flags"), builder)
        }
    }

    private fun addWinTheButtonBadge(json: JsonObject, flags: Long, builder: BadgeSpannableBuilder) {
        if (hasVariant(PKRTournVariants.PKRTV_WinTheButton, flags)) {
            addBadge(
                Translation.translate("TXTCLI_Win_the_Button"),
                JsonUtils.getObject(json, "flags"),
                builder,
            )
        }
    }

    private fun addVariantBadges(
        json: JsonObject,
        flags: Long,
        filters: Array<String>,
        builder: BadgeSpannableBuilder,
        progressiveKnockout: Boolean,
    ) {
        val flagsJson = JsonUtils.getObject(json, "flags")

        // Each map key is a bitmask value tested against flags. Unless its lowercase name is
        // filtered out, each set flag gets a badge whose style combines the shared "flags" object
        // with the flag's own sub-object.
        for ((key, item) in GameLabels.tournFlagNames) {
            val tournVariant = key.toLong()
            val name = item
            if ((flags and tournVariant) != 0L) {
                if (!filters.contains(name.lowercase())) {
                    val badgeJson = JsonUtils.merge(flagsJson, JsonUtils.getObject(flagsJson, name))
                    when (tournVariant) {
                        // Left out when the separate "pko" badge is added below
                        4L -> {
                            if (!progressiveKnockout) {
                                addBadge(name, badgeJson, builder)
                            } else Unit
                        }

                        else -> addBadge(name, badgeJson, builder)
                    }
                }
            }
        }

        // Added once, after all flag badges, using the plain "flags" style.
        if (progressiveKnockout && !filters.contains("pko")) {
            addBadge("pko", flagsJson, builder)
        }
    }

    private fun addSpeedBadge(
        json: JsonObject,
        item: GameItem,
        filters: Array<String>,
        builder: BadgeSpannableBuilder,
    ) {
        val speed = GameLabels.formatTournSpeed(item.type, item.speed, item.customSpeedName)
        // No badge when GameLabels returns an empty speed or the speed name is filtered.
        if (speed.isNotEmpty() && !filters.contains(speed.lowercase()))
            addBadge(speed, JsonUtils.getObject(json, "speed"), builder)
    }

    private fun addAnteBadge(json: JsonObject, ante: Long, type: PKRGameItemType, builder: BadgeSpannableBuilder) {
        // Only cash games with a positive ante get this badge.
        if (isCashGame(type)) {
            if (0L < ante)
                addBadge("Ante", JsonUtils.getObject(json, "flags"), builder)
        }
    }

    private fun addLimitBadge(json: JsonObject, clubId: Long, builder: BadgeSpannableBuilder) {
        val lobby = PokerLobbyManager
        // The club badge only appears on the home games or currently-playing tabs. If gameKey has
        // no "poker-" part, substringAfter returns the whole key.
        if (lobby.isHomeGamesTab(gameKey.substringAfter("poker-")) ||
            lobby.isCurrentlyPlayingTab(gameKey.substringAfter("poker-"))
        ) {
            val name = HomeClubManager.getClubNameById(clubId)
            val color = HomeClubManager.getClubColorById(clubId)
            val flagsJson = JsonUtils.getObject(json, "flags")
            if (name.isNotEmpty())
                // The club's own color overrides the style's background, and the text color is
                // picked for contrast.
                addBadge(name, flagsJson, builder, color)
        }
    }

    private fun addGameNameBadge(
        json: JsonObject,
        gameName: String,
        filters: Array<String>,
        builder: BadgeSpannableBuilder,
    ) {
        // Added for every item unless its lowercase game name is in the filters, using the "game"
        // style.
        if (!filters.contains(gameName.lowercase()))
            addBadge(gameName, JsonUtils.getObject(json, "game"), builder)
    }

    private fun addCapBadge(json: JsonObject, cap: Long, builder: BadgeSpannableBuilder) {
        if (0L < cap)
            addBadge("Cap", JsonUtils.getObject(json, "flags"), builder)
    }

    private fun updateStatusIcon(item: GameItem) {
        // Closed registration only counts for Published tournaments.
        val registrationClosed = item.tournStatus == PKRTournStatus.PKRTS_Published && !item.isRegistrationOpen
        val penalty = PokerLobbyManager.isPoolBlockPenaltyActive(item.buyInType)
        overlayView?.also {
            val showOverlay = registrationClosed || item.isPwdProtected || penalty
            // The icon is only replaced when the overlay is shown, and the view is hidden
            // otherwise.
            if (showOverlay) {
                it.setImageResource(getIconResource(penalty, registrationClosed))
            }

            it.visibility = if (showOverlay) View.VISIBLE else View.GONE
        }
    }

    private fun addReentryBadge(json: JsonObject, reentries: Int, builder: BadgeSpannableBuilder) {
        if (reentries > 0)
            addBadge("Re-entry", JsonUtils.getObject(json, "flags"), builder)
    }

    private fun addTableSizeBadge(json: JsonObject, maxPerTable: Int, builder: BadgeSpannableBuilder) {
        // Always added. 2 seats give "Heads up" and, for example, 6 gives "6-max".
        addBadge(if (maxPerTable == 2) "Heads up" else "${maxPerTable}-max", JsonUtils.getObject(json, "seats"), builder)
    }
}
