/*
 * Decides which responsible-gaming information the active brand license allows, and puts it into a
 * fragment's views: badges in left and right icon containers, a styled timer TextView in the top
 * or bottom container, and a label text. The can-show checks combine license flags with login and
 * session-timer state, and both buildInfoText and addTimerView rely on them. It also raises
 * dialogs: an account-verification alert for AML-suspended users, and a one-shot security message
 * that shows only after a caller sets securityPromptPending to true. Container and timer styles
 * come through findIconStyle, which prefers a style named after the license.
 */
package com.elmedor.mf.regulator

import android.os.Handler
import android.os.Looper
import android.text.TextUtils
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.google.gson.JsonArray
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.elmedor.auth.JsonUtils
import com.elmedor.auth.MfLobbyService
import com.elmedor.auth.MfRAMService
import com.elmedor.auth.StyleManager2
import com.elmedor.auth.TextResources
import com.elmedor.mf.license.BrandLicense
import com.elmedor.casinog.App
import com.elmedor.casinog.activities.ActivityExternalHolder
import com.elmedor.casinog.models.LobbyItem
import com.elmedor.casinog.utils.DialogUtils
import com.elmedor.casinog.utils.DisplayUtils
import com.elmedor.casinog.utils.StringUtils
import com.elmedor.casinog.utils.TimeFormatUtils
import com.elmedor.casinog.views.StyleBinder
import com.elmedor.casinog.views.WidgetViewFactory
import com.elmedor.core.action.ActionHandler
import com.elmedor.core.action.ScreenActionHandler
import com.elmedor.mpbba.api.components.MessageBoxFragment
import uspa.elmedor.casino.R

object ResponsibleGamingIcons {
    @JvmStatic
    val mainHandler: Handler by lazy { Handler(Looper.getMainLooper()) }

    @JvmStatic
    var securityPromptPending: Boolean = false

    private fun openVerifyAccount() {
        ActionHandler.getInstance().executeAction(null, ScreenActionHandler.createPushedAction("sn.verify-account"))
    }

    private fun doNothing() {
    }

    @JvmStatic
    fun verifyAccountIfNeeded(): Boolean {
        val accountNotVerified = MfRAMService.getInstance().isUserAmlSuspended
        if (accountNotVerified) {
            DialogUtils.showAlert(
                TextResources.translate("TXTCLI_We_need_to_verify_your_account_ELL"),
                null, true, null,
                listOf(
                    MessageBoxFragment.AlertScreenButton(TextResources.translate("TXTCLI_Verify_My_Account"), "verifyMyAccount") { openVerifyAccount() },
                    MessageBoxFragment.AlertScreenButton(TextResources.translate("TXTCLI_Close"), "close") { doNothing() }
                )
            )
        }

        return accountNotVerified
    }

    private fun showAlert(message: String) {
        DialogUtils.showAlert(message, null, true)
    }

    @JvmStatic
    @Synchronized
    fun showSecurityFeatureMessage(periodHours: Long): Boolean {
        if (!securityPromptPending) {
            return false
        }
        securityPromptPending = false

        val msg = TextResources.translate("TXTCLI_As_a_security_feature_you_have_ELL", periodHours.toString())

        // License custom text wins; otherwise the license text key is translated, with its
        // argument only when that argument is non-empty, and with no key the license adds nothing.
        val textArg = BrandLicense.getActiveLicense().textArg()
        var notifyText = BrandLicense.getActiveLicense().customText()
        if (notifyText == null) {
            val text = BrandLicense.getActiveLicense().textKey()
            if (text != null) {
                notifyText = if (textArg == null || textArg.isEmpty()) {
                    TextResources.translate(text)
                } else {
                    TextResources.translate(text, textArg)
                }
            }
        }

        // License text "X" and security text "Y" give "X\n\nY"; with no license text only "Y" is
        // shown.
        val fullMessage: String = if (TextUtils.isEmpty(notifyText)) msg else (notifyText + "\n\n" + msg)
        // When the app is resumed the message opens as a dialog screen through extras; otherwise a
        // plain alert is posted on the app's main handler 2.5 seconds later.
        if (App.getApp().isApplicationResumed) {
            ActivityExternalHolder.fillExtras(text = fullMessage)
            App.getApp().openScreen(ActivityExternalHolder.ScreenName.DIALOG_PROPERTY)
        } else {
            App.mainHandler.postDelayed({ showAlert(fullMessage) }, 2500L)
        }
        // True means the pending prompt was consumed and shown or scheduled.
        return true
    }

    /**
     * The last-login, lobby-status and limit checks also require a logged-in user; the time check
     * depends on the license flag alone.
     */
    @JvmStatic
    fun canShowLastLogin(): Boolean {
        return BrandLicense.getActiveLicense().showLastLogin()
                && MfRAMService.getInstance().isLoggedIn
    }

    @JvmStatic
    fun canShowLobbyStatus(): Boolean {
        return BrandLicense.getActiveLicense().showLobbyStatus()
                && MfLobbyService.getInstance().isSessionTimer
                && MfRAMService.getInstance().isLoggedIn
    }

    @JvmStatic
    fun canShowTime(): Boolean {
        return BrandLicense.getActiveLicense().showTime()
    }

    @JvmStatic
    fun canShowLimit(): Boolean {
        return BrandLicense.getActiveLicense().showLimit()
                && MfRAMService.getInstance().isLoggedIn
    }

    /**
     * Adds one badge per item: visibility defaults to true, items with loginRequired are hidden
     * while logged out, and items without a "style" string are skipped.
     */
    private fun addBadges(fragment: Fragment, container: LinearLayout, items: List<JsonObject>) {
        for (json in items) {
            var visible = JsonUtils.asBoolean(json["visibility"], true)
            if (JsonUtils.asBoolean(json["loginRequired"], false)) {
                visible = visible && MfRAMService.getInstance().isLoggedIn
            }

            if (visible) {
                val style = JsonUtils.asString(json["style"])
                if (style != null) {
                    WidgetViewFactory.let { factory ->
                        val viewHolder = factory.selectViewHolder("widget-badge", style, container, fragment)
                        val item = LobbyItem()
                        // The raw icon JSON travels to the bound badge as its action, and "label"
                        // becomes its title.
                        item.variant = "responsible_gaming"
                        item.action = json
                        item.title = JsonUtils.asString(json["label"])
                        factory.bindItem(viewHolder, item)
                        container.addView(viewHolder.itemView)
                    }
                }
            }
        }
    }

    @JvmStatic
    fun populateIconContainers(fragment: Fragment?, view: View?, icons: JsonArray?) {
        if (fragment == null) {
            return
        }
        val leftContainer = if (view != null) view.findViewById<LinearLayout>(R.id.icons_container_left) else null
        val rightContainer = if (view != null) view.findViewById<LinearLayout>(R.id.icons_container_right) else null
        if (leftContainer == null || rightContainer == null) {
            return
        }

        leftContainer.removeAllViews()
        rightContainer.removeAllViews()

        val n = icons?.size() ?: 0
        if (n <= 0) {
            return
        }

        val topContainer = view?.findViewById<LinearLayout>(R.id.icons_container_top)
        // The top container is styled only when there is at least one icon.
        StyleBinder.applyStyle(topContainer, findIconStyle("icons-container"))

        val leftList = ArrayList<JsonObject>()
        val rightList = ArrayList<JsonObject>()
        for (i in 0 until n) {
            val json = JsonUtils.asObject(icons?.get(i))
            // Items with "right": true go to the right container, all others, including those
            // without the key, go left, each list keeping the array order.
            if (JsonUtils.asBoolean(json["right"], false)) {
                rightList.add(json)
            } else {
                leftList.add(json)
            }
        }

        addBadges(fragment, leftContainer, leftList)
        addBadges(fragment, rightContainer, rightList)
    }

    /**
     * Looks up "@<license name>-<st>" and falls back to "@<st>" only when that lookup is an empty
     * JSON object; any other result is returned as it is.
     */
    private fun findIconStyle(st: String): JsonElement {
        var json = StyleManager2.getInstance()
            .getStyle("@" + BrandLicense.getActiveLicense().name + "-" + st)
        if (json.isJsonObject && json.asJsonObject.size() == 0) {
            json = StyleManager2.getInstance().getStyle("@" + st)
        }
        return json
    }

    /**
     * Builds the info line from last login, current time, session time and limit.
     */
    @JvmStatic
    fun buildInfoText(useNewLine: Boolean): CharSequence {
        // Each segment appends a separator only when the check of the segment right after it
        // passes; with all four shown, on a phone with useNewLine, the result reads "Last login
        // …\nTime: … | <session> | Limit: …".
        val b = StringBuilder()
        if (canShowLastLogin()) {
            // No last-login segment is added when the epoch is null, even if the license allows
            // it.
            MfRAMService.getInstance().lastLoginEpoch?.let { epoch ->
                val date = TimeFormatUtils.toDateTime(epoch).toDate()
                val fs = BrandLicense.getActiveLicense().timeFormat
                b.append(TextResources.translate("TXTCLI_Last_LoginX_N0", fs.format(date)))
                if (canShowTime()) {
                    // A newline is used only on phones when the caller asks for it; otherwise " |
                    // ".
                    b.append(if (useNewLine && DisplayUtils.isPhone()) "\n" else " | ")
                }
            }
        }

        if (canShowTime()) {
            val date = TimeFormatUtils.getServerDate()
            b.append(StringUtils.capitalizeWords(TextResources.translate("TXTCLI_TIME"))).append(": ").append(BrandLicense.getActiveLicense().sessionTimeFormat.format(date))
            if (canShowLobbyStatus()) {
                b.append(" | ")
            }
        }

        if (canShowLobbyStatus()) {
            b.append(BrandLicense.getActiveLicense().formatSessionTime())
            if (canShowLimit()) {
                b.append(" | ")
            }
        }

        if (canShowLimit()) {
            val timeLimit = TimeFormatUtils.formatCompactDuration(BrandLicense.getActiveLicense().limitElement())
            b.append(StringUtils.capitalizeWords(TextResources.translate("TXTCLI_Limit"))).append(": ").append(timeLimit)
        }

        return b
    }

    @JvmStatic
    fun addTimerView(fragment: Fragment?, root: View?, bottom: Boolean) {
        if (fragment == null) {
            return
        }
        // Picks the bottom or top container; only the bottom one is forced visible here.
        val container = if (root != null) root.findViewById<LinearLayout>(if (bottom) R.id.icons_container_bottom else R.id.icons_container_top) else null

        if (bottom && container != null) {
            container.visibility = View.VISIBLE
        }

        container?.let {
            // Removes any earlier timer by its "timers" tag, so repeated calls keep a single timer
            // view.
            it.removeView(it.findViewWithTag("timers"))
            StyleBinder.applyStyle(it, findIconStyle("icons-container"))
            // The timer is added only if the license enables timers and at least one of the time,
            // lobby status or limit segments can be shown.
            if (BrandLicense.getActiveLicense().showTimers() && (canShowTime() || canShowLobbyStatus() || canShowLimit())) {
                val view = TextView(fragment.context)
                view.tag = "timers"
                // Timer goes after the existing children or first, per license.
                val pos: Int = if (BrandLicense.getActiveLicense().timersAtEnd()) it.childCount else 0
                container.addView(view, pos)
                StyleBinder.applyStyle(view, findIconStyle("main-timer-style"))
                val r = CountdownTicker(view)
                mainHandler.post(r)
            }
        }
    }

    @JvmStatic
    fun bindLabelText(tvLabel: TextView, voLabel: View? = null, brandLicense: BrandLicense? = null) {
        val current = brandLicense ?: BrandLicense.getActiveLicense()
        val textKey = current.textKey()
        val textArg = current.textArg()

        if (textKey.isNullOrEmpty()) {
            voLabel?.visibility = View.INVISIBLE
            tvLabel.visibility = if (current.hidden()) View.GONE else View.INVISIBLE
        } else {
            tvLabel.text = if (textArg.isNullOrEmpty()) TextResources.translate(textKey) else TextResources.translate(textKey, textArg)
        }
    }

}
