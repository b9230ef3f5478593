/*
 * Rebuilds a container of child widgets on each bind from the "detail" array in the extras. Each
 * visible entry gets a holder from the widget factory, chosen by its uuid with a fixed launcher
 * widget style class. The holder's view is added to the container, then bound with the entry and
 * its index.
 */
package com.elmedor.casinog.views.viewholders;

import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.elmedor.casinog.utils.StringUtils;
import com.elmedor.casinog.views.WidgetViewFactory;
import com.elmedor.auth.JsonUtils;
import com.elmedor.mf.utils.JsonBooleanKt;

import org.jetbrains.annotations.NotNull;

import uspa.elmedor.casino.R;

public final class WidgetListViewHolder extends FragmentHolder {

    private final ViewGroup container;

    public WidgetListViewHolder(@NotNull View itemView, @NotNull String cellUuid, @NotNull Fragment fragment) {
        super(itemView, cellUuid, fragment);
        container = itemView.findViewById(R.id.mainLayout);
    }

    @Override
    public void bindData(@NotNull JsonObject extras, int position) {
        if (container != null) {
            // Cleared before the fragment check, so a bind without a host fragment leaves the
            // container empty.
            container.removeAllViews();
        }
        final JsonArray widgets = JsonUtils.getArray(extras, "detail");
        final int len = widgets.size();
        Fragment fragment = getHostFragment();
        if (fragment == null) {
            return;
        }
        for (int i = 0; i < len; i++) {
            final JsonObject item = JsonUtils.asObject(widgets.get(i));

            // visibility is parsed with the default fallback value
            if (JsonBooleanKt.parseBooleanOrTrue(item.get("visibility"))) {
                // A missing uuid becomes "" before the factory lookup.
                final String uuid = StringUtils.nullToEmpty(JsonUtils.getString(item, "uuid"));
                if (container != null) {
                    WidgetViewFactory.Companion factory = WidgetViewFactory.Companion;
                    CasinoBaseViewHolder holder = factory.selectViewHolder(uuid, "pkr-common-launcher-widget-item-style", container, fragment);
                    // The index passed is the entry's position in the array, so hidden entries
                    // leave gaps. For example, if entry 1 is hidden, the entries bound are 0 and
                    // 2.
                    container.addView(holder.itemView);
                    holder.bindData(item, i);
                }
            }
        }
    }
}
