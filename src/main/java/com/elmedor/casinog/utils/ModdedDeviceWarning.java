/*
 * Shows a toast with a translated heading and message, wrapped in h3 and p tags, only when
 * Configuration reports the modded-device status as PYRMD_Yes; any other status shows nothing.
 */
package com.elmedor.casinog.utils;

import com.elmedor.casinog.App;
import com.elmedor.auth.TextResources;
import com.elmedor.mpsrv.Configuration;
import com.elmedor.mpsrv.PYRModdedDeviceStatus;

public final class ModdedDeviceWarning {
    public static final void showWarningIfModded() {
        if (Configuration.getModdedDeviceStatus() == PYRModdedDeviceStatus.PYRMD_Yes) {
            StringBuilder sb = new StringBuilder();
            sb.append("<h3>");
            sb.append(TextResources.translate("TXTMOB_Security_WarningX"));
            sb.append("</h3>");
            StringBuilder sb2 = new StringBuilder();
            sb2.append("<p>");
            sb2.append(TextResources.translate("TXTMOB_We_have_detected_that_your_dev_ELL_1"));
            sb2.append("</p>");
            // The heading comes before the message, and both are passed to App.showToast as a
            // single string.
            App.showToast(sb.toString() + sb2.toString(), 1);
        }
    }
}
