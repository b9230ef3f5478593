/*
 * Keeps one GameViewHolder per game id and routes per-game UI requests to it. attachGame creates
 * or reuses the holder when GameManager reports the game item ready; otherwise it parks the
 * ViewGroup in pendingAttachGames, and the listener's onGameItemUpdated later retries the attach.
 * Each private underscore method takes a game id, looks up the holder and does nothing when none
 * is registered, with most of them logging their arguments first. Replayer calls hand the whole
 * holder map to CocosReplayerOverlay. Both maps are static and unsynchronized, so every caller
 * shares the same state.
 */
package com.elmedor.mppoker;

import android.annotation.SuppressLint;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.elmedor.mpcocos.CocosDirector;
import com.elmedor.mppoker.impl.ChatTextLine;
import com.elmedor.mppoker.impl.CocosReplayerOverlay;
import com.elmedor.mppoker.impl.GameViewHolder;
import com.elmedor.mpsrv.Logger;

import java.util.HashMap;
import java.util.Map;

/**
 * Suppresses the lint suggestion to replace the Long-keyed HashMaps below with sparse arrays.
 */
@SuppressLint("UseSparseArrays")
public class GameViewManager {

    /**
     * Holds one holder per game id; entries are added by attachGame and removed only by
     * detachGame.
     */
    private static Map<Long, GameViewHolder> gameViewHolders = new HashMap<>();
    /**
     * Holds at most one waiting ViewGroup per game id, because a later put for the same id
     * replaces the earlier group.
     */
    private static Map<Long, ViewGroup> pendingAttachGames = new HashMap<>();

    public static void attachGame(long gameId, ViewGroup viewGroup) {
        if (GameManager.isGameItemReady(gameId)) {
            GameViewHolder holder = gameViewHolders.get(gameId);
            // Reusing an existing holder means a repeated attach for a ready game moves the same
            // holder to the new group instead of creating a second one.
            if (holder==null) {
                holder = new GameViewHolder(gameId);
                gameViewHolders.put(gameId, holder);
            }
            holder.attachToGroup(viewGroup);
        } else {
            pendingAttachGames.put(gameId, viewGroup);
        }
    }

    /**
     * Scans every registered holder and returns true on the first one that is visible and whose
     * Cocos game reports touch processing; with no holders it returns false.
     */
    public static boolean cocosProcessingTouches() {
        for (Map.Entry<Long, GameViewHolder> item : gameViewHolders.entrySet()) {
            if (item.getValue().isVisibleOnScreen() && CocosDirector.isProcessingTouches(item.getKey())) {
                return true;
            }
        }
        return false;
    }

    /**
     * A pending entry takes precedence: if the game is still waiting, only that entry is dropped
     * and any holder is left alone; otherwise the holder is detached from its group before it is
     * removed from the map.
     */
    public static void detachGame(long gameId) {
        ViewGroup viewGroup = pendingAttachGames.get(gameId);
        if (viewGroup==null) {
            GameViewHolder holder = gameViewHolders.get(gameId);
            if (holder != null) {
                holder.detachFromGroup();
                gameViewHolders.remove(gameId);
            }
        } else {
            pendingAttachGames.remove(gameId);
        }
    }
    
    /**
     * Returns false when the game has no holder, so the caller handles the back press itself.
     */
    public static boolean onBackPressed(long gameId) {
        GameViewHolder holder = gameViewHolders.get(gameId);
        if (holder != null) {
            return holder.onBackPressed();
        }
        return false;
    }

    public static void getGameScreenShot(long gameId, @NonNull CocosDirector.ScreenshotCallback callback) {
        CocosDirector.captureScreenshot(gameId, callback);
    }

    private static native void closeGameNative(long nativeHandle);

    private static void _updateTableSize(long gameId) {
        GameViewHolder holder = gameViewHolders.get(gameId);
        if (holder!=null) {
            holder.updateLayoutMargins();
        }
    }

    private static void _setupChatView(long gameId, float x, float y, float width, float height, boolean fullScreen) {
        log("_setupChatView() gameId " + gameId + " x " + x + " y " + y + " width " + width + " height " + height + " show "+ fullScreen);
        GameViewHolder holder = gameViewHolders.get(gameId);
        if (holder!=null) {
            holder.setChatBounds(x, y, width, height, fullScreen);
        }
    }

    private static void _showChatView(long gameId, boolean show) {
        log("_showChatView() gameId " + gameId + " show " + show);
        GameViewHolder holder = gameViewHolders.get(gameId);
        if (holder!=null) {
            holder.applyChatBounds(show);
        }
    }

    private static void _showChatViewFullScreen(long gameId) {
        log("_showChatViewFullScreen() gameId " + gameId);
        GameViewHolder holder = gameViewHolders.get(gameId);
        if (holder!=null) {
            holder.showChatContainer();
        }
    }

    private static void _chatChanged(long gameId, String str) {
        log("_chatChanged() gameId " + gameId + " str " + str);
        GameViewHolder holder = gameViewHolders.get(gameId);
        if (holder!=null) {
            holder.setChatEditText(str);
        }
    }

    /**
     * obsoleteLines may be null, and the log then prints "null" instead of a length.
     */
    private static void _chatLinesChanged(long gameId, @NonNull ChatTextLine[] lines, @Nullable int[] obsoleteLines) {
        log("_chatLinesChanged() gameId " + gameId + " lines " + lines.length + " obsoleteLines " + (obsoleteLines!=null? obsoleteLines.length : "null"));
        GameViewHolder holder = gameViewHolders.get(gameId);
        if (holder!=null) {
            holder.updateChatLines(lines, obsoleteLines);
        }
    }


    private static void _askForStacks(long gameId, String title, String message, long availableStacks, boolean show) {
        log("_askForStacks() gameId " + gameId + " title " + title + " message " + message + " availableStacks " + availableStacks + " show " + show);
        GameViewHolder holder = gameViewHolders.get(gameId);
        if (holder!=null) {
            holder.showAddStacksView(title, message, availableStacks, show);
        }
    }

    private static void _showHandHistory(long gameId, boolean show) {
        log("_showHandHistory() gameId " + gameId + " show " + show);
        GameViewHolder holder = gameViewHolders.get(gameId);
        if (holder!=null) {
            holder.setHandHistoryVisible(show, true);
        }
    }

    private static void _showTournDealView(long gameId, boolean show, String tournID) {
        log("_showTournDealView() gameId " + gameId + " show " + show + " webTag " + tournID);

        GameViewHolder holder = gameViewHolders.get(gameId);
        if (holder != null) {
            holder.showTournDealWebView(show, tournID, true);
        }
    }

    private static void _sideGameLoadURL(long gameId, String url, boolean autoshow) {
        log("_sideGameLoadURL() gameId " + gameId + " url "+ url);
        GameViewHolder holder = gameViewHolders.get(gameId);
        if (holder!=null) {
            holder.dispatchSideGameEventOrShow(url, true, autoshow);
        }
    }

    private static void _sideGameExecuteJS(long gameId, String jsCode) {
        GameViewHolder holder = gameViewHolders.get(gameId);
        if (holder!=null) {
            holder.dispatchSideGameEvent(jsCode);
        }
    }

    private static void _sideGameToggle(long gameId) {
        log("_sideGameToggle() gameId " + gameId);
        GameViewHolder holder = gameViewHolders.get(gameId);
        if (holder!=null) {
            holder.toggleSideGameShown();
        }
    }

    private static void _sideGameShow(long gameId, boolean show) {
        log("_sideGameShow() gameId " + gameId);
        GameViewHolder holder = gameViewHolders.get(gameId);
        if (holder!=null) {
            holder.setSideGameShown(show);
        }
    }

    private static void _attachReplayerView(long gameId, long nativeHandle) {
        CocosReplayerOverlay.registerOverlay(gameId, nativeHandle, gameViewHolders);
    }

    /**
     * True only when the game has a holder and no overlay is registered for it yet, which keeps a
     * second replayer from being attached to the same game.
     */
    private static boolean _canAttachReplayer(long gameId) {
        return gameViewHolders.get(gameId) != null
                && CocosReplayerOverlay.findOverlay(gameId) == null;
    }

    /**
     * Delegates to detachGame so pending and attached games are handled by the same logic.
     */
    private static void _detachGame(long gameId) {
        detachGame(gameId);
    }

    private static void _detachReplayerView(long gameId) {
        CocosReplayerOverlay.unregisterOverlay(gameId, gameViewHolders);
    }

    private static void _hideReplayerView(long gameId) {
        // Passes a callback that requests the native game close as part of dismissing the overlay.
        CocosReplayerOverlay.dismissOverlay(gameId, () -> _requestCloseGame(gameId), gameViewHolders);
    }

    /**
     * Runs closeGameNative on the game's own thread through CocosDirector rather than on the
     * calling thread, passing the game id as the native handle.
     */
    private static void _requestCloseGame(long gameId) {
        CocosDirector.runOnGameThread(gameId, () -> closeGameNative(gameId));
    }

    private static void _shareReplayerHand(long gameId, String handshare) {
        CocosReplayerOverlay.shareText(gameId, handshare);
    }

    private static void _showReplayerView(long gameId) {
        CocosReplayerOverlay.showOverlay(gameId, gameViewHolders);
    }


    /**
     * Retries a parked attach when GameManager reports an update for that game; the pending entry
     * is removed after the attachGame call, whatever that call did.
     */
    private static GameManager.Listener gameManagerListener = new GameManager.Listener() {

        @Override
        public void onGameItemUpdated(final long gameId) {
            log("GameManager.Listener.onGameItemUpdated() "+gameId);
            final ViewGroup viewGroup = pendingAttachGames.get(gameId);
            if (viewGroup!=null) {
                attachGame(gameId, viewGroup);
                pendingAttachGames.remove(gameId);
            }
        }
    };

    
    /**
     * Returns the live map itself as a raw type, so callers see and can change the manager's
     * pending state.
     */
    static Map getPendingAttachGames() { return pendingAttachGames; }

    private static void log(String str) {
        // Prefixes each message with the class's simple name before passing it to Logger with the
        // flag set to true.
        Logger.log(true, GameViewManager.class.getSimpleName()+" "+str);
    }
    /**
     * Gives other classes in the package access to the private log helper.
     */
    static void logMessage(String str) {
        log(str);
    }
}
