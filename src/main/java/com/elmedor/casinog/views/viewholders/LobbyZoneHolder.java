/*
 * Web-widget holder that reads a zone name and a top-cell flag from either a JSON row or a
 * WidgetModel and hands them to resolveZone. Both bind paths store the two values in fields first
 * and skip resolveZone when the zone is null. The listener field stops any load in progress and
 * reloads the web view when its onSaved fires.
 */
package com.elmedor.casinog.views.viewholders;

import android.annotation.SuppressLint;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.google.gson.JsonObject;
import com.elmedor.auth.JsonUtils;
import com.elmedor.auth.LobbyListener;
import com.elmedor.casinog.models.lobby.WidgetModel;

import org.jetbrains.annotations.NotNull;

@SuppressLint({"ClickableViewAccessibility"})
public final class LobbyZoneHolder extends WidgetLobbyWebHolder {
    private String zone;
    private boolean topCell;

    @NotNull
    private final LobbyListener listener = new LobbyListener() {
        @Override
        public void onSaved() {
            stopLoading();
            reloadWebView();
        }
    };


    public LobbyZoneHolder(@NotNull View view, @NotNull String styleKey, @NotNull Fragment fragment) {
        super(view, styleKey, fragment);
    }

    @Override
    public void bindData(@NotNull JsonObject jsonObject, int position) {
        this.zone = JsonUtils.asString(JsonUtils.asObject(jsonObject.get("data")).get("zone"));
        // A missing topCell entry defaults to false.
        this.topCell = JsonUtils.asBoolean(JsonUtils.asObject(jsonObject.get("data")).get("topCell"), false);
        boolean inTopCell = this.topCell;
        String zone = this.zone;
        if (zone != null) {
            resolveZone(zone, inTopCell);
        }
    }

    @Override
    public void bindWidget(@NotNull WidgetModel widgetModel, int position) {
        WidgetModel.Data data = widgetModel.getData();
        this.zone = data != null ? data.getZone() : null;
        WidgetModel.Data topCellData = widgetModel.getData();
        // Null data or a null topCell both count as false, so only an explicit true marks a top
        // cell.
        this.topCell = topCellData != null && topCellData.getTopCell() != null && topCellData.getTopCell().booleanValue();
        boolean inTopCell = this.topCell;
        String zone = this.zone;
        if (zone != null) {
            resolveZone(zone, inTopCell);
        }
    }

}
