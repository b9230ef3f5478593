/*
 * Builds a lobby filter toggle from the payload's filterData object and top-level checked flag.
 * perform passes the filter type, values, excluded values and checked state to
 * PokerLobbyManager.requestWizardFilter.
 */
package com.elmedor.core.action;

import androidx.fragment.app.Fragment;

import com.google.gson.JsonObject;
import com.elmedor.auth.JsonUtils;
import com.elmedor.core.poker.PokerLobbyManager;

import java.util.List;

import org.jetbrains.annotations.NotNull;

public final class FilterToggleAction extends Action
{
    /**
     * Also read by ActionHandler, which reports 1 as the analytics value when true.
     */
    private final boolean checked;
    private final String filterUuid;
    private final int filterType;
    @NotNull
    private final List<String> filterValues;
    private final List<String> filterValuesExcluded;

    public final boolean isChecked() {
        return checked;
    }

    @Override
    protected void perform(Fragment caller) {
        PokerLobbyManager.requestWizardFilter(
                this.filterType,
                this.filterValues,
                this.filterValuesExcluded,
                this.checked);
    }

    public FilterToggleAction(@NotNull JsonObject payload)  {
        JsonObject data = JsonUtils.getObject(payload, "filterData");
        this.filterUuid = JsonUtils.getString(data, "uuid");
        this.filterType = JsonUtils.getInt(data, "filterType", 0);
        this.filterValues = JsonUtils.toStringList(JsonUtils.getArray(data, "filterValues"));
        // Stays null when the key is absent, which is different from an empty list.
        this.filterValuesExcluded = data.has("filterValuesExcluded") ? JsonUtils.toStringList(JsonUtils.getArray(data, "filterValuesExcluded")) : null;
        this.checked = JsonUtils.getBoolean(payload, "checked", false);
    }
}
