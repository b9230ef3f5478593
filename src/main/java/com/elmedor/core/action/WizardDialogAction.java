package com.elmedor.core.action;

import androidx.fragment.app.Fragment;

import com.google.gson.JsonObject;
import com.elmedor.casinog.fragments.wizard.WizardHostFragment;
import com.elmedor.casinog.utils.AssertUtils;
import com.elmedor.casinog.utils.StringUtils;
import com.elmedor.auth.JsonUtils;
import com.elmedor.auth.NavigatorFacade;

import org.jetbrains.annotations.NotNull;

public final class WizardDialogAction extends WizardAction {

    public WizardDialogAction(@NotNull JsonObject json) {
        super(json);
    }

    @Override
    public void perform(Fragment fragment) {

        Fragment f = NavigatorFacade.getFragmentInFocus();
        String screenSn = JsonUtils.getString(getJson(), "d");
        // The row's tap has closed the wizard before its action runs (LobbyCellFactory dismisses the screen in
        // focus first): the next page then opens as a wizard screen of its own, as the app opens "sn.wizard-cash-games".
        if (StringUtils.isNonEmptyString(screenSn) && !(f instanceof WizardHostFragment)) {
            ActionHandler.getInstance().executeAction(null, ScreenActionHandler.createPushedAction(screenSn));
            return;
        }
        // Returns when "d" is missing or empty, or when the focused fragment is not a
        // WizardHostFragment. The assertTrue result decides, so a failed assertion also returns.
        if (screenSn == null || !AssertUtils.assertTrue(StringUtils.isNonEmptyString(screenSn) && f instanceof WizardHostFragment)) {
            return;
        }

        String tag = WizardHostFragment.Companion.getDynamicScreenKey(screenSn);
        // A screen name with no label gives no tag to show the wizard under, so nothing is shown.
        if (tag == null || !AssertUtils.assertTrue(StringUtils.isNonEmptyString(tag))) {
            return;
        }

        WizardHostFragment hostFragment = (WizardHostFragment) f;

        if (hostFragment != null) {
            hostFragment.showWizard(screenSn, tag, wizardQuery);
        }
    }
}
