package com.elmedor.casinog.views.viewholders;

import android.view.View;
import android.widget.TextView;

import com.appsflyer.R;
import com.google.gson.JsonObject;
import com.elmedor.auth.JsonUtils;

import org.jetbrains.annotations.NotNull;

public final class TitleTextHolder extends CasinoBaseViewHolder {
    private final TextView titleView;

    public TitleTextHolder(@NotNull View view, @NotNull String str) {
        super(view, str, false);
        // May be null if the layout has no title view.
        this.titleView = (TextView) view.findViewById(R.id.title);
    }

    @Override
    public void bindData(@NotNull JsonObject jsonObject, int i10) {
        // A missing "lbl" shows as empty text.
        String asStringOr = JsonUtils.asStringOr(jsonObject.get("lbl"), "");
        TextView textView = this.titleView;
        if (textView != null) {
            textView.setText(asStringOr);
        }
    }
}
