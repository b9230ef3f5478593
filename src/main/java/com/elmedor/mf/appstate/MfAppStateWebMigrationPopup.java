/*
 * On entry, chooses how to present web migration and falls back to a warning that finishes the
 * state. When web migration is off, the warning is shown. Otherwise a set
 * showAppDownloadMsgOnMigration flag pushes the source-app prompt if the target site maps to a
 * BrandLicense. Failing that, an available sn.migration RAM screen opens as a dialog. Next comes
 * the legacy fragment as a modal, unless showLegacyMigration is off. Only then is the warning
 * shown.
 */
package com.elmedor.mf.appstate;

import com.elmedor.casinog.fragments.AsyncDialogHandler;
import com.elmedor.casinog.fragments.AppStateWebMigrationFragment;
import com.elmedor.casinog.utils.DisplayUtils;
import com.elmedor.casinog.utils.MessageBoxHelper;
import com.elmedor.auth.MfLobbyService;
import com.elmedor.core.action.ActionHandler;
import com.elmedor.mf.action.screens.RamScreenFactory;
import com.elmedor.core.action.ScreenActionHandler;
import com.elmedor.auth.NavigatorFacade;
import com.elmedor.mf.license.BrandLicense;
import com.elmedor.auth.ScreenRegistry;
import com.elmedor.auth.TextResources;
import com.elmedor.mpbba.api.Navigator;
import com.elmedor.mpbba.api.NavigatorScreenDescription;
import com.elmedor.mpsrv.Authentication;
import com.elmedor.mpsrv.PYRLicense;

public final class MfAppStateWebMigrationPopup extends MfAppState {
    /**
     * Shows the warning and ends the state in one step; both fallback branches of onEnter use it.
     */
    private final void showMigrationNoticeAndFinish() {
        MessageBoxHelper.showErrorFull(TextResources.INSTANCE.getMigrationWarning());
        finish();
    }

    @Override // com.elmedor.mf.appstate.MfAppState
    public void onEnter() {
        if (Authentication.useWebMigration()) {
            if (MfLobbyService.getInstance().isFlagEnabled("showAppDownloadMsgOnMigration", false)) {
                PYRLicense migrationTargetSiteId = Authentication.getMigrationTargetSiteId();
                // A target site with no BrandLicense ends onEnter with nothing shown and the state
                // still running.
                if (BrandLicense.fromLicense(migrationTargetSiteId) != null) {
                    // Only on tablets migrating to PYRL_DE is navigation first reset to the
                    // sn.account screen, and only when that screen and its tag are both found.
                    if (DisplayUtils.isTablet() && migrationTargetSiteId == PYRLicense.PYRL_DE) {
                        NavigatorScreenDescription findScreenDescription = AsyncDialogHandler.findScreenDescription("sn.account");
                        if (findScreenDescription != null) {
                            String screenTag = findScreenDescription.getScreenTag();
                            if (screenTag != null) {
                                NavigatorFacade.resetToScreen(screenTag, null);
                            }
                        }
                    }
                    ActionHandler.getInstance().executeAction(null, ScreenActionHandler.createPushedAction("sn.prompt-migrate-source-app"));
                }
            } else if (new RamScreenFactory().isRamAvailable("sn.migration")) {
                ActionHandler.getInstance().executeAction(null, ScreenActionHandler.createAction("sn.migration", ScreenRegistry.PresentationMode.DIALOG));
            } else if (MfLobbyService.getInstance().isFlagEnabled("showLegacyMigration", true)) {
                NavigatorFacade.presentModal(new AppStateWebMigrationFragment().init(), Navigator.AnimationType.DEFAULT, null);
            } else {
                showMigrationNoticeAndFinish();
            }
        } else {
            showMigrationNoticeAndFinish();
        }
    }

    public MfAppStateWebMigrationPopup() {
        super(null);
    }

    @Override // com.elmedor.mf.appstate.MfAppState
    public boolean showWebMigrationPopup() {
        // Returns false, unlike the transition handlers in the other states, which return true.
        return false;
    }
}
