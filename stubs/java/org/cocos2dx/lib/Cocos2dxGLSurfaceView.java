// Stand-in for the cocos2d-x Java library (a customised copy that no registry serves): the game's
// surface view. There is no GL thread here: queued events run on the main looper, and the renderer
// hears of its surface when the view resumes for the first time.
package org.cocos2dx.lib;

import android.content.Context;
import android.opengl.GLSurfaceView;
import android.os.Handler;
import android.os.Looper;

public class Cocos2dxGLSurfaceView extends GLSurfaceView {
    private final Handler handler = new Handler(Looper.getMainLooper());
    private Cocos2dxRenderer renderer;
    private boolean surfaceCreated;

    public Cocos2dxGLSurfaceView(Context context) {
        super(context);
    }

    public void setCocos2dxRenderer(Cocos2dxRenderer renderer) {
        this.renderer = renderer;
    }

    @Override
    public void queueEvent(Runnable r) {
        handler.post(r);
    }

    @Override
    public void onResume() {
        if (renderer != null && !surfaceCreated) {
            surfaceCreated = true;
            handler.post(() -> renderer.onSurfaceCreated(null, null));
        }
    }

    @Override
    public void onPause() {
    }
}
