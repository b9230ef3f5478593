/*
 * A singleton that opens the rewards UI by one of three routes. With the Loyalty_Mobile_MyRewards
 * flag on, it opens the rewards game screen as a big dialog. Otherwise a user who has opted in
 * gets the RewardWidgetDialogFragment overlay, and any other user gets the opt-in screen as a big
 * dialog.
 */
package com.elmedor.mf.utils;

import com.elmedor.casinog.fragments.RewardWidgetDialogFragment;
import com.elmedor.auth.DebugFlags;
import com.elmedor.auth.MfRAMService;
import com.elmedor.auth.NavigatorFacade;
import com.elmedor.auth.ScreenRegistry;
import com.elmedor.mpbba.api.Navigator;

import org.jetbrains.annotations.NotNull;

public final class RewardsNavigator {

    @NotNull
    public static final RewardsNavigator instance = new RewardsNavigator();

    private RewardsNavigator() {}

    public final void showRewards() {
        if (DebugFlags.isFeatureEnabled("Loyalty_Mobile_MyRewards", false)) {
            ScreenRegistry.openScreenDefault(
                    "sn.starsrewards.game",
                    ScreenRegistry.PresentationMode.DIALOG,
                    "@platform-screen-big-dialog"
            );
        } else {
            MfRAMService service = MfRAMService.getInstance();
            boolean isOptedIn = service.isStarsRewardOptedIn();
            if (isOptedIn) {
                // Nothing is presented when a screen tagged MfRewardWidgetDialog is already shown,
                // so repeated calls do not stack a second widget.
                if (!NavigatorFacade.isTagInScreens("MfRewardWidgetDialog")) {
                    RewardWidgetDialogFragment fragment = new RewardWidgetDialogFragment();
                    Navigator.AnimationType animType = Navigator.AnimationType.FADE_IN_OUT;
                    NavigatorFacade.presentOverlay(fragment, animType, null);
                }
            } else {
                ScreenRegistry.openScreenDefault(
                        "sn.starsrewards.optin",
                        ScreenRegistry.PresentationMode.DIALOG,
                        "@platform-screen-big-dialog"
                );
            }
        }
    }
}
