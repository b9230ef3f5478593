/*
 * Shows a non-cancellable poker message dialog, either as a plain alert with native buttons (style
 * 0) or as a full-screen custom layout with styled text, buttons, an optional countdown, a
 * mini-game web widget and a share action for tournament prizes. withDialogState must run before
 * the dialog is created, because it stores the DialogState that onCreateDialog and
 * bindDialogContent read back through NavigatorFacade. For custom layouts, onCreateDialog inflates
 * the view, binds it through bindDialogContent and then registers a poker delegate. The delegate
 * can replace the stored state when a matching private message arrives and rebind in place.
 * Countdown timers, the delegate and any deferred dismissal are cleaned up across the dismiss,
 * resume and destroy callbacks.
 */
package com.elmedor.casinog.fragments

import android.app.Dialog
import android.content.DialogInterface
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.os.CountDownTimer
import android.text.SpannableString
import android.text.method.LinkMovementMethod
import android.text.style.URLSpan
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.view.WindowManager
import android.widget.Button
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import com.google.gson.JsonObject
import com.elmedor.auth.LobbyListener
import com.elmedor.auth.MfLobbyService
import com.elmedor.auth.MfPokerDelegate
import com.elmedor.auth.JsonUtils
import com.elmedor.auth.StyleManager2
import com.elmedor.auth.Flavor
import com.elmedor.auth.NavigatorFacade
import com.elmedor.auth.TextResources
import com.elmedor.mf.license.BrandLicense
import com.elmedor.casinog.utils.DisplayUtils
import com.elmedor.casinog.utils.PicassoImageUtils
import com.elmedor.casinog.utils.SpanUrlInterceptor
import com.elmedor.casinog.utils.StringUtils
import com.elmedor.casinog.utils.TimeFormatUtils
import com.elmedor.casinog.utils.ViewSnapshotSaver
import com.elmedor.casinog.views.StyleBinder
import com.elmedor.core.poker.GameMessageDialogs
import com.elmedor.core.poker.PokerLobbyManager
import com.elmedor.mpbba.api.Navigator
import com.elmedor.mpbba.api.components.MessageBoxFragment
import com.elmedor.mpbba.api.utils.shareImageWithText
import com.elmedor.mppoker.Engine
import com.elmedor.mppoker.GameManager
import com.elmedor.mppoker.PKRMessageActionType
import com.elmedor.mppoker.PKRTableBuyInType
import com.elmedor.mppoker.WebWidgetView
import com.elmedor.mpsrv.Configuration
import java.lang.ref.WeakReference
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import uspa.elmedor.casino.R

/**
 * Non-cancellable in-game dialog showing poker message boxes, either as a plain alert or with a custom layout.
 */
class InGameDialogFragment : MessageBoxAlertFragment() {

    /**
     * Root of the custom layout; it stays null for style 0 alerts, so bindDialogContent and
     * showMiniGame do nothing for them.
     */
    private var dialogView: View? = null
    /**
     * Copied from the state's title in onCreateDialog; a non-empty value makes showMiniGame embed
     * a web widget and changes how tournament backgrounds are drawn.
     */
    private var miniGameSessionId: String? = null
    /**
     * Set by registerDelegate in onCreateDialog and unregistered and cleared in onDismiss.
     */
    private var delegate: MfPokerDelegate? = null
    /**
     * Written by bindTextViews for each message it shows, so the last visible message decides
     * whether the share button appears.
     */
    private var hasMonetaryPrize = false
    private var shareText: String? = null
    /**
     * At most one timer runs at a time; startCountdown cancels the previous one before creating
     * another.
     */
    private var countdownTimer: CountdownHelper.DialogCountdownTimer? = null
    private var countdownFormatter: CountdownHelper.TextFormatter? = null
    /**
     * Set when a dismissal is requested while the fragment is not resumed; onResume then performs
     * it.
     */
    private var dismissPending = false

    /**
     * Immutable snapshot of everything the dialog displays; updates replace the whole object via
     * NavigatorFacade.setFragmentData rather than changing fields. An expiresAt of 0 or less means
     * no re-entry countdown is shown.
     */
    private class DialogState(
        val messages: List<String>,
        val buttons: List<MessageBoxFragment.AlertScreenButton>,
        val onAction: Runnable?,
        val style: Int,
        val actions: List<GameManager.MessageAction>?,
        val expiresAt: Long,
        val buyInType: PKRTableBuyInType?,
        val title: String?,
        val description: String?
    )

    /**
     * Countdown support; every time value passed in here is in seconds and is multiplied by 1000
     * only when handed to CountDownTimer.
     */
    private object CountdownHelper {

        fun interface TextFormatter {
            /**
             * Receives the timer's endTime and returns the full label text, which is re-rendered
             * on each tick.
             */
            fun format(endTime: Long): CharSequence
        }

        /**
         * Ticks once a second and, on finish, dismisses the fragment it was created for. If
         * isSpectatable is false, endTime is an absolute server time, so endTime = serverTime + 45
         * gives 45000 ms. If it is true, endTime is read as a duration, so 30 gives 30000 ms.
         */
        class DialogCountdownTimer(
            fragment: Fragment,
            private var textView: TextView?,
            private val endTime: Long,
            private var formatter: TextFormatter?,
            isSpectatable: Boolean
        ) : CountDownTimer(if (!isSpectatable) remainingMillis(endTime) else countdownMillis(endTime), 1000L) {

            /**
             * Held weakly so a pending timer does not keep a destroyed fragment alive; if it has
             * been collected, onFinish dismisses nothing.
             */
            private val fragmentRef = WeakReference(fragment)

            override fun onFinish() {
                // Drops the view and formatter first so the finished timer holds no UI references.
                textView = null
                formatter = null
                val fragment = fragmentRef.get()
                if (fragment != null) {
                    NavigatorFacade.dismissFragment(
                        fragment,
                        Navigator.AnimationType.SYMMETRIC,
                        null
                    )
                }
            }

            override fun onTick(millisUntilFinished: Long) {
                // Both fields are nullable, so a tick after onFinish leaves the label untouched.
                textView?.text = formatter?.format(endTime)
            }

            init {
                // Fills the label immediately instead of waiting a full second for the first tick.
                onTick(0L)
            }
        }

        private fun toMillis(seconds: Long) = seconds * 1000

        fun countdownMillis(countdownTime: Long) = toMillis(countdownTime)

        /**
         * Server time rather than device time, so a skewed device clock does not stretch or
         * shorten the re-entry window.
         */
        fun remainingMillis(endTime: Long) = toMillis(endTime - Configuration.getServerTime())
    }

    /**
     * Dismisses the dialog whenever the lobby's game list changes, deferring if the fragment is
     * not resumed.
     */
    private val tableUpdateListener = object : LobbyListener() {
        override fun onGamesChanged() {
            dismissIfResumed()
        }
    }

    /**
     * Clearing the references lets a later startCountdown or view destruction begin from a clean
     * state.
     */
    private fun cancelCountdown() {
        countdownTimer?.cancel()
        countdownTimer = null
        countdownFormatter = null
    }

    /**
     * Builds the plain-text share message from tagged message text. Given a first line "You
     * finished <flutter:tourn-win-pos>3rd</flutter:tourn-win-pos> of 120 players", the rank is
     * "3rd" and parseWinTicket returns "120". These, with the prize, fill the translated sentence,
     * and a download line is appended when a one-link URL exists.
     */
    private fun buildShareText(firstMessage: String): String {
        val sb = StringBuilder()
        // Missing tags produce empty strings rather than failing, so the sentence is still built.
        val rank = firstMessage.matchFirstGroup(
            Regex("<flutter:tourn-win-pos>(.+?)</flutter:tourn-win-pos>")
        ) ?: ""
        val prize = firstMessage.matchFirstGroup(
            Regex("<flutter:tourn-win-amount>(.+?)</flutter:tourn-win-amount>")
        ) ?: ""
        val oneLink = MfLobbyService.getInstance().getOneLinkUrl(
            BrandLicense.getActiveLicense().name
        )
        // Defaults to "0" when the first line lacks the expected token.
        val ticket = firstMessage.parseWinTicket() ?: "0"
        val msg = TextResources.translate(
            "TXTCLI_I_finished_N0_of_N1_and_won_N2_ELL_1", rank, ticket, prize
        )
        // When the whole prize is just the ticket tag, the tag left in the translated sentence is
        // swapped for a fixed symbol string, matching what convertTagsToHtml shows on screen.
        sb.append(
            if (prize == "<flutter:tourn-win-ticket>") {
                msg.replace("<flutter:tourn-win-ticket>", "\uD83C\uDF9F\uFE0F")
            } else {
                msg
            }
        )
        sb.append("\n")
        // If getOneLinkUrl returns null, the text still ends with the newline but has no download
        // line.
        sb.append(
            oneLink?.let {
                TextResources.translate("TXTMOB_Download_XXBrandXX_at_N0", it)
            } ?: ""
        )
        return sb.toString()
    }

    /**
     * Calling dismiss while not resumed can fail after state is saved, so the request is
     * remembered for onResume instead.
     */
    private fun dismissIfResumed() {
        if (isResumed) {
            dismiss()
        } else {
            dismissPending = true
        }
    }

    /**
     * Returns the first capture group of the first match, or null when nothing matches; the lazy
     * (.+?) stops at the first closing tag.
     */
    private fun String.matchFirstGroup(regex: Regex): String? =
        regex.find(this)?.groupValues?.get(1)

    /**
     * Only the first line is checked. The tag must start after index 0, and the value is the third
     * whitespace-split token after the closing position tag. The leading space of the tail
     * produces an empty first token, which is why index 2 is read.
     */
    private fun String.parseWinTicket(): String? {
        val firstString = lines()[0]
        val endNameTagIndex = firstString.indexOf("</flutter:tourn-win-pos>")
        if (endNameTagIndex > 0) {
            val tail = firstString.substring(endNameTagIndex + "</flutter:tourn-win-pos>".length)
            val ticketElements = tail.split(Regex("\\s"))
            if (ticketElements.size > 2) {
                return ticketElements[2]
            }
        }
        return null
    }

    /**
     * Maps the message's custom tags to basic HTML emphasis, matching case-insensitively. Newlines
     * become <br> because HTML treats raw newlines as ordinary whitespace.
     */
    private fun convertTagsToHtml(text: String): String = text
        .replace("<flutter:tourn-win-pos>", "<big><big><b>", true)
        .replace("</flutter:tourn-win-pos>", "</b></big></big>", true)
        .replace("<flutter:tourn-win-amount>", "<big><b>", true)
        .replace("</flutter:tourn-win-amount>", "</b></big>", true)
        .replace("\n", "<br>", true)
        .replace("<flutter:tourn-win-ticket>", "\uD83C\uDF9F\uFE0F", true)
        .replace("<flutter:phase-tourn-stack-caption>", "<big><b>", true)
        .replace("</flutter:phase-tourn-stack-caption>", "</b></big>", true)
        .replace("<flutter:phase-tourn-stack>", "<big><big><b>", true)
        .replace("</flutter:phase-tourn-stack>", "</b></big></big>", true)
        .replace("<flutter:phase-win-amount-caption>", "<b>", true)
        .replace("</flutter:phase-win-amount-caption>", "</b>", true)
        .replace("<flutter:phase-win-amount>", "<b>", true)
        .replace("</flutter:phase-win-amount>", "</b>", true)
        .replace("<flutter:tourn-phase-date-caption>", "<b>", true)
        .replace("</flutter:tourn-phase-date-caption>", "</b>", true)
        .replace("<flutter:tourn-phase-date>", "<b>", true)
        .replace("</flutter:tourn-phase-date>", "</b>", true)
        .replace("<flutter:phase-of-tourn-finish>", "<b>", true)
        .replace("</flutter:phase-of-tourn-finish>", "</b>", true)

    /**
     * Returns null when no data was stored for this fragment, which every caller handles by
     * falling back to defaults.
     */
    private fun getDialogState(): DialogState? =
        NavigatorFacade.getFragmentData(this) as DialogState?

    private fun isTournamentStyle(style: Int?): Boolean =
        style == 3 || style == 4

    /**
     * Chooses a style group: styles 3 and 4 use the tournament group, style 2 the win group and
     * anything else, including null, the default group. Callers read sub-objects such as
     * primaryButton or shareButton from the result.
     */
    private fun getButtonStyle(style: Int?): JsonObject {
        val styleString = when {
            isTournamentStyle(style) -> "pkr-game-dialog-tourn-style"
            style == 2 -> "pkr-game-dialog-win-style"
            else -> "pkr-game-dialog-default-style"
        }
        return JsonUtils.asObject(StyleManager2.getInstance().getStyle(styleString))
    }

    /**
     * Background handling applies only to tournament styles; every style still gets the group
     * style applied to the root view. The mini-game check reads the miniGameSessionId field, while
     * the image source is the miniGameId argument.
     */
    private fun bindBackground(
        style: Int?,
        view: View,
        miniGameId: String?,
        animated: Boolean
    ) {
        // The mid background image is loaded only when no mini game will cover it, or for the
        // share copy (animated), which is rendered to an image.
        if (isTournamentStyle(style)) {
            val hasMiniGame = !miniGameSessionId.isNullOrEmpty()
            if (!hasMiniGame || animated) {
                PicassoImageUtils.loadImage(
                    view.findViewById<ImageView>(R.id.ingameDialogBgMid),
                    miniGameId,
                    R.drawable.bg_tournament
                )
            }

            // The gradient is hidden for style 4 or when a mini game is present, but the share
            // copy of a mini-game dialog shows it again.
            view.findViewById<View>(R.id.ingameDialogBgGradient)?.visibility =
                if (style == 4 || hasMiniGame) View.GONE
                else View.VISIBLE
            if (animated && hasMiniGame) {
                view.findViewById<View>(R.id.ingameDialogBgGradient)?.visibility = View.VISIBLE
            }
        }

        StyleBinder.applyStyle(view, getButtonStyle(style))
    }

    /**
     * Each text slot shows the message at the same index, or is hidden when that message is
     * missing or empty. Messages beyond the number of slots are never shown.
     */
    private fun bindTextViews(
        view: View,
        textIds: IntArray,
        messages: List<String>?,
        buttons: List<MessageBoxFragment.AlertScreenButton>?,
        animated: Boolean
    ) {
        val msgCount = messages?.size ?: 0
        for (i in textIds.indices) {
            val tv = view.findViewById<TextView>(textIds[i]) ?: continue

            val hasText = i < msgCount && !messages?.get(i).isNullOrEmpty()
            tv.visibility = if (hasText) View.VISIBLE else View.GONE
            if (hasText) {
                val msg = messages!![i]
                // Overwritten for every shown message, so the final value and shareText come from
                // the last message that carries a win amount or not.
                hasMonetaryPrize = msg.matchFirstGroup(
                    Regex("<flutter:tourn-win-amount>(.+?)</flutter:tourn-win-amount>")
                ) != null
                if (hasMonetaryPrize) {
                    shareText = buildShareText(msg)
                }
                tv.text = StringUtils.htmlToSpanned(convertTagsToHtml(msg))

                // Needed for link spans in a TextView to react to taps.
                tv.movementMethod = LinkMovementMethod.getInstance()
                val spannable = tv.text as SpannableString
                // Each URLSpan is replaced by an interceptor over the same range. A tap passes the
                // URL to the engine, runs the first button's action and dismisses the dialog.
                for (span in spannable.getSpans(0, spannable.length, URLSpan::class.java)) {
                    val start = spannable.getSpanStart(span)
                    val end = spannable.getSpanEnd(span)
                    spannable.removeSpan(span)
                    spannable.setSpan(
                        SpanUrlInterceptor(span.url, "//tournament/", this) {
                            Engine.handlePokerURL(span.url)
                            buttons?.firstOrNull()?.action?.run()
                            dismissAllowingStateLoss()
                        },
                        start,
                        end,
                        0
                    )
                }

                // In dark mode, the first text of an animated layout uses a fixed dark color.
                if (DisplayUtils.isDarkMode && animated && textIds[i] == R.id.ingameDialogText1) {
                    tv.setTextColor(ContextCompat.getColor(requireActivity(), R.color.starsBlack))
                }
            }
        }
    }

    /**
     * Cancelling first matters because bindDialogContent can run again when the delegate receives
     * an update, and two timers would both write to the label.
     */
    private fun startCountdown(
        view: TextView,
        endTime: Long,
        formatter: CountdownHelper.TextFormatter,
        isSpectatable: Boolean
    ) {
        cancelCountdown()
        countdownFormatter = formatter
        countdownTimer = CountdownHelper.DialogCountdownTimer(
            this, view, endTime, formatter, isSpectatable
        ).also { it.start() }
    }

    /**
     * Binds the stored state into dialogView and also into a separately inflated tournament layout
     * used only for sharing. It runs from onCreateDialog and again after each matching private
     * message.
     */
    private fun bindDialogContent() {
        val view = dialogView ?: return
        val state = getDialogState()
        val actions = state?.actions
        val expiresAt = state?.expiresAt ?: 0L
        val buyInType = state?.buyInType
        val style = state?.style
        val buttons = state?.buttons
        val numButtons = buttons?.size ?: 0
        val messages = state?.messages?.toMutableList()
        // The re-entry label is appended as an extra message so it fills the next free text slot,
        // which the countdown then takes over.
        if (expiresAt > 0 && messages != null) {
            messages.add(
                messages.size,
                TextResources.translate("TXTMOB_Time_left_to_Re_enterX_N0")
            )
        }
        // For tournament styles, the description is what bindBackground and hideExtraControls
        // receive as the image or mini-game identifier.
        val title = state?.description

        // Separate copy of the tournament layout, rendered into the shared image
        val shareView = requireActivity().layoutInflater.inflate(
            R.layout.fragment_tourn_finish_dialog,
            null
        )
        // True while the animated background is still visible; showMiniGame hides it, so later
        // rebinds treat the dialog as not animated.
        val animated = view.findViewById<View>(R.id.ingameDialogBg)
            ?.let { it.visibility == View.VISIBLE } ?: false
        // The on-screen view passes animated false; only the share copy passes true.
        bindBackground(style, view, title, false)

        // Style 4 inserts an extra text view as the second slot, shifting later messages down one
        // view.
        val textViewIds = if (style == 4) {
            textIdsWithLex
        } else {
            textIds
        }
        bindTextViews(view, textViewIds, messages, buttons, animated)

        // Points at the last slot that received a message. With two messages plus the appended
        // label and three slots, min(3, 3) - 1 = 2 selects Text3; with style 4's four slots, the
        // index is also 2 and selects Text2.
        val countdownTextId = textViewIds[
            if ((messages?.size ?: 0) > 0) {
                minOf(messages!!.size, textViewIds.size) - 1
            } else {
                0
            }
        ]
        val countdownLabel = view.findViewById<TextView>(countdownTextId)
        if (countdownLabel != null) {
            // A buy-in penalty takes priority over the re-entry window. Its value is passed as a
            // duration (isSpectatable true), and the formatter queries the penalty again on each
            // tick instead of using the endTime argument.
            if (buyInType != null) {
                startCountdown(
                    countdownLabel,
                    PokerLobbyManager.getPoolBlockPenalty(buyInType),
                    {
                        val until = PokerLobbyManager.getPoolBlockPenalty(buyInType)
                        "${TextResources.translate("TXTMOB_Play_again_inX")} ${TimeFormatUtils.formatCompactDuration(until)}"
                    },
                    true
                )
            } else if (expiresAt > 0) {
                startCountdown(
                    countdownLabel, expiresAt,
                    { endsAt -> TimeFormatUtils.formatReentryWindow(endsAt) },
                    false
                )
            }
        }

        // The share copy gets the same background and text but no close, share or action buttons,
        // so the captured image shows only the result.
        val isTournFinish = isTournamentStyle(style)
        if (isTournFinish) {
            hideExtraControls(
                shareView, style, textViewIds, messages, buttons,
                animated, title
            )
        }

        val btnStyle = getButtonStyle(style)

        // Up to three buttons are shown; extra slots are hidden. The last visible button uses the
        // primary style and the others the hollow style, and tournament dialogs layer their own
        // button style on top.
        for (i in buttonIds.indices) {
            val btnVisible = i < numButtons
            view.findViewById<Button>(buttonIds[i])?.let { button ->
                button.visibility = if (btnVisible) View.VISIBLE else View.GONE
                if (btnVisible) {
                    val isLastButton = i == numButtons - 1
                    StyleBinder.applyStyle(
                        button,
                        JsonUtils.asObject(
                            btnStyle.get(if (isLastButton) "primaryButton" else "hollowButton")
                        )
                    )

                    if (isTournFinish) {
                        StyleBinder.applyStyle(
                            button,
                            JsonUtils.asObject(btnStyle.get("tournFinishButton"))
                        )
                    }

                    if (buttons != null) {
                        button.text = buttons[i].text
                    }

                    val action = buttons?.get(i)?.action

                    // Outside sports builds and re-registration, a button backed by a game action
                    // other than Dismiss or ForceClose starts disabled. Non-last buttons of
                    // non-tournament dialogs are also dimmed to 0.4 alpha.
                    if (!Flavor.isSportsBuild() &&
                        !MfLobbyService.getInstance().isPokerReRegister &&
                        actions != null && i < actions.size &&
                        actions[i].actionId != PKRMessageActionType.PKRMA_Dismiss &&
                        actions[i].actionId != PKRMessageActionType.PKRMA_ForceClose
                    ) {
                        button.isEnabled = false
                        if (!isLastButton && !isTournFinish) {
                            button.alpha = 0.4f
                        }
                    }

                    // Disabling on the first click keeps a double tap from running the action
                    // twice before the dialog closes.
                    button.setOnClickListener {
                        button.isEnabled = false
                        action?.run()
                        dismissAllowingStateLoss()
                    }
                }
            }
        }

        // The share button is only made visible here and is never hidden on a later rebind; it
        // shares the tournament copy inflated in this pass.
        if (hasMonetaryPrize) {
            view.findViewById<ImageButton>(R.id.shareButton)?.let { button ->
                StyleBinder.applyStyle(button, JsonUtils.asObject(btnStyle.get("shareButton")))
                button.visibility = View.VISIBLE
                button.setOnClickListener {
                    shareText?.let {
                        shareResultImage(shareView, it)
                    }
                }
            }
        }
    }

    /**
     * Prepares the share copy; the name of its last parameter shadows the field of the same name,
     * and callers pass the state's description.
     */
    private fun hideExtraControls(
        view: View,
        style: Int?,
        textIds: IntArray,
        messages: List<String>?,
        buttons: List<MessageBoxFragment.AlertScreenButton>?,
        animated: Boolean,
        miniGameSessionId: String?
    ) {
        bindBackground(style, view, miniGameSessionId, true)
        view.findViewById<View>(R.id.btnClose)?.visibility = View.GONE
        bindTextViews(view, textIds, messages, buttons, animated)
        view.findViewById<ImageButton>(R.id.shareButton)?.visibility = View.GONE

        buttonIds.forEach { view.findViewById<Button>(it)?.visibility = View.GONE }
    }

    /**
     * Maps button indexes 0, 1 and 2 to the positive, negative and neutral alert buttons; any
     * other index throws, so a plain alert holds at most three buttons.
     */
    private fun setAlertScreenButton(
        builder: AlertDialog.Builder,
        whichButton: Int,
        listener: DialogInterface.OnClickListener,
        buttonText: String?
    ) {
        when (whichButton) {
            0 -> builder.setPositiveButton(buttonText, listener)
            1 -> builder.setNegativeButton(buttonText, listener)
            2 -> builder.setNeutralButton(buttonText, listener)
            else -> throw IllegalArgumentException("Only 3 buttons are allowed for message box")
        }
    }

    /**
     * Returns this for chaining. The dialog id goes into the arguments Bundle, which survives
     * recreation, and getUniqueCustomFragmentTag reads it back. The rest of the state goes through
     * NavigatorFacade. A null dialogId leaves existing arguments as they are.
     */
    fun withDialogState(
        messages: List<String>,
        buttons: List<MessageBoxFragment.AlertScreenButton>,
        dialogId: String?,
        style: Int,
        onAction: Runnable? = null,
        actions: List<GameManager.MessageAction>? = null,
        expiresAt: Long,
        buyInType: PKRTableBuyInType?,
        title: String? = null,
        description: String? = null
    ): InGameDialogFragment {
        if (dialogId != null) {
            val args = Bundle()
            args.putString("ARG_UNIQUE_DIALOG_ID", dialogId)
            setArguments(args)
        }
        NavigatorFacade.setFragmentData(
            this,
            DialogState(
                messages,
                buttons,
                onAction,
                style,
                actions,
                expiresAt,
                buyInType,
                title,
                description
            )
        )
        return this
    }

    /**
     * Turning off cancellation keeps back presses and outside taps from closing the dialog; only
     * buttons, links, the close button, timers or lobby changes dismiss it.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        isCancelable = false
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val activity = requireActivity()
        val state = getDialogState()
        val style = state?.style

        // Style 0 uses the default alert theme; every other style uses a transparent theme because
        // the custom layout draws its own background.
        val builder = if (style == 0) {
            AlertDialog.Builder(activity)
        } else {
            AlertDialog.Builder(activity, R.style.TransparentAlertDialog)
        }
        builder.setCancelable(false)

        // Must be set before bindDialogContent and showMiniGame, which both read it.
        miniGameSessionId = getDialogState()?.title
        val onAction = getDialogState()?.onAction

        val view: View?
        if (style != 0) {
            view = activity.layoutInflater.inflate(
                if (isTournamentStyle(style)) R.layout.fragment_tourn_finish_dialog
                else R.layout.fragment_ingame_dialog,
                null
            )
            dialogView = view
            builder.setView(view)
            // Dismisses first and then runs the state's onAction callback.
            view.findViewById<View>(R.id.btnClose)?.setOnClickListener {
                dismiss()
                onAction?.run()
            }
            // Binding before showMiniGame means the first bind still sees the animated background
            // as visible.
            bindDialogContent()
            showMiniGame()
        } else {
            // A plain alert shows only the first message, with one native button per entry.
            builder.setMessage(getDialogState()?.messages?.get(0))
            val buttons = getDialogState()?.buttons
            if (buttons != null) {
                var i = 0
                val count = buttons.size
                while (i < count) {
                    val button = buttons[i]
                    val action = buttons[i].action
                    setAlertScreenButton(
                        builder, i,
                        { _, _ ->
                            action?.run()
                            dismissAllowingStateLoss()
                        },
                        button.text
                    )
                    i++
                }
            }
        }

        val dialog = builder.create()
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        // Custom layouts fill the window and drop the default background so only the layout's own
        // drawing shows.
        if (style != 0) {
            dialog.window?.let { wnd ->
                wnd.attributes = wnd.attributes.apply {
                    gravity = Gravity.CENTER
                    width = WindowManager.LayoutParams.MATCH_PARENT
                    height = WindowManager.LayoutParams.MATCH_PARENT
                }
                wnd.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            }
        }

        // Registered on each dialog creation and released in onDismiss.
        registerDelegate()

        return dialog
    }

    override fun onDestroy() {
        // The table listener is released only when the fragment itself is destroyed.
        tableUpdateListener.unregister()
        super.onDestroy()
    }

    override fun onDestroyView() {
        // Stops the timer so it cannot write to a label whose view has been torn down.
        cancelCountdown()
        super.onDestroyView()
    }

    override fun onDismiss(dialog: DialogInterface) {
        delegate?.unregister()
        delegate = null
        super.onDismiss(dialog)
    }

    override fun onResume() {
        super.onResume()
        // Performs a dismissal that dismissIfResumed deferred while the fragment was paused.
        if (dismissPending) {
            dismiss()
        }
    }

    /**
     * Read by the delegate to decide whether an incoming message belongs to this dialog.
     */
    override fun getUniqueCustomFragmentTag(): String? = dialogId

    override fun getStyleName(): String = "@platform-screen-full-screen"

    private fun registerDelegate() {
        // Updates are applied only when the tag built from the table id and message id equals this
        // dialog's id. Texts, buttons, actions and expiry come from the new message, while
        // onAction, style, buyInType, title and description are kept from the current state.
        delegate = object : MfPokerDelegate() {
            override fun onPrivateMessage(tableId: Long, message: GameManager.Message?) {
                // If the message still matches the current dialog tag, replace the dialog state and rebind the content
                if (message != null &&
                    uniqueCustomFragmentTag == GameMessageDialogs.dialogTag(
                        tableId, message.messageId
                    )
                ) {
                    getDialogState()?.let { state ->
                        val texts = GameMessageDialogs.copyTexts(message)
                        val (buttons, actions) = GameMessageDialogs.buildButtonsAndActions(
                            tableId, message
                        )
                        val newState = DialogState(
                            texts,
                            buttons,
                            state.onAction,
                            state.style,
                            actions,
                            message.expiresAt,
                            state.buyInType,
                            state.title,
                            state.description
                        )
                        NavigatorFacade.setFragmentData(this@InGameDialogFragment, newState)
                        bindDialogContent()
                    }
                }
            }

            // Retries embedding the mini game once the lobby reports ready; showMiniGame skips the
            // work if the widget already exists.
            override fun onLobbyReady() {
                showMiniGame()
            }
        }
    }

    private val dialogId: String?
        get() = arguments?.getString("ARG_UNIQUE_DIALOG_ID")

    /**
     * Idempotent: a widget is added only when a mini-game id exists, the container exists and it
     * does not already hold a WebWidgetView. Hiding both background layers afterwards makes later
     * rebinds treat the dialog as not animated.
     */
    private fun showMiniGame() {
        val miniGameId = miniGameSessionId
        if (!miniGameId.isNullOrEmpty()) {
            dialogView?.let { dialogView ->
                val container =
                    dialogView.findViewById<View>(R.id.buyInMiniGameView) as? ViewGroup
                if (container != null &&
                    (0 until container.childCount).none { container.getChildAt(it) is WebWidgetView }
                ) {
                    val webView = WebWidgetView(context, miniGameId)
                    container.addView(webView)
                    webView.startSession()
                    container.visibility = View.VISIBLE
                    dialogView.findViewById<View>(R.id.ingameDialogBgRef)?.visibility = View.GONE
                    dialogView.findViewById<View>(R.id.ingameDialogBg)?.visibility = View.GONE
                }
            }
        }
    }

    /**
     * Renders the view to a cache file off the main thread, then shares it with the text on the
     * main thread. The activity is checked at both steps because the fragment may detach while the
     * file is written.
     */
    private fun shareResultImage(view: View, shareText: String) {
        CoroutineScope(Dispatchers.IO).launch {
            val fileName = "TournamentResults.png"

            activity?.applicationContext?.cacheDir?.let { cacheDir ->
                ViewSnapshotSaver.saveViewAsJpeg(view, cacheDir, fileName)
            }

            withContext(Dispatchers.Main) {
                activity?.applicationContext?.cacheDir?.let { cacheDir ->
                    activity?.let {
                        shareImageWithText(
                            it,
                            requireContext(),
                            cacheDir,
                            fileName,
                            shareText
                        )
                    }
                }
            }
        }
    }

    companion object {
        /**
         * Three slots, matching the three native buttons setAlertScreenButton allows.
         */
        private val buttonIds = intArrayOf(
            R.id.ingameDialogBtn1,
            R.id.ingameDialogBtn2,
            R.id.ingameDialogBtn3
        )
        private val textIds = intArrayOf(
            R.id.ingameDialogText1,
            R.id.ingameDialogText2,
            R.id.ingameDialogText3
        )
        /**
         * Used only for style 4, where the extra view takes the second message.
         */
        private val textIdsWithLex = intArrayOf(
            R.id.ingameDialogText1,
            R.id.ingameDialogTextLex,
            R.id.ingameDialogText2,
            R.id.ingameDialogText3
        )
    }
}
