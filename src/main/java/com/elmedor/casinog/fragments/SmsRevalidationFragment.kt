/*
 * Asks for an SMS security code and sends the entered text to Authentication.revalidateUserSMS
 * when Proceed is tapped. onViewCreated fills the label, button and hint from TextResources and
 * wires the button. The binding lives between onCreateView and onDestroyView. The fragment
 * supplies its own navigation bar, hides the tab bar and always allows closing.
 */
package com.elmedor.casinog.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.elmedor.casinog.databinding.MfRevalidationSmsBinding
import com.elmedor.casinog.views.StyleBinder
import com.elmedor.auth.JsonUtils
import com.elmedor.auth.LobbyListener
import com.elmedor.auth.StyleManager2
import com.elmedor.auth.TextResources
import com.elmedor.mpbba.api.NavigationBarDelegate
import com.elmedor.mpbba.api.NavigationBarHelper
import com.elmedor.mpsrv.Authentication
import uspa.elmedor.casino.R

class SmsRevalidationFragment : BaseFragment(), NavigationBarDelegate {

    private var binding: MfRevalidationSmsBinding? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = MfRevalidationSmsBinding.inflate(inflater, container, false)
        return binding!!.root
    }

    override fun onDestroyView() {
        binding = null
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Without a binding nothing is labelled or wired.
        val b = binding ?: return

        with(b) {
            mainLabel.text = TextResources.translate("TXTCLI_Confirm_security_codeX_which_w_ELL")
            actionButton.text = TextResources.translate("TXTCLI_Proceed")
            inputField.setHintText(TextResources.translate("TXTCLI_SMS_Validation"))

            actionButton.setOnClickListener { onConfirmClicked(this) }
        }
    }

    private fun onConfirmClicked(b: MfRevalidationSmsBinding) {
        // The raw field text is sent as is; an empty field sends an empty string.
        Authentication.revalidateUserSMS(b.inputField.text.toString())
    }

    override fun getNavigationBarDelegate(): NavigationBarDelegate? = this

    override fun getTitleText(): String = TextResources.translate("TXTCLI_Enter_SMS_Validation_Code")

    override fun getTitleView(): View? = NavigationBarHelper.getTitleView(this)

    override fun getLeftButtons(): List<View>? = NavigationBarHelper.getLeftButtons(this)

    override fun getRightButtons(): List<View>? = NavigationBarHelper.getRightButtons(this)

    override fun isTabBarVisible(): Boolean = false

    override fun getTrackingName(): String = "sn.revalidation.sms"

    override fun createSessionListener(): LobbyListener? = null

    companion object {
        @JvmStatic
        fun newInstance(): SmsRevalidationFragment = SmsRevalidationFragment()
    }

    override fun applyWindowStyleToView(v: View) {
        super.applyWindowStyleToView(v)
        val windowStyle = JsonUtils.asObject(StyleManager2.getInstance().getStyle("revalidation-secondary-style"))
        // The "revalidation-secondary-style" style is applied to the children of mainLayout rather
        // than to the root passed in.
        StyleBinder.applyStyleToChildren(v.findViewById(R.id.mainLayout), windowStyle, false)
    }

    override fun shouldClose(): Boolean = true
}
