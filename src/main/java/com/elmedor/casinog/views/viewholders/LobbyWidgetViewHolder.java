/*
 * Binds a lobby category widget: a title, an optional "show all" link, and a horizontal game list.
 * bindWidget works in a fixed order. It stores the mosaic pattern and category id, starts a club
 * request for poker home-games tabs, and reads the minimum and maximum cell counts. It then styles
 * the header, resets the spacing decoration and layout manager, and builds a game adapter only
 * when the bound position changes. It finishes by starting and refreshing the loader for that
 * position. Poker categories can take over the list through bindPokerCategory, and in that case
 * the method returns before touching the loader.
 */
package com.elmedor.casinog.views.viewholders;

import android.graphics.Color;
import android.os.SystemClock;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.Lifecycle;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.google.gson.JsonObject;
import com.elmedor.casinog.App;
import com.elmedor.casinog.adapters.CursorGameAdapter;
import com.elmedor.casinog.adapters.MosaicGameAdapter;
import com.elmedor.casinog.adapters.itemdecorations.SpacingItemDecoration;
import com.elmedor.casinog.databinding.ClubListHeaderBinding;
import com.elmedor.casinog.fragments.lobby.LobbyFragment;
import com.elmedor.casinog.models.lobby.WidgetModel;
import com.elmedor.casinog.models.mosaic.Pattern;
import com.elmedor.casinog.utils.DisplayUtils;
import com.elmedor.casinog.views.MfLinearLayoutManager;
import com.elmedor.casinog.views.StyleBinder;
import com.elmedor.auth.JsonUtils;
import com.elmedor.auth.MfLobbyService;
import com.elmedor.auth.PageKey;
import com.elmedor.core.action.ActionHandler;
import com.elmedor.core.poker.HomeClubManager;
import com.elmedor.core.poker.PokerLobbyManager;
import com.elmedor.mppoker.HomeGamesProvider;

import java.util.Arrays;

import kotlin.random.Random;

import org.jetbrains.annotations.NotNull;

public final class LobbyWidgetViewHolder extends GameCategoryViewHolder {
    /**
     * Kept alongside the style key passed to the base class, because parsePattern needs it on
     * every bind.
     */
    private final String lobbyId;

    public LobbyWidgetViewHolder(@NotNull View view, String lobbyId, @NotNull Fragment fragment) {
        super(view, lobbyId, fragment);
        this.lobbyId = lobbyId;
    }

    /**
     * Builds a "show all" action with the category id, the title now shown, and the host lobby
     * name, then runs it on the host fragment. The cast to LobbyFragment means this holder expects
     * to be hosted by one.
     */
    private static final void onShowAllClicked(LobbyWidgetViewHolder holder, ClubListHeaderBinding binding, View view) {
        long uptimeMillis = SystemClock.uptimeMillis();
        // Ignore repeated taps within 600 ms
        if (holder.getLastClickTime() + 600L < uptimeMillis) {
            holder.setLastClickTime(uptimeMillis);
            // The current fragment is dismissed before the action runs.
            App.getApp().dismissCurrentFragment();
            JsonObject jsonObject = new JsonObject();
            jsonObject.addProperty("uuid", "action-lobby-show_all");
            jsonObject.addProperty("d", holder.getCatId());
            jsonObject.addProperty("title", binding.title.getText().toString());
            jsonObject.addProperty("lobby", ((LobbyFragment) holder.getHostFragment()).getLobbyName());
            ActionHandler.getInstance().executeAction(holder.getHostFragment(), jsonObject);
        }
    }

    @Override
    public void bindWidget(@NotNull WidgetModel widgetModel, int i) {
        // The pattern is set first because the layout choice further down depends on whether one
        // exists.
        setPattern(parsePattern(widgetModel.getMosaicRules(), this.lobbyId));
        setCatId(widgetModel.getCatId());
        JsonObject cellIcons = JsonUtils.getObject(MfLobbyService.getInstance().getCfg(), "widget-lobby-cell-icons");
        boolean isPoker = PageKey.isPokerPage(getCatId());
        if (isPoker) {
            PokerLobbyManager pokerLobbyManager = PokerLobbyManager.INSTANCE;
            String catId = getCatId();
            String tabName;
            // Strips the "poker-" prefix to get the tab name: "poker-home" gives "home", and a
            // category id without that prefix is used whole. A null category id gives an empty tab
            // name.
            if (catId == null || (tabName = kotlin.text.StringsKt.substringAfter(catId, "poker-", catId)) == null) {
                tabName = "";
            }
            if (pokerLobbyManager.isHomeGamesTab(tabName)) {
                // Attaching returns a provider only when one is available. The club list is then
                // requested so the update listener receives it.
                HomeGamesProvider provider = HomeClubManager.attachListener(getUpdateListener());
                if (provider != null) {
                    provider.requestUserClubs();
                }
            }
        }
        // Poker pages read their own maximum key from the cell-icon config.
        String maxKey = isPoker ? "max_poker" : "max";
        setMinCount(JsonUtils.toInt(cellIcons.get("min"), 0));
        // The maximum is at least 4: a configured 2 or a missing value (read as 0) becomes 4,
        // while 6 stays 6. The minimum defaults to 0.
        setMaxCount(kotlin.ranges.RangesKt.coerceAtLeast(JsonUtils.toInt(cellIcons.get(maxKey), 0), 4));
        JsonObject titleStyle = JsonUtils.asObject(getStyleConfig().get("title"));
        ClubListHeaderBinding binding = getBinding();
        if (binding != null) {
            // "hidden" wins over "lblHidden": GONE frees the space, while INVISIBLE keeps it.
            binding.title.setVisibility(JsonUtils.asBoolean(titleStyle.get("hidden"), false) ? View.GONE : JsonUtils.asBoolean(titleStyle.get("lblHidden"), false) ? View.INVISIBLE : View.VISIBLE);
            binding.title.setText(widgetModel.getLbl());
            JsonObject gameCountStyle = JsonUtils.asObject(getStyleConfig().get("gameCount"));
            binding.gameCount.setVisibility(JsonUtils.asBoolean(gameCountStyle.get("hidden"), false) ? View.GONE : View.VISIBLE);
            WidgetModel.Detail detail = widgetModel.getDetail();
            // The detail title also controls the game count: when it is null or empty, both views
            // are hidden and the click listener is removed, so a recycled holder keeps no stale
            // link.
            setDetailText(detail != null ? detail.getTitle() : null);
            CharSequence detailText = getDetailText();
            if (detailText == null || detailText.length() == 0) {
                binding.gameCount.setVisibility(View.GONE);
                binding.detail.setVisibility(View.GONE);
                binding.detail.setOnClickListener(null);
            } else {
                binding.detail.setVisibility(View.VISIBLE);
                binding.detail.setText(getDetailText());
                binding.detail.setOnClickListener(view -> onShowAllClicked(this, binding, view));
            }
            // All existing decorations are removed first, so rebinding a recycled holder does not
            // stack spacing decorations.
            while (binding.list.getItemDecorationCount() > 0) {
                binding.list.removeItemDecorationAt(0);
            }
            String asStringOr = JsonUtils.asStringOr(JsonUtils.asObject(getStyleConfig().get("collection")).get("gap"), "");
            // The gap string from the collection style is parsed into spacing values. A copy goes
            // to the decoration, and the original array is also used by applyMosaicLayout.
            int[] parseSpacing = StyleBinder.parseSpacing(asStringOr);
            binding.list.addItemDecoration(new SpacingItemDecoration(Arrays.copyOf(parseSpacing, parseSpacing.length)));
            Pattern pattern = getPattern();
            RecyclerView.LayoutManager layoutManager;
            // A mosaic pattern uses a two-row horizontal staggered grid. Otherwise the list is a
            // single horizontal row.
            if (pattern != null) {
                applyMosaicLayout(pattern, parseSpacing);
                layoutManager = new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.HORIZONTAL);
            } else {
                layoutManager = new MfLinearLayoutManager(this.itemView.getContext(), RecyclerView.HORIZONTAL, false);
            }
            binding.list.setLayoutManager(layoutManager);
            // When bindPokerCategory handles the list, the method returns here, so neither the
            // adapter nor the loader is set up.
            if (!bindPokerCategory(isPoker, widgetModel.getMosaicRules())) {
                // The adapter is rebuilt only when the position differs from the one last bound.
                // Position -1 skips destroyLoader.
                if (getLoaderId() != i) {
                    if (i != -1) {
                        destroyLoader();
                    }
                    CursorGameAdapter gameAdapter;
                    boolean newLayout = MfLobbyService.getInstance().isNewLayout();
                    String catId = getCatId();
                    String catIdOrEmpty = catId == null ? "" : catId;
                    Lifecycle.State state = null;
                    Fragment fragment = getHostFragment();
                    if (fragment != null) {
                        Lifecycle lifecycle = fragment.getLifecycle();
                        if (lifecycle != null) {
                            state = lifecycle.getCurrentState();
                        }
                    }
                    // The adapter is told whether the host fragment is currently resumed, and a
                    // missing fragment or lifecycle counts as not resumed.
                    boolean resumed = state == Lifecycle.State.RESUMED;
                    if (newLayout) {
                        binding.titleContainer.measure(0, 0);
                        // Item height minus twice the measured title height: a 600 px row with a
                        // 50 px title gives 500 px for the mosaic. The container is measured
                        // unconstrained first so that its measured height is available.
                        int height = this.itemView.getLayoutParams().height - binding.titleContainer.getMeasuredHeight() * 2;
                        gameAdapter = new MosaicGameAdapter(catIdOrEmpty, getStyleConfig(), height, widgetModel.getMosaicRules(), resumed);
                    } else {
                        gameAdapter = new CursorGameAdapter(catIdOrEmpty, getStyleConfig(), getPattern(), resumed);
                    }
                    setGameAdapter(gameAdapter);
                    // Tablets keep 10 off-screen item views cached, and other devices keep 3.
                    binding.list.setItemViewCacheSize(DisplayUtils.isTablet() ? 10 : 3);
                    binding.list.setAdapter(getGameAdapter());
                    // Recording the position makes the next bind at the same position reuse this
                    // adapter.
                    setLoaderId(i);
                }
            } else {
                return;
            }
        }
        // This is reached when the list was not taken over by a poker category, including the case
        // where the binding is null.
        startLoader(GameCategoryViewHolder.loaderIdFor(i));
        refreshLoader();
    }

}
