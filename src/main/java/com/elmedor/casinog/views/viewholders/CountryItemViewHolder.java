/*
 * Holds the title and check-mark views of one country row, looked up once by id, and styles the
 * whole row at construction.
 */
package com.elmedor.casinog.views.viewholders;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.appsflyer.R;
import com.google.gson.JsonObject;
import com.elmedor.casinog.views.StyleBinder;
import com.elmedor.auth.JsonUtils;
import com.elmedor.auth.StyleManager2;

import org.jetbrains.annotations.NotNull;

public final class CountryItemViewHolder extends RecyclerView.ViewHolder {

    private final TextView title;
    private final ImageView check;

    public CountryItemViewHolder(@NotNull View itemView) {
        super(itemView);

        title = itemView.findViewById(R.id.title);
        check = itemView.findViewById(uspa.elmedor.casino.R.id.check);

        // The style is looked up and applied only in the constructor, so a row reused for another
        // country keeps it and the row needs no restyling when rebound.
        JsonObject style = JsonUtils.asObject(StyleManager2.getInstance().getStyle("@sign-up-country-item-style"));
        StyleBinder.styleView(itemView, style);
    }

    public final ImageView getCheck() {
        return check;
    }

    public final TextView getTitle() {
        return title;
    }
}
