/*
 * Feeds a RecyclerView with poker game sessions and draws every row with one of three layouts and
 * view holders, picked by a single button type fixed at construction. onCreateViewHolder inflates
 * the layout from getLayoutId and builds the matching holder in createHolder. onBindViewHolder
 * then hands the session and the total list size to that holder's bind. Each holder loads a style
 * JSON by the name getStyleName returns, and the subclasses read its "stakes", "buyin" and
 * "players" sub-objects when formatting text. Clicks become the row's absolute adapter position
 * for the shared GameButtonClickListener, while the control-center Leave button closes the game
 * itself.
 */
package com.elmedor.casinog.adapters.gamebuttons;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.elmedor.casinog.analytics.CasinoAnalytics;
import com.elmedor.casinog.analytics.GaiAnalytics;
import com.elmedor.casinog.fragments.CasinoGameFragment;
import com.elmedor.casinog.utils.PicassoImageUtils;
import com.elmedor.casinog.utils.UiHelper;
import com.elmedor.casinog.views.StyleBinder;
import com.elmedor.casinog.views.TableIconView;
import com.elmedor.auth.Currency;
import com.elmedor.auth.JsonUtils;
import com.elmedor.auth.MfGameLaunchArguments;
import com.elmedor.auth.StyleManager2;
import com.elmedor.auth.TextResources;
import com.elmedor.core.poker.GameLabels;
import com.elmedor.core.poker.PokerGameSession;
import com.elmedor.mf.poker.MfPokerItemAttributes;
import com.elmedor.core.poker.PokerTemplates;
import com.elmedor.core.poker.TableManager;
import com.elmedor.core.poker.TableTextFormatter;
import com.elmedor.mppoker.GameItem;
import com.elmedor.mppoker.GameManager;
import com.elmedor.mppoker.PKRGameType;

import java.util.ArrayList;

import kotlin.collections.SetsKt;

import org.jetbrains.annotations.NotNull;

import uspa.elmedor.casino.R;

public final class GameButtonAdapter extends RecyclerView.Adapter<GameButtonAdapter.BaseViewHolder> {
    /**
     * The caller's list is kept as given, not copied, so any change the caller makes to it must be
     * followed by the matching RecyclerView notify call, or item count and rows drift apart.
     */
    @NotNull
    private final ArrayList<PokerGameSession> games;

    /**
     * One type covers every row, and getItemViewType is not overridden, so all rows share the
     * default view type and one holder class.
     */
    @NotNull
    private final Enum<GameButtonType> gameType;

    /**
     * Receives every row click; ControlCenterViewHolder keeps its own reference to it, while the
     * other two holders get it through the base constructor.
     */
    @NotNull
    private final GameButtonClickListener listener;

    /**
     * Compares by identity, so any value other than GameButtonTable or GameButtonLobby,
     * GameButtonControlCenter included, falls through to the control-center layout.
     */
    private final int getLayoutId(Enum<GameButtonType> gameButtonType) {
        return (gameButtonType == GameButtonType.GameButtonTable)
                ? R.layout.game_button_table
                : (gameButtonType == GameButtonType.GameButtonLobby)
                ? R.layout.game_button_lobby
                : R.layout.control_center_game_item;
    }

    /**
     * Must stay in step with getLayoutId, because each holder looks up view IDs that belong to its
     * own layout; an ID absent from the inflated layout yields a null field, which the holders
     * check for before use.
     */
    private final BaseViewHolder createHolder(Enum<GameButtonType> gameButtonType, View view, GameButtonClickListener gameButtonClickListener) {
        return (gameButtonType == GameButtonType.GameButtonTable)
                ? new BaseViewHolder(view, gameButtonClickListener)
                : (gameButtonType == GameButtonType.GameButtonLobby)
                ? new LobbyViewHolder(view, gameButtonClickListener)
                : new ControlCenterViewHolder(view, gameButtonClickListener);
    }

    @Override
    public void onBindViewHolder(@NotNull BaseViewHolder baseViewHolder, int position) {
        // The list size is passed along because the lobby details rule and the control-center
        // last-divider rule both depend on it.
        baseViewHolder.bind(this.games.get(position), this.games.size());
    }

    @Override
    @NotNull
    public BaseViewHolder onCreateViewHolder(@NotNull ViewGroup parent, int viewType) {
        // attachToRoot is false because the RecyclerView attaches the item view itself; attaching
        // here as well would add it to the parent twice.
        View itemView = LayoutInflater.from(parent.getContext()).inflate(getLayoutId(this.gameType), parent, false);
        return createHolder(this.gameType, itemView, this.listener);
    }

    public GameButtonAdapter(@NotNull ArrayList<PokerGameSession> arrayList, @NotNull Enum<GameButtonType> gameType, @NotNull GameButtonClickListener gameButtonClickListener) {
        this.games = arrayList;
        this.gameType = gameType;
        this.listener = gameButtonClickListener;
    }

    @Override
    public int getItemCount() {
        return this.games.size();
    }

    public enum GameButtonType {
        GameButtonTable,
        GameButtonLobby,
        GameButtonControlCenter
    }

    /**
     * The int passed is the holder's absolute adapter position, checked to be non-negative before
     * the call.
     */
    public interface GameButtonClickListener {
        void onItemClick(int position);
    }

    /**
     * Used for table rows and as the base of the other two holders; it registers itself as the
     * click listener for the whole item view.
     */
    public static class BaseViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        private final GameButtonClickListener listener;
        private final ViewGroup mainLayout;
        private final TableIconView tableIconView;
        private final ImageView gameBadge;

        @NotNull
        private final JsonObject styleJson;

        /**
         * The listener may be null, and ControlCenterViewHolder does pass null, so for that holder
         * a tap on the row background does nothing.
         */
        public BaseViewHolder(@NotNull View view, GameButtonClickListener gameButtonClickListener) {
            super(view);
            this.listener = gameButtonClickListener;
            this.mainLayout = view.findViewById(R.id.mainLayout);
            this.tableIconView = view.findViewById(R.id.tableIconView);
            this.gameBadge = view.findViewById(R.id.gameBadge);
            view.setOnClickListener(this);
            // getStyleName is a virtual call made before any subclass field is assigned, so
            // overrides must return a value that does not rely on their own fields; the current
            // ones return constants.
            this.styleJson = JsonUtils.asObject(StyleManager2.getInstance().getStyle(this.getStyleName()));
            // Styling is applied once when the holder is created, not on each bind, so the style
            // cannot vary per session.
            StyleBinder.styleView(view, getStyleJson());
        }

        @NotNull
        public final JsonObject getStyleJson() {
            return this.styleJson;
        }

        @NotNull
        public String getStyleName() {
            return "game_root_game_button_style";
        }

        /**
         * Selected mirrors showBadge, and activated needs showBadge false and locked true. For
         * example, a session with showBadge true and locked true is selected but not activated, so
         * its badge is hidden.
         */
        public void bind(@NotNull PokerGameSession pokerGameSession, int itemCount) {
            if (this.mainLayout != null) {
                this.mainLayout.setSelected(pokerGameSession.getShowBadge());
            }
            boolean activated = !pokerGameSession.getShowBadge() && pokerGameSession.isLocked();
            if (this.mainLayout != null) {
                this.mainLayout.setActivated(activated);
            }
            if (this.gameBadge != null) {
                // The badge shows only in the activated state.
                this.gameBadge.setVisibility(activated ? View.VISIBLE : View.GONE);
            }
            if (this.tableIconView != null) {
                // Passes false, whereas the lobby holder passes true to the same call.
                this.tableIconView.updateHand(pokerGameSession, false);
            }
        }

        @Override
        public void onClick(@NotNull View view) {
            GameButtonClickListener gameButtonClickListener = this.listener;
            if (gameButtonClickListener != null && getAbsoluteAdapterPosition() >= 0) {
                gameButtonClickListener.onItemClick(getAbsoluteAdapterPosition());
            }
        }

        public final ViewGroup getMainLayout() {
            return this.mainLayout;
        }

        public final ImageView getGameBadge() {
            return this.gameBadge;
        }

        public final TableIconView getTableIconView() {
            return this.tableIconView;
        }
    }

    /**
     * Shows a title, or type, name and info texts, with the details filled in only when the list
     * is short.
     */
    public static final class LobbyViewHolder extends BaseViewHolder {
        private final TextView titleView;
        private final TextView typeView;
        private final TextView nameView;
        private final TextView infoView;

        public LobbyViewHolder(@NotNull View view, @NotNull GameButtonClickListener gameButtonClickListener) {
            super(view, gameButtonClickListener);
            this.titleView = view.findViewById(R.id.gameTitle);
            this.typeView = view.findViewById(R.id.gameType);
            this.nameView = view.findViewById(R.id.gameName);
            this.infoView = view.findViewById(R.id.gameInfo);
        }

        @Override
        @NotNull
        public String getStyleName() {
            return "lobby_game_button_style";
        }

        @Override
        public void bind(@NotNull PokerGameSession pokerGameSession, int itemCount) {
            ViewGroup viewGroup = getMainLayout();
            if (viewGroup != null) {
                viewGroup.setSelected(pokerGameSession.isLocked());
            }
            // The table icon is hidden for cash games of the variants listed here
            int isHoldemLobby = pokerGameSession.isCashGame() && SetsKt.setOf(PKRGameType.PKRG_NL5Omaha, PKRGameType.PKRG_PL5Omaha, PKRGameType.PKRG_NL5OmahaHL, PKRGameType.PKRG_PL5OmahaHL, PKRGameType.PKRG_Limit5OmahaHL, PKRGameType.PKRG_NLCourchevel, PKRGameType.PKRG_PLCourchevel, PKRGameType.PKRG_NLCourchevelHL, PKRGameType.PKRG_PLCourchevelHL, PKRGameType.PKRG_LimitCourchevelHL, PKRGameType.PKRG_PL6Omaha).contains(GameManager.getGameItem(Long.parseLong(pokerGameSession.getGameId())).getGameType()) ? 0 : 1;
            TableIconView tableIcon = getTableIconView();
            if (tableIcon != null) {
                // The hand is refreshed only when the icon will be visible, so hidden icons skip
                // that work.
                if (isHoldemLobby != 0) {
                    tableIcon.updateHand(pokerGameSession, true);
                }
                tableIcon.setVisibility((isHoldemLobby != 0) ? View.VISIBLE : View.GONE);
            }
            // Details depend on list size, not row position. For example, with two sessions every
            // cash row shows details, and with three none does.
            boolean showDetails = itemCount < 3 && pokerGameSession.isCashGame();
            ImageView gameBadge = getGameBadge();
            if (gameBadge != null) {
                // Here the badge follows isLocked alone, not the activated rule used by the base
                // holder.
                gameBadge.setVisibility(pokerGameSession.isLocked() ? View.VISIBLE : View.GONE);
            }
            // Without details the label goes to titleView. With details it moves to typeView and
            // title becomes null, so the label appears in exactly one of the two views.
            String title = pokerGameSession.getLabel();
            String label = null;
            CharSequence name;
            CharSequence info;
            if (showDetails) {
                GameItem gameItem = GameManager.getGameItem(Long.parseLong(pokerGameSession.getGameId()));
                // Play-money items show Currency.PLAY's code and all others the item's own
                // currency string, which is passed to both the stakes and the buy-in formatters.
                String currency = gameItem.getIsPlayMoney() ? Currency.PLAY.getCode() : gameItem.getCurrency();
                // Ring or table items show the type name with formatted stakes. Other items show
                // buy-in text as the name, and only sit-and-go items get a player-range info line;
                // any other type leaves info null.
                if (GameLabels.isRingOrTable(gameItem.getType())) {
                    name = gameItem.getGameTypeName();
                    JsonObject stakesStyle = JsonUtils.getObject(getStyleJson(), "stakes");
                    info = TableTextFormatter.formatGameItemStakes(gameItem, currency, stakesStyle);
                } else {
                    JsonObject buyInStyle = JsonUtils.getObject(getStyleJson(), "buyin");
                    TableTextFormatter formatter = TableTextFormatter.INSTANCE;
                    name = TableTextFormatter.formatBuyIn(gameItem.getType(), gameItem.getMinBuyIn(), gameItem.getMaxBuyIn(), gameItem.getAmountOnHead(), gameItem.getRake(), currency, gameItem.getFppBuyIn(), gameItem.getTicketNames(), gameItem.getTournVariantFlags(), buyInStyle);
                    if (GameLabels.isSitAndGo(gameItem.getType())) {
                        JsonObject playersStyle = JsonUtils.getObject(getStyleJson(), "players");
                        info = formatter.formatPlayerRange(gameItem.getMinPlayers(), gameItem.getMaxPlayers(), false, playersStyle);
                    } else {
                        info = null;
                    }
                }

                label = title;
                title = null;
            } else {
                info = null;
                name = null;
            }

            // All four views are set on every bind, each with a text or null, so a recycled row
            // never keeps text from an earlier session.
            UiHelper.INSTANCE.setTextOrHide(this.titleView, title);
            UiHelper.INSTANCE.setTextOrHide(this.typeView, label);
            UiHelper.INSTANCE.setTextOrHide(this.nameView, name);
            UiHelper.INSTANCE.setTextOrHide(this.infoView, info);
        }
    }

    /**
     * Passes a null listener to the base class, so the row itself ignores taps. The table icon,
     * image, name, info and type views each forward the position to this holder's own listener
     * instead.
     */
    public static final class ControlCenterViewHolder extends BaseViewHolder {
        @NotNull
        private final GameButtonClickListener listener;
        private final TextView gameName;
        private final TextView gameInfo;
        private final TextView gameType;
        private final Button actionButton;
        private final View indentDivider;
        private final ImageView gameImage;

        public ControlCenterViewHolder(@NotNull View view, @NotNull GameButtonClickListener gameButtonClickListener) {
            super(view, null);
            this.listener = gameButtonClickListener;
            this.gameName = view.findViewById(R.id.gameName);
            this.gameInfo = view.findViewById(R.id.gameInfo);
            this.gameType = view.findViewById(R.id.gameType);
            this.actionButton = view.findViewById(R.id.btnAction);
            this.indentDivider = view.findViewById(R.id.vIndentDivider);
            this.gameImage = view.findViewById(R.id.ivGameImage);
        }

        @Override
        @NotNull
        public String getStyleName() {
            return "control_center_game_button_style";
        }

        @Override
        public void bind(@NotNull PokerGameSession pokerGameSession, int itemCount) {
            ViewGroup viewGroup = getMainLayout();
            if (viewGroup != null) {
                viewGroup.setSelected(pokerGameSession.getShowBadge());
            }
            boolean activated = !pokerGameSession.getShowBadge() && pokerGameSession.isLocked();
            if (viewGroup != null) {
                viewGroup.setActivated(activated);
            }
            ImageView gameBadge = getGameBadge();
            if (gameBadge != null) {
                gameBadge.setVisibility(activated ? View.VISIBLE : View.GONE);
            }
            boolean isCashGame = pokerGameSession.isCashGame();
            TableIconView tableIconView = getTableIconView();
            if (tableIconView != null) {
                // The table icon is shown and clickable only for cash games; for other sessions it
                // is hidden and keeps any click listener set by an earlier bind.
                if (isCashGame) {
                    tableIconView.setVisibility(View.VISIBLE);
                    // Listeners are set again on every bind, replacing the previous ones, so they
                    // always act on the holder's current position.
                    tableIconView.setOnClickListener((v) -> onTableIconClick(this, v));
                    tableIconView.updateHand(pokerGameSession, false);
                } else {
                    tableIconView.setVisibility(View.GONE);
                }
            }

            String label = pokerGameSession.getLabel();
            ImageView image = this.gameImage;
            CharSequence info = null;
            if (image != null) {
                // For cash games the image comes from a style: getRuleValue on the item's
                // attributes at scale 1.0 names a style, and its "img" string is the URL, with a
                // missing value replaced by an empty string. Other sessions use their display
                // icon.
                if (pokerGameSession.isCashGame()) {
                    GameItem gameItem = GameManager.getGameItem(Long.parseLong(pokerGameSession.getGameId()));
                    PokerTemplates templates = PokerTemplates.INSTANCE;
                    MfPokerItemAttributes attributes = new MfPokerItemAttributes(gameItem, true);
                    float scale = 1.0F;
                    String styleName = templates.getRuleValue(attributes, scale);
                    String imageUrl = JsonUtils.getString(JsonUtils.asObject(StyleManager2.getInstance().getStyle(styleName)), "img");
                    if (imageUrl == null) {
                        imageUrl = "";
                    }

                    PicassoImageUtils.loadImage(image, imageUrl, 0);
                } else {
                    PicassoImageUtils.loadImage(this.gameImage, pokerGameSession.getDisplayIcon(false), 0);
                }

                image.setOnClickListener((v) -> onImageClick(this, v));
            }

            CharSequence gameTypeName;
            // The texts move by session kind. A cash game shows the label in gameType, the type
            // name or buy-in in gameName, and stakes or player range in gameInfo. Any other
            // session shows the label in gameName, the launch-arguments game ID in gameType, or
            // null when there are no launch arguments, and no info.
            if (pokerGameSession.isCashGame()) {
                GameItem gameItem = GameManager.getGameItem(Long.parseLong(pokerGameSession.getGameId()));
                String currency;
                if (gameItem.getIsPlayMoney()) {
                    Currency playCurrency = Currency.PLAY;
                    currency = playCurrency.getCode();
                } else {
                    currency = gameItem.getCurrency();
                }

                if (GameLabels.isRingOrTable(gameItem.getType())) {
                    gameTypeName = gameItem.getGameTypeName();
                    JsonObject object = JsonUtils.getObject(getStyleJson(), "stakes");
                    info = TableTextFormatter.formatGameItemStakes(gameItem, currency, object);
                } else {
                    JsonObject buyInStyle = JsonUtils.getObject(getStyleJson(), "buyin");
                    TableTextFormatter formatter = TableTextFormatter.INSTANCE;
                    gameTypeName = TableTextFormatter.formatBuyIn(gameItem.getType(), gameItem.getMinBuyIn(), gameItem.getMaxBuyIn(), gameItem.getAmountOnHead(), gameItem.getRake(), currency, gameItem.getFppBuyIn(), gameItem.getTicketNames(), gameItem.getTournVariantFlags(), buyInStyle);
                    if (GameLabels.isSitAndGo(gameItem.getType())) {
                        JsonObject playersStyle = JsonUtils.getObject(getStyleJson(), "players");
                        // A cash item that is neither ring/table nor sit-and-go keeps the null
                        // info set before the image step.
                        info = formatter.formatPlayerRange(gameItem.getMinPlayers(), gameItem.getMaxPlayers(), false, playersStyle);
                    }
                }
            } else {
                MfGameLaunchArguments launchArguments = pokerGameSession.getLaunchArguments();
                String gameId;
                if (launchArguments != null) {
                    gameId = launchArguments.getGameId();
                } else {
                    gameId = null;
                }

                gameTypeName = label;
                label = gameId;
                info = null;
            }

            View divider = this.indentDivider;
            if (divider != null) {
                boolean isLast;
                // The row at position itemCount - 1 is the last one and hides its divider. For
                // example, with 4 sessions the row at position 3 has no divider.
                if (itemCount - 1 == this.getAbsoluteAdapterPosition()) {
                    isLast = true;
                } else {
                    isLast = false;
                }

                divider.setVisibility(isLast ? View.GONE : View.VISIBLE);
            }

            if (this.actionButton != null) {
                // The label is translated again on every bind, so a language change shows on the
                // next rebind.
                this.actionButton.setText(TextResources.translate("TXTCLI_Leave"));
            }

            if (this.actionButton != null) {
                // The lambda captures this bind's session; since each rebind replaces it, Leave
                // always acts on the session the row currently shows.
                this.actionButton.setOnClickListener((v) -> onLeaveClicked(pokerGameSession, v));
            }

            if (this.gameInfo != null) {
                this.gameInfo.setOnClickListener((v) -> onGameInfoClick(this, v));
            }

            if (this.gameName != null) {
                this.gameName.setOnClickListener((v) -> onGameNameClick(this, v));
            }

            if (this.gameType != null) {
                this.gameType.setOnClickListener((v) -> onGameTypeClick(this, v));
            }

            UiHelper.INSTANCE.setTextOrHide(this.gameType, label);
            UiHelper.INSTANCE.setTextOrHide(this.gameName, gameTypeName);
            UiHelper.INSTANCE.setTextOrHide(this.gameInfo, info);
        }

        /**
         * This handler and the four below are identical: each reports the holder's current
         * absolute position, and skips the call when it is -1.
         */
        private static final void onTableIconClick(ControlCenterViewHolder holder, View v) {
            GameButtonClickListener clickListener = holder.listener;
            int position = holder.getAbsoluteAdapterPosition();
            if (position >= 0) {
                clickListener.onItemClick(position);
            }
        }

        private static final void onGameNameClick(ControlCenterViewHolder holder, View v) {
            GameButtonClickListener clickListener = holder.listener;
            int position = holder.getAbsoluteAdapterPosition();
            if (position >= 0) {
                clickListener.onItemClick(position);
            }
        }

        private static final void onGameTypeClick(ControlCenterViewHolder holder, View v) {
            GameButtonClickListener clickListener = holder.listener;
            int position = holder.getAbsoluteAdapterPosition();
            if (position >= 0) {
                clickListener.onItemClick(position);
            }
        }

        private static final void onGameInfoClick(ControlCenterViewHolder holder, View v) {
            GameButtonClickListener clickListener = holder.listener;
            int position = holder.getAbsoluteAdapterPosition();
            if (position >= 0) {
                clickListener.onItemClick(position);
            }
        }

        private static final void onImageClick(ControlCenterViewHolder holder, View v){
            GameButtonClickListener clickListener = holder.listener;
            int position = holder.getAbsoluteAdapterPosition();
            if (position >= 0) {
                clickListener.onItemClick(position);
            }
        }

        /**
         * The three analytics calls run first on every tap, whatever happens after. Then a cash
         * game is closed through GameManager by its parsed numeric ID, a deal session through
         * TableManager, and any other session through the game container registered under its
         * launch arguments' ttr name.
         */
        private static final void onLeaveClicked(PokerGameSession game, View v) {
            CasinoAnalytics.setUserContext("leave");
            CasinoAnalytics.setUserContext("sn.prompt.leave-table-prompt");
            GaiAnalytics.reportScreen("sn.prompt.leave-table-prompt");
            if (game.isCashGame()) {
                GameManager.closeGame(Long.parseLong(game.getGameId()), false);
            } else if (game.isTheDeal()) {
                TableManager.closeTable(3, "");
            } else {
                // If the launch arguments, the ttr name or the registered container is null,
                // nothing is closed and the tap has only its analytics effect.
                MfGameLaunchArguments launchArguments = game.getLaunchArguments();
                if (launchArguments != null) {
                    String ttrName = launchArguments.getTtrName();
                    if (ttrName != null) {
                        CasinoGameFragment.GameContainer container = (CasinoGameFragment.GameContainer)CasinoGameFragment.containers.getMap().get(ttrName);
                        if (container != null) {
                            container.closeGame(true);
                        }
                    }
                }
            }

        }
    }
}
