/*
 * Holds the views of one search-result card, looked up once by id and exposed as public fields for
 * callers to fill. The constructor writes the translated min, max and lines labels, which do not
 * depend on the item, and applies the default item style. setFreeSpins later switches between the
 * default and free-spins styles.
 */
package com.elmedor.casinog.views.viewholders;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.elmedor.casinog.views.StyleBinder;
import com.elmedor.auth.JsonUtils;
import com.elmedor.auth.StyleManager2;
import com.elmedor.auth.TextResources;

import org.jetbrains.annotations.NotNull;

import uspa.elmedor.casino.R;

public final class SearchResultViewHolder extends RecyclerView.ViewHolder {
    public CardView card;
    public ImageView image;
    public ImageView multiplayerIcon;
    public ImageView marketingIcon;
    public ImageView freeSpinsIcon;
    public TextView name;
    /**
     * Two tag views in fixed order; either entry is null if the layout lacks that id.
     */
    public @NotNull TextView[] tags;
    public TextView jackpot;
    public TextView minBetLabel;
    public TextView minBetValue;
    public TextView maxBetLabel;
    public TextView maxBetValue;
    public TextView linesLabel;
    public TextView linesValue;
    public TextView description;
    /**
     * Whether the free-spins style is applied. It starts false, matching the default style set in
     * the constructor.
     */
    private boolean selected;

    public SearchResultViewHolder(@NotNull View itemView) {
        super(itemView);

        card = itemView.findViewById(R.id.search_result_main);
        image = itemView.findViewById(R.id.search_result_image);
        multiplayerIcon = itemView.findViewById(R.id.search_result_multiplayer_icon);
        freeSpinsIcon = itemView.findViewById(R.id.freeSpinsIcon);
        marketingIcon = itemView.findViewById(R.id.marketingIcon);
        name = itemView.findViewById(R.id.search_result_name);
        tags = new TextView[]{
                itemView.findViewById(R.id.search_result_tag_1),
                itemView.findViewById(R.id.search_result_tag_2)
        };
        jackpot = itemView.findViewById(R.id.search_result_jackpot);
        minBetLabel = itemView.findViewById(R.id.search_result_min_bet_label);
        minBetValue = itemView.findViewById(R.id.search_result_min_bet_value);
        maxBetLabel = itemView.findViewById(R.id.search_result_max_bet_label);
        maxBetValue = itemView.findViewById(R.id.search_result_max_bet_value);
        linesLabel = itemView.findViewById(R.id.search_result_lines_label);
        linesValue = itemView.findViewById(R.id.search_result_lines_value);
        description = itemView.findViewById(R.id.search_result_description);

        // Each label gets a trailing space so that it stays apart from the value shown beside it.
        String min = TextResources.translate("TXTCLI_Min") + " ";
        String max = TextResources.translate("TXTCLI_Max") + " ";
        String lines = TextResources.translate("TXTMOB_Lines") + " ";
        // The null checks allow layouts that leave out these label views.
        if (minBetLabel != null) {
            minBetLabel.setText(min);
        }
        if (maxBetLabel != null) {
            maxBetLabel.setText(max);
        }
        if (linesLabel != null) {
            linesLabel.setText(lines);
        }

        JsonObject style = JsonUtils.asObject(StyleManager2.getInstance().getStyle("search-result-item-style"));
        StyleBinder.styleView(itemView, style);
    }

    public final void setFreeSpins(boolean hasFreeSpins) {
        // Skips restyling when the requested state is already applied. For example,
        // setFreeSpins(false) on a new holder does nothing, since selected starts false and the
        // default style is already set.
        if (this.selected == hasFreeSpins) {
            return;
        }
        this.selected = hasFreeSpins;
        // true picks the free-spins style; false restores the default style applied in the
        // constructor.
        String key = hasFreeSpins ? "search-result-item-freespins-style" : "search-result-item-style";
        JsonObject style = JsonUtils.asObject(StyleManager2.getInstance().getStyle(key));
        StyleBinder.styleView(itemView, style);
    }
}
