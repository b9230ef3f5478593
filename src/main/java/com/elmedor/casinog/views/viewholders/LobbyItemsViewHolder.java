/*
 * Builds a footer cell at construction from the lobby service's legal footers. It styles the view,
 * lets its height wrap, clears the body layout found by id and appends one child widget per
 * visible footer that has a style class. Holders come from the widget factory, keyed by uuid
 * (default "default"), and are bound with their footer JSON at position 0.
 */
package com.elmedor.casinog.views.viewholders;

import com.elmedor.casinog.models.CasinoGameTileDesign;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.fragment.app.Fragment;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.elmedor.casinog.views.StyleBinder;
import com.elmedor.casinog.views.WidgetViewFactory;
import com.elmedor.auth.JsonUtils;
import com.elmedor.auth.MfLobbyService;
import com.elmedor.mf.utils.JsonBooleanKt;

import java.util.Iterator;

import org.jetbrains.annotations.NotNull;

import uspa.elmedor.casino.R;

public final class LobbyItemsViewHolder extends JackpotTileViewHolder {

    public LobbyItemsViewHolder(@NotNull View itemView, @NotNull JsonObject style, int cellWidth, @NotNull ViewGroup parent, @NotNull Fragment fragment) {
        // fourth constructor argument left at its default
        super(itemView, style, cellWidth, CasinoGameTileDesign.DEFAULT);
        StyleBinder.styleView(itemView, style);

        // The view must already carry layout params here; wrap content lets the cell grow with the
        // footers added below.
        itemView.getLayoutParams().height = ViewGroup.LayoutParams.WRAP_CONTENT;

        LinearLayout bodyLayout = itemView.findViewById(R.id.bodyLayout);
        // The body layout is optional. Without it, a holder is still created and bound for each
        // qualifying footer, but none is attached.
        if (bodyLayout != null) {
            bodyLayout.removeAllViews();
        }
        Iterator<JsonElement> footers = MfLobbyService.getInstance().getCasinoLegalFooters().iterator();
        while (footers.hasNext()) {
            final JsonObject item = JsonUtils.asObject(footers.next());

            // A footer with no visibility value counts as visible, and one without a "style"
            // string is skipped.
            if (JsonBooleanKt.parseBooleanOrTrue(item.get("visibility"))) {
                final String cssClass = JsonUtils.asString(item.get("style"));
                if (cssClass != null) {
                    WidgetViewFactory.Companion factory = WidgetViewFactory.Companion;
                    CasinoBaseViewHolder holder = factory.selectViewHolder(JsonUtils.asStringOr(item.get("uuid"), "default"), cssClass, parent, fragment);
                    factory.bindJson(holder, item, 0);

                    if (bodyLayout != null) {
                        bodyLayout.addView(holder.itemView);
                    }
                }
            }
        }
    }
}
