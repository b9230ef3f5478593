/*
 * An abstract base class for receivers of poker lobby and table events. The constructor posts a
 * registration with PokerLobbyManager to App.mainHandler, and the posted task skips it if
 * unregister has already set the volatile flag, so an object unregistered right after construction
 * is never added. Every callback has an empty body, so subclasses override only the events they
 * need.
 */
package com.elmedor.auth;

import com.elmedor.casinog.App;
import com.elmedor.core.poker.PokerLobbyManager;
import com.elmedor.mppoker.GameManager;
import com.elmedor.mppoker.Lobby;
import com.elmedor.mppoker.PKRSideGameStatusType;
import com.elmedor.mppoker.PKRSideGameType;
import com.elmedor.mppoker.VectorGameManagerCard;
import com.elmedor.mppoker.VectorLobbyListInfo;
import com.elmedor.mpsrv.IError;

import java.util.List;

import org.jetbrains.annotations.NotNull;

public abstract class MfPokerDelegate {
    /**
     * The field is volatile so that the posted task sees a write made by unregister on any thread.
     */
    private volatile boolean unregistered;


    public MfPokerDelegate() {
        App.mainHandler.post(() -> {
            if (!unregistered) PokerLobbyManager.INSTANCE.register(this);
        });
    }

    public final void unregister() {
        unregistered = true;
        // Removal is requested even while registration is still pending; the flag keeps the
        // pending task from adding the object back.
        PokerLobbyManager.INSTANCE.unregister(this);
    }

    public void onPokerReset() {

    }

    public void onPokerMessage(@NotNull String message) {

    }

    public void onBrandedLobbyData(long brandId, @NotNull Lobby.BrandedLobbyData data) {

    }

    public void onTableNameChanged(long tableId, @NotNull String tableDesc) {

    }

    public void onTableJoined(long gameId, @NotNull String buyInInfo) {

    }

    public void onTableLeft(long tournamentId, @NotNull String summaryInfo) {

    }

    /**
     * Error callbacks in this class take com.elmedor.mppoker.Error, except onInterfaceError, which
     * takes a com.elmedor.mpsrv.IError.
     */
    public void onTableError(@NotNull com.elmedor.mppoker.Error error) {

    }

    public void onTableClosed() {

    }

    public void onSeatTaken(long lobbyId) {

    }

    public void onSeatFreed() {

    }

    public void onHandStarted() {

    }

    public void onHandEnded(long lobbyId) {

    }

    public void onRebuyOffered() {

    }

    public void onRebuyClosed() {

    }

    public void onAddOnOffered() {

    }

    public void onSideGameStatus(long gameId, boolean visible, boolean showNudge, @NotNull String topText, @NotNull String bottomText, PKRSideGameType gameType, PKRSideGameStatusType gameStatus) {

    }

    public void onSideGameError(com.elmedor.mppoker.Error error) {

    }

    public void onSideGameClosed() {

    }

    public void onPlayerInfo(long gameId, @NotNull String category, @NotNull String action, @NotNull String label, long value) {

    }

    public void onPlayerInfoError(@NotNull com.elmedor.mppoker.Error error) {

    }

    public void onLobbyList(long brandId, VectorLobbyListInfo lobbyList) {

    }

    public void onLobbyNameChanged(long requestId, @NotNull String message) {

    }

    public void onLobbyError(com.elmedor.mppoker.Error error) {

    }

    /**
     * This callback is keyed by a PokerGameKey object rather than the long game id that most table
     * callbacks take.
     */
    public void onAnteUpdate(@NotNull PokerGameKey gameKey, long value) {

    }

    public void onLobbyReady() {

    }

    public void onInterfaceError(@NotNull IError error) {

    }

    public void onPlayersUpdate(int playerCount, @NotNull List<String> seatedNames, List<String> waitingNames, boolean isFinal) {

    }

    public void onLobbyClosed() {

    }

    public void onAutoMuckChanged(long gameId, boolean actionRequired) {

    }

    public void onSitOutChanged(long gameId, boolean addOnOpen) {

    }

    public void onBuyInChanged(long gameId, boolean addStacksOpen) {

    }

    /**
     * Because cardNum is a byte, values above 127 cannot be passed; cards has no nullness
     * annotation.
     */
    public void onCardsDealt(long gameId, byte cardNum, VectorGameManagerCard cards) {

    }

    public void onTurnStarted(long gameId) {

    }

    public void onPotUpdated(long gameId, long messageId) {

    }

    public void onTimeoutWarning(long gameId) {

    }

    public void onTimeout(long gameId) {

    }

    public void onStraddleChanged(long gameId, boolean rebuyOpen) {

    }

    /**
     * Both onGameMessage and onPrivateMessage receive a GameManager.Message, which has no nullness
     * annotation.
     */
    public void onGameMessage(long gameId, GameManager.Message message) {

    }

    public void onSittingChanged(long gameId, boolean showdownRound) {

    }

    public void onChatMessage(long gameId, String buyInInfo, boolean show) {

    }

    public void onPrivateMessage(long gameId, GameManager.Message message) {

    }

    public void onGameError(com.elmedor.mppoker.Error error) {

    }

    public void onGameStopped(long requestId) {

    }

    public void onSessionError(com.elmedor.mppoker.Error error) {

    }

    public void onKickOffUpdate(long playerId) {

    }

    public void onStatsReset() {

    }
}
