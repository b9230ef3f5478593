package com.elmedor.casinog.utils

import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.widget.Toast
import com.elmedor.casinog.App
import com.elmedor.auth.Preferences
import com.elmedor.mpbba.api.utils.UrlUtils
import uspa.elmedor.casino.R

@Suppress("DEPRECATION")
object PlayStoreUtils {

    @JvmStatic
    fun isPlayStoreInstalled(): Boolean {
        val appInfo = try {
            // A missing package raises NameNotFoundException, which counts as not installed, the
            // same as a disabled package.
            App.getAppContext().packageManager.getPackageInfo("com.android.vending", 0)?.applicationInfo
        } catch (e: PackageManager.NameNotFoundException) {
            null
        }
        return appInfo?.enabled ?: false
    }

    private fun createMarketIntent(context: Context, packageName: String): Intent {
        val marketIntent = Intent(Intent.ACTION_VIEW, UrlUtils.safeParseUri("InstallUtils.createMarketIntent", "market://details?id=$packageName"))
        // openStorePage always passes the app's own package name, so on that path the intent
        // always gets NEW_TASK.
        if (context.packageName == packageName) {
            marketIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        }
        return marketIntent
    }

    @Suppress("SameParameterValue")
    private fun tryMarketIntent(context: Context, packageName: String): Boolean {
        val marketIntent = createMarketIntent(context, packageName)
        // The intent is built first but started only when the store package is installed and
        // enabled.
        return if (isPlayStoreInstalled()) {
            context.startActivity(marketIntent)
            true
        } else {
            false
        }
    }

    @JvmStatic
    fun openStorePage(context: Context) {
        val packageName = context.packageName
        // Evaluation stops at the first success, so the web page is tried only if the market
        // intent was not started.
        if (!tryMarketIntent(context, packageName) && !openPlayStoreWebPage(context, packageName)) {
            showNoStoreMessage()
        }
    }

    @Suppress("SameParameterValue")
    private fun openPlayStoreWebPage(context: Context, packageName: String): Boolean {
        val uri = UrlUtils.safeParseUri("InstallUtils.openPlayStoreWebPage", "https://play.google.com/store/apps/details?id=$packageName")
        val intent = Intent(Intent.ACTION_VIEW, uri)
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)

        // A null result means no installed app can open the URL, so nothing is started and false
        // is returned.
        val type = intent.resolveActivityInfo(context.packageManager, 0)
        return if (type != null) {
            context.startActivity(intent)
            true
        } else {
            false
        }
    }

    @JvmStatic
    fun isFirstLogin(): Boolean {
        // A login counter of zero is treated as the first login.
        return Preferences.getInstance().getLong("mfprefs_app_login_counter") == 0L
    }

    @Suppress("ConstantConditionIf")
    @JvmStatic
    fun isPlayStoreBuild(): Boolean = "playStore".equals("playStore", true)

    @Suppress("ConstantConditionIf")
    @JvmStatic
    fun isSelfHostedBuild(): Boolean = "selfHosted".equals("playStore", true)

    fun showNoStoreMessage() {
        App.showToast(App.getAppContext().getString(R.string.sorry_you_don_t_have_google_play_store_and_web_browser_installed), Toast.LENGTH_LONG)
    }
}
