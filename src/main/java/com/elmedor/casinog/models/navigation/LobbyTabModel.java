/*
 * Gson-mapped lobby tab holding display strings (title, style, icon), a category id, a filter, a
 * page id and a visibility value kept as raw JSON. The getters hand back the parsed values
 * unchanged; nothing here validates or transforms them.
 */
package com.elmedor.casinog.models.navigation;

import com.google.gson.JsonElement;
import com.google.gson.annotations.SerializedName;

import org.jetbrains.annotations.NotNull;

public final class LobbyTabModel {


    @NotNull
    @SerializedName("title")
    private String title = "";

    @NotNull
    @SerializedName("style")
    private String style = "";

    @NotNull
    @SerializedName("icon")
    private String icon = "";

    /**
     * Filled from the JSON key catId, so renaming the Java field does not change the wire name.
     */
    @NotNull
    @SerializedName("catId")
    private String categoryId = "";

    @NotNull
    @SerializedName("filter")
    private String filter = "";

    @SerializedName("visibility")
    private JsonElement visibility;

    /**
     * Filled from the JSON key pageId; a missing key leaves the empty-string default.
     */
    @NotNull
    @SerializedName("pageId")
    private String gaiScreenName = "";

    @NotNull
    public final String getTitle() {
        return this.title;
    }

    @NotNull
    public final String getStyle() {
        return this.style;
    }

    @NotNull
    public final String getIcon() {
        return this.icon;
    }

    @NotNull
    public final String getCategoryId() {
        return this.categoryId;
    }

    @NotNull
    public final String getFilter() {
        return this.filter;
    }

    public final JsonElement getVisibility() {
        return this.visibility;
    }

    @NotNull
    public final String getGaiScreenName() {
        return this.gaiScreenName;
    }
}
