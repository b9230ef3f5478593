/*
 * Builds a responsible-gaming banner from lobby configuration once, at construction, and routes
 * its clicks to actions named in that configuration. When the RAM service reports the lobby ready,
 * setupMessage picks a constraint arrangement from the secondary-icon flags. It then shows either
 * a text row with an optional icon or an image switcher that cycles through preset drawables. The
 * cycling runs on a repeating countdown timer that is restarted on attach and cancelled on detach.
 * Clicks go through the companion handlers to ResponsibleGamingActions, which reads the configured
 * action name afresh on every click and maps two known names to a dialog screen or a web page.
 */
package com.elmedor.casinog.views

import android.content.Context
import android.graphics.drawable.Drawable
import android.os.CountDownTimer
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import androidx.core.content.ContextCompat
import com.elmedor.casinog.App
import com.elmedor.casinog.databinding.ResponsibleGamingMessageBinding
import com.elmedor.casinog.models.ResponsibleGamingMessageCfgModel
import com.elmedor.casinog.utils.ConstraintLayoutBuilder
import com.elmedor.casinog.utils.StringUtils
import com.elmedor.auth.JsonUtils
import com.elmedor.auth.MfLobbyService
import com.elmedor.auth.MfRAMService
import com.elmedor.auth.ScreenRegistry
import com.elmedor.auth.StyleManager2
import com.elmedor.core.action.ActionHandler
import com.elmedor.core.action.ScreenActionHandler
import uspa.elmedor.casino.R

class ResponsibleGamingMessageView(context: Context, attrs: AttributeSet) : FrameLayout(context, attrs) {

    private lateinit var binding: ResponsibleGamingMessageBinding

    /**
     * Set only in image mode. It stays null in text mode or when the lobby was not ready, which
     * makes the attach and detach hooks do nothing.
     */
    private var rotationTimer: ImageRotationTimer? = null

    init {
        setupMessage(context)
    }

    private fun setupMessage(context: Context) {
        this.binding = ResponsibleGamingMessageBinding.inflate(LayoutInflater.from(context), this, true)
        val ram = MfRAMService.getInstance()
        // If the lobby is not ready at construction, nothing below runs and the view keeps its
        // inflated layout with no text, listeners or timer. Nothing here retries later.
        if (ram.isLobbyReady()) {
            val lobby = MfLobbyService.getInstance()
            // style
            val styleId = "responsibleGamingMessageView"
            val styleObject = JsonUtils.asObject(StyleManager2.getInstance().getStyle(styleId))
            // cfg
            val cfgJson = lobby.getResponsibleGamingInfo()
            val cfg = ResponsibleGamingMessageCfgModel(cfgJson)
            // With a secondary icon and isSuperimposed set, no constraints change and the inflated
            // layout stays as it is. Without a secondary icon, the compact layout also hides that
            // icon.
            if (cfg.withSecondaryIcon) {
                if (!cfg.isSuperimposed) {
                    applyLayoutWithSecondaryIcon()
                }
            } else {
                applyCompactLayout()
            }
            // In text mode the switcher is INVISIBLE rather than GONE, so it still takes layout
            // space. The icon opens the primary action and the text opens the tertiary one.
            if (cfg.isWithTextView) {
                binding.rootContainer.visibility = View.VISIBLE
                binding.imageSwitcher.visibility = View.INVISIBLE
                binding.icon.apply {
                    visibility = if (cfg.withFirstIcon) View.VISIBLE else View.GONE
                    setOnClickListener { onIconClicked(it) }
                }
                binding.responsibleGamingMessage.textView.apply {
                    visibility = View.VISIBLE
                    text = cfg.text
                    setOnClickListener { onTextClicked(it) }
                }
                StyleBinder.styleView(this, styleObject)
            } else {
                // Image mode shows the first preset drawable at once and then sets the slide-up
                // animations, so they apply to the timer's later swaps. Here the icon opens the
                // primary action and the switcher opens the secondary one.
                val presetUrls = presetIcons
                if (presetUrls.isNotEmpty()) {
                    binding.rootContainer.visibility = View.VISIBLE
                    binding.responsibleGamingMessage.textView.visibility = View.INVISIBLE
                    binding.imageSwitcher.apply {
                        visibility = View.VISIBLE
                        setImageDrawable(ContextCompat.getDrawable(context, presetUrls.first()))
                        setInAnimation(context, R.anim.slide_in_up)
                        setOutAnimation(context, R.anim.slide_out_up)
                        setOnClickListener { onSwitcherClicked(it) }
                    }
                    binding.icon.apply {
                        binding.icon.visibility = if (cfg.withFirstIcon) View.VISIBLE else View.GONE
                        setOnClickListener { onSecondaryIconClicked(it) }
                    }
                    StyleBinder.styleView(this, styleObject)
                    startIconRotation(presetUrls)
                }
            }
        }
   }

    /**
     * Inside apply, this is ConstraintLayoutBuilder.NULL_VALUE, the value passed to the
     * topToTopOf, bottomToBottomOf and endToEndOf calls. Horizontally it chains the text view, the
     * icon and the secondary icon in that order, with the secondary icon's end on that value.
     */
    private fun applyLayoutWithSecondaryIcon() {
        ConstraintLayoutBuilder.NULL_VALUE.apply {
            ConstraintLayoutBuilder()
                .bind(R.id.icon, binding.rootContainer)
                .topToTopOf(this)
                .bottomToBottomOf(this)
                .endToStartOf(R.id.secondaryIcon)
                .startToEndOf(R.id.responsibleGamingMessageTextView)
                .apply()
            ConstraintLayoutBuilder()
                .bind(R.id.secondaryIcon, binding.rootContainer)
                .bottomToBottomOf(this)
                .endToEndOf(this)
                .startToEndOf(R.id.icon)
                .topToTopOf(this)
                .apply()
            ConstraintLayoutBuilder()
                .bind(R.id.responsibleGamingMessageTextView, binding.rootContainer)
                .endToStartOf(R.id.icon)
                .apply()
        }
    }

    /**
     * Hides the secondary icon and chains only the text view and the icon, with the icon's end on
     * NULL_VALUE in place of the secondary icon's.
     */
    private fun applyCompactLayout() {
        binding.secondaryIcon.visibility = View.GONE
        ConstraintLayoutBuilder.NULL_VALUE.apply {
            ConstraintLayoutBuilder()
                .bind(R.id.responsibleGamingMessageTextView, binding.rootContainer)
                .endToStartOf(R.id.icon)
                .apply()
            ConstraintLayoutBuilder()
                .bind(R.id.icon, binding.rootContainer)
                .bottomToBottomOf(this)
                .endToEndOf(this)
                .startToEndOf(R.id.responsibleGamingMessageTextView)
                .topToTopOf(this)
                .apply()
        }
    }

    /**
     * Duration and interval are both 180000 ms, so onTick does no work and each onFinish, three
     * minutes after start, shows the next drawable. The urls list holds drawable resource ids.
     */
    private class ImageRotationTimer (private val urls: List<Int>, private val view: ResponsibleGamingMessageView): CountDownTimer(180000, 180000) {
        private var index = 0
        override fun onFinish() {
            // The index wraps to 0 after the last entry: with the two preset icons it runs 0, 1,
            // 0, 1 across successive finishes.
            index++
            if (index == urls.size) {
                index = 0
            }
            val url = urls[index]
            val drawable: Drawable? = ContextCompat.getDrawable(view.context, url)
            view.binding.imageSwitcher.setImageDrawable(drawable)
            // Cancel then start re-arms the same timer for another full 180 seconds, so the
            // rotation repeats until something cancels the timer.
            cancel()
            start()
        }
        override fun onTick(millisUntilFinished: Long) {}
    }

    private fun startIconRotation(urls: List<Int>) {
        rotationTimer = ImageRotationTimer(urls, this).also { it.start() }
    }

    /**
     * Restarting rather than only starting resets the countdown to a full period on each attach.
     * The index field survives, so rotation resumes from the drawable last shown.
     */
    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        rotationTimer?.let {
            it.cancel()
            it.start()
        }
    }

    /**
     * Cancelling on detach stops the timer from swapping drawables in a view that is off screen.
     */
    override fun onDetachedFromWindow() {
        rotationTimer?.cancel()
        super.onDetachedFromWindow()
    }

    /**
     * Each public entry takes an optional override. Without one, it builds a new config model from
     * the lobby's current responsible-gaming info and uses the matching action field, so config
     * changes take effect on the next click.
     */
    object ResponsibleGamingActions {
        private fun dispatchAction(action: String?) {
            // Only these two names do anything; null or any other action string is silently
            // ignored.
            when (action) {
                "openResponsibleGamingMessage" -> {
                    openResponsibleGamingMessage()
                }
                "openPlayersInfoService" -> {
                    openPlayersInfoService()
                }
            }
        }
        fun openPrimaryAction(alternativeAction: String? = null) {
            val action = alternativeAction ?: ResponsibleGamingMessageCfgModel(MfLobbyService.getInstance().getResponsibleGamingInfo()).iconAction
            dispatchAction(action)
        }
        fun openSecondaryAction(alternativeAction: String? = null) {
            val action = alternativeAction ?: ResponsibleGamingMessageCfgModel(MfLobbyService.getInstance().getResponsibleGamingInfo()).imageAction
            dispatchAction(action)
        }
        fun openTertiaryAction(alternativeAction: String? = null) {
            val action = alternativeAction ?: ResponsibleGamingMessageCfgModel(MfLobbyService.getInstance().getResponsibleGamingInfo()).textAction
            dispatchAction(action)
        }
        private fun openResponsibleGamingMessage() {
            // Opens the screen registered under this id as a dialog through the shared
            // ActionHandler, with no source view.
            val action = ScreenActionHandler.createAction("sn.responsible-gaming-message", ScreenRegistry.PresentationMode.DIALOG)
            ActionHandler.getInstance().executeAction(null, action)
        }
        private fun openPlayersInfoService() {
            // Opens a fixed web address through App.openUri.
            val url = "https://www.joueurs-info-service.fr/"

            if (StringUtils.isNonEmptyString(url)) {
                App.getApp().openUri(url)
            }
        }
    }

    companion object {
        /**
         * Drawable resource ids cycled by the image switcher in this order. The first is shown
         * when the view is set up.
         */
        private val presetIcons =
            listOf(
                R.drawable.ic_lock_white,
                R.drawable.ic_casino_large,
            )

        /**
         * The text-mode icon and the image-mode icon both open the primary action. No handler uses
         * its view argument.
         */
        private fun onIconClicked(view: View) {
            ResponsibleGamingActions.openPrimaryAction()
        }
        private fun onTextClicked(view: View) {
            ResponsibleGamingActions.openTertiaryAction()
        }
        private fun onSecondaryIconClicked(view: View) {
            ResponsibleGamingActions.openPrimaryAction()
        }
        private fun onSwitcherClicked(view: View) {
            ResponsibleGamingActions.openSecondaryAction()
        }
    }

}
