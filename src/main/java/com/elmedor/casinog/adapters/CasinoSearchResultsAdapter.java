/*
 * Binds casino search results into a grid of game cells under per-category headers. setResults
 * replaces the item list, rebuilds counts, pads the items and redraws. bindHeader reads the
 * category name and the count stored in sectionCounts under that category id. onBindViewHolder
 * reads each result's variant to fill the image, tags, bet range, lines or description, and
 * jackpot counter. A tap dismisses the hosting fragment and then launches the game; a long press,
 * when the game card is enabled, builds a JSON action for the game card screen.
 */
package com.elmedor.casinog.adapters;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.google.gson.JsonObject;
import com.elmedor.casinog.models.CasinoSearchResult;
import com.elmedor.casinog.utils.CasinoTagRenderer;
import com.elmedor.casinog.utils.DisplayUtils;
import com.elmedor.casinog.utils.PicassoImageUtils;
import com.elmedor.casinog.utils.StringUtils;
import com.elmedor.casinog.views.viewholders.SearchResultHeaderViewHolder;
import com.elmedor.casinog.views.viewholders.SearchResultViewHolder;
import com.elmedor.auth.Currency;
import com.elmedor.auth.GameTile;
import com.elmedor.auth.GameType;
import com.elmedor.auth.MfRAMService;
import com.elmedor.auth.MoneyFormatter;
import com.elmedor.auth.NavigatorFacade;
import com.elmedor.core.action.ActionHandler;
import com.elmedor.core.action.ScreenActionHandler;
import com.elmedor.mf.utils.CounterAnimator;
import com.elmedor.mpbba.api.Navigator;

import java.util.ArrayList;
import java.util.LinkedList;

import org.jetbrains.annotations.NotNull;

import uspa.elmedor.casino.R;

/**
 * Every row goes through one cell layout and one header layout; headers and cells are placed by
 * the base adapter, which is keyed by category id.
 */
public final class CasinoSearchResultsAdapter extends SearchResultAdapter2<SearchResultViewHolder, SearchResultHeaderViewHolder> {
    @NotNull
    private final Fragment fragment;

    @Override
    @NotNull
    public SearchResultHeaderViewHolder onCreateHeaderViewHolder(@NotNull ViewGroup parent) {
        // attachToRoot is false because RecyclerView attaches the view itself; the parent is
        // passed only so layout params are resolved.
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.search_result_item_header, parent, false);
        return new SearchResultHeaderViewHolder(itemView);
    }

    @Override
    @NotNull
    public SearchResultViewHolder onCreateViewHolder(@NotNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.search_result_item, parent, false);
        return new SearchResultViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NotNull SearchResultViewHolder holder, int position) {
        int baseViewType = getItemViewType(position);
        // Positions whose type is not 1 stay INVISIBLE rather than GONE, so they keep their grid
        // cell but show nothing.
        holder.itemView.setVisibility(baseViewType == 1 ? View.VISIBLE : View.INVISIBLE);
        if (baseViewType == 1) {
            CasinoSearchResult searchResult = getItem(position);
            // A null item returns before any binding, so the holder keeps whatever a previous bind
            // put in it.
            if (searchResult == null) return;
            long ttId = searchResult.getVariant().getTtId();
            String name = searchResult.getVariant().getSession().getName();
            boolean multiplayer = searchResult.getVariant().isMultiplayer();
            boolean freeSpins = searchResult.getVariant().modified;
            boolean exclusive = searchResult.getVariant().getSession().hasTag("o_Exclusive");
            boolean newFlag = searchResult.getVariant().getSession().hasTag("New");
            boolean exclusiveFlag = searchResult.getVariant().getSession().hasTag("Exclusive");
            boolean hot = searchResult.getVariant().getSession().hasTag("Hot");
            boolean highRoller = searchResult.getVariant().getSession().hasTag("High Roller");
            int multiplier = searchResult.getVariant().getSession().multiplierValue();
            Currency lastCurrency = searchResult.getVariant().getLastCurrency();
            Currency gameCurrency = searchResult.getVariant().getCurrency();
            // This stays null when the game has no currency and is passed as is to fromCode when
            // the bet values are formatted.
            String currency = gameCurrency != null ? gameCurrency.toString() : null;
            // A jackpot counts only if the game has jackpots and a last currency, so the string
            // from String.valueOf below is only shown when lastCurrency is non-null.
            boolean jackpot = searchResult.getVariant().hasJackpots() && lastCurrency != null;
            String jackpotCurrency = String.valueOf(lastCurrency);
            long jackpotValue = searchResult.getVariant().getLastAmount();
            boolean hasMinBet = searchResult.getVariant().getHasMinBet();
            long minBet = searchResult.getVariant().getMinBet();
            long maxBet = searchResult.getVariant().getMaxBet();
            String lines = searchResult.getVariant().getLines();
            String description = searchResult.getVariant().getDescription();
            String url = searchResult.getVariant().getSession().getImageUrl(1);
            // The placeholder is picked from ttId while the image loads, and the error callback is
            // given the same URL.
            PicassoImageUtils.buildPicassoRequest(url).placeholder(PicassoImageUtils.pickLoaderIcon(ttId)).into(holder.image, PicassoImageUtils.createErrorCallback(url));
            View view = holder.multiplayerIcon;
            if (view != null) {
                view.setVisibility(multiplayer ? View.VISIBLE : View.GONE);
            }

            view = holder.freeSpinsIcon;
            if (view != null) {
                view.setVisibility(freeSpins ? View.VISIBLE : View.GONE);
            }

            view = holder.marketingIcon;
            if (view != null) {
                view.setVisibility(exclusive ? View.VISIBLE : View.GONE);
            }

            TextView label = holder.name;
            if (label != null) {
                label.setText(name);
            }

            CasinoTagRenderer.showTags(holder.tags, newFlag, exclusiveFlag, hot, highRoller, multiplier);
            view = holder.jackpot;
            if (view != null) {
                // The jackpot counter is shown only inside the bet block: with hasMinBet false it
                // is hidden even for a jackpot game.
                view.setVisibility((hasMinBet && jackpot) ? View.VISIBLE : View.GONE);
            }

            view = holder.minBetLabel;
            if (view != null) {
                view.setVisibility(hasMinBet ? View.VISIBLE : View.GONE);
            }

            view = holder.minBetValue;
            if (view != null) {
                view.setVisibility(hasMinBet ? View.VISIBLE : View.GONE);
            }

            view = holder.maxBetLabel;
            if (view != null) {
                view.setVisibility(hasMinBet ? View.VISIBLE : View.GONE);
            }

            view = holder.maxBetValue;
            if (view != null) {
                view.setVisibility(hasMinBet ? View.VISIBLE : View.GONE);
            }

            view = holder.linesLabel;
            if (view != null) {
                // Lines use INVISIBLE instead of GONE so the bet rows keep their alignment; for
                // example, hasMinBet true with an empty lines string hides the text but keeps its
                // space.
                view.setVisibility(hasMinBet && !TextUtils.isEmpty(lines) ? View.VISIBLE : View.INVISIBLE);
            }

            view = holder.linesValue;
            if (view != null) {
                view.setVisibility(hasMinBet && !TextUtils.isEmpty(lines) ? View.VISIBLE : View.INVISIBLE);
            }

            view = holder.description;
            if (view != null) {
                // The description is the exact inverse of the bet block, so each cell shows either
                // bets or a description, never both.
                view.setVisibility(!hasMinBet ? View.VISIBLE : View.GONE);
            }

            if (hasMinBet) {
                TextView valueView;
                if (jackpot) {
                    valueView = holder.jackpot;
                    if (valueView != null) {
                        // The counter shows the jackpot currency and animates toward jackpotValue;
                        // it only runs when both the bet block and the jackpot apply.
                        CounterAnimator.animateCounter(valueView, jackpotCurrency, jackpotValue, 10000L);
                    }
                }

                // Min and max bet are formatted with the same currency info, built from the game
                // currency string.
                Currency currencyInfo = Currency.CurrencyInfoFactory.fromCode(currency);
                String minBetString = MoneyFormatter.formatMoneyString(minBet, currencyInfo, 2);
                String maxBetString = MoneyFormatter.formatMoneyString(maxBet, currencyInfo, 2);
                valueView = holder.minBetValue;
                if (valueView != null) {
                    valueView.setText(minBetString);
                }

                valueView = holder.maxBetValue;
                if (valueView != null) {
                    valueView.setText(maxBetString);
                }

                valueView = holder.linesValue;
                if (valueView != null) {
                    valueView.setText(lines);
                }
            } else {
                label = holder.description;
                if (label != null) {
                    label.setText(description);
                }
            }

            if (MfRAMService.getInstance().isGameCardEnabled()) {
                View itemView = holder.itemView;
                // The long press carries the variant rather than the search result, because the
                // game card reads its fields from the variant.
                setLongClickAction(itemView, searchResult.getVariant());
            }

            // The click listener is set again on every bind, so a recycled view opens the result
            // bound last rather than an earlier one.
            holder.itemView.setOnClickListener((v) -> onResultClick(this, searchResult, v));

            holder.setFreeSpins(freeSpins);
        }
    }

    @Override
    public void bindHeader(@NotNull SearchResultHeaderViewHolder headerHolder, int position) {
        CasinoSearchResult searchResult = this.getItem(position);
        String categoryId = searchResult != null ? searchResult.getCategoryId() : null;
        String categoryName = searchResult != null ? searchResult.getCategoryName() : null;
        // The count comes from sectionCounts under the header item's category id, so it reflects
        // the counts as they were last rebuilt by setResults.
        String gameCount = String.valueOf(this.sectionCounts.get((Object)categoryId));
        TextView textView = headerHolder.headerTitle;
        if (textView != null) {
            textView.setText((CharSequence)categoryName);
        }

        textView = headerHolder.headerCount;
        if (textView != null) {
            textView.setText((CharSequence)gameCount);
        }

    }

    /**
     * Items are stored first so the count rebuild and the padding work on the new list;
     * notifyDataSetChanged comes last so the grid redraws from the finished list.
     */
    public final void setResults(@NotNull LinkedList<CasinoSearchResult> searchResults) {
        this.setItems(searchResults);
        this.rebuildCounts();
        this.padItems();
        this.notifyDataSetChanged();
    }

    private final String getImageUrl(GameTile gameTile) {
        // The URL goes through nullToEmpty before it is added to the card payload.
        return StringUtils.nullToEmpty(gameTile.getImageUrl(2));
    }

    private final void setLongClickAction(View view, GameType gameInfo) {
        view.setOnLongClickListener((v) -> onGameLongPress(gameInfo, this, v));
    }

    // Opens the game card screen with the game's details
    private static final boolean onGameLongPress(GameType gameInfo, CasinoSearchResultsAdapter adapter, View view) {
        // The action starts as a pushed action for the game card screen, and each field below adds
        // one property to its JSON.
        JsonObject offerData = ScreenActionHandler.createPushedAction("sn.casino.game.card");
        long minBet = gameInfo.getMinBet();
        long maxBet = gameInfo.getMaxBet();
        Currency currency = gameInfo.getCurrency();
        // Without a currency the minBet and maxBet keys are left out entirely, not set to empty
        // strings.
        if (currency != null) {
            String minBetString = MoneyFormatter.formatMoneyString(minBet, currency, 2, 1);
            String maxBetString = MoneyFormatter.formatMoneyString(maxBet, currency, 2, 1);
            offerData.addProperty("minBet", minBetString);
            offerData.addProperty("maxBet", maxBetString);
        }

        offerData.addProperty("name", gameInfo.getSession().getName());
        offerData.addProperty("imageUrl", adapter.getImageUrl(gameInfo.getSession()));
        offerData.addProperty("description", gameInfo.getDescription());
        offerData.addProperty("isAlbum", gameInfo.getSession().hasMultipleTables());
        offerData.addProperty("gameUUID", gameInfo.getTtName());
        offerData.addProperty("catId", gameInfo.getLobbyKey());
        offerData.addProperty("isNew", gameInfo.getSession().hasTag("New"));
        offerData.addProperty("isHot", gameInfo.getSession().hasTag("Hot"));
        offerData.addProperty("isExclusive", gameInfo.getSession().hasTag("Exclusive"));
        offerData.addProperty("multiplier", gameInfo.isMultiplayer());
        offerData.addProperty("isHighRoller", gameInfo.getSession().hasTag("High Roller"));
        offerData.addProperty("isWithMarketingIcon", gameInfo.getSession().hasTag("o_Exclusive"));
        offerData.addProperty("isJackpotGame", gameInfo.hasJackpots());
        offerData.addProperty("vId", gameInfo.getVId());
        offerData.addProperty("hasFreeSpins", gameInfo.getFlag8());
        offerData.addProperty("hasBonusRound", gameInfo.getFlag16());
        offerData.addProperty("lines", gameInfo.getLines());
        offerData.addProperty("gameId", gameInfo.getVId());
        offerData.addProperty("hasWilds", gameInfo.getWilds());
        offerData.addProperty("hasMultiplier", gameInfo.getMultiplier());
        // jackpotCurrency is added only when a last currency exists, while jackpotValue is always
        // added.
        if (gameInfo.getLastCurrency() != null) {
            offerData.addProperty("jackpotCurrency", String.valueOf(gameInfo.getLastCurrency()));
        }

        offerData.addProperty("jackpotValue", gameInfo.getLastAmount());
        // On tablets the fragment is dismissed first and GameInfoSendListener runs the action when
        // dismissal completes; on other devices the action runs at once and the fragment stays.
        if (DisplayUtils.isTablet()) {
            NavigatorFacade.dismissFragment(adapter.fragment, Navigator.AnimationType.SYMMETRIC, new GameInfoSendListener(offerData));
        } else {
            ActionHandler.getInstance().executeAction(null, offerData);
        }

        // Returning true consumes the long press, so the regular click is not delivered when the
        // finger lifts.
        return true;
    }

    /**
     * A tap always dismisses the hosting fragment first; SearchResultOpenListener starts the game
     * only after the navigation completes.
     */
    private static final void onResultClick(CasinoSearchResultsAdapter adapter, CasinoSearchResult searchResult, View view) {
        NavigatorFacade.dismissFragment(adapter.fragment, Navigator.AnimationType.SYMMETRIC, new SearchResultOpenListener(searchResult));
    }

    public CasinoSearchResultsAdapter(@NotNull Fragment fragment, int mMaxColumns) {
        // The adapter starts with an empty list, groups by category id and lays out mMaxColumns
        // cells per row.
        super(new ArrayList<>(), LobbyCategoryIdType.CATEGORY_ID, mMaxColumns, true);
        this.fragment = fragment;
    }

    @Override
    public int getBaseViewType(int position) {
        // Every position reports base type 1, so the INVISIBLE branch in onBindViewHolder depends
        // only on what getItemViewType derives from this.
        return 1;
    }

    @Override
    public int getItemCount() {
        // The count is the size of the items list as left by setResults, including any items added
        // by padItems.
        return this.items.size();
    }
}
