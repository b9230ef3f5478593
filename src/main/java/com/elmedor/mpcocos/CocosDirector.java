/*
 * Manages Cocos2d-x GL surface views for games keyed by a long game id. It keeps one cached view
 * per game and moves that view between host layouts while driving native pause, resume,
 * orientation and screenshot work. The static surfaces map keeps each view across attaches:
 * attachGame creates or reuses the view, and removeGameView takes it off its layout, then either
 * pauses the native game or drops the view once the game reports closed. On API 33 and above,
 * ScreenVisibilityObserver entries in observers attach and detach the view as the layout comes on
 * and off screen. Pause, resume, orientation, touch queries and runOnGameThread work hold the
 * Cocos2dxRenderer class monitor. GL work is queued onto the view's GL thread, and screenshot
 * results come back through the main looper.
 */
package com.elmedor.mpcocos;

import android.content.Context;
import android.content.MutableContextWrapper;
import android.graphics.Bitmap;
import android.graphics.Point;
import android.graphics.Rect;
import android.opengl.GLException;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.nio.IntBuffer;
import java.util.HashMap;
import java.util.Map;

import javax.microedition.khronos.egl.EGL10;
import javax.microedition.khronos.egl.EGLConfig;
import javax.microedition.khronos.egl.EGLContext;
import javax.microedition.khronos.opengles.GL10;

import org.cocos2dx.lib.Cocos2dxEditBoxHelper;
import org.cocos2dx.lib.Cocos2dxGLSurfaceView;
import org.cocos2dx.lib.Cocos2dxHelper;
import org.cocos2dx.lib.Cocos2dxRenderer;
import org.cocos2dx.lib.ResizeLayout;
import org.cocos2dx.lib.Cocos2dxGLSurfaceProvider;

public class CocosDirector {
    public interface ScreenshotCallback {
        void onCaptureFailed();
        void onCaptured(@NonNull Bitmap bitmap);
    }
    /**
     * Set once by initialize; being non-null is what marks the engine helper as already
     * initialized.
     */
    private static Cocos2dxHelper.Cocos2dxHelperListener helperListener;
    /**
     * Draw listener that tracks whether the layout has any visible area, attaching the game's view
     * when it appears and releasing it when it disappears. A gameId of 0 means the observer was
     * cleared and must do nothing.
     */
    private static class ScreenVisibilityObserver implements ViewTreeObserver.OnDrawListener {
        long gameId;
        ResizeLayout layout;
        /**
         * Flipped only inside the posted attach and detach steps. onDraw may post several times
         * before it flips, and the recheck of this flag in those steps turns the extra posts into
         * no-ops.
         */
        boolean onScreen = false;
        /**
         * Reused buffers for getGlobalVisibleRect, so each draw allocates nothing. The offset is
         * otherwise only used in log lines.
         */
        private final Rect visibleRect = new Rect();
        private final Point visibleOffset = new Point();

        public ScreenVisibilityObserver(long gameId, ResizeLayout layout) {
            this.gameId = gameId;
            this.layout = layout;
        }

        /**
         * Runs on the UI thread from the layout's queue. Visibility is checked again because it
         * may have changed since onDraw posted this step.
         */
        private void attachIfOnScreen() {
            if (gameId == 0) return;
            if (!onScreen && isVisibleOnScreen()) {
                Log.d("CocosDirector", "attachOnScreen: " + gameId+" ("+visibleOffset.x+","+visibleOffset.y+")");
                onScreen = true;
                attachGame(gameId, layout);
            }
        }

        /**
         * Same recheck as attachIfOnScreen. releaseGameFromView removes the view and either pauses
         * or drops the game.
         */
        private void detachIfOffScreen() {
            if (gameId == 0) return;
            if (onScreen && !isVisibleOnScreen()) {
                Log.d("CocosDirector", "detachOffScreen: " + gameId+" ("+visibleOffset.x+","+visibleOffset.y+")");
                onScreen = false;
                releaseGameFromView(gameId);
            }
        }

        void scheduleAttach() {
            if (layout != null) layout.post(this::attachIfOnScreen);
        }

        /**
         * After this, pending posted steps and later onDraw calls return early, since they test
         * gameId == 0 or layout == null.
         */
        public void clear() {
            layout = null;
            gameId = 0;
        }

        void scheduleDetach() {
            if (layout != null) layout.post(this::detachIfOffScreen);
        }

        /**
         * True only when part of the layout is visible in window coordinates with non-zero width
         * and height. A cleared observer with a null layout counts as not visible.
         */
        boolean isVisibleOnScreen() {
            return layout != null
                && layout.getGlobalVisibleRect(visibleRect, visibleOffset)
                && visibleRect.width() > 0
                && visibleRect.height() > 0;
        }

        /**
         * Only decides and posts. The attach or detach runs later on the layout's message queue,
         * so the view tree is not changed from inside the draw pass.
         */
        @Override
        public void onDraw() {
            if (gameId==0) return;
            boolean visible = isVisibleOnScreen();
            if (visible && !onScreen) {
                scheduleAttach();
            } else if (!visible && onScreen) {
                scheduleDetach();
            }
        }
    }
    /**
     * Keyed by game id. An entry lives until removeGameView sees the game closed, so a paused game
     * keeps its view and GL surface between attaches.
     */
    private static final Map<Long, GameSurfaceView> surfaces = new HashMap<>();
    /**
     * Filled by attachGameWhenVisible and emptied by detachGame. There is at most one entry per
     * game id, since a new registration first detaches the old one.
     */
    private static final Map<Long, ScreenVisibilityObserver> observers = new HashMap<>();

    /**
     * Surface view whose Context is a MutableContextWrapper, so the same view can move to a layout
     * with another Context and be parked on the application context while detached.
     */
    private static class GameSurfaceView extends Cocos2dxGLSurfaceView {
        /**
         * Replaced on every attach and destroyed in removeGameView.
         */
        Cocos2dxEditBoxHelper editBoxHelper;

        public GameSurfaceView(Context context) {
            super(new MutableContextWrapper(context));
        }

        public void setBaseContextForReuse(Context baseContext) {
            ((MutableContextWrapper)getContext()).setBaseContext(baseContext);
        }
    }

    /**
     * Binds the game's view to the layout, creating the view if it does not exist yet
     * @param gameId unique game Id
     * @param layout layout to attach the game's view to
     */
    public static void attachGame(long gameId, ResizeLayout layout) {
        Log.d("CocosDirector", "attach game: "+ gameId);

        // The first attach for a game id builds the view and its renderer; later attaches reuse
        // the cached view.
        GameSurfaceView view = surfaces.get(gameId);
        if (view == null) {
            view = new GameSurfaceView(layout.getContext());
            // Keeps the EGL context across onPause, so a paused game that is detached keeps its GL
            // state for the next attach.
            view.setPreserveEGLContextOnPause(true);
            view.setCocos2dxRenderer(new Cocos2dxRenderer(gameId) {
                @Override
                public void onSurfaceCreated(GL10 gl10, EGLConfig eglConfig) {
                    // Runs on the GL thread when the surface is created: it lowers that thread's
                    // priority, then resumes the native game once the base renderer has set up the
                    // surface.
                    Thread.currentThread().setPriority(Thread.MIN_PRIORITY);
                    super.onSurfaceCreated(gl10, eglConfig);

                    Log.d("CocosDirector", "CocosDirector resumeGame game: " + gameId);

                    resumeGameFromRenderer(gameId);
                }
            });
            // A post on a view not yet attached waits until attachment, so this forces a first
            // draw once the view is in the layout.
            view.post(view::invalidate);
            surfaces.put(gameId, view);
        } else {
            // Reuse the existing view with the attaching layout's context
            view.setBaseContextForReuse(layout.getContext());
            // Resume path for a reused view, run on the GL thread; it only resumes a game that has
            // started and is not closed.
            view.queueEvent(() -> resumeIfRunning(gameId));
        }

        GameSurfaceView finalView = view;
        // The anonymous provider needs an effectively final reference, and view is reassigned
        // above, hence finalView. The helper reaches this view and queues its work on the view's
        // GL thread.
        view.editBoxHelper = new Cocos2dxEditBoxHelper(gameId, layout, new Cocos2dxGLSurfaceProvider() {
            @Override
            public Cocos2dxGLSurfaceView getGLSurfaceView() {
                return finalView;
            }

            @Override
            public void runOnGLThread(Runnable r) {
                finalView.queueEvent(r);
            }
        });

        // The view fills the layout. onResume comes after addView and pairs with the onPause in
        // removeGameView.
        layout.addView(view, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        view.onResume();
    }

    /**
     * Enables autosuspend on move off layout
     * @param gameId unique game Id
     * @param layout layout to attach the game's view to
     */
    public static void attachGameWhenVisible(long gameId, ResizeLayout layout) {
        // Visibility-driven attaching is only used on API 33 (TIRAMISU) and above; older versions
        // attach at once.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            ScreenVisibilityObserver vo = observers.get(gameId);
            // An existing observer for this id is torn down first, together with the view, so one
            // game never has two observers.
            if (vo != null) {
                detachGame(gameId, layout);
            }
            ViewTreeObserver vto = layout.getViewTreeObserver();
            // If the tree observer is no longer alive, nothing is registered and the game is not
            // attached.
            if (vto.isAlive()) {
                Log.d("CocosDirector", "add observer: "+gameId);
                vo = new ScreenVisibilityObserver(gameId, layout);
                observers.put(gameId, vo);
                vto.addOnDrawListener(vo);
                // Forces a draw so onDraw runs and can attach the view if the layout is already
                // visible.
                layout.postInvalidate();
            }
        } else {
            attachGame(gameId, layout);
        }
    }

    /**
     * Runs r under the Cocos2dxRenderer class monitor. It runs on the view's GL thread when the
     * view is in a window; otherwise, for example with no cached view or a detached one, it runs
     * at once on the calling thread.
     */
    public static void runOnGameThread(long gameId, Runnable r) {
        Runnable closeRunable = () -> runCloseRunnable(gameId, r);

        GameSurfaceView view = surfaces.get(gameId);
        if (view != null && view.isAttachedToWindow()) {
            view.queueEvent(closeRunable);
        } else {
            closeRunable.run();
        }
    }

    /**
     * Asks the game engine whether it is processing touches.
     * @param id gameId
     * @return the engine's answer
     */
    public static boolean isProcessingTouches(long id) {
        // Holds the same monitor as the pause, resume and orientation calls, so this native query
        // does not overlap them.
        synchronized (Cocos2dxRenderer.class) {
            return nativeCocosProcessingTouches(id);
        }
    }

    /**
     * @param width captured bitmap width
     * @param height captured bitmap height
     * @param gl GL10 instance
     * @return captured bitmap, or null on failure
     */
    @Nullable
    private static Bitmap captureGLBitmap(int width, int height, GL10 gl) {
        // A zero-size view, such as one not yet laid out, yields null, which is reported as a
        // failed capture.
        if (width <= 0 || height <= 0) {
            return null;
        }

        // Must run on a thread where the GL context is current, as captureOnGLThread does.
        int[] pixels;
        try {
            pixels = new int[width * height];
            int[] bitmapData = new int[width * height];
            IntBuffer intBuffer = IntBuffer.wrap(bitmapData);
            intBuffer.position(0);
            // Fills bitmapData with one packed int per RGBA pixel, bottom row first.
            gl.glReadPixels(0, 0, width, height, GL10.GL_RGBA, GL10.GL_UNSIGNED_BYTE, intBuffer);
            for (int h = 0; h < height; h++) {
                int lineOffset = h * width;
                // GL's first row is the image's bottom row. With height 3, source row 0 lands in
                // destination row 2 and row 2 in row 0.
                int flipOffset = (height - h - 1) * width;
                for (int w = 0; w < width; w++) {
                    int pixel = bitmapData[lineOffset + w];
                    // Keeps bytes 3 and 1 and swaps bytes 2 and 0, so 0xFF112233 becomes
                    // 0xFF332211. The >> is arithmetic, but the 0xFF mask drops the copied sign
                    // bits. This swaps red and blue for Bitmap's ARGB ints.
                    pixel = (pixel & 0xFF00FF00) | ((pixel << 16) & 0x00FF0000) | ((pixel >> 16) & 0x000000FF);
                    pixels[flipOffset + w] = pixel;
                }
            }
        } catch (GLException e) {
            Log.e("CocosDirector", "createBitmapFromGLSurface: GLException");
            return null;
        } catch (OutOfMemoryError e) {
            Log.e("CocosDirector", "createBitmapFromGLSurface: OutOfMemoryError");
            return null;
        }
        return Bitmap.createBitmap(pixels, width, height, Bitmap.Config.ARGB_8888);
    }

    /**
     * Shared by detachGame and the visibility observer. The view leaves its parent and its edit
     * box helper is destroyed before the game is paused or dropped, and onPause runs in both
     * cases.
     */
    private static void removeGameView(long gameId) {
        GameSurfaceView view = surfaces.get(gameId);
        if (view == null) return;
        if (view.getParent() != null) {
            ((ViewGroup)view.getParent()).removeView(view);
        }
        if (view.editBoxHelper != null) {
            view.editBoxHelper.destroy();
            view.editBoxHelper = null;
        }
        // A closed game loses its cache entry, so the next attach for that id builds a new view.
        // Otherwise the native game is paused and the view is kept.
        if (isGameClosed(gameId)) {
            surfaces.remove(gameId);
        } else {
            pauseGame(gameId);
        }
        view.onPause();
        // Parks the cached view on the application context, so it no longer refers to the detached
        // layout's context.
        view.setBaseContextForReuse(view.getContext().getApplicationContext());
    }

    /**
     * @param gameId unique game Id
     * @param layout layout the game's view was attached to
     */
    public static void detachGame(long gameId, ResizeLayout layout) {
        Log.d("CocosDirector", "detach game: "+ gameId);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            // The observer is cleared before it is unregistered, so steps it already posted to the
            // layout return early.
            ScreenVisibilityObserver vo = observers.get(gameId);
            if (vo != null) {
                Log.d("CocosDirector", "remove observer: "+gameId);
                vo.clear();
                observers.remove(gameId);
                ViewTreeObserver vto = layout.getViewTreeObserver();
                // A dead tree observer cannot be used, so the listener stays on it; the cleared
                // observer ignores further draws.
                if (vto.isAlive()) {
                    vto.removeOnDrawListener(vo);
                }
            }
        }
        // Runs on every API level. It does nothing when no view is cached for the id.
        removeGameView(gameId);
    }

    /**
     * The callback always runs on the main thread: onCaptureFailed when no view exists or the
     * capture yields null, and onCaptured with the bitmap otherwise.
     */
    public static void captureScreenshot(long gameId, @NonNull ScreenshotCallback callback) {
        GameSurfaceView view = surfaces.get(gameId);
        if (view == null) {
            getMainThreadHandler().post(callback::onCaptureFailed);
            return;
        }
        // Reading pixels needs the view's GL context, so the capture is queued onto its GL thread.
        view.queueEvent(() -> captureOnGLThread(view, callback));
    }

    private static Handler mainThreadHandler = null;

    /**
     * Created on first use and reused after that.
     */
    private static Handler getMainThreadHandler() {
        if (mainThreadHandler == null) {
            mainThreadHandler = new Handler(Looper.getMainLooper());
        }
        return mainThreadHandler;
    }

    /**
     * Only the first call has any effect, because later calls find helperListener already set.
     * nativeInit runs before Cocos2dxHelper.init, and the helper gets the application context
     * rather than the given context.
     */
    public static void initialize(Context context) {
        if(helperListener == null) {
            helperListener = new Cocos2dxHelper.Cocos2dxHelperListener() {
                @Override
                public void showDialog(String title, String message) {

                }

                @Override
                public void runOnGLThread(Runnable runnable) {

                }
            };
            nativeInit();
            Cocos2dxHelper.init(context.getApplicationContext(), helperListener);
        }
    }

    /**
     * Entry point used by the renderer's onSurfaceCreated.
     */
    static void resumeGameFromRenderer(long id) {
        resumeGame(id);
    }

    /**
     * Called on the GL thread for a reused view. A game that has not started, or is already
     * closed, is left alone.
     */
    private static void resumeIfRunning(long gameId) {
        if (isGameStarted(gameId) && !isGameClosed(gameId)) {
            Log.d("CocosDirector", "CocosDirector found game resumeGame game: " + gameId);
            resumeGame(gameId);
        }
    }

    /**
     * The same monitor guards pause, resume, orientation and touch queries, so r does not run
     * alongside them.
     */
    private static void runCloseRunnable(long gameId, Runnable r) {
        synchronized (Cocos2dxRenderer.class) {
            Log.d("CocosDirector", "CocosDirector run closeRunable game: " + gameId);
            r.run();
        }
    }

    /**
     * Runs on the main thread. A null bitmap from captureGLBitmap becomes onCaptureFailed.
     */
    private static void deliverBitmap(Bitmap bitmap, ScreenshotCallback callback) {
        if (bitmap == null) {
            callback.onCaptureFailed();
            return;
        }
        callback.onCaptured(bitmap);
    }

    /**
     * Uses the EGL context current on the GL thread and the view's current size, then hands the
     * result to the main thread.
     */
    private static void captureOnGLThread(GameSurfaceView view, ScreenshotCallback callback) {
        EGL10 egl10 = (EGL10)EGLContext.getEGL();
        GL10 gl10 = (GL10)egl10.eglGetCurrentContext().getGL();
        Bitmap bitmap = captureGLBitmap(view.getWidth(), view.getHeight(), gl10);
        getMainThreadHandler().post(() -> deliverBitmap(bitmap, callback));
    }

    /**
     * Called by the visibility observer when the layout leaves the screen.
     */
    static void releaseGameFromView(long gameId) {
        removeGameView(gameId);
    }

    /**
     * With no cached view for the id, nothing happens and postAction never runs.
     */
    public static void setOrientation(long gameId, boolean landscape, Runnable postAction) {
        GameSurfaceView view = surfaces.get(gameId);
        if (view != null) {
            view.queueEvent(() -> setOrientationThenPost(gameId, landscape, view, postAction));
        }
    }

    /**
     * Runs on the GL thread. Only a game that has started and is not closed gets the orientation
     * change, and only then is postAction posted to the view's UI queue.
     */
    private static void setOrientationThenPost(long gameId, boolean landscape, GameSurfaceView view, Runnable postAction) {
        if (isGameStarted(gameId) && !isGameClosed(gameId)) {
            synchronized (Cocos2dxRenderer.class) {
                Log.d("CocosDirector", "CocosDirector set orientation game: " + gameId);
                nativeSetOrientation(gameId, landscape);
            }
            Log.d("CocosDirector", "CocosDirector set orientation PostAction game: " + gameId);
            view.post(postAction);
        }
    }

    /**
     * Holds the Cocos2dxRenderer class monitor, like resumeGame and the other native game calls in
     * this class.
     */
    private static void pauseGame(long game) {
        synchronized (Cocos2dxRenderer.class) {
            nativePauseGame(game);
        }
    }

    private static void resumeGame(long game) {
        synchronized (Cocos2dxRenderer.class) {
            nativeResumeGame(game);
        }
    }

    /**
     * Native state queries that gate resume, orientation changes and whether a detached view is
     * kept. They are called without the monitor.
     */
    private static native boolean isGameClosed(long gameId);

    private static native boolean isGameStarted(long gameId);

    private static native void nativeInit();
    private static native boolean nativeCocosProcessingTouches(long id);
    private static native void nativePauseGame(long id);
    private static native void nativeResumeGame(long id);
    private static native void nativeSetOrientation(long id, boolean landscape);
}
