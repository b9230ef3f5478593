/*
 * Presents a list of accounts to choose from and hands the choice to the session layer.
 * onViewCreated fills a ProvinceAdapter with UniClientService identities and wires taps to
 * selectAccount, which records the identity and calls dismiss. dismiss compares the chosen
 * identity's brand license with the stored one, then either migrates before closing or reconnects
 * and closes at once. The view binding lives only between onCreateView and onDestroyView.
 */
package com.elmedor.casinog.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.elmedor.casinog.adapters.ProvinceAdapter
import com.elmedor.casinog.databinding.ProvinceChoiceBinding
import com.elmedor.casinog.utils.DisplayUtils
import com.elmedor.casinog.views.StyleBinder
import com.elmedor.auth.UniClientService
import com.elmedor.auth.JsonUtils
import com.elmedor.auth.LobbyListener
import com.elmedor.auth.MfRAMService
import com.elmedor.auth.MfUniClientIdentity
import com.elmedor.auth.NavigatorFacade
import com.elmedor.auth.Preferences
import com.elmedor.auth.ScreenRegistry
import com.elmedor.auth.StyleManager2
import com.elmedor.auth.TextResources
import com.elmedor.mf.license.BrandLicense
import com.elmedor.mpbba.api.Navigator
import com.elmedor.mpbba.api.NavigationBarDelegate

/**
 * Lists the identities from UniClientService, stores the tapped one on MfRAMService and closes,
 * switching license first when needed.
 */
class SwitchUserFragment : BaseFragment(),
    NavigationBarDelegate {
    /**
     * The last tapped identity; null when the tapped row is not an MfUniClientIdentity.
     */
    private var selectedAccount: MfUniClientIdentity? = null
    private var accountAdapter: ProvinceAdapter? = null

    /**
     * Cleared in onDestroyView so the fragment does not keep the old view; code running after that
     * sees null and skips its work.
     */
    private var binding: ProvinceChoiceBinding? = null


    override fun getNavigationBarDelegate(): SwitchUserFragment = this

    /**
     * Tablets keep the base style, phones use the full-screen one.
     */
    override fun getStyleName(): String? = if (DisplayUtils.isTablet()) {
            super.getStyleName()
        } else {
            "@platform-screen-full-screen"
        }

    override fun getTitleText(): String = ScreenRegistry.getTitle(trackingName)

    override fun getTrackingName(): String = "sn.login.switch.user"

    override fun shouldClose(): Boolean = true

    override fun createSessionListener(): LobbyListener? {
        return null
    }


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val newBinding = ProvinceChoiceBinding.inflate(inflater, container, false)
        binding = newBinding
        return newBinding.root
    }

    override fun onDestroyView() {
        binding = null
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding?.run {
            tvDescription.apply {
                visibility = View.VISIBLE
                text = TextResources.translate("TXTMOB_Select_the_account_you_want_to_ELL")
            }
            val availableIdentities = UniClientService.getAvailableIdentities()
            accountAdapter = ProvinceAdapter(availableIdentities)
            listView.adapter = accountAdapter
            listView.setOnItemClickListener { _, _, pos, _ ->
                selectAccount(pos)
            }
            StyleBinder.styleView(
                view,
                JsonUtils.asObject(StyleManager2.getInstance().getStyle("@sign-up-province-screen-style"))
            )
        }
    }

    private fun selectAccount(position: Int) {
        // The as? cast yields null for a row of another type, and that null is then stored on
        // MfRAMService too.
        selectedAccount = binding?.listView?.getItemAtPosition(position) as? MfUniClientIdentity
        MfRAMService.getInstance().uniClientIdentity = selectedAccount
        // Redraws the rows after the selection changes, just before the screen starts closing.
        accountAdapter?.notifyDataSetChanged()
        dismiss()
    }

    /**
     * If BrandLicense.fromLicense gives null, the screen stays open and nothing else happens. A
     * name different from the stored preference starts a migration, and the screen closes from the
     * progress callback on every onPhase call, error or not. The same name reconnects all clients
     * and closes right away.
     */
    private fun dismiss() {
        val currentName = Preferences.getInstance().license.name
        val availableName =
            BrandLicense.fromLicense(selectedAccount?.pyrLicense)?.name
        availableName?.let { targetName ->
            if (currentName != targetName) {
                UniClientService.migrate(
                    targetName, object : UniClientService.ProgressCallback() {
                        override fun onPhase(phase: Int, error: Boolean) {
                            NavigatorFacade.dismissWithAnimation(
                                this@SwitchUserFragment,
                                Navigator.AnimationType.SYMMETRIC
                            )
                        }
                    }
                )
            } else {
                UniClientService.connectAll()
                NavigatorFacade.dismissFragment(this, Navigator.AnimationType.SYMMETRIC, null)
            }
        }
    }

    companion object {
        @JvmStatic
        fun newInstance(): SwitchUserFragment {
            return SwitchUserFragment()
        }
    }
}
