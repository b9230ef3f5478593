// Stand-in for the cocos2d-x Java library (a customised copy that no registry serves): the renderer
// of one game. It draws nothing; the native engine that would draw the table is not rebuilt.
package org.cocos2dx.lib;

import android.opengl.GLSurfaceView;

import javax.microedition.khronos.egl.EGLConfig;
import javax.microedition.khronos.opengles.GL10;

public class Cocos2dxRenderer implements GLSurfaceView.Renderer {
    protected final long gameId;

    public Cocos2dxRenderer(long gameId) {
        this.gameId = gameId;
    }

    @Override
    public void onSurfaceCreated(GL10 gl, EGLConfig config) {
    }

    @Override
    public void onSurfaceChanged(GL10 gl, int width, int height) {
    }

    @Override
    public void onDrawFrame(GL10 gl) {
    }
}
