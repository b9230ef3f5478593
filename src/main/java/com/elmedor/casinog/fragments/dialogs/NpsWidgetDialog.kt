/*
 * A bottom-sheet dialog that asks for a score from 0 to the question's maxScore, sends it to a
 * server and then switches to a follow-up stage with an emoji animation, a message picked by score
 * band and a button that opens a full survey page. Which stage is showing is read from the
 * question text's visibility, and scoredValue (saved across recreation) decides which stage
 * onViewCreated builds. Closing the dialog reports a dismissal to analytics and the server, with
 * code 1 for the question stage and 2 for the follow-up, unless closeWithoutReport cleared
 * shouldReportDismiss first. Server-time timestamps of scoring and of question-stage dismissal are
 * kept in Preferences.
 */
package com.elmedor.casinog.fragments.dialogs

import android.app.Dialog
import android.content.DialogInterface
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.URLUtil
import android.widget.Button
import android.widget.FrameLayout
import android.window.OnBackInvokedDispatcher
import androidx.activity.OnBackPressedCallback
import androidx.appcompat.app.AppCompatDialogFragment
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.elmedor.auth.CrashReporter
import com.elmedor.auth.Flavor
import com.elmedor.auth.JsonUtils
import com.elmedor.auth.MfLogger
import com.elmedor.auth.NavigatorFacade
import com.elmedor.auth.Preferences
import com.elmedor.auth.StyleManager2
import com.elmedor.auth.TextResources
import com.elmedor.auth.UrlResolverService
import com.elmedor.auth.ResponseCallback
import com.elmedor.mf.extensions.ViewExtensionsKt
import com.elmedor.casinog.App
import com.elmedor.casinog.analytics.GaiAnalytics
import com.elmedor.casinog.databinding.NpsWidgetDialogBinding
import com.elmedor.casinog.models.NpsQuestion
import com.elmedor.casinog.network.CasinoGameLauncher
import com.elmedor.casinog.utils.NpsUtils
import com.elmedor.casinog.utils.TimeFormatUtils
import com.elmedor.casinog.views.StyleBinder
import com.elmedor.mpbba.api.FragmentTagDelegate
import com.elmedor.mpbba.api.Navigator
import com.elmedor.mpbba.impl.PlatformApplicationImpl
import com.elmedor.mpsrv.Error
import com.elmedor.mpsrv.PYRWebTokenType
import com.elmedor.mpsrv.Translation
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import uspa.elmedor.casino.R

/**
 * The question supplies the prompt text, the highest score and the request parameters for a score,
 * and TAG is the identity the navigator uses to find this dialog.
 */
class NpsWidgetDialog(private val question: NpsQuestion = NpsQuestion.createDefault()) : AppCompatDialogFragment(), FragmentTagDelegate {

    private var binding: NpsWidgetDialogBinding? = null
    /**
     * Starts true and is cleared only by closeWithoutReport, and onDismiss reads it to decide
     * whether any dismissal is reported.
     */
    private var shouldReportDismiss = true
    /**
     * Holds DEFAULT_SCORE (-1) until a score request succeeds, then the submitted score, and it is
     * written into the saved state so a recreated view opens on the follow-up stage.
     */
    private var scoredValue = -1

    override fun dismiss() {
        super.dismiss()

        // Besides the framework dismissal, the navigator is told to drop this fragment, using the
        // same facade that presented it in show.
        NavigatorFacade.dismissFragment(this, Navigator.AnimationType.SYMMETRIC, null)
    }

    /**
     * Back presses come through this variant, set up in onCreateDialog, so they get the same
     * navigator notice as dismiss.
     */
    override fun dismissAllowingStateLoss() {
        super.dismissAllowingStateLoss()

        NavigatorFacade.dismissFragment(this, Navigator.AnimationType.SYMMETRIC, null)
    }

    override fun onSaveInstanceState(outState: Bundle) {
        // Written before super so the score travels in the same bundle that onViewCreated reads it
        // back from.
        outState.putInt(ARG_SCORED_VALUE, scoredValue)

        super.onSaveInstanceState(outState)
    }

    override fun getUniqueCustomFragmentTag(): String {
        return TAG
    }

    /**
     * Cancelling is the path for taps outside or swipes, and it records a user interaction with
     * the navigator before dropping the fragment. onDismiss still follows and does the reporting.
     */
    override fun onCancel(dialog: DialogInterface) {
        super.onCancel(dialog)

        PlatformApplicationImpl.navigatorImpl().onUserInteraction()
        NavigatorFacade.dismissFragment(this, Navigator.AnimationType.SYMMETRIC, null)
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // Back is handled here with a callback on API 33 and newer, and through the
        // OnBackPressedDispatcher on older versions. Both close with dismissAllowingStateLoss
        // instead of the default cancel, so onCancel does not run for back.
        return object : BottomSheetDialog(requireContext(), theme) {
            override fun onCreate(savedInstanceState: Bundle?) {
                super.onCreate(savedInstanceState)

                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    onBackInvokedDispatcher.registerOnBackInvokedCallback(
                        OnBackInvokedDispatcher.PRIORITY_DEFAULT
                    ) { this@NpsWidgetDialog.dismissAllowingStateLoss() }
                } else {
                    onBackPressedDispatcher.addCallback(
                        this,
                        object : OnBackPressedCallback(true) {
                            override fun handleOnBackPressed() {
                                this@NpsWidgetDialog.dismissAllowingStateLoss()
                            }
                        })
                }
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val binding = NpsWidgetDialogBinding.inflate(inflater, container, false)
        // Kept so the helper methods can reach the views until onDestroyView clears it.
        this.binding = binding
        return binding.root
    }

    override fun onDestroyView() {
        // The binding is dropped together with the view so that no views are held after it is
        // destroyed. The helpers that use it do nothing while it is null. It is dropped after
        // super, whose onDismiss call still reads which stage is showing.
        super.onDestroyView()
        binding = null
    }

    override fun onDismiss(dialog: DialogInterface) {
        // Only a dismissal during the question stage is timestamped, so closing after a successful
        // score leaves that key alone.
        if (isQuestionVisible) {
            saveDismissTimestamp()
        }

        // For example, tapping close before scoring sends question-dismissed and code 1. Closing
        // after a successful score, when tvQuestion is INVISIBLE, sends followup-dismissed and
        // code 2. With a null binding the question counts as not visible, so the follow-up branch
        // is taken.
        if (shouldReportDismiss) {
            if (isQuestionVisible) {
                GaiAnalytics.reportEvent(
                    "user",
                    "question-dismissed",
                    "nps-widget",
                    0L
                )
                submitDismissal(1)
            } else {
                GaiAnalytics.reportEvent(
                    "user",
                    "followup-dismissed",
                    "nps-widget",
                    0L
                )
                submitDismissal(2)
            }
        }

        super.onDismiss(dialog)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // A first creation has no bundle, so the score falls back to -1 and the question stage is
        // built.
        scoredValue = savedInstanceState?.getInt(ARG_SCORED_VALUE, DEFAULT_SCORE) ?: DEFAULT_SCORE

        setupButtons(scoredValue)
        StyleBinder.styleView(
            view,
            JsonUtils.asObject(StyleManager2.getInstance().getStyle("nps-dialog-style"))
        )

        // The sheet's height is known only once the dialog is shown, so the peek height is fixed
        // then.
        dialog?.setOnShowListener {
            fixBottomSheetPeekHeight()
        }
    }

    private fun submitScore(score: Int) {
        // The score timestamp is stored before the request, whatever its outcome.
        saveScoreTimestamp()

        val params = question.buildParams(score)
        CasinoGameLauncher.getApi().fetchText(NpsUtils.instance.baseUrl, params).enqueue(object : Callback<String> {
            override fun onResponse(call: Call<String>, response: Response<String>) {
                // On success the follow-up replaces the question and the score goes to analytics
                // as the event value. An unsuccessful HTTP status is only logged, so the dialog
                // stays on the question and its buttons can be tapped again.
                if (response.isSuccessful) {
                    scoredValue = score
                    bindFollowUp(score)

                    GaiAnalytics.reportEvent(
                        "user",
                        "scored",
                        "nps-widget",
                        score.toLong()
                    )
                } else {
                    CrashReporter.logException(Throwable("Cannot submit NPS: ${response.message()}"))
                }
            }

            override fun onFailure(call: Call<String>, t: Throwable) {
                CrashReporter.logException(Throwable("Cannot submit NPS", t))
                // After a network failure the dialog closes. Since the question is still visible,
                // onDismiss then reports question-dismissed with code 1.
                dismiss()
            }
        })
    }

    /**
     * Sends the dismissal code without waiting, and the outcome is only logged. It is called from
     * onDismiss, so the request goes on after the dialog is gone.
     */
    private fun submitDismissal(code: Int) {
        val npsUtils = NpsUtils.instance
        val params = npsUtils.buildDismissSurveyParams(code)

        CasinoGameLauncher.getApi().fetchText(npsUtils.dismissSurveyUrl, params).enqueue(object : Callback<String> {
            override fun onResponse(call: Call<String>, response: Response<String>) {
                if (!response.isSuccessful) {
                    CrashReporter.logException(Throwable("Cannot submit NPS-dismissed: ${response.message()}"))
                }

                MfLogger.logInfo(this) { "NPS-dismissed: ${call.request().url}" }
            }

            override fun onFailure(call: Call<String>, t: Throwable) {
                CrashReporter.logException(Throwable("Cannot submit NPS-dismissed", t))
                MfLogger.logFail(this) { "NPS-dismissed: ${call.request().url}" }
            }
        })
    }

    private fun saveDismissTimestamp() {
        Preferences.getInstance().setLong(
            "mfprefs_nps_timestamp_on_dismiss",
            TimeFormatUtils.getServerDateTime().millis
        )
    }

    private fun saveScoreTimestamp() {
        Preferences.getInstance().setLong(
            "mfprefs_nps_timestamp_on_score",
            TimeFormatUtils.getServerDateTime().millis
        )
    }

    private fun closeWithoutReport() {
        // The flag has to be cleared before dismiss, so that the onDismiss that follows skips both
        // analytics and the dismissal request.
        shouldReportDismiss = false
        dismiss()
    }

    /**
     * The stage is told by visibility alone: bindFollowUp sets tvQuestion to INVISIBLE, and a null
     * binding reads as false.
     */
    private val isQuestionVisible: Boolean
        get() = binding?.tvQuestion?.visibility == View.VISIBLE

    private fun setupButtons(scoredValue: Int) {
        binding?.run {
            // The close button is wired in both stages and goes through the reporting dismiss
            // path.
            tvCloseBtn.setOnClickListener {
                dismiss()
            }

            if (scoredValue == DEFAULT_SCORE) {
                tvQuestion.text = question.text

                val style = JsonUtils.asObject(StyleManager2.getInstance().getStyle("nps-button-style"))
                val maxValue = question.maxScore

                // The range is inclusive, so a maxScore of 10 makes 11 buttons labelled 0 to 10. A
                // view that does not inflate as a Button is skipped.
                for (i in 0 .. maxValue) {
                    val v = LayoutInflater.from(context).inflate(
                        R.layout.nps_widget_button,
                        buttonsContainer,
                        false
                    )

                    (v as? Button)?.let { btn ->
                        btn.text = "$i"
                        btn.setOnClickListener {
                            // Each listener captures its own i, so every button submits its own
                            // label's value.
                            submitScore(i)
                        }
                        StyleBinder.applyStyle(btn, style)

                        buttonsContainer.addView(btn)
                    }
                }
            } else {
                bindFollowUp(scoredValue)
            }
        }
    }

    /**
     * Picks one of three bands, each inclusive at the top. With unhappyRangeValue 6 and
     * happyRangeValue 8, scores 0 to 6 get the first message, 7 and 8 the second, and 9 and above
     * the third. Scores below 0 also fall to the last branch. setEmojiAnimation uses the same
     * bands.
     */
    private fun createMessage(scoredValue: Int): Message {
        return if (scoredValue in 0 until NpsUtils.instance.unhappyRangeValue + 1) {
            Message(
                Translation.translate("TXTMOB_Thank_youX_WeXre_sorry_that_ou_ELL"),
                Translation.translate("TXTMOB_WeXd_love_to_hear_what_we_can__ELL")
            )
        } else if (scoredValue in NpsUtils.instance.unhappyRangeValue + 1 until NpsUtils.instance.happyRangeValue + 1) {
            Message(
                Translation.translate("TXTMOB_Thank_youX_We_appreciate_your__ELL"),
                Translation.translate("TXTMOB_Is_there_anything_we_could_do__ELL")
            )
        } else {
            Message(
                Translation.translate("TXTMOB_Thank_youX_We_value_your_loyal_ELL"),
                TextResources.translate("TXTMOB_Want_to_share_what_you_like_ab_ELL", Flavor.getBrandName())
            )
        }
    }

    private fun fixBottomSheetPeekHeight() {
        val dialog = dialog

        if (dialog is BottomSheetDialog) {
            // design_bottom_sheet is the Material library's id for the sheet container. Setting
            // the peek height to the sheet's full height makes it open showing all its content,
            // and the layout request on the grandparent applies the change.
            val bottomSheet = dialog.findViewById<FrameLayout>(R.id.design_bottom_sheet)
            val bottomSheetParent = bottomSheet?.parent as? View

            if (bottomSheet != null) {
                BottomSheetBehavior.from(bottomSheet).setPeekHeight(bottomSheet.height)
            }

            bottomSheetParent?.parent?.requestLayout()
        }
    }

    private fun bindFollowUp(scoredValue: Int) {
        binding?.run {
            // INVISIBLE keeps the space of the question and buttons in the layout, and it is the
            // state that isQuestionVisible checks.
            tvQuestion.visibility = View.INVISIBLE
            buttonsContainer.visibility = View.INVISIBLE

            val message = createMessage(scoredValue)

            setEmojiAnimation(scoredValue)
            tvThanksFeedback.text = message.title
            tvFullSurvey.text = message.subtitle
            btnFeedback.text = Translation.translate("TXTMOB_Give_Feedback")

            setupSurveyLink(scoredValue)

            // The new texts and animation are set before these views are shown, so no stale
            // content appears.
            emoji.visibility = View.VISIBLE
            tvThanksFeedback.visibility = View.VISIBLE
            tvFullSurvey.visibility = View.VISIBLE
            btnFeedback.visibility = View.VISIBLE
        }
    }

    private fun setEmojiAnimation(scoredValue: Int) {
        // These must stay in step with the bands in createMessage so the emoji matches the
        // message.
        val animationRes = if (scoredValue in 0 until NpsUtils.instance.unhappyRangeValue + 1) {
            R.raw.nps_emoji_sad
        } else if (scoredValue in NpsUtils.instance.unhappyRangeValue + 1 until NpsUtils.instance.happyRangeValue + 1) {
            R.raw.nps_emoji_happy
        } else {
            R.raw.nps_emoji_very_happy
        }

        binding?.emoji?.setAnimation(animationRes)
    }

    private fun setupSurveyLink(scoredValue: Int) {
        // Taps are debounced by a second so one resolve runs per tap burst. Whatever the result,
        // the callback ends with closeWithoutReport, so choosing the survey never reports a
        // dismissal.
        binding?.btnFeedback?.setDebouncedClick(1000L) {
            UrlResolverService.getInstance().resolveAllowingContainer("nps-full-survey", PYRWebTokenType.PYRT_None, true, object : ResponseCallback {
                override fun onResult(result: Any?, url: Any?, error: Error?) {
                    if (UrlResolverService.isValidUrl(error, url)) {
                        // The resolved URL is the second argument of the callback.
                        val urlString = url.toString()

                        // Each failed step takes its own branch: an invalid URL string, or a
                        // survey URL that cannot be built from it. Every failure sends the same
                        // nps-survey-failed event.
                        if (URLUtil.isValidUrl(urlString)) {
                            val fullUrl = NpsUtils.instance.buildFullSurveyUrl(urlString, scoredValue)

                            if (fullUrl != null) {
                                App.getApp().openExternalUrl(fullUrl)
                            } else {
                                logSurveyFailure()
                            }
                        } else {
                            logSurveyFailure()
                        }
                    } else {
                        logSurveyFailure()
                    }

                    closeWithoutReport()
                }
            })
        }
    }

    private fun logSurveyFailure() {
        GaiAnalytics.reportEvent(
            "user",
            "nps-survey-failed",
            "nps-widget",
            0L
        )
    }

    fun show() {
        // The dialog is presented only when no screen with TAG is already present, which keeps a
        // second copy off screen.
        if (!NavigatorFacade.isTagInScreens(TAG)) {
            NavigatorFacade.presentRegularDialog(this, null, Navigator.AnimationType.NONE, null)
        }
    }

    private class Message(val title: String, val subtitle: String)

    companion object {
        /**
         * The same string serves as the fragment's custom tag and as the key that show checks.
         */
        const val TAG = "MfNpsWidgetDialog"
        private const val ARG_SCORED_VALUE = "ARG_SCORED_VALUE"
        /**
         * -1 lies outside every button's value, so it marks "not scored yet".
         */
        private const val DEFAULT_SCORE = -1
    }
}

/**
 * A click listener that ignores taps arriving within [intervalMs] of the last handled one.
 */
private fun android.view.View.setDebouncedClick(intervalMs: Long, action: () -> Unit) {
    // Each call keeps its own lastClick in the closure, and 0 means no tap has been handled yet,
    // so the first tap always runs. With a 1000 ms interval, taps at 5000, 5600 and 6100 run, are
    // ignored and run. Ignored taps do not move lastClick.
    var lastClick = 0L
    setOnClickListener {
        val now = android.os.SystemClock.elapsedRealtime()
        if (lastClick == 0L || now - lastClick >= intervalMs) {
            lastClick = now
            action()
        }
    }
}
