// Stand-in for the cocos2d-x Java library (a customised copy that no registry serves): what an edit
// box helper needs of its game, the surface view and a way to run code on the game's thread.
package org.cocos2dx.lib;

public interface Cocos2dxGLSurfaceProvider {
    Cocos2dxGLSurfaceView getGLSurfaceView();

    void runOnGLThread(Runnable r);
}
