/*
 * Lets a user write an explanation and send log files to support, with an email fallback when
 * sending fails. sendLogs checks a daily send limit stored in Preferences, validates and trims the
 * text, disables the send button and hands the text to Logger.sendLogs. The outcome arrives
 * through loggerDelegate: on success it records the send and closes with a confirmation, and on
 * error it tries to open an email chooser with the log archive attached. Every exit goes through
 * closeWithMessage, which unregisters the delegate, dismisses the fragment and then shows any
 * message as a snackbar.
 */
package com.elmedor.casinog.fragments

import android.annotation.SuppressLint
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.pm.LabeledIntent
import android.os.Bundle
import android.text.format.DateUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.core.content.FileProvider
import com.elmedor.auth.AppConfig
import com.elmedor.auth.CrashReporter
import com.elmedor.auth.JsonUtils
import com.elmedor.auth.LobbyListener
import com.elmedor.auth.MfAppConfig
import com.elmedor.auth.MfLobbyService
import com.elmedor.auth.MfLogger
import com.elmedor.auth.MfLoggerServiceDelegate
import com.elmedor.auth.NavigatorFacade
import com.elmedor.auth.Preferences
import com.elmedor.auth.StyleManager2
import com.elmedor.auth.TextResources
import com.elmedor.casinog.databinding.SendLogsBinding
import com.elmedor.casinog.utils.DialogUtils
import com.elmedor.casinog.utils.StringUtils
import com.elmedor.casinog.utils.UiHelper
import com.elmedor.casinog.views.StyleBinder
import com.elmedor.mpbba.api.FragmentDelegate
import com.elmedor.mpbba.api.Navigator
import com.elmedor.mpbba.api.utils.UrlUtils
import com.elmedor.mpsrv.Error
import com.elmedor.mpsrv.Logger
import com.elmedor.mpsrv.PYREnvironment
import com.elmedor.mpsrv.SendLogsInfo
import java.io.File
import java.util.Date

/**
 * SendLogs window
 */
class SendLogsFragment : BaseFragment() {

  /**
   * Both values are reloaded from Preferences on each send tap and are only working copies of the
   * stored count and time.
   */
  private var logCount = 0
  private var lastSendTime: Long = 0

  private var binding: SendLogsBinding? = null
  private val preferences = Preferences.getInstance()
  /**
   * Nulled after unregistering so that a later close or onDestroy does not unregister it a second
   * time.
   */
  private var loggerDelegate: MfLoggerServiceDelegate? = object : MfLoggerServiceDelegate() {
    override fun onLogSent(logSendTime: Long) {
      // Only a successful send counts toward the daily limit.
      recordLogSent()
      finishWithMessage(TextResources.translate("TXTCLI_Log_Files_Have_Been_SentX"))
    }

    // The text starts as a generic error and logError starts non-null. Without an activity, or
    // with a missing or unreadable archive, both stay as they are. Opening the chooser sets the
    // text to null, so no snackbar follows. An exception replaces both with its message.
    override fun onLogSendError(errorCode: Error, info: SendLogsInfo) {
      var text: String? = TextResources.translate("TXTMOB_ErrorX_log_files_have_NOT_been_ELL")
      var logError: String? = "Logs not sent error: " + errorCode.message

      try {
        val activity = activity
        activity?.let { ctx ->
          val app = ctx.applicationContext
          val packageManager = app.packageManager

          val f = File(info.archivePath)
          // check relevant file to send is readable
          if (f.exists() && f.canRead()) {
            // grab the content URI as it will be provided via FileProvider
            val contentUri = FileProvider.getUriForFile(app, app.packageName + ".srv_provider", f)

            // create the base intent that mail apps look into
            val mailIntent = Intent(Intent.ACTION_SENDTO)
            // The mailto URI serves only to find apps that handle email; the intents actually sent
            // use ACTION_SEND.
            mailIntent.data = UrlUtils.safeParseUri(TAG, "mailto:")

            // query for all matching result activities
            val resolvedActivities = packageManager.queryIntentActivities(mailIntent, 0)

            // store our list of target intents (one per result)
            val shareIntents = ArrayList<LabeledIntent>()

            // run through them and define parts of the target intents
            for (res in resolvedActivities) {
              val intent = Intent(Intent.ACTION_SEND)

              // Pinning each intent to one resolved component keeps the chooser limited to the
              // apps found by the mailto query.
              intent.component = ComponentName(res.activityInfo.packageName, res.activityInfo.name)
              intent.putExtra(Intent.EXTRA_EMAIL, arrayOf(info.mailTo))
              intent.putExtra(Intent.EXTRA_SUBJECT, info.subject)
              intent.putExtra(Intent.EXTRA_TEXT, info.message)
              intent.putExtra(Intent.EXTRA_STREAM, contentUri)
              // Without the read grant the receiving app could not open the archive behind the
              // content URI.
              intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)

              shareIntents.add(LabeledIntent(intent, res.activityInfo.packageName, res.loadLabel(packageManager), res.icon))
            }

            // finally pull the Android-specific intent chooser and display it
            if (shareIntents.size > 0) {
              // A chooser needs one base intent, so the last one is taken out and used as the base
              // and the rest go in as initial intents; with three mail apps that is one base and
              // two extras, all listed together.
              val chooserIntent = Intent.createChooser(shareIntents.removeAt(shareIntents.size - 1),
                  TextResources.translate("TXTCLI_Send_Log_Files_to_Support"))
              chooserIntent.putExtra(Intent.EXTRA_INITIAL_INTENTS, shareIntents.toTypedArray())
              startActivity(chooserIntent)
              text = null
            } else {
              // No app handles mailto, so the user gets a configuration message instead of a
              // chooser.
              text = TextResources.translate("TXTMOB_Your_device_is_not_configured__ELL")
            }
          }
        }

      } catch (ex: Exception) {
        logError = ex.message
        text = ex.localizedMessage
      }

      // Skipped only when an exception carried no message.
      logError?.let {
        CrashReporter.logException(Exception(it))
        MfLogger.logFail(this) { it }
      }

      finishWithMessage(text)
    }
  }

  override fun onAttach(context: Context) {
    super.onAttach(context)

    val activity = activity
    if (activity != null) {
      // Gives the window a dark transparent background and sets the soft input mode.
      activity.window.setBackgroundDrawableResource(android.R.drawable.screen_background_dark_transparent)
      // resize the layout when the soft keyboard is shown
      activity.window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE)
    }
  }

  override fun onDestroyView() {
    binding = null
    super.onDestroyView()
  }

  override fun onDestroy() {
    // Unregisters here too, for the case where the fragment is destroyed without going through
    // closeWithMessage.
    loggerDelegate?.unregister()
    loggerDelegate = null
    super.onDestroy()
  }

  override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
    val binding = SendLogsBinding.inflate(inflater, container, false)
    this.binding = binding
    return binding.root
  }

  @SuppressLint("SetTextI18n")
  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)

    binding?.apply {
      closeButton.setOnClickListener { onCloseClick(it) }
      // INVISIBLE rather than GONE, so the layout keeps the badge space either way.
      sendLogBadges.visibility = if (MfLobbyService.getInstance().isTrusticonV2) View.VISIBLE else View.INVISIBLE
      textInfo.text = TextResources.translate("TXTMOB_This_is_a_noreplyX_inbox_which_ELL")
      textTitle.text = TextResources.translate("TXTCLI_Send_Log_Files_to_Support")
      sendButton.text = TextResources.translate("TXTCLI_SEND_LOG_FILES")
      sendButton.setOnClickListener { onSendClick(it) }

      // The safe cast yields null when the content view is not a ViewGroup, and
      // applySystemBarInsets then returns without doing anything.
      val v = requireActivity().window?.decorView?.findViewById<View>(android.R.id.content) as? ViewGroup
      applySystemBarInsets(v)
    }
  }

  /**
   * Pads the content root by the system bars, so the form is not drawn under them.
   */
  private fun applySystemBarInsets(root: View?) {
    if (root == null) return
    androidx.core.view.ViewCompat.setOnApplyWindowInsetsListener(root) { view, insets ->
      val bars = insets.getInsets(androidx.core.view.WindowInsetsCompat.Type.systemBars())
      // Any earlier padding is replaced with the system bar sizes on each dispatch, and the insets
      // are returned unconsumed.
      view.setPadding(bars.left, bars.top, bars.right, bars.bottom)
      insets
    }
    // Asks for a new insets pass so the listener runs even if insets were already dispatched
    // before it was set.
    androidx.core.view.ViewCompat.requestApplyInsets(root)
  }

  private fun finishWithMessage(text: String?) {
    closeWithMessage(text)
  }

  private fun closeWithMessage(text: String?) {
    // Unregistered before dismissing, so no further send result can start another close; a null
    // text closes without a snackbar.
    loggerDelegate?.unregister()
    loggerDelegate = null

    NavigatorFacade.dismissFragment(this, Navigator.AnimationType.SYMMETRIC) {
      if (text != null) {
        UiHelper.showAlertSnackbar(text, "alert-snackbar-green-style", null)
      }
    }
  }

  private fun onCloseClick(view: View) {
    closeWithMessage(null)
  }

  private fun onSendClick(view: View) {
    sendLogs()
  }

  private fun sendLogs() {
    // The daily limit applies only when the configured region maps to PYRE_PR; everywhere else the
    // count is still read but never blocks.
    val shouldCheckSendLimit = PYREnvironment.PYRE_PR == MfAppConfig.environmentFromName(AppConfig.regionCode)

    // first check if we can send any more logs
    logCount = preferences.getInt(PREFERENCE_SEND_LOG_COUNT)
    lastSendTime = preferences.getLong(PREFERENCE_SEND_LOG_DATE)

    // The count resets when the last recorded send is more than DAY_IN_MILLIS old; a send recorded
    // 25 hours ago makes the next one count from 0.
    if (lastSendTime + DateUtils.DAY_IN_MILLIS < Date().time) {
      logCount = 0
    }

    // With ALLOWED_SEND_AMOUNT at 2, two successful sends within 24 hours block a third.
    if (shouldCheckSendLimit && logCount >= ALLOWED_SEND_AMOUNT) {
      // send limit for the last day reached
      val message = TextResources.translate("TXTCLI_You_have_already_sent_us_log_f_ELL")
      DialogUtils.showMessage(message, this, true)
      return
    }

    // get the input field
    binding?.apply {
      val input = textInput
      val textInput = input.text.toString()
      // check input length
      val textInputLength = if (textInput.isNotBlank()) textInput.length else 0
      if (textInputLength < MIN_INPUT_LENGTH) {
        val message = TextResources.translate("TXTCLI_Please_include_a_detailed_expl_ELL")
        UiHelper.showAlertSnackbar(message, "alert-snackbar-green-style", null)
        return
      }
      // Longer input is cut to the first MAX_INPUT_LENGTH characters; 1500 characters become 1024.
      val processedInput = if (textInputLength > MAX_INPUT_LENGTH) textInput.substring(0, MAX_INPUT_LENGTH) else textInput

      // hide keyboard
      UiHelper.hideKeyboard(input)
      // show loading spinner and disable the send button
      loadingSpinner.visibility = View.VISIBLE
      // Nothing in this class turns the button back on; the screen leaves only through the
      // delegate callbacks, the close button or the session listener.
      sendButton.isActivated = false
      sendButton.isClickable = false
      sendButton.alpha = 0.4f
      Logger.sendLogs(processedInput)
    }
  }

  override fun applyWindowStyleToView(view: View) {
    super.applyWindowStyleToView(view)

    // The popup style is applied after the base window style, on top of it.
    val style = JsonUtils.asObject(StyleManager2.getInstance().getStyle("sendlogs-pop-up-style"))
    StyleBinder.styleView(view, style)
  }

  override fun createSessionListener(): LobbyListener {
    return object : LobbyListener() {
      override fun onGamesChanged() {
        // Closes the screen when the game list changes, unless the lobby is set to reset on
        // logout.
        if (!MfLobbyService.getInstance().isResetOnLogout) {
          NavigatorFacade.dismissFragment(this@SendLogsFragment, Navigator.AnimationType.SYMMETRIC, null)
        }
      }
    }
  }

  /**
   * Stores the current time and the count plus one, so the 24-hour window restarts at each
   * successful send; after a reset to 0 it writes 1, and the next send within the day writes 2.
   */
  private fun recordSendAttempt() {
    preferences.setLong(PREFERENCE_SEND_LOG_DATE, Date().time)
    preferences.setInt(PREFERENCE_SEND_LOG_COUNT, logCount + 1)
  }

  private fun recordLogSent() {
    recordSendAttempt()
  }

  override fun shouldClose(): Boolean = true

  override fun getStyleName(): String = "@platform-screen-full-screen"

  override fun getScreenOrientation(): FragmentDelegate.ScreenOrientation =
    FragmentDelegate.ScreenOrientation.DEFAULT

  override fun getTrackingName(): String = "sn.sendlogs"

  companion object {
    private const val TAG = "MfSendLogsFragment"
    private const val PREFERENCE_SEND_LOG_COUNT = "PREFERENCE_SEND_LOG_COUNT"
    private const val PREFERENCE_SEND_LOG_DATE = "PREFERENCE_SEND_LOG_DATE"

    /**
     * Maximum successful sends allowed in one 24-hour window where the limit applies.
     */
    private const val ALLOWED_SEND_AMOUNT = 2

    /**
     * Minimum number of characters to include in report
     */
    private const val MIN_INPUT_LENGTH = 10

    /**
     * Input longer than this is truncated, not rejected.
     */
    private const val MAX_INPUT_LENGTH = 1024

    @JvmStatic
    fun newInstance() = SendLogsFragment()
  }
}
