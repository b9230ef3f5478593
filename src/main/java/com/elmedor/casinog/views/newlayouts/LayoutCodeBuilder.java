/*
 * Turns a JSON array of layout strings into one code string plus a span count, and turns single
 * code characters into StaggeredGridLayoutManager item params. buildLayoutCode maps each element
 * through mapLayoutCode and joins the results. createSpanLayoutParams then takes one character of
 * that string, the available width and the returned span count. INSTANCE is the only object, since
 * the constructor is private.
 */
package com.elmedor.casinog.views.newlayouts;

import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.elmedor.auth.JsonUtils;

import kotlin.Pair;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class LayoutCodeBuilder {
    @NotNull
    public static final LayoutCodeBuilder INSTANCE = new LayoutCodeBuilder();

    private LayoutCodeBuilder() {
    }

    @NotNull
    public final Pair<Integer, String> buildLayoutCode(@Nullable JsonArray layout) {
        // A missing array yields span count 1 and code "1". An empty array yields span count 1 and
        // an empty code.
        if (layout == null) {
            return new Pair<>(1, "1");
        }

        int spanCount = 1;
        StringBuilder builder = new StringBuilder();

        for (JsonElement element : layout) {
            String value = JsonUtils.asString(element);
            // Any element longer than one character switches the grid to two spans, and a null
            // element adds nothing. Example: ["1","112"] gives span count 2 and code "0" + "121" =
            // "0121".
            if (value != null && value.length() > 1) {
                spanCount = 2;
            }
            builder.append(INSTANCE.mapLayoutCode(value != null ? value : ""));
        }

        return new Pair<>(spanCount, builder.toString());
    }

    @NotNull
    public final StaggeredGridLayoutManager.LayoutParams createSpanLayoutParams(@Nullable Character layoutCode, int width, int spanCount) {
        StaggeredGridLayoutManager.LayoutParams params;

        // Take width 1080 and spanCount 2. '1' gives 540x540 without full span. '2' gives 1080x540
        // and '4' gives 1620x540, and both span fully only when spanCount is 1. '3' gives 540x1080
        // and '5' gives 1620x1080. Null or any other character, '0' included, gives 1080x1080;
        // these last three always span fully. spanCount must be non-zero for '1', '2' and '4',
        // where width is divided by it.
        if (layoutCode == null || layoutCode != '1') {
            if (layoutCode == null || layoutCode != '2') {
                if (layoutCode == null || layoutCode != '3') {
                    if (layoutCode == null || layoutCode != '4') {
                        if (layoutCode == null || layoutCode != '5') {
                            params = new StaggeredGridLayoutManager.LayoutParams(width, width);
                            params.setFullSpan(true);
                        } else {
                            int foldableWidth = (width * 3) / 2;
                            params = new StaggeredGridLayoutManager.LayoutParams(foldableWidth, width);
                            params.setFullSpan(true);
                        }
                    } else {
                        int baseWidth = width / spanCount;
                        params = new StaggeredGridLayoutManager.LayoutParams(baseWidth * 3, baseWidth);
                        params.setFullSpan(spanCount == 1);
                    }
                } else {
                    params = new StaggeredGridLayoutManager.LayoutParams(width / 2, width);
                    params.setFullSpan(true);
                }
            } else {
                int baseWidth = width / spanCount;
                params = new StaggeredGridLayoutManager.LayoutParams(baseWidth * 2, baseWidth);
                params.setFullSpan(spanCount == 1);
            }
        } else {
            int baseWidth = width / spanCount;
            params = new StaggeredGridLayoutManager.LayoutParams(baseWidth, baseWidth);
        }

        return params;
    }

    // Rewrites known layout codes into their display order; other codes pass through unchanged.
    private String mapLayoutCode(String value) {
        switch (value) {
            case "1":
                return "0";
            case "112":
                return "121";
            case "124":
                return "142";
            case "214":
                return "241";
            case "1114":
                return "1411";
            default:
                return value;
        }
    }
}
