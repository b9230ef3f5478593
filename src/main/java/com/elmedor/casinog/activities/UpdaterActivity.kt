/*
 * Acts as a launch gate that decides whether the app must update before MainActivity opens. In the
 * PR environment, onCreate passes a list of updater URLs to tryUpdateUrls until one returns a JSON
 * config, which handleUpdateConfig stores, applies and turns into a status. Other paths fall
 * through to startInAppUpdate, which runs the Play Core immediate update flow on Play Store
 * builds. onActivityResult routes that flow's outcome and retries a limited number of times. Paths
 * end either in openMainActivity, which forwards the launch intent's data and finishes this
 * activity, or in showReconnectingMessage, which sends the user to the store page.
 */
package com.elmedor.casinog.activities

import android.content.Intent
import android.content.IntentSender
import android.content.pm.ActivityInfo
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.Lifecycle
import com.google.android.play.core.appupdate.AppUpdateManager
import com.google.android.play.core.appupdate.AppUpdateManagerFactory
import com.google.android.play.core.install.InstallState
import com.google.android.play.core.install.InstallStateUpdatedListener
import com.google.android.play.core.install.model.AppUpdateType
import com.google.android.play.core.install.model.InstallStatus
import com.google.android.play.core.install.model.UpdateAvailability
import com.google.gson.Gson
import com.google.gson.JsonObject
import com.elmedor.auth.AppConfig
import com.elmedor.auth.AppUpdateConfig
import com.elmedor.auth.CrashReporter
import com.elmedor.auth.MfLogger
import com.elmedor.auth.ProgressDialogBase
import com.elmedor.auth.UpdateDialog
import com.elmedor.auth.UpdatePayloadStore
import com.elmedor.casinog.App
import com.elmedor.casinog.analytics.GaiAnalytics
import com.elmedor.casinog.network.VersionService
import com.elmedor.casinog.utils.DisplayUtils
import com.elmedor.casinog.utils.PicassoImageUtils
import com.elmedor.casinog.utils.PlayStoreUtils
import com.elmedor.casinog.utils.UpdateUrlHelper
import com.elmedor.mpsrv.Configuration
import okhttp3.OkHttpClient
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Converter
import retrofit2.Response
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import uspa.elmedor.casino.R
import java.util.UUID

class UpdaterActivity : AppCompatActivity() {
    /**
     * Epoch millis when the install listener first saw DOWNLOADING. A value of -1 means no
     * download is being timed, so DOWNLOADED only reports a duration when a start was recorded.
     */
    private var downloadStartTime: Long = -1

    companion object {
        private const val UPDATE_REQUEST_CODE = 1001
        /**
         * A failed update flow is retried only while retryCount is below this, which allows up to
         * five retries before the store message is shown.
         */
        private const val MAX_UPDATE_CHECK_RETRIES = 5
    }

    /**
     * Holds the config from the first updater URL that answered with a body; handleUpdateConfig
     * reads it.
     */
    private var updateConfig: JsonObject? = null

    /**
     * Set when a non-release Play Store build gets status 1 from the updater config. onResume then
     * moves on to MainActivity when the user returns.
     */
    private var mandatoryUpdate = false

    private var retryCount = 0

    /**
     * The manager and listener are kept as a pair so the listener can be unregistered from the
     * same manager on a later registration or in onDestroy.
     */
    private var listenerUpdateManager: AppUpdateManager? = null

    private var installStateListener: InstallStateUpdatedListener? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        val intent = intent
        // A VIEW intent with data is a deep-link launch. The app is flagged here, and
        // openMainActivity later forwards the same data.
        if (Intent.ACTION_VIEW == intent?.action && intent.data != null) {
            App.getApp().setResumePending(true)
        }
        try {
            // Exceptions from the tablet check or the orientation change are ignored, so a failure
            // here does not stop the update check.
            requestedOrientation = if (DisplayUtils.isTablet()) ActivityInfo.SCREEN_ORIENTATION_SENSOR else ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
        } catch (e: Exception) {
        }
        setContentView(R.layout.activity_main)
        UpdateUrlHelper.init(this)

        if (AppConfig.isPrEnvironment) {
            val okHttpClient = OkHttpClient.Builder().build()
            val gsonConverterFactory = GsonConverterFactory.create(Gson())
            val urls = UpdateUrlHelper.getUpdateUrls(this)
            if (UpdateUrlHelper.areAllUrlsValid(urls)) {
                // tryUpdateUrls removes entries from urls as it goes, so the list is consumed.
                tryUpdateUrls(okHttpClient, gsonConverterFactory, urls)
            } else {
                MfLogger.logFail(this) { "The app is released with incorrectly configured updater URLs!" }
                openMainActivity()
            }
        } else {
            // startInAppUpdate itself requires the PR environment, so outside it this call goes
            // straight to openMainActivity.
            startInAppUpdate()
        }

        val image = findViewById<ImageView>(R.id.app_image)
        image?.setImageResource(PicassoImageUtils.resolveLogoId("&logo_psc_compacted"))
    }

    override fun onResume() {
        super.onResume()
        if (AppConfig.isPrEnvironment && mandatoryUpdate) {
            openMainActivity()
        }
        // The progress view is shown two seconds after each resume.
        App.mainHandler.postDelayed({ showReconnectingProgress() }, 2000)
    }

    override fun onDestroy() {
        // Unregistering here stops install-state callbacks from reaching a destroyed activity.
        installStateListener?.let { listenerUpdateManager?.unregisterListener(it) }
        installStateListener = null
        listenerUpdateManager = null
        super.onDestroy()
    }

    private fun startInAppUpdate() {
        // Only Play Store builds in the PR environment can use the Play Core flow; every other
        // build opens MainActivity.
        if (PlayStoreUtils.isPlayStoreBuild() && AppConfig.isPrEnvironment) {
            val appUpdateManager = AppUpdateManagerFactory.create(this)
            appUpdateManager.appUpdateInfo
                .addOnSuccessListener { updateInfo ->
                    val isImmediateUpdateAvailable =
                        updateInfo.updateAvailability() == UpdateAvailability.UPDATE_AVAILABLE &&
                                updateInfo.isUpdateTypeAllowed(AppUpdateType.IMMEDIATE)

                    // The flow starts only when an update is available and allows the IMMEDIATE
                    // type. If the update is absent or does not allow IMMEDIATE, the app
                    // continues.
                    if (isImmediateUpdateAvailable) {
                        try {
                            if (AppConfig.isEnabled) {
                                // A retry reaches this code again, so the previous listener is
                                // removed first to keep only one listener registered.
                                installStateListener?.let { listenerUpdateManager?.unregisterListener(it) }
                                val listener = InstallStateUpdatedListener { state: InstallState ->
                                    when (state.installStatus()) {
                                        InstallStatus.DOWNLOADED -> {
                                            // Example: DOWNLOADING at t=1000 stores 1000, later
                                            // DOWNLOADING events keep it, and DOWNLOADED at t=4500
                                            // reports 3500 ms along with the connection type.
                                            if (downloadStartTime != -1L) {
                                                GaiAnalytics.reportEvent(
                                                    "PYR_179327_app_update",
                                                    "required_app_update_downloaded",
                                                    Configuration.getCurrentNetworkConnectionType(),
                                                    System.currentTimeMillis() - downloadStartTime
                                                )
                                            }
                                            downloadStartTime = -1
                                        }
                                        InstallStatus.PENDING -> {
                                            GaiAnalytics.reportEventWithoutValue("PYR_179327_app_update", "required_app_update_cta_clicked", Configuration.getCurrentNetworkConnectionType())
                                            downloadStartTime = -1
                                        }
                                        InstallStatus.DOWNLOADING -> {
                                            if (downloadStartTime == -1L) {
                                                downloadStartTime = System.currentTimeMillis()
                                            }
                                        }
                                        // All remaining states clear the timer, so a failed or
                                        // canceled download does not carry its start time into a
                                        // later attempt.
                                        InstallStatus.UNKNOWN,
                                        InstallStatus.INSTALLING,
                                        InstallStatus.INSTALLED,
                                        InstallStatus.FAILED,
                                        InstallStatus.CANCELED,
                                        InstallStatus.REQUIRES_UI_INTENT -> {
                                            downloadStartTime = -1
                                        }
                                    }
                                }
                                listenerUpdateManager = appUpdateManager
                                installStateListener = listener
                                appUpdateManager.registerListener(listener)
                            }
                            // The result arrives in onActivityResult with UPDATE_REQUEST_CODE. The
                            // displayed event is reported only if this call did not throw.
                            @Suppress("DEPRECATION") appUpdateManager.startUpdateFlowForResult(updateInfo, AppUpdateType.IMMEDIATE, this, UPDATE_REQUEST_CODE)
                            if (AppConfig.isEnabled) {
                                GaiAnalytics.reportEventWithoutValue("PYR_179327_app_update", "required_app_update_displayed", Configuration.getCurrentNetworkConnectionType())
                            }
                        } catch (e: IntentSender.SendIntentException) {
                            // If the flow cannot be launched, the user is sent to the store page
                            // instead of retrying.
                            CrashReporter.logException(e)
                            showReconnectingMessage()
                        }
                    } else {
                        openMainActivity()
                    }
                }
                .addOnFailureListener { e ->
                    CrashReporter.logException(e)
                    // If the update info query fails, the error is reported and the app continues
                    // rather than blocking launch.
                    openMainActivity()
                }
        } else {
            openMainActivity()
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        if (requestCode == UPDATE_REQUEST_CODE) {
            if (resultCode == RESULT_OK) {
                openMainActivity()
            } else if ((resultCode == RESULT_CANCELED) && AppConfig.isPlayStoreRelease) {
                openMainActivity()
            } else {
                MfLogger.logFail(this) { "Update flow failed! Result code: $resultCode" }
                // retryCount is checked before it is incremented. Failures seen with counts 0 to 4
                // retry, and the sixth failure, seen with count 5, shows the store message.
                if (retryCount < MAX_UPDATE_CHECK_RETRIES) {
                    startInAppUpdate()
                } else {
                    showReconnectingMessage()
                }
                retryCount++
            }
        } else {
            super.onActivityResult(requestCode, resultCode, data)
        }
    }

    // Queries the updater URLs one after another until one returns a config.
    private fun tryUpdateUrls(okHttpClient: OkHttpClient, gsonConverterFactory: Converter.Factory, updateUrls: ArrayList<String>) {
        // Once every URL has been tried without a usable body, the Play Core path is used as the
        // fallback.
        if (updateUrls.isEmpty()) {
            startInAppUpdate()
            return
        }

        // Removing the head mutates the shared list, so each recursive call made from a callback
        // sees only the URLs not yet tried.
        val updateUrl = updateUrls.removeAt(0)
        // A new Retrofit instance is built for each URL because the base URL differs, while the
        // client and converter are reused. A random UUID is sent with each request.
        val updateVersions = Retrofit.Builder().client(okHttpClient).addConverterFactory(gsonConverterFactory).baseUrl(updateUrl).build()
            .create(VersionService::class.java).getVersions(UUID.randomUUID().toString())

        updateVersions.enqueue(object : Callback<JsonObject> {

            override fun onFailure(call: Call<JsonObject>, t: Throwable) {
                // Callbacks that arrive after the activity started finishing are dropped, so no
                // further requests or navigation happen.
                if (isFinishing) return

                MfLogger.logFail(this) { "onFailure: ${t.message}" }
                tryUpdateUrls(okHttpClient, gsonConverterFactory, updateUrls)
            }

            override fun onResponse(call: Call<JsonObject>, response: Response<JsonObject>) {
                if (isFinishing) return

                // A successful response with a null body, an error response and a network failure
                // all move on to the next URL.
                if (response.isSuccessful) {
                    val versions = response.body()
                    if (versions != null) {
                        updateConfig = versions
                        handleUpdateConfig()
                    } else {
                        tryUpdateUrls(okHttpClient, gsonConverterFactory, updateUrls)
                    }
                } else {
                    MfLogger.logFail(this) { "error response: ${response.errorBody()}" }
                    tryUpdateUrls(okHttpClient, gsonConverterFactory, updateUrls)
                }
            }
        })
    }

    private fun handleUpdateConfig() {
        // A null config falls back to startInAppUpdate through the elvis branch.
        updateConfig?.let { config ->
            UpdatePayloadStore.savePayload(this, config)
            AppUpdateConfig.applyUpdate(config)
            // The payload is saved and applied before the status is read.
            val status = AppUpdateConfig.getUpdateStatus(config)
            // A status of 0 goes to startInAppUpdate. Any other status is handled here, and status
            // 1 is treated as mandatory.
            if (status != 0) {
                // On Play Store releases, updating is left to the Play Core flow even when the
                // config reports an update.
                if (!AppConfig.isPlayStoreRelease) {
                    if (PlayStoreUtils.isPlayStoreBuild()) {
                        // Non-release Play Store builds send the user to the store page, and only
                        // status 1 also sets mandatoryUpdate.
                        showReconnectingMessage()
                        if (status == 1) {
                            mandatoryUpdate = true
                        }
                    } else {
                        // Builds outside the Play Store download the update through UpdateDialog
                        // from the URLs in the config. If the config has no URLs, the app simply
                        // continues.
                        val updateUrls = AppUpdateConfig.getUrls(config)
                        if (updateUrls.isNotEmpty()) {
                            val dialog = UpdateDialog(this, status == 1, updateUrls, object : UpdateDialog.UpdateListener() {
                                override fun onDismissed(dialog: ProgressDialogBase) {
                                    // Dismissing the dialog resumes the normal path through
                                    // startInAppUpdate.
                                    startInAppUpdate()
                                }
                            })
                            dialog.show()
                            dialog.startDownload()
                            if (AppConfig.isEnabled) {
                                GaiAnalytics.reportEventWithoutValue("PYR_179327_app_update", "required_app_update_displayed", Configuration.getCurrentNetworkConnectionType())
                            }
                        } else {
                            openMainActivity()
                        }
                    }
                } else {
                    startInAppUpdate()
                }
            } else {
                startInAppUpdate()
            }
        } ?: startInAppUpdate()
    }

    private fun showReconnectingMessage() {
        // The store page opens immediately, and the message view also reopens it on tap if the
        // user comes back.
        PlayStoreUtils.openStorePage(this)
        val reconnectingMessage = findViewById<TextView>(R.id.main_reconnecting_msg)
        reconnectingMessage?.let {
            it.setText(R.string.We_have_made_improvements_to_t_ELL)
            it.setOnClickListener {
                PlayStoreUtils.openStorePage(this@UpdaterActivity)
            }
        }
    }

    private fun openMainActivity() {
        // The deep link is read from the activity's launch intent before the local name shadows
        // it, so MainActivity receives the same data.
        val deepLink = intent.data
        val intent = Intent(applicationContext, MainActivity::class.java)
        intent.data = deepLink
        startActivity(intent)
        // Finishing removes the updater from the back stack.
        finish()
    }

    private fun showReconnectingProgress() {
        // The delayed post may run after the user has left, so the progress view is shown only
        // while the activity is resumed.
        if (lifecycle.currentState.isAtLeast(Lifecycle.State.RESUMED)) {
            findViewById<View>(R.id.reconnecting_progress)?.visibility = View.VISIBLE
        }
    }
}
