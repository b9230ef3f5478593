/*
 * Builds a footer cell entirely at construction. It styles the root, lets its height wrap its
 * content, and fills the root layout with one child widget per visible legal footer from the lobby
 * service. The widget factory picks each footer's holder by uuid and style class. Each holder is
 * bound with its footer JSON at position 0, and its view is appended in footer order.
 */
package com.elmedor.casinog.views.viewholders;

import com.elmedor.casinog.models.CasinoGameTileDesign;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.elmedor.casinog.databinding.CasinoFooterCellBinding;
import com.elmedor.casinog.views.StyleBinder;
import com.elmedor.casinog.views.WidgetViewFactory;
import com.elmedor.auth.JsonUtils;
import com.elmedor.auth.MfLobbyService;
import com.elmedor.mf.utils.JsonBooleanKt;

import java.util.Iterator;

import org.jetbrains.annotations.NotNull;

public final class LobbyBindingViewHolder extends JackpotItemViewHolder {
    private final CasinoFooterCellBinding binding;

    public LobbyBindingViewHolder(@NotNull CasinoFooterCellBinding binding, @NotNull JsonObject style, int width, @NotNull ViewGroup parent, @NotNull Fragment fragment) {
        // fourth constructor argument left at its default
        super(binding.getRoot(), style, width, CasinoGameTileDesign.DEFAULT);

        this.binding = binding;
        StyleBinder.styleView(binding.getRoot(), style);
        // The root must already carry layout params here. Setting wrap content lets the cell grow
        // with the number of footers added below.
        binding.getRoot().getLayoutParams().height = ViewGroup.LayoutParams.WRAP_CONTENT;

        ViewGroup bodyLayout = binding.rootLayout;
        // Cleared first so that only the footers added below appear.
        bodyLayout.removeAllViews();

        Iterator<JsonElement> footers = MfLobbyService.getInstance().getCasinoLegalFooters().iterator();
        while (footers.hasNext()) {
            final JsonObject item = JsonUtils.asObject(footers.next());

            // A footer with no visibility value counts as visible, and one without a "style"
            // string is skipped. A missing uuid falls back to "default" for the factory lookup.
            if (JsonBooleanKt.parseBooleanOrTrue(item.get("visibility"))) {
                final String cssClass = JsonUtils.asString(item.get("style"));
                if (cssClass != null) {
                    WidgetViewFactory.Companion factory = WidgetViewFactory.Companion;
                    CasinoBaseViewHolder holder = factory.selectViewHolder(JsonUtils.asStringOr(item.get("uuid"), "default"), cssClass, parent, fragment);
                    factory.bindJson(holder, item, 0);
                    bodyLayout.addView(holder.itemView);
                }
            }
        }
    }
}
