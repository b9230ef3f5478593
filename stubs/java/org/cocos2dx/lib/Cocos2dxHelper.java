// Stand-in for the cocos2d-x Java library (a customised copy that no registry serves): keeps the
// application context and the listener that the engine would use for dialogs and GL work.
package org.cocos2dx.lib;

import android.content.Context;

public class Cocos2dxHelper {
    public interface Cocos2dxHelperListener {
        void showDialog(String title, String message);

        void runOnGLThread(Runnable runnable);
    }

    private static Context context;
    private static Cocos2dxHelperListener listener;

    public static void init(Context appContext, Cocos2dxHelperListener helperListener) {
        context = appContext;
        listener = helperListener;
    }
}
