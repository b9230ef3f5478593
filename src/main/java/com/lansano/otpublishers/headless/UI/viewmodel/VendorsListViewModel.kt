/*
 * Backs a vendor list screen by holding the selected list type ("iab", "google" or "general"), a
 * purpose filter map for each of IAB and general, search text and select-all state in LiveData,
 * and rebuilding the shown vendors from the SDK. init must run before setThemeModeAndLoad, which
 * builds the UiModel, registers the select-all listener and does a first refresh. Changes to
 * search text, purpose filters and bulk consent each go through refreshVendorList, which picks a
 * builder by filter type, publishes VendorItems to that type's LiveData, passes the JSON to
 * vendorUtils and recomputes select-all. Single vendor toggles update the SDK and then patch the
 * cached list in place.
 */
package com.lansano.otpublishers.headless.UI.viewmodel

import android.app.Application
import android.os.Bundle
import androidx.annotation.RequiresApi
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.lansano.otpublishers.headless.Internal.Log.OTLogger
import com.lansano.otpublishers.headless.Internal.Preferences.PreferenceCenterStorage
import com.lansano.otpublishers.headless.Internal.Preferences.PreferenceMerger
import com.lansano.otpublishers.headless.Public.OTPublishersHeadlessSDK
import com.lansano.otpublishers.headless.Public.uiutils.OTVendorUtils
import com.lansano.otpublishers.headless.UI.DataModels.ConsentStatus
import com.lansano.otpublishers.headless.UI.DataModels.UiModel
import com.lansano.otpublishers.headless.UI.DataModels.UiModelBuilder
import com.lansano.otpublishers.headless.UI.DataModels.VendorItem
import com.lansano.otpublishers.headless.UI.DataModels.filterBySearchText
import com.lansano.otpublishers.headless.UI.DataModels.toVendorItems
import com.lansano.otpublishers.headless.UI.extensions.getValueOrThrow
import com.lansano.otpublishers.headless.UI.mobiledatautils.DataHelper
import com.lansano.otpublishers.headless.UI.mobiledatautils.UiDataSource
import org.json.JSONObject

class VendorsListViewModel(application: Application, private val preferences: PreferenceCenterStorage) : AndroidViewModel(application) {

    /**
     * Stays null until init, and every SDK call below goes through ?., so before init the builders
     * fall back to empty JSON.
     */
    private var sdk: OTPublishersHeadlessSDK? = null

    var vendorUtils: OTVendorUtils? = null

    /**
     * Only read by getThemeColor, where 11 selects the "#2F2F2F" fallback instead of "#FFFFFF".
     */
    private var themeMode = 0

    private var searchText: String = ""


    private val preferenceCenterLiveData = MutableLiveData<UiModel>()

    /**
     * Starts as "iab" so getValueOrThrow on the filter type never meets an empty LiveData.
     */
    private val filterType = MutableLiveData("iab")
    /**
     * Null until updateSelectAllStatus runs, and null again whenever the list for the chosen type
     * has no value yet.
     */
    private val selectAllStatus = MutableLiveData<Boolean?>()
    /**
     * Both maps start empty so the hasFilters checks can call getValueOrThrow before any filter is
     * set.
     */
    private val iabFilterMap = MutableLiveData<MutableMap<String, String>>(mutableMapOf())
    private val generalFilterMap = MutableLiveData<MutableMap<String, String>>(mutableMapOf())

    /**
     * Set by the matching build method on each refresh and patched item by item by
     * updateVendorConsentLocal.
     */
    private val iabVendors = MutableLiveData<List<VendorItem>>()
    private val googleVendors = MutableLiveData<List<VendorItem>>()
    private val generalVendors = MutableLiveData<List<VendorItem>>()

    fun setSearchText(text: String = "") {
        searchText = text
        refreshVendorList()
    }

    /**
     * Strips the first and last character, then splits on commas and on "=", trimming both sides:
     * "{1=Ads, 2=Analytics}" gives {"1"="Ads", "2"="Analytics"}. Null, empty or "{}" return null.
     */
    fun parsePurposeMap(purposeMap: String?): MutableMap<String, String>? {
        if (purposeMap.isNullOrEmpty() || purposeMap == "{}") return null
        val cleaned = purposeMap.substring(1, purposeMap.length - 1).split(",")
        val result = mutableMapOf<String, String>()
        for (pair in cleaned) {
            val (key, value) = pair.split("=")
            result[key.trim()] = value.trim()
        }
        return result
    }

    /**
     * Must be called before setThemeModeAndLoad, which needs both sdk and vendorUtils to build the
     * model and register its listener.
     */
    fun init(otSdk: OTPublishersHeadlessSDK) {
        sdk = otSdk
        vendorUtils = otSdk.otVendorUtils
    }

    fun getSdk() = sdk

    fun getPreferences() = preferences

    fun getPreferenceCenterLiveData(): LiveData<UiModel> = preferenceCenterLiveData

    fun getFilterTypeLiveData(): LiveData<String> = filterType

    fun getSelectAllLiveData(): LiveData<Boolean?> = selectAllStatus

    fun getIabFilterMapLiveData(): LiveData<MutableMap<String, String>> = iabFilterMap

    fun getGeneralFilterMapLiveData(): LiveData<MutableMap<String, String>> = generalFilterMap

    fun getIabVendorsLiveData(): LiveData<List<VendorItem>> = iabVendors

    fun getGoogleVendorsLiveData(): LiveData<List<VendorItem>> = googleVendors

    fun getGeneralVendorsLiveData(): LiveData<List<VendorItem>> = generalVendors


    /**
     * These read through getValueOrThrow, which is safe here only because filterType is created
     * with a value.
     */
    fun isIabSelected() = "iab".equals(filterType.getValueOrThrow(), ignoreCase = true)
    fun isGoogleSelected() = "google".equals(filterType.getValueOrThrow(), ignoreCase = true)
    fun isGeneralSelected() = "general".equals(filterType.getValueOrThrow(), ignoreCase = true)
    fun hasIabFilters() = iabFilterMap.getValueOrThrow().isNotEmpty()
    fun hasGeneralFilters() = generalFilterMap.getValueOrThrow().isNotEmpty()

    @RequiresApi
    fun setThemeModeAndLoad(themeMode: Int) {
        this.themeMode = themeMode
        val uiDataSource = UiDataSource()
        val dataHelper = DataHelper()

        // Both helpers are initialized only when init has run; the builder below runs either way.
        sdk?.let { s ->
            uiDataSource.initialize(s, getApplication(), this.themeMode)
            dataHelper.initialize(s, getApplication(), this.themeMode)
        }
        OTLogger.b("VendorsList", "themeMode = $themeMode")

        val builder = UiModelBuilder(uiDataSource, sdk?.preferenceCenterData, preferences, dataHelper)
        // The colour and button text getters read this value through getValueOrThrow, so they must
        // not be called before this assignment.
        preferenceCenterLiveData.value = builder.buildUiModel()

        // clearSelectAllListener removes this listener again.
        vendorUtils?.setSelectAllButtonListener { type, isSelectAll ->
            onSelectAllChanged(type, isSelectAll)
        }

        refreshVendorList()
    }

    private fun onSelectAllChanged(type: String, isSelectAll: Boolean) {
        // Ignores events for other list types, so selectAllStatus only follows the list being
        // shown.
        if (filterType.getValueOrThrow() == type) {
            selectAllStatus.value = isSelectAll
        }
    }

    fun restoreArguments(arguments: Bundle?) {
        arguments ?: return
        // Restore vendor type
        val type = if (arguments.containsKey("generalVendors") && arguments.getBoolean("generalVendors")) "general" else "iab"
        setFilterType(type)
        // Restore purpose map
        loadPurposeMap(arguments.getString("PURPOSE_MAP"))
    }

    fun loadPurposeMap(purposeMapStr: String?) {
        // restore purposeMap only if the selected filter map is empty
        val filteredMap = if (isIabSelected()) iabFilterMap else generalFilterMap
        // Keeps a map already set for that type, so restoring the arguments again does not replace
        // filters chosen since.
        if (filteredMap.value.isNullOrEmpty().not()) {
            // already restored
            return
        }
        // A null parse becomes an empty map, which still triggers a refresh without filters.
        val purposemap = parsePurposeMap(purposeMapStr) ?: mutableMapOf()
        setPurposeFilters(purposemap)
    }

    /**
     * Does not refresh the list by itself.
     */
    fun setFilterType(type: String) {
        filterType.value = type
    }

    fun setPurposeFilters(purposeIds: MutableMap<String, String>) {
        // Any type other than "iab", including "google", writes to the general map.
        val map = if (isIabSelected()) iabFilterMap else generalFilterMap
        map.value = purposeIds
        refreshVendorList()
    }

    fun clearFilters() {
        // Clears in place without assigning, so observers of the map LiveData are not notified and
        // the list is not refreshed.
        iabFilterMap.getValueOrThrow().clear()
    }

    fun updateVendorConsent(vendorType: String, vendorId: String, isEnabled: Boolean) {
        // The SDK is updated first, then the cached item is patched so the UI changes without
        // rebuilding the list.
        sdk?.updateVendorConsent(vendorType, vendorId, isEnabled)
        updateVendorConsentLocal(vendorType, vendorId, isEnabled)
    }

    fun updateVendorConsentLocal(vendorType: String, vendorId: String, isEnabled: Boolean) {
        val liveData = when (vendorType) {
            "iab" -> iabVendors
            "general" -> generalVendors
            "google" -> googleVendors
            else -> null
        }

        liveData?.let {
            // toList gives a new list, so reassigning it notifies observers, while the items are
            // the same objects. An unknown type does nothing, and an unknown id reassigns the list
            // unchanged.
            val items = liveData.value?.toList()
            val vendorItem = items?.find {
                it.id == vendorId
            }
            vendorItem?.consentState = ConsentStatus.fromBoolean(isEnabled)
            liveData.value = items
        }
    }

    fun setAllVendorsConsent(status: Boolean) {
        // Updates every vendor of the current type through the SDK, then rebuilds so the items and
        // select-all state reflect the change.
        sdk?.updateAllVendorsConsentLocal(filterType.getValueOrThrow(), status)
        refreshVendorList()
    }

    fun getSearchText(): String {
        return searchText
    }

    fun clearSelectAllListener() = vendorUtils?.setSelectAllButtonListener(null)

    fun getThemeColor(): String {
        // A null or empty backgroundColor falls back by theme mode: 11 gives "#2F2F2F", anything
        // else gives "#FFFFFF".
        return preferenceCenterLiveData.getValueOrThrow().backgroundColor.takeIf { it.isNullOrEmpty().not() } ?:
                // fall back to a default colour for the theme mode
                (if (themeMode == 11) "#2F2F2F" else "#FFFFFF")
    }

    fun getButtonTextColor(): String? {
        // Falls back to the default colour when the style colour is null or empty; the two text
        // getters below follow the same pattern.
        return preferenceCenterLiveData.getValueOrThrow().buttonTextStyle.color.takeIf { it.isNullOrEmpty().not() } ?:
                preferenceCenterLiveData.getValueOrThrow().defaultButtonTextColor
    }

    fun getAcceptButtonText(): String? {
        return preferenceCenterLiveData.getValueOrThrow().buttonTextSettings.acceptText.takeIf { it.isNullOrEmpty().not() }
                ?: preferenceCenterLiveData.getValueOrThrow().defaultAcceptText
    }

    fun getRejectButtonText(): String? {
        return preferenceCenterLiveData.getValueOrThrow().buttonTextSettings.rejectText.takeIf { it.isNullOrEmpty().not() }
                ?: preferenceCenterLiveData.getValueOrThrow().defaultRejectText
    }


    fun isListTypeSelected(type: String): Boolean {
        return when (type) {
            "iab" -> isIabSelected()
            "google" -> isGoogleSelected()
            else -> isGeneralSelected()
        }
    }

    fun refreshVendorList() {
        // An unrecognised type gives an empty JSONObject, which is still passed to vendorUtils.
        val vendorList = when (filterType.value) {
            "iab" -> buildIabVendorList()
            "google" -> buildGoogleVendorList()
            "general" -> buildGeneralVendorList()
            else -> JSONObject()
        }
        filterType.value?.let {
            vendorUtils?.setFilteredList(it, vendorList, true)
            // Must come after the builder call above, since it reads the list LiveData that the
            // builder just set.
            updateSelectAllStatus(it)
        }
    }

    fun updateSelectAllStatus(type: String) {
        // True when no vendor is in Deny, so an empty list gives true and a single Deny gives
        // false. If that type's list was never set, the result is null.
        selectAllStatus.value = when (type) {
            "google" -> googleVendors.value
            "general" -> generalVendors.value
            else -> iabVendors.value
        }?.any {
            it.consentState == ConsentStatus.Deny
        }?.not()
    }

    fun updateSelectAllButton(type: String) = vendorUtils?.updateSelectAllButtonStatus(type)

    fun buildIabVendorList(): JSONObject {
        // Purpose filtering through vendorUtils is applied to the full IAB list first, and search
        // text is applied after it.
        val vendorsByPurpose = if (hasIabFilters()) {
            vendorUtils?.getVendorsByPurpose(iabFilterMap.getValueOrThrow(), sdk?.getVendorListUI("iab"))
        } else {
            sdk?.getVendorListUI("iab")
        }
        val response =
            vendorsByPurpose?.let {
                it.filterBySearchText(searchText, it)
            } ?: JSONObject()
        iabVendors.value = response.toVendorItems()
        return response
    }

    fun buildGoogleVendorList(): JSONObject {
        val rawList = sdk?.getVendorListUI("google")
        val response =
            rawList?.let { it.filterBySearchText(searchText, it) } ?: JSONObject()
        googleVendors.value = response.toVendorItems()
        return response
    }

    fun buildGeneralVendorList(): JSONObject {
        val vendorList = if (hasGeneralFilters()) {
            val purposeIds = generalFilterMap.getValueOrThrow()
            // General vendors are filtered by PreferenceMerger instead of vendorUtils.
            PreferenceMerger.filterVendorsByPurpose(purposeIds, sdk?.getVendorListUI("general"))
        } else {
            sdk?.getVendorListUI("general")
        }
        val response =
            vendorList?.let { it.filterBySearchText(searchText, it, true) } ?: JSONObject()
        generalVendors.value = response.toVendorItems(true)
        return response
    }

    fun saveConsent(consentType: String) {
        sdk?.saveConsent(consentType)
    }

    class VendorsViewModelFactory(
        private val application: Application
    ) : ViewModelProvider.Factory {
        @Suppress("UNCHECKED_CAST")
        override fun <T : ViewModel> create(modelClass: Class<T>): T {
            // modelClass is not checked, so every request gets a VendorsListViewModel cast to T,
            // with a new PreferenceCenterStorage.
            return VendorsListViewModel(application, PreferenceCenterStorage(application)) as T
        }
    }
}
