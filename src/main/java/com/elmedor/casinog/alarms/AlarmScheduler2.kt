/*
 * Wraps AlarmManager and NotificationManager for local reminder notifications. scheduleAlarm packs
 * the message, channel, request id and optional analytics fields into a broadcast Intent for
 * MfAlarmBroadcastReceiver and sets an exact alarm for it. cancelAlarm finds the same broadcast by
 * request id and cancels it. createNotificationChannels registers the notification channel on
 * Android 8 and later. The request id is the shared key: it is the PendingIntent request code for
 * both scheduling and cancelling, so reusing an id replaces or cancels the earlier alarm.
 */
package com.elmedor.casinog.alarms

import android.app.AlarmManager
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.os.Build
import androidx.core.app.NotificationManagerCompat
import com.elmedor.casinog.App
import com.elmedor.auth.MfLobbyService

internal object AlarmScheduler2 {

    /**
     * Holds the settings for a channel until the platform channel is built below on Android 8 and
     * later.
     */
    private data class NotificationChannel(
        val id: String,
        val importance: Int,
        val name: String,
        val description: String? = null,
        val lightColor: Int? = null,
        val vibrationPattern: LongArray? = null
    )

    @JvmStatic
    fun areChannelsEnabled(notificationManager: NotificationManagerCompat): Boolean {
        /**
         * Returns false when notifications are off for the whole app. On Android 8 and later it
         * also returns false if any channel has importance NONE, meaning the user blocked it. With
         * no channels at all, the result is true.
         */
        return when {
            !notificationManager.areNotificationsEnabled() -> false
            Build.VERSION.SDK_INT >= Build.VERSION_CODES.O -> {
                notificationManager.notificationChannels.firstOrNull { channel ->
                    channel.importance == NotificationManager.IMPORTANCE_NONE
                } == null
            }
            else -> true
        }
    }

    @JvmStatic
    fun cancelAlarm(requestId: Int): Boolean {
        val appContext = App.getAppContext()
        // With FLAG_NO_CREATE the call returns the existing PendingIntent, or null if none
        // matches. Matching uses the request code and the receiver component, not the extras, so
        // this finds the alarm scheduled with the same requestId.
        val intent = PendingIntent.getBroadcast(
            appContext,
            requestId,
            Intent(appContext, MfAlarmBroadcastReceiver::class.java),
            when {
                // FLAG_IMMUTABLE exists from Android M. Later platform versions require a
                // mutability flag on every PendingIntent.
                Build.VERSION.SDK_INT >= Build.VERSION_CODES.M -> PendingIntent.FLAG_NO_CREATE or PendingIntent.FLAG_IMMUTABLE
                else -> PendingIntent.FLAG_NO_CREATE
            },
        )
        // Returns true only when a matching alarm intent existed and AlarmManager was available.
        if (intent != null) {
            (appContext.getSystemService(Context.ALARM_SERVICE) as? AlarmManager?)?.let {
                it.cancel(intent)
                return true
            }
        }
        return false
    }

    @JvmStatic
    fun createNotificationChannels() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val channels = ArrayList<NotificationChannel>(1)
            when {
                // At most one channel is registered, and only when the lobby service reports
                // tourney push. Otherwise the list stays empty and nothing is created.
                MfLobbyService.getInstance().isTourneyPush() -> channels.add(
                    NotificationChannel(
                        "pn_default",
                        NotificationManager.IMPORTANCE_HIGH,
                        "App notifications",
                    )
                )
                else -> Unit
            }
            (App.getAppContext().getSystemService(Context.NOTIFICATION_SERVICE) as? NotificationManager?)?.let { manager ->
                for (i in channels) {
                    // Creating a channel whose id already exists only updates that channel's name
                    // and description. Its importance, lights and vibration keep the values it was
                    // first created with.
                    manager.createNotificationChannel(
                        @Suppress("deprecation") android.app.NotificationChannel(
                            "pn_default",
                            i.name,
                            i.importance,
                        ).also { channel ->
                            if (!i.description.isNullOrEmpty()) {
                                channel.description = i.description
                            }
                            // Lights and vibration are always enabled. The colour and pattern are
                            // set only when given; otherwise the platform defaults apply.
                            channel.enableLights(true)
                            channel.enableVibration(true)
                            if (i.lightColor != null) {
                                channel.lightColor = i.lightColor
                            }
                            if (i.vibrationPattern != null) {
                                channel.vibrationPattern = i.vibrationPattern
                            }
                        }
                    )
                }
            }
        }
    }

    @JvmStatic
    fun scheduleAlarm(
        title: String?,
        description: String,
        triggerTimeMs: Long,
        notificationChannel: String,
        requestId: Int,
        gaiCategory: String?,
        gaiAction: String?,
        gaiActionLabel: String?,
        gaiActionF: String?,
        gaiActionLabelF: String?,
    ): Boolean {
        val appContext = App.getAppContext()
        (appContext.getSystemService(Context.ALARM_SERVICE) as? AlarmManager?)?.let {
            when {
                // On Android 12 and later, exact alarms need a permission the user can revoke, and
                // without it setExact throws. The method returns false instead of scheduling.
                Build.VERSION.SDK_INT >= Build.VERSION_CODES.S && !it.canScheduleExactAlarms() -> return false
                else -> Unit
            }
            val intent = Intent(appContext, MfAlarmBroadcastReceiver::class.java)
            if (!title.isNullOrEmpty()) {
                // These extras form the contract with MfAlarmBroadcastReceiver, which reads the
                // same keys back.
                intent.putExtra("param_title", title)
            }
            intent.putExtra("param_message", description)
            intent.putExtra("param_channel", notificationChannel)
            // GAI
            if (!gaiCategory.isNullOrEmpty() && !gaiAction.isNullOrEmpty()) {
                // Analytics extras are added only when both category and action exist. The
                // foreground label is stored only together with a foreground action. The receiver
                // reads the _f keys when the app is in the foreground.
                intent.putExtra("param_gai_category", gaiCategory)
                intent.putExtra("param_gai_action", gaiAction)
                if (!gaiActionLabel.isNullOrEmpty()) {
                    intent.putExtra("param_gai_action_label", gaiActionLabel)
                }
                if (!gaiActionF.isNullOrEmpty()) {
                    intent.putExtra("param_gai_action_f", gaiActionF)
                    if (!gaiActionLabelF.isNullOrEmpty()) {
                        intent.putExtra("param_gai_action_label_f", gaiActionLabelF)
                    }
                }
            }
            intent.putExtra("param_request_id", requestId)

            // FLAG_UPDATE_CURRENT replaces the extras of an existing PendingIntent with the same
            // requestId, so rescheduling an id delivers the new message.
            val contentPendingIntent = PendingIntent.getBroadcast(
                appContext,
                requestId,
                intent,
                when {
                    Build.VERSION.SDK_INT >= Build.VERSION_CODES.M -> PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
                    else -> PendingIntent.FLAG_UPDATE_CURRENT
                },
            )
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                // setExactAndAllowWhileIdle, available from Android M, also fires while the device
                // idles; older versions use setExact. Setting an alarm with an equal PendingIntent
                // replaces the earlier alarm.
                it.setExactAndAllowWhileIdle(
                    0,
                    triggerTimeMs,
                    contentPendingIntent,
                )
            } else {
                it.setExact(0, triggerTimeMs, contentPendingIntent)
            }
            return true
        }
        // Reached only when AlarmManager is unavailable.
        return false
    }
}
