/*
 * Creates the view holder for one lobby widget and sizes its root view.
 * WidgetViewFactory.Companion.selectViewHolder picks the holder type from the widget's uuid and
 * style. The root view then gets an id if it lacks one, layout params derived from the screen
 * width in pixels, and the WidgetModel as its tag.
 */
package com.elmedor.casinog.views.newlayouts;

import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.fragment.app.Fragment;

import com.google.android.flexbox.FlexboxLayout;
import com.elmedor.casinog.models.lobby.WidgetModel;
import com.elmedor.casinog.views.WidgetViewFactory;
import com.elmedor.casinog.views.viewholders.CasinoBaseViewHolder;

import java.util.List;

import kotlin.text.StringsKt;

import org.jetbrains.annotations.NotNull;

public final class WidgetViewHolderFactory {
    @NotNull
    public static final WidgetViewHolderFactory INSTANCE = new WidgetViewHolderFactory();

    private WidgetViewHolderFactory() {
    }

    @NotNull
    public static final CasinoBaseViewHolder createViewHolder(@NotNull WidgetModel widget,
                                                              @NotNull Fragment fragment,
                                                              @NotNull ViewGroup parent) {
        CasinoBaseViewHolder holder = INSTANCE.buildViewHolder(widget, fragment, parent);

        int screenWidth = fragment.getResources().getDisplayMetrics().widthPixels;
        holder.itemView.setLayoutParams(INSTANCE.createLayoutParams(widget, screenWidth));
        holder.itemView.setTag(widget);

        return holder;
    }

    private final CasinoBaseViewHolder buildViewHolder(WidgetModel widget, Fragment fragment, ViewGroup parent) {
        WidgetViewFactory.Companion factory = WidgetViewFactory.Companion;
        // A null uuid selects the "default" holder, and a null style is passed as an empty string.
        String type = widget.getUuid();
        if (type == null) type = "default";

        String style = widget.getStyle();
        if (style == null) style = "";

        CasinoBaseViewHolder holder = factory.selectViewHolder(type, style, parent, fragment);
        // Views without an id get one from View.generateViewId, so every returned itemView has an
        // id.
        if (holder.itemView.getId() == View.NO_ID) {
            holder.itemView.setId(View.generateViewId());
        }

        return holder;
    }

    private final ViewGroup.LayoutParams createLayoutParams(WidgetModel widget, int screenWidth) {
        String size = widget.getFractionalWidth();
        boolean hasSize = size != null && size.length() > 0;

        // fractionalWidth and aspectRatio must have the form "n/d", with integers and a non-zero
        // d, or parsing or division throws. Division comes before multiplication: "2/3" on 1000 px
        // gives 2 * 333 = 666 px.
        if (hasSize) {
            List<String> parts = StringsKt.split(size, new String[]{"/"}, false, 0);
            int numerator = Integer.parseInt(parts.get(0));
            int denominator = Integer.parseInt(parts.get(1));
            int widthPx = numerator * (screenWidth / denominator);

            String ratio = widget.getAspectRatio();
            boolean hasRatio = ratio != null && ratio.length() > 0;

            int calculatedHeight;
            if (hasRatio) {
                List<String> ratioParts = StringsKt.split(ratio, new String[]{"/"}, false, 0);
                int ratioW = Integer.parseInt(ratioParts.get(0));
                int ratioH = Integer.parseInt(ratioParts.get(1));
                // This also truncates: 360 px wide at ratio "16/9" gives 360 / 16 = 22, then 22 *
                // 9 = 198 px. Without a ratio the height is WRAP_CONTENT (-2).
                calculatedHeight = widthPx / ratioW * ratioH;
            } else {
                calculatedHeight = -2;
            }

            FlexboxLayout.LayoutParams params = new FlexboxLayout.LayoutParams(widthPx, calculatedHeight);
            // Flex grow 1 lets the item take leftover space in its flexbox row beyond the computed
            // width.
            params.setFlexGrow(1.0f);
            return params;
        }

        // Without a fractional width, the widget gets MATCH_PARENT width and WRAP_CONTENT height
        // as linear layout params.
        return new LinearLayout.LayoutParams(-1, -2);
    }
}
