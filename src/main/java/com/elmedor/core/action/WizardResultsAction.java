/*
 * Opens a pushed screen and carries the wizard's query into it. perform builds a screen action
 * from the key that getActionKey returns, attaches the query as JSON under "wizardQuery", and runs
 * it from the lobby's main fragment. Subclasses override only the key, so they reuse this whole
 * path.
 */
package com.elmedor.core.action;

import androidx.fragment.app.Fragment;

import com.google.gson.JsonObject;
import com.elmedor.casinog.fragments.LobbyMainFragment;
import com.elmedor.auth.JsonUtils;
import com.elmedor.auth.ScreenRegistry;

import org.jetbrains.annotations.NotNull;

public class WizardResultsAction extends WizardAction {

    public WizardResultsAction(@NotNull JsonObject jsonObject){
        super(jsonObject);
    }

    @Override
    public void perform(Fragment fragment) {
        JsonObject actionForScreen =
                ScreenActionHandler.createAction(getActionKey(), ScreenRegistry.PresentationMode.PUSHED);
        actionForScreen.add("wizardQuery",JsonUtils.toJsonElement(wizardQuery));
        ActionHandler.getInstance().executeAction(LobbyMainFragment.getInstance(), actionForScreen);
    }

    @NotNull
    protected String getActionKey() {
        return "sn.branded.lobby/wizard-results";
    }
}
