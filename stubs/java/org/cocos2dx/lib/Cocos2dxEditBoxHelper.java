// Stand-in for the cocos2d-x Java library (a customised copy that no registry serves): the helper
// that would place native text fields over a game. The stand-in engine opens none, so it only holds
// its game until destroyed.
package org.cocos2dx.lib;

public class Cocos2dxEditBoxHelper {
    private ResizeLayout layout;
    private Cocos2dxGLSurfaceProvider provider;

    public Cocos2dxEditBoxHelper(long gameId, ResizeLayout layout, Cocos2dxGLSurfaceProvider provider) {
        this.layout = layout;
        this.provider = provider;
    }

    public void destroy() {
        layout = null;
        provider = null;
    }
}
