/*
 * Fills a vertical container with five translated header lines for a tournament blind table:
 * level, blinds, ante, time bank and minutes. The wording of the blinds line is chosen once, at
 * construction, from the first tournament level. Each bindData rebuilds the lines from scratch.
 */
package com.elmedor.casinog.views.viewholders;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.elmedor.auth.JsonUtils;
import com.elmedor.auth.StyleManager2;
import com.elmedor.auth.TextResources;
import com.elmedor.casinog.databinding.LinearLayoutBinding;
import com.elmedor.casinog.models.TournamentLevel;
import com.elmedor.casinog.views.StyleBinder;
import com.elmedor.core.poker.TournamentDisplayModel;

import java.util.List;

import org.jetbrains.annotations.NotNull;

import uspa.elmedor.casino.R;

public final class BlindLevelsHolder extends CasinoBaseViewHolder {
  @NotNull
  private final LinearLayoutBinding binding;
  @NotNull
  private final JsonObject styleJson;

  private final TournamentLevel level;

  @NotNull
  private final String blindsLabel;

  @NotNull
  private final List<String> labelKeys;

  public BlindLevelsHolder(@NotNull View view, @NotNull String styleKey) {
    super(view, styleKey, false);
    this.binding = LinearLayoutBinding.bind(view);
    this.styleJson = StyleManager2.getStyleJson(styleKey);

    TournamentDisplayModel companion = TournamentDisplayModel.INSTANCE;
    java.util.List<TournamentLevel> levels = companion.getLevels();
    this.level = levels.isEmpty() ? null : levels.get(0);
    // A first level with small blind 0, or with equal blinds such as 50/50, gets the button-blind
    // label. A level such as 25/50, or no level at all, gets the blinds label.
    this.blindsLabel = (level == null || (level.getSmallBlind() != 0 && level.getSmallBlind() != level.getBigBlind())) ? "TXTCLI_Blinds" : "TXTMOB_Button_Blind";


    this.labelKeys = java.util.Arrays.asList(new String[]{"TXTCLI_Level", blindsLabel, "TXTCLI_Ante", "TXTCLI_Time_Bank", "TXTCLI_Minutes"});
  }

  private final void addLine(CharSequence charSequence) {
    View inflate = LayoutInflater.from(this.itemView.getContext()).inflate(R.layout.poker_blind_line_item, this.binding.containerLayout, false);
    // A layout root that is not a TextView is still styled and added, but gets no text.
    TextView textView = inflate instanceof TextView ? (TextView) inflate : null;
    if (textView != null) {
      textView.setText(charSequence);
    }
    StyleBinder.applyStyle(inflate, JsonUtils.asObject(this.styleJson.get("title")));
    this.binding.containerLayout.addView(inflate);
  }

  @Override
  public void bindData(@NotNull JsonObject jsonObject, int position) {
    // Clearing first stops a rebind of a recycled holder from stacking a second set of lines. The
    // JSON and position are not read.
    this.binding.containerLayout.removeAllViews();
    for (String key : this.labelKeys) {
      addLine(TextResources.translate(key));
    }
  }
}
