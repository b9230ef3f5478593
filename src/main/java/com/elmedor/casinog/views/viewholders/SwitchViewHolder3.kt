/*
 * Binds a lobby row whose switch mirrors a boolean setting held either in Preferences or in
 * PokerSettings, chosen by the action's "uuid". bindContent stores the setting key from "d" in
 * itemKey, and onBound installs nothing while that key is null. onBound creates a delegate that
 * syncs the switch when the setting changes elsewhere, sets the initial state, and installs a
 * check listener that writes back at most once per second. onUnbound removes the listener and
 * unregisters both delegates. ignoreToggle marks that the next matching change came from this
 * switch.
 */
package com.elmedor.casinog.views.viewholders

import android.view.View
import androidx.appcompat.content.res.AppCompatResources
import androidx.fragment.app.Fragment
import com.elmedor.casinog.databinding.CellSwitchBinding
import com.elmedor.casinog.utils.PicassoImageUtils
import com.elmedor.auth.JsonUtils
import com.elmedor.auth.MfLogger
import com.elmedor.auth.MfLogger.logError
import com.elmedor.auth.MfPreferencesDelegate
import com.elmedor.auth.Preferences
import com.elmedor.auth.StyleManager2
import com.elmedor.core.poker.MfPokerSettingsDelegate
import com.elmedor.core.poker.PokerSettings

class SwitchViewHolder3(itemView: View) : LobbyItemViewHolder(itemView) {
    private val binding: CellSwitchBinding = CellSwitchBinding.bind(itemView)

    // ----------------------------------------------------------
    //                 Preferences Listeners
    // ----------------------------------------------------------
    private var lastToggleTime: Long = 0

    // (Handling lockouts) How to change state properly.
    // - All cases where the toggle needs to be updated -> ignore onCheckChanged.
    // - Invalid re-state           -> sync state then back to original
    // - Incorrect user toggle      -> only change state
    // - Correct user toggle        -> apply to service
    private var ignoreToggle = false
    /**
     * Kept in fields so onUnbound can unregister them. Each onBound replaces the field with a new
     * object.
     */
    private var preferencesDelegate: MfPreferencesDelegate? = null
    private var pokerSettingsDelegate: MfPokerSettingsDelegate? = null
    private var itemKey: String? = null

    override fun onBound() {
        val action = item.action
        val actionValueKey = JsonUtils.getString(action, "uuid")
        // With no key from bindContent, the switch keeps its old state and gets no listener.
        itemKey?.also { key ->
            val switchValue: Boolean = when (actionValueKey) {
                "prefs-action-toggle" -> {
                    preferencesDelegate = object : MfPreferencesDelegate() {
                        override fun onPreferenceChanged(prefKey: String) {
                            syncSwitchState(
                                key,
                                prefKey
                            )
                        }
                    }
                    Preferences.getInstance().getBoolean(key)
                }

                "prefs-poker-action-toggle" -> {
                    pokerSettingsDelegate = object : MfPokerSettingsDelegate() {
                        override fun onTableSettingChanged(settingKey: String, value: Boolean) {
                            syncSwitchState(
                                key,
                                settingKey
                            )
                        }
                    }
                    PokerSettings.getBoolean(key)
                }
                else -> {
                    // With an unknown action, the switch is shown off, and the listener later
                    // accepts toggles but writes nothing.
                    logError { "Invalid switch action: $actionValueKey" }
                    false
                }
            }
            // Set before the new listener is attached, so the initial value is not written back to
            // the store.
            binding.cellSwitch.isChecked = switchValue
            binding.cellSwitch.setOnCheckedChangeListener { _, isChecked ->

                val timestamp = System.currentTimeMillis()
                // Example: with the last accepted toggle at 10 000 ms, a toggle at 10 600 fails
                // because 11 000 < 10 600 is false, and the user's flip is reverted. A toggle at
                // 11 001 is accepted.
                if (lastToggleTime + 1000 < timestamp) {
                    lastToggleTime = timestamp
                    // Set before writing, so the change callback this write may cause reaches
                    // syncSwitchState flagged as coming from this switch, and does not overwrite
                    // it.
                    ignoreToggle = true
                    when (actionValueKey) {
                        "prefs-action-toggle" -> {
                            Preferences.getInstance().setBoolean(key, isChecked)
                        }

                        "prefs-poker-action-toggle" -> {
                            PokerSettings.setSetting(key, isChecked)
                        }

                        else -> {}
                    }
                } else {
                    binding.cellSwitch.isChecked = !binding.cellSwitch.isChecked
                }
            }
        }
    }

    private fun syncSwitchState(itemKey: String, prefKey: String?) {
        // Empty keys, changes to other keys and "mfprefs_participate_in_upcoming_on" are ignored,
        // and for these ignoreToggle is not reset.
        if (itemKey.isNotEmpty() && itemKey == prefKey && "mfprefs_participate_in_upcoming_on" != prefKey) {
            val preferenceValue: Boolean =
                if (JsonUtils.getString(item.action, "uuid") == "prefs-poker-action-toggle") {
                    PokerSettings.getBoolean(itemKey)
                } else {
                    Preferences.getInstance().getBoolean(itemKey)
                }
            // Only a change made elsewhere moves the switch; a change flagged by ignoreToggle
            // leaves it as the user set it.
            if (preferenceValue != binding.cellSwitch.isChecked && !ignoreToggle) {
                // The preference was changed elsewhere
                binding.cellSwitch.isChecked = preferenceValue
            }
            ignoreToggle = false
        }
    }

    override fun onUnbound() {
        // Remove the preference listeners
        binding.cellSwitch.setOnCheckedChangeListener(null)
        preferencesDelegate?.unregister()
        preferencesDelegate = null
        pokerSettingsDelegate?.unregister()
        pokerSettingsDelegate = null
    }

    // ----------------------------------------------------------
    //                       Bind Content
    // ----------------------------------------------------------

    // "d" holds the preference key, "uuid" the toggle action.

    override fun bindContent(f: Fragment?) {
        // Sets the key that onBound later uses to read, write and match setting changes.
        itemKey = JsonUtils.getString(item.action, "d")
        // -----------------------------------------------------------------------------------------------
        //  Display the title and the subtitle
        if (item.title.isNullOrEmpty()) {
            binding.title.visibility = View.GONE
        } else {
            binding.title.visibility = View.VISIBLE
            binding.title.text = item.title
        }

        if (item.subtitle.isNullOrEmpty()) {
            binding.subtitle.visibility = View.GONE
        } else {
            binding.subtitle.visibility = View.VISIBLE
            binding.subtitle.text = item.subtitle
        }

        val layout = item.custom
        val icon = layout?.iconLeft
        val uri = icon?.uri
        // If an icon is given, its visibility comes from the style and its drawable is resolved
        // from the uri. If none is given, the drawable is cleared and the view is GONE, so it
        // takes no space, unlike a style-hidden icon, which is INVISIBLE.
        if (uri != null) {
            val leftStyleKey = "iconLeft"
            updateIconVisibility(leftStyleKey)
            val drawable =
                AppCompatResources.getDrawable(binding.iconLeft.context, PicassoImageUtils.resolveDrawable(uri))
            binding.iconLeft.setImageDrawable(drawable)
        } else {
            binding.iconLeft.setImageDrawable(null)
            binding.iconLeft.visibility = View.GONE
        }

        val rightLayout = item.custom
        val rightIcon = rightLayout?.iconRight
        val rightUri = rightIcon?.uri
        if (rightUri != null) {
            val rightStyleKey = "iconRight"
            updateIconVisibility(rightStyleKey)
            val drawable =
                AppCompatResources.getDrawable(binding.iconRight.context, PicassoImageUtils.resolveDrawable(rightUri))
            binding.iconRight.setImageDrawable(drawable)
        } else {
            binding.iconRight.setImageDrawable(null)
            binding.iconRight.visibility = View.GONE
        }


        // A tap anywhere on the row toggles the switch, which then goes through the check
        // listener, including its one-second limit.
        itemView.setOnClickListener { onClick(binding, this, it) }
        binding.cellSwitch.visibility = View.VISIBLE
    }

    /**
     * Looks up the entry for styleKey in the item's style. A missing "hidden" flag counts as
     * false, so the icon is shown.
     */
    private fun updateIconVisibility(styleKey: String) {
        val style = StyleManager2.getInstance().getStyle(item.style)
        val styleList = JsonUtils.asObject(style)
        val styleJson = JsonUtils.asObject(styleList[styleKey])

        val shouldHide = JsonUtils.asBoolean(styleJson["hidden"], false)
        when (styleKey) {
            "iconLeft" -> {
                binding.iconLeft.visibility = if (shouldHide) View.INVISIBLE else View.VISIBLE
            }
            "iconRight" -> {
                binding.iconRight.visibility = if (shouldHide) View.INVISIBLE else View.VISIBLE
            }
        }
    }

    companion object {

        // ----------------------------------------------------------
        //                        Listeners
        // ----------------------------------------------------------
        private fun onClick(
            binding: CellSwitchBinding,
            holder: SwitchViewHolder3,
            view: View
        ) {
            // Receives the holder explicitly because it is a companion function with no access to
            // an instance.
            MfLogger.logDebug(binding) { "Mf - onClick: ${holder.item.title}" }
            binding.cellSwitch.toggle()
        }
    }
}
