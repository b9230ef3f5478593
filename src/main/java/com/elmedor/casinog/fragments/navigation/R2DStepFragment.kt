/*
 * Shows one step of a multi-step form as a RecyclerView of widgets described by a JSON step object
 * kept in the fragment arguments. newInstance packs the step JSON, position, flow name and tag
 * into those arguments, and onViewCreated parses them, fills the R2DAdapter with the visible
 * widgets and sets up the action button. An anonymous NavigationFragmentView passes adapter
 * callbacks on to navigationListener and to the R2DFlowHandler, which receives a queue of action
 * names once the button's checks pass. View holders are looked up from the list on each access,
 * and activity results from launched intents go to every holder found.
 */
package com.elmedor.casinog.fragments.navigation

import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.Intent
import android.os.Bundle
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import android.widget.TextView
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.elmedor.casinog.adapters.R2DAdapter
import com.elmedor.casinog.analytics.CasinoAnalytics
import com.elmedor.casinog.databinding.RegisterToDepositStepBinding
import com.elmedor.casinog.fragments.BaseFragment
import com.elmedor.casinog.idlingresource.EspressoIdlingResource
import com.elmedor.casinog.models.R2DData
import com.elmedor.casinog.utils.ActionUtils
import com.elmedor.casinog.utils.DisplayUtils
import com.elmedor.casinog.utils.HapticHelper
import com.elmedor.casinog.utils.InputValidator
import com.elmedor.casinog.utils.StringUtils
import com.elmedor.casinog.utils.UiHelper
import com.elmedor.casinog.views.StyleBinder
import com.elmedor.casinog.views.viewholders.R2DBaseViewHolder
import com.elmedor.auth.R2dScreenConfig
import com.elmedor.auth.JsonUtils
import com.elmedor.auth.LobbyListener
import com.elmedor.auth.LobbyListener2
import com.elmedor.auth.StyleManager2
import com.elmedor.auth.TextResources
import com.elmedor.mf.depositflow.EditTextValidator
import com.elmedor.mf.depositflow.FormPage
import com.elmedor.mf.depositflow.R2DFlowHandler
import com.elmedor.mpbba.api.Navigator
import java.util.LinkedList

class R2DStepFragment : BaseFragment() {
    private var binding: RegisterToDepositStepBinding? = null
    /**
     * Must be assigned before onViewCreated, because the R2DFlowHandler receives this reference
     * once at construction; assigning a different listener afterwards does not reach the handler.
     */
    var navigationListener: NavigationHost? = null
    /**
     * Set through setR2dData and read only in onViewCreated, where it goes to both the flow
     * handler and the adapter, so it must be set before the view is created.
     */
    private var r2dData: R2DData? = null
    private var stepAdapter: R2DAdapter? = null
    private var stepController: R2DFlowHandler? = null
    private var resultLauncher: ActivityResultLauncher<Intent>? = null
    private var visibilityListener: LobbyListener2? = null
    /**
     * Name sent to analytics on every button click; onViewCreated switches it to "createAccount"
     * when the step's actions include SIGN_UP.
     */
    private var actionName = "continue"

    override fun createSessionListener(): LobbyListener? {
        return null;
    }

    /**
     * Recomputed on each access from the holders currently found, in holder order and then item
     * order within each holder.
     */
    private val inputFields: List<EditTextValidator>
        get() = stepViews.flatMap { it.getItems() }

    private val stepViews: List<R2DBaseViewHolder>
        get() {
            // With no adapter the range is empty; with a null binding every lookup yields null and
            // is then dropped.
            val itemCount = stepAdapter?.itemCount ?: 0
            // Positions run from 0 up to itemCount minus one; findViewHolderForAdapterPosition
            // gives null for positions that are not laid out, so with 5 items and 3 on screen the
            // result holds only those 3 holders.
            return (0..<itemCount)
                .map { binding?.list?.findViewHolderForAdapterPosition(it) }
                .filterIsInstance<R2DBaseViewHolder>()
        }

    /**
     * The same result object goes to each holder in turn; a null result reaches none of them.
     */
    private fun notifyActivityResult(result: ActivityResult?) {
        stepViews.forEach { mStepViewHolder ->
            result?.let { mStepViewHolder.onActivityResult(it) }
        }
    }

    /**
     * Fields that have a later field get the keyboard's Next action; the last field gets Done, and
     * pressing Done clicks the action button so keyboard submission runs the same checks as a tap.
     */
    private fun setImeAction(editText: EditText, hasFollowing: Boolean) {
        if (hasFollowing) {
            editText.imeOptions = EditorInfo.IME_ACTION_NEXT
        } else {
            editText.imeOptions = EditorInfo.IME_ACTION_DONE
            editText.setOnEditorActionListener { _: TextView?, actionId: Int, _: KeyEvent? ->
                if (actionId == EditorInfo.IME_ACTION_DONE) {
                    binding?.actionButton?.let { submitButton ->
                        submitButton.performClick()
                        submitButton.requestFocus()
                    }
                    // The event counts as handled only for Done; any other action id returns false
                    // and is left to the default handling.
                    return@setOnEditorActionListener true
                }
                false
            }
        }
    }

    /**
     * The flag goes unchanged to onVisibilityChanged on every holder currently found.
     */
    fun setSubmitting(submitting: Boolean) {
        stepViews.forEach { mStepViewHolder ->
            mStepViewHolder.onVisibilityChanged(submitting)
        }
    }

    /** Configure input fields and focus order. */
    private fun setupFields() {
        // For three fields across all holders, indices 0 and 1 get Next and index 2 gets Done.
        val fields = stepViews.flatMap { it.getItems() }
        fields.forEachIndexed { index, item ->
            val hasFollowing = index + 1 < fields.size
            item.editText?.run {
                setImeAction(this, hasFollowing)
            }
        }
        // Stops at the first view holder that reports a visible error
        stepViews.any { it.hasVisibleError }
    }

    /**
     * Calls onRecycled on each found holder; it depends on binding still being set, since
     * stepViews reads holders from binding.list.
     */
    private fun resetSteps() {
        stepViews.forEach { mStepViewHolder ->
            mStepViewHolder.onRecycled()
        }
    }

    private fun showDescription(step: JsonObject) {
        // Both the key and its argument fall back to empty strings, so the translation call always
        // receives non-null text.
        val description = StringUtils.nullToEmpty(JsonUtils.getString(step, "description"))
        val descriptionArg = StringUtils.nullToEmpty(JsonUtils.getString(step, "descriptionArg"))
        val descriptionText = TextResources.translateOrDefault(description, descriptionArg)
        binding?.descriptionText?.let {
            it.text = descriptionText
            // The description stays hidden on small screens and whenever the translated text is
            // empty, even if the step has a description key.
            val visible = !DisplayUtils.isSmallScreen
                    && StringUtils.isNonEmptyString(descriptionText)
            it.visibility = if (visible) View.VISIBLE else View.GONE
        }
    }

    /**
     * Pairs each holder with its isDataEmpty() result and returns true only when every pair's flag
     * is true; with no holders found, all() returns true.
     */
    private fun allFieldsValid(): Boolean {
        val results = stepViews.map { mStepViewHolder ->
            val result = mStepViewHolder to mStepViewHolder.isDataEmpty()
            result
        }
        // The full list of pairs is handed over before the result is computed, so every holder is
        // passed even when an earlier one fails.
        InputValidator.markSelected(results)
        return results.all { it.second }
    }

    override fun applyWindowStyleToView(view: View) {
        super.applyWindowStyleToView(view)
        StyleBinder.styleView(
            view,
            JsonUtils.asObject(
                StyleManager2.getInstance().getStyle("@r2d-step-fragment-style")
            )
        )
    }

    /** Enables or disables every step view holder. */
    fun setEnabledSteps(enabled: Boolean) {
        stepViews.forEach { it.setOptionEnabled(enabled) }
    }

    /** Applies the flag to every input field of every step. */
    fun setInputsEnabled(enabled: Boolean) {
        stepViews.forEach { mStepViewHolder ->
            mStepViewHolder.getItems().forEach { item ->
                item.editText?.isEnabled = enabled
            }
        }
    }

    /** Handle fragment-level back navigation. */
    fun handleBackPressed(): Boolean {
        // map calls isPreserved() on every holder before any() is checked, so none is skipped; the
        // keyboard is hidden whatever the result.
        val preserved = this.stepViews.map { it.isPreserved() }.any { it }
        UiHelper.hideKeyboard(view)
        return preserved
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The launcher is registered in onCreate, as AndroidX requires registration before the
        // fragment starts; each result it receives goes to notifyActivityResult.
        resultLauncher = registerForActivityResult(
            ActivityResultContracts.StartActivityForResult(),
            ActivityResultCallback { result -> notifyActivityResult(result) })
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val inflated = RegisterToDepositStepBinding.inflate(inflater, container, false)
        binding = inflated
        return inflated.getRoot()
    }

    override fun onDestroyView() {
        // Runs before binding is cleared, because after that stepViews finds no holders.
        resetSteps()
        binding = null
        super.onDestroyView()
        stepController?.dispose()
        navigationListener?.setCloseEnabled(false)
    }

    override fun onPause() {
        super.onPause()
        // Posting to the list defers the call until the list runs its queued work.
        binding?.list?.post { setSubmitting(false) }
        visibilityListener?.unregister()
        visibilityListener = null
        navigationListener?.setNavigationVisible(false)
    }

    override fun onResume() {
        super.onResume()
        // Posted so that the holders are laid out and can be found before submitting state, IME
        // actions and step enabling are applied.
        binding?.list?.post {
            setSubmitting(true)
            setupFields()
            setEnabledSteps(false)
        }
        // onPause clears this listener, so each resume after a pause builds a new one.
        if (visibilityListener == null) {
            visibilityListener = object : LobbyListener2() {
                override fun onVisibilityChanged(visible: Boolean) {
                    if (!visible) {
                        // Bundle.getInt returns 0 when the key is missing, so a fragment without
                        // ARG_POSITION is also treated as the first step here.
                        if (arguments?.getInt("ARG_POSITION") == 0) {
                            val step = JsonUtils.parseObject(StringUtils.nullToEmpty(arguments?.getString("ARG_STEP")))
                            showDescription(step)
                        }
                    }
                }
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding?.let { mBinding ->
            stepController = R2DFlowHandler(
                navigationListener,
                r2dData,
                arguments,
                mBinding.actionButton
            )
            // The step JSON supplies the action names, the widget array, and withButton, which
            // defaults to true when absent.
            val step = JsonUtils.parseObject(StringUtils.nullToEmpty(arguments?.getString("ARG_STEP")))
            val flow = FormPage.fromRoute(arguments?.getString("ARG_FLOW"))
            val actionNames = JsonUtils.toStringList(
                JsonUtils.getArray(step, "actions")
            )
            val items = JsonUtils.getArray(step, "widgets")
            val withButton = JsonUtils.getBoolean(step, "withButton", true)
            val navigatorTag = arguments?.getString("navigatorTag")
            showDescription(step)
            mBinding.list.layoutManager = LinearLayoutManager(context, RecyclerView.VERTICAL, false)
            val stepAdapterView = object : NavigationFragmentView {
                override fun showItems(items: List<String>) {
                    // The idling-resource release is wrapped in runSafely; a LinkedList copy of
                    // the names is then handed to the flow handler.
                    ActionUtils.runSafely { EspressoIdlingResource.release() }
                    stepController?.processSteps(LinkedList(items))
                }

                // The action button also calls this after its checks pass, so a valid tap gives
                // optional haptics, re-enables the steps and queues the step's own action names.
                override fun onBack() {
                    if (R2dScreenConfig.isWidgetHapticOnSuccess()) {
                        HapticHelper.performHaptic(true, this@R2DStepFragment)
                    }
                    setEnabledSteps(true)
                    ActionUtils.runSafely { EspressoIdlingResource.release() }
                    stepController?.processSteps(LinkedList(actionNames))
                }

                // A null message falls back to the translated Continue label.
                override fun showMessage(message: String?) {
                    binding?.actionButton?.text = message
                        ?: TextResources.translate("TXTCLI_Continue")
                }

                override fun setTitle(title: String?) {
                    navigationListener?.setTitle(title)
                }

                override fun dismiss(listener: Navigator.OnCompletedListener?) {
                    navigationListener?.dismiss(listener)
                }

                override fun setViewVisible(
                    view: View?,
                    visible: Boolean,
                ) {
                    navigationListener?.setViewVisible(view, visible)
                }

                // When no activity can handle the intent, the holders receive a RESULT_CANCELED
                // result with null data, the same as a user cancelling.
                override fun startIntent(intent: Intent) {
                    try {
                        if (resultLauncher != null) {
                            resultLauncher?.launch(intent)
                        }
                    } catch (_: ActivityNotFoundException) {
                        notifyActivityResult(ActivityResult(Activity.RESULT_CANCELED, null))
                    }
                }

                override fun setBackEnabled(enabled: Boolean) {
                    navigationListener?.setBackEnabled(enabled)
                }

                // Reapplies IME actions, so Next and Done follow any change in which fields are
                // bound.
                override fun showProgress() {
                    setupFields()
                }

                // The value only enables or disables the action button.
                override fun setProgressVisible(value: Boolean) {
                    binding?.actionButton?.isEnabled = value
                }

                override fun setNavigationVisible(visible: Boolean) {
                    navigationListener?.setNavigationVisible(visible)
                }

                override fun updateNavigationElements() {
                    navigationListener?.updateNavigationElements()
                }
            }
            stepAdapter = R2DAdapter(
                this, stepAdapterView, r2dData,
                flow, navigatorTag
            )

            stepAdapter?.apply {
                // Only widgets that pass filterVisibleItems reach the adapter.
                updateItems(InputValidator.filterVisibleItems(items))
            }

            mBinding.list.adapter = stepAdapter
            val actionButton = mBinding.actionButton
            actionButton.visibility = if (withButton) View.VISIBLE else View.GONE
            actionButton.isEnabled = true

            val actionButtonText: String?
            if (actionNames.contains("SIGN_UP")) {
                actionName = "createAccount"
                actionButtonText = TextResources.translate("TXTCLI_Create_Account")
            } else {
                actionName = "continue"
                actionButtonText = TextResources.translate("TXTCLI_Continue")
            }

            actionButton.text = actionButtonText
            // Analytics is sent on every click before any check. With the next-button behaviour
            // on, a true result from hasFollowingEnabledItem ends the click there; otherwise the
            // step is submitted only while the fragment is resumed and allFieldsValid passes.
            actionButton.setOnClickListener { _: View ->
                CasinoAnalytics.sendGameAction(actionName)
                if (R2dScreenConfig.isActionButtonNextBehaviour()) {
                    val result = InputValidator.hasFollowingEnabledItem(
                        inputFields,
                        activity?.currentFocus
                    )
                    if (result) {
                        return@setOnClickListener
                    }
                }
                if (isResumed) {
                    if (allFieldsValid()) {
                        stepAdapterView.onBack()
                    }
                }
            }
        }
    }

    companion object Factory {
        /**
         * The step is stored as its JSON string and parsed again in onViewCreated and onResume;
         * the flow is stored by name, or null when flow is null.
         */
        fun newInstance(step: JsonElement, position: Int, flow: FormPage?, action: String?, navigatorTag: String?): R2DStepFragment {
            val result = R2DStepFragment()
            val args = Bundle()
            args.putString("ARG_STEP", step.toString())
            args.putInt("ARG_POSITION", position)
            args.putString("ARG_FLOW", flow?.name)
            // RSA_ACTION is stored only for this one flow name; for any other flow, or a null
            // flow, the action argument is dropped.
            if (flow?.name == "NativeRSAToken") {
                args.putString("RSA_ACTION", action)
            }
            args.putString("navigatorTag", navigatorTag)
            result.setArguments(args)
            return result
        }
    }

    fun setR2dData(r2dData: R2DData?) {
        this.r2dData = r2dData
    }

    override fun getTrackingName(): String {
        return "sn.gai.dontsend"
    }
}
