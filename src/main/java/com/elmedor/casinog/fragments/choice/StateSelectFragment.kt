/*
 * Province or state picker that works in two modes, set by the lobby's multi-license flag. In
 * single-license mode a pick is stored in MfRAMService and the screen closes. In multi-license
 * mode a pick only moves the highlight. When confirmation is requested, Confirm checks the state
 * against the active license and opens a confirm or unsupported dialog, whose events reach a
 * MfDialogServiceDelegate. Accepting the confirm dialog stores the pick, dismisses the screen and
 * migrates the client through ProvinceCompletionListener. Closing or cancelling restores the
 * earlier province.
 */
package com.elmedor.casinog.fragments.choice

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.google.gson.JsonObject
import com.elmedor.casinog.App
import com.elmedor.casinog.adapters.choice.ChoiceAdapter
import com.elmedor.casinog.adapters.choice.ProvinceChoiceAdapter
import com.elmedor.casinog.analytics.AnalyticsEvent
import com.elmedor.casinog.analytics.CasinoAnalytics
import com.elmedor.casinog.models.Province
import com.elmedor.casinog.utils.AddressUtils
import com.elmedor.casinog.utils.StringUtils
import com.elmedor.auth.Flavor
import com.elmedor.auth.MfDialogServiceDelegate
import com.elmedor.auth.MfLobbyService
import com.elmedor.auth.MfRAMService
import com.elmedor.auth.NavigatorFacade
import com.elmedor.auth.R2dScreenConfig
import com.elmedor.auth.ScreenRegistry
import com.elmedor.auth.TextResources
import com.elmedor.auth.UniClientService
import com.elmedor.core.action.ActionHandler
import com.elmedor.core.action.ScreenActionHandler
import com.elmedor.mf.appstate.MfAppStateContext
import com.elmedor.mf.appstate.MfAppStateStateSelectPopup
import com.elmedor.mf.extensions.isFrench
import com.elmedor.mf.extensions.isGerman
import com.elmedor.mf.extensions.isIrish
import com.elmedor.mf.extensions.isItalian
import com.elmedor.mf.license.BrandLicense
import com.elmedor.mf.license.UsNjLicense
import com.elmedor.mf.depositflow.LocationManager
import com.elmedor.mpbba.api.Navigator

class StateSelectFragment : ChoiceFragment() {
    /**
     * Listens to the dialog opened by the last checkState call. It is cleared when a final dialog
     * event arrives or when the view is destroyed.
     */
    private var dialogDelegate: MfDialogServiceDelegate? = null
    /**
     * Set from the "filter_mode" argument in onAttach; it chooses which provinces the main list
     * shows.
     */
    private var filterMode = AddressUtils.RegionFilter.ALL

    /**
     * The province chosen when the list adapter was built; both dialogs restore it on close or
     * cancel.
     */
    private var previousProvince: Province? = null
    /**
     * The current pick, read by Confirm and by ProvinceCompletionListener after dismissal.
     */
    private var selectedProvince: Province? = null

    /**
     * Set from the "with_confirmation" argument. When true, the view shows the title, Confirm
     * button and description, and hides search.
     */
    private var confirmationRequired = false
    /**
     * Read once when the fragment is constructed.
     */
    private val useStatesList = MfLobbyService.getInstance().isMultiLicense

    /**
     * In multi-license mode MfRAMService is not touched here; it is written only after the confirm
     * dialog is accepted. Otherwise the province is stored and the selected city is reset to null.
     * The analytics event is sent in both modes.
     */
    private val onProvinceSelected: (Province) -> Unit = { province: Province ->
        selectedProvince = province
        if (!useStatesList) {
            val ramService = MfRAMService.getInstance()
            ramService.setSelectedProvince(province)
            ramService.setSelectedCity(null)
        }
        CasinoAnalytics.sendTimedEvent("province", AnalyticsEvent.InputType.kBEInputType_dropdown, province.name, null, null)
        if (useStatesList) {
            updateAdapters(selectedProvince)
        } else {
            NavigatorFacade.dismissFragment(this, Navigator.AnimationType.SYMMETRIC, null)
        }
    }

    /**
     * The country checks run in order Irish, German, French, Italian. Any other user falls back to
     * the registry title for the tracking name.
     */
    override fun getTitleText(): String {
        val userInfo = MfRAMService.getInstance().loggedInUser
        return when {
            userInfo.isIrish() -> {
                TextResources.translate("TXTMOB_Select_County")
            }
            userInfo.isGerman() -> {
                TextResources.translate("TXTMOB_Select_State")
            }
            userInfo.isFrench() -> {
                TextResources.translate("TXTMOB_Select_Department")
            }
            userInfo.isItalian() -> {
                TextResources.translate("TXTMOB_Select_Province")
            }
            else -> {
                ScreenRegistry.getTitle(getTrackingName())
            }
        }
    }

    /**
     * The multi-license check takes precedence over the native-screens setting.
     */
    override fun getTrackingName(): String {
        return when {
            MfLobbyService.getInstance().isMultiLicense -> {
                "sn.native.signup.states"
            }
            R2dScreenConfig.isNativeScreensEnabled() -> {
                "sn.r2d.county"
            }
            else -> {
                "sn.native.signup.provinces"
            }
        }
    }

    override fun createListAdapter(): ProvinceChoiceAdapter {
        // In multi-license mode the preselection is the province whose code equals the active
        // license name, taken from the selected country's provinces. It is written to MfRAMService
        // even when nothing matches, in which case null is stored. The result is kept as
        // previousProvince in both modes.
        selectedProvince = if (useStatesList) {
            val provinces = AddressUtils.provincesFor(MfRAMService.getInstance().selectedCountry.isoCode, filterMode)
            provinces.find { it.code == BrandLicense.getActiveLicense().name }
                .apply { MfRAMService.getInstance().setSelectedProvince(this) }
        } else {
            MfRAMService.getInstance().selectedProvince
        }.also { previousProvince = it }
        // The selection is read from MfRAMService after the block above, so in multi-license mode
        // the adapter marks the license match. The rows come from LocationManager, not from the
        // list searched above.
        return ProvinceChoiceAdapter(
            LocationManager.getProvincesByFilter(filter = filterMode),
            MfRAMService.getInstance().selectedProvince,
            onProvinceSelected
        )
    }

    /**
     * The preferred list holds every LocationManager province, with no filter applied.
     */
    override fun createPreferredAdapter(): ProvinceChoiceAdapter {
        return ProvinceChoiceAdapter(
            LocationManager.getProvinces(),
            MfRAMService.getInstance().selectedProvince,
            onProvinceSelected
        )
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        arguments?.run {
            // When arguments are missing, the fields keep ALL and false. valueOf throws if the
            // stored name is not a RegionFilter constant; create always stores a constant's name.
            filterMode = AddressUtils.RegionFilter.valueOf(getString("filter_mode", AddressUtils.RegionFilter.ALL.name))
            confirmationRequired = getBoolean("with_confirmation", false)
        }
    }

    override fun getStateToFinishOnDismiss(): Class<MfAppStateStateSelectPopup> {
        return MfAppStateStateSelectPopup::class.java
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val view = super.onCreateView(inflater, container, savedInstanceState)
        // Confirmation mode swaps search for a fixed prompt and a Confirm button. In multi-license
        // mode the preferred list is hidden too.
        if (confirmationRequired) {
            titleTextView?.apply {
                text = TextResources.translate("TXTMOB_What_State_are_you_playing_fro_ELL")
                visibility = View.VISIBLE
            }
            confirmButton?.apply {
                text = TextResources.translate("TXTCLI_Confirm")
                visibility = View.VISIBLE
                setOnClickListener { onConfirmClicked(it) }
            }
            descriptionView?.apply {
                text = TextResources.translate("TXTMOB_You_must_be_in_this_State_to_p_ELL")
                visibility = View.VISIBLE
            }
            tilSearch?.visibility = View.GONE
            if (useStatesList) {
                preferredList?.visibility = View.GONE
            }
        }
        return view
    }

    /**
     * The open dialog's delegate is unregistered so its events no longer reach this fragment once
     * the view is gone.
     */
    override fun onDestroyView() {
        dialogDelegate?.unregister()
        dialogDelegate = null
        super.onDestroyView()
    }

    private fun onConfirmClicked(view: View) {
        // Nothing happens until a province has been picked or preselected.
        selectedProvince?.let {
            checkState(it.code)
        }
    }

    private fun finishIfConfirmed() {
        if (confirmationRequired) {
            MfAppStateContext.getInstance().showLobby()
        }
    }

    /**
     * The dialog and its listener need a current fragment; with none, nothing is shown. The state
     * counts as allowed when the active license's allowedLicenses contains it. That choice selects
     * the screen action, caller_id 105 or 106, and which delegate listens.
     */
    private fun checkState(state: String) {
        NavigatorFacade.getCurrentFragment()?.let { currentFragment: Fragment? ->
            val isAllowed = BrandLicense.getActiveLicense().allowedLicenses.contains(state)
            ScreenActionHandler.createAction(
                if (isAllowed) "sn.prompt-confirm-state" else "sn.prompt-unsupported-state",
                ScreenRegistry.PresentationMode.DIALOG
            ).apply {
                // 105: confirmation dialog, 106: unsupported state dialog
                addProperty("caller_id", if (isAllowed) 105 else 106)
                // The state code is sent nested under "ngData".
                JsonObject().run {
                    addProperty("state", state)
                    this@apply.add("ngData", this)
                }
                // A disallowed state equal to UsNjLicense.name on flavor "SC" also carries
                // switch_brand_to.
                if (!isAllowed && state == UsNjLicense.name && Flavor.getCode() == "SC") {
                    addProperty("switch_brand_to", "1")
                }
                ActionHandler.getInstance().executeAction(currentFragment!!, this)
            }
            if (isAllowed) {
                showLeaveDialog()
            } else {
                showUnsupportedDialog(state)
            }
        }
    }

    /**
     * The main list is always updated, and the cast throws if its adapter is not a ChoiceAdapter.
     * The preferred adapter is updated only in single-license mode.
     */
    private fun updateAdapters(
        province: Province?
    ) {
        listAdapter.run {
            (this as ChoiceAdapter<Province>).setSelected(province)
            notifyDataSetChanged()
        }
        if (!useStatesList) {
            preferredAdapter?.run {
                (this as ChoiceAdapter<Province>).setSelected(province)
                notifyDataSetChanged()
            }
        }
    }

    private fun navigateAway() {
        // The dismissal is posted, so it runs on a later pass of the main looper rather than
        // inside the dialog callback that calls this.
        App.mainHandler.post {
            NavigatorFacade.dismissFragment(
                this@StateSelectFragment,
                Navigator.AnimationType.SYMMETRIC,
                ProvinceCompletionListener(
                    this@StateSelectFragment
                )
            )
        }
    }

    /**
     * Events for dialog ids other than 105 are ignored. Every event except EVENT_DIALOG_RESUMED
     * unregisters the delegate first. Accepting commits selectedProvince, sets
     * UniClientService.isPendingSwitch and leaves the screen. Closing or cancelling puts
     * previousProvince back in MfRAMService and in the lists.
     */
    private fun showLeaveDialog() {
        dialogDelegate = object : MfDialogServiceDelegate() {
            override fun onDialogShown(dialogId: Int, event: String) {
                if (dialogId != 105) return
                if (event != "EVENT_DIALOG_RESUMED") {
                    unregister()
                    dialogDelegate = null
                }
                when (event) {
                    "EVENT_LEAVE_ACCEPTED" -> {
                        MfRAMService.getInstance().setSelectedProvince(selectedProvince)
                        UniClientService.isPendingSwitch = true
                        navigateAway()
                    }
                    "EVENT_DIALOG_CLOSED", "EVENT_LEAVE_CANCELED" -> {
                        MfRAMService.getInstance().setSelectedProvince(previousProvince)
                        selectedProvince = previousProvince
                        updateAdapters(selectedProvince)
                    }
                }
            }
        }
    }

    private fun showUnsupportedDialog(
        state: String
    ) {
        // Listens only to dialog id 106.
        dialogDelegate = object : MfDialogServiceDelegate() {
            override fun onDialogShown(dialogId: Int, event: String) {
                if (dialogId != 106) return
                if (event != "EVENT_DIALOG_RESUMED") {
                    unregister()
                    dialogDelegate = null
                }
                when (event) {
                    "EVENT_LEAVE_ACCEPTED" -> {
                        // Accepting opens the getOneLinkUrl address for the license named by the
                        // state, when that license exists and the URL is non-empty. The selection
                        // is not stored.
                        BrandLicense.findByName(state)?.let {
                            val url = MfLobbyService.getInstance().getOneLinkUrl(it.name)
                            if (StringUtils.isNonEmptyString(url)) {
                                App.getApp().openUri(url!!)
                            }
                        }
                    }
                    "EVENT_DIALOG_CLOSED",
                    "EVENT_LEAVE_CANCELED" -> {
                        // apply runs on setSelectedProvince's return value, but its block only
                        // touches the fragment, so the steps run in the same order as in
                        // showLeaveDialog.
                        MfRAMService.getInstance().setSelectedProvince(previousProvince).apply {
                            selectedProvince = previousProvince
                            updateAdapters(selectedProvince)
                        }
                    }
                }
            }
        }
    }

    /**
     * Keeps the fragment so the pick can be read once dismissal completes.
     */
    private class ProvinceCompletionListener constructor(private val fragment: StateSelectFragment) : Navigator.OnCompletedListener {
        override fun onCompleted(result: Navigator.ActionResult) {
            val provinceCode = fragment.selectedProvince?.code
            // With multi-license and a pick, the client migrates to that code and the lobby opens
            // only when the migration reports phase 4. Otherwise finishIfConfirmed runs at once
            // and shows the lobby only in confirmation mode.
            if (MfLobbyService.getInstance().isMultiLicense && provinceCode != null) {
                UniClientService.migrate(provinceCode, ConfirmationCallback(fragment))
            } else {
                fragment.finishIfConfirmed()
            }
        }

        class ConfirmationCallback(
            private val fragment: StateSelectFragment
        ) : UniClientService.ProgressCallback() {
            override fun onPhase(
                code: Int,
                confirmed: Boolean
            ) {
                if (code == 4) {
                    fragment.finishIfConfirmed()
                }
            }
        }
    }

    companion object {
        /**
         * onAttach reads these arguments back under the same keys.
         */
        fun create(filterMode: AddressUtils.RegionFilter, withConfirmation: Boolean): StateSelectFragment {
            val fragment = StateSelectFragment()
            val args = Bundle()
            args.putString("filter_mode", filterMode.name)
            args.putBoolean("with_confirmation", withConfirmation)
            fragment.arguments = args
            return fragment
        }

        /**
         * withConfirmation defaults to false, which gives the plain picker.
         */
        fun show(callback: () -> Unit, filterMode: AddressUtils.RegionFilter, withConfirmation: Boolean = false) {
            navigate(create(filterMode, withConfirmation), callback)
        }
    }
}
