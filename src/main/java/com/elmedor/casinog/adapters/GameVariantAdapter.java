/*
 * Binds cursor rows of game variants into list items, each with a play button that opens that
 * variant. Bet limits appear only for bet-based rows. bindRow reads uuid and is_bet_based for
 * every row, but reads currency, min_bet and max_bet only when the row is bet based. A tap routes
 * a game deep link built from the row's uuid.
 */
package com.elmedor.casinog.adapters;

import android.database.Cursor;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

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

public class GameVariantAdapter extends CursorRecyclerAdapter<GameVariantHolder> {
    /**
     * Hosting fragment, dismissed before a variant opens on tablets.
     */
    @NonNull
    private final Fragment fragment;

    public GameVariantAdapter(@NonNull Fragment fragment) {
        // Starts with no cursor, so the list stays empty until the base adapter is given one.
        super(null);
        this.fragment = fragment;
    }

    @Override
    @NonNull
    public GameVariantHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new GameVariantHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.game_variant_item, parent, false));
    }

    @Override
    protected void bindRow(@NonNull GameVariantHolder holder, int position, @NonNull Cursor cursor, boolean payloaded) {
        int columnIndex;
        columnIndex = CursorUtils.getColumnIndex(cursor, "uuid");
        final String uuid = cursor.getString(columnIndex);
        columnIndex = CursorUtils.getColumnIndex(cursor, "is_bet_based");
        // Bet-based rows show min and max bet. Other rows hide them with INVISIBLE, so the row
        // keeps its height.
        boolean isBetBased = Boolean.parseBoolean(cursor.getString(columnIndex));

        // Boolean.parseBoolean is true only for "true" in any letter case. A null or any other
        // value hides all four bet views.
        if (holder.minBetLabel != null) {
            holder.minBetLabel.setVisibility(isBetBased ? View.VISIBLE : View.INVISIBLE);
        }
        if (holder.minBetValue != null) {
            holder.minBetValue.setVisibility(isBetBased ? View.VISIBLE : View.INVISIBLE);
        }
        if (holder.maxBetLabel != null) {
            holder.maxBetLabel.setVisibility(isBetBased ? View.VISIBLE : View.INVISIBLE);
        }
        if (holder.maxBetValue != null) {
            holder.maxBetValue.setVisibility(isBetBased ? View.VISIBLE : View.INVISIBLE);
        }
        if (isBetBased) {
            columnIndex = CursorUtils.getColumnIndex(cursor, "currency");
            String currencyCode = cursor.getString(columnIndex);
            columnIndex = CursorUtils.getColumnIndex(cursor, "min_bet");
            long minBet = cursor.getLong(columnIndex);
            columnIndex = CursorUtils.getColumnIndex(cursor, "max_bet");
            long maxBet = cursor.getLong(columnIndex);
            // Both amounts are read as longs and formatted with the same currency and
            // MoneyFormatter call, so min and max look alike.
            Currency currency = Currency.fromCode(currencyCode);
            String minBetText = MoneyFormatter.formatMoney(minBet, currency, 2);
            String maxBetText = MoneyFormatter.formatMoney(maxBet, currency, 2);
            if (holder.minBetValue != null) {
                holder.minBetValue.setText(minBetText);
            }
            if (holder.maxBetValue != null) {
                holder.maxBetValue.setText(maxBetText);
            }
        }
        if (holder.playButton != null) {
            // The lambda captures this row's uuid, and each bind replaces the listener, so a
            // recycled holder opens the game of the row it now shows.
            holder.playButton.setOnClickListener(clickedView -> openGameVariant(uuid, clickedView));
        }
    }

    private void openGameVariant(final String variantHashKey, final View view) {
        // Dismissal happens only on tablets, and the deep link is routed right after the call, not
        // in a callback.
        if (DisplayUtils.isTablet()) {
            NavigatorFacade.dismissFragment(fragment, Navigator.AnimationType.SYMMETRIC, null);
        }
        App.getApp().routeDeepLink(DeepLinkHandler2.buildGameUri(variantHashKey), null);
    }
}
