/*
 * Keeps a registry of overlays, one per view id, each hosting a Cocos game container for one game
 * id and sliding it up into view or down below it. The static map is shared state. registerOverlay
 * creates entries and attaches the holder's table view. The show, dismiss, share and unregister
 * calls scan the map for the game id and act only on the first match. An instance must receive its
 * container through attachTo before sliding has any effect, and detach undoes what attachTo added.
 * Once dismissOverlay marks an overlay as dismissing, later showOverlay calls for that game do
 * nothing.
 */
package com.elmedor.mppoker.impl;

import android.content.Context;
import android.content.Intent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;

import androidx.annotation.NonNull;

import com.elmedor.mpcocos.CocosDirector;
import com.elmedor.mppoker.R;

import java.util.HashMap;
import java.util.Map;

import org.cocos2dx.lib.ResizeLayout;

public class CocosReplayerOverlay {

    /**
     * Keyed by view id. Lookups by game id scan the values, so if two entries share a game, only
     * the first met in iteration order is used.
     */
    private static final Map<Long, CocosReplayerOverlay> overlays = new HashMap<>();

    public static void registerOverlay(long viewId, long gameId,
                                       @NonNull Map<Long, GameViewHolder> gameViews) {
        // A game id of 0 is ignored here and in every other static method that takes a game id.
        if (gameId != 0) {
            CocosReplayerOverlay overlay = overlays.get(viewId);

            // An overlay already registered for the view id is kept as it is, even when its game
            // id differs, and the table view is attached only when a new overlay is created.
            if (overlay == null) {
                overlay = new CocosReplayerOverlay(gameId);
                overlays.put(viewId, overlay);

                GameViewHolder holder = gameViews.get(viewId);
                if (holder != null) {
                    holder.attachTableView();
                }
            }
        }
    }

    public static void unregisterOverlay(long gameId, @NonNull Map<Long, GameViewHolder> gameViews) {
        if (gameId != 0) {
            for (Map.Entry<Long, CocosReplayerOverlay> entry : overlays.entrySet()) {
                Long viewId = entry.getKey();
                CocosReplayerOverlay overlay = entry.getValue();
                if (viewId != null && overlay != null && overlay.getGameId() == gameId) {
                    GameViewHolder holder = gameViews.get(viewId);
                    if (holder != null) {
                        holder.releaseCocos();
                    }
                    // The loop breaks right after removing, so the entry-set iterator is never
                    // advanced after the map changes, which would throw
                    // ConcurrentModificationException.
                    overlays.remove(viewId);
                    break;
                }
            }
        }
    }

    private View touchBlocker;

    public static void dismissOverlay(long gameId, @NonNull Runnable finishCallback,
                                      @NonNull Map<Long, GameViewHolder> gameViews) {
        if (gameId != 0) {
            for (Map.Entry<Long, CocosReplayerOverlay> entry : overlays.entrySet()) {
                Long viewId = entry.getKey();
                CocosReplayerOverlay overlay = entry.getValue();
                if (viewId != null && overlay != null && overlay.getGameId() == gameId) {
                    // dismissing is never reset, so showOverlay ignores this overlay from now on.
                    // isShown true makes any later attachTo place the container below the visible
                    // area.
                    overlay.dismissing = true;
                    overlay.isShown = true;
                    GameViewHolder holder = gameViews.get(viewId);
                    if (holder != null) {
                        // The finish callback runs only when the slide-down ends, so it is never
                        // called when there is no holder for the view or no attached container.
                        overlay.slideDown(finishCallback);
                    }
                    break;
                }
            }
        }
    }

    public static void shareText(long gameId, String text) {
        if (gameId != 0 && text != null && !text.isEmpty()) {
            for (Map.Entry<Long, CocosReplayerOverlay> entry : overlays.entrySet()) {
                CocosReplayerOverlay overlay = entry.getValue();
                if (overlay.getGameId() == gameId) {
                    // The container is needed only for a Context. An overlay without one is
                    // skipped and the scan goes on to the next entry.
                    ResizeLayout gameContainer = overlay.containerLayout;
                    if (gameContainer != null) {
                        Context c = gameContainer.getContext();
                        if (c != null) {
                            Intent sendIntent = new Intent();
                            sendIntent.setAction(Intent.ACTION_SEND);
                            sendIntent.putExtra(Intent.EXTRA_TEXT, text);
                            sendIntent.setType("text/plain");
                            // Opens the system share chooser with the text as plain text and no
                            // chooser title.
                            c.startActivity(Intent.createChooser(sendIntent, null));
                        }
                        break;
                    }
                }
            }
        }
    }

    /**
     * Returning false leaves the event unconsumed by this listener, so the blocker view's own
     * touch handling still runs.
     */
    private static boolean onTouchBlock(View view, MotionEvent event) {
        return false;
    }

    public static void showOverlay(long gameId, @NonNull Map<Long, GameViewHolder> gameViews) {
        if (gameId != 0) {
            for (Map.Entry<Long, CocosReplayerOverlay> entry : overlays.entrySet()) {
                Long viewId = entry.getKey();
                CocosReplayerOverlay overlay = entry.getValue();
                if (viewId != null && overlay != null && overlay.getGameId() == gameId) {
                    // An overlay being dismissed is never slid back up.
                    if (overlay.dismissing) {
                        break;
                    } else {
                        // isShown false makes a later attachTo place the container at translation
                        // 0, fully in place.
                        overlay.isShown = false;
                        GameViewHolder holder = gameViews.get(viewId);
                        if (holder != null) {
                            overlay.slideUp();
                         }
                    }
                    break;
                }
            }
        }
    }

    /**
     * Returns null when no overlay is registered for the view id.
     */
    public static CocosReplayerOverlay findOverlay(long viewId) {
        return overlays.get(viewId);
    }

    private final long gameId;

    public long getGameId() {
        return this.gameId;
    }

    private boolean isShown;

    private boolean dismissing;

    /**
     * The layout that encloses the cocos container.
     */
    private ResizeLayout containerLayout;

    public CocosReplayerOverlay(long gameId) {
        this.gameId = gameId;
        // By default the cocos view is hidden below the visible screen.
        this.isShown = true;
        this.dismissing = false;
    }

    public void attachTo(@NonNull final View container) {
        if (container instanceof ViewGroup) {
            ViewGroup overlay = (ViewGroup)container;
            this.containerLayout = overlay.findViewById(R.id.cocos_replayer_game_container);

            if (this.containerLayout != null) {
                // Keep the layout below the visible area until it is slid up.
                this.containerLayout.setTranslationY(this.isShown ? container.getHeight() - 1 : 0);
                this.containerLayout.setVisibility(View.VISIBLE);

                this.touchBlocker = new View(container.getContext());
                this.touchBlocker.setVisibility(View.VISIBLE);

                this.touchBlocker.setAlpha(0);
                this.touchBlocker.setFocusable(false);
                this.touchBlocker.setOnTouchListener(CocosReplayerOverlay::onTouchBlock);
                this.touchBlocker.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                        ViewGroup.LayoutParams.MATCH_PARENT));
                // Inserted right after the game container, so it is drawn above it and covers the
                // whole group.
                overlay.addView(this.touchBlocker, overlay.indexOfChild(this.containerLayout) + 1);

                CocosDirector.attachGameWhenVisible(this.gameId, this.containerLayout);
            }
        }
    }

    /**
     * Each part is cleared after it is undone, so a second call finds nothing left to do.
     */
    public void detach() {
        if (this.containerLayout != null) {
            CocosDirector.detachGame(this.gameId, this.containerLayout);
            this.containerLayout.setVisibility(View.GONE);
            this.containerLayout = null;
        }

        if (this.touchBlocker != null) {
            ViewParent parent = this.touchBlocker.getParent();
            if (parent instanceof ViewGroup) {
                ((ViewGroup)parent).removeView(this.touchBlocker);
            }
            this.touchBlocker = null;
        }
    }

    private void slideDown(@NonNull final Runnable finishCallback) {
        if (this.containerLayout != null) {
            ViewParent parent = this.containerLayout.getParent();
            // Targets the parent height minus one, the same hidden position attachTo uses. It
            // falls back to 0 when the parent is not a View.
            float translation = parent instanceof View ? ((View)parent).getHeight() - 1 : 0;
            this.containerLayout.animate().setDuration(250L).translationY(
                    translation).withEndAction(finishCallback).start();
        }
    }

    private void slideUp() {
        if (this.containerLayout != null) {
            // Uses the same 250 ms duration as slideDown. Translation 0 returns the container to
            // its laid-out position.
            this.containerLayout.animate().setDuration(250L).translationY(0).start();
        }
    }
}
