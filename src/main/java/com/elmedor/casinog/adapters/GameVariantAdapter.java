package com.elmedor.casinog.adapters;

import android.database.Cursor;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;

import com.elmedor.casinog.App;
import com.elmedor.casinog.utils.CursorUtils;
import com.elmedor.casinog.utils.DisplayUtils;
import com.elmedor.casinog.views.viewholders.GameVariantHolder;
import com.elmedor.auth.Currency;
import com.elmedor.auth.MoneyFormatter;
import com.elmedor.auth.NavigatorFacade;
import com.elmedor.core.deeplinks.DeepLinkHandler2;
import com.elmedor.mpbba.api.Navigator;

import uspa.elmedor.casino.R;

/**
 * One row per game variant from a cursor. The play button opens that variant through a deep link
 * built from its uuid.
 */
public class GameVariantAdapter extends CursorRecyclerAdapter<GameVariantHolder> {
    @NonNull
    private final Fragment fragment;

    public GameVariantAdapter(@NonNull Fragment fragment) {
        // Starts without a cursor, so no rows show until one is supplied.
        super(null);
        this.fragment = fragment;
    }

    @Override
    @NonNull
    public GameVariantHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        return new GameVariantHolder(LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.game_variant_item, viewGroup, false));
    }

    @Override
    protected void bindRow(@NonNull GameVariantHolder gameVariantHolder, int i, @NonNull Cursor cursor, boolean z) {
        int columnIndex;
        columnIndex = CursorUtils.getColumnIndex(cursor, "uuid");
        final String string3 = cursor.getString(columnIndex);
        columnIndex = CursorUtils.getColumnIndex(cursor, "is_bet_based");
        // Bet-based rows show min and max bet. Other rows hide them with INVISIBLE (4), so the row
        // keeps its height.
        boolean parseBoolean = Boolean.parseBoolean(cursor.getString(columnIndex));

        View view = gameVariantHolder.minBetLabel;
        if (view != null) {
            view.setVisibility(parseBoolean ? 0 : 4);
        }
        View view2 = gameVariantHolder.minBetValue;
        if (view2 != null) {
            view2.setVisibility(parseBoolean ? 0 : 4);
        }
        View view3 = gameVariantHolder.maxBetLabel;
        if (view3 != null) {
            view3.setVisibility(parseBoolean ? 0 : 4);
        }
        View view4 = gameVariantHolder.maxBetValue;
        if (view4 != null) {
            view4.setVisibility(parseBoolean ? 0 : 4);
        }
        // Currency and bet columns are read only for bet-based rows. Otherwise the previous values
        // stay in the hidden views.
        if (parseBoolean) {
            columnIndex = CursorUtils.getColumnIndex(cursor, "currency");
            String string4 = cursor.getString(columnIndex);
            columnIndex = CursorUtils.getColumnIndex(cursor, "min_bet");
            long j = cursor.getLong(columnIndex);
            columnIndex = CursorUtils.getColumnIndex(cursor, "max_bet");
            long j2 = cursor.getLong(columnIndex);
            Currency currency = Currency.fromCode(string4);
            String formatMoney = MoneyFormatter.formatMoney(j, currency, 2);
            String formatMoney2 = MoneyFormatter.formatMoney(j2, currency, 2);
            TextView textView = gameVariantHolder.minBetValue;
            if (textView != null) {
                textView.setText(formatMoney);
            }
            TextView textView2 = gameVariantHolder.maxBetValue;
            if (textView2 != null) {
                textView2.setText(formatMoney2);
            }
        }
        View view5 = gameVariantHolder.playButton;
        if (view5 != null) {
            view5.setOnClickListener(clickedView -> openGameVariant(string3, clickedView));
        }
    }

    /**
     * On tablets the hosting fragment is dismissed first; on phones it stays. The deep link is
     * routed right away, without waiting for the dismiss callback.
     */
    private void openGameVariant(final String variantHashKey, final View view) {
        if (DisplayUtils.isTablet()) {
            NavigatorFacade.dismissFragment(fragment, Navigator.AnimationType.SYMMETRIC, null);
        }
        App.getApp().routeDeepLink(DeepLinkHandler2.buildGameUri(variantHashKey), null);
    }
}
