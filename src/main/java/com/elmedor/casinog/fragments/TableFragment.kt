/*
 * Hosts the poker game view for one game id inside the binding's ResizeLayout. create stores the
 * game id and table tag as arguments, and onCreate reads them back and turns tracking on only for
 * a fresh start. The game view is attached once per start, either on the first pre-draw after
 * onResume or from onLifecycleStarted, guarded by gameAttached; onStop detaches it and resets the
 * flag so the next resume attaches again. Tracking names are built from the GameManager item's
 * kind, stakes and tournament variant flags, and reported only once that item is ready.
 */
package com.elmedor.casinog.fragments

import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.Lifecycle
import com.elmedor.casinog.App
import com.elmedor.casinog.analytics.CasinoAnalytics
import com.elmedor.casinog.analytics.GaiAnalytics
import com.elmedor.casinog.databinding.PokerTableBinding
import com.elmedor.casinog.utils.StringUtils
import com.elmedor.auth.Currency
import com.elmedor.auth.LobbyListener
import com.elmedor.auth.MoneyFormatter
import com.elmedor.auth.PokerEventListener
import com.elmedor.core.poker.GameLabels
import com.elmedor.core.poker.TableManager
import com.elmedor.mppoker.GameManager
import com.elmedor.mppoker.GameViewManager
import com.elmedor.mppoker.PKRTournVariants
import org.cocos2dx.lib.ResizeLayout
import java.util.ArrayList
import java.util.Locale

class TableFragment : BaseFragment(), LoadingStateListener {
    companion object FACTORY {
        /**
         * Reuses any existing arguments bundle; a newly constructed fragment normally has none, so
         * a new Bundle is used.
         */
        fun create(gameId: Long, tableTag: String): TableFragment {
            val f = TableFragment()
            val b = f.arguments ?: Bundle()
            b.apply {
                putLong("GAME_ID", gameId)
                putString("TABLE_TAG", tableTag)
            }
            f.arguments = b
            return f
        }
    }

    private var binding: PokerTableBinding? = null
    private var gameTask: PokerEventListener? = null
    private var tableTag: String? = null
    /**
     * Zero means no game; attaching, leaving and detaching are all skipped while it is 0.
     */
    private var gameId: Long = 0
    /**
     * True only when created without saved state, and cleared after the first successful report,
     * so a screen is reported at most once per fresh creation.
     */
    private var needsTracking: Boolean = false
    private var gameAttached: Boolean = false
    /**
     * Held so onPause can remove the listener if no pre-draw happened while resumed.
     */
    private var preDrawListener: ViewTreeObserver.OnPreDrawListener? = null

    private fun attachGameView() {
        val rl = binding?.resizeLayout
        // Attaches only when the view exists, nothing is attached yet and a real game id is set,
        // so repeated calls within one start do nothing.
        if (rl != null && !gameAttached && 0L != gameId) {
            GameViewManager.attachGame(gameId, rl)
            gameAttached = true
        }
    }

    /**
     * Example: a real-money EUR ring game with loBet 50 and hiBet 100 gives
     * "sn.game-pkr-rm-eur-0.5/1.0-<kind>-<type>", with bet values divided by 100.0 and the whole
     * key lowercased; non-ring games use minBuyIn alone.
     */
    private fun buildTrackingKey(): String {
        val item = GameManager.getGameItem(gameId)
        val type = GameLabels.itemKind(item)
            .plus("-")
            .plus(GameLabels.gameTypeName(item.gameType))

        val keyStakes =
            if (GameLabels.isRingOrTable(item.type)) {
                "${item.loBet / 100.0}/${item.hiBet / 100.0}"
            } else {
                "${item.minBuyIn / 100.0}"
            }

        val stakes = if (item.isPlayMoney) "pff-play" else "rm-${item.currency}"
        return String.format("sn.game-pkr-%s-%s-%s", stakes, keyStakes, type).lowercase()
    }

    /**
     * Keeps retrying while the item is not ready, but each retry re-checks needsTracking and
     * isResumed, so a pause or a completed report ends the loop.
     */
    private fun trackWhenReady() {
        if (needsTracking && isResumed) {
            if (GameManager.isGameItemReady(gameId)) {
                needsTracking = false
                GaiAnalytics.reportScreen(getTrackingName())
                CasinoAnalytics.setUserContext(
                    buildTrackingKey(),
                    CasinoAnalytics.buildPokerCashGameContext(gameId.toInt())
                )
            } else {
                App.mainHandler.postDelayed({ trackWhenReady() }, 500) // Try again in half a second
            }
        }
    }

    override fun onLifecycleStarted() {
        // Attaches right away only if the lifecycle has already reached STARTED.
        if (lifecycle.currentState.isAtLeast(Lifecycle.State.STARTED)) {
            attachGameView()
        }
    }

    override fun applyWindowStyle(root: View, activity: FragmentActivity) {
        // The game table keeps the current window style.
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = PokerTableBinding.inflate(inflater, container, false)
        return binding!!.root
    }

    override fun isViewVisible(visible: Boolean) {
        // Visibility is changed only on API 25 (N_MR1); other versions leave the view as is, and
        // INVISIBLE keeps its layout space.
        if (Build.VERSION.SDK_INT == Build.VERSION_CODES.N_MR1) {
            view?.visibility = if (visible) View.VISIBLE else View.INVISIBLE
        }
    }

    fun ensureGameTask(tableTag: String) {
        // At most one GameTask is created; later calls with a different tag are ignored while one
        // exists.
        if (gameTask == null) {
            gameTask = GameTask(tableTag)
        }
    }

    override fun createSessionListener(): LobbyListener? {
        return null
    }

    override fun onLeaveRequested(dontAskAgain: Boolean) {
        if (0L != gameId) {
            GaiAnalytics.reportScreen("sn.prompt.leave-table-prompt")
            // Reports the leave prompt screen, then closes the game with the dontAskAgain choice
            // passed through.
            GameManager.closeGame(gameId, dontAskAgain)
        }
    }

    override fun setTableTag(tableTag: String?) {
        this.tableTag = tableTag
    }

    /**
     * Example: a play-money tournament with the SitAndGo and Knockout flags gives
     * "sn.game-pkr-play-<kind>-<type>-<buy-in>@<mobileName>-sng_ko". Only the prefix and the
     * variant tags are lowercased; stakes and the mobile name keep their case.
     */
    override fun getTrackingName(): String {
        val buff = StringBuffer()
        val game = GameManager.getGameItem(gameId)
        val tmpName = String.format(
            "%s-%s",
            GameLabels.itemKind(game),
            game.gameTypeName
        )
        val gname = String.format(
            "sn.game-pkr-%s-%s",
            if (game.isPlayMoney) "play" else game.currency,
            tmpName
        ).lowercase(Locale.ROOT)
        val cinfo = Currency.CurrencyInfoFactory.fromCode(game.currency)
        if (GameLabels.isRingOrTable(game.type)) {
            val stakes = String.format(
                "%s/%s",
                MoneyFormatter.formatMoney(game.loBet, cinfo, 2),
                MoneyFormatter.formatMoney(game.hiBet, cinfo, 2)
            )
            val gFull = String.format("%s-%s", gname, stakes)
            buff.append(gFull)
        } else {
            val buyIn = String.format("%s-%s", gname, MoneyFormatter.formatMoney(game.minBuyIn, cinfo, 2))
            buff.append(buyIn)
            if (StringUtils.isNonEmptyString(game.mobileName)) {
                buff.append("@").append(game.mobileName)
            }
            val tfs = ArrayList<String>()
            val bits = game.tournVariantFlags
            // Each variant is tested by ANDing the flag bits with that enum's swig value, and tags
            // are added in this fixed order whatever the bit order.
            if (0L != (bits and PKRTournVariants.PKRTV_SitAndGo.swigValue().toLong())) tfs.add("SNG")
            if (0L != (bits and PKRTournVariants.PKRTV_SpinAndGo.swigValue().toLong())) tfs.add("SAG")
            if (0L != (bits and PKRTournVariants.PKRTV_SpinAndGoMax.swigValue().toLong())) tfs.add("SAG-MAX")
            if (0L != (bits and PKRTournVariants.PKRTV_Satellite.swigValue().toLong())) tfs.add("SAT")
            if (0L != (bits and PKRTournVariants.PKRTV_Rebuy.swigValue().toLong())) tfs.add("REBUY")
            if (0L != (bits and PKRTournVariants.PKRTV_Knockout.swigValue().toLong())) tfs.add("KO")
            if (0L != (bits and PKRTournVariants.PKRTV_Zoom.swigValue().toLong())) tfs.add("ZOOM")
            if (0L != (bits and PKRTournVariants.PKRTV_Time.swigValue().toLong())) tfs.add("TIME")
            if (0L != (bits and PKRTournVariants.PKRTV_Phase.swigValue().toLong())) tfs.add("PHASE")

            // The "-" prefix is added by joinToString even when no flag matched, giving a trailing
            // "-".
            buff.append(tfs.joinToString("_", "-").lowercase(Locale.ROOT))
        }

        return buff.toString()
    }

    override fun onBackPressed(): Boolean {
        // The game view gets the back press first; the base handling runs only if it declines.
        if (GameViewManager.onBackPressed(gameId)) {
            return true
        }
        return super.onBackPressed()
    }

    override fun onDestroy() {
        // Unregisters the event listener so it is released together with the fragment.
        gameTask?.unregister()
        gameTask = null
        super.onDestroy()
    }

    override fun onResume() {
        super.onResume()
        // Attach the game right before the layout is drawn
        val rl = binding?.resizeLayout
        if (!gameAttached && rl != null) {
            // Attachment waits for the next pre-draw, so the game is attached once the layout is
            // about to draw.
            val listener = AttachGameListener(rl, this)
            preDrawListener = listener
            rl.viewTreeObserver.addOnPreDrawListener(listener)
        }
        trackWhenReady()
    }

    override fun onStop() {
        // Detaching here and clearing gameAttached lets onResume attach the game again after the
        // fragment is restarted.
        if (0L != gameId) {
            GameViewManager.detachGame(gameId)
        }
        gameAttached = false
        super.onStop()
    }

    override fun onPause() {
        (preDrawListener)?.let {
            binding?.resizeLayout?.viewTreeObserver?.removeOnPreDrawListener(it)
        }
        preDrawListener = null
        super.onPause()
    }

    override fun onDestroyView() {
        binding = null
        super.onDestroyView()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val bundle = arguments
        if (bundle != null) {
            gameId = bundle.getLong("GAME_ID")
            setTableTag(bundle.getString("TABLE_TAG"))
        }
        // A fragment restored from saved state does not report its screen again.
        needsTracking = savedInstanceState == null
    }

    private class GameTask(tableTag: String) : PokerEventListener(tableTag) {
        /**
         * Each connection notifies TableManager that all tables are closed.
         */
        override fun onConnected() {
            TableManager.notifyAllTablesClosed()
        }
    }

    /**
     * One-shot listener: it removes itself and clears the fragment's reference before attaching,
     * and returns true so the frame still draws.
     */
    private class AttachGameListener(
        private val layout: ResizeLayout,
        private val fragment: TableFragment
    ) : ViewTreeObserver.OnPreDrawListener {
        override fun onPreDraw(): Boolean {
            layout.viewTreeObserver.removeOnPreDrawListener(this)
            fragment.preDrawListener = null
            fragment.attachGameView()
            return true
        }
    }
}
