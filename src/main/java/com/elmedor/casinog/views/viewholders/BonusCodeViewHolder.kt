/*
 * Lets the user choose between a welcome bonus from WelcomeBonusManager and a bonus code they type
 * in, and records the choice in data. bindData wires two selector tabs and the code field. When a
 * welcome bonus is valid, it also fills the bonus card with its image, name, info, terms and a
 * switch. refreshBonusViews redraws both sides from data.isWelcomeBonusSelected, and
 * applyBonusForSwitch derives data.bonusCode from that flag and the switch. A typed code is
 * checked asynchronously: isDataEmpty starts the check, and its callback either stores the code
 * and goes back or presents a yes/no dialog.
 */
package com.elmedor.casinog.views.viewholders

import android.text.InputFilter
import android.text.SpannedString
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.view.MotionEvent
import android.view.View
import android.widget.CompoundButton
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.appcompat.widget.SwitchCompat
import androidx.cardview.widget.CardView
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import com.google.android.material.textfield.TextInputLayout
import com.google.gson.JsonObject
import com.elmedor.casinog.analytics.CasinoAnalytics
import com.elmedor.casinog.analytics.GaiAnalytics
import com.elmedor.casinog.fragments.MessageBoxAlertFragment
import com.elmedor.casinog.models.R2DData
import com.elmedor.casinog.text.StringTextWatcher
import com.elmedor.casinog.utils.HtmlUtils
import com.elmedor.casinog.utils.PicassoImageUtils
import com.elmedor.casinog.utils.StringUtils
import com.elmedor.casinog.utils.UiHelper
import com.elmedor.auth.FeatureFlags
import com.elmedor.auth.DebugFlags
import com.elmedor.auth.MfLobbyService
import com.elmedor.auth.NavigatorFacade
import com.elmedor.auth.R2dScreenConfig
import com.elmedor.auth.ResponseCallback
import com.elmedor.auth.SnowplowInputTracker
import com.elmedor.auth.TextResources
import com.elmedor.mf.depositflow.EditTextValidator
import com.elmedor.mf.depositflow.WelcomeBonusManager
import com.elmedor.mpbba.api.Navigator
import com.elmedor.mpbba.api.ScreenType
import com.elmedor.mpbba.api.components.MessageBoxFragment
import com.elmedor.mpbba.impl.utils.HtmlCompat
import uspa.elmedor.casino.R

class BonusCodeViewHolder(
    view: View,
    screenName: String?,
    fragment: Fragment
) : R2DBaseViewHolder(view, screenName, fragment) {
    private val bonusSwitchLayout: LinearLayoutCompat? = view.findViewById(R.id.llBonusSwitch)
    private val welcomeBonusText: TextView? = view.findViewById(R.id.tvWelcomeBonus)
    private val bonusCodeText: TextView? = view.findViewById(R.id.tvBonusCode)
    private val welcomeBonusCard: CardView? = view.findViewById(R.id.cvWelcomeBonus)
    private val welcomeBonusImage: ImageView? = view.findViewById(R.id.ivWelcomeBonus)
    private val welcomeBonusNameText: TextView? = view.findViewById(R.id.tvWelcomeBonusName)
    private val welcomeBonusInfoText: TextView? = view.findViewById(R.id.tvWelcomeBonusInfo)
    private val welcomeBonusTermsTitle: TextView? = view.findViewById(R.id.tvWelcomeBonusTermsTitle)
    private val bonusSwitch: SwitchCompat? = view.findViewById(R.id.scSwitch)
    private val welcomeBonusTermsLayout: LinearLayout? = view.findViewById(R.id.llWelcomeBonusTerms)
    private val welcomeBonusTermsText: TextView? = view.findViewById(R.id.tvWelcomeBonusTerms)
    private val bonusCodeLabel: TextView? = view.findViewById(R.id.tvBonusCodeLabel)
    private val bonusCodeLayout: TextInputLayout? = view.findViewById(R.id.tilBonusCode)
    private val bonusCodeEdit: EditText? = view.findViewById(R.id.etBonusCode)
    /**
     * getItems returns this as the holder's only validator, and it checks bonusCodeEdit with
     * validateBonusCode.
     */
    private val bonusCodeValidator: EditTextValidator = EditTextValidator(
        bonusCodeEdit,
        ::validateBonusCode
    )
    /**
     * The four texts are translated once, at construction. The first pair titles the dialog for a
     * code the server rejected. The second pair is used when the response payload is not a
     * Boolean.
     */
    private val incorrectCodeMessage: String = TextResources.translate("TXTMOB_Incorrect_Bonus_Code")
    private val wrongCodeMessage: String = TextResources.translate("TXTMOB_You_have_entered_an_incorrect__ELL")
    private val validationFailedMessage: String = TextResources.translate("TXTMOB_Validation_not_possible")
    private val unableToValidateMessage: String = TextResources.translate("TXTMOB_Currently_we_are_unable_to_val_ELL")
    private val termsTouchListener: BonusTermsTouchListener = BonusTermsTouchListener()
    /**
     * Any edit of the typed code turns the welcome switch off. If the switch was on and bindData
     * has set its listener, this reruns applyBonusForSwitch(false), which clears data.bonusCode.
     */
    private val bonusCodeWatcher: StringTextWatcher = object : StringTextWatcher() {
        override fun onTextUpdated(text: String) {
            bonusSwitch?.setChecked(false)
        }
    }

    // Forwards taps on clickable spans inside the terms text to the span.
    private class BonusTermsTouchListener : View.OnTouchListener {
        /**
         * A down (action 0) or up (action 1) over a span returns true so the TextView keeps the
         * gesture, but only the up fires onClick. A non-TextView, a null event, text that is not
         * exactly a SpannedString, any other action, or a touch over no span returns false,
         * leaving default handling.
         */
        override fun onTouch(view: View, event: MotionEvent?): Boolean {
            if (view !is TextView) {
                return false
            }
            val widget: TextView = view
            val text: CharSequence? = widget.text
            if (event == null || text !is SpannedString) {
                return false
            }
            val spanned = text
            if (event.action == 1 || event.action == 0) {
                // The touch point is moved into layout coordinates by removing padding and adding
                // scroll. For example, x=50 with left padding 10 and scrollX 0 gives 40. The line
                // at y and the character offset at x on that line select the spans, and only the
                // first one is clicked.
                val x = ((event.x.toInt() - widget.totalPaddingLeft) + widget.scrollX).toInt()
                val y = ((event.y.toInt() - widget.totalPaddingTop) + widget.scrollY).toInt()
                val line = widget.layout.getLineForVertical(y)
                val offset = widget.layout.getOffsetForHorizontal(line, x.toFloat())
                val spans = spanned.getSpans(offset, offset, ClickableSpan::class.java)
                if (spans.isNotEmpty()) {
                    if (event.action == 1) {
                        spans[0].onClick(view)
                    }
                    return true
                }
            }
            return false
        }
    }

    /**
     * Marks a selector tab active or inactive by swapping its frame drawable.
     */
    private fun setFrameBackground(view: View, active: Boolean) {
        view.setBackground(
            ContextCompat.getDrawable(
                view.getContext(),
                if (active) {
                    R.drawable.deposit_active_switch_frame
                } else {
                    R.drawable.deposit_inactive_switch_frame
                }
            )
        )
    }

    /**
     * GONE rather than INVISIBLE, so a hidden view takes no space.
     */
    private fun setViewVisible(view: View, visible: Boolean) {
        val visibility: Int
        visibility = if (visible) {
            View.VISIBLE
        } else {
            View.GONE
        }
        view.setVisibility(visibility)
    }

    /**
     * Fixed name reported by onVisibilityChanged.
     */
    override fun getScreenName(): String {
        return "sn.r2d.bonuses"
    }

    /**
     * Safe to repeat on rebinding: click listeners are replaced, and the watcher is removed before
     * it is added, so it is never attached twice.
     */
    override fun bindData(json: JsonObject, pos: Int) {
        super.bindData(json, pos)

        // Welcome bonus / bonus code selector
        welcomeBonusText?.setOnClickListener { view: View? -> onWelcomeBonusClick() }
        bonusCodeText?.setOnClickListener { view: View? -> onBonusCodeClick() }

        // Bonus code input
        if (bonusCodeEdit != null) {
            // The field is tagged under snowplow_key for input tracking, and the switch is tagged
            // the same way below.
            bonusCodeEdit.setTag(R.id.snowplow_key, "bonusCode")
            bonusCodeEdit.removeTextChangedListener(bonusCodeWatcher)
            bonusCodeEdit.addTextChangedListener(bonusCodeWatcher)
            // setFilters replaces the filter array with AllCaps alone, so a typed "abc" shows as
            // "ABC". When the flag is off, the field keeps whatever filters it had.
            if (R2dScreenConfig.isUpperCaseBonusCodeInput()) {
                bonusCodeEdit.setFilters(
                    arrayOf<InputFilter>(
                        InputFilter.AllCaps()
                    )
                )
            }
        }

        // Comparing to true makes a null welcomeBonusValid count as no bonus. The switch row shows
        // only when a bonus exists and the affiliate flag is on.
        val hasWelcomeBonus = WelcomeBonusManager.welcomeBonusValid == true
        val isAffiliateBonusEnabled = DebugFlags.isFeatureEnabled("swc-affiliate-bonus", false)
        bonusSwitchLayout?.setVisibility(if (hasWelcomeBonus && isAffiliateBonusEnabled) View.VISIBLE else View.GONE)
        // The flag first resets the selection to the code tab, then the next block reselects the
        // welcome tab whenever a bonus exists. The outcome: welcome tab if hasWelcomeBonus, code
        // tab if only the flag is on, otherwise the stored selection is left untouched.
        if (isAffiliateBonusEnabled) {
            data?.isWelcomeBonusSelected = false
            refreshBonusViews()
        }
        if (hasWelcomeBonus) {
            // Welcome bonus is offered
            data?.isWelcomeBonusSelected = true
            refreshBonusViews()
            val welcomeBonus = WelcomeBonusManager.zoneBonus
            PicassoImageUtils.loadImage(welcomeBonusImage, welcomeBonus?.image, R.drawable.gi_loader_poker_04)
            if (welcomeBonusNameText != null) {
                val bonusName = if (welcomeBonus == null) null else welcomeBonus.name
                // The name view is hidden for a null or empty name; a null name is set as an empty
                // string.
                val shouldShowName = !bonusName.isNullOrEmpty()
                val visibility = if (shouldShowName) View.VISIBLE else View.GONE
                welcomeBonusNameText.setText(if (bonusName == null) "" else bonusName)
                welcomeBonusNameText.setVisibility(visibility)
            }
            if (welcomeBonusInfoText != null) {
                // Info is rendered from HTML with links, and LinkMovementMethod makes those links
                // clickable.
                welcomeBonusInfoText.setText(HtmlCompat.fromHtmlWithLinks(hostFragment, if (welcomeBonus == null) null else welcomeBonus.info))
                welcomeBonusInfoText.setMovementMethod(LinkMovementMethod.getInstance())
            }
            if (welcomeBonusTermsTitle != null) {
                welcomeBonusTermsTitle.setText(TextResources.translate("TXTCLI_Terms_X_Conditions"))
            }
            if (welcomeBonusTermsText != null) {
                // Terms are trimmed, then spanned by HtmlUtils.spanWithMatch using a Regex built
                // from the lobby service's resolve-URL pattern, or null when it has none. Taps on
                // these spans go through termsTouchListener rather than a movement method.
                val trimmedTerms = if (welcomeBonus == null) null else welcomeBonus.terms?.trim()
                val spannedText = HtmlUtils.spanWithMatch(
                    hostFragment,
                    trimmedTerms,
                    MfLobbyService.getInstance().getResolveUrlRegex()?.let { Regex(it) }
                )
                welcomeBonusTermsText.setText(spannedText)
                welcomeBonusTermsText.setOnTouchListener(termsTouchListener)
            }
            if (bonusSwitch != null) {
                bonusSwitch.setTag(R.id.snowplow_key, "chooseBonus")
                // The listener is attached before setChecked, so if the stored preference changes
                // the switch state, the listener applies it to data.bonusCode and reports it. If
                // the state is unchanged, refreshBonusViews has already applied it.
                bonusSwitch.setOnCheckedChangeListener { compoundButton: CompoundButton?, checked: Boolean ->
                    applyBonusForSwitch(checked)
                    SnowplowInputTracker.reportSwitchChange(bonusSwitch)
                }
                bonusSwitch.setChecked(R2dScreenConfig.isWelcomeBonusSelected())
            }
            UiHelper.setTouchScrollHandler(welcomeBonusTermsLayout)
        }
    }

    /**
     * Each tab click logs its context, sets the selection flag and redraws.
     */
    private fun onWelcomeBonusClick() {
        CasinoAnalytics.sendContexts("welcomeBonus")
        data?.isWelcomeBonusSelected = true
        refreshBonusViews()
    }

    private fun onBonusCodeClick() {
        CasinoAnalytics.sendContexts("bonusCode")
        data?.isWelcomeBonusSelected = false
        refreshBonusViews()
    }

    /**
     * Focus is cleared and the keyboard hidden first, since the code field may be about to hide.
     * With data null, the welcome side is drawn as selected. The last step re-derives bonusCode
     * for the new tab: moving to the code tab with the switch on sets it to null.
     */
    private fun refreshBonusViews() {
        if (this.bonusCodeLayout != null && this.bonusCodeLayout.hasFocus()) {
            this.bonusCodeLayout.clearFocus()
            UiHelper.hideKeyboard(this.bonusCodeLayout)
        }
        val data = this.data
        val selected = data?.isWelcomeBonusSelected ?: true
        if (this.welcomeBonusText != null) {
            setFrameBackground(this.welcomeBonusText, selected)
        }
        if (this.bonusCodeText != null) {
            setFrameBackground(this.bonusCodeText, !selected)
        }
        if (welcomeBonusCard != null) {
            setViewVisible(welcomeBonusCard, selected)
        }
        if (bonusCodeLabel != null) {
            setViewVisible(bonusCodeLabel, !selected)
        }
        if (bonusCodeLayout != null) {
            setViewVisible(bonusCodeLayout, !selected)
        }
        if (bonusSwitch != null) {
            applyBonusForSwitch(bonusSwitch.isChecked)
        }
    }

    /**
     * Changes nothing when data is null. Welcome tab plus switch on stores the zone bonus code,
     * which is null if there is no zone bonus. Any other combination stores null, replacing
     * whatever code was there.
     */
    private fun applyBonusForSwitch(checked: Boolean) {
        data?.let { target ->
            val data = this.data
            val isWelcome = data != null && data.isWelcomeBonusSelected
            val code = if (isWelcome && checked) {
                val zoneBonus = WelcomeBonusManager.zoneBonus
                zoneBonus?.code
            } else {
                null
            }
            target.bonusCode = code
        }
    }

    /**
     * With the welcome tab selected, this reports empty and starts no check. Otherwise, when
     * isValid() holds, it sends the typed text for checking and returns false; the outcome arrives
     * later in verifyBonusCode's callback.
     */
    override fun isDataEmpty(): Boolean {
        val isWelcomeBonusSelected = data?.isWelcomeBonusSelected ?: false
        if (isWelcomeBonusSelected) {
            return true
        }
        if (isValid()) {
            val code = bonusCodeEdit?.getText().toString()
            verifyBonusCode(code)
            return false
        }
        return true
    }

    /**
     * Progress is hidden and navigation shown while the request runs. The callback drops the
     * result if this holder is no longer selected or its fragment is gone or not resumed, so
     * nothing is shown over a screen that has moved on.
     */
    private fun verifyBonusCode(bonusCode: String) {
        callbacks?.setProgressVisible(false)
        callbacks?.setNavigationVisible(true)
        WelcomeBonusManager.validateBonusCode(
            StringUtils.nullToEmpty(bonusCode),
            object : ResponseCallback {
                override fun onResult(response: Any?, payload: Any?, error: com.elmedor.mpsrv.Error?) {
                    if (!this@BonusCodeViewHolder.isSelected) {
                        return
                    }
                    val fragment = this@BonusCodeViewHolder.hostFragment
                    if (fragment == null || !fragment.isResumed) {
                        return
                    }
                    // A non-Boolean payload means the check could not be done. This branch returns
                    // before onVisibilityChanged2 and the navigation reset that the true and false
                    // branches both reach.
                    if (payload !is Boolean) {
                        showInvalidCodeDialog(
                            validationFailedMessage,
                            unableToValidateMessage,
                            bonusCode
                        )
                        return
                    }
                    val isValid = payload
                    // true stores the code exactly as typed and calls onBack. false shows the
                    // incorrect-code dialog with the same code.
                    if (isValid) {
                        val data = this@BonusCodeViewHolder.data
                        if (data != null) {
                            data.bonusCode = bonusCode
                        }
                        callbacks?.onBack()
                    } else {
                        callbacks?.setProgressVisible(true)
                        showInvalidCodeDialog(
                            incorrectCodeMessage,
                            wrongCodeMessage,
                            bonusCode
                        )
                    }
                    onVisibilityChanged2(isValid)
                    callbacks?.setNavigationVisible(false)
                }
            }
        )
    }

    /**
     * Each time the step becomes visible, the screen is reported, the code field is registered for
     * input tracking, the keyboard is hidden and progress is shown.
     */
    override fun onVisibilityChanged(visible: Boolean) {
        super.onVisibilityChanged(visible)
        if (visible) {
            GaiAnalytics.reportScreen(getScreenName())
            CasinoAnalytics.setUserContext(getScreenName())
            if (bonusCodeEdit != null) {
                SnowplowInputTracker.watchFields(bonusCodeEdit)
            }
            UiHelper.hideKeyboard(bonusCodeEdit)
            callbacks?.setProgressVisible(true)
        }
    }

    /**
     * An empty code on the code tab focuses the field and opens the keyboard in a posted runnable,
     * after the focus request. With data null, neither early return applies and the base check
     * decides.
     */
    override val hasVisibleError: Boolean get() {
        if (data?.isWelcomeBonusSelected == false &&
            !StringUtils.isNonEmptyString(bonusCodeEdit?.getText()?.toString())
        ) {
            bonusCodeLayout?.requestFocus()
            bonusCodeEdit?.post { Companion.focusBonusCodeEdit(bonusCodeEdit) }
            return true
        }
        val isWelcomeBonusSelected = data?.isWelcomeBonusSelected ?: false
        if (isWelcomeBonusSelected) {
            return false
        }
        return super.hasVisibleError
    }

    override fun getItems(): List<EditTextValidator> {
        return listOf(bonusCodeValidator)
    }

    /**
     * Blank text such as "  " fails, and so does a missing field.
     */
    private fun validateBonusCode(): Boolean {
        return bonusCodeEdit?.getText()?.isNotBlank() ?: false
    }

    /**
     * The same "INVALID_BONUS_CODE" event is sent for both failure kinds. Yes keeps the code
     * anyway through onBonusCodeApplied; No reopens the keyboard for editing. The dialog is
     * presented through NavigatorFacade with this holder's label as the parent tag.
     */
    private fun showInvalidCodeDialog(title: String, message: String, bonusCode: String?) {
        CasinoAnalytics.sendSimpleEvent("INVALID_BONUS_CODE", "", "signUp", "bonusCode")
        callbacks?.setProgressVisible(true)
        callbacks?.setNavigationVisible(false)
        val buttons = arrayListOf(
            MessageBoxFragment.AlertScreenButton(
                TextResources.translate("TXTCLI_Yes"),
                "yes",
                { onBonusCodeApplied(this, bonusCode) }
            ),
            MessageBoxFragment.AlertScreenButton(
                TextResources.translate("TXTCLI_No"),
                "no",
                { UiHelper.showKeyboard(bonusCodeEdit) }
            )
        )
        val fragment = MessageBoxAlertFragment().showAlertWithButtons(title, message, true, buttons, false)
        val request = Navigator.PresentationRequest(
            ScreenType.DIALOG,
            fragment,
            Navigator.AnimationType.FADE_IN_OUT,
            null
        )
        request.parentFragmentTag = label
        NavigatorFacade.present(request)
    }

    companion object {
        private fun focusBonusCodeEdit(bonusCodeEdit: EditText?) {
            UiHelper.showKeyboard(bonusCodeEdit)
        }

        /**
         * Stores the code even though it was rejected or could not be checked, then goes back.
         */
        private fun onBonusCodeApplied(viewHolder: BonusCodeViewHolder, code: String?) {
            viewHolder.data?.bonusCode = code
            viewHolder.callbacks?.onBack()
        }
    }
}
