package com.elmedor.casinog.adapters;

import android.database.Cursor;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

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

/**
 * Sectioned search list. Rows are grouped into sections by "category_id", and each section has a
 * header with the category label and its row count.
 */
public class SearchResultAdapter extends SectionedCursorAdapter<SearchResultViewHolder, SearchResultHeaderViewHolder> {
    @NonNull
    private final Fragment fragment;

    public SearchResultAdapter(@NonNull Fragment fragment, int i) {
        // Starts without a cursor, so the list is empty until one is supplied.
        super(null, i, "category_id", true);
        this.fragment = fragment;
    }

    @Override // com.elmedor.casinog.adapters.SectionedCursorAdapter
    @NonNull
    public SearchResultHeaderViewHolder onCreateHeaderViewHolder(ViewGroup viewGroup) {
        return new SearchResultHeaderViewHolder(
                LayoutInflater.from(viewGroup.getContext())
                        .inflate(R.layout.search_result_item_header, viewGroup, false));
    }

    @Override // com.elmedor.casinog.adapters.SectionedCursorAdapter
    public void bindHeader(@NonNull SearchResultHeaderViewHolder searchResultHeaderViewHolder, int i) {
        int columnIndex;
        String countText;
        Cursor cursorAt = getCursorAt(i);
        String str = null;
        if (cursorAt != null) {
            String string = cursorAt.getString(CursorUtils.getColumnIndex(cursorAt, "category_id"));
            columnIndex = CursorUtils.getColumnIndex(cursorAt, "category_label");
            String string2 = cursorAt.getString(columnIndex);
            // The count comes from sectionCounts under this header's category_id, not from
            // counting cursor rows.
            countText = String.valueOf(sectionCounts.get(string));
            str = string2;
        } else {
            countText = null;
        }
        TextView textView = searchResultHeaderViewHolder.headerTitle;
        if (textView != null) {
            textView.setText(str);
        }
        TextView textView2 = searchResultHeaderViewHolder.headerCount;
        if (textView2 != null) {
            textView2.setText(countText);
        }
    }

    @Override // com.elmedor.casinog.adapters.SectionedCursorAdapter
    public int getBaseViewType(int i) {
        return 1;
    }

    @Override // com.elmedor.casinog.adapters.SectionedCursorAdapter
    @NonNull
    public SearchResultViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        return new SearchResultViewHolder(LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.search_result_item, viewGroup, false));
    }

    @Override
    public void onViewRecycled(@NonNull SearchResultViewHolder searchResultViewHolder) {
        super.onViewRecycled(searchResultViewHolder);
        // Clears the jackpot view's tag so a reused holder does not keep the tag of its previous
        // row.
        View view = searchResultViewHolder.jackpot;
        if (view != null) {
            view.setTag(null);
        }
    }

    @Override // com.elmedor.casinog.adapters.SectionedCursorAdapter
    protected void bindRow(@NonNull SearchResultViewHolder searchResultViewHolder, int i, @NonNull Cursor cursor, boolean z) {
        int columnIndex;
        int itemViewType = getItemViewType(i);
        // 0 is View.VISIBLE and 4 is View.INVISIBLE. Rows of any other type keep their space but
        // show nothing, and nothing else is bound for them.
        searchResultViewHolder.itemView.setVisibility(itemViewType == 1 ? 0 : 4);
        if (itemViewType != 1) {
            return;
        }
        columnIndex = CursorUtils.getColumnIndex(cursor, "_id");
        final long j = cursor.getLong(columnIndex);
        columnIndex = CursorUtils.getColumnIndex(cursor, "name");
        String string3 = cursor.getString(columnIndex);
        columnIndex = CursorUtils.getColumnIndex(cursor, "uuid");
        final String string4 = cursor.getString(columnIndex);
        columnIndex = CursorUtils.getColumnIndex(cursor, "is_multiplayer");
        // Boolean.parseBoolean is true only for "true" in any letter case. null, "1" or "yes" all
        // read as false, so every flag column must hold that text.
        final boolean parseBoolean = Boolean.parseBoolean(cursor.getString(columnIndex));
        columnIndex = CursorUtils.getColumnIndex(cursor, "has_free_spins");
        boolean parseBoolean2 = Boolean.parseBoolean(cursor.getString(columnIndex));
        columnIndex = CursorUtils.getColumnIndex(cursor, "is_o_exclusive");
        boolean parseBoolean3 = Boolean.parseBoolean(cursor.getString(columnIndex));
        columnIndex = CursorUtils.getColumnIndex(cursor, "is_new");
        boolean parseBoolean4 = Boolean.parseBoolean(cursor.getString(columnIndex));
        columnIndex = CursorUtils.getColumnIndex(cursor, "is_exclusive");
        boolean parseBoolean5 = Boolean.parseBoolean(cursor.getString(columnIndex));
        columnIndex = CursorUtils.getColumnIndex(cursor, "is_hot");
        boolean parseBoolean6 = Boolean.parseBoolean(cursor.getString(columnIndex));
        columnIndex = CursorUtils.getColumnIndex(cursor, "is_high_roller");
        boolean parseBoolean7 = Boolean.parseBoolean(cursor.getString(columnIndex));
        columnIndex = CursorUtils.getColumnIndex(cursor, "multiplier_value");
        int i2 = cursor.getInt(columnIndex);
        columnIndex = CursorUtils.getColumnIndex(cursor, "is_jackpot_game");
        boolean parseBoolean8 = Boolean.parseBoolean(cursor.getString(columnIndex));
        columnIndex = CursorUtils.getColumnIndex(cursor, "jackpot_currency");
        String string5 = cursor.getString(columnIndex);
        columnIndex = CursorUtils.getColumnIndex(cursor, "jackpot_value");
        long j2 = cursor.getLong(columnIndex);
        columnIndex = CursorUtils.getColumnIndex(cursor, "currency");
        String string6 = cursor.getString(columnIndex);
        columnIndex = CursorUtils.getColumnIndex(cursor, "is_bet_based");
        final boolean parseBoolean9 = Boolean.parseBoolean(cursor.getString(columnIndex));
        columnIndex = CursorUtils.getColumnIndex(cursor, "min_bet");
        long j3 = cursor.getLong(columnIndex);
        columnIndex = CursorUtils.getColumnIndex(cursor, "max_bet");
        long j4 = cursor.getLong(columnIndex);
        columnIndex = CursorUtils.getColumnIndex(cursor, "lines");
        String string7 = cursor.getString(columnIndex);
        columnIndex = CursorUtils.getColumnIndex(cursor, "description");
        String string8 = cursor.getString(columnIndex);
        columnIndex = CursorUtils.getColumnIndex(cursor, "image_url_square");
        String string9 = cursor.getString(columnIndex);
        PicassoImageUtils.buildPicassoRequest(string9)
                .placeholder(PicassoImageUtils.pickLoaderIcon(j))
                .into(searchResultViewHolder.image, PicassoImageUtils.createErrorCallback(string9));
        ImageView imageView = searchResultViewHolder.multiplayerIcon;
        if (imageView != null) {
            imageView.setVisibility(parseBoolean ? 0 : 8);
        }
        ImageView imageView2 = searchResultViewHolder.freeSpinsIcon;
        if (imageView2 != null) {
            imageView2.setVisibility(parseBoolean2 ? 0 : 8);
        }
        ImageView imageView3 = searchResultViewHolder.marketingIcon;
        if (imageView3 != null) {
            imageView3.setVisibility(parseBoolean3 ? 0 : 8);
        }
        TextView textView = searchResultViewHolder.name;
        if (textView != null) {
            textView.setText(string3);
        }
        CasinoTagRenderer.showTags(searchResultViewHolder.tags, parseBoolean4, parseBoolean5, parseBoolean6, parseBoolean7, i2);
        View view = searchResultViewHolder.jackpot;
        // The jackpot counter needs both is_bet_based and is_jackpot_game. INVISIBLE (4) rather
        // than GONE (8) keeps the row layout fixed.
        if (view != null) {
            view.setVisibility((parseBoolean9 && parseBoolean8) ? 0 : 4);
        }
        View view2 = searchResultViewHolder.minBetLabel;
        if (view2 != null) {
            view2.setVisibility(parseBoolean9 ? 0 : 4);
        }
        View view3 = searchResultViewHolder.minBetValue;
        if (view3 != null) {
            view3.setVisibility(parseBoolean9 ? 0 : 4);
        }
        View view4 = searchResultViewHolder.maxBetLabel;
        if (view4 != null) {
            view4.setVisibility(parseBoolean9 ? 0 : 4);
        }
        View view5 = searchResultViewHolder.maxBetValue;
        if (view5 != null) {
            view5.setVisibility(parseBoolean9 ? 0 : 4);
        }
        // Lines show only for bet-based games with a non-empty "lines" value.
        View view6 = searchResultViewHolder.linesLabel;
        if (view6 != null) {
            view6.setVisibility((!parseBoolean9 || TextUtils.isEmpty(string7)) ? 4 : 0);
        }
        View view7 = searchResultViewHolder.linesValue;
        if (view7 != null) {
            view7.setVisibility((!parseBoolean9 || TextUtils.isEmpty(string7)) ? 4 : 0);
        }
        // Description and bet details never show together: the description appears only for games
        // that aren't bet-based.
        View view8 = searchResultViewHolder.description;
        if (view8 != null) {
            view8.setVisibility(parseBoolean9 ? 4 : 0);
        }
        // Views of the branch not taken keep their old text. A reused holder can hold a previous
        // row's values behind an invisible view.
        if (parseBoolean9) {
            if (parseBoolean8) {
                CounterAnimator.animateCounter(searchResultViewHolder.jackpot, string5, j2, 10000L);
            }
            Currency currency = Currency.fromCode(string6);
            String formatMoney = MoneyFormatter.formatMoney(j3, currency, 2);
            String formatMoney2 = MoneyFormatter.formatMoney(j4, currency, 2);
            searchResultViewHolder.minBetValue.setText(formatMoney);
            searchResultViewHolder.maxBetValue.setText(formatMoney2);
            searchResultViewHolder.linesValue.setText(string7);
        } else {
            searchResultViewHolder.description.setText(string8);
        }
        // Captures the uuid string rather than reading the cursor on click, because the cursor
        // moves on to other rows after binding.
        searchResultViewHolder.itemView.setOnClickListener(view9 -> openSearchResult(string4, view9));
        searchResultViewHolder.setFreeSpins(parseBoolean2);
    }

    /**
     * Dismisses the hosting fragment first and starts the game only from the dismiss callback.
     */
    private void openSearchResult(String searchClickId, View view) {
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
