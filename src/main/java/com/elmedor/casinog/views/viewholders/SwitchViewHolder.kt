/*
 * Binds a lobby row showing two texts and a switch whose checked state mirrors a stored boolean.
 * The "uuid" field of the item's action JSON picks the store: `Preferences` for
 * "prefs-action-toggle" and `PokerSettings` for "prefs-poker-action-toggle". The "d" field names
 * the key. On each bind the old delegates are unregistered and a new one is made that copies
 * changes of that key into the switch, while the switch's own listener writes user flips back
 * through `applyPreference`. `suppressToggle` is shared between the two paths: a user flip sets it
 * so the store's change callback leaves the switch alone, and that callback clears it again.
 */
package com.elmedor.casinog.views.viewholders

import android.view.View
import android.view.View.VISIBLE
import com.elmedor.casinog.analytics.AnalyticsEvent
import com.elmedor.casinog.analytics.CasinoAnalytics
import com.elmedor.casinog.databinding.SwitchCellBinding
import com.elmedor.casinog.models.LobbyItem
import com.elmedor.casinog.utils.StringUtils
import com.elmedor.auth.JsonUtils
import com.elmedor.auth.MfLogger
import com.elmedor.auth.MfPreferencesDelegate
import com.elmedor.auth.Preferences
import com.elmedor.core.poker.MfPokerSettingsDelegate
import com.elmedor.core.poker.PokerSettings

class SwitchViewHolder(view: View, key: String) : CasinoBaseViewHolder(view, key) {

    private val binding = SwitchCellBinding.bind(view)
    /**
     * Held between binds only so the next `bindLobbyItem` can unregister them; each bind replaces
     * just the one matching the current uuid.
     */
    private var prefsDelegate: MfPreferencesDelegate? = null
    private var settingsDelegate: MfPokerSettingsDelegate? = null
    /**
     * True from a user flip until the next matching change callback runs; while true, that
     * callback does not touch the switch.
     */
    private var suppressToggle = false

    override fun bindLobbyItem(lobbyItem: LobbyItem) {
        super.bindLobbyItem(lobbyItem)
        binding.leftText.text = lobbyItem.title
        binding.rightText.text = lobbyItem.subtitle

        // With a null "d" the whole switch block below is skipped, so the switch's visibility,
        // state and listener are not set by this bind.
        val action = JsonUtils.getString(lobbyItem.action, "d")
        val uuid = JsonUtils.getString(lobbyItem.action, "uuid")
        // The previous item's delegates stop, so its key no longer flips this switch.
        prefsDelegate?.unregister()
        settingsDelegate?.unregister()

        if (action != null) {
            // An unknown uuid logs a warning and shows the switch unchecked; `applyPreference`
            // then writes nothing when it is flipped.
            val checked = when (uuid) {
                "prefs-action-toggle" -> {
                    prefsDelegate = object : MfPreferencesDelegate() {
                        override fun onPreferenceChanged(key: String) {
                            // Ignores an empty action, other keys, and
                            // "mfprefs_participate_in_upcoming_on" even when it is this row's own
                            // key.
                            if (StringUtils.isNonEmptyString(action) && action == key
                                && "mfprefs_participate_in_upcoming_on" != key
                            ) {
                                // Reads the value back from `Preferences`, because this callback
                                // receives only the key.
                                val checked = Preferences.getInstance().getBoolean(action)
                                if (checked != binding.cellSwitch.isChecked && !suppressToggle) {
                                    binding.cellSwitch.isChecked = checked
                                }
                                suppressToggle = false
                                // Sent for every matching change, whether the user flipped the
                                // switch or the value changed elsewhere.
                                CasinoAnalytics.sendTimedEvent(
                                    key,
                                    AnalyticsEvent.InputType.kBEInputType_switch,
                                    checked.toString()
                                )
                            }
                        }
                    }

                    // The current stored value becomes the switch's initial state.
                    Preferences.getInstance().getBoolean(action)
                }
                "prefs-poker-action-toggle" -> {
                    settingsDelegate = object : MfPokerSettingsDelegate() {
                        // Same key filter as the preferences branch, but the new value comes in as
                        // an argument and no analytics is sent.
                        override fun onTableSettingChanged(key: String, value: Boolean) {
                            if (StringUtils.isNonEmptyString(action) && action == key
                                && "mfprefs_participate_in_upcoming_on" != key
                            ) {
                                val checked = value
                                if (checked != binding.cellSwitch.isChecked && !suppressToggle) {
                                    binding.cellSwitch.isChecked = checked
                                }
                                suppressToggle = false
                            }
                        }
                    }

                    PokerSettings.getBooleanOrDefault(action)
                }
                else -> {
                    MfLogger.logWarnDebug(this@SwitchViewHolder) { "Invalid switch action: $uuid" }
                    false
                }
            }
            with(binding.cellSwitch) {
                this.visibility = VISIBLE
                // The listener is removed first so that setting `isChecked` here does not fire it
                // and write the stored value back into the store.
                this.setOnCheckedChangeListener(null)
                this.isChecked = checked
                // A user flip sets `suppressToggle`, then writes to the store; the change callback
                // that follows sees the flag, leaves the switch as the user set it, and clears the
                // flag.
                this.setOnCheckedChangeListener { _, isChecked ->
                    suppressToggle = true
                    applyPreference(
                        uuid, action, isChecked
                    )
                }
            }
        }

    }

    companion object ToggleHelper {

        private fun applyPreference(
            uuid: String?,
            action: String,
            isChecked: Boolean
        ) {
            // Routes the write to the same store the uuid was read from; any other uuid is a
            // no-op.
            when (uuid) {
                "prefs-action-toggle" -> Preferences.getInstance().setBoolean(action, isChecked)
                "prefs-poker-action-toggle" -> PokerSettings.setSetting(action, isChecked)
            }
        }
    }
}
