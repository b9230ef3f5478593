// Stand-in for the GeoComply client SDK (proprietary, not served by any registry): asked whether the
// device may be located although some of its settings are missing.
package com.geocomply.client;

import java.util.Set;

public interface GeoComplyClientDeviceConfigListener {
    boolean onLocationServicesDisabled(Set<String> missingConfigs);
}
