/*
 * Resolves the "system" key country to the saved country code. It keeps the literal "country" when
 * no code is saved, and other keys pass through.
 */
package com.elmedor.mf.transformer;

import androidx.annotation.NonNull;

import com.elmedor.casinog.App;
import com.elmedor.casinog.utils.StringUtils;
import com.elmedor.mf.utils.LocationUtils;

public class SystemTransformer implements LobbyTransformer {

    @Override
    @NonNull
    public String transform(@NonNull String value) {
        if (value.equals("country")) {
            String country = LocationUtils.getSavedCountryCode(App.getAppContext());
            // A missing or empty saved code leaves the key unchanged.
            if (StringUtils.isNonEmptyString(country)) {
                value = country;
            }
        }
        return value;
    }

    @Override
    @NonNull
    public String getKey() {
        return "system";
    }

    @Override
    public boolean staticTransformer() {
        return true;
    }
}
