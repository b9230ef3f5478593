/*
 * Header row of the search results that exposes its title and count views as public fields for
 * callers to fill. The header style is applied to the whole row once, at construction.
 */
package com.elmedor.casinog.views.viewholders;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.elmedor.casinog.views.StyleBinder;
import com.elmedor.auth.JsonUtils;
import com.elmedor.auth.StyleManager2;

import org.jetbrains.annotations.NotNull;

import uspa.elmedor.casino.R;

public final class SearchResultHeaderViewHolder extends RecyclerView.ViewHolder {
    public TextView headerTitle;
    public TextView headerCount;

    public SearchResultHeaderViewHolder(@NotNull View itemView) {
        super(itemView);

        headerTitle = itemView.findViewById(R.id.search_result_header_title);
        headerCount = itemView.findViewById(R.id.search_result_header_count);

        // Applied only here, so a reused header keeps the same style without being restyled.
        JsonObject style = JsonUtils.asObject(StyleManager2.getInstance().getStyle("search-result-item-header-style"));
        StyleBinder.styleView(itemView, style);
    }
}
