/*
 * Binds a lobby list cell with a title, a subtitle, an optional icon and a switch, and keeps the
 * switch in step with one of three settings stores chosen by the item action's "uuid": the
 * auto-accept value in MfRAMService, a Preferences boolean, or a PokerSettings value. bindContent
 * fills in the text and icon and makes a row click toggle the switch. onBound reads the current
 * value, creates a delegate that pushes outside changes into the switch, and only then attaches
 * the listener that writes user changes back. onUnbound detaches that listener and unregisters the
 * delegates. The write path and the delegate callbacks share suppressToggle and lastToggleTime.
 */
package com.elmedor.casinog.views.viewholders

import android.view.View
import android.widget.CompoundButton
import androidx.appcompat.content.res.AppCompatResources
import androidx.fragment.app.Fragment
import com.elmedor.casinog.analytics.AnalyticsEvent
import com.elmedor.casinog.analytics.CasinoAnalytics
import com.elmedor.casinog.databinding.CellSwitchItemBinding
import com.elmedor.casinog.utils.PicassoImageUtils
import com.elmedor.casinog.utils.StringUtils
import com.elmedor.auth.JsonUtils
import com.elmedor.auth.LobbyListener
import com.elmedor.auth.MfLogger
import com.elmedor.auth.MfPreferencesDelegate
import com.elmedor.auth.MfRAMService
import com.elmedor.auth.Preferences
import com.elmedor.auth.StyleManager2
import com.elmedor.core.poker.MfPokerSettingsDelegate
import com.elmedor.core.poker.PokerSettings

class SwitchViewHolder2(itemView: View) : LobbyItemViewHolder(itemView) {
    private val binding: CellSwitchItemBinding = CellSwitchItemBinding.bind(itemView)
    /**
     * Set to true when a user toggle is written to a store, so the store's change callback does
     * not set the switch again. Every callback that passes its key check resets it to false.
     */
    private var suppressToggle = false
    private var prefsDelegate: MfPreferencesDelegate? = null
    private var pokerSettingsDelegate: MfPokerSettingsDelegate? = null
    private var autoAcceptDelegate: LobbyListener? = null
    private var prefKey: String? = null
    /**
     * Time in milliseconds of the last accepted toggle. Callbacks reset it to zero before setting
     * the switch, so the onToggleChanged call that the set triggers passes the one-second check
     * and is not reverted.
     */
    private var lastToggleTime: Long = 0

    override fun bindContent(fragment: Fragment?) {
        val binding = binding
        // The "d" field of the action is the settings key. onBound wires up the switch only when
        // this key is non-null.
        prefKey = JsonUtils.getString(item.action, "d")
        if (StringUtils.isNonEmptyString(item.title)) {
            binding.title.visibility = View.VISIBLE
            // Either the title or the subtitle shows textLayout, but nothing here hides it again
            // when both are empty.
            binding.textLayout.visibility = View.VISIBLE
            binding.title.text = item.title
        } else {
            binding.title.visibility = View.GONE
        }
        if (StringUtils.isNonEmptyString(item.subtitle)) {
            binding.subtitle.visibility = View.VISIBLE
            binding.textLayout.visibility = View.VISIBLE
            binding.subtitle.text = item.subtitle
        } else {
            binding.subtitle.visibility = View.GONE
        }
        val iconUri = item.icon?.uri
        if (iconUri != null) {
            binding.icon.visibility = View.VISIBLE
            val drawable = AppCompatResources.getDrawable(
                binding.icon.context,
                PicassoImageUtils.resolveDrawable(iconUri)
            )
            binding.icon.setImageDrawable(drawable)
            val json = JsonUtils.asObject(
                StyleManager2.getInstance().getStyle(item.style)
            )
            val icon = JsonUtils.asObject(json["icon"])
            val hidden = JsonUtils.asBoolean(icon["hidden"], false)
            // A style-hidden icon is made INVISIBLE, so it keeps its space. A missing icon is made
            // GONE instead.
            if (hidden) {
                binding.icon.visibility = View.INVISIBLE
            }
        } else {
            binding.icon.setImageDrawable(null)
            binding.icon.visibility = View.GONE
        }
        // A row click toggles the switch, so it goes through the same onToggleChanged path as a
        // direct touch on the switch.
        itemView.setOnClickListener { onItemClick(binding, this, it) }
        binding.cellSwitch.visibility = View.VISIBLE
    }

    override fun onBound() {
        val binding = binding
        val action = JsonUtils.getString(item.action, "uuid")
        val key = prefKey
        var state = false
        if (key != null) {
            // An unknown action only logs a warning. The switch is then left unchecked with its
            // listener still attached, and onToggleChanged writes nothing for that action.
            when (action) {
                "action-autoaccept-button-toggle" -> {
                    autoAcceptDelegate = object : LobbyListener() {
                        override fun onOnlineStateChanged(online: Boolean) {
                            if (online != binding.cellSwitch.isChecked && !suppressToggle) {
                                lastToggleTime = 0
                                binding.cellSwitch.isChecked = online
                            }
                            suppressToggle = false
                        }
                    }
                    // requestFlushG is called before the current auto-accept value is read.
                    MfRAMService.getInstance().requestFlushG()
                    state = MfRAMService.getInstance().getAutoAcceptPrice()
                }

                "prefs-action-toggle" -> {
                    prefsDelegate = object : MfPreferencesDelegate() {
                        override fun onPreferenceChanged(name: String) {
                            val jsonKey: String = "mfprefs_participate_in_upcoming_on"
                            // Only a change to this cell's own key is applied. The
                            // participate-in-upcoming key is skipped even when it matches.
                            if (StringUtils.isNonEmptyString(key) && key == name && jsonKey != name) {
                                val updated: Boolean = Preferences.getInstance().getBoolean(key)
                                if (updated != binding.cellSwitch.isChecked && !suppressToggle) {
                                    // clear the debounce so the programmatic change goes through
                                    lastToggleTime = 0
                                    binding.cellSwitch.isChecked = updated
                                }
                                // analytics
                                if ("mfprefs_autoswitchtables_on" == name) {
                                    val state: Boolean = Preferences.getInstance().getBoolean(key)
                                    CasinoAnalytics.sendTimedEvent("poker-prefs-$key", AnalyticsEvent.InputType.kBEInputType_switch, state.toString())
                                }
                                suppressToggle = false
                            }
                        }
                    }
                    state = Preferences.getInstance().getBoolean(key)
                }

                "prefs-poker-action-toggle" -> {
                    pokerSettingsDelegate = object : MfPokerSettingsDelegate() {
                        override fun onTableSettingChanged(name: String, value: Boolean) {
                            val jsonKey: String = "mfprefs_participate_in_upcoming_on"
                            // This check uses the prefKey field rather than the captured key, so
                            // it follows whatever value bindContent last stored.
                            if (StringUtils.isNonEmptyString(prefKey) && prefKey == name && jsonKey != name) {
                                val updated = value
                                if (updated != binding.cellSwitch.isChecked && !suppressToggle) {
                                    // clear the debounce so the programmatic change goes through
                                    lastToggleTime = 0
                                    binding.cellSwitch.isChecked = updated
                                }
                                suppressToggle = false
                            }
                        }
                    }
                    state = PokerSettings.getBooleanOrDefault(key)
                }

                else -> MfLogger.logWarn(binding) { "Invalid switch action: $action" }
            }
            // The initial state is set before the listener is attached, so showing the stored
            // value does not write it back.
            binding.cellSwitch.isChecked = state
            binding.cellSwitch.setOnCheckedChangeListener { buttonView, isChecked ->
                onToggleChanged(this, action, key, binding, buttonView, isChecked)
            }
        }
    }

    override fun onUnbound() {
        // The switch listener is detached first, so no writes happen while the delegates are torn
        // down.
        binding.cellSwitch.setOnCheckedChangeListener(null)
        if (prefsDelegate != null) {
            prefsDelegate!!.unregister()
        }
        prefsDelegate = null
        if (pokerSettingsDelegate != null) {
            pokerSettingsDelegate!!.unregister()
        }
        pokerSettingsDelegate = null
        if (autoAcceptDelegate != null) {
            autoAcceptDelegate!!.unregister()
        }
        autoAcceptDelegate = null
    }

    companion object {
        private fun onItemClick(binding: CellSwitchItemBinding, t: SwitchViewHolder2, view: View) {
            MfLogger.logInfo(binding) { "Mf - onClick: " + t.item.title }
            binding.cellSwitch.toggle()
        }

        private fun onToggleChanged(
            t: SwitchViewHolder2, action: String?, prefKey: String, binding: CellSwitchItemBinding,
            buttonView: CompoundButton?, isChecked: Boolean
        ) {
            // toggles within a second of the previous one are reverted
            val now: Long = System.currentTimeMillis()
            // For example, with lastToggleTime at 10,000 and now at 10,800, the check is 11,000 <
            // 10,800, which is false, so the toggle is reverted. At 11,500 the check passes, and
            // 11,500 becomes the new time.
            if (t.lastToggleTime + 1000 < now) {
                t.lastToggleTime = now
                // This marks the coming store callback as the echo of this write.
                t.suppressToggle = true
                when (action) {
                    "action-autoaccept-button-toggle" -> MfRAMService.getInstance().setAutoAcceptPrice(isChecked)
                    "prefs-action-toggle" -> Preferences.getInstance().setBoolean(prefKey, isChecked)
                    "prefs-poker-action-toggle" -> PokerSettings.setSetting(prefKey, isChecked)
                }
            } else {
                // A rejected toggle is flipped back by negating the current state. lastToggleTime
                // is left unchanged, so the window still runs from the last accepted toggle.
                val toggled = !binding.cellSwitch.isChecked
                binding.cellSwitch.isChecked = toggled
            }
        }
    }
}
