/*
 * Turns a fired alarm into user feedback and analytics, using the extras written by
 * AlarmScheduler2. When the app is not resumed, onReceive posts a system notification through
 * showNotification. When the app is resumed and no user is logged in, it shows the message as a
 * snackbar whose click opens the pre-login screen. Logged-in foreground users see nothing. In
 * every case it then reports an analytics event if a category and action are present, reading the
 * background keys or the foreground (_f) keys to match the app state.
 */
package com.elmedor.casinog.alarms

import android.app.Notification
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.view.View
import com.elmedor.casinog.App
import com.elmedor.casinog.activities.DeepLinkActivity
import com.elmedor.casinog.analytics.GaiAnalytics
import com.elmedor.casinog.utils.UiHelper
import com.elmedor.auth.MfRAMService
import com.elmedor.mf.appstate.MfAppStateContext
import uspa.elmedor.casino.R

internal class MfAlarmBroadcastReceiver : BroadcastReceiver() {

    companion object {

        /**
         * Posts a notification that opens DeepLinkActivity when tapped. requestId is the
         * notification id, so posting again with the same id replaces the earlier notification.
         * The sound argument is only set as the Intent's data URI and is not given to the
         * notification.
         */
        fun showNotification(
            appContext: Context,
            text: String?,
            title: String?,
            sound: Uri? = null,
            requestId: Int = 0,
            channelId: String = "pn_default",
        ) {
            val notifyManager =
                appContext.getSystemService(Context.NOTIFICATION_SERVICE) as? NotificationManager? ?: return

            val intent = Intent(appContext, DeepLinkActivity::class.java).apply {
                if (sound != null) {
                    data = sound
                }
            }

            val contentPendingIntent = PendingIntent.getActivity(
                appContext,
                0,
                intent,
                when {
                    Build.VERSION.SDK_INT >= Build.VERSION_CODES.M -> PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
                    else -> PendingIntent.FLAG_UPDATE_CURRENT
                },
            )

            // The constructor that takes a channel exists from Android 8. Older versions use the
            // deprecated constructor, which has no channel.
            val builder = when {
                Build.VERSION.SDK_INT >= Build.VERSION_CODES.O -> Notification.Builder(
                    appContext,
                    channelId,
                )
                else -> @Suppress("DEPRECATION") Notification.Builder(appContext)
            }

            builder
                .setSmallIcon(R.drawable.ic_statusbar)
                .setContentText(text)
                .setStyle(Notification.BigTextStyle().bigText(text))
                .setAutoCancel(true)
                .setContentIntent(contentPendingIntent)
            when {
                Build.VERSION.SDK_INT >= Build.VERSION_CODES.O -> builder.setChannelId(channelId)
                else -> Unit
            }
            // Without a title, only the text is shown.
            if (!title.isNullOrEmpty()) {
                builder.setContentTitle(title)
            }
            val notification = builder.build()
            notifyManager.notify(requestId, notification)
        }
    }

    /**
     * Handles a snackbar click by sending a user who is still logged out to the pre-login flow.
     * The View argument is not used.
     */
    private fun onSnackbarClick(@Suppress("UNUSED_PARAMETER") v: View) {
        if (!MfRAMService.getInstance().isLoggedIn()) {
            MfAppStateContext.getInstance().showPreLogin()
        }
    }

    override fun onReceive(context: Context, intent: Intent) {
        // Computed once and reused below to choose both the display path and the analytics keys.
        val isBackground = !App.getApp().isApplicationResumed()
        if (isBackground) {
            val notificationChannel = intent.getStringExtra("param_channel") ?: ""
            // A missing request id falls back to 0, which then becomes the notification id.
            val requestId = intent.getIntExtra("param_request_id", 0)
            val title = intent.getStringExtra("param_title")
            val description = intent.getStringExtra("param_message")
            showNotification(
                context,
                description,
                title,
                null,
                requestId,
                notificationChannel
            )
        } else {
            // Foreground: show the message as a snackbar instead of a notification
            if (!MfRAMService.getInstance().isLoggedIn()) {
                // Reached only for logged-out users. A missing message shows no snackbar, but the
                // analytics below still run.
                val description = intent.getStringExtra("param_message")
                if (description != null) {
                    UiHelper.showAlertSnackbar(description, "alert-snackbar-style", ::onSnackbarClick)
                }
            }
        }

        // GAI
        var category = intent.getStringExtra("param_gai_category")
        // The keys mirror AlarmScheduler2. A foreground event is reported only if a foreground
        // action was stored when the alarm was scheduled.
        val action = intent.getStringExtra(
            when {
                isBackground -> "param_gai_action"
                else -> "param_gai_action_f"
            }
        )
        if (!category.isNullOrEmpty() && !action.isNullOrEmpty()) {
            val label = intent.getStringExtra(
                when {
                    isBackground -> "param_gai_action_label"
                    else -> "param_gai_action_label_f"
                }
            )
            // The label is null when no matching label extra was stored.
            GaiAnalytics.reportEvent(category, action, label)
        }
    }
}
