package com.elmedor.core.action;

import com.google.gson.JsonObject;

import org.jetbrains.annotations.NotNull;

/**
 * Wizard results action that opens the tournament search screen.
 */
public final class SearchMttAction extends WizardResultsAction {

    public SearchMttAction(@NotNull JsonObject jsonObject) {
        super(jsonObject);
    }

    /**
     * Only the screen key differs from the parent; perform() still pushes it on the lobby tab with
     * the current wizard query.
     */
    @NotNull
    @Override
    protected String getActionKey() {
        return "sn.branded.lobby/search-mtt";
    }
}
