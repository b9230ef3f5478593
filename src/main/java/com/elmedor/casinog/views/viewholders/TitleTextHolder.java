/*
 * Shows the lbl string from a JSON row in a title text view.
 */
package com.elmedor.casinog.views.viewholders;

import android.view.View;
import android.widget.TextView;

import com.appsflyer.R;
import com.google.gson.JsonObject;
import com.elmedor.auth.JsonUtils;

import org.jetbrains.annotations.NotNull;

public final class TitleTextHolder extends CasinoBaseViewHolder {
    private final TextView titleView;

    public TitleTextHolder(@NotNull View view, @NotNull String styleKey) {
        super(view, styleKey, false);
        this.titleView = view.findViewById(R.id.title);
    }

    @Override
    public void bindData(@NotNull JsonObject jsonObject, int position) {
        // An absent lbl gives an empty string, which clears any text left from an earlier bind. A
        // layout without the title view is skipped.
        String label = JsonUtils.asStringOr(jsonObject.get("lbl"), "");
        if (this.titleView != null) {
            this.titleView.setText(label);
        }
    }
}
