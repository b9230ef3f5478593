/*
 * Shows a title parsed as HTML from the bound data's custom object, with link underlines removed
 * when custom.excludeLink is true.
 */
package com.elmedor.casinog.views.viewholders;

import android.text.SpannableString;
import android.text.Spanned;
import android.view.View;

import androidx.core.text.HtmlCompat;

import com.google.gson.JsonObject;
import com.elmedor.casinog.databinding.TitleBinding;
import com.elmedor.casinog.utils.StringUtils;
import com.elmedor.auth.JsonUtils;

import org.jetbrains.annotations.NotNull;

public final class TextLinkViewHolder extends CasinoBaseViewHolder {
    @NotNull
    private final TitleBinding binding;

    public TextLinkViewHolder(@NotNull View view, @NotNull String layoutCode) {
        super(view, layoutCode, false);
        this.binding = TitleBinding.bind(view);
    }

    @Override
    public void bindData(@NotNull JsonObject data, int position) {
        super.bindData(data, position);

        JsonObject custom = JsonUtils.getObject(data, "custom");
        String text = JsonUtils.getString(custom, "title");
        // A missing title shows as empty text, and excludeLink defaults to false when absent.
        if (text == null) {
            text = "";
        }
        boolean excludeLink = JsonUtils.getBoolean(custom, "excludeLink", false);

        Spanned spanned = HtmlCompat.fromHtml(text, 63);
        // The Spanned is wrapped in a SpannableString before StringUtils.removeLinkUnderlines is
        // applied; otherwise the parsed text is set as it is.
        binding.title.setText(excludeLink ? StringUtils.removeLinkUnderlines(SpannableString.valueOf(spanned)) : spanned);
    }
}
