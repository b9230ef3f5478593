/*
 * Lets the user set four preset betting buttons for the preflop phase and four for the postflop
 * phase, storing each slot's type and value through Settings. A phase toggle picks which four of
 * the eight positions the buttons on screen show. Tapping a button makes it the selectedPosition,
 * and the option row (min, max, pot, percent of pot, big blinds) then edits that position. Fixed
 * options are stored at once by typeClickListener. The two numeric fields are checked live by
 * PotPercentWatcher and BigBlindsWatcher and are stored only on the keyboard's done action. When
 * MfPokerSettingsDelegate reports a changed position, the matching label is redrawn and
 * selectPosition re-marks the stored option.
 */
package com.elmedor.casinog.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import com.elmedor.casinog.databinding.PokerBettingButtonsBinding
import com.elmedor.casinog.utils.UiHelper
import com.elmedor.casinog.views.StyleBinder
import com.elmedor.auth.LobbyListener
import com.elmedor.auth.NavigatorFacade
import com.elmedor.auth.StyleManager2
import com.elmedor.auth.TextResources
import com.elmedor.core.poker.MfPokerSettingsDelegate
import com.elmedor.mpbba.api.Navigator
import com.elmedor.mpbba.api.ScreenType
import com.elmedor.mpbba.api.components.MessageBoxFragment
import com.elmedor.mppoker.PKRBettingButtonPosition
import com.elmedor.mppoker.PKRBettingButtonType
import com.elmedor.mppoker.Settings
import java.text.DecimalFormat
import java.text.DecimalFormatSymbols
import java.util.Locale
import uspa.elmedor.casino.R

/**
 * Besides the binding, the fragment keeps only which phase and which position are shown;
 * everything else is read from Settings.
 */
class BettingButtonsFragment : BaseNavigationFragment() {

    companion object {

        @JvmStatic
        fun newInstance(): BettingButtonsFragment {
            return BettingButtonsFragment()
        }
    }

    /**
     * Set in onCreateView and cleared in onDestroyView; callbacks that can fire later check it for
     * null and then do nothing.
     */
    private var binding: PokerBettingButtonsBinding? = null
    /**
     * Created at the end of onViewCreated and unregistered in onDestroyView, so settings callbacks
     * reach this fragment only while its view exists.
     */
    private var settingsDelegate: MfPokerSettingsDelegate? = null
    /**
     * Formats big-blind counts with at most one decimal digit and the default locale's separator;
     * for example 2.5 becomes "2.5" or "2,5" and 3.0 becomes "3".
     */
    private val decimalFormatHolder = lazy { DecimalFormat("0.#", DecimalFormatSymbols.getInstance(Locale.getDefault())) }
    val priceFormat: DecimalFormat by decimalFormatHolder
    /**
     * True while the preflop tab is shown; it decides which four of the eight positions button1 to
     * button4 display.
     */
    private var preflop = true
    /**
     * Assigned only inside selectPosition, which also clears the input fields when the value
     * really changes.
     */
    var selectedPosition: PKRBettingButtonPosition = PKRBettingButtonPosition.PKRBBP_Preflop_First
        private set

    /**
     * The toolbar gets a single reset button on the right and none on the left.
     */
    override fun getRightButtons(): List<View> = ArrayList<View>().apply {
        add(createResetButton())
    }

    override fun getTrackingName() = "sn.settings-betting-buttons"

    override fun getLeftButtons(): List<View>? = null

    override fun getTitleText(): String = TextResources.translate("TXTMOB_Preset_betting_amounts")

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // The binding is kept so later callbacks can reach the views; the root is not attached
        // here, because the fragment framework attaches it.
        return PokerBettingButtonsBinding.inflate(inflater, container, false).also { binding = it }.root
    }

    /**
     * The delegate is unregistered before the binding is dropped, so no settings callback runs
     * against a destroyed view.
     */
    override fun onDestroyView() {
        settingsDelegate?.unregister()
        settingsDelegate = null
        binding = null
        super.onDestroyView()
    }

    override fun createSessionListener(): LobbyListener? = null

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        StyleBinder.styleView(view, StyleManager2.getStyleJson("pkr-betting-buttons-style"))
        binding?.run {
            // The tab states mirror preflop, which is a fragment field and so outlives the view.
            preFlop.isSelected = preflop
            postFlop.isSelected = !preflop
            preFlop.setOnClickListener { selectPreflop() }
            postFlop.setOnClickListener { selectPostflop() }

            // This marks the button of the current selectedPosition, which starts at the first
            // slot and is kept when the view is recreated.
            getSelectedButtonView()?.isSelected = true
            // Fills the four labels from Settings for the current phase.
            refreshButtonLabels()
            button1.setOnClickListener { selectFirstPosition() }
            button2.setOnClickListener { selectSecondPosition() }
            button3.setOnClickListener { selectThirdPosition() }
            button4.setOnClickListener { selectFourthPosition() }
            // One shared listener serves the three fixed options and tells them apart by view id.
            tvMin.setOnClickListener(typeClickListener)
            tvMin.text = TextResources.min
            tvMax.setOnClickListener(typeClickListener)
            tvMax.text = TextResources.max
            tvPot.setOnClickListener(typeClickListener)
            tvPot.text = TextResources.translate("TXTCLI_Pot")
            tvPotPercent.setOnClickListener { focusPotInput() }
            // The translated label gets an empty argument in place of a number.
            tvPotPercent.text = TextResources.translate("TXTCLI_NN_of_Pot", "")
            // While either numeric field has focus, the selected button shows "-" as a
            // placeholder. Labels are restored only once focus has left both fields, so moving
            // focus from one field straight to the other keeps the placeholder.
            etPotPercent.onFocusChangeListener = View.OnFocusChangeListener { view, hasFocus ->
                if (hasFocus) {
                    getSelectedButtonView()?.text = "-"
                    UiHelper.showKeyboard(view)
                } else if (!etBigBlinds.hasFocus()) {
                    refreshButtonLabels()
                }
            }
            // The watcher checks each edit against the 1 to 400 range and shows or hides the error
            // label; the value itself is stored only by the done action below.
            etPotPercent.addTextChangedListener(PotPercentWatcher(this, this@BettingButtonsFragment))
            // Storing needs the done action, no visible error and text that parses; otherwise
            // nothing is written and focus stays. Returning true consumes every editor action, so
            // the keyboard's default handling does not run. For example, "150" is stored as type
            // PercentageOfPot with value 150.
            etPotPercent.setOnEditorActionListener { textView, actionId, _ ->
                val value = etPotPercent.text?.toString()?.toFloatOrNull()
                if (actionId == EditorInfo.IME_ACTION_DONE && tvPotPercentError.visibility == View.GONE && value != null) {
                    val bettingButton = Settings.getBettingButton(selectedPosition)
                    // The object read from Settings is changed and then passed back to
                    // setBettingButton, and that call is what stores it.
                    bettingButton.type = PKRBettingButtonType.PKRBBT_PercentageOfPot
                    bettingButton.value = value
                    Settings.setBettingButton(bettingButton, selectedPosition)
                    dismissInputFocus()
                }
                true
            }
            tvBigBlinds.setOnClickListener { focusBlindsInput() }
            tvBigBlinds.text = TextResources.translate("TXTCLI_Big_Blinds")
            etBigBlinds.onFocusChangeListener = View.OnFocusChangeListener { view, hasFocus ->
                if (hasFocus) {
                    getSelectedButtonView()?.text = "-"
                    UiHelper.showKeyboard(view)
                } else if (!etPotPercent.hasFocus()) {
                    refreshButtonLabels()
                }
            }
            etBigBlinds.addTextChangedListener(BigBlindsWatcher(this, this@BettingButtonsFragment))
            etBigBlinds.setOnEditorActionListener { textView, actionId, _ ->
                val value = etBigBlinds.text?.toString()?.replace(",", ".")?.toFloatOrNull()
                // Same rule as the percent field; for example "2,5" with no error shown is stored
                // as NumberOfBigBlinds with value 2.5.
                if (actionId == EditorInfo.IME_ACTION_DONE && tvBigBlindsError.visibility == View.GONE && value != null) {
                    val bettingButton = Settings.getBettingButton(selectedPosition)
                    bettingButton.type = PKRBettingButtonType.PKRBBT_NumberOfBigBlinds
                    bettingButton.value = value
                    Settings.setBettingButton(bettingButton, selectedPosition)
                    dismissInputFocus()
                }
                true
            }
        }

        // Marks the option for the restored position; selectPosition skips the field reset here
        // because the position is unchanged.
        selectPosition(selectedPosition)
        // A reported position is relabelled only when it belongs to the phase on screen; for
        // example, a change to Postflop_Third is ignored while preflop is true.
        settingsDelegate = object : MfPokerSettingsDelegate() {
            override fun onBettingButtonPositionChanged(position: PKRBettingButtonPosition) {
                binding?.run {
                    val bettingButton = Settings.getBettingButton(position)
                    when (position) {
                        PKRBettingButtonPosition.PKRBBP_Preflop_First -> if (preflop) bindButtonLabel(bettingButton, button1)
                        PKRBettingButtonPosition.PKRBBP_Preflop_Second -> if (preflop) bindButtonLabel(bettingButton, button2)
                        PKRBettingButtonPosition.PKRBBP_Preflop_Third -> if (preflop) bindButtonLabel(bettingButton, button3)
                        PKRBettingButtonPosition.PKRBBP_Preflop_Fourth -> if (preflop) bindButtonLabel(bettingButton, button4)
                        PKRBettingButtonPosition.PKRBBP_Postflop_First -> if (!preflop) bindButtonLabel(bettingButton, button1)
                        PKRBettingButtonPosition.PKRBBP_Postflop_Second -> if (!preflop) bindButtonLabel(bettingButton, button2)
                        PKRBettingButtonPosition.PKRBBP_Postflop_Third -> if (!preflop) bindButtonLabel(bettingButton, button3)
                        PKRBettingButtonPosition.PKRBBP_Postflop_Fourth -> if (!preflop) bindButtonLabel(bettingButton, button4)
                    }

                    // Passing the same position leaves the fields uncleared, while the marked
                    // option and the field text follow the newly stored type and value.
                    selectPosition(selectedPosition) // refresh the selected type
                }
            }
        }
    }

    /**
     * Each of the four select helpers maps its slot to the preflop or postflop position for the
     * current phase, then marks its own button and unmarks the other three.
     */
    private fun PokerBettingButtonsBinding.selectFirstPosition() {
        selectPosition(if (preflop) PKRBettingButtonPosition.PKRBBP_Preflop_First else PKRBettingButtonPosition.PKRBBP_Postflop_First)
        button1.isSelected = true
        clearSelections(button2, button3, button4)
    }

    private fun PokerBettingButtonsBinding.selectSecondPosition() {
        selectPosition(if (preflop) PKRBettingButtonPosition.PKRBBP_Preflop_Second else PKRBettingButtonPosition.PKRBBP_Postflop_Second)
        button2.isSelected = true
        clearSelections(button1, button3, button4)
    }

    private fun PokerBettingButtonsBinding.selectThirdPosition() {
        selectPosition(if (preflop) PKRBettingButtonPosition.PKRBBP_Preflop_Third else PKRBettingButtonPosition.PKRBBP_Postflop_Third)
        button3.isSelected = true
        clearSelections(button1, button2, button4)
    }

    private fun PokerBettingButtonsBinding.selectFourthPosition() {
        selectPosition(if (preflop) PKRBettingButtonPosition.PKRBBP_Preflop_Fourth else PKRBettingButtonPosition.PKRBBP_Postflop_Fourth)
        button4.isSelected = true
        clearSelections(button1, button2, button3)
    }

    /**
     * Focusing a field fires its focus listener, which shows the keyboard and the "-" placeholder.
     */
    private fun PokerBettingButtonsBinding.focusPotInput() {
        etPotPercent.requestFocus()
    }

    private fun PokerBettingButtonsBinding.focusBlindsInput() {
        etBigBlinds.requestFocus()
    }

    /**
     * Both phases share the four buttons, so a slot's preflop and postflop positions map to the
     * same view; the result is null while there is no binding.
     */
    fun getSelectedButtonView(): TextView? {
        return when (selectedPosition) {
            PKRBettingButtonPosition.PKRBBP_Preflop_First, PKRBettingButtonPosition.PKRBBP_Postflop_First -> binding?.button1
            PKRBettingButtonPosition.PKRBBP_Preflop_Second, PKRBettingButtonPosition.PKRBBP_Postflop_Second -> binding?.button2
            PKRBettingButtonPosition.PKRBBP_Preflop_Third, PKRBettingButtonPosition.PKRBBP_Postflop_Third -> binding?.button3
            PKRBettingButtonPosition.PKRBBP_Preflop_Fourth, PKRBettingButtonPosition.PKRBBP_Postflop_Fourth -> binding?.button4
        }
    }

    private fun selectPreflop() {
        setPreflop(true)
    }

    private fun selectPostflop() {
        setPreflop(false)
    }

    /**
     * Switching phase keeps the same slot; for example, Preflop_Second becomes Postflop_Second, so
     * the marked button stays while its labels and options come from the other phase. Passing the
     * current phase does nothing.
     */
    fun setPreflop(value: Boolean) {
        if (preflop != value) {
            preflop = value
            binding?.run {
                preFlop.isSelected = preflop
                postFlop.isSelected = !preflop
                refreshButtonLabels()
                // The new position always differs from the old one, so selectPosition also clears
                // both inputs and hides their errors.
                selectPosition(
                    when (selectedPosition) {
                        PKRBettingButtonPosition.PKRBBP_Preflop_First -> PKRBettingButtonPosition.PKRBBP_Postflop_First
                        PKRBettingButtonPosition.PKRBBP_Preflop_Second -> PKRBettingButtonPosition.PKRBBP_Postflop_Second
                        PKRBettingButtonPosition.PKRBBP_Preflop_Third -> PKRBettingButtonPosition.PKRBBP_Postflop_Third
                        PKRBettingButtonPosition.PKRBBP_Preflop_Fourth -> PKRBettingButtonPosition.PKRBBP_Postflop_Fourth
                        PKRBettingButtonPosition.PKRBBP_Postflop_First -> PKRBettingButtonPosition.PKRBBP_Preflop_First
                        PKRBettingButtonPosition.PKRBBP_Postflop_Second -> PKRBettingButtonPosition.PKRBBP_Preflop_Second
                        PKRBettingButtonPosition.PKRBBP_Postflop_Third -> PKRBettingButtonPosition.PKRBBP_Preflop_Third
                        PKRBettingButtonPosition.PKRBBP_Postflop_Fourth -> PKRBettingButtonPosition.PKRBBP_Preflop_Fourth
                    }
                )
            }
        }
    }

    private fun clearSelections(vararg textViews: TextView) {
        textViews.forEach { it.isSelected = false }
    }

    /**
     * Fixed options use shared texts, and big blinds pass the formatted value into a translated
     * text. Percent of pot drops the fraction, so 33.7 shows as "33%". A null type leaves the
     * label empty.
     */
    private fun bindButtonLabel(bettingButton: Settings.BettingButton, textView: TextView) {
        textView.text = when (bettingButton.type) {
            PKRBettingButtonType.PKRBBT_Max -> TextResources.max
            PKRBettingButtonType.PKRBBT_Min -> TextResources.min
            PKRBettingButtonType.PKRBBT_Pot -> TextResources.translate("TXTCLI_Pot")
            PKRBettingButtonType.PKRBBT_NumberOfBigBlinds -> TextResources.translate("TXTCLI_N0_BB", priceFormat.format(bettingButton.value))
            PKRBettingButtonType.PKRBBT_PercentageOfPot -> "${bettingButton.value.toInt()}%"
            null -> ""
        }
    }

    /**
     * Relabels all four buttons from stored settings for the current phase; this also replaces any
     * "-" placeholder.
     */
    private fun refreshButtonLabels() {
        binding?.run {
            if (preflop) {
                bindButtonLabel(Settings.getBettingButton(PKRBettingButtonPosition.PKRBBP_Preflop_First), button1)
                bindButtonLabel(Settings.getBettingButton(PKRBettingButtonPosition.PKRBBP_Preflop_Second), button2)
                bindButtonLabel(Settings.getBettingButton(PKRBettingButtonPosition.PKRBBP_Preflop_Third), button3)
                bindButtonLabel(Settings.getBettingButton(PKRBettingButtonPosition.PKRBBP_Preflop_Fourth), button4)
            } else {
                bindButtonLabel(Settings.getBettingButton(PKRBettingButtonPosition.PKRBBP_Postflop_First), button1)
                bindButtonLabel(Settings.getBettingButton(PKRBettingButtonPosition.PKRBBP_Postflop_Second), button2)
                bindButtonLabel(Settings.getBettingButton(PKRBettingButtonPosition.PKRBBP_Postflop_Third), button3)
                bindButtonLabel(Settings.getBettingButton(PKRBettingButtonPosition.PKRBBP_Postflop_Fourth), button4)
            }
        }
    }

    /**
     * Makes the position current and brings the option row in line with its stored type. Only a
     * real change drops focus, clears both inputs and hides their errors. A repeat call only
     * restyles, which is how the settings callback refreshes the row.
     */
    private fun selectPosition(position: PKRBettingButtonPosition) {
        binding?.run {
            if (selectedPosition != position) {
                selectedPosition = position
                dismissInputFocus()
                etPotPercent.text?.clear()
                tvPotPercentError.visibility = View.GONE
                etBigBlinds.text?.clear()
                tvBigBlindsError.visibility = View.GONE
            }
            val bettingButton = Settings.getBettingButton(selectedPosition)
            // The big-blinds option and its views are shown only in the preflop phase.
            val visibility = if (preflop) View.VISIBLE else View.GONE
            etBigBlinds.visibility = visibility
            tvBigBlinds.visibility = visibility
            vBigBlinds.visibility = visibility
            // Both fields and all option labels are first set back to the default look; the option
            // matching the stored type is then marked below.
            etPotPercent.isSelected = false
            etBigBlinds.isSelected = false
            applyTextStyle("@pkr-button-option-default-text-style", tvMin, tvMax, tvPot, tvPotPercent, tvBigBlinds)
            applyInputStyle("@pkr-button-option-input-style", etPotPercent, etBigBlinds)
            // Each branch yields the option label to mark, and the numeric branches also mark
            // their field.
            when (bettingButton.type) {
                PKRBettingButtonType.PKRBBT_Min -> tvMin
                PKRBettingButtonType.PKRBBT_Max -> tvMax
                PKRBettingButtonType.PKRBBT_Pot -> tvPot
                PKRBettingButtonType.PKRBBT_NumberOfBigBlinds -> {
                    etBigBlinds.isSelected = true
                    val blinds = etBigBlinds.text.toString().replace(",", ".").toFloatOrNull()
                    // The field is rewritten only when its number differs from the stored one; an
                    // empty field counts as 0. For example, a stored 2.5 and a field showing "2,5"
                    // parse as equal, so the text, the cursor and the watcher are left alone.
                    if ((blinds ?: 0F) != bettingButton.value) {
                        etBigBlinds.setText(priceFormat.format(bettingButton.value), TextView.BufferType.EDITABLE)
                    }
                    tvBigBlinds
                }
                PKRBettingButtonType.PKRBBT_PercentageOfPot -> {
                    etPotPercent.isSelected = true
                    // Compared as whole numbers, so a stored 50.0 and a field showing "50" match.
                    val percentOfPot = bettingButton.value.toInt()
                    val text = etPotPercent.text.toString().toIntOrNull()
                    if ((text ?: 0) != percentOfPot) {
                        etPotPercent.setText("$percentOfPot", TextView.BufferType.EDITABLE)
                    }
                    tvPotPercent
                }
                null -> null
            }?.let {
                applyTextStyle("@pkr-button-option-selected-text-style", it)
            }
        }
    }

    /**
     * Hides the keyboard and clears focus from both fields; the focus listeners then relabel the
     * buttons once neither field has focus.
     */
    private fun dismissInputFocus() {
        binding?.run {
            UiHelper.hideKeyboard(etPotPercent)
            etPotPercent.clearFocus()
            etBigBlinds.clearFocus()
        }
    }

    /**
     * A tapped fixed option sets the value to 0 and stores the type at once, unlike the numeric
     * fields; an id that matches none of the three falls back to min.
     */
    private val typeClickListener = View.OnClickListener { view ->
        val bettingButton = Settings.getBettingButton(selectedPosition)
        bettingButton.value = 0F
        bettingButton.type = when (view.id) {
            R.id.tvMin -> PKRBettingButtonType.PKRBBT_Min
            R.id.tvMax -> PKRBettingButtonType.PKRBBT_Max
            R.id.tvPot -> PKRBettingButtonType.PKRBBT_Pot
            else -> PKRBettingButtonType.PKRBBT_Min
        }
        dismissInputFocus()
        Settings.setBettingButton(bettingButton, selectedPosition)
    }

    /**
     * The tag records the last style name applied, so repeat calls with the same name skip the
     * style lookup; anything else that sets these views' tags changes what this check sees.
     */
    private fun applyInputStyle(styleName: String, vararg editTexts: EditText) {
        editTexts.forEach { editText ->
            if (editText.tag != styleName) {
                StyleBinder.applyStyle(editText, StyleManager2.getStyleJson(styleName))
                editText.tag = styleName
            }
        }
    }

    /**
     * Public wrapper so the watcher classes can reuse the tag-checked styling; applyTextStyleTo
     * does the same for labels.
     */
    fun applyInputStyleTo(styleName: String, vararg editTexts: EditText) {
        applyInputStyle(styleName, *editTexts)
    }

    private fun applyTextStyle(styleName: String, vararg textViews: TextView) {
        textViews.forEach { textView ->
            if (textView.tag != styleName) {
                StyleBinder.applyStyle(textView, StyleManager2.getStyleJson(styleName))
                textView.tag = styleName
            }
        }
    }

    fun applyTextStyleTo(styleName: String, vararg textViews: TextView) {
        applyTextStyle(styleName, *textViews)
    }

    /**
     * The confirmation dialog changes something only through its reset button, which drops focus,
     * empties both fields and hides their errors if the view exists, and then resets all stored
     * betting buttons through Settings.
     */
    private fun createResetButton(): View {
        return ImageView(context).apply {
            setImageResource(R.drawable.ic_reset_settings)
            setOnClickListener {
                NavigatorFacade.present(
                    Navigator.PresentationRequest(
                        ScreenType.DIALOG,
                        InfoDialogFragment().configure(InfoDialogFragment.InfoDialogData().apply {
                            title = TextResources.translate("TXTMOB_Reset_Defaults")
                            description = TextResources.translate("TXTMOB_This_resets_the_betting_option_ELL")
                            buttons = listOf(
                                MessageBoxFragment.AlertScreenButton(TextResources.cancel, "cancel") { onResetCancel() },
                                MessageBoxFragment.AlertScreenButton(TextResources.translate("TXTCLI_Reset"), "reset") {
                                    // The local copy lets the null check smart-cast, because the
                                    // dialog can be answered after the view is destroyed and
                                    // binding is cleared.
                                    val binding = binding

                                    if (binding != null) {
                                        dismissInputFocus()
                                        binding.etPotPercent.text.clear()
                                        binding.etBigBlinds.text.clear()
                                        binding.tvPotPercentError.visibility = View.GONE
                                        binding.tvBigBlindsError.visibility = View.GONE
                                    }

                                    // Runs even without a view, so the stored settings are reset
                                    // whether or not the screen is still showing.
                                    Settings.resetBettingButtons()
                                }
                            )
                            styleId = "@betting-button-reset-confirmation-style"
                            applyCancelable(true)
                            showClose = true
                            setAutoDismissOnLogout(true)
                            screenName = "sn.prompt-reset-betting-buttons"
                        }),
                        Navigator.AnimationType.FADE_IN_OUT,
                        null,
                        null
                    ).also { request ->
                        request.parentFragment = this@BettingButtonsFragment
                    }
                )
            }
        }
    }

    /**
     * Cancel leaves the settings and the fields as they were.
     */
    private fun onResetCancel() {
        // do nothing
    }
}
