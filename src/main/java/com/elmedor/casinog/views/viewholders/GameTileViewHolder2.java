/*
 * Binds one game tile in a lobby list and sets up its touch handling. The constructor styles the
 * view from the tile's JSON design data and looks up optional badge and icon views, each of which
 * may be null and is checked before use. bindGame sets tag badges and icon visibility from the
 * game's session tags and flags. It then installs a click listener that launches the game and a
 * long-press listener chosen by a service setting. The tile JSON's "ar" value drives image and
 * name lookup, and setRaceId stores a race id that the long-press event includes.
 */
package com.elmedor.casinog.views.viewholders;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.google.gson.JsonObject;
import com.elmedor.casinog.fragments.CasinoCategoryFragment;
import com.elmedor.casinog.fragments.DeepInfoFragment;
import com.elmedor.casinog.models.CasinoGameTileDesign;
import com.elmedor.casinog.network.CasinoGameLauncher;
import com.elmedor.casinog.utils.CasinoTagRenderer;
import com.elmedor.casinog.utils.StringUtils;
import com.elmedor.casinog.views.StyleBinder;
import com.elmedor.auth.Currency;
import com.elmedor.auth.GameTile;
import com.elmedor.auth.JsonUtils;
import com.elmedor.auth.GameType;
import com.elmedor.auth.MfLobbyService;
import com.elmedor.auth.MfRAMService;
import com.elmedor.auth.MoneyFormatter;
import com.elmedor.auth.NavigatorFacade;
import com.elmedor.auth.TimedEntry;
import com.elmedor.core.action.ActionHandler;
import com.elmedor.core.action.ScreenActionHandler;
import com.elmedor.core.poker.TableManager;
import com.elmedor.mpbba.api.Navigator;

import kotlin.text.StringsKt;

import org.jetbrains.annotations.NotNull;

import uspa.elmedor.casino.R;

public abstract class GameTileViewHolder2 extends ImageLoadViewHolder {
    /**
     * Set through setRaceId. It is added to the long-press action only when it is non-blank.
     */
    private String raceId;
    /**
     * Not assigned by this class. bindGame renders tags only while the array is non-null, and
     * initTagViews can set it to null.
     */
    public TextView[] badgeViews;
    public final TextView jackpotView;
    private final ImageView multiplayerIcon;
    private final ImageView freeSpinsIcon;
    private final TextView betLimitsView;
    private final ImageView marketingIcon;

    /**
     * Design JSON for the tile. It is read for "ar" and for the "multiplayerIcon" style, and
     * getData returns this same object.
     */
    @NotNull
    private final JsonObject tileData;

    /**
     * Long-press handler that sends a "sn.casino.game.card" action describing the game. It returns
     * true, so the long press is consumed and no click follows when the finger lifts.
     */
    private static final boolean sendGameTileEvent(GameType gameInfo, final GameTileViewHolder2 holder, View view) {
        // The action starts as a pushed screen action and is filled with the game's fields.
        // ActionHandler then runs it with no fragment.
        final JsonObject jsonObject = ScreenActionHandler.createPushedAction("sn.casino.game.card");
        long minBet = gameInfo.getMinBet();
        long maxBet = gameInfo.getMaxBet();
        Currency currency = gameInfo.getCurrency();
        // Without a currency, both bet entries are left out rather than sent unformatted.
        if (currency != null) {
            String minBetStr = MoneyFormatter.formatMoneyString(minBet, currency, 2, 1);
            String maxBetStr = MoneyFormatter.formatMoneyString(maxBet, currency, 2, 1);
            jsonObject.addProperty("minBet", minBetStr);
            jsonObject.addProperty("maxBet", maxBetStr);
        }
        jsonObject.addProperty("name", gameInfo.getSession().getName());
        // Requests image size 2, but the tile's "ar" value overrides it when present (see
        // getImageUrl).
        jsonObject.addProperty("imageUrl", holder.getImageUrl(gameInfo.getSession(), 2));
        jsonObject.addProperty("description", gameInfo.getDescription());
        jsonObject.addProperty("isAlbum", gameInfo.getSession().hasMultipleTables());
        jsonObject.addProperty("gameUUID", gameInfo.getTtName());
        jsonObject.addProperty("catId", gameInfo.getLobbyKey());
        jsonObject.addProperty("isNew", gameInfo.getSession().hasTag("New"));
        jsonObject.addProperty("isHot", gameInfo.getSession().hasTag("Hot"));
        jsonObject.addProperty("isExclusive", gameInfo.getSession().hasTag("Exclusive"));
        jsonObject.addProperty("multiplier", gameInfo.getMultiplier());
        jsonObject.addProperty("isHighRoller", gameInfo.getSession().hasTag("High Roller"));
        jsonObject.addProperty("isWithMarketingIcon", gameInfo.getSession().hasTag("o_Exclusive"));
        jsonObject.addProperty("isJackpotGame", gameInfo.hasJackpots());
        jsonObject.addProperty("vId", Long.valueOf(gameInfo.getVId()));
        jsonObject.addProperty("hasFreeSpins", gameInfo.getFlag8());
        jsonObject.addProperty("hasBonusRound", gameInfo.getFlag16());
        jsonObject.addProperty("lines", gameInfo.getLines());
        jsonObject.addProperty("gameId", Long.valueOf(gameInfo.getVId()));
        jsonObject.addProperty("hasWilds", gameInfo.getWilds());
        jsonObject.addProperty("hasMultiplier", gameInfo.getMultiplier());
        // jackpotCurrency is added only when a last currency exists, while jackpotValue is always
        // sent.
        if (gameInfo.getLastCurrency() != null) {
            jsonObject.addProperty("jackpotCurrency", String.valueOf(gameInfo.getLastCurrency()));
        }
        jsonObject.addProperty("jackpotValue", Long.valueOf(gameInfo.getLastAmount()));
        String raceId = holder.raceId;
        // A null, empty or whitespace-only race id is left out, so the key is absent rather than
        // blank.
        if (!(raceId == null || StringsKt.isBlank(raceId))) {
            jsonObject.addProperty("raceId", holder.raceId);
        }
        ActionHandler.getInstance().executeAction(null, jsonObject);
        return true;
    }

    /**
     * Fallback long press used when the RAM service disables the action-based handler. It installs
     * the details overlay only if deep touch info is enabled; otherwise setOnLongClickListener is
     * not called, and the view keeps whatever long-click listener it already had.
     */
    private final void bindLongClick(final String gameKey, final long gameId) {
        if (MfLobbyService.getInstance().isDeepTouchInfo()) {
            this.itemView.setOnLongClickListener(view -> openGameDetails(gameKey, gameId, view));
        }
    }

    /**
     * Shows DeepInfoFragment as a fading overlay for the game key and id, under the lobby
     * service's deep-touch root. Returning true consumes the long press.
     */
    private static final boolean openGameDetails(final String gameKey, final long gameId, View it) {
        NavigatorFacade.presentOverlay(DeepInfoFragment.newInstance(MfLobbyService.getInstance().getDeepTouchRoot(), gameKey, gameId), Navigator.AnimationType.FADE_IN_OUT, null);
        return true;
    }

    /**
     * Click path: resolve a deep link, notify TableManager, then pass the game and the link to
     * CasinoGameLauncher as a TimedEntry.
     */
    private static final void launchGame(GameTileViewHolder2 holder, GameType gameInfo, View it) {
        Fragment cf = NavigatorFacade.getCurrentFragment();
        String deepLink = holder.getDeepLink();
        // When the current screen is a casino category, its category id replaces the holder's deep
        // link. Elsewhere the value of getDeepLink() is used, which is "internal.deep-link" unless
        // a subclass overrides it.
        if (cf instanceof CasinoCategoryFragment) {
            CasinoCategoryFragment ccf = (CasinoCategoryFragment) cf;
            String categoryId = ccf.getCategoryId();
            deepLink = categoryId;
        }
        TableManager.notifyTablesLoaded();
        CasinoGameLauncher.resumePending(new TimedEntry(gameInfo, deepLink));
    }

    /**
     * Styling runs before the view lookups. Any looked-up view is null when the layout lacks that
     * id, and bindGame checks each one before use.
     */
    public GameTileViewHolder2(@NotNull View view, @NotNull JsonObject tileData, @NotNull CasinoGameTileDesign design) {
        super(view);
        this.tileData = tileData;
        StyleBinder.styleView(view, tileData);
        this.jackpotView = view.findViewById(R.id.jackpot);
        this.multiplayerIcon = view.findViewById(R.id.multiplayerIcon);
        this.freeSpinsIcon = view.findViewById(R.id.freeSpinsIcon);
        this.betLimitsView = view.findViewById(R.id.betLimits);
        this.marketingIcon = view.findViewById(R.id.marketingIcon);
    }

    /**
     * A non-null last argument always throws. When bit 2 of the mask is set, the requested size
     * becomes 1: mask 2 with size 5 uses 1, while mask 0 with size 5 keeps 5.
     */
    public static String getImageUrl(GameTileViewHolder2 holder, GameTile gameTile, int size, int mask, Object handler) {
        if (handler != null) {
            throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: getImageUrl");
        }
        if ((mask & 2) != 0) {
            size = 1;
        }
        return holder.getImageUrl(gameTile, size);
    }

    /**
     * Does nothing for a null game, so the previous binding's views and listeners stay in place.
     * Each icon's visibility is set both ways because holders are reused for other games.
     */
    public void bindGame(int position, GameType gameInfo, int viewType) {
        if (gameInfo == null) {
            return;
        }
        final GameTileViewHolder2 holder = this;
        String ttName = gameInfo.getTtName();
        boolean isNew = gameInfo.getSession().hasTag("New");
        boolean isExclusive = gameInfo.getSession().hasTag("Exclusive");
        boolean isHot = gameInfo.getSession().hasTag("Hot");
        boolean isHighRoller = gameInfo.getSession().hasTag("High Roller");
        int multiplierValue = gameInfo.getSession().multiplierValue();
        boolean isMultiplierGame = gameInfo.getMultiplier();
        // The free-spins icon follows the game's modified field, not a session tag.
        boolean isFreeSpins = gameInfo.modified;
        long vId = gameInfo.getVId();
        boolean hasMarketingIcon = gameInfo.getSession().hasTag("o_Exclusive");
        TextView[] textViewArr = holder.badgeViews;
        // When badgeViews is null, for example after initTagViews hid the tags, tag rendering is
        // skipped entirely.
        if (textViewArr != null) {
            CasinoTagRenderer.showTags(textViewArr, isNew, isExclusive, isHot, isHighRoller, multiplierValue);
        }
        if (holder.freeSpinsIcon != null) {
            holder.freeSpinsIcon.setVisibility(isFreeSpins ? View.VISIBLE : View.GONE);
        }
        if (holder.marketingIcon != null) {
            holder.marketingIcon.setVisibility(hasMarketingIcon ? View.VISIBLE : View.GONE);
        }
        // The multiplayer icon shows only when the game's multiplier flag is set and the tile
        // style's multiplayerIcon.hidden is not true; a missing hidden value counts as false.
        JsonObject multiplayerStyle = JsonUtils.asObject(holder.tileData.get("multiplayerIcon"));
        if (holder.multiplayerIcon != null) {
            holder.multiplayerIcon.setVisibility(isMultiplierGame && !JsonUtils.asBoolean(multiplayerStyle.get("hidden"), false) ? View.VISIBLE : View.GONE);
        }
        // Bet limits are hidden on every bind of this tile.
        if (holder.betLimitsView != null) {
            holder.betLimitsView.setVisibility(View.GONE);
        }
        holder.bindClickListener(gameInfo);
        // With long clicks enabled in the RAM service, a long press sends the game-card action.
        // Otherwise it falls back to the deep-touch details overlay, if that is enabled.
        if (MfRAMService.getInstance().isLongClickEnabled()) {
            holder.bindLongClickListener(gameInfo);
        } else {
            holder.bindLongClick(ttName, vId);
        }
    }

    /**
     * The lambda captures this game, so each rebind replaces the listener; otherwise a long press
     * would act on the previous game.
     */
    private final void bindLongClickListener(final GameType gameInfo) {
        this.itemView.setOnLongClickListener(view -> sendGameTileEvent(gameInfo, this, view));
    }

    private final void bindClickListener(final GameType gameInfo) {
        this.itemView.setOnClickListener(view -> launchGame(this, gameInfo, view));
    }

    /**
     * Returns the tile's localized name, passing "ar" (or 0 when the tile JSON has no "ar"), with
     * a null result turned into "".
     */
    @NotNull
    public final String getArtworkUrl(@NotNull GameTile gameTile) {
        return StringUtils.nullToEmpty(gameTile.localizedName(JsonUtils.toInt(this.tileData.get("ar"), 0)));
    }

    /**
     * The long-press event reads this field when the press happens, so a call made after binding
     * still takes effect.
     */
    public final void setRaceId(String raceId) {
        this.raceId = raceId;
    }

    /**
     * Fallback deep link for launches outside a category screen. The method is not final, so
     * subclasses may return their own link.
     */
    @NotNull
    public String getDeepLink() {
        return "internal.deep-link";
    }

    @NotNull
    public final String getImageUrl(@NotNull GameTile gameTile, int size) {
        // The tile's "ar" value wins over the requested size, which applies only when "ar" is
        // absent. A null URL becomes "".
        return StringUtils.nullToEmpty(gameTile.getImageUrl(JsonUtils.toInt(this.tileData.get("ar"), size)));
    }

    /**
     * Returns the same design object the holder reads, so changes made through it affect later
     * bindings and image lookups.
     */
    @NotNull
    public final JsonObject getData() {
        return this.tileData;
    }

    /**
     * Takes badgeViews as the tag views of this tile. A visibility of "gone" or "hidden" (the
     * lobby style's tag setting) hides them for good: badgeViews is cleared, so bindGame shows no
     * tags.
     */
    protected final void initTagViews(String visibility) {
        // The comparison ignores case, so "Hidden" or "GONE" also hide the tags. Any other value,
        // including null, leaves badgeViews as it is.
        if ("gone".equalsIgnoreCase(visibility) || "hidden".equalsIgnoreCase(visibility)) {
            TextView[] views = this.badgeViews;
            if (views != null) {
                for (TextView view : views) {
                    if (view != null) view.setVisibility(View.GONE);
                }
            }
            this.badgeViews = null;
        }
    }
}
