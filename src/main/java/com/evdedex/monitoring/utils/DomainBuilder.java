/*
 * Picks the CSDS domain for a brand. Brand ids starting with "qa" or "le" take the QA string
 * resource and all others take the production one. A null context, an empty brand id or an empty
 * resource falls back to a fixed default domain, with a warning logged.
 */
package com.evdedex.monitoring.utils;

import android.content.Context;
import android.text.TextUtils;

import com.evdedex.infra.log.Logger2;
import com.evdedex.lp_monitoring_sdk.R;

public class DomainBuilder {

    private static String defaultDomain = "adminlogin.evdedex.net";

    public static String getCsdsDomain(Context context, String brandId) {
        if (context != null && !TextUtils.isEmpty(brandId)) {
            String csdsDomain;
            // The check is case-sensitive, so "QA123" takes the production resource.
            if (brandId.startsWith("qa") || brandId.startsWith("le")) {
                csdsDomain = context.getResources().getString(R.string.monitoring_csds_domain_qa);
            } else
                csdsDomain = context.getResources().getString(R.string.monitoring_csds_domain);

            if (!TextUtils.isEmpty(csdsDomain))
                return csdsDomain;
            else {
                Logger2.INSTANCE.warn("DomainBuilder", "getCsdsDomain: could not get domain from resources. Using default domain");
                return defaultDomain;
            }
        }
        Logger2.INSTANCE.warn("DomainBuilder", "getCsdsDomain: context or brandId is empty. Using default domain");
        return defaultDomain;
    }
}
