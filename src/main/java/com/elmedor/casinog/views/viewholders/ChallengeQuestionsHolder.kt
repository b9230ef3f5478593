/*
 * Binds a form section with two challenge question and answer pairs, and keeps each selected
 * question in the shared ChallengeQuestionStore singleton rather than in the holder. Question
 * fields are read-only: tapping one disables it and opens a picker fragment, and an unlock
 * callback passed to the picker re-enables it later. Each answer typed is written straight into
 * data, and a question's id is written there by the refresh methods. When bound, the holder loads
 * the logged-in user's saved questions; if locking is configured, those pairs are rebound to show
 * a locked dialog instead. The store selection is cleared when the holder is recycled.
 */
package com.elmedor.casinog.views.viewholders

import android.view.View
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout
import com.google.gson.JsonObject
import com.elmedor.casinog.analytics.CasinoAnalytics
import com.elmedor.casinog.analytics.GaiAnalytics
import com.elmedor.casinog.fragments.choice.ChallengeQuestionFragment
import com.elmedor.casinog.fragments.choice.ChallengeQuestionFragment2
import com.elmedor.casinog.utils.AlertDialogHelper
import com.elmedor.casinog.utils.TextFieldUtils
import com.elmedor.casinog.utils.UiHelper
import com.elmedor.casinog.views.MfInfoLabelView
import com.elmedor.auth.MfLobbyService
import com.elmedor.auth.MfRAMService
import com.elmedor.auth.R2dScreenConfig
import com.elmedor.auth.TextResources
import com.elmedor.mf.depositflow.ChallengeQuestionStore
import com.elmedor.mf.depositflow.ConfiguredField
import com.elmedor.mf.depositflow.InputField
import com.elmedor.mf.depositflow.InputField.Companion.KeyboardType
import com.elmedor.mf.depositflow.UserDataField
import com.elmedor.mpsrv.PYRUserDataUpdateType

/**
 * Both pairs follow the same pattern, so a change to one pair's fields, setup or refresh code
 * usually needs the same change in the other.
 */
class ChallengeQuestionsHolder(
    containerView: View,
    analyticsId: String?,
    fragment: Fragment
) : R2DBaseViewHolder(containerView, analyticsId, fragment) {
    private val infoLabel = containerView.findViewById<MfInfoLabelView>(uspa.elmedor.casino.R.id.infoLabelView)!!

    private val question1Hint = containerView.findViewById(uspa.elmedor.casino.R.id.tvQuestion1Hint) as TextView?
    private val question1Layout = containerView.findViewById(uspa.elmedor.casino.R.id.tilQuestion1) as TextInputLayout?
    private val question1Input = containerView.findViewById(uspa.elmedor.casino.R.id.etQuestion1) as TextInputEditText?
    private val question1Label = TextResources.translate("TXTWCL_Question_N0", "1")
    private val question1Ref = ConfiguredField(UserDataField.Question1)
    /**
     * Views found by id may be null, and InputField receives them as they are; the code after this
     * guards every direct view access with a safe call.
     */
    private val question1Field = InputField(question1Input, question1Layout, question1Label, question1Ref)
    private val answer1Layout = containerView.findViewById(uspa.elmedor.casino.R.id.tilAnswer1) as TextInputLayout?
    private val answer1Input = containerView.findViewById(uspa.elmedor.casino.R.id.etAnswer1) as TextInputEditText?
    private val answer1Label = TextResources.translate("TXTWCL_Answer_N0", "1")
    private val answer1Ref = ConfiguredField(UserDataField.Answer1)
    private val answer1Field = InputField(answer1Input, answer1Layout, answer1Label, answer1Ref)

    private val question2Hint = containerView.findViewById(uspa.elmedor.casino.R.id.tvQuestion2Hint) as TextView?
    private val question2Layout = containerView.findViewById(uspa.elmedor.casino.R.id.tilQuestion2) as TextInputLayout?
    private val question2Input = containerView.findViewById(uspa.elmedor.casino.R.id.etQuestion2) as TextInputEditText?
    private val question2Label = TextResources.translate("TXTWCL_Question_N0", "2")
    private val question2Ref = ConfiguredField(UserDataField.Question2)
    private val question2Field = InputField(question2Input, question2Layout, question2Label, question2Ref)
    private val answer2Layout = containerView.findViewById(uspa.elmedor.casino.R.id.tilAnswer2) as TextInputLayout?
    private val answer2Input = containerView.findViewById(uspa.elmedor.casino.R.id.etAnswer2) as TextInputEditText?
    private val answer2Label = TextResources.translate("TXTWCL_Answer_N0", "2")
    private val answer2Ref = ConfiguredField(UserDataField.Answer2)
    private val answer2Field = InputField(answer2Input, answer2Layout, answer2Label, answer2Ref)

    /**
     * Shown in a question's hint view only while the store holds no question for that slot.
     */
    private val selectPrompt = TextResources.translate("TXTMOB_Please_select_2")

    /**
     * Becomes false only in loadChallengeQuestions, when a saved question exists and locking is
     * on. After that, the answer is left out of getItems and refreshQuestion1 no longer writes the
     * question id into data.
     */
    private var question1Active = true
    private var question2Active = true

    /**
     * Question fields are always returned, and answers only conditionally. For example, with a
     * primary question that is active and no secondary question, the result is question1, answer1,
     * question2.
     */
    override fun getItems(): List<InputField> {
        val q1 = question1Field
        // an answer field only counts while its question is selected and still editable
        val a1 = if (ChallengeQuestionStore.instance.getPrimaryQuestion() != null && question1Active) answer1Field else null
        val q2 = question2Field
        val a2 = if (ChallengeQuestionStore.instance.getSecondaryQuestion() != null && question2Active) answer2Field else null
        return listOfNotNull(q1, a1, q2, a2)
    }

    /**
     * Declares the four user data updates this section covers: an id and an answer for each of the
     * two questions.
     */
    override fun getUpdateTypes(): List<PYRUserDataUpdateType> {
        return listOf(
            PYRUserDataUpdateType.PYRUPD_ChallengeQuestion1Id,
            PYRUserDataUpdateType.PYRUPD_ChallengeQuestion1Answer,
            PYRUserDataUpdateType.PYRUPD_ChallengeQuestion2Id,
            PYRUserDataUpdateType.PYRUPD_ChallengeQuestion2Answer)
    }

    /**
     * Used by onVisibilityChanged both as the reported screen name and as the analytics user
     * context.
     */
    val analyticsName: String
        get() = "sn.r2d.challenge_questions"

    override val hasVisibleError: Boolean get() {
        return false
    }

    /**
     * Delegates the emptiness check to isValid without changing its result.
     */
    override fun isDataEmpty(): Boolean {
        return isValid()
    }

    /**
     * The info label, then the field setup, then the answer bindings run first, and
     * loadChallengeQuestions runs last. This applies the user's saved questions and any locking
     * bindings on top of the default picker wiring.
     */
    override fun bindData(json: JsonObject, position: Int) {
        super.bindData(json, position)

        // Tapping the info label hides the keyboard first, then shows one info dialog of three
        // translated paragraphs separated by blank lines; the last paragraph embeds the lobby
        // service's help center tag.
        infoLabel.bind(TextResources.translate("TXTWCL_If_you_forget_your_passwordX_y_ELL")) {
            UiHelper.hideKeyboard(itemView)

            val title = TextResources.translate("TXTCLI_Challenge_Questions")
            val message = TextResources.translate("TXTCLI_You_must_select_two_different__ELL_2") + "\n\n" +
                    TextResources.translate("TXTCLI_Answers_must_be_uniqueX_at_lea_ELL") + "\n\n" +
                    TextResources.translate("TXTMOB_Please_visit_our_Xa_hrefXXN0XX_ELL", MfLobbyService.getInstance().helpCenterTag)
            AlertDialogHelper.showInfoDialog(message, true, title, false, style = "@info-dialog-style", parentFragmentTag = label)
        }
        setupQuestion1Field()
        bindAnswer1Text()
        setupQuestion2Field()
        bindAnswer2Text()
        loadChallengeQuestions()
    }

    /**
     * Disabling both views on tap stops them reacting to further taps until the picker calls
     * UnlockQuestion1, so one tap opens one picker.
     */
    private fun setupQuestion1Field() {
        question1Field.bindTextField(KeyboardType.Text)
        question1Hint?.text = selectPrompt
        question1Input?.apply {
            TextFieldUtils.makeReadOnly(this)
            TextFieldUtils.addAutoSize(this)
        }
        val clickListener = View.OnClickListener {
            question1Layout?.isEnabled = false
            question1Input?.isEnabled = false
            val listener = UnlockQuestion1(this)
            ChallengeQuestionFragment.show(listener)
        }
        question1Layout?.setOnClickListener(clickListener)
        question1Input?.setOnClickListener(clickListener)
    }

    /**
     * Same wiring as setupQuestion1Field for the second pair, using ChallengeQuestionFragment2 and
     * UnlockQuestion2.
     */
    private fun setupQuestion2Field() {
        question2Field.bindTextField(KeyboardType.Text)
        question2Hint?.text = selectPrompt
        question2Input?.apply {
            TextFieldUtils.makeReadOnly(this)
            TextFieldUtils.addAutoSize(this)
        }
        val clickListener = View.OnClickListener {
            question2Layout?.isEnabled = false
            question2Input?.isEnabled = false
            val listener = UnlockQuestion2(this)
            ChallengeQuestionFragment2.show(listener)
        }
        question2Layout?.setOnClickListener(clickListener)
        question2Input?.setOnClickListener(clickListener)
    }

    /**
     * With no logged-in user the ids are null. Each slot is filled only when the store resolves a
     * question for its id; otherwise the slot keeps whatever selection the store already has.
     */
    private fun loadChallengeQuestions() {
        val mfUser = MfRAMService.getInstance().loggedInUser
        val question1Id = mfUser?.challengeQuestionId1
        val questionStore = ChallengeQuestionStore.instance
        val question1 = questionStore.findQuestionById(question1Id)
        if (question1 != null) {
            questionStore.setPrimaryQuestion(question1)
            // In locking mode, the question and answer fields are both bound to triggers that open
            // the locked dialog, and the pair is marked inactive.
            if (R2dScreenConfig.isChallengeQuestionsLocking()) {
                question1Layout?.let { layout ->
                    question1Input?.let { input ->
                        TextFieldUtils.bindField(null, layout, input, Question1LockedDialogTrigger(this))
                    }
                }
                answer1Layout?.let { layout ->
                    answer1Input?.let { input ->
                        TextFieldUtils.bindField(null, layout, input, Answer1LockedDialogTrigger(this))
                    }
                }
                question1Active = false
            }
            // Passes false so that loading saved data never moves focus or opens the keyboard.
            refreshQuestion1(false)
        }

        val question2Id = mfUser?.challengeQuestionId2
        val question2 = questionStore.findQuestionById(question2Id)
        if (question2 != null) {
            questionStore.setSecondaryQuestion(question2)
            if (R2dScreenConfig.isChallengeQuestionsLocking()) {
                question2Layout?.let { layout ->
                    question2Input?.let { input ->
                        TextFieldUtils.bindField(null, layout, input, Question2LockedDialogTrigger(this))
                    }
                }
                answer2Layout?.let { layout ->
                    answer2Input?.let { input ->
                        TextFieldUtils.bindField(null, layout, input, Answer2LockedDialogTrigger(this))
                    }
                }
                question2Active = false
            }
            refreshQuestion2(false)
        }
    }

    /**
     * Each text change is copied into data.challengeQuestion1Answer; when data is null the change
     * is dropped. The enabled state is then set from the current store selection.
     */
    private fun bindAnswer1Text() {
        val onUpdate: (String)->Unit = { text ->
            data?.apply {
                challengeQuestion1Answer = text
            }
        }
        answer1Field.bindTextField(KeyboardType.Text, onTextChanged = onUpdate)
        updateAnswer1Enabled()
    }

    private fun bindAnswer2Text() {
        val onUpdate: (String)->Unit = { text ->
            data?.apply {
                challengeQuestion2Answer = text
            }
        }
        answer2Field.bindTextField(KeyboardType.Text, onTextChanged = onUpdate)
        updateAnswer2Enabled()
    }

    private fun showChallengeQuestionsLockedDialog() {
        val name = TextResources.translate("TXTMOB_Challenge_question_answer_is_l_ELL")
        AlertDialogHelper.showLockedDialog(name, parentFragmentTag = label)
    }

    /**
     * The answer can be edited only once a primary question is selected; until then it is disabled
     * and drawn at half opacity.
     */
    private fun updateAnswer1Enabled() {
        answer1Layout?.apply {
            val enabled = ChallengeQuestionStore.instance.getPrimaryQuestion() != null
            isEnabled = enabled
            alpha = if(enabled) 1.0f else 0.5f
        }
    }

    private fun updateAnswer2Enabled() {
        answer2Layout?.apply {
            val enabled = ChallengeQuestionStore.instance.getSecondaryQuestion() != null
            isEnabled = enabled
            alpha = if(enabled) 1.0f else 0.5f
        }
    }

    /**
     * Compares the displayed question with the store's selection. A mismatch, such as after the
     * picker stored a different question, clears the stale answer; focus moves to the answer only
     * when called for user interaction.
     */
    private fun refreshQuestion1(userInteraction: Boolean) {
        val questionText = question1Input?.text?.toString()
        if (questionText != ChallengeQuestionStore.instance.getPrimaryQuestion()?.label) {
            answer1Input?.apply {
                text = null
                if (userInteraction) {
                    // Posting defers focus and keyboard until after the current work on the UI
                    // thread has run.
                    post { focusAnswer1Input(this) }
                }
            }
        }

        // A null label, when there is no selection, empties the field.
        question1Input?.setText(ChallengeQuestionStore.instance.getPrimaryQuestion()?.label)

        question1Hint?.visibility = if (ChallengeQuestionStore.instance.getPrimaryQuestion()==null) View.VISIBLE else View.GONE

        // Guarded so that a locked, already saved question never writes its id back into data.
        if (question1Active) {
            data?.challengeQuestion1Id = ChallengeQuestionStore.instance.getPrimaryQuestion()?.questionId
        }
    }

    private fun focusAnswer1Input(input: TextInputEditText) {
        input.requestFocus()
        UiHelper.showKeyboard(input)
    }

    /**
     * Same steps as refreshQuestion1 for the secondary question and the second answer.
     */
    private fun refreshQuestion2(userInteraction: Boolean) {
        val questionText = question2Input?.text?.toString()
        if (questionText != ChallengeQuestionStore.instance.getSecondaryQuestion()?.label) {
            answer2Input?.apply {
                text = null
                if (userInteraction) {
                    post { focusAnswer2Input(this) }
                }
            }
        }

        question2Input?.setText(ChallengeQuestionStore.instance.getSecondaryQuestion()?.label)

        question2Hint?.visibility = if (ChallengeQuestionStore.instance.getSecondaryQuestion()==null) View.VISIBLE else View.GONE

        if (question2Active) {
            data?.challengeQuestion2Id = ChallengeQuestionStore.instance.getSecondaryQuestion()?.questionId
        }
    }

    private fun focusAnswer2Input(input: TextInputEditText) {
        input.requestFocus()
        UiHelper.showKeyboard(input)
    }

    /**
     * Runs when the section becomes visible, which includes returning from a picker. It refreshes
     * both pairs with userInteraction true and then updates the answers' enabled state. The
     * immediate hideKeyboard call runs before any focus posted by the refreshes, so an answer
     * cleared by a changed question still ends up focused with the keyboard shown.
     */
    override fun onVisibilityChanged(visible: Boolean) {
        super.onVisibilityChanged(visible)
        if(visible) {
            GaiAnalytics.reportScreen(analyticsName)
            CasinoAnalytics.setUserContext(analyticsName)
            refreshQuestion1(true)
            updateAnswer1Enabled()
            refreshQuestion2(true)
            updateAnswer2Enabled()
            UiHelper.hideKeyboard(answer1Input)
        }
    }

    /**
     * The store is a singleton, so its selection is cleared here; otherwise the next binding would
     * show the previous questions.
     */
    override fun onRecycled() {
        ChallengeQuestionStore.instance.clearSelection()
        super.onRecycled()
    }

    /**
     * Handed to ChallengeQuestionFragment as its callback; it reverses the disabling done in
     * setupQuestion1Field.
     */
    private class UnlockQuestion1(private val holder: ChallengeQuestionsHolder) : Function0<Unit> {
        override fun invoke() {
            holder.question1Layout?.let { it.isEnabled = true }
            holder.question1Input?.let { it.isEnabled = true }
        }
    }

    /**
     * Counterpart of UnlockQuestion1 for the second question, handed to
     * ChallengeQuestionFragment2.
     */
    private class UnlockQuestion2(private val holder: ChallengeQuestionsHolder) : Function0<Unit> {
        override fun invoke() {
            holder.question2Layout?.let { it.isEnabled = true }
            holder.question2Input?.let { it.isEnabled = true }
        }
    }

    /**
     * All four trigger classes show the same locked dialog. They are passed to
     * TextFieldUtils.bindField only in locking mode.
     */
    private class Question1LockedDialogTrigger(private val holder: ChallengeQuestionsHolder) : Function0<Unit> {
        override fun invoke() {
            holder.showChallengeQuestionsLockedDialog()
        }
    }

    private class Answer1LockedDialogTrigger(private val holder: ChallengeQuestionsHolder) : Function0<Unit> {
        override fun invoke() {
            holder.showChallengeQuestionsLockedDialog()
        }
    }

    private class Question2LockedDialogTrigger(private val holder: ChallengeQuestionsHolder) : Function0<Unit> {
        override fun invoke() {
            holder.showChallengeQuestionsLockedDialog()
        }
    }

    private class Answer2LockedDialogTrigger(private val holder: ChallengeQuestionsHolder) : Function0<Unit> {
        override fun invoke() {
            holder.showChallengeQuestionsLockedDialog()
        }
    }
}
