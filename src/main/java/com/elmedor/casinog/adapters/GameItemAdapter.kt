package com.elmedor.casinog.adapters

import android.os.CountDownTimer
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.AnimationUtils
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import com.google.gson.JsonObject
import com.elmedor.casinog.databinding.ControlCenterGameItemBinding
import com.elmedor.casinog.utils.PicassoImageUtils
import com.elmedor.casinog.utils.PokerItemDiffCallback
import com.elmedor.casinog.utils.TimeFormatUtils
import com.elmedor.casinog.utils.UiHelper
import com.elmedor.casinog.views.StyleBinder
import com.elmedor.auth.Currency
import com.elmedor.auth.JsonUtils
import com.elmedor.auth.RefreshScheduler
import com.elmedor.auth.ResultCallback
import com.elmedor.auth.StyleManager2
import com.elmedor.auth.TextResources
import com.elmedor.core.poker.GameLabels
import com.elmedor.mf.poker.MfPokerItemAttributes
import com.elmedor.core.poker.PokerTemplates
import com.elmedor.core.poker.TableTextFormatter
import com.elmedor.core.poker.TournamentSnapshot
import com.elmedor.mf.transformer.TransformerRegistry
import com.elmedor.mppoker.PKRGameItemType
import com.elmedor.mppoker.PKRTableBuyInType
import com.elmedor.mppoker.PKRTournStatus
import com.elmedor.mppoker.PKRTournVariants
import com.elmedor.mpsrv.Configuration
import unnamed.GameRow
import uspa.elmedor.casino.R

/**
 * Renders the game items in the control center.
 */
class GameItemAdapter(
    private val listener: OnGameClickListener,
    private val animationsEnabled: Boolean = false
) : RecyclerView.Adapter<GameItemAdapter.GameItemViewHolder>() {

    /**
     * Replaced only through setItems; the click listener and timers capture entries from this list
     * at bind time.
     */
    private var items = mutableListOf<GameRow>()

    /**
     * Placeholder for the time label until a status branch below sets a real value, or until the
     * first tick or ticker callback arrives.
     */
    private val emptyValueText = "- - -"

    /**
     * Builds the type label shown on a game card.
     */
    private fun getTypeLabel(type: PKRGameItemType, variantFlags: Long): String =
            TextResources.translate(
                    when (type) {
                        PKRGameItemType.PKRIT_RingGame,
                        PKRGameItemType.PKRIT_Table ->
                            "TXTMOB_Cash_Game"
                        PKRGameItemType.PKRIT_Tournament ->
                            "TXTCLI_Tournament"
                        PKRGameItemType.PKRIT_SitAndGo ->
                            "TXTCLI_Sit_X_Go"
                        PKRGameItemType.PKRIT_SpinAndGo ->
                            when {
                                // Max is tested before Flash, so a flags value with both bits set
                                // is labelled Max.
                                0L != (PKRTournVariants.PKRTV_SpinAndGoMax.swigValue().toLong() and variantFlags) ->
                                    "TXTMOB_Spin_X_Go_Max"
                                0L != (variantFlags and PKRTournVariants.PKRTV_SpinAndGoFlash.swigValue().toLong()) ->
                                    "TXTMOB_Spin_X_Go_Flash"
                                else ->
                                    "TXTCLI_Spin_X_Go"
                            }
                        PKRGameItemType.PKRIT_ProgressivePlus ->
                            TableTextFormatter.getPromoTitleKey()
                        else ->
                            ""
                    }
            )

    /**
     * Holder for a control center game item
     *
     * @param binding the control center game item binding
     **/
    open class GameItemViewHolder(val binding: ControlCenterGameItemBinding)
        : RecyclerView.ViewHolder(binding.root) {

        // Fetched and transformed once per holder and reused on every bind; the "stakes" and
        // "buyin" sub-objects are read from it when binding.
        val buttonStyle: JsonObject = JsonUtils.asObject(
                StyleManager2.getInstance().getStyle("control_center_game_button_style"))
        // Per-holder, so it must be cancelled on rebind and recycle, or an old item's ticks keep
        // writing into a reused view.
        var timer: CountDownTimer? = null
        // Registered with RefreshScheduler only while this holder shows a started tournament; it
        // is unregistered on rebind and recycle.
        var elapsedListener: ResultCallback? = null

        init {
            // The transform runs before styling, so the view receives the transformed values.
            TransformerRegistry.transformWith(buttonStyle, true, false)
            StyleBinder.styleView(itemView, buttonStyle)
        }
    }

    interface OnGameClickListener {
        /**
         * @param key the lobby key
         * @param item pokerItem
         * @param unregistering true if will be unregistering, false otherwise
         * @param showingUnregisterPrompt true if unregister prompt will be shown, false otherwise
         */
        fun onGameSelected(
                key: String,
                item: TournamentSnapshot,
                unregistering: Boolean,
                showingUnregisterPrompt: Boolean
        )
    }

    /**
     * The count down timer and the ticker both write into the holder's views, so both are stopped
     * before the view is reused.
     */
    override fun onViewRecycled(holder: GameItemViewHolder) {
        super.onViewRecycled(holder)

        holder.timer?.cancel() // cancel the time count down timer

        // unregister ticker callback
        holder.elapsedListener?.let { RefreshScheduler.unregister(it) }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): GameItemViewHolder {
        val binding = ControlCenterGameItemBinding.inflate(
                LayoutInflater.from(parent.context), parent, false)
        return GameItemViewHolder(binding)
    }

    override fun onBindViewHolder(holder: GameItemViewHolder, position: Int) {
        val buttonStyle = holder.buttonStyle
        holder.binding.mainLayout.visibility = View.GONE

        // cancel the time count down timer
        holder.timer?.cancel()

        // drop the ticker callback of a previously bound item
        holder.elapsedListener?.let { RefreshScheduler.unregister(it) }
        // Cleared so that only the Started branch leaves a listener for the registration near the
        // end of the bind.
        holder.elapsedListener = null

        // extract the data
        val lobbyKey = items[position].key
        val item = items[position].item
        val ruleValue = PokerTemplates.getRuleValue(MfPokerItemAttributes(item, true), 1f)
        val style = StyleManager2.getInstance().getStyle(ruleValue)
        val jsonStyle = JsonUtils.asObject(style)
        val url = JsonUtils.getString(jsonStyle, "img") ?: ""

        var nameString: CharSequence = ""
        var buyInString: CharSequence = ""
        // Play money items always use the play currency code, whatever item.currency holds.
        val currency: String = if (item.playMoney) Currency.PLAY.code else item.currency

        // load image
        holder.binding.ivGameImage.apply {
            PicassoImageUtils.loadImage(this, url, R.drawable.control_center_background)
            clipToOutline = true
        }

        // get the game type
        item.itemType?.let {
            holder.binding.gameType.text = getTypeLabel(it, item.tournVariantFlags)
        }

        // build the game info and buy in strings depending on item type
        item.itemType?.let {
            if (GameLabels.isRingOrTable(it)) {
                // for table types show stakes in games info
                nameString = TableTextFormatter
                        .formatTableStakes(item, currency, JsonUtils.getObject(buttonStyle, "stakes"))
            } else {
                // for tournament types show the buy in string
                buyInString = TableTextFormatter.formatBuyIn(item.itemType,
                        item.minBuyIn, item.maxBuyIn, item.amountOnHead, item.rake, currency,
                        item.fppBuyIn, item.ticketNamesVector,
                        item.tournVariantFlags, JsonUtils.getObject(buttonStyle, "buyin"))
            }
        }

        // Every view touched below is reset on each bind, because holders are recycled and keep
        // whatever an earlier item left in them.
        holder.binding.apply mainLayout@{
            rlCardContainer.visibility = View.GONE
            // Restored here because the count down's onFinish hides it.
            rlImageTextContainer.visibility = View.VISIBLE
            tvTime.text = emptyValueText

            // A bounce started by an earlier item's timer would otherwise keep running on this
            // item.
            this@mainLayout.ivAsset.clearAnimation()

            // set the text to show time label relative to game status
            when (item.tournStatus) {
                PKRTournStatus.PKRTS_Published -> {
                    // check if the game starts in future
                    if (item.startTime > Configuration.getServerTime()) {
                        // the game starts in future so
                        // start count down timer to show remaining time relative to start time
                        holder.timer = object : CountDownTimer((item.startTime - Configuration.getServerTime()) * 1000L, 1000) {
                            // when timer finishes, remove the count down button text and animation
                            override fun onFinish() {
                                holder.binding.ivAsset.clearAnimation()
                                holder.binding.rlImageTextContainer.visibility = View.GONE
                            }

                            override fun onTick(millisUntilFinished: Long) {
                                // show the time which is relative to start time
                                holder.binding.tvTime.text = TimeFormatUtils.INSTANCE.formatRelativeNow(item.startTime, true, true)

                                // if the game starts soon
                                if (item.startTime - Configuration.getServerTime() < 720L && animationsEnabled) {
                                    // animate the clock image
                                    val clock = holder.binding.ivAsset
                                    clock.startAnimation(AnimationUtils.loadAnimation(clock.context, R.anim.bounce))
                                }
                            }
                        }.start()
                    } else {
                        // the start time has passed, so show the status of game:
                        // a sit and go keeps registering until it has enough entrants,
                        // everything else shows the "running" text
                        tvTime.text = if (item.itemType == PKRGameItemType.PKRIT_SitAndGo) {
                            // Example: 5 entrants with minPlayers 6 shows Registering; 6 or more
                            // shows Running.
                            if (item.entrants >= item.minPlayers) {
                                TextResources.translate("TXTCLI_Running")
                            } else {
                                TextResources.translate("TXTCLI_Registering")
                            }
                        } else {
                            TextResources.translate("TXTCLI_Running")
                        }
                    }
                }
                PKRTournStatus.PKRTS_Started ->
                    // set a ticker listener to update the elapsed time label
                    holder.elapsedListener = object : ResultCallback {
                        override fun onDone() {
                            // Elapsed time since start, measured with the server clock rather than
                            // the device clock.
                            val duration = Configuration.getServerTime() - item.startTime
                            holder.binding.tvTime.text =
                                    TimeFormatUtils.formatCompactDuration(duration)
                        }
                    }
                PKRTournStatus.PKRTS_RegistrationPaused -> {
                    // if reg paused show paused text
                    tvTime.text = TextResources.translate("TXTCLI_Paused")
                }
                else -> {
                    // else show registering text
                    tvTime.text = TextResources.translate("TXTCLI_Registering")
                }
            }

            // check if there are no info then dont show the text view
            UiHelper.setTextOrHide(gameInfo, nameString)
            UiHelper.setTextOrHide(gameName, buyInString)

            // A start time of 0 never counts as started.
            val gameStarted = item.startTime > 0 && item.startTime < Configuration.getServerTime()
            // check if this can register.
            val canRegister = item.startTime > 0 && item.entrants < item.minPlayers &&
                    item.tournStatus !== PKRTournStatus.PKRTS_SeatsAvail &&
                    item.tournStatus !== PKRTournStatus.PKRTS_Started

            // check if the game is sit and go
            // and if the entrants are less than the minimum in table
            // or if the game has not started yet
            val sitAndGo = PKRGameItemType.PKRIT_SitAndGo == item.itemType &&
                    (item.entrants < item.minPerTable || !gameStarted)

            val seatFinder = item.buyInType === PKRTableBuyInType.PKRTBT_SeatFinder &&
                    (item.entrants < item.minPerTable || !gameStarted)

            // pick the button text and style from the start time and the registration state
            val buttonText: String
            var unregister = true
            var unregisterConfirmation = true

            // A start time of 0 also takes this branch, because it is below any server time.
            if (item.startTime < Configuration.getServerTime()) {
                // Past start and none of the three states apply: show Take Your Seat, with neither
                // unregister nor a prompt.
                if (!sitAndGo && !canRegister && !seatFinder) {
                    btnAction.setTextColor(ContextCompat.getColor(btnAction.context, R.color.black))
                    btnAction.background = ContextCompat.getDrawable(btnAction.context, R.drawable.btn_menu_white_bgnd_pill)
                    unregister = false
                    unregisterConfirmation = false
                    buttonText = TextResources.translate("TXTCLI_Take_Your_Seat")
                } else {
                    btnAction.setTextColor(ContextCompat.getColor(btnAction.context, R.color.text_white_black_selector))
                    btnAction.background = ContextCompat.getDrawable(btnAction.context, R.drawable.btn_grey_black_pill)
                    // A seat finder keeps the confirmation prompt but reports unregistering as
                    // false.
                    if (seatFinder) {
                        unregister = false
                    }
                    buttonText = TextResources.translate("TXTCLI_Unregister")
                }
            } else {
                // Before the start time the button unregisters without a confirmation prompt.
                unregisterConfirmation = false
                btnAction.setTextColor(ContextCompat.getColor(btnAction.context, R.color.text_white_black_selector))
                btnAction.background = ContextCompat.getDrawable(btnAction.context, R.drawable.btn_grey_black_pill)
                buttonText = TextResources.translate("TXTCLI_Unregister")
            }

            btnAction.text = buttonText

            // set the click listener for button to handle the user's actions
            btnAction.setOnClickListener {
                // Captures lobbyKey and item from this bind, so the callback reports them until
                // the holder is bound again.
                listener.onGameSelected(lobbyKey, item, unregister, unregisterConfirmation)
            }

            // Registered only after every view above is set, so the first callback sees a fully
            // bound row.
            holder.elapsedListener?.let { RefreshScheduler.register(it) }

            // The divider is hidden only on the last row.
            vIndentDivider.visibility = if ((items.size - 1) != position) {
                View.VISIBLE
            } else {
                View.GONE
            }
        }
    }

    override fun onBindViewHolder(holder: GameItemViewHolder, position: Int, payloads: MutableList<Any>) {
        // The default implementation ignores payloads and runs the full bind.
        super.onBindViewHolder(holder, position, payloads)
    }

    override fun getItemCount(): Int {
        return this.items.size
    }

    fun setItems(newItems: List<GameRow>) {
        // The diff is computed against the current list before it is replaced.
        val diffResult = DiffUtil.calculateDiff(PokerItemDiffCallback(items, newItems))
        diffResult.dispatchUpdatesTo(this)
        items.clear()
        // Copied into the adapter's own list, so later changes to newItems do not reach the
        // adapter.
        items.addAll(newItems)
    }
}
