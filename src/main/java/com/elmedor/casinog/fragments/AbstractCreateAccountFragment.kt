/*
 * Base fragment for account-creation screens. It times how long these screens are in the
 * foreground, using counters in the companion object that every instance shares. onResume stamps
 * resumeTime and onPause adds the elapsed time to signUpDuration. createNewAccount reports the
 * total to analytics, resets it and then starts sign-up through SignUpHelper. The navigation bar
 * gets a translated title and, when the active license enables ggAutoLogin, an info button that
 * opens a responsible gaming dialog.
 */
package com.elmedor.casinog.fragments

import android.os.SystemClock
import android.view.View
import android.widget.ImageView
import androidx.annotation.DrawableRes
import com.elmedor.auth.NavigatorFacade
import com.elmedor.auth.TextResources
import com.elmedor.mf.license.BrandLicense
import com.elmedor.casinog.App
import com.elmedor.casinog.analytics.GaiAnalytics
import com.elmedor.casinog.utils.SignUpHelper
import com.elmedor.mpbba.api.NavigationBarDelegate
import com.elmedor.mpbba.api.NavigationBarHelper
import com.elmedor.mpbba.api.Navigator
import uspa.elmedor.casino.R
import kotlin.math.ceil

abstract class AbstractCreateAccountFragment : BaseFragment(), NavigationBarDelegate {

    /**
     * The duration is reported before sign-up starts. SignUpHelper takes the username first, so
     * the arguments are reordered from this method's parameters.
     */
    protected fun createNewAccount(
            email: String,
            password: String,
            username: String,
            subscribeNewsOffers: Boolean,
            promotionCode: String = ""
    ) {
        reportSignUpDuration()
        // registerOnly stays at its default, true.
        SignUpHelper.INSTANCE.signUp(
                username,
                password,
                email,
                subscribeNewsOffers,
                promotionCode,
                true
        )
    }

    /**
     * Builds a square icon button with a minimum size and even padding taken from the right-button
     * dimensions.
     */
    private fun createIconButton(@DrawableRes iconResId: Int): ImageView {
        val context = activity
        return ImageView(context).apply {
            val minSize = this@AbstractCreateAccountFragment.resources.getDimensionPixelSize(R.dimen.right_button_min_size)
            val padding = this@AbstractCreateAccountFragment.resources.getDimensionPixelSize(R.dimen.right_button_padding)

            minimumWidth = minSize
            minimumHeight = minSize
            setPadding(padding, padding, padding, padding)

            setImageResource(iconResId)
        }
    }

    /**
     * The message joins two translated texts with a space. The dialog, titled with the app name,
     * fades in over this fragment, and the optional listener is passed to the navigator.
     */
    protected fun showResponsibleGamingWarning(listener: Navigator.OnCompletedListener? = null) {
        val message =
                "${
                    TextResources.translate("TXTCLI_For_the_purposes_of_responsibl_ELL")
                } ${
                    TextResources.translate(
                            "TXTCLI_If_you_are_interested_in_imple_ELL"
                    )
                }"
        val dialogFragment = MessageBoxAlertFragment().init(
                App.getApp().appName,
                message,
                "sn.responsiblegaming"
        )
        NavigatorFacade.presentDialogOnTop(
                dialogFragment,
                this,
                Navigator.AnimationType.FADE_IN_OUT,
                listener
        )
    }

    /**
     * Returns an empty list when the license flag is off, so the bar shows no right buttons.
     */
    override fun getRightButtons(): List<View> {
        val buttons = mutableListOf<View>()
        if (BrandLicense.getActiveLicense().ggAutoLogin()) {
            val infoButton = createIconButton(R.drawable.ic_info_selector)
            infoButton.setOnClickListener {
                showResponsibleGamingWarning()
            }
            buttons.add(infoButton)
        }
        return buttons
    }

    /**
     * Milliseconds are rounded up to whole seconds, so 1500 ms reports 2. The event carries a
     * bucket label for the seconds and the seconds as its value. Resetting to 0 makes the next
     * sign-up count from scratch, and a zero total reports nothing.
     */
    private fun reportSignUpDuration() {
        if (signUpDuration > 0) {
            val signUpDurationSecond = ceil((signUpDuration / 1000.0)).toInt()
            GaiAnalytics.reportEvent(
                    "PYR_72922_Sign_Up_Duration",
                    GaiAnalytics.formatDurationBucket(signUpDurationSecond),
                    "",
                    signUpDurationSecond.toLong()
            )
            signUpDuration = 0
        }
    }

    companion object {
        /**
         * Held in the companion object, so the total carries across instances of every subclass.
         */
        var signUpDuration: Long = 0
        var resumeTime: Long = 0
            private set
    }

    override fun onPause() {
        // elapsedRealtime is monotonic and unaffected by wall clock changes, so the added interval
        // cannot be skewed by the user changing the time.
        signUpDuration += SystemClock.elapsedRealtime() - resumeTime
        super.onPause()
    }

    override fun onResume() {
        resumeTime = SystemClock.elapsedRealtime()
        super.onResume()
    }

    override fun getLeftButtons(): List<View>? = NavigationBarHelper.getLeftButtons(this)
    override fun getTitleView(): View? = NavigationBarHelper.getTitleView(this)
    override fun getNavigationBarDelegate(): NavigationBarDelegate? = this
    override fun getTitleText(): String = TextResources.translate("TXTCLI_Create_Account")
}
