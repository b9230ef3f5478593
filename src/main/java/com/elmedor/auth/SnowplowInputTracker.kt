/*
 * Sends analytics events for tagged input views: focus and text changes of EditText fields,
 * touches on buttons and clickable views, switch toggles and custom events. Each view carries its
 * analytics name in the snowplow_key tag. Listeners are installed by attachTo or watchFields, and
 * each of these opens a delay window. Events passed through trackIfReady are dropped until that
 * window closes, while touch contexts are sent at once. Text is compared with a per-view-id
 * baseline, so only changed, non-empty values are sent, and values of sensitive fields are
 * replaced by a blank.
 */
package com.elmedor.auth

import android.view.MotionEvent
import android.view.View
import android.widget.Button
import android.widget.EditText
import androidx.appcompat.widget.SwitchCompat
import com.elmedor.casinog.App
import com.elmedor.casinog.analytics.AnalyticsEvent
import com.elmedor.casinog.analytics.CasinoAnalytics
import com.elmedor.casinog.utils.StringUtils
import uspa.elmedor.casino.R

object SnowplowInputTracker {
    /**
     * Tags of fields registered by watchFields, keyed by view hashCode; reportTextChange ignores
     * any EditText not in this map.
     */
    private val tagByHash  = HashMap<Int, String>()
    /**
     * Last seen text per view id, which reportTextChange compares against; both attachTo and
     * watchFields clear it first.
     */
    private val textById   = HashMap<Int, String>()

    private var delayMs = 1000L
    private var ready   = false
    // Only the callback from the latest attachTo or watchFields call may end the delay window.
    private var windowGen = 0

    // Register tagged views that are not tracked yet for focus tracking
    fun watchFields(vararg views: View) {
        val free = views.filter { v ->
            val tag = v.getTag(R.id.snowplow_key)?.toString().orEmpty()
            // Views already registered by hashCode, or with a missing or empty tag, are skipped;
            // non-EditText views pass the filter but get no listener.
            !tagByHash.containsKey(v.hashCode()) && tag.isNotEmpty()
        }
        attachFocusListeners(free)
    }

    // Attach click or focus listeners to tagged views
    fun attachTo(vararg views: View) {
        clearValues()
        for (entry in views) {
            if (entry.getTag(R.id.snowplow_key) == null) continue

            when (entry) {
                is EditText -> {
                    // Avoid double-attaching
                    if (entry.onFocusChangeListener == null) {
                        // Records the current text as the baseline, so an unedited field sends
                        // nothing on blur.
                        textById[entry.id] = entry.text.toString()

                        entry.setOnFocusChangeListener { v, hasFocus ->
                            onEditFocusChange(entry, v, hasFocus)
                        }
                    } else {
                        continue
                    }
                }

                is Button -> {
                    // Touch listeners replace click handling: onTouchTagged consumes every event
                    // and calls performClick itself on ACTION_UP.
                    entry.setOnTouchListener { v, motion ->
                        onTouchTagged(entry, v, motion)
                    }
                }

                else -> {
                    if (entry.hasOnClickListeners()) {
                        entry.setOnTouchListener { v, motion ->
                            onTouchTagged(entry, v, motion)
                        }
                    }
                }
            }
        }
        // Example: attachTo posts generation 1, then watchFields posts generation 2 within the
        // same second. The first callback sees 1 != 2 and does nothing, so ready turns true only
        // 1000 ms after watchFields.
        val attachGen = ++windowGen
        App.mainHandler.postDelayed({ if (attachGen == windowGen) onAttachDelayElapsed() }, delayMs)
    }

    // EditText focus gained and lost
    private fun onEditFocusChange(entry: EditText, v: View, hasFocus: Boolean) {
        val tag = entry.getTag(R.id.snowplow_key)?.toString().orEmpty()

        if (hasFocus) {
            trackIfReady {
                CasinoAnalytics.sendTypedEvent(tag, AnalyticsEvent.InputType.kBEInputType_text)
            }
        } else {
            reportTextChange(entry)
        }
    }

    // Push current EditText value to analytics if changed
    fun reportTextChange(edit: EditText) {
        if (!tagByHash.containsKey(edit.hashCode())) return

        val tag = edit.getTag(R.id.snowplow_key)?.toString().orEmpty()
        val txt = edit.text?.toString().orEmpty()

        // Example: a field attached with "ab" that still reads "ab" on blur sends nothing, while
        // "abc" is sent and becomes the new baseline. Empty text is never sent and leaves the
        // baseline unchanged.
        if (!StringUtils.isNonEmptyString(txt)) return
        if (textById[edit.id] == txt) return

        textById[edit.id] = txt

        trackIfReady {
            // Sensitive fields send a single space instead of their content, so the event still
            // records that the field changed.
            val payload = if (isSensitiveField(tag)) " " else txt
            CasinoAnalytics.sendTimedEvent(tag, AnalyticsEvent.InputType.kBEInputType_text, payload)
        }
    }

    // Track a SwitchCompat toggle state
    fun reportSwitchChange(toggle: SwitchCompat) {
        val tag = toggle.getTag(R.id.snowplow_key)?.toString().orEmpty()
        trackIfReady {
            CasinoAnalytics.sendTimedEvent(tag, AnalyticsEvent.InputType.kBEInputType_switch, toggle.isChecked.toString())
        }
    }

    // Manually fire a custom analytics event
    fun trackCustomEvent(action: String, label: String?, category: String?, value: String?) {
        trackIfReady {
            CasinoAnalytics.sendSimpleEvent(action, label, category, value)
        }
    }

    // --- Internal helpers ---

    // Generic touch or click handler
    private fun onTouchTagged(view: View, v: View, e: MotionEvent?): Boolean {
        // Returning true marks the touch as consumed, so the performClick on release is what runs
        // the view's click listener. The context is sent whether or not the tracker is ready.
        if (e?.action == MotionEvent.ACTION_UP) {
            val tag = view.getTag(R.id.snowplow_key)?.toString().orEmpty()
            CasinoAnalytics.sendContexts(tag)
            v.performClick()
        }
        return true
    }

    // Run code only if tracker is ready
    private fun trackIfReady(block: () -> Unit) {
        if (ready) block()
    }

    // Called after attachTo delay window closes
    private fun onAttachDelayElapsed() {
        ready = true
    }

    // Called after watchFields delay window closes
    private fun onWatchDelayElapsed() {
        ready = true
    }

    // Add focus listeners to unbound edits
    private fun attachFocusListeners(edits: List<View>) {
        clearValues()
        // Unlike attachTo, this closes any open window, so events are dropped until the new window
        // elapses.
        ready = false

        for (view in edits) {
            if (view is EditText) {
                textById[view.id] = view.text.toString()

                val tag = view.getTag(R.id.snowplow_key)?.toString().orEmpty()
                tagByHash[view.hashCode()] = tag

                // The existing focus listener is kept and called after the tracking one, so fields
                // with their own focus handling keep it.
                val old = view.onFocusChangeListener
                val newListener = View.OnFocusChangeListener { v, hasFocus ->
                    onTrackedFocus(view, v, hasFocus)
                }

                view.setOnFocusChangeListener { v, hasFocus ->
                    chainFocusListeners(newListener, old, v, hasFocus)
                }
            }
        }

        val watchGen = ++windowGen
        App.mainHandler.postDelayed({ if (watchGen == windowGen) onWatchDelayElapsed() }, delayMs)
    }

    // Use tag and emit event for the tracked edit
    private fun onTrackedFocus(view: View, v: View, hasFocus: Boolean) {
        val tag = tagByHash[view.hashCode()].orEmpty()

        if (hasFocus) {
            trackIfReady {
                CasinoAnalytics.sendTypedEvent(tag, AnalyticsEvent.InputType.kBEInputType_text)
            }
        } else {
            reportTextChange(view as EditText)
        }
    }

    // Compose two focus listeners safely
    private fun chainFocusListeners(
        main: View.OnFocusChangeListener,
        sub: View.OnFocusChangeListener?,
        v: View,
        hasFocus: Boolean
    ) {
        main.onFocusChange(v, hasFocus)
        sub?.onFocusChange(v, hasFocus)
    }

    private fun isSensitiveField(tag: String): Boolean {
        return when (tag) {
            "userId",
            "password",
            "pin code",
            "dateOfBirth",
            "romanianCNP",
            "firstName",
            "lastName",
            "RSA Token Code",
            "RSA Token Serial Number",
            "addressLine1",
            "townCity",
            "houseNumber",
            "region",
            "country",
            "postCode" -> true
            else -> false
        }
    }
    private fun clearValues() = textById.clear()
    fun clearTags()   = tagByHash.clear()
}
