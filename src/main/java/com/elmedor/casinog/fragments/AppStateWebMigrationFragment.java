/*
 * Supplies the shared web migration screen with the popup state class that it finishes when
 * dismissed.
 */
package com.elmedor.casinog.fragments;

import com.elmedor.mf.appstate.MfAppStateWebMigrationPopup;
import com.elmedor.mpbba.api.components.WebMigrationFragment;

import org.jetbrains.annotations.NotNull;

public class AppStateWebMigrationFragment extends WebMigrationFragment {
    @NotNull
    @Override
    public Class<MfAppStateWebMigrationPopup> getStateToFinishOnDismiss() {
        return MfAppStateWebMigrationPopup.class;
    }
}
