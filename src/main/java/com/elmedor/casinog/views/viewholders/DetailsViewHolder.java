/*
 * Renders a titled, horizontally scrolling row of detail widgets from a JSON block. The
 * constructor sets up a horizontal list with a widget adapter and reads the title style once for
 * the style key. Each bindData sets the label, filters and copies the "detail" entries into a new
 * array, gives every entry a style, and replaces the adapter's items. The whole row is hidden when
 * no entries survive the filter.
 */
package com.elmedor.casinog.views.viewholders;

import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.elmedor.casinog.adapters.CasinoWidgetAdapter;
import com.elmedor.casinog.databinding.ClubListHeaderBinding;
import com.elmedor.casinog.views.MfLinearLayoutManager;
import com.elmedor.auth.JsonUtils;
import com.elmedor.auth.StyleManager2;
import com.elmedor.mf.utils.JsonBooleanKt;

import org.jetbrains.annotations.NotNull;

public final class DetailsViewHolder extends FragmentHolder {
    @NotNull
    private final CasinoWidgetAdapter adapter;
    @NotNull
    private final ClubListHeaderBinding binding;
    @NotNull
    private final JsonObject titleConfig;

    public DetailsViewHolder(@NotNull View view, @NotNull String styleKey, @NotNull Fragment fragment) {
        super(view, styleKey, fragment);
        this.adapter = new CasinoWidgetAdapter(fragment);
        // The style is read once per holder, so changes to the style config after construction do
        // not reach later binds.
        this.titleConfig = StyleManager2.getStyleJson(styleKey);
        this.binding = ClubListHeaderBinding.bind(view);
        this.binding.list.setLayoutManager(new MfLinearLayoutManager(fragment.getContext(), RecyclerView.HORIZONTAL, false));
        this.binding.list.setAdapter(this.adapter);
    }

    @Override
    public void bindData(@NotNull JsonObject jsonObject, int n) {
        // A missing "lbl" gives an empty title text rather than null.
        String s = JsonUtils.asStringOr(jsonObject.get("lbl"), "");
        JsonObject titleStyle = JsonUtils.asObject(this.titleConfig.get("title"));
        this.binding.title.setVisibility(JsonUtils.asBoolean(titleStyle.get("hidden"), false) ? View.GONE : View.VISIBLE);
        this.binding.title.setText(s);
        JsonArray array = JsonUtils.getArray(jsonObject, "detail");
        JsonElement jsonElement = JsonUtils.getElement(jsonObject, "itemStyle");
        JsonArray jsonArray = new JsonArray();
        int size = array.size();
        for (int index = 0; index < size; index++) {
            // Each entry is copied before "style" is added, so the source JSON passed to bindData
            // is left unchanged.
            JsonObject itemData = JsonUtils.copyObject(JsonUtils.asObject(array.get(index)));
            // Entries are kept or dropped according to parseBooleanOrTrue applied to their
            // "visibility" element.
            if (JsonBooleanKt.parseBooleanOrTrue(itemData.get("visibility"))) {
                // Items without their own style inherit the widget's item style
                if (!itemData.has("style")) {
                    itemData.add("style", jsonElement);
                }
                jsonArray.add(itemData);
            }
        }
        // The adapter gets the whole new array, and a full data-set change is signalled because
        // items may have been added, removed or restyled.
        this.adapter.updateItems(jsonArray);
        this.adapter.notifyDataSetChanged();
        // With no visible items the whole row is GONE rather than showing an empty list.
        this.itemView.setVisibility(jsonArray.size() == 0 ? View.GONE : View.VISIBLE);
    }
}
