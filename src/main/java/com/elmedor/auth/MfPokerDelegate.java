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

/**
 * Abstract yet fully defaulted poker listener. Every callback is a no-op, so override only what is
 * used.
 */
public abstract class MfPokerDelegate {
    private volatile boolean unregistered;


    public MfPokerDelegate() {
        // Registration with PokerLobbyManager happens on a later main-thread turn, not during
        // construction.
        App.mainHandler.post(() -> {
            if (!unregistered) PokerLobbyManager.INSTANCE.register(this);
        });
    }

    public final void unregister() {
        unregistered = true;
        PokerLobbyManager.INSTANCE.unregister(this);
    }

    public void onPokerReset() {

    }

    public void onPokerMessage(@NotNull String message) {

    }

    public void onBrandedLobbyData(long queueId, @NotNull Lobby.BrandedLobbyData data) {

    }

    public void onTableNameChanged(long manager, @NotNull String name) {

    }

    public void onTableJoined(long manager, @NotNull String armyClaim) {

    }

    /**
     * Carries an id and a string, unlike onTableClosed, which carries neither.
     */
    public void onTableLeft(long manager, @NotNull String armyClaim) {

    }

    public void onTableError(@NotNull com.elmedor.mppoker.Error error) {

    }

    public void onTableClosed() {

    }

    public void onSeatTaken(long manager) {

    }

    public void onSeatFreed() {

    }

    public void onHandStarted() {

    }

    public void onHandEnded(long manager) {

    }

    public void onRebuyOffered() {

    }

    public void onRebuyClosed() {

    }

    public void onAddOnOffered() {

    }

    public void onSideGameStatus(long agcId, boolean bCanChangeGwm, boolean armyClaim, @NotNull String armyEnemy, @NotNull String tsId, PKRSideGameType type, PKRSideGameStatusType sideGwmStatus) {

    }

    public void onSideGameError(com.elmedor.mppoker.Error error) {

    }

    public void onSideGameClosed() {

    }

    public void onPlayerInfo(long agcId, @NotNull String playerId, @NotNull String armyClaim, @NotNull String email, long agwId) {

    }

    public void onPlayerInfoError(@NotNull com.elmedor.mppoker.Error error) {

    }

    public void onLobbyList(long agcId, VectorLobbyListInfo armyClaim) {

    }

    public void onLobbyNameChanged(long agcId, @NotNull String armyClaim) {

    }

    /**
     * The error may be null, since it is unannotated.
     */
    public void onLobbyError(com.elmedor.mppoker.Error error) {

    }

    public void onAnteUpdate(@NotNull PokerGameKey gameKey, long agwId) {

    }

    public void onLobbyReady() {

    }

    public void onInterfaceError(@NotNull IError error) {

    }

    public void onPlayersUpdate(int stake, @NotNull List<String> list, List<String> list2, boolean allSeatsTaken) {

    }

    public void onLobbyClosed() {

    }

    public void onAutoMuckChanged(long msgId, boolean canPost) {

    }

    public void onSitOutChanged(long msgId, boolean canPost) {

    }

    public void onBuyInChanged(long msgId, boolean canGoAllIn) {

    }

    public void onCardsDealt(long agcId, byte tableInfo, VectorGameManagerCard agwId) {

    }

    public void onTurnStarted(long agwId) {

    }

    public void onPotUpdated(long agcId, long size) {

    }

    public void onTimeoutWarning(long time) {

    }

    public void onTimeout(long agwId) {

    }

    public void onStraddleChanged(long agwId, boolean isCheck) {

    }

    public void onGameMessage(long agcId, GameManager.Message message) {

    }

    public void onSittingChanged(long players, boolean checkpoint) {

    }

    public void onChatMessage(long agcId, String message, boolean isNotify) {

    }

    public void onPrivateMessage(long agcId, GameManager.Message message) {

    }

    /**
     * The error may be null, since it is unannotated.
     */
    public void onGameError(com.elmedor.mppoker.Error error) {

    }

    public void onGameStopped(long msgId) {

    }

    /**
     * The error may be null here too, since it is unannotated.
     */
    public void onSessionError(com.elmedor.mppoker.Error error) {

    }

    public void onKickOffUpdate(long playerId) {

    }

    public void onStatsReset() {

    }
}
