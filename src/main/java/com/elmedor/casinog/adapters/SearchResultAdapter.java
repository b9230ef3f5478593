/*
 * Shows search results as a grid of game cards, grouped into sections by category_id. Each section
 * has a header with its category label and result count. Headers read their cursor row through
 * getCursorAt and take the count from sectionCounts. Rows read every column of the current cursor
 * row, load a square image and set badges and tags. They then fill in either bet limits, with an
 * optional jackpot counter, or a description. Tapping a card dismisses the hosting fragment, and
 * the dismissal callback launches the matching playable game, tagged as coming from internal
 * search.
 */
package com.elmedor.casinog.adapters;

import android.database.Cursor;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;

import com.elmedor.casinog.network.CasinoGameLauncher;
import com.elmedor.casinog.utils.CasinoTagRenderer;
import com.elmedor.casinog.utils.CursorUtils;
import com.elmedor.casinog.utils.PicassoImageUtils;
import com.elmedor.casinog.views.viewholders.SearchResultHeaderViewHolder;
import com.elmedor.casinog.views.viewholders.SearchResultViewHolder;
import com.elmedor.auth.Currency;
import com.elmedor.auth.GameTypeRegistry;
import com.elmedor.auth.GameType;
import com.elmedor.auth.MoneyFormatter;
import com.elmedor.auth.NavigatorFacade;
import com.elmedor.auth.TimedEntry;
import com.elmedor.mf.utils.CounterAnimator;
import com.elmedor.mpbba.api.Navigator;

import uspa.elmedor.casino.R;

public class SearchResultAdapter extends SectionedCursorAdapter<SearchResultViewHolder, SearchResultHeaderViewHolder> {
    @NonNull
    private final Fragment fragment;

    public SearchResultAdapter(@NonNull Fragment fragment, int columns) {
        // Starts with no cursor. Rows are split into sections by the category_id column and laid
        // out over the given number of columns.
        super(null, columns, "category_id", true);
        this.fragment = fragment;
    }

    @Override // com.elmedor.casinog.adapters.SectionedCursorAdapter
    @NonNull
    public SearchResultHeaderViewHolder onCreateHeaderViewHolder(ViewGroup parent) {
        return new SearchResultHeaderViewHolder(
                LayoutInflater.from(parent.getContext())
                        .inflate(R.layout.search_result_item_header, parent, false));
    }

    @Override // com.elmedor.casinog.adapters.SectionedCursorAdapter
    public void bindHeader(@NonNull SearchResultHeaderViewHolder holder, int position) {
        int columnIndex;
        String countText;
        // If there is no cursor for the position, both label and count stay null, which clears any
        // text left from an earlier bind.
        Cursor cursorAt = getCursorAt(position);
        String categoryLabel = null;
        if (cursorAt != null) {
            String categoryId = cursorAt.getString(CursorUtils.getColumnIndex(cursorAt, "category_id"));
            columnIndex = CursorUtils.getColumnIndex(cursorAt, "category_label");
            categoryLabel = cursorAt.getString(columnIndex);
            // The count is looked up by this section's category_id and turned into text with
            // String.valueOf.
            countText = String.valueOf(sectionCounts.get(categoryId));
        } else {
            countText = null;
        }
        if (holder.headerTitle != null) {
            holder.headerTitle.setText(categoryLabel);
        }
        if (holder.headerCount != null) {
            holder.headerCount.setText(countText);
        }
    }

    @Override // com.elmedor.casinog.adapters.SectionedCursorAdapter
    public int getBaseViewType(int position) {
        // Every data row reports base type 1. bindRow checks for this value through
        // getItemViewType before binding anything.
        return 1;
    }

    @Override // com.elmedor.casinog.adapters.SectionedCursorAdapter
    @NonNull
    public SearchResultViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new SearchResultViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.search_result_item, parent, false));
    }

    @Override
    public void onViewRecycled(@NonNull SearchResultViewHolder holder) {
        super.onViewRecycled(holder);
        // Clears the jackpot view's tag, so a recycled holder carries no tag from its old row into
        // the next bind.
        if (holder.jackpot != null) {
            holder.jackpot.setTag(null);
        }
    }

    @Override // com.elmedor.casinog.adapters.SectionedCursorAdapter
    protected void bindRow(@NonNull SearchResultViewHolder holder, int position, @NonNull Cursor cursor, boolean payloaded) {
        int columnIndex;
        int itemViewType = getItemViewType(position);
        // Rows of any other type keep their space but show nothing, and nothing else is bound for
        // them.
        holder.itemView.setVisibility(itemViewType == 1 ? View.VISIBLE : View.INVISIBLE);
        if (itemViewType != 1) {
            return;
        }
        // All columns are read before any view changes. Flag columns are stored as text, and
        // Boolean.parseBoolean turns anything other than "true" in any letter case, null included,
        // into false.
        columnIndex = CursorUtils.getColumnIndex(cursor, "_id");
        final long id = cursor.getLong(columnIndex);
        columnIndex = CursorUtils.getColumnIndex(cursor, "name");
        String name = cursor.getString(columnIndex);
        columnIndex = CursorUtils.getColumnIndex(cursor, "uuid");
        final String uuid = cursor.getString(columnIndex);
        columnIndex = CursorUtils.getColumnIndex(cursor, "is_multiplayer");
        final boolean isMultiplayer = Boolean.parseBoolean(cursor.getString(columnIndex));
        columnIndex = CursorUtils.getColumnIndex(cursor, "has_free_spins");
        boolean hasFreeSpins = Boolean.parseBoolean(cursor.getString(columnIndex));
        columnIndex = CursorUtils.getColumnIndex(cursor, "is_o_exclusive");
        boolean isOExclusive = Boolean.parseBoolean(cursor.getString(columnIndex));
        columnIndex = CursorUtils.getColumnIndex(cursor, "is_new");
        boolean isNew = Boolean.parseBoolean(cursor.getString(columnIndex));
        columnIndex = CursorUtils.getColumnIndex(cursor, "is_exclusive");
        boolean isExclusive = Boolean.parseBoolean(cursor.getString(columnIndex));
        columnIndex = CursorUtils.getColumnIndex(cursor, "is_hot");
        boolean isHot = Boolean.parseBoolean(cursor.getString(columnIndex));
        columnIndex = CursorUtils.getColumnIndex(cursor, "is_high_roller");
        boolean isHighRoller = Boolean.parseBoolean(cursor.getString(columnIndex));
        columnIndex = CursorUtils.getColumnIndex(cursor, "multiplier_value");
        int multiplier = cursor.getInt(columnIndex);
        columnIndex = CursorUtils.getColumnIndex(cursor, "is_jackpot_game");
        boolean isJackpotGame = Boolean.parseBoolean(cursor.getString(columnIndex));
        columnIndex = CursorUtils.getColumnIndex(cursor, "jackpot_currency");
        String jackpotCurrency = cursor.getString(columnIndex);
        columnIndex = CursorUtils.getColumnIndex(cursor, "jackpot_value");
        long jackpotValue = cursor.getLong(columnIndex);
        columnIndex = CursorUtils.getColumnIndex(cursor, "currency");
        String currencyCode = cursor.getString(columnIndex);
        columnIndex = CursorUtils.getColumnIndex(cursor, "is_bet_based");
        final boolean isBetBased = Boolean.parseBoolean(cursor.getString(columnIndex));
        columnIndex = CursorUtils.getColumnIndex(cursor, "min_bet");
        long minBet = cursor.getLong(columnIndex);
        columnIndex = CursorUtils.getColumnIndex(cursor, "max_bet");
        long maxBet = cursor.getLong(columnIndex);
        columnIndex = CursorUtils.getColumnIndex(cursor, "lines");
        String lines = cursor.getString(columnIndex);
        columnIndex = CursorUtils.getColumnIndex(cursor, "description");
        String descriptionText = cursor.getString(columnIndex);
        columnIndex = CursorUtils.getColumnIndex(cursor, "image_url_square");
        String imageUrl = cursor.getString(columnIndex);
        // The placeholder is chosen from the row's _id, and the error callback gets the same URL
        // that was requested.
        PicassoImageUtils.buildPicassoRequest(imageUrl)
                .placeholder(PicassoImageUtils.pickLoaderIcon(id))
                .into(holder.image, PicassoImageUtils.createErrorCallback(imageUrl));
        // Badge icons use GONE, so a missing badge takes no space. The bet views below use
        // INVISIBLE and keep their space.
        if (holder.multiplayerIcon != null) {
            holder.multiplayerIcon.setVisibility(isMultiplayer ? View.VISIBLE : View.GONE);
        }
        if (holder.freeSpinsIcon != null) {
            holder.freeSpinsIcon.setVisibility(hasFreeSpins ? View.VISIBLE : View.GONE);
        }
        if (holder.marketingIcon != null) {
            holder.marketingIcon.setVisibility(isOExclusive ? View.VISIBLE : View.GONE);
        }
        if (holder.name != null) {
            holder.name.setText(name);
        }
        CasinoTagRenderer.showTags(holder.tags, isNew, isExclusive, isHot, isHighRoller, multiplier);
        // The jackpot counter needs both is_bet_based and is_jackpot_game. INVISIBLE rather than
        // GONE keeps the row layout fixed.
        if (holder.jackpot != null) {
            holder.jackpot.setVisibility((isBetBased && isJackpotGame) ? View.VISIBLE : View.INVISIBLE);
        }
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
        if (holder.linesLabel != null) {
            // Lines show only when the row is bet based and lines is non-empty; TextUtils.isEmpty
            // treats null as empty. For example, a bet-based row whose lines is "" hides both line
            // views but still shows min and max bet.
            holder.linesLabel.setVisibility((!isBetBased || TextUtils.isEmpty(lines)) ? View.INVISIBLE : View.VISIBLE);
        }
        if (holder.linesValue != null) {
            holder.linesValue.setVisibility((!isBetBased || TextUtils.isEmpty(lines)) ? View.INVISIBLE : View.VISIBLE);
        }
        if (holder.description != null) {
            // Shown only for rows that are not bet based, the opposite of the bet fields.
            holder.description.setVisibility(isBetBased ? View.INVISIBLE : View.VISIBLE);
        }
        // Only the branch that matches isBetBased sets text. The views of the other branch are
        // hidden and keep whatever text an earlier row left in them.
        if (isBetBased) {
            if (isJackpotGame) {
                // The counter runs under the same condition that made the jackpot view visible
                // above. It uses jackpot_currency, not the row's bet currency.
                CounterAnimator.animateCounter(holder.jackpot, jackpotCurrency, jackpotValue, 10000L);
            }
            Currency currency = Currency.fromCode(currencyCode);
            String minBetText = MoneyFormatter.formatMoney(minBet, currency, 2);
            String maxBetText = MoneyFormatter.formatMoney(maxBet, currency, 2);
            holder.minBetValue.setText(minBetText);
            holder.maxBetValue.setText(maxBetText);
            holder.linesValue.setText(lines);
        } else {
            holder.description.setText(descriptionText);
        }
        // Captures this row's uuid. Each bind replaces the listener, so a recycled card opens the
        // game it now shows.
        holder.itemView.setOnClickListener(clickedView -> openSearchResult(uuid, clickedView));
        holder.setFreeSpins(hasFreeSpins);
    }

    private void openSearchResult(String searchClickId, View view) {
        // Unlike the variant list, this dismisses on every device, and the game launch runs only
        // in the dismissal callback.
        NavigatorFacade.dismissFragment(fragment, Navigator.AnimationType.SYMMETRIC,
                result -> performSearch(searchClickId, result));
    }

    /**
     * The action result is ignored. A uuid with no playable game in GameTypeRegistry does nothing;
     * otherwise the launch is tagged with source "internal.search".
     */
    private static void performSearch(String searchClickId, Navigator.ActionResult actionResult) {
        GameType game = GameTypeRegistry.getPlayableGame(searchClickId);
        if (game != null) {
            CasinoGameLauncher.resumePending(
                    new TimedEntry(game, "internal.search")
            );
        }
    }
}
