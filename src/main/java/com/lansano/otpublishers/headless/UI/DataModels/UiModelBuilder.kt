/*
 * Collects the values for one UiModel, mostly from UiDataSource getters, with three colours read
 * straight from the uiSettings JSON, the switch flag from stored preferences and the settings
 * model from DataHelper. buildUiModel reads every source again on each call and keeps no state
 * between calls.
 */
package com.lansano.otpublishers.headless.UI.DataModels

import com.lansano.otpublishers.headless.Internal.Preferences.PreferenceCenterStorage
import com.lansano.otpublishers.headless.UI.extensions.optString
import com.lansano.otpublishers.headless.UI.mobiledatautils.DataHelper
import com.lansano.otpublishers.headless.UI.mobiledatautils.UiDataSource
import org.json.JSONObject

/**
 * uiSettings may be null; then the three colours and fontFamily come out null while the other
 * fields are still filled.
 */
class UiModelBuilder(
    private val uiDataSource: UiDataSource,
    private val uiSettings: JSONObject?,
    private val sharedPreferenceManager: PreferenceCenterStorage,
    private val dataHelper: DataHelper
) {

    fun buildUiModel(): UiModel {
        val title = uiDataSource.getTitle()
        val tabBackgroundColor = uiDataSource.getTabBackgroundColor()
        val description = uiDataSource.getDescription()
        val button1Text = uiDataSource.getButton1Text()
        val button2Text = uiDataSource.getButton2Text()
        val button3Text = uiDataSource.getButton3Text()
        val button4Text = uiDataSource.getButton4Text()
        val button5Text = uiDataSource.getButton5Text()
        val buttonProperty = uiDataSource.getButtonProperty()
        // optString yields null when the key is missing, so an absent PcButtonTextColor gives a
        // null colour rather than an exception.
        val buttonTextColor = uiSettings?.let {
            optString(it, "PcButtonTextColor")
        }
        val componentProperty = uiDataSource.getComponentProperty()
        val sectionTitleTextColor = uiSettings?.let {
            optString(it, "PcTextColor")
        }
        // Read from persisted preference storage, not from uiDataSource.
        val switchProperty = sharedPreferenceManager.preferences.isSwitchEnabled()
        val elementProperty = uiDataSource.getElementProperty()
        val fontFamily = uiSettings?.let {
            uiDataSource.getFontFamily(it)
        }
        val fontStyle = uiDataSource.getFontStyle()
        val fontWeight = uiDataSource.getFontWeight()
        val iconFontSize = uiDataSource.getIconFontSize()
        // textColor is filled from the PcButtonColor key.
        val textColor = uiSettings?.let {
            optString(it, "PcButtonColor")
        }
        val themeProperty = uiDataSource.getThemeProperty()
        val footerProperty = uiDataSource.getFooterProperty()
        val uiSettingsModel = dataHelper.getUiSettingsModel()
        val logoUrl = uiDataSource.getLogoUrl()

        // Arguments are positional, so their order must follow UiModel's parameters;
        // buttonTextColor and sectionTitleTextColor are both String?, so swapping them would still
        // compile.
        return UiModel(
            title,
            tabBackgroundColor,
            description,
            button1Text,
            button2Text,
            button3Text,
            button4Text,
            button5Text,
            buttonProperty,
            buttonTextColor,
            componentProperty,
            sectionTitleTextColor,
            switchProperty,
            elementProperty,
            fontFamily,
            fontStyle,
            fontWeight,
            iconFontSize,
            textColor,
            themeProperty,
            footerProperty,
            uiSettingsModel,
            logoUrl
        )
    }

}
